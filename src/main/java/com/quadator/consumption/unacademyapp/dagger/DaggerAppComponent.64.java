package com.quadator.consumption.unacademyapp.dagger;

import android.app.Activity;
import android.content.Context;
import com.squareup.moshi.Moshi;
import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsTabFragment_MembersInjector;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.utils.ColorUtils;
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface;
import com.quadator.unacademyhome.HomeActivity;
import com.quadator.unacademyhome.HomeViewModel;
import com.quadator.unacademyhome.bookClass.analytics.BookClassEvents;
import com.quadator.unacademyhome.di.module.HomeFragModule_ContributeGoalListFragment$ProfileGoalListBottomSheetSubcomponent;
import com.quadator.unacademyhome.di.module.HomeFragModule_ContributeGroupDetailFragment$GroupMemberDetailBottomSheetSubcomponent;
import com.quadator.unacademyhome.di.module.HomeFragModule_ContributePreSubscriptionHomeFragment$PreSubscriptionHomeFragmentSubcomponent;
import com.quadator.unacademyhome.di.module.HomeFragModule_ContributeProfileFragment$ProfileFragmentSubcomponent;
import com.quadator.unacademyhome.di.module.HomeFragModule_ContributeProfileGoalRemovalConfirmationBottomSheet$ProfileGoalRemovalConfirmationBottomSheetSubcomponent;
import com.quadator.unacademyhome.di.module.HomeFragModule_ContributeUnlockFreePlanFragment$UnlockFreePlanBSFragmentSubcomponent;
import com.quadator.unacademyhome.di.module.HomeModule_ContributeHomeActivity$HomeActivitySubcomponent;
import com.quadator.unacademyhome.di.module.PreSubscriptionFragmentModule;
import com.quadator.unacademyhome.di.module.PreSubscriptionFragmentModule_ProvideContextFactory;
import com.quadator.unacademyhome.di.module.PreSubscriptionFragmentModule_ProvidesAchieverCardControllerFactory;
import com.quadator.unacademyhome.di.module.PreSubscriptionFragmentModule_ProvidesPreSubscriptionControllerFactory;
import com.quadator.unacademyhome.di.module.PreSubscriptionFragmentModule_ProvidesPreSubscriptionNavigatorFactory;
import com.quadator.unacademyhome.di.module.PreSubscriptionFragmentModule_ProvidesPreSubscriptionViewModelFactory;
import com.quadator.unacademyhome.feedback.FeedbackModelLocalSource;
import com.quadator.unacademyhome.groups.GroupMemberDetailBottomSheet;
import com.quadator.unacademyhome.groups.GroupMemberDetailBottomSheet_MembersInjector;
import com.quadator.unacademyhome.groups.GroupsViewModel;
import com.quadator.unacademyhome.groups.anaytics.GroupEvents;
import com.quadator.unacademyhome.lmp.event.LmpSalesEvents;
import com.quadator.unacademyhome.lmp.event.LmpSalesEvents_Factory;
import com.quadator.unacademyhome.menu.viewmodel.MenuViewModel;
import com.quadator.unacademyhome.planner.events.SaveEvents;
import com.quadator.unacademyhome.presubscription.PreSubscriptionController;
import com.quadator.unacademyhome.presubscription.controller.AchieversCardItemController;
import com.quadator.unacademyhome.presubscription.dagger.ThemeProvider;
import com.quadator.unacademyhome.presubscription.events.CommonEvents;
import com.quadator.unacademyhome.presubscription.events.CommonEvents_Factory;
import com.quadator.unacademyhome.presubscription.events.PreSubscriptionEvents;
import com.quadator.unacademyhome.presubscription.navigation.PreSubscriptionNavigator;
import com.quadator.unacademyhome.presubscription.ui.PreSubscriptionHomeFragment;
import com.quadator.unacademyhome.presubscription.ui.PreSubscriptionHomeFragment_MembersInjector;
import com.quadator.unacademyhome.presubscription.viewModel.PreSubscriptionViewModel;
import com.quadator.unacademyhome.profile.analytics.ProfileEvents;
import com.quadator.unacademyhome.profile.dagger.ProfileFragmentModule;
import com.quadator.unacademyhome.profile.epoxy.controller.ProfileController;
import com.quadator.unacademyhome.profile.fragment.ProfileFragment;
import com.quadator.unacademyhome.profile.fragment.ProfileGoalListBottomSheet;
import com.quadator.unacademyhome.profile.fragment.ProfileGoalListBottomSheet_MembersInjector;
import com.quadator.unacademyhome.profile.fragment.ProfileGoalRemovalConfirmationBottomSheet;
import com.quadator.unacademyhome.profile.fragment.ProfileGoalRemovalConfirmationBottomSheet_MembersInjector;
import com.quadator.unacademyhome.profile.viewmodel.ProfileViewModel;
import com.quadator.unacademyhome.unlock.UnlockFreePlanBSFragment;
import com.quadator.unacademyhome.unlock.UnlockFreePlanBSFragment_MembersInjector;
import com.quadator.unacademyhome.unlock.UnlockViewModel;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root object graph. The nested subcomponents are inner classes and read these app-wide providers
 * through DaggerAppComponent.this. Every activity and fragment built from one instance of this
 * class therefore resolves the same providers.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<NavigationInterface> provideNavigationHelperProvider;

  private Provider<IAnalyticsManager> providesAnalyticsManagerProvider;

  private Provider<Moshi> providesMoshiProvider;

  private Provider<AppViewModelFactory> appViewModelFactoryProvider;

  private Provider<FeedbackModelLocalSource> providesFeedbackLocalSourceProvider;

  private Provider<UserTraceAnalytics> providesUserNavigationAnalyticsProvider;

  private Provider<MiscHelperInterface> providesMiscHelperProvider;

  private Provider<ImageLoader> getImageLoaderProvider;

  private Provider<ColorUtils> provideColorUtilsProvider;

  /**
   * Subcomponent for one HomeActivity. Its fragment subcomponents are inner classes of it, so each
   * can reach both these activity-level providers and the app-level ones. The view models below
   * are read through HomeActivitySubcomponentImpl.this, so every fragment injected under one
   * activity subcomponent uses the same provider.
   */
  public final class HomeActivitySubcomponentImpl implements HomeModule_ContributeHomeActivity$HomeActivitySubcomponent {
    private Provider<HomeActivity> arg0Provider;

    private Provider<HomeViewModel> provideHomeViewModelProvider;

    private Provider<GroupsViewModel> providesGroupViewModelProvider;

    private Provider<ProfileViewModel> providesProfileViewModelProvider;

    private Provider<MenuViewModel> providesMenuViewModelProvider;

    private Provider<ThemeProvider> providesThemeProvider;

    private Provider<UnlockViewModel> providesUnlockViewModelProvider;

    public final class ProfileFragmentSubcomponentImpl implements HomeFragModule_ContributeProfileFragment$ProfileFragmentSubcomponent {
      private Provider<ProfileFragment> arg0Provider;

      private Provider<Activity> provideContextProvider;

      private Provider<ProfileController> getProfileControllerProvider;

      /**
       * Builds a new DownloadEvents on every call; nothing here caches it.
       */
      public final com.quadator.unacademyhome.planner.events.DownloadEvents getDownloadEvents() {
        return new com.quadator.unacademyhome.planner.events.DownloadEvents(DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
      }

      public final SaveEvents getSaveEvents() {
        return new SaveEvents(DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
      }

      public final ProfileEvents getProfileEvents() {
        return new ProfileEvents(DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
      }

      /**
       * The constructor is private, so only enclosing code can create this subcomponent. All
       * provider fields are assigned in initialize before the object is returned.
       */
      private ProfileFragmentSubcomponentImpl(ProfileFragmentModule profileFragmentModuleParam,
          ProfileFragment profileFragmentParam) {

        initialize(profileFragmentModuleParam, profileFragmentParam);
      }
    }

    /**
     * Creates one subcomponent per PreSubscriptionHomeFragment instance. The private constructor
     * means only the enclosing activity subcomponent can make it.
     */
    public final class PreSubscriptionHomeFragmentSubcomponentFactory implements HomeFragModule_ContributePreSubscriptionHomeFragment$PreSubscriptionHomeFragmentSubcomponent.Factory {
      private PreSubscriptionHomeFragmentSubcomponentFactory() {
      }

      @Override
      public HomeFragModule_ContributePreSubscriptionHomeFragment$PreSubscriptionHomeFragmentSubcomponent create(PreSubscriptionHomeFragment instance) {
        // A null fragment fails here with a NullPointerException, before any provider is built.
        Preconditions.checkNotNull(instance);
        // Each fragment gets a fresh module, so providers built on it are never shared between two
        // fragments.
        return new PreSubscriptionHomeFragmentSubcomponentImpl(new PreSubscriptionFragmentModule(), instance);
      }
    }

    /**
     * Per-fragment graph. The DoubleCheck providers in initialize cache their object for the life
     * of this subcomponent only, which is one fragment.
     */
    public final class PreSubscriptionHomeFragmentSubcomponentImpl implements HomeFragModule_ContributePreSubscriptionHomeFragment$PreSubscriptionHomeFragmentSubcomponent {
      private Provider<PreSubscriptionHomeFragment> arg0Provider;

      private Provider<Context> provideContextProvider;

      private Provider<PreSubscriptionNavigator> providesPreSubscriptionNavigatorProvider;

      private Provider<PreSubscriptionViewModel> providesPreSubscriptionViewModelProvider;

      private Provider<CommonEvents> commonEventsProvider;

      private Provider<LmpSalesEvents> lmpSalesEventsProvider;

      private Provider<AchieversCardItemController> providesAchieverCardControllerProvider;

      private Provider<PreSubscriptionController> providesPreSubscriptionControllerProvider;

      /**
       * Builds a new CommonEvents on every call. It is a separate object from the one the
       * controller receives through commonEventsProvider.
       */
      public final CommonEvents getCommonEvents() {
        return new CommonEvents(DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
      }

      public final PreSubscriptionEvents getPreSubscriptionEvents() {
        return new PreSubscriptionEvents(DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
      }

      public final BookClassEvents getBookClassEvents() {
        return new BookClassEvents(DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
      }

      public final LmpSalesEvents getLmpSalesEvents() {
        return new LmpSalesEvents(DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
      }

      private PreSubscriptionHomeFragmentSubcomponentImpl(
          PreSubscriptionFragmentModule preSubscriptionFragmentModuleParam,
          PreSubscriptionHomeFragment preSubscriptionHomeFragmentParam) {

        initialize(preSubscriptionFragmentModuleParam, preSubscriptionHomeFragmentParam);
      }

      @Override
      public void inject(PreSubscriptionHomeFragment instance) {
        injectPreSubscriptionHomeFragment(instance);
      }

      /**
       * Order matters. Each factory captures the current value of the fields passed to it, so a
       * provider must be assigned before any later line hands it on. For example, moving the
       * controller line above the commonEvents line would pass null into the controller factory.
       */
      public final void initialize(final PreSubscriptionFragmentModule preSubscriptionFragmentModuleParam,
          final PreSubscriptionHomeFragment preSubscriptionHomeFragmentParam) {
        // Wraps the fragment itself, so get() always returns this same instance.
        this.arg0Provider = InstanceFactory.create(preSubscriptionHomeFragmentParam);
        // DoubleCheck memoises the first result, so the context is resolved at most once per
        // subcomponent. The navigator and controller below share that result.
        this.provideContextProvider = DoubleCheck.provider(PreSubscriptionFragmentModule_ProvideContextFactory.create(preSubscriptionFragmentModuleParam, arg0Provider));
        this.providesPreSubscriptionNavigatorProvider = DoubleCheck.provider(PreSubscriptionFragmentModule_ProvidesPreSubscriptionNavigatorFactory.create(preSubscriptionFragmentModuleParam, provideContextProvider, DaggerAppComponent.this.provideNavigationHelperProvider));
        this.providesPreSubscriptionViewModelProvider = DoubleCheck.provider(PreSubscriptionFragmentModule_ProvidesPreSubscriptionViewModelFactory.create(preSubscriptionFragmentModuleParam, arg0Provider, DaggerAppComponent.this.appViewModelFactoryProvider));
        // Not wrapped in DoubleCheck, so every get() builds a new CommonEvents. The same holds for
        // lmpSalesEventsProvider.
        this.commonEventsProvider = CommonEvents_Factory.create(DaggerAppComponent.this.providesAnalyticsManagerProvider);
        this.lmpSalesEventsProvider = LmpSalesEvents_Factory.create(DaggerAppComponent.this.providesAnalyticsManagerProvider);
        // Cached, so every read of this provider in this subcomponent yields the same
        // achievers-card controller.
        this.providesAchieverCardControllerProvider = DoubleCheck.provider(PreSubscriptionFragmentModule_ProvidesAchieverCardControllerFactory.create(preSubscriptionFragmentModuleParam, DaggerAppComponent.this.getImageLoaderProvider));
        // Takes three providers from this subcomponent and two app-level ones. All must already be
        // assigned above.
        this.providesPreSubscriptionControllerProvider = DoubleCheck.provider(PreSubscriptionFragmentModule_ProvidesPreSubscriptionControllerFactory.create(preSubscriptionFragmentModuleParam, provideContextProvider, DaggerAppComponent.this.provideColorUtilsProvider, DaggerAppComponent.this.getImageLoaderProvider, commonEventsProvider, lmpSalesEventsProvider, providesAchieverCardControllerProvider));
      }

      /**
       * Fields are set supertype first: the DaggerFragment injector, then the
       * UnAnalyticsTabFragment analytics field, then this fragment's own fields. The first get()
       * on each cached provider here is what actually builds the object, so the controller is
       * created at its line, together with any of its dependencies not yet built.
       */
      public final PreSubscriptionHomeFragment injectPreSubscriptionHomeFragment(
          PreSubscriptionHomeFragment instance) {
        // The injector comes from the activity subcomponent, so child fragments of this fragment
        // are resolved against the activity-level graph.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, HomeActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        UnAnalyticsTabFragment_MembersInjector.injectUserTraceAnalytics(instance, DaggerAppComponent.this.providesUserNavigationAnalyticsProvider.get());
        PreSubscriptionHomeFragment_MembersInjector.injectNavigator(instance, providesPreSubscriptionNavigatorProvider.get());
        PreSubscriptionHomeFragment_MembersInjector.injectMoshi(instance, DaggerAppComponent.this.providesMoshiProvider.get());
        PreSubscriptionHomeFragment_MembersInjector.injectHomeViewModel(instance, HomeActivitySubcomponentImpl.this.provideHomeViewModelProvider.get());
        PreSubscriptionHomeFragment_MembersInjector.injectViewModel(instance, providesPreSubscriptionViewModelProvider.get());
        PreSubscriptionHomeFragment_MembersInjector.injectNavigation(instance, DaggerAppComponent.this.provideNavigationHelperProvider.get());
        PreSubscriptionHomeFragment_MembersInjector.injectController(instance, providesPreSubscriptionControllerProvider.get());
        // These three events objects are newly built for this fragment on each inject call,
        // because their getters do not cache.
        PreSubscriptionHomeFragment_MembersInjector.injectCommonEvents(instance, getCommonEvents());
        PreSubscriptionHomeFragment_MembersInjector.injectPreSubEvents(instance, getPreSubscriptionEvents());
        PreSubscriptionHomeFragment_MembersInjector.injectBookClassEvents(instance, getBookClassEvents());
        PreSubscriptionHomeFragment_MembersInjector.injectMenuViewModel(instance, HomeActivitySubcomponentImpl.this.providesMenuViewModelProvider.get());
        PreSubscriptionHomeFragment_MembersInjector.injectThemeProvider(instance, HomeActivitySubcomponentImpl.this.providesThemeProvider.get());
        PreSubscriptionHomeFragment_MembersInjector.injectFreeTrialEvents(instance, DaggerAppComponent.this.getFreeTrialEvents());
        PreSubscriptionHomeFragment_MembersInjector.injectFeedbackLocalSource(instance, DaggerAppComponent.this.providesFeedbackLocalSourceProvider.get());
        PreSubscriptionHomeFragment_MembersInjector.injectMiscHelperInterface(instance, DaggerAppComponent.this.providesMiscHelperProvider.get());
        PreSubscriptionHomeFragment_MembersInjector.injectLmpSalesEvents(instance, getLmpSalesEvents());
        return instance;
      }
    }

    public final class UnlockFreePlanBSFragmentSubcomponentFactory implements HomeFragModule_ContributeUnlockFreePlanFragment$UnlockFreePlanBSFragmentSubcomponent.Factory {
      private UnlockFreePlanBSFragmentSubcomponentFactory() {
      }

      /**
       * Rejects a null fragment with a NullPointerException.
       */
      @Override
      public HomeFragModule_ContributeUnlockFreePlanFragment$UnlockFreePlanBSFragmentSubcomponent create(UnlockFreePlanBSFragment instance) {
        Preconditions.checkNotNull(instance);
        return new UnlockFreePlanBSFragmentSubcomponentImpl(instance);
      }
    }

    public final class UnlockFreePlanBSFragmentSubcomponentImpl implements HomeFragModule_ContributeUnlockFreePlanFragment$UnlockFreePlanBSFragmentSubcomponent {
      /**
       * The fragment parameter is unused. This subcomponent holds no per-fragment state, so
       * everything it injects comes from the enclosing components.
       */
      private UnlockFreePlanBSFragmentSubcomponentImpl(UnlockFreePlanBSFragment unlockFreePlanBSFragmentParam) {

      }

      @Override
      public void inject(UnlockFreePlanBSFragment instance) {
        injectUnlockFreePlanBSFragment(instance);
      }

      public final UnlockFreePlanBSFragment injectUnlockFreePlanBSFragment(
          UnlockFreePlanBSFragment instance) {
        // The view model is taken from the activity subcomponent's provider rather than built per
        // fragment.
        UnlockFreePlanBSFragment_MembersInjector.injectViewModel(instance, HomeActivitySubcomponentImpl.this.providesUnlockViewModelProvider.get());
        return instance;
      }
    }

    public final class ProfileGoalListBottomSheetSubcomponentFactory implements HomeFragModule_ContributeGoalListFragment$ProfileGoalListBottomSheetSubcomponent.Factory {
      private ProfileGoalListBottomSheetSubcomponentFactory() {
      }

      @Override
      public HomeFragModule_ContributeGoalListFragment$ProfileGoalListBottomSheetSubcomponent create(ProfileGoalListBottomSheet instance) {
        Preconditions.checkNotNull(instance);
        return new ProfileGoalListBottomSheetSubcomponentImpl(instance);
      }
    }

    public final class ProfileGoalListBottomSheetSubcomponentImpl implements HomeFragModule_ContributeGoalListFragment$ProfileGoalListBottomSheetSubcomponent {
      /**
       * Holds no state. The fragment passed in is ignored.
       */
      private ProfileGoalListBottomSheetSubcomponentImpl(
          ProfileGoalListBottomSheet profileGoalListBottomSheetParam) {

      }

      @Override
      public void inject(ProfileGoalListBottomSheet instance) {
        injectProfileGoalListBottomSheet(instance);
      }

      public final ProfileGoalListBottomSheet injectProfileGoalListBottomSheet(
          ProfileGoalListBottomSheet instance) {
        // Reads the same activity-level ProfileViewModel provider as the goal-removal bottom
        // sheet.
        ProfileGoalListBottomSheet_MembersInjector.injectViewModel(instance, HomeActivitySubcomponentImpl.this.providesProfileViewModelProvider.get());
        ProfileGoalListBottomSheet_MembersInjector.injectImageLoader(instance, DaggerAppComponent.this.getImageLoaderProvider.get());
        ProfileGoalListBottomSheet_MembersInjector.injectNavigation(instance, DaggerAppComponent.this.provideNavigationHelperProvider.get());
        ProfileGoalListBottomSheet_MembersInjector.injectMiscHelper(instance, DaggerAppComponent.this.providesMiscHelperProvider.get());
        return instance;
      }
    }

    public final class ProfileGoalRemovalConfirmationBottomSheetSubcomponentFactory implements HomeFragModule_ContributeProfileGoalRemovalConfirmationBottomSheet$ProfileGoalRemovalConfirmationBottomSheetSubcomponent.Factory {
      private ProfileGoalRemovalConfirmationBottomSheetSubcomponentFactory() {
      }

      @Override
      public HomeFragModule_ContributeProfileGoalRemovalConfirmationBottomSheet$ProfileGoalRemovalConfirmationBottomSheetSubcomponent create(
          ProfileGoalRemovalConfirmationBottomSheet instance) {
        Preconditions.checkNotNull(instance);
        return new ProfileGoalRemovalConfirmationBottomSheetSubcomponentImpl(instance);
      }
    }

    public final class ProfileGoalRemovalConfirmationBottomSheetSubcomponentImpl implements HomeFragModule_ContributeProfileGoalRemovalConfirmationBottomSheet$ProfileGoalRemovalConfirmationBottomSheetSubcomponent {
      private ProfileGoalRemovalConfirmationBottomSheetSubcomponentImpl(
          ProfileGoalRemovalConfirmationBottomSheet profileGoalRemovalConfirmationBottomSheetParam) {

      }

      @Override
      public void inject(ProfileGoalRemovalConfirmationBottomSheet instance) {
        injectProfileGoalRemovalConfirmationBottomSheet(instance);
      }

      public final ProfileGoalRemovalConfirmationBottomSheet injectProfileGoalRemovalConfirmationBottomSheet(
          ProfileGoalRemovalConfirmationBottomSheet instance) {
        // Same provider as the goal-list bottom sheet, so both sheets resolve their view model
        // through one activity-level source.
        ProfileGoalRemovalConfirmationBottomSheet_MembersInjector.injectViewModel(instance, HomeActivitySubcomponentImpl.this.providesProfileViewModelProvider.get());
        return instance;
      }
    }

    public final class GroupMemberDetailBottomSheetSubcomponentFactory implements HomeFragModule_ContributeGroupDetailFragment$GroupMemberDetailBottomSheetSubcomponent.Factory {
      private GroupMemberDetailBottomSheetSubcomponentFactory() {
      }

      @Override
      public HomeFragModule_ContributeGroupDetailFragment$GroupMemberDetailBottomSheetSubcomponent create(GroupMemberDetailBottomSheet instance) {
        Preconditions.checkNotNull(instance);
        return new GroupMemberDetailBottomSheetSubcomponentImpl(instance);
      }
    }

    public final class GroupMemberDetailBottomSheetSubcomponentImpl implements HomeFragModule_ContributeGroupDetailFragment$GroupMemberDetailBottomSheetSubcomponent {
      /**
       * Builds a new GroupEvents on every call, so each inject gets its own instance.
       */
      public final GroupEvents getGroupEvents() {
        return new GroupEvents(DaggerAppComponent.this.providesAnalyticsManagerProvider.get());
      }

      private GroupMemberDetailBottomSheetSubcomponentImpl(
          GroupMemberDetailBottomSheet groupMemberDetailBottomSheetParam) {

      }

      @Override
      public void inject(GroupMemberDetailBottomSheet instance) {
        injectGroupMemberDetailBottomSheet(instance);
      }

      public final GroupMemberDetailBottomSheet injectGroupMemberDetailBottomSheet(
          GroupMemberDetailBottomSheet instance) {
        // Image loader and navigation are app-level, and the view model is activity-level. Only
        // GroupEvents is created here.
        GroupMemberDetailBottomSheet_MembersInjector.injectImageLoader(instance, DaggerAppComponent.this.getImageLoaderProvider.get());
        GroupMemberDetailBottomSheet_MembersInjector.injectViewModel(instance, HomeActivitySubcomponentImpl.this.providesGroupViewModelProvider.get());
        GroupMemberDetailBottomSheet_MembersInjector.injectNavigationInterface(instance, DaggerAppComponent.this.provideNavigationHelperProvider.get());
        GroupMemberDetailBottomSheet_MembersInjector.injectGroupEvents(instance, getGroupEvents());
        return instance;
      }
    }
  }
}
