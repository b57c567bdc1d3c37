/*
 * Dagger module for ReferralTrackerFragment that binds the fragment as ReferralDetailListener,
 * feeds that listener into a ReferralTrackerFragmentController, and provides a ReferralViewModel
 * held by the fragment. The controller depends on the listener binding rather than on the fragment
 * directly.
 */
package com.quadator.referral.di.referral

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.referral.ReferralTrackerFragment
import com.quadator.referral.epoxy.controller.ReferralTrackerFragmentController
import com.quadator.referral.utils.ReferralDetailListener
import com.quadator.referral.viewmodel.ReferralViewModel
import dagger.Module
import dagger.Provides

@Module
class ReferralTrackerFragmentModule {

    @Provides
    fun provideReferralTrackerFragmentController(
        listener: ReferralDetailListener
    ): ReferralTrackerFragmentController {
        // This controller is built without a Context, so resolving it does not need the fragment
        // to be attached.
        return ReferralTrackerFragmentController(listener)
    }

    @Provides
    fun provideViewModel(
        fragment: ReferralTrackerFragment,
        factory: AppViewModelFactory
    ): ReferralViewModel {
        return ViewModelProvider(fragment, factory)[ReferralViewModel::class.java]
    }

    /**
     * ReferralDetailsFragmentModule binds the same type, so the two modules must sit in separate
     * components or Dagger reports a duplicate binding.
     */
    @Provides
    fun provideReferralTrackerListener(referralTrackerFragment: ReferralTrackerFragment): ReferralDetailListener {
        return referralTrackerFragment
    }

}
