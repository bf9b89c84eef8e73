package app.di

import D4.B_2
import D4.K_2
import app.analytics.AnalyticsHelper
import app.billing.BillingManager
import app.billing.NetworkMonitor
import app.billing.StockDataSourceImpl
import app.billing.StockRepositoryImpl
import app.billing.WeatherDataSourceImpl
import app.data.PreferencesRepositoryImpl
import app.domain.PreferencesRepository
import app.local.LocalStockRepository
import app.localstock.LocalStockViewModel
import app.repository.StockDataSource
import app.repository.StockRepository
import app.repository.WeatherDataSource
import app.review.ReviewManager
import app.livestock.StockViewModel
import app.weather.WeatherViewModel
import c3.a_2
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
    single { ReviewManager(get(), get()) }

    /** Local stock repository. */
    single { LocalStockRepository(get()) }

    /** Stock repository. */
    single<StockRepository> { StockRepositoryImpl() }

    /** Weather data source. */
    single<WeatherDataSource> { WeatherDataSourceImpl() }

    /** Stock data source. */
    single<StockDataSource> { StockDataSourceImpl(androidContext()) }

    /** Shared scope singleton. */
    single { B_2.b(a_2.D(B_2.d(), K_2.a)) }

    // ─── Billing Layer ──────────────────────────────────────
    /** Billing manager. */
    single { BillingManager(androidApplication(), get()) }

    // ─── Presentation Layer ─────────────────────────────────
    /** Local stock management ViewModel. */
    viewModel { LocalStockViewModel(get()) }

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
            billingManager = get(),
            preferences = get(),
            networkMonitor = get(),
            weatherDataSource = get(),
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
