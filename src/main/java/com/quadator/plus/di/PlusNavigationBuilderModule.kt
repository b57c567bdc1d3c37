package com.quadator.plus.di

import com.quadator.plus.api.navigation.PlusNavigation
import com.quadator.plus.navigation.PlusNavigationImpl

class PlusNavigationBuilderModule {

    /**
     * Each call returns a new PlusNavigationImpl, which takes no dependencies.
     */
    fun providesPlusNavigation(): PlusNavigation = PlusNavigationImpl()
}
