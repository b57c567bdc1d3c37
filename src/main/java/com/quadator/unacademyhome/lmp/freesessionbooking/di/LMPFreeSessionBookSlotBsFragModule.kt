/*
 * Dagger bindings for the slot-booking bottom sheet. The fragment supplies the Context that builds
 * the slot booking controller, and it is the owner of the booking view model, which is created
 * through the shared app factory.
 */
package com.quadator.unacademyhome.lmp.freesessionbooking.di

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.unacademyhome.lmp.freesessionbooking.epoxy.LMPFreeSlotBookingController
import com.quadator.unacademyhome.lmp.freesessionbooking.ui.LMPFreeSessionBookSlotBsFragment
import com.quadator.unacademyhome.lmp.freesessionbooking.viewmodel.LMPBookFreeSessionViewModel
import dagger.Module
import dagger.Provides

@Module
class LMPFreeSessionBookSlotBsFragModule {
    @Provides
    fun providesContext(fragment: LMPFreeSessionBookSlotBsFragment): Context {
        // requireContext throws if the fragment is not attached, so these bindings must only be
        // resolved once it is attached.
        return fragment.requireContext()
    }

    @Provides

    fun provideLMPFreeSlotBookingController(context: Context) =
        LMPFreeSlotBookingController(context)

    @Provides

    fun provideLMPBookFreeSessionViewModel(
        fragment: LMPFreeSessionBookSlotBsFragment,
        factory: AppViewModelFactory
    ): LMPBookFreeSessionViewModel {
        // The fragment's own ViewModelStore holds this instance, so it is cleared together with
        // the bottom sheet.
        return ViewModelProvider(
            owner = fragment,
            factory = factory
        )[LMPBookFreeSessionViewModel::class.java]
    }
}
