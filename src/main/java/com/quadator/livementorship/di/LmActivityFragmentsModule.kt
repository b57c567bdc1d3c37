/*
 * Registers the live mentorship screens and sheets with dagger-android so each can be injected by
 * class. Each abstract method names one fragment type. For each method, Dagger builds a
 * FragmentScope subcomponent for that fragment and maps the fragment's class to that
 * subcomponent's injector factory. Modules listed in an annotation are installed only in that
 * fragment's subcomponent, so their bindings are visible to that fragment alone. The fragments
 * still need an injection call at runtime to receive their members. The methods are never called
 * directly.
 */
package com.quadator.livementorship.di

import com.quadator.consumption.basestylemodule.di.FragmentScope
import com.quadator.livementorship.recurring_connect.RCSessionCantAttendReasonsFragment
import com.quadator.livementorship.ui.ActivateFreeTrialFragment
import com.quadator.livementorship.ui.ImagePreviewFragment
import com.quadator.livementorship.ui.LMCancelSessionConfirmFragment
import com.quadator.livementorship.ui.LMCancelSessionFragment
import com.quadator.livementorship.ui.LMHomeFragment
import com.quadator.livementorship.ui.LMLoaderFragment
import com.quadator.livementorship.ui.LMOnboardingFragment
import com.quadator.livementorship.ui.LMPastSessionsFragment
import com.quadator.livementorship.ui.LMPauseCallSlotSelectionFragment
import com.quadator.livementorship.ui.LMPreferenceSelectionFragment
import com.quadator.livementorship.ui.LMSessionBookingSuccessFragment
import com.quadator.livementorship.ui.LMSessionConfirmationFragment
import com.quadator.livementorship.ui.LMSlotSelectionFragment
import com.quadator.livementorship.ui.LMSubjectSelectionFragment
import com.quadator.livementorship.ui.LMTrialOnboardingFragment
import com.quadator.livementorship.ui.LMWelcomeFragment
import com.quadator.livementorship.ui.MentorshipSettingsBSFragment
import com.quadator.livementorship.ui.PauseMentorshipConfirmationFragment
import com.quadator.livementorship.v2.fragment.LMLiveDoubtBookingFeedbackBS
import com.quadator.livementorship.v2.fragment.LMSlotSelectionFragmentV2
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The module is abstract and has only abstract methods, so Dagger reads its annotations and never
 * instantiates it.
 */
@Module
abstract class LmActivityFragmentsModule {
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeActivateFreeTrialFragment(): ActivateFreeTrialFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeLMCancelSessionConfirmFragment(): LMCancelSessionConfirmFragment

    /**
     * CancelSessionFragModule's bindings are installed only for this fragment, because the module
     * is scoped to its subcomponent.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [CancelSessionFragModule::class])
    abstract fun contributeLMCancelSessionFragment(): LMCancelSessionFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeLMImagePreviewFragment(): ImagePreviewFragment

    /**
     * LMLiveDoubtBookingFeedbackBSModule supplies this sheet's LMSlotSelectionViewModel, built
     * from the sheet itself and an AppViewModelFactory.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [LMLiveDoubtBookingFeedbackBSModule::class])
    abstract fun contributeLMLiveDoubtBookingFeedbackBS(): LMLiveDoubtBookingFeedbackBS

    /**
     * OnboardingFragModule is installed only in this fragment's subcomponent.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [OnboardingFragModule::class])
    abstract fun contributeLMOnboardingFragment(): LMOnboardingFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [PauseCallSlotSelectionFragModule::class])
    abstract fun contributeLMPauseCallSlotSelectionFragment(): LMPauseCallSlotSelectionFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeLmHomeFragment(): LMHomeFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeLmLoaderFragment(): LMLoaderFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeLmPastSessionsFragment(): LMPastSessionsFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeLmPreferenceSelectionFragment(): LMPreferenceSelectionFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeLmSessionBookingSuccessFragment(): LMSessionBookingSuccessFragment

    /**
     * The confirmation screen gets its own module; its bindings are not shared with the other
     * fragments.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [LmSessionConfirmationFragModule::class])
    abstract fun contributeLmSessionConfirmationFragment(): LMSessionConfirmationFragment

    /**
     * LMSlotSelectionFragment and LMSlotSelectionFragmentV2 each have their own subcomponent and
     * module. A binding changed in one module does not reach the other screen.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [LMSlotSelectionFragModule::class])
    abstract fun contributeLmSlotSelectionFragment(): LMSlotSelectionFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [LMSlotSelectionV2FragModule::class])
    abstract fun contributeLmSlotSelectionFragmentV2(): LMSlotSelectionFragmentV2

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeLmSubjectSelectionFragment(): LMSubjectSelectionFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeLmWelcomeFragment(): LMWelcomeFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeMentorshipSettingsBSFragment(): MentorshipSettingsBSFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributePauseMentorshipConfirmationFragment(): PauseMentorshipConfirmationFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeRCSessionCantAttendReasonsFragment(): RCSessionCantAttendReasonsFragment

    /**
     * The method name differs from the Fragment suffix the others use, but only the return type
     * determines which fragment class this injector serves.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeTrialOnboarding(): LMTrialOnboardingFragment
}
