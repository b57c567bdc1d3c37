/*
 * Declares to dagger.android that AddressCaptureActivity is injected by its own subcomponent,
 * whose graph adds AddressCaptureActivityModule to the parent's bindings.
 */
package com.quadator.consumption.setup.addresscapture.di

import com.quadator.consumption.setup.addresscapture.ui.AddressCaptureActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AddressCaptureModule {

    @ContributesAndroidInjector(modules = [AddressCaptureActivityModule::class])
    abstract fun contributeAddressCaptureActivity(): AddressCaptureActivity
}
