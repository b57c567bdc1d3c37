package com.quadator.practice.di

import com.quadator.practice.api.PracticeNavigation
import com.quadator.practice.data.PracticeNavigationImpl

/**
 * Returns a new PracticeNavigationImpl on every call, with nothing cached here.
 */
class PracticeNavigationBuilderModule {
    fun providePracticeNavigation(): PracticeNavigation = PracticeNavigationImpl()
}
