/*
 * Dagger module for ReferralDetailsFragment that provides its ReferralViewModel and a
 * ReferralDetailsFragmentController. It binds the fragment itself as both ReferralDetailListener
 * and ReferralListener, and the controller takes both as its callback targets. Both listener
 * bindings therefore resolve to the same fragment object.
 */
package com.quadator.referral.di.referral

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.referral.ReferralDetailsFragment
import com.quadator.referral.epoxy.controller.ReferralDetailsFragmentController
import com.quadator.referral.utils.ReferralDetailListener
import com.quadator.referral.utils.ReferralListener
import com.quadator.referral.viewmodel.ReferralViewModel
import dagger.Module
import dagger.Provides

@Module
class ReferralDetailsFragmentModule {

    @Provides
    fun provideReferralDetailsFragmentController(
        fragment: ReferralDetailsFragment,
        listener: ReferralDetailListener,
        referralListener: ReferralListener
    ): ReferralDetailsFragmentController {
        // requireContext means the fragment must already be attached when this controller is
        // resolved.
        return ReferralDetailsFragmentController(
            fragment.requireContext(), listener, referralListener
        )
    }

    @Provides
    fun provideViewModel(
        fragment: ReferralDetailsFragment,
        factory: AppViewModelFactory
    ): ReferralViewModel {
        // ReferralTrackerFragmentModule also provides ReferralViewModel, but each instance is
        // keyed to its own fragment, so the two fragments get separate instances.
        return ViewModelProvider(fragment, factory)[ReferralViewModel::class.java]
    }

    /**
     * Returning the fragment compiles only because it implements ReferralDetailListener.
     */
    @Provides
    fun provideReferralDetailListener(referralDetailsFragment: ReferralDetailsFragment): ReferralDetailListener {
        return referralDetailsFragment
    }

    @Provides
    fun provideReferralListener(referralDetailsFragment: ReferralDetailsFragment): ReferralListener {
        return referralDetailsFragment
    }

}
