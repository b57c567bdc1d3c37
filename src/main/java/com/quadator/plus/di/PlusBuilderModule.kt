package com.quadator.plus.di

import com.quadator.plus.ui.PlusFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Lets dagger-android inject the Plus tab fragment, with the controller and view model of
 * PlusFragmentModule.
 */
@Module
abstract class PlusBuilderModule {

    @ContributesAndroidInjector(modules = [PlusFragmentModule::class])
    abstract fun contributePlusFragment(): PlusFragment
}
