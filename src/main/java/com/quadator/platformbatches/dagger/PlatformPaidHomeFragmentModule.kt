/*
 * Wires UaPlatformPaidHomeFragment's dependencies: a Context taken from the fragment, and
 * UaPlatformPaidHomeController, with the fragment itself acting as the BatchesItemClickListener.
 */
package com.quadator.platformbatches.dagger

import android.content.Context

import com.quadator.platformbatches.controller.UaPlatformPaidHomeController
import com.quadator.platformbatches.interfaces.BatchesItemClickListener
import com.quadator.platformbatches.view.UaPlatformPaidHomeFragment

import dagger.Module
import dagger.Provides

@Module
class PlatformPaidHomeFragmentModule {

    @Provides
    fun provideContext(uaPlatformPaidHomeFragment: UaPlatformPaidHomeFragment): Context {
        // requireContext throws IllegalStateException when the fragment is detached, so this
        // binding can only resolve after attachment.
        return uaPlatformPaidHomeFragment.requireContext()
    }

    @Provides
    fun providesUaPlatformPaidHomeController(
        context: Context,
        clickListener: BatchesItemClickListener
    ): UaPlatformPaidHomeController {
        return UaPlatformPaidHomeController(context, clickListener)
    }

    /**
     * Routes the controller's click callbacks back into the fragment, which must implement
     * BatchesItemClickListener.
     */
    @Provides
    fun provideBatchesItemClickListener(fragment: UaPlatformPaidHomeFragment): BatchesItemClickListener {
        return fragment
    }
}
