package com.quadator.consumption.unacademyapp.dagger;
import android.app.Application;
import com.squareup.moshi.Moshi;
import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UnAnalyticsAppCompatActivity_MembersInjector;
import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.applicationHelpers.AppUpdateHelperInterface;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface;
import com.quadator.consumption.networkingModule.apiServices.GroupService;
import com.quadator.unacademyhome.HomeActivity;
import com.quadator.unacademyhome.HomeActivity_MembersInjector;
import com.quadator.unacademyhome.HomePagerAdapter;
import com.quadator.unacademyhome.HomeViewModel;
import com.quadator.unacademyhome.OnboardingToolTip;
import com.quadator.unacademyhome.calendar.CalendarDrawerViewModel;
import com.quadator.unacademyhome.di.module.HomeActivityModule;
import com.quadator.unacademyhome.di.module.HomeActivityModule_ProvideCalendarDrawerViewModelFactory;
import com.quadator.unacademyhome.di.module.HomeActivityModule_ProvideHomePagerAdapterFactory;
import com.quadator.unacademyhome.di.module.HomeActivityModule_ProvideHomeViewModelFactory;
import com.quadator.unacademyhome.di.module.HomeActivityModule_ProvidesGroupRepositoryFactory;
import com.quadator.unacademyhome.di.module.HomeActivityModule_ProvidesGroupViewModelFactory;
import com.quadator.unacademyhome.di.module.HomeActivityModule_ProvidesMenuViewModelFactory;
import com.quadator.unacademyhome.di.module.HomeActivityModule_ProvidesProfileViewModelFactory;
import com.quadator.unacademyhome.di.module.HomeActivityModule_ProvidesThemeProviderFactory;
import com.quadator.unacademyhome.di.module.HomeActivityModule_ProvidesUnlockViewModelFactory;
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
import com.quadator.unacademyhome.di.module.HomeModule_ContributeHomeActivity$HomeActivitySubcomponent;
import com.quadator.unacademyhome.groups.GroupRepository;
import com.quadator.unacademyhome.groups.GroupsViewModel;
import com.quadator.unacademyhome.groups.anaytics.GroupEvents;
import com.quadator.unacademyhome.groups.bottomsheets.GroupInviteBottomSheet;
import com.quadator.unacademyhome.groups.bottomsheets.GroupInviteBottomSheet_MembersInjector;
import com.quadator.unacademyhome.menu.viewmodel.MenuViewModel;
import com.quadator.unacademyhome.presubscription.dagger.ThemeProvider;
import com.quadator.unacademyhome.profile.analytics.ProfileEvents;
import com.quadator.unacademyhome.profile.fragment.AchievementDescriptionBottomSheet;
import com.quadator.unacademyhome.profile.fragment.AchievementDescriptionBottomSheet_MembersInjector;
import com.quadator.unacademyhome.profile.viewmodel.ProfileViewModel;
import com.quadator.unacademyhome.unlock.UnlockViewModel;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * App-wide component. The fields below hold providers that the nested activity and fragment
 * subcomponents read directly, so they must be set before any subcomponent is initialized.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AppViewModelFactory> appViewModelFactoryProvider;

  private Provider<GroupService> groupServiceProvider;

  private Provider<ImageLoader> getImageLoaderProvider;

  private Provider<Moshi> providesMoshiProvider;

  private Provider<IAnalyticsManager> providesAnalyticsManagerProvider;

  private Provider<MiscHelperInterface> providesMiscHelperProvider;

  private Provider<Application> applicationProvider;

  private Provider<AppUpdateHelperInterface> provideProvider;

  private Provider<UserTraceAnalytics> providesUserNavigationAnalyticsProvider;

  private Provider<NavigationInterface> provideNavigationHelperProvider;

  /**
   * Subcomponent for one HomeActivity. The providers it memoizes live only as long as this
   * instance, and its fragment and bottom-sheet subcomponents read them through the enclosing
   * reference.
   */
  public final class HomeActivitySubcomponentImpl implements HomeModule_ContributeHomeActivity$HomeActivitySubcomponent {
    private Provider<HomeActivity> arg0Provider;

    private Provider<HomePagerAdapter> provideHomePagerAdapterProvider;

    private Provider<UnlockViewModel> providesUnlockViewModelProvider;

    private Provider<HomeViewModel> provideHomeViewModelProvider;

    private Provider<ProfileViewModel> providesProfileViewModelProvider;

    private Provider<MenuViewModel> providesMenuViewModelProvider;

    private Provider<GroupsViewModel> providesGroupViewModelProvider;

    private Provider<CalendarDrawerViewModel> provideCalendarDrawerViewModelProvider;

    private Provider<GroupRepository> providesGroupRepositoryProvider;

    private Provider<ThemeProvider> providesThemeProvider;

    /**
     * Holds one factory provider per contributed fragment or bottom sheet. These are assigned
     * first in initialize, and none of them depends on another provider.
     */
    private Provider<HomeFragModule_ContributePlannerFragment$PlannerFragmentSubcomponent.Factory> plannerFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragModule_ContributeCalendarFragment$CalendarDrawerFragmentSubcomponent.Factory> calendarDrawerFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragModule_ContributeCombatBottomSheetFragment$CombatBottomSheetFragmentSubcomponent.Factory> combatBottomSheetFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragModule_ContributeGroupsFragment$GroupsFragmentSubcomponent.Factory> groupsFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragModule_ContributeMenuFragment$MenuDialogFragmentSubcomponent.Factory> menuDialogFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragModule_ContributeProfileFragment$ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragModule_ContributeProfileGoalRemovalConfirmationBottomSheet$ProfileGoalRemovalConfirmationBottomSheetSubcomponent.Factory> profileGoalRemovalConfirmationBottomSheetSubcomponentFactoryProvider;

    private Provider<HomeFragModule_ContributeGoalListFragment$ProfileGoalListBottomSheetSubcomponent.Factory> profileGoalListBottomSheetSubcomponentFactoryProvider;

    private Provider<HomeFragModule_ContributeGroupDetailFragment$GroupMemberDetailBottomSheetSubcomponent.Factory> groupMemberDetailBottomSheetSubcomponentFactoryProvider;

    private Provider<HomeFragModule_ContributePreSubscriptionHomeFragment$PreSubscriptionHomeFragmentSubcomponent.Factory> preSubscriptionHomeFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragModule_ContributeUnlockFreePlanFragment$UnlockFreePlanBSFragmentSubcomponent.Factory> unlockFreePlanBSFragmentSubcomponentFactoryProvider;

    private Provider<HomeFragModule_GetAchievementsBs$AchievementDescriptionBottomSheetSubcomponent.Factory> achievementDescriptionBottomSheetSubcomponentFactoryProvider;

    private Provider<HomeFragModule_ContributeGroupInviteBSFragment$GroupInviteBottomSheetSubcomponent.Factory> groupInviteBottomSheetSubcomponentFactoryProvider;

    /**
     * Sets up every provider for one HomeActivity. It must run once, before inject, because
     * injectHomeActivity and the fragment subcomponents call get on these fields without a null
     * check.
     */
    public final void initialize(HomeActivityModule homeActivityModule,
        HomeActivity activity) {
      // Each get returns a new, stateless factory. Nothing is cached, and every factory reaches
      // the activity-scoped providers through this enclosing instance.
      this.plannerFragmentSubcomponentFactoryProvider = new Provider<HomeFragModule_ContributePlannerFragment$PlannerFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragModule_ContributePlannerFragment$PlannerFragmentSubcomponent.Factory get() {
          return new PlannerFragmentSubcomponentFactory();
        }
      };
      this.calendarDrawerFragmentSubcomponentFactoryProvider = new Provider<HomeFragModule_ContributeCalendarFragment$CalendarDrawerFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragModule_ContributeCalendarFragment$CalendarDrawerFragmentSubcomponent.Factory get() {
          return new CalendarDrawerFragmentSubcomponentFactory();
        }
      };
      this.combatBottomSheetFragmentSubcomponentFactoryProvider = new Provider<HomeFragModule_ContributeCombatBottomSheetFragment$CombatBottomSheetFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragModule_ContributeCombatBottomSheetFragment$CombatBottomSheetFragmentSubcomponent.Factory get() {
          return new CombatBottomSheetFragmentSubcomponentFactory();
        }
      };
      this.groupsFragmentSubcomponentFactoryProvider = new Provider<HomeFragModule_ContributeGroupsFragment$GroupsFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragModule_ContributeGroupsFragment$GroupsFragmentSubcomponent.Factory get() {
          return new GroupsFragmentSubcomponentFactory();
        }
      };
      this.menuDialogFragmentSubcomponentFactoryProvider = new Provider<HomeFragModule_ContributeMenuFragment$MenuDialogFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragModule_ContributeMenuFragment$MenuDialogFragmentSubcomponent.Factory get() {
          return new MenuDialogFragmentSubcomponentFactory();
        }
      };
      this.profileFragmentSubcomponentFactoryProvider = new Provider<HomeFragModule_ContributeProfileFragment$ProfileFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragModule_ContributeProfileFragment$ProfileFragmentSubcomponent.Factory get() {
          return new ProfileFragmentSubcomponentFactory();
        }
      };
      this.profileGoalRemovalConfirmationBottomSheetSubcomponentFactoryProvider = new Provider<HomeFragModule_ContributeProfileGoalRemovalConfirmationBottomSheet$ProfileGoalRemovalConfirmationBottomSheetSubcomponent.Factory>() {
        @Override
        public HomeFragModule_ContributeProfileGoalRemovalConfirmationBottomSheet$ProfileGoalRemovalConfirmationBottomSheetSubcomponent.Factory get() {
          return new ProfileGoalRemovalConfirmationBottomSheetSubcomponentFactory();
        }
      };
      this.profileGoalListBottomSheetSubcomponentFactoryProvider = new Provider<HomeFragModule_ContributeGoalListFragment$ProfileGoalListBottomSheetSubcomponent.Factory>() {
        @Override
        public HomeFragModule_ContributeGoalListFragment$ProfileGoalListBottomSheetSubcomponent.Factory get() {
          return new ProfileGoalListBottomSheetSubcomponentFactory();
        }
      };
      this.groupMemberDetailBottomSheetSubcomponentFactoryProvider = new Provider<HomeFragModule_ContributeGroupDetailFragment$GroupMemberDetailBottomSheetSubcomponent.Factory>() {
        @Override
        public HomeFragModule_ContributeGroupDetailFragment$GroupMemberDetailBottomSheetSubcomponent.Factory get() {
          return new GroupMemberDetailBottomSheetSubcomponentFactory();
        }
      };
      this.preSubscriptionHomeFragmentSubcomponentFactoryProvider = new Provider<HomeFragModule_ContributePreSubscriptionHomeFragment$PreSubscriptionHomeFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragModule_ContributePreSubscriptionHomeFragment$PreSubscriptionHomeFragmentSubcomponent.Factory get() {
          return new PreSubscriptionHomeFragmentSubcomponentFactory();
        }
      };
      this.unlockFreePlanBSFragmentSubcomponentFactoryProvider = new Provider<HomeFragModule_ContributeUnlockFreePlanFragment$UnlockFreePlanBSFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragModule_ContributeUnlockFreePlanFragment$UnlockFreePlanBSFragmentSubcomponent.Factory get() {
          return new UnlockFreePlanBSFragmentSubcomponentFactory();
        }
      };
      this.achievementDescriptionBottomSheetSubcomponentFactoryProvider = new Provider<HomeFragModule_GetAchievementsBs$AchievementDescriptionBottomSheetSubcomponent.Factory>() {
        @Override
        public HomeFragModule_GetAchievementsBs$AchievementDescriptionBottomSheetSubcomponent.Factory get() {
          return new HFM_GAB_AchievementDescriptionBottomSheetSubcomponentFactory();
        }
      };
      this.groupInviteBottomSheetSubcomponentFactoryProvider = new Provider<HomeFragModule_ContributeGroupInviteBSFragment$GroupInviteBottomSheetSubcomponent.Factory>() {
        @Override
        public HomeFragModule_ContributeGroupInviteBSFragment$GroupInviteBottomSheetSubcomponent.Factory get() {
          return new GroupInviteBottomSheetSubcomponentFactory();
        }
      };
      // Wraps the activity passed to initialize so that module factories can take it as a
      // provider. The activity must not be null. This must run before the view-model providers
      // below, because each create call captures the value of arg0Provider at that moment. Moving
      // this line later would hand those factories a null provider.
      this.arg0Provider = InstanceFactory.create(activity);
      // DoubleCheck memoizes the first result, so each of these providers builds its object once
      // per HomeActivitySubcomponentImpl. Every later get in this subcomponent returns that same
      // instance.
      this.provideHomePagerAdapterProvider = DoubleCheck.provider(HomeActivityModule_ProvideHomePagerAdapterFactory.create(homeActivityModule, arg0Provider));
      // The view-model providers read the outer appViewModelFactoryProvider when this line runs.
      // The outer component must have set that field before initialize is called.
      this.providesUnlockViewModelProvider = DoubleCheck.provider(HomeActivityModule_ProvidesUnlockViewModelFactory.create(homeActivityModule, arg0Provider, appViewModelFactoryProvider));
      this.provideHomeViewModelProvider = DoubleCheck.provider(HomeActivityModule_ProvideHomeViewModelFactory.create(homeActivityModule, arg0Provider, appViewModelFactoryProvider));
      this.providesProfileViewModelProvider = DoubleCheck.provider(HomeActivityModule_ProvidesProfileViewModelFactory.create(homeActivityModule, arg0Provider, appViewModelFactoryProvider));
      this.providesMenuViewModelProvider = DoubleCheck.provider(HomeActivityModule_ProvidesMenuViewModelFactory.create(homeActivityModule, arg0Provider, appViewModelFactoryProvider));
      this.providesGroupViewModelProvider = DoubleCheck.provider(HomeActivityModule_ProvidesGroupViewModelFactory.create(homeActivityModule, arg0Provider, appViewModelFactoryProvider));
      this.provideCalendarDrawerViewModelProvider = DoubleCheck.provider(HomeActivityModule_ProvideCalendarDrawerViewModelFactory.create(homeActivityModule, arg0Provider, appViewModelFactoryProvider));
      // groupServiceProvider and applicationProvider are outer fields too. They must be set before
      // initialize, or these factories capture null.
      this.providesGroupRepositoryProvider = DoubleCheck.provider(HomeActivityModule_ProvidesGroupRepositoryFactory.create(homeActivityModule, groupServiceProvider));
      this.providesThemeProvider = DoubleCheck.provider(HomeActivityModule_ProvidesThemeProviderFactory.create(homeActivityModule, applicationProvider));
    }

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    /**
     * Fills every injected field of HomeActivity and returns the same instance. It calls get on
     * outer and activity-scoped providers, so initialize must have run first.
     */
    public final HomeActivity injectHomeActivity(HomeActivity instance) {
      // Injection follows the class hierarchy. DaggerAppCompatActivity members go in first, then
      // UnAnalyticsAppCompatActivity members, then HomeActivity's own fields.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      UnAnalyticsAppCompatActivity_MembersInjector.injectUserTraceAnalytics(instance, providesUserNavigationAnalyticsProvider.get());
      HomeActivity_MembersInjector.injectPagerAdapter(instance, provideHomePagerAdapterProvider.get());
      HomeActivity_MembersInjector.injectViewModelUnlock(instance, providesUnlockViewModelProvider.get());
      HomeActivity_MembersInjector.injectViewModel(instance, provideHomeViewModelProvider.get());
      HomeActivity_MembersInjector.injectProfileViewModel(instance, providesProfileViewModelProvider.get());
      HomeActivity_MembersInjector.injectNavigationInterface(instance, provideNavigationHelperProvider.get());
      HomeActivity_MembersInjector.injectImageLoader(instance, getImageLoaderProvider.get());
      HomeActivity_MembersInjector.injectMenuViewModel(instance, providesMenuViewModelProvider.get());
      // getHomeEvents is called on each injection, so the value is not held in a provider here.
      HomeActivity_MembersInjector.injectHomeEvents(instance, getHomeEvents());
      HomeActivity_MembersInjector.injectAppUpdateHelper(instance, provideProvider.get());
      // A new OnboardingToolTip is built on every call, so repeated injection replaces the tooltip
      // instead of reusing it.
      HomeActivity_MembersInjector.injectOnboardingToolTip(instance, new OnboardingToolTip());
      HomeActivity_MembersInjector.injectMiscHelper(instance, providesMiscHelperProvider.get());
      return instance;
    }

    /**
     * Builds the achievement sheet's subcomponent. Its private constructor means only this
     * enclosing class can create it, through
     * achievementDescriptionBottomSheetSubcomponentFactoryProvider.
     */
    public final class HFM_GAB_AchievementDescriptionBottomSheetSubcomponentFactory implements HomeFragModule_GetAchievementsBs$AchievementDescriptionBottomSheetSubcomponent.Factory {
      private HFM_GAB_AchievementDescriptionBottomSheetSubcomponentFactory() {
      }

      @Override
      public HomeFragModule_GetAchievementsBs$AchievementDescriptionBottomSheetSubcomponent create(AchievementDescriptionBottomSheet sheet) {
        // A null sheet throws here, before any subcomponent object is built. The constructor below
        // ignores the sheet anyway, because injection works on the instance passed to inject.
        Preconditions.checkNotNull(sheet);
        return new HFM_GAB_AchievementDescriptionBottomSheetSubcomponentImpl(sheet);
      }
    }

    /**
     * Holds no state of its own. Each dependency comes from the enclosing activity subcomponent or
     * the outer component when inject is called.
     */
    public final class HFM_GAB_AchievementDescriptionBottomSheetSubcomponentImpl implements HomeFragModule_GetAchievementsBs$AchievementDescriptionBottomSheetSubcomponent {
      private HFM_GAB_AchievementDescriptionBottomSheetSubcomponentImpl(AchievementDescriptionBottomSheet sheet) {


      }

      @Override
      public void inject(AchievementDescriptionBottomSheet sheet) {
        injectAchievementDescriptionBottomSheet(sheet);
      }

      /**
       * Sets the sheet's fields from shared providers, except ProfileEvents, which is built new on
       * each call.
       */
      public final AchievementDescriptionBottomSheet injectAchievementDescriptionBottomSheet(AchievementDescriptionBottomSheet instance) {
        AchievementDescriptionBottomSheet_MembersInjector.injectNavigationInterface(instance, provideNavigationHelperProvider.get());
        AchievementDescriptionBottomSheet_MembersInjector.injectProfileEvents(instance, getProfileEvents());
        // This is the same memoized ProfileViewModel that injectHomeActivity gave to the activity.
        // The sheet and the activity therefore share one instance, provided the sheet's
        // subcomponent came from this activity's HomeActivitySubcomponentImpl.
        AchievementDescriptionBottomSheet_MembersInjector.injectProfileViewModel(instance, providesProfileViewModelProvider.get());
        AchievementDescriptionBottomSheet_MembersInjector.injectMoshi(instance, providesMoshiProvider.get());
        return instance;
      }

      /**
       * Returns a new ProfileEvents on every call. Only the analytics manager it wraps comes from
       * a provider.
       */
      public final ProfileEvents getProfileEvents() {
        return new ProfileEvents(providesAnalyticsManagerProvider.get());
      }
    }

    /**
     * Builds the group-invite sheet's subcomponent. Only this enclosing class can create it,
     * through groupInviteBottomSheetSubcomponentFactoryProvider.
     */
    public final class GroupInviteBottomSheetSubcomponentFactory implements HomeFragModule_ContributeGroupInviteBSFragment$GroupInviteBottomSheetSubcomponent.Factory {
      private GroupInviteBottomSheetSubcomponentFactory() {
      }

      @Override
      public HomeFragModule_ContributeGroupInviteBSFragment$GroupInviteBottomSheetSubcomponent create(GroupInviteBottomSheet sheet) {
        // A null sheet throws here, before the subcomponent is built. The sheet argument is not
        // kept.
        Preconditions.checkNotNull(sheet);
        return new GroupInviteBottomSheetSubcomponentImpl(sheet);
      }
    }

    /**
     * Holds no state. The sheet's dependencies come from the enclosing subcomponent when inject is
     * called.
     */
    public final class GroupInviteBottomSheetSubcomponentImpl implements HomeFragModule_ContributeGroupInviteBSFragment$GroupInviteBottomSheetSubcomponent {
      private GroupInviteBottomSheetSubcomponentImpl(GroupInviteBottomSheet sheet) {


      }

      @Override
      public void inject(GroupInviteBottomSheet sheet) {
        injectGroupInviteBottomSheet(sheet);
      }

      /**
       * Sets both of the sheet's fields and returns the same instance.
       */
      public final GroupInviteBottomSheet injectGroupInviteBottomSheet(GroupInviteBottomSheet instance) {
        // Gets the subcomponent's single GroupsViewModel instance, so the sheet shares it with
        // anything else injected from this HomeActivitySubcomponentImpl.
        GroupInviteBottomSheet_MembersInjector.injectGroupsViewModel(instance, providesGroupViewModelProvider.get());
        GroupInviteBottomSheet_MembersInjector.injectGroupEvents(instance, getGroupEvents());
        return instance;
      }

      /**
       * Returns a new GroupEvents on every call, wrapping whatever
       * providesAnalyticsManagerProvider returns at that time.
       */
      public final GroupEvents getGroupEvents() {
        return new GroupEvents(providesAnalyticsManagerProvider.get());
      }
    }
  }
}
