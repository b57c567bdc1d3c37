package com.quadator.consumption.unacademyapp.dagger;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity_MembersInjector;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.unacademyhome.HomeActivity;
import com.quadator.unacademyhome.HomePagerAdapter;
import com.quadator.unacademyhome.HomeViewModel;
import com.quadator.unacademyhome.calendar.CalendarDrawerViewModel;
import com.quadator.unacademyhome.di.module.HomeActivityModule;
import com.quadator.unacademyhome.di.module.HomeFragModule_ContributeCalendarFragment$CalendarDrawerFragmentSubcomponent;
import com.quadator.unacademyhome.di.module.HomeFragModule_ContributeCombatBottomSheetFragment$CombatBottomSheetFragmentSubcomponent;
import com.quadator.unacademyhome.di.module.HomeFragModule_ContributeGoalListFragment$ProfileGoalListBottomSheetSubcomponent;
import com.quadator.unacademyhome.di.module.HomeFragModule_ContributeGroupDetailFragment$GroupMemberDetailBottomSheetSubcomponent;
import com.quadator.unacademyhome.di.module.HomeFragModule_ContributeGroupInviteBSFragment$GroupInviteBottomSheetSubcomponent;
import com.quadator.unacademyhome.di.module.HomeFragModule_ContributeGroupsFragment$GroupsFragmentSubcomponent;
import com.quadator.unacademyhome.di.module.HomeFragModule_ContributeMenuFragment$MenuDialogFragmentSubcomponent;
import com.quadator.unacademyhome.di.module.HomeFragModule_ContributePlannerFragment$PlannerFragmentSubcomponent;
import com.quadator.unacademyhome.di.module.HomeFragModule_ContributePreSubscriptionHomeFragment$PreSubscriptionHomeFragmentSubcomponent;
import com.quadator.unacademyhome.di.module.HomeFragModule_ContributeProfileFragment$ProfileFragmentSubcomponent;
import com.quadator.unacademyhome.di.module.HomeFragModule_ContributeProfileGoalRemovalConfirmationBottomSheet$ProfileGoalRemovalConfirmationBottomSheetSubcomponent;
import com.quadator.unacademyhome.di.module.HomeFragModule_ContributeUnlockFreePlanFragment$UnlockFreePlanBSFragmentSubcomponent;
import com.quadator.unacademyhome.di.module.HomeFragModule_GetAchievementsBs$AchievementDescriptionBottomSheetSubcomponent;
import com.quadator.unacademyhome.di.module.HomeModule_BindSubscriptionActivity$ManageSubscriptionActivitySubcomponent;
import com.quadator.unacademyhome.di.module.HomeModule_ContributeHomeActivity$HomeActivitySubcomponent;
import com.quadator.unacademyhome.groups.GroupRepository;
import com.quadator.unacademyhome.groups.GroupsViewModel;
import com.quadator.unacademyhome.menu.viewmodel.MenuViewModel;
import com.quadator.unacademyhome.presubscription.dagger.ThemeProvider;
import com.quadator.unacademyhome.profile.activity.ManageSubscriptionActivity;
import com.quadator.unacademyhome.profile.activity.ManageSubscriptionActivity_MembersInjector;
import com.quadator.unacademyhome.profile.dagger.GloQuestionBSModule_ContributeGoalListFragment$GLOQuestionBottomSheetSubcomponent;
import com.quadator.unacademyhome.profile.dagger.ManageSubscriptionActivityModule;
import com.quadator.unacademyhome.profile.dagger.ManageSubscriptionActivityModule_ProvidesProfileViewModelFactory;
import com.quadator.unacademyhome.profile.viewmodel.ProfileViewModel;
import com.quadator.unacademyhome.unlock.UnlockViewModel;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Nested subcomponents reach these provider fields through
 * DaggerAppComponent.this, so bindings held here are shared by every activity subcomponent it
 * creates.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<AppViewModelFactory> appViewModelFactoryProvider;
    private Provider<ImageLoader> getImageLoaderProvider;
    private Provider<NavigationInterface> provideNavigationHelperProvider;
    private Provider<UserTraceAnalytics> providesUserNavigationAnalyticsProvider;

    public final class ManageSubscriptionActivitySubcomponentFactory implements HomeModule_BindSubscriptionActivity$ManageSubscriptionActivitySubcomponent.Factory {
        /**
         * The constructor is private, so only code inside this component can create the factory.
         */
        private ManageSubscriptionActivitySubcomponentFactory() {
        }

        @Override
        public HomeModule_BindSubscriptionActivity$ManageSubscriptionActivitySubcomponent create(ManageSubscriptionActivity activity) {
            // A null activity is rejected here, before any module or provider is built, so the
            // failure points at the caller rather than at a later get().
            Preconditions.checkNotNull(activity);
            // Each subcomponent gets its own ManageSubscriptionActivityModule, so module state is
            // never shared between two activity instances.
            return new ManageSubscriptionActivitySubcomponentImpl(new ManageSubscriptionActivityModule(), activity);
        }
    }

    /**
     * One instance exists per ManageSubscriptionActivity. Bindings scoped here, such as the
     * profile view model, live as long as this object does.
     */
    public final class ManageSubscriptionActivitySubcomponentImpl implements HomeModule_BindSubscriptionActivity$ManageSubscriptionActivitySubcomponent {
        private Provider<ManageSubscriptionActivity> arg0Provider;
        private Provider<GloQuestionBSModule_ContributeGoalListFragment$GLOQuestionBottomSheetSubcomponent.Factory> gLOQuestionBottomSheetSubcomponentFactoryProvider;
        private Provider<ProfileViewModel> providesProfileViewModelProvider;

        public final class GQBSM_CGLF_GLOQuestionBottomSheetSubcomponentFactory implements GloQuestionBSModule_ContributeGoalListFragment$GLOQuestionBottomSheetSubcomponent.Factory {
            private GQBSM_CGLF_GLOQuestionBottomSheetSubcomponentFactory() {
            }

            @Override
            public GloQuestionBSModule_ContributeGoalListFragment$GLOQuestionBottomSheetSubcomponent create(com.quadator.unacademyhome.profile.fragment.GLOQuestionBottomSheet sheet) {
                // A null sheet fails here, before a subcomponent is created for it.
                Preconditions.checkNotNull(sheet);
                return new GQBSM_CGLF_GLOQuestionBottomSheetSubcomponentImpl(sheet);
            }
        }

        public final class GQBSM_CGLF_GLOQuestionBottomSheetSubcomponentImpl implements GloQuestionBSModule_ContributeGoalListFragment$GLOQuestionBottomSheetSubcomponent {
            /**
             * The sheet argument is not stored; the same instance is passed again to inject.
             */
            private GQBSM_CGLF_GLOQuestionBottomSheetSubcomponentImpl(com.quadator.unacademyhome.profile.fragment.GLOQuestionBottomSheet sheet) {
            }

            @Override
            public void inject(com.quadator.unacademyhome.profile.fragment.GLOQuestionBottomSheet sheet) {
                injectGLOQuestionBottomSheet(sheet);
            }

            public final com.quadator.unacademyhome.profile.fragment.GLOQuestionBottomSheet injectGLOQuestionBottomSheet(com.quadator.unacademyhome.profile.fragment.GLOQuestionBottomSheet sheet) {
                // This reads the enclosing activity subcomponent's scoped provider, so the sheet
                // gets the activity's ProfileViewModel rather than a new one. A sheet injected
                // through a different ManageSubscriptionActivity subcomponent would see that
                // activity's instance instead.
                com.quadator.unacademyhome.profile.fragment.GLOQuestionBottomSheet_MembersInjector.injectViewModel(sheet, (ProfileViewModel) ManageSubscriptionActivitySubcomponentImpl.this.providesProfileViewModelProvider.get());
                return sheet;
            }
        }

        /**
         * initialize must finish before inject is called, because injection reads providers that
         * only initialize assigns.
         */
        private ManageSubscriptionActivitySubcomponentImpl(ManageSubscriptionActivityModule module, ManageSubscriptionActivity activity) {
            initialize(module, activity);
        }

        @Override
        public void inject(ManageSubscriptionActivity activity) {
            injectManageSubscriptionActivity(activity);
        }

        public final void initialize(ManageSubscriptionActivityModule module, ManageSubscriptionActivity activity) {
            // Each get() returns a new factory object; nothing is cached, since the factory holds
            // no state of its own.
            this.gLOQuestionBottomSheetSubcomponentFactoryProvider = new Provider<GloQuestionBSModule_ContributeGoalListFragment$GLOQuestionBottomSheetSubcomponent.Factory>() {
                @Override
                public GloQuestionBSModule_ContributeGoalListFragment$GLOQuestionBottomSheetSubcomponent.Factory get() {
                    return new GQBSM_CGLF_GLOQuestionBottomSheetSubcomponentFactory();
                }
            };
            // The view model is wrapped in DoubleCheck, so every get() on this subcomponent
            // returns the same ProfileViewModel. The activity and any GLOQuestionBottomSheet it
            // hosts therefore share one instance. Building a fresh factory per call would give
            // each its own. arg0Provider is set inside this call because the view model factory
            // needs the activity instance as an input.
            this.providesProfileViewModelProvider = DoubleCheck.provider(ManageSubscriptionActivityModule_ProvidesProfileViewModelFactory.create(module, this.arg0Provider = InstanceFactory.create(activity), DaggerAppComponent.this.appViewModelFactoryProvider));
        }

        /**
         * Injection runs from the base classes downward: the Android injector first, then the
         * analytics field, then this activity's own members. Changing the order alters which
         * fields are set when a later injector runs.
         */
        public final ManageSubscriptionActivity injectManageSubscriptionActivity(ManageSubscriptionActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjectorOfObject());
            UnAnalyticsAppCompatActivity_MembersInjector.injectUserTraceAnalytics(activity, (UserTraceAnalytics) DaggerAppComponent.this.providesUserNavigationAnalyticsProvider.get());
            ManageSubscriptionActivity_MembersInjector.injectImageLoader(activity, (ImageLoader) DaggerAppComponent.this.getImageLoaderProvider.get());
            // No cast is needed here because this provider is already typed as ProfileViewModel,
            // unlike the root-level providers read on the lines around it.
            ManageSubscriptionActivity_MembersInjector.injectViewModel(activity, this.providesProfileViewModelProvider.get());
            ManageSubscriptionActivity_MembersInjector.injectNavigation(activity, (NavigationInterface) DaggerAppComponent.this.provideNavigationHelperProvider.get());
            ManageSubscriptionActivity_MembersInjector.injectCommonEvents(activity, getCommonEvents());
            return activity;
        }
    }

    public final class HomeActivitySubcomponentImpl implements HomeModule_ContributeHomeActivity$HomeActivitySubcomponent {
        private Provider<HomeFragModule_GetAchievementsBs$AchievementDescriptionBottomSheetSubcomponent.Factory> achievementDescriptionBottomSheetSubcomponentFactoryProvider;
        private Provider<HomeActivity> arg0Provider;
        private Provider<HomeFragModule_ContributeCalendarFragment$CalendarDrawerFragmentSubcomponent.Factory> calendarDrawerFragmentSubcomponentFactoryProvider;
        private Provider<HomeFragModule_ContributeCombatBottomSheetFragment$CombatBottomSheetFragmentSubcomponent.Factory> combatBottomSheetFragmentSubcomponentFactoryProvider;
        private Provider<HomeFragModule_ContributeGroupInviteBSFragment$GroupInviteBottomSheetSubcomponent.Factory> groupInviteBottomSheetSubcomponentFactoryProvider;
        private Provider<HomeFragModule_ContributeGroupDetailFragment$GroupMemberDetailBottomSheetSubcomponent.Factory> groupMemberDetailBottomSheetSubcomponentFactoryProvider;
        private Provider<HomeFragModule_ContributeGroupsFragment$GroupsFragmentSubcomponent.Factory> groupsFragmentSubcomponentFactoryProvider;
        private Provider<HomeFragModule_ContributeMenuFragment$MenuDialogFragmentSubcomponent.Factory> menuDialogFragmentSubcomponentFactoryProvider;
        private Provider<HomeFragModule_ContributePlannerFragment$PlannerFragmentSubcomponent.Factory> plannerFragmentSubcomponentFactoryProvider;
        private Provider<HomeFragModule_ContributePreSubscriptionHomeFragment$PreSubscriptionHomeFragmentSubcomponent.Factory> preSubscriptionHomeFragmentSubcomponentFactoryProvider;
        private Provider<HomeFragModule_ContributeProfileFragment$ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;
        private Provider<HomeFragModule_ContributeGoalListFragment$ProfileGoalListBottomSheetSubcomponent.Factory> profileGoalListBottomSheetSubcomponentFactoryProvider;
        private Provider<HomeFragModule_ContributeProfileGoalRemovalConfirmationBottomSheet$ProfileGoalRemovalConfirmationBottomSheetSubcomponent.Factory> profileGoalRemovalConfirmationBottomSheetSubcomponentFactoryProvider;
        private Provider<CalendarDrawerViewModel> provideCalendarDrawerViewModelProvider;
        private Provider<HomePagerAdapter> provideHomePagerAdapterProvider;
        private Provider<HomeViewModel> provideHomeViewModelProvider;
        private Provider<GroupRepository> providesGroupRepositoryProvider;
        private Provider<GroupsViewModel> providesGroupViewModelProvider;
        private Provider<MenuViewModel> providesMenuViewModelProvider;
        private Provider<ProfileViewModel> providesProfileViewModelProvider;
        private Provider<ThemeProvider> providesThemeProvider;
        private Provider<UnlockViewModel> providesUnlockViewModelProvider;
        private Provider<HomeFragModule_ContributeUnlockFreePlanFragment$UnlockFreePlanBSFragmentSubcomponent.Factory> unlockFreePlanBSFragmentSubcomponentFactoryProvider;

        /**
         * Subcomponent for HomeActivity. It holds one provider per home-screen binding and one
         * factory provider per fragment or bottom sheet that can be injected under this activity.
         * The constructor wires all of them through initialize before any injection happens.
         */
        private HomeActivitySubcomponentImpl(HomeActivityModule module, HomeActivity activity) {
            initialize(module, activity);
        }
    }
}
