package com.quadator.consumption.unacademyapp.dagger;
import com.squareup.moshi.Moshi;
import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsFragment_MembersInjector;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.consumption.basestylemodule.epoxy.controller.FilterBSController;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.utils.ColorUtils;
import com.quadator.enrollments.EnrollmentsActivity;
import com.quadator.enrollments.EnrollmentsViewModel;
import com.quadator.enrollments.dagger.EnrollmentFilterBSFragModule;
import com.quadator.enrollments.dagger.EnrollmentFilterBSFragModule_ProvideEpoxyControllerFactory;
import com.quadator.enrollments.dagger.EnrollmentsActivityFragmentsModule_ContributeEnrollmentsCourseFragment$EnrollmentsCourseFragmentSubcomponent;
import com.quadator.enrollments.dagger.EnrollmentsActivityFragmentsModule_ContributeEnrollmentsFilterBSFragment$EnrollmentFilterBottomSheetSubcomponent;
import com.quadator.enrollments.dagger.EnrollmentsActivityFragmentsModule_ContributeEnrollmentsHomeFragment$EnrollmentsHomeFragmentSubcomponent;
import com.quadator.enrollments.dagger.EnrollmentsActivityFragmentsModule_ContributeEnrollmentsPastCoursesFragment$EnrollmentsPastCoursesFragmentSubcomponent;
import com.quadator.enrollments.dagger.EnrollmentsActivityModule;
import com.quadator.enrollments.dagger.EnrollmentsCourseFragModule;
import com.quadator.enrollments.dagger.EnrollmentsCourseFragModule_ProvideCourseEpoxyControllerFactory;
import com.quadator.enrollments.dagger.EnrollmentsHomeFragModule;
import com.quadator.enrollments.dagger.EnrollmentsHomeFragModule_ProvideEpoxyControllerFactory;
import com.quadator.enrollments.dagger.EnrollmentsModule_ContributeEnrollmentsActivity$EnrollmentsActivitySubcomponent;
import com.quadator.enrollments.dagger.EnrollmentsPastCoursesFragModule;
import com.quadator.enrollments.dagger.EnrollmentsPastCoursesFragModule_ProvideEpoxyControllerFactory;
import com.quadator.enrollments.epoxy.controllers.EnrollmentsCourseController;
import com.quadator.enrollments.epoxy.controllers.EnrollmentsHomeController;
import com.quadator.enrollments.epoxy.controllers.EnrollmentsPastCoursesController;
import com.quadator.enrollments.events.EnrollmentEvents;
import com.quadator.enrollments.ui.EnrollmentFilterBottomSheet;
import com.quadator.enrollments.ui.EnrollmentFilterBottomSheet_MembersInjector;
import com.quadator.enrollments.ui.EnrollmentsCourseFragment;
import com.quadator.enrollments.ui.EnrollmentsCourseFragment_MembersInjector;
import com.quadator.enrollments.ui.EnrollmentsHomeFragment;
import com.quadator.enrollments.ui.EnrollmentsHomeFragment_MembersInjector;
import com.quadator.enrollments.ui.EnrollmentsPastCoursesFragment;
import com.quadator.enrollments.ui.EnrollmentsPastCoursesFragment_MembersInjector;
import com.quadator.livementorship.di.LmModule_ContributeLmSessionDetailsDialogFragment$LMSessionDetailsDialogFragmentSubcomponent;
import com.quadator.livementorship.di.LmModule_ContributeLmSessionsExhaustedDialogFragment$LMSessionsExhaustedDialogFragmentSubcomponent;
import com.quadator.livementorship.di.LmSessionDetailsDialogFragmentModule;
import com.quadator.livementorship.di.LmSessionDetailsDialogFragmentModule_ProvideImageUploadControllerFactory;
import com.quadator.livementorship.di.LmSessionDetailsDialogFragmentModule_ProvideLmViewModelFactory;
import com.quadator.livementorship.epoxy_models.imageupload.ImageUploadController;
import com.quadator.livementorship.event.LMEvents;
import com.quadator.livementorship.ui.LMSessionDetailsDialogFragment;
import com.quadator.livementorship.ui.LMSessionDetailsDialogFragment_MembersInjector;
import com.quadator.livementorship.ui.LMSessionsExhaustedDialogFragment;
import com.quadator.livementorship.ui.LMSessionsExhaustedDialogFragment_MembersInjector;
import com.quadator.livementorship.viewmodels.LMViewModel;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component for the app. Every nested subcomponent is an inner class, so it reads the shared
 * providers below through DaggerAppComponent.this and cannot outlive the instance that created it.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * These shared providers are read by reference when a subcomponent runs its initialize method.
   * They must already be assigned before any subcomponent is created, or a null provider gets
   * wrapped into the subcomponent's factories.
   */
  private Provider<AppViewModelFactory> appViewModelFactoryProvider;

  private Provider<ImageLoader> getImageLoaderProvider;

  private Provider<ColorUtils> provideColorUtilsProvider;

  private Provider<NavigationInterface> provideNavigationHelperProvider;

  private Provider<IAnalyticsManager> providesAnalyticsManagerProvider;

  private Provider<Moshi> providesMoshiProvider;

  private Provider<UserTraceAnalytics> providesUserNavigationAnalyticsProvider;

  /**
   * Per-activity subcomponent. Its view model provider is shared by all four fragment
   * subcomponents below, so each of them injects whatever that one provider returns.
   */
  public final class EnrollmentsActivitySubcomponentImpl implements EnrollmentsModule_ContributeEnrollmentsActivity$EnrollmentsActivitySubcomponent {

    private Provider<EnrollmentsViewModel> provideEnrollmentsViewModelProvider;

    /**
     * Subcomponent for a single filter bottom sheet. A new one is built on each factory create
     * call, so controller caching lasts only as long as this instance.
     */
    public final class EnrollmentFilterBottomSheetSubcomponentImpl implements EnrollmentsActivityFragmentsModule_ContributeEnrollmentsFilterBSFragment$EnrollmentFilterBottomSheetSubcomponent {
      private Provider<FilterBSController> provideEpoxyControllerProvider;

      private EnrollmentFilterBottomSheetSubcomponentImpl(EnrollmentFilterBSFragModule module,
          EnrollmentFilterBottomSheet sheet) {
        initialize(module, sheet);
      }

      public final void initialize(EnrollmentFilterBSFragModule module, EnrollmentFilterBottomSheet sheet) {
        // DoubleCheck memoizes the controller for this subcomponent. Repeated inject calls on the
        // same subcomponent hand out the same controller, while a new sheet gets a new
        // subcomponent and so a new controller.
        provideEpoxyControllerProvider = DoubleCheck.provider(EnrollmentFilterBSFragModule_ProvideEpoxyControllerFactory.create(module, DaggerAppComponent.this.getImageLoaderProvider));
      }

      @Override
      public void inject(EnrollmentFilterBottomSheet sheet) {
        injectEnrollmentFilterBottomSheet(sheet);
      }

      public final EnrollmentFilterBottomSheet injectEnrollmentFilterBottomSheet(
          EnrollmentFilterBottomSheet sheet) {
        // The view model comes from the enclosing activity subcomponent, not from this one, so the
        // sheet sees the same provider as the activity's fragments.
        EnrollmentFilterBottomSheet_MembersInjector.injectViewModel(sheet, EnrollmentsActivitySubcomponentImpl.this.provideEnrollmentsViewModelProvider.get());
        EnrollmentFilterBottomSheet_MembersInjector.injectController(sheet, provideEpoxyControllerProvider.get());
        return sheet;
      }
    }

    /**
     * The constructor is private, so only the enclosing activity subcomponent can hand out this
     * factory.
     */
    public final class EnrollmentFilterBottomSheetSubcomponentFactory implements EnrollmentsActivityFragmentsModule_ContributeEnrollmentsFilterBSFragment$EnrollmentFilterBottomSheetSubcomponent.Factory {
      private EnrollmentFilterBottomSheetSubcomponentFactory() {
      }

      @Override
      public EnrollmentsActivityFragmentsModule_ContributeEnrollmentsFilterBSFragment$EnrollmentFilterBottomSheetSubcomponent create(
          EnrollmentFilterBottomSheet sheet) {
        // Fails fast with a NullPointerException on a null sheet, before any module or provider is
        // built.
        Preconditions.checkNotNull(sheet);
        // Each call builds a fresh module, so no module state carries over between sheets.
        return new EnrollmentFilterBottomSheetSubcomponentImpl(new EnrollmentFilterBSFragModule(), sheet);
      }
    }

    /**
     * Subcomponent for a single course fragment. It follows the same pattern as the bottom sheet,
     * but also adds analytics events and the fragment base-class members.
     */
    public final class EnrollmentsCourseFragmentSubcomponentImpl implements EnrollmentsActivityFragmentsModule_ContributeEnrollmentsCourseFragment$EnrollmentsCourseFragmentSubcomponent {
      private Provider<EnrollmentsCourseController> provideCourseEpoxyControllerProvider;

      private EnrollmentsCourseFragmentSubcomponentImpl(EnrollmentsCourseFragModule module,
          EnrollmentsCourseFragment fragment) {
        initialize(module, fragment);
      }

      /**
       * Not cached: every call builds a new EnrollmentEvents around the current analytics manager.
       */
      public final EnrollmentEvents getEnrollmentEvents() {
        return new EnrollmentEvents(DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
      }

      public final void initialize(EnrollmentsCourseFragModule module, EnrollmentsCourseFragment fragment) {
        // The course controller needs both the image loader and the color utils. Both provider
        // references are captured here, once per subcomponent.
        provideCourseEpoxyControllerProvider = DoubleCheck.provider(EnrollmentsCourseFragModule_ProvideCourseEpoxyControllerFactory.create(module, DaggerAppComponent.this.getImageLoaderProvider, DaggerAppComponent.this.provideColorUtilsProvider));
      }

      @Override
      public void inject(EnrollmentsCourseFragment fragment) {
        injectEnrollmentsCourseFragment(fragment);
      }

      public final EnrollmentsCourseFragment injectEnrollmentsCourseFragment(
          EnrollmentsCourseFragment fragment) {
        // Superclass members (the android injector, then the trace analytics) are set before this
        // class's own fields. This follows Dagger's rule of injecting supertypes first.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, EnrollmentsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(fragment, DaggerAppComponent.this.providesUserNavigationAnalyticsProvider.get());
        EnrollmentsCourseFragment_MembersInjector.injectViewModel(fragment, EnrollmentsActivitySubcomponentImpl.this.provideEnrollmentsViewModelProvider.get());
        EnrollmentsCourseFragment_MembersInjector.injectController(fragment, provideCourseEpoxyControllerProvider.get());
        // Each injection gets its own EnrollmentEvents instance, since the helper above never
        // caches.
        EnrollmentsCourseFragment_MembersInjector.injectEnrollmentEvents(fragment, getEnrollmentEvents());
        return fragment;
      }
    }

    public final class EnrollmentsCourseFragmentSubcomponentFactory implements EnrollmentsActivityFragmentsModule_ContributeEnrollmentsCourseFragment$EnrollmentsCourseFragmentSubcomponent.Factory {
      private EnrollmentsCourseFragmentSubcomponentFactory() {
      }

      @Override
      public EnrollmentsActivityFragmentsModule_ContributeEnrollmentsCourseFragment$EnrollmentsCourseFragmentSubcomponent create(
          EnrollmentsCourseFragment fragment) {
        // Throws on a null fragment, so the subcomponent never holds a null instance.
        Preconditions.checkNotNull(fragment);
        return new EnrollmentsCourseFragmentSubcomponentImpl(new EnrollmentsCourseFragModule(), fragment);
      }
    }

    /**
     * Subcomponent for a past-courses fragment. Its controller takes only the image loader, unlike
     * the course and home controllers.
     */
    public final class EnrollmentsPastCoursesFragmentSubcomponentImpl implements EnrollmentsActivityFragmentsModule_ContributeEnrollmentsPastCoursesFragment$EnrollmentsPastCoursesFragmentSubcomponent {
      private Provider<EnrollmentsPastCoursesController> provideEpoxyControllerProvider;

      private EnrollmentsPastCoursesFragmentSubcomponentImpl(EnrollmentsPastCoursesFragModule module,
          EnrollmentsPastCoursesFragment fragment) {
        initialize(module, fragment);
      }

      /**
       * Built anew on every call, exactly as in the course fragment subcomponent.
       */
      public final EnrollmentEvents getEnrollmentEvents() {
        return new EnrollmentEvents(DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
      }

      public final void initialize(EnrollmentsPastCoursesFragModule module,
          EnrollmentsPastCoursesFragment fragment) {
        // One controller per subcomponent, cached by DoubleCheck.
        provideEpoxyControllerProvider = DoubleCheck.provider(EnrollmentsPastCoursesFragModule_ProvideEpoxyControllerFactory.create(module, DaggerAppComponent.this.getImageLoaderProvider));
      }

      @Override
      public void inject(EnrollmentsPastCoursesFragment fragment) {
        injectEnrollmentsPastCoursesFragment(fragment);
      }

      public final EnrollmentsPastCoursesFragment injectEnrollmentsPastCoursesFragment(
          EnrollmentsPastCoursesFragment fragment) {
        // Base-class members first, then this fragment's own view model, controller and events.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, EnrollmentsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(fragment, DaggerAppComponent.this.providesUserNavigationAnalyticsProvider.get());
        EnrollmentsPastCoursesFragment_MembersInjector.injectViewModel(fragment, EnrollmentsActivitySubcomponentImpl.this.provideEnrollmentsViewModelProvider.get());
        EnrollmentsPastCoursesFragment_MembersInjector.injectController(fragment, provideEpoxyControllerProvider.get());
        EnrollmentsPastCoursesFragment_MembersInjector.injectEnrollmentEvents(fragment, getEnrollmentEvents());
        return fragment;
      }
    }

    public final class EnrollmentsPastCoursesFragmentSubcomponentFactory implements EnrollmentsActivityFragmentsModule_ContributeEnrollmentsPastCoursesFragment$EnrollmentsPastCoursesFragmentSubcomponent.Factory {
      private EnrollmentsPastCoursesFragmentSubcomponentFactory() {
      }

      @Override
      public EnrollmentsActivityFragmentsModule_ContributeEnrollmentsPastCoursesFragment$EnrollmentsPastCoursesFragmentSubcomponent create(
          EnrollmentsPastCoursesFragment fragment) {
        // Throws on null before the module is created.
        Preconditions.checkNotNull(fragment);
        return new EnrollmentsPastCoursesFragmentSubcomponentImpl(new EnrollmentsPastCoursesFragModule(), fragment);
      }
    }

    /**
     * Subcomponent for the home fragment. Its controller takes the image loader and color utils,
     * the same inputs as the course controller.
     */
    public final class EnrollmentsHomeFragmentSubcomponentImpl implements EnrollmentsActivityFragmentsModule_ContributeEnrollmentsHomeFragment$EnrollmentsHomeFragmentSubcomponent {
      private Provider<EnrollmentsHomeController> provideEpoxyControllerProvider;

      private EnrollmentsHomeFragmentSubcomponentImpl(EnrollmentsHomeFragModule module,
          EnrollmentsHomeFragment fragment) {
        initialize(module, fragment);
      }

      /**
       * Not cached, so each caller gets a separate EnrollmentEvents.
       */
      public final EnrollmentEvents getEnrollmentEvents() {
        return new EnrollmentEvents(DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
      }

      public final void initialize(EnrollmentsHomeFragModule module, EnrollmentsHomeFragment fragment) {
        // The cached controller lives as long as this subcomponent.
        provideEpoxyControllerProvider = DoubleCheck.provider(EnrollmentsHomeFragModule_ProvideEpoxyControllerFactory.create(module, DaggerAppComponent.this.getImageLoaderProvider, DaggerAppComponent.this.provideColorUtilsProvider));
      }

      @Override
      public void inject(EnrollmentsHomeFragment fragment) {
        injectEnrollmentsHomeFragment(fragment);
      }

      public final EnrollmentsHomeFragment injectEnrollmentsHomeFragment(EnrollmentsHomeFragment fragment) {
        // Same order as the other enrollment fragments: base-class injector and analytics first,
        // then subclass fields.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, EnrollmentsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        UnAnalyticsFragment_MembersInjector.injectUserTraceAnalytics(fragment, DaggerAppComponent.this.providesUserNavigationAnalyticsProvider.get());
        EnrollmentsHomeFragment_MembersInjector.injectViewModel(fragment, EnrollmentsActivitySubcomponentImpl.this.provideEnrollmentsViewModelProvider.get());
        EnrollmentsHomeFragment_MembersInjector.injectController(fragment, provideEpoxyControllerProvider.get());
        EnrollmentsHomeFragment_MembersInjector.injectEnrollmentEvents(fragment, getEnrollmentEvents());
        return fragment;
      }
    }

    public final class EnrollmentsHomeFragmentSubcomponentFactory implements EnrollmentsActivityFragmentsModule_ContributeEnrollmentsHomeFragment$EnrollmentsHomeFragmentSubcomponent.Factory {
      private EnrollmentsHomeFragmentSubcomponentFactory() {
      }

      @Override
      public EnrollmentsActivityFragmentsModule_ContributeEnrollmentsHomeFragment$EnrollmentsHomeFragmentSubcomponent create(
          EnrollmentsHomeFragment fragment) {
        // Throws on null before the subcomponent is built.
        Preconditions.checkNotNull(fragment);
        return new EnrollmentsHomeFragmentSubcomponentImpl(new EnrollmentsHomeFragModule(), fragment);
      }
    }
  }

  /**
   * Builds one activity subcomponent per activity instance, each with its own fresh
   * EnrollmentsActivityModule.
   */
  public final class EnrollmentsActivitySubcomponentFactory implements EnrollmentsModule_ContributeEnrollmentsActivity$EnrollmentsActivitySubcomponent.Factory {
    private EnrollmentsActivitySubcomponentFactory() {
    }

    @Override
    public EnrollmentsModule_ContributeEnrollmentsActivity$EnrollmentsActivitySubcomponent create(
        EnrollmentsActivity activity) {
      // Rejects a null activity with a NullPointerException.
      Preconditions.checkNotNull(activity);
      return new EnrollmentsActivitySubcomponentImpl(new EnrollmentsActivityModule(), activity);
    }
  }

  /**
   * This subcomponent keeps no providers of its own. Everything it injects is fetched at inject
   * time from the enclosing component or built fresh.
   */
  public final class LMSessionsExhaustedDialogFragmentSubcomponentImpl implements LmModule_ContributeLmSessionsExhaustedDialogFragment$LMSessionsExhaustedDialogFragmentSubcomponent {

    private LMSessionsExhaustedDialogFragmentSubcomponentImpl(LMSessionsExhaustedDialogFragment fragment) {
    }

    /**
     * Every call creates a new LMEvents.
     */
    public final LMEvents getLMEvents() {
      return new LMEvents(DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
    }

    @Override
    public void inject(LMSessionsExhaustedDialogFragment fragment) {
      injectLMSessionsExhaustedDialogFragment(fragment);
    }

    public final LMSessionsExhaustedDialogFragment injectLMSessionsExhaustedDialogFragment(
        LMSessionsExhaustedDialogFragment fragment) {
      // The view model is requested from the enclosing component on each injection. Nothing in
      // this subcomponent caches it.
      LMSessionsExhaustedDialogFragment_MembersInjector.injectLmViewModel(fragment, DaggerAppComponent.this.getLMViewModel());
      LMSessionsExhaustedDialogFragment_MembersInjector.injectLmEvents(fragment, getLMEvents());
      return fragment;
    }
  }

  public final class LMSessionsExhaustedDialogFragmentSubcomponentFactory implements LmModule_ContributeLmSessionsExhaustedDialogFragment$LMSessionsExhaustedDialogFragmentSubcomponent.Factory {
    private LMSessionsExhaustedDialogFragmentSubcomponentFactory() {
    }

    @Override
    public LmModule_ContributeLmSessionsExhaustedDialogFragment$LMSessionsExhaustedDialogFragmentSubcomponent create(
        LMSessionsExhaustedDialogFragment fragment) {
      // Throws on a null fragment.
      Preconditions.checkNotNull(fragment);
      return new LMSessionsExhaustedDialogFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for the session details dialog. Unlike the exhausted dialog, its view model is
   * cached per subcomponent and built from the fragment instance itself.
   */
  public final class LMSessionDetailsDialogFragmentSubcomponentImpl implements LmModule_ContributeLmSessionDetailsDialogFragment$LMSessionDetailsDialogFragmentSubcomponent {

    /**
     * Wraps the dialog instance passed to the factory so it can be fed to the view model factory
     * like any other dependency.
     */
    private Provider<LMSessionDetailsDialogFragment> arg0Provider;

    private Provider<ImageUploadController> provideImageUploadControllerProvider;

    private Provider<LMViewModel> provideLmViewModelProvider;

    private LMSessionDetailsDialogFragmentSubcomponentImpl(LmSessionDetailsDialogFragmentModule module,
        LMSessionDetailsDialogFragment fragment) {
      initialize(module, fragment);
    }

    /**
     * Built anew on every call.
     */
    public final LMEvents getLMEvents() {
      return new LMEvents(DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
    }

    public final void initialize(LmSessionDetailsDialogFragmentModule module,
        LMSessionDetailsDialogFragment fragment) {
      // The fragment is wrapped and stored in arg0Provider inline, because the view model factory
      // needs it as a provider input. The view model is only created on the first get() during
      // injection, using the app's view model factory.
      provideLmViewModelProvider = DoubleCheck.provider(LmSessionDetailsDialogFragmentModule_ProvideLmViewModelFactory.create(module, arg0Provider = InstanceFactory.create(fragment), DaggerAppComponent.this.appViewModelFactoryProvider));
      // The upload controller depends only on the module, and it is cached for this subcomponent's
      // lifetime.
      provideImageUploadControllerProvider = DoubleCheck.provider(LmSessionDetailsDialogFragmentModule_ProvideImageUploadControllerFactory.create(module));
    }

    @Override
    public void inject(LMSessionDetailsDialogFragment fragment) {
      injectLMSessionDetailsDialogFragment(fragment);
    }

    public final LMSessionDetailsDialogFragment injectLMSessionDetailsDialogFragment(
        LMSessionDetailsDialogFragment fragment) {
      // The first get() here creates the memoized view model; later injections through this
      // subcomponent reuse it.
      LMSessionDetailsDialogFragment_MembersInjector.injectLmViewModel(fragment, provideLmViewModelProvider.get());
      LMSessionDetailsDialogFragment_MembersInjector.injectNavigationInterface(fragment, DaggerAppComponent.this.provideNavigationHelperProvider.get());
      LMSessionDetailsDialogFragment_MembersInjector.injectMoshi(fragment, DaggerAppComponent.this.providesMoshiProvider.get());
      LMSessionDetailsDialogFragment_MembersInjector.injectLmEvents(fragment, getLMEvents());
      LMSessionDetailsDialogFragment_MembersInjector.injectColorUtils(fragment, DaggerAppComponent.this.provideColorUtilsProvider.get());
      // The same cached upload controller is returned for every injection through this
      // subcomponent.
      LMSessionDetailsDialogFragment_MembersInjector.injectImageUploadController(fragment, provideImageUploadControllerProvider.get());
      return fragment;
    }
  }

  public final class LMSessionDetailsDialogFragmentSubcomponentFactory implements LmModule_ContributeLmSessionDetailsDialogFragment$LMSessionDetailsDialogFragmentSubcomponent.Factory {
    private LMSessionDetailsDialogFragmentSubcomponentFactory() {
    }

    @Override
    public LmModule_ContributeLmSessionDetailsDialogFragment$LMSessionDetailsDialogFragmentSubcomponent create(
        LMSessionDetailsDialogFragment fragment) {
      // Throws on null, which also keeps a null out of the instance wrapper built in initialize.
      Preconditions.checkNotNull(fragment);
      // Each dialog gets its own module and therefore its own cached view model and controller.
      return new LMSessionDetailsDialogFragmentSubcomponentImpl(new LmSessionDetailsDialogFragmentModule(), fragment);
    }
  }
}
