/*
 * Dagger module for the ReferralExitIntentBs bottom sheet, giving it a
 * ReferralExitIntentController built from its context and a ReferralExitIntentViewModel kept in
 * the sheet's own ViewModelStore.
 */
package com.quadator.referral.di.referral

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.referral.epoxy.controller.ReferralExitIntentController
import com.quadator.referral.ui.bottomSheets.ReferralExitIntentBs
import com.quadator.referral.viewmodel.ReferralExitIntentViewModel
import dagger.Module
import dagger.Provides

@Module
class ReferralExitIntentBsFragmentModule {

    @Provides
    fun provideReferralExitIntentController(fragment: ReferralExitIntentBs): ReferralExitIntentController {
        // requireContext throws IllegalStateException when the sheet is not attached, so resolve
        // this only after attachment.
        return ReferralExitIntentController(fragment.requireContext())
    }

    @Provides
    fun provideReferralExitIntentViewModel(
        fragment: ReferralExitIntentBs,
        factory: AppViewModelFactory
    ): ReferralExitIntentViewModel {
        // The view model is keyed to the sheet, so it is cleared when the sheet is destroyed
        // rather than when its host activity is.
        return ViewModelProvider(fragment, factory)[ReferralExitIntentViewModel::class.java]
    }

}
