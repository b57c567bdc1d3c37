package com.quadator.consumption.setup.addresscapture.di

import com.quadator.consumption.setup.addresscapture.ui.AddressCaptureFormFragment
import com.quadator.consumption.setup.addresscapture.ui.AddressCollectionGenericListBS
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AddressFragModule {

    @ContributesAndroidInjector(modules = [AddressCaptureFormFragModule::class])
    abstract fun contributeAddressCaptureFormFragment(): AddressCaptureFormFragment

    @ContributesAndroidInjector
    abstract fun contributeAddressCaptureGenericListBS(): AddressCollectionGenericListBS
}
