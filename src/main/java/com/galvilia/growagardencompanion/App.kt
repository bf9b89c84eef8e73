package com.galvilia.growagardencompanion

import android.app.Application
import android.util.Log
import androidx.work.Configuration
import app.di.module
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.factory.KoinWorkerFactory
import org.koin.core.context.startKoin
import timber.log.Timber

/**
 * Starts Koin with the app's module and gives WorkManager Koin's worker factory (WorkManager is
 * initialised on demand through Configuration.Provider).
 */
class App : Application(), Configuration.Provider {
    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())
        // Started in onCreate, before any worker is built, because KoinWorkerFactory resolves
        // workers and their dependencies from Koin.
        startKoin {
            androidContext(this@App)
            modules(module)
        }
    }

    /**
     * A new configuration is built on each read. WorkManager logs below INFO are dropped.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(KoinWorkerFactory()).setMinimumLoggingLevel(Log.INFO).build()
}
