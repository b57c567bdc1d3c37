/*
 * Registers injectors for the five screens that ReferralActivity hosts: contacts, details, the
 * exit-intent bottom sheet, tracker and rewards details. Each gets its own module in a generated
 * subcomponent. ReferralBuilderModule installs this module in the activity's subcomponent, so
 * every screen's graph can use the activity's bindings.
 */
package com.quadator.referral.di.referral

import com.quadator.referral.ReferralContactsFragment
import com.quadator.referral.ReferralDetailsFragment
import com.quadator.referral.ReferralTrackerFragment
import com.quadator.referral.RewardsDetailsFragment
import com.quadator.referral.ui.bottomSheets.ReferralExitIntentBs
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ReferralActivityFragmentModule {

    /**
     * Dagger derives the generated module's name from the method name. This method's prefix is
     * contributed, not contributes, which gives the class name ending in
     * ContributedReferralContactsFragment.
     */
    @ContributesAndroidInjector(modules = [ReferralContactsFragmentModule::class])
    abstract fun contributedReferralContactsFragment(): ReferralContactsFragment

    @ContributesAndroidInjector(modules = [ReferralDetailsFragmentModule::class])
    abstract fun contributesReferralDetailsFragment(): ReferralDetailsFragment

    /**
     * The bottom sheet is registered the same way as the fragments and is keyed by its own class.
     */
    @ContributesAndroidInjector(modules = [ReferralExitIntentBsFragmentModule::class])
    abstract fun contributesReferralExitIntentBs(): ReferralExitIntentBs

    @ContributesAndroidInjector(modules = [ReferralTrackerFragmentModule::class])
    abstract fun contributesReferralTrackerFragment(): ReferralTrackerFragment

    @ContributesAndroidInjector(modules = [RewardsDetailsFragmentModule::class])
    abstract fun contributesRewardsDetailsFragment(): RewardsDetailsFragment
}
