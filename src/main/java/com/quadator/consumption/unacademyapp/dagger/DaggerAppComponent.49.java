package com.quadator.consumption.unacademyapp.dagger;
import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.unacademyhome.di.module.HomeModule_ContributeAddCoursePlannerActivity$AddCoursePlannerActivitySubcomponent;
import com.quadator.unacademyhome.di.module.HomeModule_ContributeEditProfileActivity$EditProfileActivitySubcomponent;
import com.quadator.unacademyhome.di.module.HomeModule_ContributeSessionBottomSheetFragment$SessionBottomSheetFragmentSubcomponent;
import com.quadator.unacademyhome.di.module.HomeModule_ContributeTestBottomSheetFragment$TestBottomSheetFragmentSubcomponent;
import com.quadator.unacademyhome.di.module.SessionBottomSheetFragmentModule;
import com.quadator.unacademyhome.di.module.SessionBottomSheetFragmentModule_ProvideSessionBottomSheetViewModelFactory;
import com.quadator.unacademyhome.di.module.TestBottomSheetFragmentModule;
import com.quadator.unacademyhome.di.module.TestBottomSheetFragmentModule_ProvideTestBottomSheetViewModelFactory;
import com.quadator.unacademyhome.di.module.addCoursePlanner.AddCoursePlannerActivityModule;
import com.quadator.unacademyhome.di.module.addCoursePlanner.AddCoursePlannerFragModule_ContributeAddCoursePlannerDateFragment$AddCoursePlannerDateFragmentSubcomponent;
import com.quadator.unacademyhome.di.module.addCoursePlanner.AddCoursePlannerFragModule_ContributeAddCoursePlannerDaysFragment$AddCoursePlannerDaysFragmentSubcomponent;
import com.quadator.unacademyhome.di.module.addCoursePlanner.AddCoursePlannerFragModule_ContributeAddCoursePlannerPreferenceFragment$AddCoursePlannerPreferenceFragmentSubcomponent;
import com.quadator.unacademyhome.di.module.addCoursePlanner.AddCoursePlannerFragModule_ContributeAddCoursePlannerTimeFragment$AddCoursePlannerTimeFragmentSubcomponent;
import com.quadator.unacademyhome.editProfile.EditProfileActivity;
import com.quadator.unacademyhome.editProfile.EditProfileEvents;
import com.quadator.unacademyhome.editProfile.di.EditProfileActivityFragModule_ContributeEditProfileBioFragment$EditProfileBioFragmentSubcomponent;
import com.quadator.unacademyhome.editProfile.di.EditProfileActivityFragModule_ContributeEditProfileHomeFragment$EditProfileHomeFragmentSubcomponent;
import com.quadator.unacademyhome.editProfile.di.EditProfileActivityFragModule_ContributeEditProfileNameFragment$EditProfileNameFragmentSubcomponent;
import com.quadator.unacademyhome.editProfile.di.EditProfileActivityFragModule_ContributeEditProfileUserNameFragment$EditProfileUserNameFragmentSubcomponent;
import com.quadator.unacademyhome.editProfile.di.EditProfileActivityModule;
import com.quadator.unacademyhome.editProfile.di.EditProfileHomeFragModule;
import com.quadator.unacademyhome.editProfile.di.EditProfileHomeFragModule_ProvideEpoxyControllerFactory;
import com.quadator.unacademyhome.editProfile.epoxy.controllers.EditProfileHomeController;
import com.quadator.unacademyhome.editProfile.ui.EditProfileBioFragment;
import com.quadator.unacademyhome.editProfile.ui.EditProfileBioFragment_MembersInjector;
import com.quadator.unacademyhome.editProfile.ui.EditProfileHomeFragment;
import com.quadator.unacademyhome.editProfile.ui.EditProfileHomeFragment_MembersInjector;
import com.quadator.unacademyhome.editProfile.ui.EditProfileNameFragment;
import com.quadator.unacademyhome.editProfile.ui.EditProfileNameFragment_MembersInjector;
import com.quadator.unacademyhome.editProfile.ui.EditProfileUserNameFragment;
import com.quadator.unacademyhome.editProfile.ui.EditProfileUserNameFragment_MembersInjector;
import com.quadator.unacademyhome.editProfile.viewmodel.EditProfileViewModel;
import com.quadator.unacademyhome.planner.addCoursePlanner.ui.AddCoursePlannerActivity;
import com.quadator.unacademyhome.planner.addCoursePlanner.viewmodel.AddCoursePlannerViewModel;
import com.quadator.unacademyhome.planner.events.CourseEvents;
import com.quadator.unacademyhome.planner.events.PlannerEvents;
import com.quadator.unacademyhome.planner.events.SaveEvents;
import com.quadator.unacademyhome.planner.events.TestEvents;
import com.quadator.unacademyhome.planner.events.TestSeriesEvents;
import com.quadator.unacademyhome.planner.ui.sessionBottomSheet.SessionBottomSheetFragment;
import com.quadator.unacademyhome.planner.ui.sessionBottomSheet.SessionBottomSheetFragment_MembersInjector;
import com.quadator.unacademyhome.planner.ui.sessionBottomSheet.SessionBottomSheetViewModel;
import com.quadator.unacademyhome.planner.ui.testBottomSheet.TestBottomSheetFragment;
import com.quadator.unacademyhome.planner.ui.testBottomSheet.TestBottomSheetFragment_MembersInjector;
import com.quadator.unacademyhome.planner.ui.testBottomSheet.TestBottomSheetViewModel;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the providers that every nested subcomponent reads. The nested classes are inner
 * (non-static) so they can reach these fields through the enclosing instance. The fields are not
 * final because they are assigned after construction.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<IAnalyticsManager> providesAnalyticsManagerProvider;

  private Provider<NavigationInterface> provideNavigationHelperProvider;

  private Provider<ImageLoader> getImageLoaderProvider;

  private Provider<AppViewModelFactory> appViewModelFactoryProvider;

  /**
   * One instance per EditProfileActivity. All four edit-profile fragment subcomponents nested here
   * read providesViewModelProvider from this level, so they draw their view model from the
   * activity's provider rather than building their own.
   */
  public final class EditProfileActivitySubcomponentImpl implements HomeModule_ContributeEditProfileActivity$EditProfileActivitySubcomponent {
    private Provider<EditProfileActivity> arg0Provider;

    private Provider<EditProfileViewModel> providesViewModelProvider;

    public final class EditProfileNameFragmentSubcomponentFactory implements EditProfileActivityFragModule_ContributeEditProfileNameFragment$EditProfileNameFragmentSubcomponent.Factory {
      private EditProfileNameFragmentSubcomponentFactory() {
      }

      @Override
      public EditProfileActivityFragModule_ContributeEditProfileNameFragment$EditProfileNameFragmentSubcomponent create(
          EditProfileNameFragment fragment) {
        // A null fragment fails here with NullPointerException, before any subcomponent is
        // created.
        Preconditions.checkNotNull(fragment);
        return new EditProfileNameFragmentSubcomponentImpl(fragment);
      }
    }

    public final class EditProfileNameFragmentSubcomponentImpl implements EditProfileActivityFragModule_ContributeEditProfileNameFragment$EditProfileNameFragmentSubcomponent {
      /**
       * The android injector is set so this fragment, as a DaggerFragment, can inject fragments it
       * hosts. The view model comes from the enclosing activity subcomponent.
       */
      public final EditProfileNameFragment injectEditProfileNameFragment(EditProfileNameFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        EditProfileNameFragment_MembersInjector.injectViewModel(instance, providesViewModelProvider.get());
        return instance;
      }
    }

    public final class EditProfileUserNameFragmentSubcomponentFactory implements EditProfileActivityFragModule_ContributeEditProfileUserNameFragment$EditProfileUserNameFragmentSubcomponent.Factory {
      private EditProfileUserNameFragmentSubcomponentFactory() {
      }

      @Override
      public EditProfileActivityFragModule_ContributeEditProfileUserNameFragment$EditProfileUserNameFragmentSubcomponent create(
          EditProfileUserNameFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new EditProfileUserNameFragmentSubcomponentImpl(fragment);
      }
    }

    public final class EditProfileUserNameFragmentSubcomponentImpl implements EditProfileActivityFragModule_ContributeEditProfileUserNameFragment$EditProfileUserNameFragmentSubcomponent {
      /**
       * The fragment argument is not stored. This subcomponent binds nothing specific to it, and
       * inject receives the instance again.
       */
      private EditProfileUserNameFragmentSubcomponentImpl(EditProfileUserNameFragment fragment) {

      }

      @Override
      public void inject(EditProfileUserNameFragment fragment) {
        injectEditProfileUserNameFragment(fragment);
      }

      /**
       * Returns the same instance it was given, so callers can chain. inject discards the result.
       */
      public final EditProfileUserNameFragment injectEditProfileUserNameFragment(
          EditProfileUserNameFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        EditProfileUserNameFragment_MembersInjector.injectViewModel(instance, providesViewModelProvider.get());
        return instance;
      }
    }

    public final class EditProfileBioFragmentSubcomponentFactory implements EditProfileActivityFragModule_ContributeEditProfileBioFragment$EditProfileBioFragmentSubcomponent.Factory {
      private EditProfileBioFragmentSubcomponentFactory() {
      }

      @Override
      public EditProfileActivityFragModule_ContributeEditProfileBioFragment$EditProfileBioFragmentSubcomponent create(
          EditProfileBioFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new EditProfileBioFragmentSubcomponentImpl(fragment);
      }
    }

    public final class EditProfileBioFragmentSubcomponentImpl implements EditProfileActivityFragModule_ContributeEditProfileBioFragment$EditProfileBioFragmentSubcomponent {
      private EditProfileBioFragmentSubcomponentImpl(EditProfileBioFragment fragment) {

      }

      @Override
      public void inject(EditProfileBioFragment fragment) {
        injectEditProfileBioFragment(fragment);
      }

      public final EditProfileBioFragment injectEditProfileBioFragment(EditProfileBioFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        EditProfileBioFragment_MembersInjector.injectViewModel(instance, providesViewModelProvider.get());
        return instance;
      }
    }

    public final class EditProfileHomeFragmentSubcomponentFactory implements EditProfileActivityFragModule_ContributeEditProfileHomeFragment$EditProfileHomeFragmentSubcomponent.Factory {
      private EditProfileHomeFragmentSubcomponentFactory() {
      }

      @Override
      public EditProfileActivityFragModule_ContributeEditProfileHomeFragment$EditProfileHomeFragmentSubcomponent create(
          EditProfileHomeFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // A new EditProfileHomeFragModule per create call means module state is never shared
        // between fragment instances.
        return new EditProfileHomeFragmentSubcomponentImpl(new EditProfileHomeFragModule(), fragment);
      }
    }

    public final class EditProfileHomeFragmentSubcomponentImpl implements EditProfileActivityFragModule_ContributeEditProfileHomeFragment$EditProfileHomeFragmentSubcomponent {
      private Provider<EditProfileHomeFragment> arg0Provider;

      private Provider<EditProfileHomeController> provideEpoxyControllerProvider;

      /**
       * Fields are assigned in initialize rather than here, which is why they cannot be final.
       */
      private EditProfileHomeFragmentSubcomponentImpl(EditProfileHomeFragModule editProfileHomeFragModule,
          EditProfileHomeFragment fragment) {

        initialize(editProfileHomeFragModule, fragment);

      }

      /**
       * Not memoized: each call wraps whatever providesAnalyticsManagerProvider returns in a fresh
       * EditProfileEvents, so two injections never share an events object.
       */
      public final EditProfileEvents getEditProfileEvents() {
        return new EditProfileEvents(providesAnalyticsManagerProvider.get());
      }

      public final void initialize(final EditProfileHomeFragModule editProfileHomeFragModule,
          final EditProfileHomeFragment fragment) {
        this.arg0Provider = InstanceFactory.create(fragment);
        // The fragment-level arg0Provider is assigned on the line above, before this factory is
        // built, because the factory keeps the provider reference it is given; building it first
        // would hand it a null field. The controller gets both the enclosing activity's
        // arg0Provider (qualified with EditProfileActivitySubcomponentImpl.this) and this
        // fragment's own arg0Provider, which share a name but hold different objects.
        this.provideEpoxyControllerProvider = DoubleCheck.provider(EditProfileHomeFragModule_ProvideEpoxyControllerFactory.create(editProfileHomeFragModule, EditProfileActivitySubcomponentImpl.this.arg0Provider, getImageLoaderProvider, arg0Provider));
      }

      @Override
      public void inject(EditProfileHomeFragment fragment) {
        injectEditProfileHomeFragment(fragment);
      }

      public final EditProfileHomeFragment injectEditProfileHomeFragment(
          EditProfileHomeFragment instance) {
        // The controller and view model come from different scopes. The controller is memoized per
        // fragment subcomponent, while the view model is read from the activity-level provider.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        EditProfileHomeFragment_MembersInjector.injectViewModel(instance, providesViewModelProvider.get());
        EditProfileHomeFragment_MembersInjector.injectController(instance, provideEpoxyControllerProvider.get());
        EditProfileHomeFragment_MembersInjector.injectNavigationInterface(instance, provideNavigationHelperProvider.get());
        EditProfileHomeFragment_MembersInjector.injectEditProfileEvents(instance, getEditProfileEvents());
        return instance;
      }
    }
  }

  /**
   * The private constructor leaves only the enclosing component able to create this factory. Each
   * create call builds a new activity module and a new subcomponent.
   */
  public final class EditProfileActivitySubcomponentFactory implements HomeModule_ContributeEditProfileActivity$EditProfileActivitySubcomponent.Factory {
    private EditProfileActivitySubcomponentFactory() {
    }

    @Override
    public HomeModule_ContributeEditProfileActivity$EditProfileActivitySubcomponent create(
        EditProfileActivity activity) {
      // Rejects a null activity before the module or subcomponent is created.
      Preconditions.checkNotNull(activity);
      return new EditProfileActivitySubcomponentImpl(new EditProfileActivityModule(), activity);
    }
  }

  /**
   * One instance per TestBottomSheetFragment passed to the factory. The view model is built
   * through appViewModelFactoryProvider from the app-level component.
   */
  public final class TestBottomSheetFragmentSubcomponentImpl implements HomeModule_ContributeTestBottomSheetFragment$TestBottomSheetFragmentSubcomponent {
    private Provider<TestBottomSheetFragment> arg0Provider;

    private Provider<TestBottomSheetViewModel> provideTestBottomSheetViewModelProvider;

    private TestBottomSheetFragmentSubcomponentImpl(
        TestBottomSheetFragmentModule testBottomSheetFragmentModule,
        TestBottomSheetFragment fragment) {

      initialize(testBottomSheetFragmentModule, fragment);

    }

    /**
     * Each getter builds a new events object on every call. Only the analytics manager underneath
     * comes from a shared provider, and whether that is one instance depends on how that provider
     * was built.
     */
    public final TestSeriesEvents getTestSeriesEvents() {
      return new TestSeriesEvents(providesAnalyticsManagerProvider.get());
    }

    public final TestEvents getTestEvents() {
      return new TestEvents(providesAnalyticsManagerProvider.get());
    }

    public final SaveEvents getSaveEvents() {
      return new SaveEvents(providesAnalyticsManagerProvider.get());
    }

    public final void initialize(final TestBottomSheetFragmentModule testBottomSheetFragmentModule,
        final TestBottomSheetFragment fragment) {
      this.arg0Provider = InstanceFactory.create(fragment);
      // arg0Provider must be set before this line for the same reason: the factory captures the
      // provider passed in, not the field. DoubleCheck memoizes the result, so every get() on this
      // subcomponent returns one view model instance.
      this.provideTestBottomSheetViewModelProvider = DoubleCheck.provider(TestBottomSheetFragmentModule_ProvideTestBottomSheetViewModelFactory.create(testBottomSheetFragmentModule, arg0Provider, appViewModelFactoryProvider));
    }

    @Override
    public void inject(TestBottomSheetFragment fragment) {
      injectTestBottomSheetFragment(fragment);
    }

    public final TestBottomSheetFragment injectTestBottomSheetFragment(
        TestBottomSheetFragment instance) {
      // This fragment is not given an android injector, unlike the edit-profile fragments. Only
      // the members listed here are set.
      TestBottomSheetFragment_MembersInjector.injectViewModel(instance, provideTestBottomSheetViewModelProvider.get());
      TestBottomSheetFragment_MembersInjector.injectImageLoader(instance, getImageLoaderProvider.get());
      TestBottomSheetFragment_MembersInjector.injectTestSeriesEvents(instance, getTestSeriesEvents());
      TestBottomSheetFragment_MembersInjector.injectTestEvents(instance, getTestEvents());
      TestBottomSheetFragment_MembersInjector.injectSaveEvents(instance, getSaveEvents());
      return instance;
    }
  }

  public final class TestBottomSheetFragmentSubcomponentFactory implements HomeModule_ContributeTestBottomSheetFragment$TestBottomSheetFragmentSubcomponent.Factory {
    private TestBottomSheetFragmentSubcomponentFactory() {
    }

    @Override
    public HomeModule_ContributeTestBottomSheetFragment$TestBottomSheetFragmentSubcomponent create(
        TestBottomSheetFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A fresh TestBottomSheetFragmentModule per fragment, so nothing held by the module carries
      // over between sheets.
      return new TestBottomSheetFragmentSubcomponentImpl(new TestBottomSheetFragmentModule(), fragment);
    }
  }

  /**
   * One instance per SessionBottomSheetFragment. Its view model is memoized for the life of this
   * subcomponent only.
   */
  public final class SessionBottomSheetFragmentSubcomponentImpl implements HomeModule_ContributeSessionBottomSheetFragment$SessionBottomSheetFragmentSubcomponent {
    private Provider<SessionBottomSheetFragment> arg0Provider;

    private Provider<SessionBottomSheetViewModel> provideSessionBottomSheetViewModelProvider;

    private SessionBottomSheetFragmentSubcomponentImpl(
        SessionBottomSheetFragmentModule sessionBottomSheetFragmentModule,
        SessionBottomSheetFragment fragment) {

      initialize(sessionBottomSheetFragmentModule, fragment);

    }

    /**
     * These five getters follow the same per-call construction as the test sheet's. SaveEvents
     * here is built independently of the test sheet's SaveEvents.
     */
    public final com.quadator.unacademyhome.planner.events.DownloadEvents getDownloadEvents() {
      return new com.quadator.unacademyhome.planner.events.DownloadEvents(providesAnalyticsManagerProvider.get());
    }

    public final com.quadator.unacademyhome.planner.events.BatchEvents getBatchEvents() {
      return new com.quadator.unacademyhome.planner.events.BatchEvents(providesAnalyticsManagerProvider.get());
    }

    public final SaveEvents getSaveEvents() {
      return new SaveEvents(providesAnalyticsManagerProvider.get());
    }

    public final CourseEvents getCourseEvents() {
      return new CourseEvents(providesAnalyticsManagerProvider.get());
    }

    public final PlannerEvents getPlannerEvents() {
      return new PlannerEvents(providesAnalyticsManagerProvider.get());
    }

    public final void initialize(
        final SessionBottomSheetFragmentModule sessionBottomSheetFragmentModule,
        final SessionBottomSheetFragment fragment) {
      this.arg0Provider = InstanceFactory.create(fragment);
      // Same ordering rule as the test sheet: arg0Provider is assigned first because the factory
      // captures it. DoubleCheck keeps a single view model per subcomponent, which is per injected
      // fragment, since the factory builds a new subcomponent on each create call.
      this.provideSessionBottomSheetViewModelProvider = DoubleCheck.provider(SessionBottomSheetFragmentModule_ProvideSessionBottomSheetViewModelFactory.create(sessionBottomSheetFragmentModule, arg0Provider, appViewModelFactoryProvider));
    }

    @Override
    public void inject(SessionBottomSheetFragment fragment) {
      injectSessionBottomSheetFragment(fragment);
    }

    public final SessionBottomSheetFragment injectSessionBottomSheetFragment(
        SessionBottomSheetFragment instance) {
      // The view model is the memoized one. The image loader comes from the app-level provider,
      // and each events object is newly built for this injection.
      SessionBottomSheetFragment_MembersInjector.injectViewModel(instance, provideSessionBottomSheetViewModelProvider.get());
      SessionBottomSheetFragment_MembersInjector.injectImageLoader(instance, getImageLoaderProvider.get());
      SessionBottomSheetFragment_MembersInjector.injectDownloadEvents(instance, getDownloadEvents());
      SessionBottomSheetFragment_MembersInjector.injectBatchEvents(instance, getBatchEvents());
      SessionBottomSheetFragment_MembersInjector.injectSaveEvents(instance, getSaveEvents());
      SessionBottomSheetFragment_MembersInjector.injectCourseEvents(instance, getCourseEvents());
      SessionBottomSheetFragment_MembersInjector.injectPlannerEvents(instance, getPlannerEvents());
      return instance;
    }
  }

  public final class SessionBottomSheetFragmentSubcomponentFactory implements HomeModule_ContributeSessionBottomSheetFragment$SessionBottomSheetFragmentSubcomponent.Factory {
    private SessionBottomSheetFragmentSubcomponentFactory() {
    }

    @Override
    public HomeModule_ContributeSessionBottomSheetFragment$SessionBottomSheetFragmentSubcomponent create(
        SessionBottomSheetFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Null is rejected before a new module and subcomponent are built.
      return new SessionBottomSheetFragmentSubcomponentImpl(new SessionBottomSheetFragmentModule(), fragment);
    }
  }

  /**
   * One instance per AddCoursePlannerActivity. It holds providers of factories for the days, date,
   * time and preference fragment subcomponents, so each planner fragment gets its own subcomponent
   * under this activity.
   */
  public final class AddCoursePlannerActivitySubcomponentImpl implements HomeModule_ContributeAddCoursePlannerActivity$AddCoursePlannerActivitySubcomponent {
    private Provider<AddCoursePlannerActivity> arg0Provider;

    private Provider<AddCoursePlannerViewModel> provideAddCoursePlannerViewModelProvider;

    /**
     * Providers of factories rather than factories, so a factory is only obtained when a fragment
     * of that type is actually injected.
     */
    private Provider<AddCoursePlannerFragModule_ContributeAddCoursePlannerDaysFragment$AddCoursePlannerDaysFragmentSubcomponent.Factory> addCoursePlannerDaysFragmentSubcomponentFactoryProvider;

    private Provider<AddCoursePlannerFragModule_ContributeAddCoursePlannerDateFragment$AddCoursePlannerDateFragmentSubcomponent.Factory> addCoursePlannerDateFragmentSubcomponentFactoryProvider;

    private Provider<AddCoursePlannerFragModule_ContributeAddCoursePlannerTimeFragment$AddCoursePlannerTimeFragmentSubcomponent.Factory> addCoursePlannerTimeFragmentSubcomponentFactoryProvider;

    private Provider<AddCoursePlannerFragModule_ContributeAddCoursePlannerPreferenceFragment$AddCoursePlannerPreferenceFragmentSubcomponent.Factory> addCoursePlannerPreferenceFragmentSubcomponentFactoryProvider;

    private AddCoursePlannerActivitySubcomponentImpl(
        AddCoursePlannerActivityModule addCoursePlannerActivityModule,
        AddCoursePlannerActivity activity) {

      initialize(addCoursePlannerActivityModule, activity);

    }
  }
}
