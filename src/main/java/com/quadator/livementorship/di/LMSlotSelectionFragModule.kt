/*
 * Dagger module for LMSlotSelectionFragment. It binds Context to the fragment's own context and
 * uses it to build a new DaySlotsItemController on each injection.
 */
package com.quadator.livementorship.di

import android.content.Context

import com.quadator.livementorship.epoxy_models.DaySlotsItemController
import com.quadator.livementorship.ui.LMSlotSelectionFragment
import dagger.Module
import dagger.Provides

@Module
class LMSlotSelectionFragModule {

    @Provides
    fun provideContext(
            lMSlotSelectionFragment: LMSlotSelectionFragment
    ): Context {
        // requireContext throws IllegalStateException before the fragment is attached, so
        // injection must run after attach.
        return lMSlotSelectionFragment.requireContext()
    }

    @Provides
    fun provideDaySlotsItemController(context: Context) = DaySlotsItemController(context)
}
