package com.quadator.consumption.unacademyapp.dagger;
import com.squareup.moshi.Moshi;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity_MembersInjector;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.unacademyhome.checkout.CheckoutActivity;
import com.quadator.unacademyhome.checkout.dagger.ApplyReferralFragModule_ContributesApplyReferralFragment$ApplyReferralFragmentSubcomponent;
import com.quadator.unacademyhome.checkout.dagger.CheckoutActivityModule;
import com.quadator.unacademyhome.checkout.dagger.CheckoutModule_ContributeCheckoutActivity$CheckoutActivitySubcomponent;
import com.quadator.unacademyhome.checkout.dagger.ComparePlansFragModule_ContributesComparePlansFragment$ComparePlansFragmentSubcomponent;
import com.quadator.unacademyhome.checkout.dagger.PlanSelectionFragModule_ContributesPlanSelectionFragment$PlanSelectionFragmentSubcomponent;
import com.quadator.unacademyhome.checkout.dagger.RedirectionFragModule_ContributesRedirectionFragment$RedirectionFragmentSubcomponent;
import com.quadator.unacademyhome.checkout.dagger.SelectedPlanDetailsFragModule_ContributesSelectedPlanDetailsFragment$SelectedPlanDetailsFragmentSubcomponent;
import com.quadator.unacademyhome.checkout.events.CheckoutEvents;
import com.quadator.unacademyhome.checkout.viewModel.CheckoutViewModel;
import com.quadator.unacademyhome.feedback.fragment.FreeTrialFeedbackBottomSheet;
import com.quadator.unacademyhome.feedback.fragment.FreeTrialFeedbackBottomSheet_MembersInjector;
import com.quadator.unacademyhome.lmp.CounsellorsOccupiedFragment;
import com.quadator.unacademyhome.lmp.CounsellorsOccupiedFragment_MembersInjector;
import com.quadator.unacademyhome.lmp.InstantConnectActivity;
import com.quadator.unacademyhome.lmp.InstantConnectActivity_MembersInjector;
import com.quadator.unacademyhome.lmp.LmpConnectingFragment;
import com.quadator.unacademyhome.lmp.LmpConnectingFragment_MembersInjector;
import com.quadator.unacademyhome.lmp.LmpQuestionFragment;
import com.quadator.unacademyhome.lmp.LmpQuestionFragment_MembersInjector;
import com.quadator.unacademyhome.lmp.controllers.LanguageBsController;
import com.quadator.unacademyhome.lmp.controllers.PreferenceController;
import com.quadator.unacademyhome.lmp.dagger.CounsellorsOccupiedFragModule_ContributesCounsellorsOccupiedFragment$CounsellorsOccupiedFragmentSubcomponent;
import com.quadator.unacademyhome.lmp.dagger.LmpActivityModule;
import com.quadator.unacademyhome.lmp.dagger.LmpConnectingFragModule_ContributesLmpConnectingFragment$LmpConnectingFragmentSubcomponent;
import com.quadator.unacademyhome.lmp.dagger.LmpModule_ContributeLmpActivity$InstantConnectActivitySubcomponent;
import com.quadator.unacademyhome.lmp.dagger.LmpQuestionFragModule_ContributeLmpQuestionFragment$LmpQuestionFragmentSubcomponent;
import com.quadator.unacademyhome.lmp.dagger.LmpQuestionFragmentModule;
import com.quadator.unacademyhome.lmp.dagger.LmpQuestionFragmentModule_ProvidesLanguageBsControllerFactory;
import com.quadator.unacademyhome.lmp.dagger.LmpQuestionFragmentModule_ProvidesPreferenceControllerFactory;
import com.quadator.unacademyhome.lmp.viewModel.LmpViewModel;
import com.quadator.unacademyhome.presubscription.navigation.PreSubscriptionNavigator;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared by every subcomponent in this component; inner classes read these fields rather than
   * holding their own copies.
   */
  private Provider<UserTraceAnalytics> providesUserNavigationAnalyticsProvider;

  private Provider<NavigationInterface> provideNavigationHelperProvider;

  private Provider<Moshi> providesMoshiProvider;

  public final class InstantConnectActivitySubcomponentFactory implements LmpModule_ContributeLmpActivity$InstantConnectActivitySubcomponent.Factory {
    private InstantConnectActivitySubcomponentFactory() {
    }

    @Override
    public LmpModule_ContributeLmpActivity$InstantConnectActivitySubcomponent create(
        InstantConnectActivity activity) {
      // Fails fast with NullPointerException at creation instead of during later member injection.
      Preconditions.checkNotNull(activity);
      // A fresh LmpActivityModule and subcomponent per activity. Fragment subcomponents built from
      // it share its LmpViewModel and navigator providers, so their lifetime is tied to this
      // activity subcomponent.
      return new InstantConnectActivitySubcomponentImpl(new LmpActivityModule(), activity);
    }
  }

  /**
   * Holds the per-activity providers. The three fragment subcomponents below are inner classes and
   * read these fields directly.
   */
  public final class InstantConnectActivitySubcomponentImpl implements LmpModule_ContributeLmpActivity$InstantConnectActivitySubcomponent {
    private Provider<LmpViewModel> providesLmpViewModelProvider;

    private Provider<PreSubscriptionNavigator> providesPreSubscriptionNavigatorProvider;

    /**
     * Base-class members (Android injector, user trace analytics) are set before the
     * InstantConnectActivity fields. Every field is filled before the instance is returned, so
     * nothing may read them during this call.
     */
    public final InstantConnectActivity injectInstantConnectActivity(InstantConnectActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      UnAnalyticsAppCompatActivity_MembersInjector.injectUserTraceAnalytics(instance, providesUserNavigationAnalyticsProvider.get());
      InstantConnectActivity_MembersInjector.injectLmpViewModel(instance, providesLmpViewModelProvider.get());
      InstantConnectActivity_MembersInjector.injectNavigationInterface(instance, provideNavigationHelperProvider.get());
      InstantConnectActivity_MembersInjector.injectLmpSalesEvents(instance, getLmpSalesEvents());
      return instance;
    }

    public final class CounsellorsOccupiedFragmentSubcomponentFactory implements CounsellorsOccupiedFragModule_ContributesCounsellorsOccupiedFragment$CounsellorsOccupiedFragmentSubcomponent.Factory {
      private CounsellorsOccupiedFragmentSubcomponentFactory() {
      }

      @Override
      public CounsellorsOccupiedFragModule_ContributesCounsellorsOccupiedFragment$CounsellorsOccupiedFragmentSubcomponent create(
          CounsellorsOccupiedFragment fragment) {
        // Rejects a null fragment here; the fragment itself is not kept by the subcomponent.
        Preconditions.checkNotNull(fragment);
        return new CounsellorsOccupiedFragmentSubcomponentImpl(fragment);
      }
    }

    public final class CounsellorsOccupiedFragmentSubcomponentImpl implements CounsellorsOccupiedFragModule_ContributesCounsellorsOccupiedFragment$CounsellorsOccupiedFragmentSubcomponent {
      /**
       * The fragment argument is ignored. Everything injected comes from the enclosing activity
       * subcomponent or the app component.
       */
      private CounsellorsOccupiedFragmentSubcomponentImpl(CounsellorsOccupiedFragment fragment) {

      }

      @Override
      public void inject(CounsellorsOccupiedFragment fragment) {
        injectCounsellorsOccupiedFragment(fragment);
      }

      public final CounsellorsOccupiedFragment injectCounsellorsOccupiedFragment(
          CounsellorsOccupiedFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // Navigator and view model come from the enclosing InstantConnectActivity subcomponent, so
        // this fragment shares them with the activity.
        CounsellorsOccupiedFragment_MembersInjector.injectNavigator(instance, providesPreSubscriptionNavigatorProvider.get());
        CounsellorsOccupiedFragment_MembersInjector.injectViewModel(instance, providesLmpViewModelProvider.get());
        CounsellorsOccupiedFragment_MembersInjector.injectLmpSalesEvents(instance, getLmpSalesEvents());
        return instance;
      }
    }

    public final class LmpConnectingFragmentSubcomponentFactory implements LmpConnectingFragModule_ContributesLmpConnectingFragment$LmpConnectingFragmentSubcomponent.Factory {
      private LmpConnectingFragmentSubcomponentFactory() {
      }

      @Override
      public LmpConnectingFragModule_ContributesLmpConnectingFragment$LmpConnectingFragmentSubcomponent create(
          LmpConnectingFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LmpConnectingFragmentSubcomponentImpl(fragment);
      }
    }

    public final class LmpConnectingFragmentSubcomponentImpl implements LmpConnectingFragModule_ContributesLmpConnectingFragment$LmpConnectingFragmentSubcomponent {
      private LmpConnectingFragmentSubcomponentImpl(LmpConnectingFragment fragment) {

      }

      @Override
      public void inject(LmpConnectingFragment fragment) {
        injectLmpConnectingFragment(fragment);
      }

      /**
       * Moshi comes from the app-level provider, while the view model comes from the
       * activity-level one. Changing either scope changes what is shared with the activity.
       */
      public final LmpConnectingFragment injectLmpConnectingFragment(LmpConnectingFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        LmpConnectingFragment_MembersInjector.injectViewModel(instance, providesLmpViewModelProvider.get());
        LmpConnectingFragment_MembersInjector.injectMoshi(instance, providesMoshiProvider.get());
        LmpConnectingFragment_MembersInjector.injectNavigationInterface(instance, provideNavigationHelperProvider.get());
        LmpConnectingFragment_MembersInjector.injectLmpSalesEvents(instance, getLmpSalesEvents());
        return instance;
      }
    }

    public final class LmpQuestionFragmentSubcomponentFactory implements LmpQuestionFragModule_ContributeLmpQuestionFragment$LmpQuestionFragmentSubcomponent.Factory {
      private LmpQuestionFragmentSubcomponentFactory() {
      }

      @Override
      public LmpQuestionFragModule_ContributeLmpQuestionFragment$LmpQuestionFragmentSubcomponent create(
          LmpQuestionFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LmpQuestionFragmentSubcomponentImpl(new LmpQuestionFragmentModule(), fragment);
      }
    }

    /**
     * Inner class of the activity subcomponent, so it can reach the activity's providers. Its own
     * two controller providers live only as long as this instance.
     */
    public final class LmpQuestionFragmentSubcomponentImpl implements LmpQuestionFragModule_ContributeLmpQuestionFragment$LmpQuestionFragmentSubcomponent {
      private Provider<PreferenceController> providesPreferenceControllerProvider;

      private Provider<LanguageBsController> providesLanguageBsControllerProvider;

      private LmpQuestionFragmentSubcomponentImpl(LmpQuestionFragmentModule lmpQuestionFragmentModule,
          LmpQuestionFragment fragment) {
        // Must run before any inject call; until it does, both provider fields are null and
        // injection would throw.
        initialize(lmpQuestionFragmentModule, fragment);
      }

      /**
       * Calling this again would replace both providers and drop any controllers already cached,
       * so later injections would get fresh ones. Only the constructor calls it.
       */
      public final void initialize(LmpQuestionFragmentModule lmpQuestionFragmentModule,
          LmpQuestionFragment fragment) {
        // DoubleCheck caches the first value, so each LmpQuestionFragment subcomponent hands out
        // one PreferenceController however often inject runs. A new subcomponent gets a new one.
        this.providesPreferenceControllerProvider = DoubleCheck.provider(LmpQuestionFragmentModule_ProvidesPreferenceControllerFactory.create(lmpQuestionFragmentModule));
        this.providesLanguageBsControllerProvider = DoubleCheck.provider(LmpQuestionFragmentModule_ProvidesLanguageBsControllerFactory.create(lmpQuestionFragmentModule));
      }

      @Override
      public void inject(LmpQuestionFragment fragment) {
        injectLmpQuestionFragment(fragment);
      }

      public final LmpQuestionFragment injectLmpQuestionFragment(LmpQuestionFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // Qualified with the enclosing activity subcomponent so that this fragment gets the same
        // view model provider as the activity and its sibling fragments, not one of its own.
        LmpQuestionFragment_MembersInjector.injectViewModel(instance, InstantConnectActivitySubcomponentImpl.this.providesLmpViewModelProvider.get());
        LmpQuestionFragment_MembersInjector.injectPreferenceController(instance, providesPreferenceControllerProvider.get());
        LmpQuestionFragment_MembersInjector.injectLanguageBsController(instance, providesLanguageBsControllerProvider.get());
        LmpQuestionFragment_MembersInjector.injectLmpSalesEvents(instance, getLmpSalesEvents());
        return instance;
      }
    }
  }

  /**
   * Created at app-component level, so this sheet's subcomponent does not depend on any activity
   * subcomponent.
   */
  public final class FreeTrialFeedbackBottomSheetSubcomponentFactory implements FeedbackFragmentModule_ContributeFeedbackFragment$FreeTrialFeedbackBottomSheetSubcomponent.Factory {
    private FreeTrialFeedbackBottomSheetSubcomponentFactory() {
    }

    @Override
    public FeedbackFragmentModule_ContributeFeedbackFragment$FreeTrialFeedbackBottomSheetSubcomponent create(
        FreeTrialFeedbackBottomSheet sheet) {
      Preconditions.checkNotNull(sheet);
      return new FreeTrialFeedbackBottomSheetSubcomponentImpl(sheet);
    }
  }

  public final class FreeTrialFeedbackBottomSheetSubcomponentImpl implements FeedbackFragmentModule_ContributeFeedbackFragment$FreeTrialFeedbackBottomSheetSubcomponent {
    /**
     * The sheet argument is ignored; the subcomponent keeps no state.
     */
    private FreeTrialFeedbackBottomSheetSubcomponentImpl(FreeTrialFeedbackBottomSheet sheet) {

    }

    @Override
    public void inject(FreeTrialFeedbackBottomSheet sheet) {
      injectFreeTrialFeedbackBottomSheet(sheet);
    }

    /**
     * Only two fields are set, with no Android injector step as in the fragments above. Both
     * values are fetched again on every inject call.
     */
    public final FreeTrialFeedbackBottomSheet injectFreeTrialFeedbackBottomSheet(
        FreeTrialFeedbackBottomSheet instance) {
      FreeTrialFeedbackBottomSheet_MembersInjector.injectFreeTrialEvents(instance, getFreeTrialEvents());
      FreeTrialFeedbackBottomSheet_MembersInjector.injectFreeTrialFeedbackViewModel(instance, getFreeTrialFeedbackViewModel());
      return instance;
    }
  }

  /**
   * Each provider below is per CheckoutActivity subcomponent and is assigned in initialize, which
   * the constructor runs before the instance can be used.
   */
  public final class CheckoutActivitySubcomponentImpl implements CheckoutModule_ContributeCheckoutActivity$CheckoutActivitySubcomponent {
    private Provider<PlanSelectionFragModule_ContributesPlanSelectionFragment$PlanSelectionFragmentSubcomponent.Factory> planSelectionFragmentSubcomponentFactoryProvider;

    private Provider<ComparePlansFragModule_ContributesComparePlansFragment$ComparePlansFragmentSubcomponent.Factory> comparePlansFragmentSubcomponentFactoryProvider;

    private Provider<RedirectionFragModule_ContributesRedirectionFragment$RedirectionFragmentSubcomponent.Factory> redirectionFragmentSubcomponentFactoryProvider;

    private Provider<SelectedPlanDetailsFragModule_ContributesSelectedPlanDetailsFragment$SelectedPlanDetailsFragmentSubcomponent.Factory> selectedPlanDetailsFragmentSubcomponentFactoryProvider;

    private Provider<ApplyReferralFragModule_ContributesApplyReferralFragment$ApplyReferralFragmentSubcomponent.Factory> applyReferralFragmentSubcomponentFactoryProvider;

    private Provider<CheckoutActivity> arg0Provider;

    private Provider<CheckoutEvents> providesCheckoutEventsProvider;

    private Provider<PreSubscriptionNavigator> providesPreSubscriptionNavigatorProvider;

    private Provider<CheckoutViewModel> providesCheckoutViewModelProvider;

    private CheckoutActivitySubcomponentImpl(CheckoutActivityModule checkoutActivityModule,
        CheckoutActivity activity) {
      // Must stay the constructor's only step before use. Any inject before it would see null
      // provider fields.
      initialize(checkoutActivityModule, activity);

    }
  }
}
