/*
 * Lists the address capture fragments and bottom sheets that dagger.android can inject, one
 * abstract method per type. Each @ContributesAndroidInjector method yields a subcomponent for its
 * return type, bound into the injector factory map under that class. A modules array adds bindings
 * that are seen only inside that subcomponent. Four of the eight entries carry such a module; the
 * others inject purely from the enclosing graph.
 */
package com.quadator.consumption.setup.addresscapture.di

import com.quadator.consumption.setup.addresscapture.ui.AddressCaptureFormFragment
import com.quadator.consumption.setup.addresscapture.ui.AddressCollectionGenericListBS
import com.quadator.consumption.setup.addresscapture.ui.AddressCaptureLoaderFragment
import com.quadator.consumption.setup.addresscapture.ui.AddressCaptureNotesPreferenceFragment
import com.quadator.consumption.setup.addresscapture.ui.AddressDetailsSetupFragment
import com.quadator.consumption.setup.addresscapture.ui.AddressDetailsConfirmationFragment
import com.quadator.consumption.setup.addresscapture.ui.AddressDetailsSuccessFragment
import com.quadator.consumption.setup.addresscapture.ui.NotesTrackingBSFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AddressFragModule {

    /**
     * AddressCaptureFormFragModule's bindings reach only the form fragment's injector, not the
     * other screens listed here.
     */
    @ContributesAndroidInjector(modules = [AddressCaptureFormFragModule::class])
    abstract fun contributeAddressCaptureFormFragment(): AddressCaptureFormFragment

    /**
     * With no module, every member this sheet injects must already be bound in the enclosing
     * graph, or the build fails.
     */
    @ContributesAndroidInjector
    abstract fun contributeAddressCaptureGenericListBS(): AddressCollectionGenericListBS

    @ContributesAndroidInjector
    abstract fun contributeAddressCaptureLoaderFragment(): AddressCaptureLoaderFragment

    @ContributesAndroidInjector(modules = [AddressCaptureNotesPreferenceFragModule::class])
    abstract fun contributeAddressCaptureNotesPreferenceFragment(): AddressCaptureNotesPreferenceFragment

    @ContributesAndroidInjector
    abstract fun contributeAddressDetailsSetupFragment(): AddressDetailsSetupFragment

    @ContributesAndroidInjector(modules = [AddressDetailConfirmationFragModule::class])
    abstract fun contributeAddressDetailsConfirmationFragment(): AddressDetailsConfirmationFragment

    @ContributesAndroidInjector
    abstract fun contributeAddressDetailsSuccessFragment(): AddressDetailsSuccessFragment

    @ContributesAndroidInjector(modules = [NotesTrackingBsFragModule::class])
    abstract fun contributeNotesTrackingBSFragment(): NotesTrackingBSFragment
}
