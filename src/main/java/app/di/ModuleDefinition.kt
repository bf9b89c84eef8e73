package app.di

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.analytics.AnalyticsHelper
import app.billing.BillingManager
import app.billing.NetworkMonitor
import app.billing.CropLoader
import app.billing.FirebaseStockRepository
import app.billing.WeatherRepository
import app.billing.PreferencesRepositoryImpl
import app.preferences.PreferencesRepository
import app.weather.data.WeatherDataSource
import app.review.InAppReviewManager
import app.livestock.StockViewModel
import app.weather.screen.WeatherViewModel
import app.ui.MainScreenState
import kotlinx.coroutines.SupervisorJob
import com.galvilia.growagardencompanion.workers.SeedNotificationWorker
import com.galvilia.growagardencompanion.workers.WeatherNotificationWorker
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.workmanager.dsl.worker
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module definition for the app.
 */
val module: Module = module {
    // ─── Data Layer ─────────────────────────────────────────
    /** User preferences repository. */
    single<PreferencesRepository> { PreferencesRepositoryImpl(androidContext()) }

    /** Network connectivity monitor. */
    single { NetworkMonitor(androidContext()) }

    /** Analytics helper. */
    single { AnalyticsHelper() }

    /** Review manager. */
    single { InAppReviewManager(androidContext(), get()) }

    /** Local stock repository: the crop catalogue, also the stock data source. */
    single { CropLoader(androidContext()) }

    /** Stock repository. */
    single { FirebaseStockRepository() }

    /** Weather data source. */
    single<WeatherDataSource> { WeatherRepository() }

    /** Shared scope singleton. */
    single { CoroutineScope(SupervisorJob() + Dispatchers.IO) }

    // ─── Billing Layer ──────────────────────────────────────
    /** Billing manager. */
    single { BillingManager(androidApplication(), get()) }

    // ─── Presentation Layer ─────────────────────────────────
    /** Main screen ViewModel. */
    viewModel { MainScreenState(get()) }

    /** Stock tracker ViewModel. */
    viewModel {
        // Every dependency except the application comes from singles above, so each new ViewModel
        // shares the same repository, billing manager and monitor instances.
        StockViewModel(
            application = androidApplication(),
            stockRepository = get(),
            dataSource = get(),
            billingManager = get(),
            preferences = get(),
            networkMonitor = get(),
            reviewManager = get(),
            analytics = get(),
        )
    }

    /** Weather ViewModel. */
    viewModel {
        // The weather data source here is the same single instance the weather notification worker
        // receives.
        WeatherViewModel(
            application = androidApplication(),
            billingRepository = get(),
            preferencesRepository = get(),
            connectivityRepository = get(),
            firebaseWeatherRepository = get(),
        )
    }

    // ─── Workers ────────────────────────────────────────────
    /** Seed notification worker with injected dependencies. */
    worker {
        // Params are resolved through get() from the worker's own parameters, while the
        // repositories are the app-wide singles, so background checks and the stock screen read
        // through the same instances.
        SeedNotificationWorker(
            context = androidContext(),
            params = get(),
            stockRepository = get(),
            dataSource = get(),
            preferences = get(),
        )
    }

    /** Weather notification worker with injected dependencies. */
    worker {
        // This worker needs no stock repository; it receives only the weather data source and
        // preferences besides its context and parameters.
        WeatherNotificationWorker(
            context = androidContext(),
            params = get(),
            weatherDataSource = get(),
            preferences = get(),
        )
    }
}
