/*
 * Supplies TestPracticeD7ViewModel from a ViewModelProvider scoped to the activity. Injection
 * therefore returns the instance held in that activity's ViewModelStore, which AppViewModelFactory
 * creates when absent.
 */
package com.quadator.unacademyhome.testandpractice

import androidx.lifecycle.ViewModelProvider

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory

import dagger.Module
import dagger.Provides

@Module
class TestPracticeD7ActivityModule {
    @Provides
    fun provideViewModel(
        activity: TestPracticeD7Activity,
        factory: AppViewModelFactory
    ): TestPracticeD7ViewModel {
        return ViewModelProvider(activity, factory)[TestPracticeD7ViewModel::class.java]
    }
}
