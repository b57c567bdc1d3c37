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
import com.quadator.unacademyhome.HomeActivity;
import com.quadator.unacademyhome.HomeViewModel;
import com.quadator.unacademyhome.banner.IBannerEpoxyModelProvider;
import com.quadator.unacademyhome.calendar.CalendarDrawerFragment;
import com.quadator.unacademyhome.calendar.CalendarDrawerFragment_MembersInjector;
import com.quadator.unacademyhome.calendar.CalendarDrawerViewModel;
import com.quadator.unacademyhome.di.module.CombatBottomSheetFragmentModule;
import com.quadator.unacademyhome.di.module.CombatBottomSheetFragmentModule_ProvideCombatBottomSheetViewModelFactory;
import com.quadator.unacademyhome.di.module.HomeFragModule_ContributeCalendarFragment$CalendarDrawerFragmentSubcomponent;
import com.quadator.unacademyhome.di.module.HomeFragModule_ContributeCombatBottomSheetFragment$CombatBottomSheetFragmentSubcomponent;
import com.quadator.unacademyhome.di.module.HomeFragModule_ContributeGroupsFragment$GroupsFragmentSubcomponent;
import com.quadator.unacademyhome.di.module.HomeFragModule_ContributeMenuFragment$MenuDialogFragmentSubcomponent;
import com.quadator.unacademyhome.di.module.HomeFragModule_ContributePlannerFragment$PlannerFragmentSubcomponent;
import com.quadator.unacademyhome.di.module.HomeFragModule_ContributeProfileFragment$ProfileFragmentSubcomponent;
import com.quadator.unacademyhome.di.module.HomeModule_ContributeHomeActivity$HomeActivitySubcomponent;
import com.quadator.unacademyhome.di.module.planner.PlannerFragmentModule;
import com.quadator.unacademyhome.di.module.planner.PlannerFragmentModule_ProvideContextFactory;
import com.quadator.unacademyhome.di.module.planner.PlannerFragmentModule_ProvideEpoxyControllerFactory;
import com.quadator.unacademyhome.di.module.planner.PlannerFragmentModule_ProvidePlannerViewModelFactory;
import com.quadator.unacademyhome.groups.GroupRepository;
import com.quadator.unacademyhome.groups.GroupsFragment;
import com.quadator.unacademyhome.groups.GroupsFragment_MembersInjector;
import com.quadator.unacademyhome.groups.GroupsViewModel;
import com.quadator.unacademyhome.groups.anaytics.GroupEvents;
import com.quadator.unacademyhome.menu.analytics.MenuEvents;
import com.quadator.unacademyhome.menu.di.MenuDaggerModule;
import com.quadator.unacademyhome.menu.di.MenuDaggerModule_ProvideBannerEpoxyProviderFactory;
import com.quadator.unacademyhome.menu.di.MenuDaggerModule_ProvideContextFactory;
import com.quadator.unacademyhome.menu.di.MenuDaggerModule_ProvideEpoxyControllerFactory;
import com.quadator.unacademyhome.menu.ui.MenuDialogFragment;
import com.quadator.unacademyhome.menu.ui.MenuDialogFragment_MembersInjector;
import com.quadator.unacademyhome.menu.ui.epoxy.controller.MenuEpoxyController;
import com.quadator.unacademyhome.menu.viewmodel.MenuViewModel;
import com.quadator.unacademyhome.planner.events.CombatEvents;
import com.quadator.unacademyhome.planner.events.PlannerEvents;
import com.quadator.unacademyhome.planner.ui.PlannerEpoxyController;
import com.quadator.unacademyhome.planner.ui.PlannerFragment;
import com.quadator.unacademyhome.planner.ui.PlannerViewModel;
import com.quadator.unacademyhome.planner.ui.combatBottomSheet.CombatBottomSheetFragment;
import com.quadator.unacademyhome.planner.ui.combatBottomSheet.CombatBottomSheetFragment_MembersInjector;
import com.quadator.unacademyhome.planner.ui.combatBottomSheet.CombatBottomSheetViewModel;
import com.quadator.unacademyhome.presubscription.events.CommonEvents;
import com.quadator.unacademyhome.presubscription.events.CommonEvents_Factory;
import com.quadator.unacademyhome.presubscription.events.PreSubscriptionEvents;
import com.quadator.unacademyhome.profile.dagger.ProfileFragmentModule;
import com.quadator.unacademyhome.profile.dagger.ProfileFragmentModule_GetProfileControllerFactory;
import com.quadator.unacademyhome.profile.dagger.ProfileFragmentModule_ProvideContextFactory;
import com.quadator.unacademyhome.profile.epoxy.controller.ProfileController;
import com.quadator.unacademyhome.profile.fragment.ProfileFragment;
import com.quadator.unacademyhome.profile.fragment.ProfileFragment_MembersInjector;
import com.quadator.unacademyhome.profile.viewmodel.ProfileViewModel;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/*
 * Nested subcomponent implementations for the home activity and its fragments
 * (profile, menu, groups, combat bottom sheet, calendar drawer and planner), with
 * their field wiring and injection helpers.
 *
 * Members used here but declared in other parts of the class:
 *   public final DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject()
 *   public final com.quadator.unacademyhome.planner.events.DownloadEvents getDownloadEvents()
 *   public final SaveEvents getSaveEvents()
 *   public final ProfileEvents getProfileEvents()
 *   public final PlannerFragment injectPlannerFragment(PlannerFragment fragment)
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Component-level providers that every nested subcomponent below reads directly. Their values
   * are passed into factories when a subcomponent's initialize runs, so they must be assigned
   * before any home or fragment subcomponent is created. A null here would be captured and fail
   * only on a later get().
   */
  private Provider<Moshi> providesMoshiProvider;

  private Provider<ImageLoader> getImageLoaderProvider;

  private Provider<ColorUtils> provideColorUtilsProvider;

  private Provider<AppViewModelFactory> appViewModelFactoryProvider;

  private Provider<NavigationInterface> provideNavigationHelperProvider;

  private Provider<IAnalyticsManager> providesAnalyticsManagerProvider;

  private Provider<UserTraceAnalytics> providesUserNavigationAnalyticsProvider;

  /**
   * Subcomponent for one HomeActivity. Its fragment subcomponents are inner classes, so they share
   * this activity's view-model and repository providers instead of holding their own copies.
   */
  public final class HomeActivitySubcomponentImpl implements
      HomeModule_ContributeHomeActivity$HomeActivitySubcomponent {
    private Provider<HomeActivity> arg0Provider;

    private Provider<ProfileViewModel> providesProfileViewModelProvider;

    private Provider<MenuViewModel> providesMenuViewModelProvider;

    private Provider<HomeViewModel> provideHomeViewModelProvider;

    private Provider<GroupRepository> providesGroupRepositoryProvider;

    private Provider<GroupsViewModel> providesGroupViewModelProvider;

    private Provider<CalendarDrawerViewModel> provideCalendarDrawerViewModelProvider;

    public final class MenuDialogFragmentSubcomponentFactory implements
        HomeFragModule_ContributeMenuFragment$MenuDialogFragmentSubcomponent.Factory {
      /**
       * Private so that only the enclosing activity subcomponent can create fragment factories.
       */
      private MenuDialogFragmentSubcomponentFactory() {
      }

      @Override
      public HomeFragModule_ContributeMenuFragment$MenuDialogFragmentSubcomponent create(
          MenuDialogFragment instance) {
        // Rejects a null fragment here, before any module or provider is built for it.
        Preconditions.checkNotNull(instance);
        // Each fragment gets a new MenuDaggerModule, so module state is never shared between two
        // menu dialogs.
        return new MenuDialogFragmentSubcomponentImpl(new MenuDaggerModule(), instance);
      }
    }

    /**
     * One instance per injected MenuDialogFragment. The DoubleCheck providers below therefore
     * cache one context, banner provider and controller per dialog, not per activity.
     */
    public final class MenuDialogFragmentSubcomponentImpl implements
        HomeFragModule_ContributeMenuFragment$MenuDialogFragmentSubcomponent {
      private Provider<MenuDialogFragment> arg0Provider;

      private Provider<Context> provideContextProvider;

      private Provider<IBannerEpoxyModelProvider> provideBannerEpoxyProvider;

      private Provider<CommonEvents> commonEventsProvider;

      private Provider<MenuEpoxyController> provideEpoxyControllerProvider;

      private MenuDialogFragmentSubcomponentImpl(MenuDaggerModule menuDaggerModuleParam,
          MenuDialogFragment fragmentParam) {

        initialize(menuDaggerModuleParam, fragmentParam);

      }

      /**
       * Unscoped: every call builds a new PreSubscriptionEvents around the component's shared
       * analytics manager.
       */
      public final PreSubscriptionEvents getPreSubscriptionEvents() {
        return new PreSubscriptionEvents(providesAnalyticsManagerProvider.get());
      }

      public final MenuEvents getMenuEvents() {
        return new MenuEvents(providesAnalyticsManagerProvider.get());
      }

      public final void initialize(final MenuDaggerModule menuDaggerModuleParam,
          final MenuDialogFragment fragmentParam) {
        // Must be assigned first. The factories on the next lines receive this field's current
        // value, and a null captured now would only fail when the controller is first requested.
        this.arg0Provider = InstanceFactory.<MenuDialogFragment>create(fragmentParam);
        this.provideContextProvider = DoubleCheck.provider(MenuDaggerModule_ProvideContextFactory.create(menuDaggerModuleParam, arg0Provider));
        this.provideBannerEpoxyProvider = DoubleCheck.provider(MenuDaggerModule_ProvideBannerEpoxyProviderFactory.create(menuDaggerModuleParam, getImageLoaderProvider));
        // Not wrapped in DoubleCheck, so every get() builds a new CommonEvents. Only the epoxy
        // controller's single cached build reads it here.
        this.commonEventsProvider = CommonEvents_Factory.create(providesAnalyticsManagerProvider);
        // Cached per dialog. The controller receives the dialog itself as well as its context, so
        // it must not outlive or be shared beyond that fragment.
        this.provideEpoxyControllerProvider = DoubleCheck.provider(MenuDaggerModule_ProvideEpoxyControllerFactory.create(menuDaggerModuleParam, provideContextProvider, getImageLoaderProvider, providesMoshiProvider, provideColorUtilsProvider, provideBannerEpoxyProvider, arg0Provider, commonEventsProvider));
      }

      @Override
      public void inject(MenuDialogFragment fragment) {
        injectMenuDialogFragment(fragment);
      }

      public final MenuDialogFragment injectMenuDialogFragment(MenuDialogFragment instance) {
        // The injector comes from the activity subcomponent, so fragments nested inside this
        // dialog resolve through the same activity-level bindings.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, HomeActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // Base-class members are set before the dialog's own fields.
        UnAnalyticsTabFragment_MembersInjector.injectUserTraceAnalytics(instance, providesUserNavigationAnalyticsProvider.get());
        MenuDialogFragment_MembersInjector.injectViewModel(instance, providesMenuViewModelProvider.get());
        MenuDialogFragment_MembersInjector.injectPreSubEvents(instance, getPreSubscriptionEvents());
        MenuDialogFragment_MembersInjector.injectEpoxyController(instance, provideEpoxyControllerProvider.get());
        MenuDialogFragment_MembersInjector.injectMenuEvents(instance, getMenuEvents());
        return instance;
      }
    }

    /**
     * Same shape as the menu factory, but it builds a new ProfileFragmentModule for each profile
     * fragment.
     */
    public final class ProfileFragmentSubcomponentFactory implements
        HomeFragModule_ContributeProfileFragment$ProfileFragmentSubcomponent.Factory {
      private ProfileFragmentSubcomponentFactory() {
      }

      @Override
      public HomeFragModule_ContributeProfileFragment$ProfileFragmentSubcomponent create(
          ProfileFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ProfileFragmentSubcomponentImpl(new ProfileFragmentModule(), instance);
      }
    }

    public final class ProfileFragmentSubcomponentImpl implements
        HomeFragModule_ContributeProfileFragment$ProfileFragmentSubcomponent {
      private Provider<ProfileFragment> arg0Provider;

      private Provider<Activity> provideContextProvider;

      private Provider<ProfileController> getProfileControllerProvider;

      private ProfileFragmentSubcomponentImpl(ProfileFragmentModule profileFragmentModuleParam,
          ProfileFragment fragmentParam) {

        initialize(profileFragmentModuleParam, fragmentParam);

      }

      public final void initialize(final ProfileFragmentModule profileFragmentModuleParam,
          final ProfileFragment fragmentParam) {
        this.arg0Provider = InstanceFactory.<ProfileFragment>create(fragmentParam);
        // Profile's context binding is typed as Activity and derived from the fragment. It is
        // cached so the controller below receives a single instance.
        this.provideContextProvider = DoubleCheck.provider(ProfileFragmentModule_ProvideContextFactory.create(profileFragmentModuleParam, arg0Provider));
        // Cached per profile fragment. Repeated get() calls within one subcomponent return the
        // same controller.
        this.getProfileControllerProvider = DoubleCheck.provider(ProfileFragmentModule_GetProfileControllerFactory.create(profileFragmentModuleParam, provideContextProvider, getImageLoaderProvider, providesMoshiProvider, provideColorUtilsProvider));
      }

      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }

      public final ProfileFragment injectProfileFragment(ProfileFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, HomeActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        UnAnalyticsTabFragment_MembersInjector.injectUserTraceAnalytics(instance, providesUserNavigationAnalyticsProvider.get());
        ProfileFragment_MembersInjector.injectViewModel(instance, providesProfileViewModelProvider.get());
        ProfileFragment_MembersInjector.injectImageLoader(instance, getImageLoaderProvider.get());
        ProfileFragment_MembersInjector.injectEpoxyController(instance, getProfileControllerProvider.get());
        ProfileFragment_MembersInjector.injectNavigation(instance, provideNavigationHelperProvider.get());
        // The download, save and profile event objects come from component-level methods, and a
        // fresh object is built on each injection.
        ProfileFragment_MembersInjector.injectDownloadEvents(instance, getDownloadEvents());
        ProfileFragment_MembersInjector.injectSaveEvents(instance, getSaveEvents());
        ProfileFragment_MembersInjector.injectProfileEvent(instance, getProfileEvents());
        return instance;
      }
    }

    public final class GroupsFragmentSubcomponentFactory implements
        HomeFragModule_ContributeGroupsFragment$GroupsFragmentSubcomponent.Factory {
      private GroupsFragmentSubcomponentFactory() {
      }

      @Override
      public HomeFragModule_ContributeGroupsFragment$GroupsFragmentSubcomponent create(
          GroupsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new GroupsFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Holds no per-fragment bindings: the constructor argument is not stored, and every injected
     * value comes from the activity or app component.
     */
    public final class GroupsFragmentSubcomponentImpl implements
        HomeFragModule_ContributeGroupsFragment$GroupsFragmentSubcomponent {
      private GroupsFragmentSubcomponentImpl(GroupsFragment fragment) {
      }

      public final GroupEvents getGroupEvents() {
        // Built new on every call. Only the analytics manager instance is shared.
        return new GroupEvents(providesAnalyticsManagerProvider.get());
      }

      @Override
      public void inject(GroupsFragment fragment) {
        injectGroupsFragment(fragment);
      }

      public final GroupsFragment injectGroupsFragment(GroupsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, HomeActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // The view model and repository come from the enclosing activity subcomponent's providers,
        // not from this fragment.
        GroupsFragment_MembersInjector.injectViewModel(instance, providesGroupViewModelProvider.get());
        GroupsFragment_MembersInjector.injectGroupEvents(instance, getGroupEvents());
        GroupsFragment_MembersInjector.injectGroupRepository(instance, providesGroupRepositoryProvider.get());
        return instance;
      }
    }

    public final class CombatBottomSheetFragmentSubcomponentFactory implements
        HomeFragModule_ContributeCombatBottomSheetFragment$CombatBottomSheetFragmentSubcomponent.Factory {
      private CombatBottomSheetFragmentSubcomponentFactory() {
      }

      @Override
      public HomeFragModule_ContributeCombatBottomSheetFragment$CombatBottomSheetFragmentSubcomponent create(
          CombatBottomSheetFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CombatBottomSheetFragmentSubcomponentImpl(new CombatBottomSheetFragmentModule(), instance);
      }
    }

    /**
     * Unlike the other fragments, this one receives neither the Android injector nor user-trace
     * analytics. Only the three fields injected below are set.
     */
    public final class CombatBottomSheetFragmentSubcomponentImpl implements
        HomeFragModule_ContributeCombatBottomSheetFragment$CombatBottomSheetFragmentSubcomponent {
      private Provider<CombatBottomSheetFragment> arg0Provider;

      private Provider<CombatBottomSheetViewModel> provideCombatBottomSheetViewModelProvider;

      private CombatBottomSheetFragmentSubcomponentImpl(
          CombatBottomSheetFragmentModule combatBottomSheetFragmentModuleParam,
          CombatBottomSheetFragment fragmentParam) {

        initialize(combatBottomSheetFragmentModuleParam, fragmentParam);

      }

      public final CombatEvents getCombatEvents() {
        return new CombatEvents(providesAnalyticsManagerProvider.get());
      }

      public final void initialize(
          final CombatBottomSheetFragmentModule combatBottomSheetFragmentModuleParam,
          final CombatBottomSheetFragment fragmentParam) {
        // Assigned before the view-model factory, which takes this provider as an argument.
        this.arg0Provider = InstanceFactory.<CombatBottomSheetFragment>create(fragmentParam);
        // The view model is built from this fragment together with the app-wide view-model
        // factory. DoubleCheck keeps one instance for the life of this subcomponent.
        this.provideCombatBottomSheetViewModelProvider = DoubleCheck.provider(CombatBottomSheetFragmentModule_ProvideCombatBottomSheetViewModelFactory.create(combatBottomSheetFragmentModuleParam, arg0Provider, appViewModelFactoryProvider));
      }

      @Override
      public void inject(CombatBottomSheetFragment fragment) {
        injectCombatBottomSheetFragment(fragment);
      }

      public final CombatBottomSheetFragment injectCombatBottomSheetFragment(
          CombatBottomSheetFragment instance) {
        CombatBottomSheetFragment_MembersInjector.injectViewModel(instance, provideCombatBottomSheetViewModelProvider.get());
        CombatBottomSheetFragment_MembersInjector.injectImageLoader(instance, getImageLoaderProvider.get());
        CombatBottomSheetFragment_MembersInjector.injectCombatEvents(instance, getCombatEvents());
        return instance;
      }
    }

    /**
     * Injection is delegated to injectPlannerFragment on the outer class, which uses the providers
     * set up in initialize.
     */
    public final class PlannerFragmentSubcomponentImpl implements
        HomeFragModule_ContributePlannerFragment$PlannerFragmentSubcomponent {
      private Provider<PlannerFragment> arg0Provider;

      private Provider<PlannerViewModel> providePlannerViewModelProvider;

      private Provider<Activity> provideContextProvider;

      private Provider<PlannerEpoxyController> provideEpoxyControllerProvider;

      private PlannerFragmentSubcomponentImpl(PlannerFragmentModule plannerFragmentModuleParam,
          PlannerFragment fragmentParam) {

        initialize(plannerFragmentModuleParam, fragmentParam);

      }

      /**
       * The planner, common and group event objects are each created on every call, all wrapping
       * the same analytics manager.
       */
      public final PlannerEvents getPlannerEvents() {
        return new PlannerEvents(providesAnalyticsManagerProvider.get());
      }

      public final CommonEvents getCommonEvents() {
        return new CommonEvents(providesAnalyticsManagerProvider.get());
      }

      public final GroupEvents getGroupEvents() {
        return new GroupEvents(providesAnalyticsManagerProvider.get());
      }

      public final void initialize(final PlannerFragmentModule plannerFragmentModuleParam,
          final PlannerFragment fragmentParam) {
        this.arg0Provider = InstanceFactory.<PlannerFragment>create(fragmentParam);
        // Both this and the context binding below depend on arg0Provider, so it must be set first.
        // Context must in turn precede the epoxy controller factory.
        this.providePlannerViewModelProvider = DoubleCheck.provider(PlannerFragmentModule_ProvidePlannerViewModelFactory.create(plannerFragmentModuleParam, arg0Provider, appViewModelFactoryProvider));
        this.provideContextProvider = DoubleCheck.provider(PlannerFragmentModule_ProvideContextFactory.create(plannerFragmentModuleParam, arg0Provider));
        // Unscoped, unlike the menu and profile controllers. Each get() builds a new
        // PlannerEpoxyController from the cached context and the fragment.
        this.provideEpoxyControllerProvider = PlannerFragmentModule_ProvideEpoxyControllerFactory.create(plannerFragmentModuleParam, provideContextProvider, getImageLoaderProvider, provideColorUtilsProvider, arg0Provider);
      }

      @Override
      public void inject(PlannerFragment fragment) {
        injectPlannerFragment(fragment);
      }
    }

    public final class CalendarDrawerFragmentSubcomponentFactory implements
        HomeFragModule_ContributeCalendarFragment$CalendarDrawerFragmentSubcomponent.Factory {
      private CalendarDrawerFragmentSubcomponentFactory() {
      }

      @Override
      public HomeFragModule_ContributeCalendarFragment$CalendarDrawerFragmentSubcomponent create(
          CalendarDrawerFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CalendarDrawerFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Holds no state of its own, like the groups subcomponent. The constructor argument is
     * discarded.
     */
    public final class CalendarDrawerFragmentSubcomponentImpl implements
        HomeFragModule_ContributeCalendarFragment$CalendarDrawerFragmentSubcomponent {
      private CalendarDrawerFragmentSubcomponentImpl(CalendarDrawerFragment fragment) {
      }

      @Override
      public void inject(CalendarDrawerFragment fragment) {
        injectCalendarDrawerFragment(fragment);
      }

      public final CalendarDrawerFragment injectCalendarDrawerFragment(CalendarDrawerFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, HomeActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // Both view models are taken from activity-level providers, so the drawer receives the
        // HomeViewModel through the same provider that backs HomeActivity's subcomponent.
        CalendarDrawerFragment_MembersInjector.injectViewModel(instance, provideCalendarDrawerViewModelProvider.get());
        CalendarDrawerFragment_MembersInjector.injectHomeViewModel(instance, provideHomeViewModelProvider.get());
        return instance;
      }
    }
  }
}
