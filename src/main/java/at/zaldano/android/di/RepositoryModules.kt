/*
 * Declares the Koin dependency graph: one Room-style database, DAOs taken from it, repositories, a
 * notification helper and several managers, each registered as a singleton. Repositories are built
 * from androidContext() plus get() calls, and Koin resolves each get() by the type of the
 * constructor parameter at that position, so the modules that supply those types must be loaded
 * together. Koin creates these singletons lazily, on first request, unless they are marked
 * otherwise.
 */
package at.zaldano.android.di

import at.zaldano.android.data.checklist.ChecklistRepository
import at.zaldano.android.data.database.MainAppDatabase
import at.zaldano.android.data.event.repo.EventRepository
import at.zaldano.android.data.glossary.GlossaryRepository
import at.zaldano.android.data.more.MoreRepository
import at.zaldano.android.data.news.repo.NewsRepository
import at.zaldano.android.data.newsletter.NewsletterRepository
import at.zaldano.android.data.pitradio.PitRadioRepository
import at.zaldano.android.data.popup.PopupRepository
import at.zaldano.android.data.program.ProgramRepository
import at.zaldano.android.data.social.SocialHubRepository
import at.zaldano.android.data.tracking.TrackingRepository
import at.zaldano.android.data.weather.WeatherRepository
import at.zaldano.android.utils.DeeplinkManager
import at.zaldano.android.utils.PreferencesManager
import at.zaldano.android.utils.PushManager
import at.zaldano.android.utils.tracking.NotificationHelper
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val databaseModule = module {
    // This database instance is shared by everything in the graph, and every DAO in daoModule is
    // read from it.
    single<MainAppDatabase> { MainAppDatabase.create(androidContext()) }
}

val repositoryModule = module {
    // Each get() is matched by type against the loaded modules, and a missing definition fails
    // only when this repository is first requested.
    single { EventRepository(androidContext(), get(), get(), get(), get()) }
    single { NewsRepository(androidContext(), get()) }
    single { MoreRepository(androidContext(), get()) }
    single { SocialHubRepository(androidContext(), get()) }
    // The constructor reference makes Koin resolve every parameter of ProgramRepository by type,
    // with no explicit arguments.
    singleOf(::ProgramRepository)
    single { ChecklistRepository(androidContext(), get(), get()) }
    single { WeatherRepository(androidContext(), get()) }
    single { PitRadioRepository(androidContext(), get()) }
    single { TrackingRepository(androidContext(), get(), get()) }
    single { PopupRepository(androidContext(), get(), get()) }
    single { NewsletterRepository(androidContext(), get()) }
    single { GlossaryRepository(androidContext(), get()) }
}

val daoModule = module {
    // Caching each DAO as a singleton keeps it bound to the single database instance.
    single { get<MainAppDatabase>().checklistsDao() }
    single { get<MainAppDatabase>().programDao() }
    single { get<MainAppDatabase>().trackingDao() }
    single { get<MainAppDatabase>().popupDao() }
}

/**
 * These modules hold no definitions, so loading them adds nothing to the graph.
 */
val localDataSourceModules = module {
}

val remoteDataSourceModule = module {
}

val notificationModule = module {
    // androidApplication() needs Koin to have been started with the Application as its Android
    // context.
    single { NotificationHelper(androidApplication()) }
}

val managerModule = module {
    singleOf(::DeeplinkManager)
    singleOf(::PushManager)
    singleOf(::PreferencesManager)
}
