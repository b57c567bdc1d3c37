package com.quadator.consumption.unacademyapp.dagger;
import com.quadator.consumption.baseRepos.s3.imageupload.S3ViewModel;
import com.quadator.livementorship.di.LmActivityFragmentsModule_ContributeActivateFreeTrialFragment$ActivateFreeTrialFragmentSubcomponent;
import com.quadator.livementorship.di.LmActivityFragmentsModule_ContributeLMCancelSessionConfirmFragment$LMCancelSessionConfirmFragmentSubcomponent;
import com.quadator.livementorship.di.LmActivityFragmentsModule_ContributeLMCancelSessionFragment$LMCancelSessionFragmentSubcomponent;
import com.quadator.livementorship.di.LmActivityFragmentsModule_ContributeLMImagePreviewFragment$ImagePreviewFragmentSubcomponent;
import com.quadator.livementorship.di.LmActivityFragmentsModule_ContributeLMOnboardingFragment$LMOnboardingFragmentSubcomponent;
import com.quadator.livementorship.di.LmActivityFragmentsModule_ContributeLmHomeFragment$LMHomeFragmentSubcomponent;
import com.quadator.livementorship.di.LmActivityFragmentsModule_ContributeLmLoaderFragment$LMLoaderFragmentSubcomponent;
import com.quadator.livementorship.di.LmActivityFragmentsModule_ContributeLmPastSessionsFragment$LMPastSessionsFragmentSubcomponent;
import com.quadator.livementorship.di.LmActivityFragmentsModule_ContributeLmPreferenceSelectionFragment$LMPreferenceSelectionFragmentSubcomponent;
import com.quadator.livementorship.di.LmActivityFragmentsModule_ContributeLmSessionBookingSuccessFragment$LMSessionBookingSuccessFragmentSubcomponent;
import com.quadator.livementorship.di.LmActivityFragmentsModule_ContributeLmSessionConfirmationFragment$LMSessionConfirmationFragmentSubcomponent;
import com.quadator.livementorship.di.LmActivityFragmentsModule_ContributeLmSlotSelectionFragment$LMSlotSelectionFragmentSubcomponent;
import com.quadator.livementorship.di.LmActivityFragmentsModule_ContributeLmSubjectSelectionFragment$LMSubjectSelectionFragmentSubcomponent;
import com.quadator.livementorship.di.LmActivityFragmentsModule_ContributeTrialOnboarding$LMTrialOnboardingFragmentSubcomponent;
import com.quadator.livementorship.di.LmActivityModule;
import com.quadator.livementorship.di.LmModule_ContributeLmActivity$LMActivitySubcomponent;
import com.quadator.livementorship.ui.LMActivity;
import com.quadator.livementorship.viewmodels.LMViewModel;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {

  /**
   * One instance serves the single LMActivity passed in as arg0Param. It holds one Provider per
   * fragment subcomponent factory, plus providers for LMViewModel and S3ViewModel.
   */
  public final class LMActivitySubcomponentImpl implements LmModule_ContributeLmActivity$LMActivitySubcomponent {
    /**
     * The Provider fields are ordered alphabetically by field name, not by screen flow.
     */
    private Provider<LmActivityFragmentsModule_ContributeActivateFreeTrialFragment$ActivateFreeTrialFragmentSubcomponent.Factory> activateFreeTrialFragmentSubcomponentFactoryProvider;

    /**
     * Typed to LMActivity, so bindings in this subcomponent can ask for the activity itself as a
     * dependency.
     */
    private Provider<LMActivity> arg0Provider;

    private Provider<LmActivityFragmentsModule_ContributeLMImagePreviewFragment$ImagePreviewFragmentSubcomponent.Factory> imagePreviewFragmentSubcomponentFactoryProvider;

    private Provider<LmActivityFragmentsModule_ContributeLMCancelSessionConfirmFragment$LMCancelSessionConfirmFragmentSubcomponent.Factory> lMCancelSessionConfirmFragmentSubcomponentFactoryProvider;

    private Provider<LmActivityFragmentsModule_ContributeLMCancelSessionFragment$LMCancelSessionFragmentSubcomponent.Factory> lMCancelSessionFragmentSubcomponentFactoryProvider;

    private Provider<LmActivityFragmentsModule_ContributeLmHomeFragment$LMHomeFragmentSubcomponent.Factory> lMHomeFragmentSubcomponentFactoryProvider;

    private Provider<LmActivityFragmentsModule_ContributeLmLoaderFragment$LMLoaderFragmentSubcomponent.Factory> lMLoaderFragmentSubcomponentFactoryProvider;

    private Provider<LmActivityFragmentsModule_ContributeLMOnboardingFragment$LMOnboardingFragmentSubcomponent.Factory> lMOnboardingFragmentSubcomponentFactoryProvider;

    private Provider<LmActivityFragmentsModule_ContributeLmPastSessionsFragment$LMPastSessionsFragmentSubcomponent.Factory> lMPastSessionsFragmentSubcomponentFactoryProvider;

    private Provider<LmActivityFragmentsModule_ContributeLmPreferenceSelectionFragment$LMPreferenceSelectionFragmentSubcomponent.Factory> lMPreferenceSelectionFragmentSubcomponentFactoryProvider;

    private Provider<LmActivityFragmentsModule_ContributeLmSessionBookingSuccessFragment$LMSessionBookingSuccessFragmentSubcomponent.Factory> lMSessionBookingSuccessFragmentSubcomponentFactoryProvider;

    private Provider<LmActivityFragmentsModule_ContributeLmSessionConfirmationFragment$LMSessionConfirmationFragmentSubcomponent.Factory> lMSessionConfirmationFragmentSubcomponentFactoryProvider;

    private Provider<LmActivityFragmentsModule_ContributeLmSlotSelectionFragment$LMSlotSelectionFragmentSubcomponent.Factory> lMSlotSelectionFragmentSubcomponentFactoryProvider;

    private Provider<LmActivityFragmentsModule_ContributeLmSubjectSelectionFragment$LMSubjectSelectionFragmentSubcomponent.Factory> lMSubjectSelectionFragmentSubcomponentFactoryProvider;

    private Provider<LmActivityFragmentsModule_ContributeTrialOnboarding$LMTrialOnboardingFragmentSubcomponent.Factory> lMTrialOnboardingFragmentSubcomponentFactoryProvider;

    private Provider<LMViewModel> provideLmViewModelProvider;

    private Provider<S3ViewModel> provideS3ViewModelProvider;

    /**
     * Private, so only DaggerAppComponent and its nested classes can create this. Being a
     * non-static inner class, each instance is bound to one enclosing DaggerAppComponent.
     */
    private LMActivitySubcomponentImpl(LmActivityModule lmActivityModuleParam,
        LMActivity arg0Param) {

      // The Provider fields are not final and get no value where they are declared, so they stay
      // null until initialize runs. Calling it here means no caller can hold this instance before
      // that step.
      initialize(lmActivityModuleParam, arg0Param);

    }
  }
}
