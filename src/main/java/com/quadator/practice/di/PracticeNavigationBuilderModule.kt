/*
 * Dagger module that binds the PracticeNavigation interface to a new PracticeNavigationImpl. The
 * provider has no scope annotation, so each injection gets a fresh instance.
 */
package com.quadator.practice.di

import com.quadator.practice.api.PracticeNavigation
import com.quadator.practice.data.PracticeNavigationImpl
import dagger.Module
import dagger.Provides

@Module
class PracticeNavigationBuilderModule {
    @Provides
    fun providePracticeNavigation(): PracticeNavigation = PracticeNavigationImpl()
}
