/*
 * Puts both crash course view models into a multibound map of ViewModel keyed by class. Neither
 * provider has a scope, so Dagger runs the matching method each time that entry is requested.
 */
package com.quadator.crashcourse.di

import androidx.lifecycle.ViewModel
import com.quadator.consumption.baseRepos.CommonRepository
import com.quadator.consumption.basestylemodule.di.ViewModelKey
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface
import com.quadator.crashcourse.repository.CrashCourseRepository
import com.quadator.crashcourse.ui.viewmodel.CrashCourseHostViewModel
import com.quadator.crashcourse.ui.viewmodel.CrashCourseTabViewModel
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The view models that the crash course screens get from AppViewModelFactory, in the ViewModel map,
 * keyed by their classes.
 */
@Module
class CrashCourseViewModelModule {

    /**
     * Both repositories come from the enclosing graph, which must bind them for this module to
     * compile.
     */
    @Provides
    @IntoMap
    @ViewModelKey(CrashCourseHostViewModel::class)
    fun provideCrashCourseHostViewModel(
        commonRepository: CommonRepository,
        crashCourseRepository: CrashCourseRepository
    ): ViewModel = CrashCourseHostViewModel(commonRepository, crashCourseRepository)

    /**
     * Only the tab view model needs NavigationInterface and Moshi, but the graph must still bind
     * both of them.
     */
    @Provides
    @IntoMap
    @ViewModelKey(CrashCourseTabViewModel::class)
    fun provideCrashCourseTabViewModel(
        repository: CrashCourseRepository,
        navigationHelper: NavigationInterface,
        moshi: Moshi
    ): ViewModel = CrashCourseTabViewModel(repository, navigationHelper, moshi)
}
