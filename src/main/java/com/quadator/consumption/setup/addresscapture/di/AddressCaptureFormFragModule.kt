/*
 * Binds the Context and form view helper for AddressCaptureFormFragment; the helper is built from
 * the fragment's own context.
 */
package com.quadator.consumption.setup.addresscapture.di

import android.content.Context

import com.quadator.consumption.setup.addresscapture.epoxy.AddressCaptureFormViewHelper
import com.quadator.consumption.setup.addresscapture.ui.AddressCaptureFormFragment
import dagger.Module
import dagger.Provides

@Module
class AddressCaptureFormFragModule {

    @Provides
    fun providesContext(fragment: AddressCaptureFormFragment): Context {
        // requireContext throws if the fragment is not attached, so injection must happen after
        // attachment.
        return fragment.requireContext()
    }

    @Provides
    fun providesAddressCaptureFormEpoxyController(
        context: Context,
    ): AddressCaptureFormViewHelper {
        return AddressCaptureFormViewHelper(context)
    }
}
