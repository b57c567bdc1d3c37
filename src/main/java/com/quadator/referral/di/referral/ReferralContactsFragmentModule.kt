/*
 * Dagger module for ReferralContactsFragment that provides its ReferralContactsViewModel, stored
 * per fragment and made by AppViewModelFactory, along with a ReferralContactsController built
 * around the fragment.
 */
package com.quadator.referral.di.referral

import androidx.lifecycle.ViewModelProvider
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory
import com.quadator.referral.ReferralContactsFragment
import com.quadator.referral.epoxy.controller.ReferralContactsController
import com.quadator.referral.viewmodel.ReferralContactsViewModel
import dagger.Module
import dagger.Provides

@Module
class ReferralContactsFragmentModule {

    @Provides
    fun provideViewModel(
        fragment: ReferralContactsFragment,
        factory: AppViewModelFactory
    ): ReferralContactsViewModel {
        // The view model is keyed to the fragment, not its activity, so other fragments do not
        // share it.
        return ViewModelProvider(fragment, factory)[ReferralContactsViewModel::class.java]
    }

    /**
     * Despite its name the parameter is the fragment, which is passed straight into the controller
     * constructor.
     */
    @Provides
    fun providesReferralContactsController(referralContactsController: ReferralContactsFragment): ReferralContactsController {
        return ReferralContactsController(referralContactsController)
    }

}
