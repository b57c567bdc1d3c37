package com.quadator.specialclass.di

import com.quadator.specialclass.navigation.SpecialClassDetailNavigation
import com.quadator.specialclass.navigation.SpecialClassDetailNavigationImpl
import com.quadator.specialclass.navigation.SpecialClassNavigation
import com.quadator.specialclass.navigation.SpecialClassNavigationImpl

class SpecialClassNavigationModule {

    /**
     * Each call builds a new implementation; neither implementation takes any dependencies.
     */
    fun provideSpecialClassNavigation(): SpecialClassNavigation {
        return SpecialClassNavigationImpl()
    }

    fun provideSpecialClassDetailNavigation(): SpecialClassDetailNavigation {
        return SpecialClassDetailNavigationImpl()
    }
}
