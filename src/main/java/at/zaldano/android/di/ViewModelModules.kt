/*
 * Declares how Koin builds each screen's ViewModel, so UI code can request one by type and receive
 * it with its repositories and Application already supplied. Each entry is a factory that runs
 * only when a ViewModel is first requested for its owner, not when the module loads. Lambda
 * entries pass arguments by name, while viewModelOf entries let Koin fill every constructor
 * parameter by type.
 */
package at.zaldano.android.di

import android.app.Application
import at.zaldano.android.data.checklist.ChecklistRepository
import at.zaldano.android.data.event.repo.EventRepository
import at.zaldano.android.data.glossary.GlossaryRepository
import at.zaldano.android.data.more.MoreRepository
import at.zaldano.android.data.pitradio.PitRadioRepository
import at.zaldano.android.data.program.ProgramRepository
import at.zaldano.android.data.social.SocialHubRepository
import at.zaldano.android.data.weather.WeatherRepository
import at.zaldano.android.ui.checklist.ChecklistViewModel
import at.zaldano.android.ui.event.EventViewModel
import at.zaldano.android.ui.events.EventsViewModel
import at.zaldano.android.ui.gallery.GalleryViewModel
import at.zaldano.android.ui.glossary.GlossaryViewModel
import at.zaldano.android.ui.glossary.detail.GlossaryDetailViewModel
import at.zaldano.android.ui.home.HomeViewModel
import at.zaldano.android.ui.map.MapViewModel
import at.zaldano.android.ui.more.MoreFragmentViewModel
import at.zaldano.android.ui.more.MoreOthersFragmentViewModel
import at.zaldano.android.ui.more.faq.FaqViewModel
import at.zaldano.android.ui.more.notifications.NotificationsViewModel
import at.zaldano.android.ui.news.NewsViewModel
import at.zaldano.android.ui.onboarding.OnBoardingViewModel
import at.zaldano.android.ui.pitradio.PitRadioViewModel
import at.zaldano.android.ui.program.ProgramViewModel
import at.zaldano.android.ui.social.SocialHubViewModel
import at.zaldano.android.ui.weather.WeatherViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

/**
 * Definitions take effect only once this module is loaded into the running Koin application; each
 * get<T>() fails when its ViewModel is created if no definition of T is loaded.
 */
val viewModelModules = module {

	viewModel { MoreFragmentViewModel(context = androidApplication(), moreRepository = get<MoreRepository>()) }

	viewModel { MoreOthersFragmentViewModel(app = androidApplication()) }

	// get<Application>() resolves only when an Application is bound in the graph, whereas
	// androidApplication() reads the Android context given at Koin start.
	viewModel { ProgramViewModel(get<Application>(), programRepository = get<ProgramRepository>(), eventRepository = get<EventRepository>()) }

	viewModel { EventsViewModel(app = androidApplication(), eventRepository = get<EventRepository>()) }

	// Any new constructor parameter added to NewsViewModel must have a matching definition, or
	// creation fails.
	viewModelOf(::NewsViewModel)

	viewModel { FaqViewModel(app = androidApplication(), eventRepository = get<EventRepository>()) }

	viewModel { SocialHubViewModel(app = androidApplication(), socialHubRepository = get<SocialHubRepository>()) }

	viewModel { ChecklistViewModel(app = androidApplication(), checklistRepository = get<ChecklistRepository>()) }

	viewModel { WeatherViewModel(app = androidApplication(), weatherRepository = get<WeatherRepository>()) }

	viewModel { PitRadioViewModel(get<Application>(), pitRadioRepository = get<PitRadioRepository>()) }

	viewModelOf(::HomeViewModel)

	viewModel { EventViewModel(get<Application>(), eventRepository = get<EventRepository>(), weatherRepository = get<WeatherRepository>()) }

	viewModel { MapViewModel(app = androidApplication(), eventRepository = get<EventRepository>()) }

	viewModel { GalleryViewModel(app = androidApplication(), eventRepository = get<EventRepository>()) }

	// Receives only its repository and no Application.
	viewModel { GlossaryViewModel(glossaryRepository = get<GlossaryRepository>()) }

	// Has no dependencies, yet still needs an entry so Koin can create it on request.
	viewModel { GlossaryDetailViewModel() }

	viewModelOf(::NotificationsViewModel)

	// Like the other viewModelOf entries, its constructor parameters are resolved purely by type.
	viewModelOf(::OnBoardingViewModel)
}
