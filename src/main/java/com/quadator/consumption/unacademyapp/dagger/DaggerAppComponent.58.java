package com.quadator.consumption.unacademyapp.dagger;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment_MembersInjector;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.unacademyhome.di.module.HomeModule_BindAcheivementActivity$AchievementsActivitySubcomponent;
import com.quadator.unacademyhome.di.module.HomeModule_ContributeFeedbackActivity$FeedbackActivitySubcomponent;
import com.quadator.unacademyhome.di.module.feedback.FeedbackFragModule_ContributeFeedbackPlayStoreFragment$FeedbackPlayStoreFragmentSubcomponent;
import com.quadator.unacademyhome.di.module.feedback.FeedbackFragModule_ContributeLearningFeedbackFragment$FragmentLearningFeedbackSubcomponent;
import com.quadator.unacademyhome.di.module.feedback.FragmentLearningFeedbackModule;
import com.quadator.unacademyhome.di.module.feedback.FragmentLearningFeedbackModule_ProvideContextFactory;
import com.quadator.unacademyhome.di.module.feedback.FragmentLearningFeedbackModule_ProvideControllerFactory;
import com.quadator.unacademyhome.di.module.feedback.FragmentLearningFeedbackModule_ProvideLayoutManagerFactory;
import com.quadator.unacademyhome.feedback.FeedbackActivity;
import com.quadator.unacademyhome.feedback.FeedbackEvents;
import com.quadator.unacademyhome.feedback.FeedbackViewModel;
import com.quadator.unacademyhome.feedback.LearningFeedbackEpoxyController;
import com.quadator.unacademyhome.feedback.fragment.FeedbackPlayStoreFragment;
import com.quadator.unacademyhome.feedback.fragment.FeedbackPlayStoreFragment_MembersInjector;
import com.quadator.unacademyhome.feedback.fragment.FragmentLearningFeedback;
import com.quadator.unacademyhome.feedback.fragment.FragmentLearningFeedback_MembersInjector;
import com.quadator.unacademyhome.profile.activity.AchievementsActivity;
import com.quadator.unacademyhome.profile.dagger.AcheivementsActivityModule;
import com.quadator.unacademyhome.profile.dagger.AcheivementsFragModule_GetAchievementsBs$AchievementDescriptionBottomSheetSubcomponent;
import com.quadator.unacademyhome.profile.epoxy.controller.AchievementsController;
import com.quadator.unacademyhome.profile.viewmodel.ProfileViewModel;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component holding app-wide providers; the nested subcomponents reach them through
 * DaggerAppComponent.this, so both fields must be set before any subcomponent injects.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<UserTraceAnalytics> providesUserNavigationAnalyticsProvider;
  private Provider<IAnalyticsManager> providesAnalyticsManagerProvider;

  public final class FeedbackActivitySubcomponentFactory
      implements HomeModule_ContributeFeedbackActivity$FeedbackActivitySubcomponent.Factory {
    private FeedbackActivitySubcomponentFactory() {}

    @Override
    public HomeModule_ContributeFeedbackActivity$FeedbackActivitySubcomponent create(FeedbackActivity instance) {
      // Throws NullPointerException on a null activity. Each call creates a new FeedbackModule, so
      // every activity instance gets its own subcomponent and memoized values.
      Preconditions.checkNotNull(instance);
      return new FeedbackActivitySubcomponentImpl(new com.quadator.unacademyhome.di.module.feedback.FeedbackModule(), instance);
    }
  }

  /**
   * Subcomponent for one FeedbackActivity; the fragment subcomponents are inner classes so they
   * can use its view model provider and android injector.
   */
  public final class FeedbackActivitySubcomponentImpl implements HomeModule_ContributeFeedbackActivity$FeedbackActivitySubcomponent {
    private Provider<FeedbackViewModel> provideFeedbackViewModelProvider;

    private Provider<FeedbackActivity> arg0Provider;

    public final class FragmentLearningFeedbackSubcomponentFactory
        implements FeedbackFragModule_ContributeLearningFeedbackFragment$FragmentLearningFeedbackSubcomponent.Factory {
      private FragmentLearningFeedbackSubcomponentFactory() {}

      @Override
      public FeedbackFragModule_ContributeLearningFeedbackFragment$FragmentLearningFeedbackSubcomponent create(
          FragmentLearningFeedback instance) {
        // Rejects a null fragment. A new module per call gives each fragment its own controller,
        // context and layout manager.
        Preconditions.checkNotNull(instance);
        return new FragmentLearningFeedbackSubcomponentImpl(new FragmentLearningFeedbackModule(), instance);
      }
    }

    /**
     * Subcomponent for one FragmentLearningFeedback, bound to the instance passed to its factory.
     */
    public final class FragmentLearningFeedbackSubcomponentImpl implements FeedbackFragModule_ContributeLearningFeedbackFragment$FragmentLearningFeedbackSubcomponent {
      private Provider<FragmentLearningFeedback> arg0Provider;

      private Provider<LearningFeedbackEpoxyController> provideControllerProvider;

      private Provider<LinearLayoutManager> provideLayoutManagerProvider;

      private Provider<Context> provideContextProvider;

      private FragmentLearningFeedbackSubcomponentImpl(FragmentLearningFeedbackModule fragmentLearningFeedbackModule,
          FragmentLearningFeedback feedbackParam) {

        // All providers are built here, so they exist before the first inject call.
        initialize(fragmentLearningFeedbackModule, feedbackParam);
      }

      public final FeedbackEvents getFeedbackEvents() {
        // Not scoped: each call builds a new FeedbackEvents, while the analytics manager comes
        // from the app-level provider.
        return new FeedbackEvents(DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
      }

      // The layout manager depends on the context, which is taken from the fragment instance.
      @SuppressWarnings("unchecked")
      public final void initialize(final FragmentLearningFeedbackModule fragmentLearningFeedbackModule,
          final FragmentLearningFeedback feedbackParam) {
        // DoubleCheck memoizes the first result, so one controller is shared by every inject call
        // made through this subcomponent.
        this.provideControllerProvider = DoubleCheck.provider(FragmentLearningFeedbackModule_ProvideControllerFactory.create(fragmentLearningFeedbackModule));
        this.arg0Provider = InstanceFactory.create(feedbackParam);
        // arg0Provider must be assigned before this line, because the context factory is handed
        // the provider reference now and would hold null otherwise.
        this.provideContextProvider = DoubleCheck.provider(FragmentLearningFeedbackModule_ProvideContextFactory.create(fragmentLearningFeedbackModule, arg0Provider));
        this.provideLayoutManagerProvider = DoubleCheck.provider(FragmentLearningFeedbackModule_ProvideLayoutManagerFactory.create(fragmentLearningFeedbackModule, provideContextProvider));
      }

      @Override
      public void inject(FragmentLearningFeedback fragmentLearningFeedback) {
        injectFragmentLearningFeedback(fragmentLearningFeedback);
      }

      /**
       * Order follows the type hierarchy: base fragment injector first, then the analytics base
       * field, then this fragment's own fields.
       */
      public final FragmentLearningFeedback injectFragmentLearningFeedback(
          FragmentLearningFeedback instance) {
        // The dispatching injector comes from the enclosing activity subcomponent, so anything
        // this fragment injects in turn resolves against the activity's bindings.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, FeedbackActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(instance, DaggerAppComponent.this.providesUserNavigationAnalyticsProvider.get());
        // The view model is taken from the activity subcomponent's provider, so both feedback
        // fragments draw from the same provider as the activity.
        FragmentLearningFeedback_MembersInjector.injectViewModel(instance, FeedbackActivitySubcomponentImpl.this.provideFeedbackViewModelProvider.get());
        FragmentLearningFeedback_MembersInjector.injectController(instance, provideControllerProvider.get());
        FragmentLearningFeedback_MembersInjector.injectLayoutmanager(instance, provideLayoutManagerProvider.get());
        // A fresh FeedbackEvents per injection; it is not reused across fragments.
        FragmentLearningFeedback_MembersInjector.injectFeedbackEvents(instance, getFeedbackEvents());
        return instance;
      }
    }

    public final class FeedbackPlayStoreFragmentSubcomponentFactory
        implements FeedbackFragModule_ContributeFeedbackPlayStoreFragment$FeedbackPlayStoreFragmentSubcomponent.Factory {
      private FeedbackPlayStoreFragmentSubcomponentFactory() {}

      @Override
      public FeedbackFragModule_ContributeFeedbackPlayStoreFragment$FeedbackPlayStoreFragmentSubcomponent create(
          FeedbackPlayStoreFragment instance) {
        // Rejects a null fragment. No module is needed, since this fragment's bindings all come
        // from the enclosing subcomponents.
        Preconditions.checkNotNull(instance);
        return new FeedbackPlayStoreFragmentSubcomponentImpl(instance);
      }
    }

    public final class FeedbackPlayStoreFragmentSubcomponentImpl implements FeedbackFragModule_ContributeFeedbackPlayStoreFragment$FeedbackPlayStoreFragmentSubcomponent {

      public final FeedbackPlayStoreFragment injectFeedbackPlayStoreFragment(
          FeedbackPlayStoreFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, FeedbackActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(instance, DaggerAppComponent.this.providesUserNavigationAnalyticsProvider.get());
        FeedbackPlayStoreFragment_MembersInjector.injectViewModel(instance, FeedbackActivitySubcomponentImpl.this.provideFeedbackViewModelProvider.get());
        FeedbackPlayStoreFragment_MembersInjector.injectFeedbackEvents(instance, getFeedbackEvents());
        return instance;
      }
    }
  }

  /**
   * Subcomponent for one AchievementsActivity; its providers are assigned in initialize, called
   * from the constructor.
   */
  public final class AchievementsActivitySubcomponentImpl implements HomeModule_BindAcheivementActivity$AchievementsActivitySubcomponent {
    private Provider<ProfileViewModel> providesProfileViewModelProvider;

    private Provider<AchievementsActivity> arg0Provider;

    private Provider<AchievementsController> getControllerProvider;

    private Provider<AcheivementsFragModule_GetAchievementsBs$AchievementDescriptionBottomSheetSubcomponent.Factory> achievementDescriptionBottomSheetSubcomponentFactoryProvider;

    private AchievementsActivitySubcomponentImpl(AcheivementsActivityModule acheivementsActivityModule, AchievementsActivity achievementsActivityParam) {

      initialize(acheivementsActivityModule, achievementsActivityParam);
    }
  }
}
