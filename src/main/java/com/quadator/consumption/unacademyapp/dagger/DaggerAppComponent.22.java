package com.quadator.consumption.unacademyapp.dagger;

import android.content.Context;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributeAadCameraFragment$AadCameraFragmentSubcomponent;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributeAadCropDoubtPhotoFragment$AadCropDoubtPhotoFragmentSubcomponent;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributeAadDoubtSubmissionFragment$AadDoubtSubmissionFragmentSubcomponent;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributeAadImagePreviewFragment$AadImagePreviewFragmentSubcomponent;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributeAadMyDoubtsFragment$AadMyDoubtsFragmentSubcomponent;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributeDoubtSolutionFragment$AadDoubtSolutionFragmentSubcomponent;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributeFeedbackOptionsFragment$FeedbackOptionsFragmentSubcomponent;
import com.quadator.askadoubt.di.AadActivityFragmentsModule_ContributeTipsToCaptureDoubtFragment$TipsToCaptureDoubtFragmentSubcomponent;
import com.quadator.askadoubt.di.aadmodules.AadModule_ContributeAadActivity$AskADoubtActivitySubcomponent;
import com.quadator.askadoubt.di.aadmodules.DoubtSolutionFragModule;
import com.quadator.askadoubt.di.aadmodules.DoubtSolutionFragModule_ProvideContextFactory;
import com.quadator.askadoubt.di.aadmodules.DoubtSolutionFragModule_ProvideEpoxyControllerFactory;
import com.quadator.askadoubt.di.aadmodules.FeedbackOptionsFragModule;
import com.quadator.askadoubt.di.aadmodules.FeedbackOptionsFragModule_ProvideContextFactory;
import com.quadator.askadoubt.di.aadmodules.FeedbackOptionsFragModule_ProvideEpoxyControllerFactory;
import com.quadator.askadoubt.di.aadmodules.MyDoubtsFragModule;
import com.quadator.askadoubt.di.aadmodules.MyDoubtsFragModule_ProvideContextFactory;
import com.quadator.askadoubt.di.aadmodules.MyDoubtsFragModule_ProvideEpoxyControllerFactory;
import com.quadator.askadoubt.di.doubtsubmission.AadDoubtSubmissionFragModule;
import com.quadator.askadoubt.di.doubtsubmission.AadDoubtSubmissionFragModule_ProvideEpoxyControllerFactory;
import com.quadator.askadoubt.epoxy.controllers.AadDoubtSubjectSelectionController;
import com.quadator.askadoubt.epoxy.controllers.AadMyDoubtsController;
import com.quadator.askadoubt.epoxy.controllers.DoubtSolutionController;
import com.quadator.askadoubt.epoxy.controllers.FeedbackController;
import com.quadator.askadoubt.event.AskADoubtEvents;
import com.quadator.askadoubt.ui.AskADoubtActivity;
import com.quadator.askadoubt.ui.fragments.AadImagePreviewFragment;
import com.quadator.askadoubt.ui.fragments.AadMyDoubtsFragment;
import com.quadator.askadoubt.ui.fragments.camera.AadCameraFragment;
import com.quadator.askadoubt.ui.fragments.camera.AadCameraFragment_MembersInjector;
import com.quadator.askadoubt.ui.fragments.camera.AadCropDoubtPhotoFragment;
import com.quadator.askadoubt.ui.fragments.camera.AadCropDoubtPhotoFragment_MembersInjector;
import com.quadator.askadoubt.ui.fragments.camera.TipsToCaptureDoubtFragment;
import com.quadator.askadoubt.ui.fragments.camera.TipsToCaptureDoubtFragment_MembersInjector;
import com.quadator.askadoubt.ui.fragments.doubtsolution.AadDoubtSolutionFragment;
import com.quadator.askadoubt.ui.fragments.doubtsolution.AadDoubtSolutionFragment_MembersInjector;
import com.quadator.askadoubt.ui.fragments.doubtsolution.FeedbackOptionsFragment;
import com.quadator.askadoubt.ui.fragments.doubtsolution.FeedbackOptionsFragment_MembersInjector;
import com.quadator.askadoubt.ui.fragments.doubtsubmission.AadDoubtSubmissionFragment;
import com.quadator.askadoubt.ui.fragments.doubtsubmission.AadDoubtSubmissionFragment_MembersInjector;
import com.quadator.askadoubt.viewmodel.AadViewModel;
import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment_MembersInjector;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.databaseModule.dagger.ApplicationSharedPrefProvider;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. It holds the app-wide providers that every activity and fragment subcomponent
 * below reads through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {

  private Provider<NavigationInterface> provideNavigationHelperProvider;

  private Provider<ApplicationSharedPrefProvider> getApplicationSharedPrefProvider;

  private Provider<IAnalyticsManager> providesAnalyticsManagerProvider;

  private Provider<UserTraceAnalytics> providesUserNavigationAnalyticsProvider;

  /**
   * Inner, non-static class. Each instance is tied to one DaggerAppComponent and shares its
   * app-wide providers. Its fragment subcomponents likewise reach back into this activity
   * subcomponent for the view model and the dispatching injector.
   */
  public final class AskADoubtActivitySubcomponentImpl implements AadModule_ContributeAadActivity$AskADoubtActivitySubcomponent {
    private Provider<AskADoubtActivity> arg0Provider;

    private Provider<AadViewModel> provideAadViewModelProvider;

    /**
     * Per-fragment subcomponent. Its providers live only as long as this object, so cached values
     * are scoped to one FeedbackOptionsFragment.
     */
    public final class FeedbackOptionsFragmentSubcomponentImpl implements AadActivityFragmentsModule_ContributeFeedbackOptionsFragment$FeedbackOptionsFragmentSubcomponent {
      private Provider<FeedbackOptionsFragment> arg0Provider;

      private Provider<FeedbackController> provideEpoxyControllerProvider;

      private Provider<Context> provideContextProvider;

      private FeedbackOptionsFragmentSubcomponentImpl(FeedbackOptionsFragModule feedbackOptionsFragModuleParam, FeedbackOptionsFragment fragment) {
        initialize(feedbackOptionsFragModuleParam, fragment);

      }

      /**
       * Wires the fragment into a chain of providers. The fragment feeds the context provider, and
       * the context feeds the epoxy controller provider.
       */
      public final void initialize(final FeedbackOptionsFragModule feedbackOptionsFragModuleParam,
          final FeedbackOptionsFragment fragment) {
        this.arg0Provider = InstanceFactory.<FeedbackOptionsFragment>create(fragment);
        // This must stay after arg0Provider is assigned, because the factory keeps the provider
        // reference it is given at create time. If the two lines are swapped, the factory holds
        // null and fails on the first get().
        this.provideContextProvider = DoubleCheck.<Context>provider(FeedbackOptionsFragModule_ProvideContextFactory.create(feedbackOptionsFragModuleParam, arg0Provider));
        // This depends on provideContextProvider, so it must be built after it. DoubleCheck makes
        // the controller once per subcomponent and caches it, so each FeedbackOptionsFragment
        // instance gets its own controller, and repeated get() calls inside one subcomponent
        // return that same object.
        this.provideEpoxyControllerProvider = DoubleCheck.<FeedbackController>provider(FeedbackOptionsFragModule_ProvideEpoxyControllerFactory.create(feedbackOptionsFragModuleParam, provideContextProvider));
      }

      @Override
      public void inject(FeedbackOptionsFragment fragment) {
        injectFeedbackOptionsFragment(fragment);
      }

      /**
       * A new AskADoubtEvents is built on every call around the component-wide analytics manager.
       * Each injection therefore gets its own events object, and only the manager is shared.
       */
      public final AskADoubtEvents getAskADoubtEvents() {
        return new AskADoubtEvents(DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
      }

      /**
       * Fills the fragment's fields and returns the same instance. The controller is fetched from
       * the cached provider, so a second inject on the same subcomponent reuses that controller.
       */
      public final FeedbackOptionsFragment injectFeedbackOptionsFragment(FeedbackOptionsFragment instance) {
        // Fields are injected base class first. The dispatching injector for the DaggerFragment
        // base is set before the UnAnalyticsFragment fields and this fragment's own fields. It
        // comes from the enclosing activity subcomponent, so any child fragments are resolved
        // there.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, AskADoubtActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(instance, DaggerAppComponent.this.providesUserNavigationAnalyticsProvider.get());
        FeedbackOptionsFragment_MembersInjector.injectController(instance, provideEpoxyControllerProvider.get());
        // The view model comes from the enclosing activity subcomponent, so every fragment
        // injected under the same activity draws from one provider.
        FeedbackOptionsFragment_MembersInjector.injectViewModel(instance, AskADoubtActivitySubcomponentImpl.this.provideAadViewModelProvider.get());
        FeedbackOptionsFragment_MembersInjector.injectEvents(instance, getAskADoubtEvents());
        return instance;
      }
    }

    /**
     * The private constructor means only the enclosing activity subcomponent can create this
     * factory, which binds each fragment subcomponent to that activity's graph.
     */
    public final class FeedbackOptionsFragmentSubcomponentFactory implements AadActivityFragmentsModule_ContributeFeedbackOptionsFragment$FeedbackOptionsFragmentSubcomponent.Factory {
      private FeedbackOptionsFragmentSubcomponentFactory() {
      }

      @Override
      public AadActivityFragmentsModule_ContributeFeedbackOptionsFragment$FeedbackOptionsFragmentSubcomponent create(
          FeedbackOptionsFragment fragment) {
        // A null fragment fails here with a NullPointerException before any module or subcomponent
        // is created.
        Preconditions.checkNotNull(fragment);
        // A fresh module is created on every call, so no module state is shared between fragment
        // instances.
        return new FeedbackOptionsFragmentSubcomponentImpl(new FeedbackOptionsFragModule(), fragment);
      }
    }

    public final class AadDoubtSubmissionFragmentSubcomponentImpl implements AadActivityFragmentsModule_ContributeAadDoubtSubmissionFragment$AadDoubtSubmissionFragmentSubcomponent {
      private Provider<AadDoubtSubjectSelectionController> provideEpoxyControllerProvider;

      private AadDoubtSubmissionFragmentSubcomponentImpl(AadDoubtSubmissionFragModule aadDoubtSubmissionFragModuleParam, AadDoubtSubmissionFragment fragment) {
        initialize(aadDoubtSubmissionFragModuleParam, fragment);

      }

      public final void initialize(final AadDoubtSubmissionFragModule aadDoubtSubmissionFragModuleParam,
          final AadDoubtSubmissionFragment fragment) {
        // This controller factory takes only the module, so the fragment argument is not used
        // here. It is still cached once per subcomponent by DoubleCheck.
        this.provideEpoxyControllerProvider = DoubleCheck.<AadDoubtSubjectSelectionController>provider(AadDoubtSubmissionFragModule_ProvideEpoxyControllerFactory.create(aadDoubtSubmissionFragModuleParam));
      }

      @Override
      public void inject(AadDoubtSubmissionFragment fragment) {
        injectAadDoubtSubmissionFragment(fragment);
      }

      public final AskADoubtEvents getAskADoubtEvents() {
        return new AskADoubtEvents(DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
      }

      /**
       * Same base-first order as the other fragments. The S3 view model and the events object are
       * fetched anew on each call.
       */
      public final AadDoubtSubmissionFragment injectAadDoubtSubmissionFragment(
          AadDoubtSubmissionFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, AskADoubtActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(instance, DaggerAppComponent.this.providesUserNavigationAnalyticsProvider.get());
        AadDoubtSubmissionFragment_MembersInjector.injectAadDoubtSubjectSelectionController(instance, provideEpoxyControllerProvider.get());
        AadDoubtSubmissionFragment_MembersInjector.injectAadViewModel(instance, AskADoubtActivitySubcomponentImpl.this.provideAadViewModelProvider.get());
        // The S3 view model is obtained from the top-level component, not the activity, so it does
        // not follow the activity's lifetime.
        AadDoubtSubmissionFragment_MembersInjector.injectS3ViewModel(instance, DaggerAppComponent.this.getS3ViewModel());
        AadDoubtSubmissionFragment_MembersInjector.injectEvents(instance, getAskADoubtEvents());
        return instance;
      }
    }

    public final class AadDoubtSubmissionFragmentSubcomponentFactory implements AadActivityFragmentsModule_ContributeAadDoubtSubmissionFragment$AadDoubtSubmissionFragmentSubcomponent.Factory {
      private AadDoubtSubmissionFragmentSubcomponentFactory() {
      }

      @Override
      public AadActivityFragmentsModule_ContributeAadDoubtSubmissionFragment$AadDoubtSubmissionFragmentSubcomponent create(
          AadDoubtSubmissionFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AadDoubtSubmissionFragmentSubcomponentImpl(new AadDoubtSubmissionFragModule(), fragment);
      }
    }

    public final class AadCameraFragmentSubcomponentImpl implements AadActivityFragmentsModule_ContributeAadCameraFragment$AadCameraFragmentSubcomponent {
      /**
       * The fragment is accepted but not stored. This subcomponent holds no per-fragment providers
       * and resolves everything from its outer components when inject is called.
       */
      private AadCameraFragmentSubcomponentImpl(AadCameraFragment fragment) {
      }

      @Override
      public void inject(AadCameraFragment fragment) {
        injectAadCameraFragment(fragment);
      }

      /**
       * Injects only the base-class fields plus the shared-pref provider. No events or view model
       * are given to the camera fragment.
       */
      public final AadCameraFragment injectAadCameraFragment(AadCameraFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, AskADoubtActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(instance, DaggerAppComponent.this.providesUserNavigationAnalyticsProvider.get());
        // The shared-pref provider is taken from the top-level component, so all fragments read
        // the same instance that component supplies.
        AadCameraFragment_MembersInjector.injectApplicationSharedPrefProvider(instance, DaggerAppComponent.this.getApplicationSharedPrefProvider.get());
        return instance;
      }
    }

    public final class AadCameraFragmentSubcomponentFactory implements AadActivityFragmentsModule_ContributeAadCameraFragment$AadCameraFragmentSubcomponent.Factory {
      private AadCameraFragmentSubcomponentFactory() {
      }

      @Override
      public AadActivityFragmentsModule_ContributeAadCameraFragment$AadCameraFragmentSubcomponent create(
          AadCameraFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AadCameraFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Same null check and creation pattern as the other fragment factories.
     */
    public final class AadImagePreviewFragmentSubcomponentFactory implements AadActivityFragmentsModule_ContributeAadImagePreviewFragment$AadImagePreviewFragmentSubcomponent.Factory {
      private AadImagePreviewFragmentSubcomponentFactory() {
      }

      @Override
      public AadActivityFragmentsModule_ContributeAadImagePreviewFragment$AadImagePreviewFragmentSubcomponent create(
          AadImagePreviewFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AadImagePreviewFragmentSubcomponentImpl(fragment);
      }
    }

    public final class TipsToCaptureDoubtFragmentSubcomponentImpl implements AadActivityFragmentsModule_ContributeTipsToCaptureDoubtFragment$TipsToCaptureDoubtFragmentSubcomponent {
      private TipsToCaptureDoubtFragmentSubcomponentImpl(TipsToCaptureDoubtFragment fragment) {
      }

      @Override
      public void inject(TipsToCaptureDoubtFragment fragment) {
        injectTipsToCaptureDoubtFragment(fragment);
      }

      /**
       * This has no analytics injection step, unlike the DaggerFragment-based fragments.
       */
      public final TipsToCaptureDoubtFragment injectTipsToCaptureDoubtFragment(
          TipsToCaptureDoubtFragment instance) {
        // TipsToCaptureDoubtFragment goes through the DaggerDialogFragment injector rather than
        // DaggerFragment. It also receives no UserTraceAnalytics, unlike the other fragments in
        // this activity.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, AskADoubtActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        TipsToCaptureDoubtFragment_MembersInjector.injectApplicationSharedPrefProvider(instance, DaggerAppComponent.this.getApplicationSharedPrefProvider.get());
        return instance;
      }
    }

    public final class TipsToCaptureDoubtFragmentSubcomponentFactory implements AadActivityFragmentsModule_ContributeTipsToCaptureDoubtFragment$TipsToCaptureDoubtFragmentSubcomponent.Factory {
      private TipsToCaptureDoubtFragmentSubcomponentFactory() {
      }

      @Override
      public AadActivityFragmentsModule_ContributeTipsToCaptureDoubtFragment$TipsToCaptureDoubtFragmentSubcomponent create(
          TipsToCaptureDoubtFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TipsToCaptureDoubtFragmentSubcomponentImpl(fragment);
      }
    }

    public final class AadCropDoubtPhotoFragmentSubcomponentImpl implements AadActivityFragmentsModule_ContributeAadCropDoubtPhotoFragment$AadCropDoubtPhotoFragmentSubcomponent {
      private AadCropDoubtPhotoFragmentSubcomponentImpl(AadCropDoubtPhotoFragment fragment) {
      }

      @Override
      public void inject(AadCropDoubtPhotoFragment fragment) {
        injectAadCropDoubtPhotoFragment(fragment);
      }

      /**
       * Each call yields a new events object, matching the other fragment subcomponents.
       */
      public final AskADoubtEvents getAskADoubtEvents() {
        return new AskADoubtEvents(DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
      }

      public final AadCropDoubtPhotoFragment injectAadCropDoubtPhotoFragment(
          AadCropDoubtPhotoFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, AskADoubtActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(instance, DaggerAppComponent.this.providesUserNavigationAnalyticsProvider.get());
        // Here the events object is injected before the view model. The two are independent, so
        // the order carries no meaning.
        AadCropDoubtPhotoFragment_MembersInjector.injectEvents(instance, getAskADoubtEvents());
        AadCropDoubtPhotoFragment_MembersInjector.injectViewModel(instance, AskADoubtActivitySubcomponentImpl.this.provideAadViewModelProvider.get());
        return instance;
      }
    }

    public final class AadCropDoubtPhotoFragmentSubcomponentFactory implements AadActivityFragmentsModule_ContributeAadCropDoubtPhotoFragment$AadCropDoubtPhotoFragmentSubcomponent.Factory {
      private AadCropDoubtPhotoFragmentSubcomponentFactory() {
      }

      @Override
      public AadActivityFragmentsModule_ContributeAadCropDoubtPhotoFragment$AadCropDoubtPhotoFragmentSubcomponent create(
          AadCropDoubtPhotoFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AadCropDoubtPhotoFragmentSubcomponentImpl(fragment);
      }
    }

    public final class AadDoubtSolutionFragmentSubcomponentImpl implements AadActivityFragmentsModule_ContributeDoubtSolutionFragment$AadDoubtSolutionFragmentSubcomponent {
      private Provider<AadDoubtSolutionFragment> arg0Provider;

      private Provider<DoubtSolutionController> provideEpoxyControllerProvider;

      private Provider<Context> provideContextProvider;

      private AadDoubtSolutionFragmentSubcomponentImpl(DoubtSolutionFragModule doubtSolutionFragModuleParam, AadDoubtSolutionFragment fragment) {
        initialize(doubtSolutionFragModuleParam, fragment);

      }

      /**
       * The steps must run in order: fragment, then context, then controller, because each
       * provider is passed to the next factory when that factory is created.
       */
      public final void initialize(final DoubtSolutionFragModule doubtSolutionFragModuleParam,
          final AadDoubtSolutionFragment fragment) {
        this.arg0Provider = InstanceFactory.<AadDoubtSolutionFragment>create(fragment);
        // Reads arg0Provider, so the assignment above must come first. The Context is created once
        // per subcomponent and then cached.
        this.provideContextProvider = DoubleCheck.<Context>provider(DoubtSolutionFragModule_ProvideContextFactory.create(doubtSolutionFragModuleParam, arg0Provider));
        // Built from the cached Context, so the order within initialize must stay: fragment, then
        // context, then controller.
        this.provideEpoxyControllerProvider = DoubleCheck.<DoubtSolutionController>provider(DoubtSolutionFragModule_ProvideEpoxyControllerFactory.create(doubtSolutionFragModuleParam, provideContextProvider));
      }

      @Override
      public void inject(AadDoubtSolutionFragment fragment) {
        injectAadDoubtSolutionFragment(fragment);
      }

      public final AskADoubtEvents getAskADoubtEvents() {
        return new AskADoubtEvents(DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
      }

      /**
       * Base-class fields first, then the view model, events, the cached controller and the
       * navigation helper.
       */
      public final AadDoubtSolutionFragment injectAadDoubtSolutionFragment(
          AadDoubtSolutionFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, AskADoubtActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(instance, DaggerAppComponent.this.providesUserNavigationAnalyticsProvider.get());
        AadDoubtSolutionFragment_MembersInjector.injectViewModel(instance, AskADoubtActivitySubcomponentImpl.this.provideAadViewModelProvider.get());
        AadDoubtSolutionFragment_MembersInjector.injectEvents(instance, getAskADoubtEvents());
        AadDoubtSolutionFragment_MembersInjector.injectController(instance, provideEpoxyControllerProvider.get());
        // The navigation helper comes from the top-level component, not the activity subcomponent.
        AadDoubtSolutionFragment_MembersInjector.injectNavigationHelper(instance, DaggerAppComponent.this.provideNavigationHelperProvider.get());
        return instance;
      }
    }

    public final class AadDoubtSolutionFragmentSubcomponentFactory implements AadActivityFragmentsModule_ContributeDoubtSolutionFragment$AadDoubtSolutionFragmentSubcomponent.Factory {
      private AadDoubtSolutionFragmentSubcomponentFactory() {
      }

      @Override
      public AadActivityFragmentsModule_ContributeDoubtSolutionFragment$AadDoubtSolutionFragmentSubcomponent create(
          AadDoubtSolutionFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // Each solution fragment gets its own DoubtSolutionFragModule.
        return new AadDoubtSolutionFragmentSubcomponentImpl(new DoubtSolutionFragModule(), fragment);
      }
    }

    public final class AadMyDoubtsFragmentSubcomponentImpl implements AadActivityFragmentsModule_ContributeAadMyDoubtsFragment$AadMyDoubtsFragmentSubcomponent {
      private Provider<AadMyDoubtsFragment> arg0Provider;

      private Provider<AadMyDoubtsController> provideEpoxyControllerProvider;

      private Provider<Context> provideContextProvider;

      private AadMyDoubtsFragmentSubcomponentImpl(MyDoubtsFragModule myDoubtsFragModuleParam, AadMyDoubtsFragment fragment) {
        initialize(myDoubtsFragModuleParam, fragment);

      }

      /**
       * Builds the per-fragment context and controller providers, each cached once per
       * subcomponent.
       */
      public final void initialize(final MyDoubtsFragModule myDoubtsFragModuleParam,
          final AadMyDoubtsFragment fragment) {
        this.arg0Provider = InstanceFactory.<AadMyDoubtsFragment>create(fragment);
        // Same order rule as the other fragment subcomponents: arg0Provider before the context,
        // and the context before the controller.
        this.provideContextProvider = DoubleCheck.<Context>provider(MyDoubtsFragModule_ProvideContextFactory.create(myDoubtsFragModuleParam, arg0Provider));
        this.provideEpoxyControllerProvider = DoubleCheck.<AadMyDoubtsController>provider(MyDoubtsFragModule_ProvideEpoxyControllerFactory.create(myDoubtsFragModuleParam, provideContextProvider));
      }

      @Override
      public void inject(AadMyDoubtsFragment fragment) {
        injectAadMyDoubtsFragment(fragment);
      }

      /**
       * A new events object is returned on each call around the shared analytics manager.
       */
      public final AskADoubtEvents getAskADoubtEvents() {
        return new AskADoubtEvents(DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
      }
    }
  }
}
