/*
 * Starts Koin dependency injection for the app, binding the Android context and loading every
 * module listed below in one call.
 */
package at.zaldano.android.di

import at.zaldano.android.AppClass
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

object KoinSetup {

    private val modules = listOf(
        databaseModule,
        daoModule,
        networkModule,
        networkApiModule,
        remoteDataSourceModule,
        localDataSourceModules,
        repositoryModule,
        viewModelModules,
        notificationModule,
        managerModule
    )

    fun initKoin(app: AppClass) {
        startKoin {
            // Set first so module definitions can obtain the application context.
            androidContext(app)
            modules(modules)
        }
    }
}
