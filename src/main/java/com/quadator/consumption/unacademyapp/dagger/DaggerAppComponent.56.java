package com.quadator.consumption.unacademyapp.dagger;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment_MembersInjector;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.unacademyhome.di.module.HomeModule_ContributeFeedbackActivity$FeedbackActivitySubcomponent;
import com.quadator.unacademyhome.di.module.HomeModule_ContributeFreeTrialFeedbackActivity$FreeTrialFeedbackActivitySubcomponent;
import com.quadator.unacademyhome.di.module.feedback.FeedbackFragModule_ContributeFeedbackPlayStoreFragment$FeedbackPlayStoreFragmentSubcomponent;
import com.quadator.unacademyhome.di.module.feedback.FeedbackFragModule_ContributeLearningFeedbackFragment$FragmentLearningFeedbackSubcomponent;
import com.quadator.unacademyhome.di.module.feedback.FragmentFreeTrialModule;
import com.quadator.unacademyhome.di.module.feedback.FragmentFreeTrialModule_ProvideContextFactory;
import com.quadator.unacademyhome.di.module.feedback.FragmentFreeTrialModule_ProvideLayoutManagerFactory;
import com.quadator.unacademyhome.di.module.feedback.FreeTrialFeedbackFragModule_ContributeFreeTrialFeedbackFragment$FreeTrialFeedbackFragmentSubcomponent;
import com.quadator.unacademyhome.di.module.feedback.FreeTrialFeedbackFragModule_ContributeFreeTrialFeedbackThankFragment$FreeTrialFeedbackThankFragmentSubcomponent;
import com.quadator.unacademyhome.di.module.feedback.FreeTrialFeedbackModule;
import com.quadator.unacademyhome.feedback.FeedbackActivity;
import com.quadator.unacademyhome.feedback.FeedbackViewModel;
import com.quadator.unacademyhome.feedback.FreeTrialFeedbackActivity;
import com.quadator.unacademyhome.feedback.FreeTrialFeedbackViewModel;
import com.quadator.unacademyhome.feedback.fragment.FreeTrialFeedbackFragment;
import com.quadator.unacademyhome.feedback.fragment.FreeTrialFeedbackFragment_MembersInjector;
import com.quadator.unacademyhome.feedback.fragment.FreeTrialFeedbackThankFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Inner subcomponents read this field directly, so it must be set before any fragment is
   * injected.
   */
  private Provider<UserTraceAnalytics> providesUserNavigationAnalyticsProvider;

  public final class FeedbackActivitySubcomponentImpl implements HomeModule_ContributeFeedbackActivity$FeedbackActivitySubcomponent {
    private Provider<FeedbackActivity> arg0Provider;

    private Provider<FeedbackViewModel> provideFeedbackViewModelProvider;

    private Provider<FeedbackFragModule_ContributeFeedbackPlayStoreFragment$FeedbackPlayStoreFragmentSubcomponent.Factory> feedbackPlayStoreFragmentSubcomponentFactoryProvider;

    private Provider<FeedbackFragModule_ContributeLearningFeedbackFragment$FragmentLearningFeedbackSubcomponent.Factory> fragmentLearningFeedbackSubcomponentFactoryProvider;

    private FeedbackActivitySubcomponentImpl(com.quadator.unacademyhome.di.module.feedback.FeedbackModule feedbackModuleParam,
        FeedbackActivity activity) {

      initialize(feedbackModuleParam, activity);

    }

  }

  public final class FreeTrialFeedbackActivitySubcomponentImpl implements HomeModule_ContributeFreeTrialFeedbackActivity$FreeTrialFeedbackActivitySubcomponent {
    private Provider<FreeTrialFeedbackActivity> arg0Provider;

    private Provider<FreeTrialFeedbackViewModel> provideFeedbackViewModelProvider;

    public final class FreeTrialFeedbackFragmentSubcomponentImpl implements FreeTrialFeedbackFragModule_ContributeFreeTrialFeedbackFragment$FreeTrialFeedbackFragmentSubcomponent {
      private Provider<FreeTrialFeedbackFragment> arg0Provider;

      private Provider<Context> provideContextProvider;

      private Provider<LinearLayoutManager> provideLayoutManagerProvider;

      private FreeTrialFeedbackFragmentSubcomponentImpl(FragmentFreeTrialModule fragmentFreeTrialModuleParam,
          FreeTrialFeedbackFragment fragment) {

        initialize(fragmentFreeTrialModuleParam, fragment);

      }

      public final void initialize(final FragmentFreeTrialModule fragmentFreeTrialModuleParam,
          final FreeTrialFeedbackFragment fragment) {
        this.arg0Provider = InstanceFactory.create(fragment);
        // Must run after arg0Provider is set and before the layout manager provider is built,
        // because each factory captures the provider from the previous line. DoubleCheck caches
        // the first result, so every get() in this subcomponent returns the same Context.
        this.provideContextProvider = DoubleCheck.provider(FragmentFreeTrialModule_ProvideContextFactory.create(fragmentFreeTrialModuleParam, arg0Provider));
        // Depends on the cached Context provider, so one LinearLayoutManager is built per fragment
        // subcomponent and reused on later get() calls. A RecyclerView layout manager can be
        // attached to only one RecyclerView at a time.
        this.provideLayoutManagerProvider = DoubleCheck.provider(FragmentFreeTrialModule_ProvideLayoutManagerFactory.create(fragmentFreeTrialModuleParam, provideContextProvider));
      }

      @Override
      public void inject(FreeTrialFeedbackFragment fragment) {
        injectFreeTrialFeedbackFragment(fragment);
      }

      /**
       * Fills fields on the given instance and returns that same object, not a copy.
       */
      public final FreeTrialFeedbackFragment injectFreeTrialFeedbackFragment(
          FreeTrialFeedbackFragment instance) {
        // Child injection goes through the enclosing activity subcomponent's injector, so nested
        // fragments resolve against this activity's bindings.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, FreeTrialFeedbackActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // Read from the outer app component field, so this binding comes from the same provider
        // for every activity and fragment subcomponent.
        UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(instance, providesUserNavigationAnalyticsProvider.get());
        // Taken from the enclosing activity subcomponent, so the fragment shares whatever provider
        // the activity was built with.
        FreeTrialFeedbackFragment_MembersInjector.injectViewModel(instance, provideFeedbackViewModelProvider.get());
        FreeTrialFeedbackFragment_MembersInjector.injectLayoutmanager(instance, provideLayoutManagerProvider.get());
        return instance;
      }
    }

    public final class FreeTrialFeedbackFragmentSubcomponentFactory implements FreeTrialFeedbackFragModule_ContributeFreeTrialFeedbackFragment$FreeTrialFeedbackFragmentSubcomponent.Factory {
      private FreeTrialFeedbackFragmentSubcomponentFactory() {}

      @Override
      public FreeTrialFeedbackFragModule_ContributeFreeTrialFeedbackFragment$FreeTrialFeedbackFragmentSubcomponent create(
          FreeTrialFeedbackFragment fragment) {
        // Fails fast with a NullPointerException here rather than later, when a provider first
        // tries to hand out the null fragment.
        Preconditions.checkNotNull(fragment);
        // A new module and subcomponent are made on every create call, so each fragment instance
        // gets its own cached Context and layout manager rather than sharing one across fragments.
        return new FreeTrialFeedbackFragmentSubcomponentImpl(new FragmentFreeTrialModule(), fragment);
      }
    }

    public final class FreeTrialFeedbackThankFragmentSubcomponentFactory implements FreeTrialFeedbackFragModule_ContributeFreeTrialFeedbackThankFragment$FreeTrialFeedbackThankFragmentSubcomponent.Factory {
      @Override
      public FreeTrialFeedbackFragModule_ContributeFreeTrialFeedbackThankFragment$FreeTrialFeedbackThankFragmentSubcomponent create(
          FreeTrialFeedbackThankFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FreeTrialFeedbackThankFragmentSubcomponentImpl(fragment);
      }
    }
  }

  public final class FreeTrialFeedbackActivitySubcomponentFactory implements HomeModule_ContributeFreeTrialFeedbackActivity$FreeTrialFeedbackActivitySubcomponent.Factory {
    private FreeTrialFeedbackActivitySubcomponentFactory() {}

    @Override
    public HomeModule_ContributeFreeTrialFeedbackActivity$FreeTrialFeedbackActivitySubcomponent create(
        FreeTrialFeedbackActivity activity) {
      Preconditions.checkNotNull(activity);
      // Each activity gets a fresh module, so bindings held in the module are not shared between
      // activities.
      return new FreeTrialFeedbackActivitySubcomponentImpl(new FreeTrialFeedbackModule(), activity);
    }
  }
}
