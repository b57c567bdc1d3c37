/*
 * Binds the home screen layout: inflate creates it from R.layout.home_activity, and bind resolves
 * fifteen children by id into typed fields, plus the root itself. Lookups run in a fixed order and
 * stop at the first missing view, whose resource name goes into a NullPointerException. Four
 * children are ViewStubs kept as stubs, so inflating them is left to the caller, and the
 * fabUnaContainer child is wrapped in a nested ViewUnaAvatarFabBinding. The same ConstraintLayout
 * root is stored twice, as rootView and as mainDrawerLayout.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.mibezo.openhouse.OpenHouseMinimizedView;
import com.quadator.consumption.basestylemodule.UnOnboardingOverlay;
import com.quadator.designsystem.platform.widget.bottomtab.UnBottomTabView;
import com.quadator.unacademyhome.R;

public final class HomeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as the stub object itself; once a stub is inflated it is removed from the hierarchy, so
   * the inflated view must be taken from the stub's inflate() result rather than from this field.
   */
  @NonNull
  public final ViewStub awesomeFreePlanUnlockedView;

  @NonNull
  public final UnBottomTabView bottomNavView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageView fabAiDoubtChat;

  /**
   * Nested binding for the included FAB layout, built from the view with id fabUnaContainer.
   */
  @NonNull
  public final ViewUnaAvatarFabBinding fabUnaContainer;

  /**
   * A ConstraintLayout helper that refers to other views by id; changing its visibility applies to
   * every view it references.
   */
  @NonNull
  public final Group groupOnboardingOverlay;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by searching for an id.
   */
  @NonNull
  public final ConstraintLayout mainDrawerLayout;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final UnOnboardingOverlay onboardingOverlayContent;

  @NonNull
  public final UnOnboardingOverlay onboardingOverlayNav;

  @NonNull
  public final UnOnboardingOverlay onboardingOverlayToolbar;

  @NonNull
  public final OpenHouseMinimizedView openhouseMinimized;

  @NonNull
  public final ViewStub settingDiscoverHome;

  @NonNull
  public final ViewStub settingPlannerView;

  @NonNull
  public final ViewStub settingPlatformGoalView;

  @NonNull
  public final ViewPager2 viewpager;

  private HomeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub awesomeFreePlanUnlockedView, @NonNull UnBottomTabView bottomNavView,
      @NonNull ComposeView composeView, @NonNull ImageView fabAiDoubtChat,
      @NonNull ViewUnaAvatarFabBinding fabUnaContainer, @NonNull Group groupOnboardingOverlay,
      @NonNull ConstraintLayout mainDrawerLayout, @NonNull FragmentContainerView navHostFragment,
      @NonNull UnOnboardingOverlay onboardingOverlayContent,
      @NonNull UnOnboardingOverlay onboardingOverlayNav,
      @NonNull UnOnboardingOverlay onboardingOverlayToolbar,
      @NonNull OpenHouseMinimizedView openhouseMinimized, @NonNull ViewStub settingDiscoverHome,
      @NonNull ViewStub settingPlannerView, @NonNull ViewStub settingPlatformGoalView,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.awesomeFreePlanUnlockedView = awesomeFreePlanUnlockedView;
    this.bottomNavView = bottomNavView;
    this.composeView = composeView;
    this.fabAiDoubtChat = fabAiDoubtChat;
    this.fabUnaContainer = fabUnaContainer;
    this.groupOnboardingOverlay = groupOnboardingOverlay;
    this.mainDrawerLayout = mainDrawerLayout;
    this.navHostFragment = navHostFragment;
    this.onboardingOverlayContent = onboardingOverlayContent;
    this.onboardingOverlayNav = onboardingOverlayNav;
    this.onboardingOverlayToolbar = onboardingOverlayToolbar;
    this.openhouseMinimized = openhouseMinimized;
    this.settingDiscoverHome = settingDiscoverHome;
    this.settingPlannerView = settingPlannerView;
    this.settingPlatformGoalView = settingPlatformGoalView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates without a parent and without attaching, so the root gets
    // no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed false so inflate returns the layout root itself; attaching happens
    // below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id so that a break leaves id naming the missing view; e.g. if
    // compose_view is absent, the two views before it were already found and the message names
    // compose_view.
    missingId: {
      id = R.id.awesome_free_plan_unlocked_view;
      ViewStub awesomeFreePlanUnlockedView = ViewBindings.findChildViewById(rootView, id);
      if (awesomeFreePlanUnlockedView == null) {
        break missingId;
      }

      id = R.id.bottom_nav_view;
      UnBottomTabView bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.fabAiDoubtChat;
      ImageView fabAiDoubtChat = ViewBindings.findChildViewById(rootView, id);
      if (fabAiDoubtChat == null) {
        break missingId;
      }

      id = R.id.fabUnaContainer;
      View fabUnaContainer = ViewBindings.findChildViewById(rootView, id);
      if (fabUnaContainer == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this method unchanged, since
      // nothing here catches it.
      ViewUnaAvatarFabBinding binding_fabUnaContainer = ViewUnaAvatarFabBinding.bind(fabUnaContainer);

      id = R.id.group_onboarding_overlay;
      Group groupOnboardingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (groupOnboardingOverlay == null) {
        break missingId;
      }

      // The root is used directly, so no id is checked and this step cannot break out; a root that
      // is not a ConstraintLayout fails here with a ClassCastException, before the remaining
      // lookups.
      ConstraintLayout mainDrawerLayout = (ConstraintLayout) rootView;

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.onboarding_overlay_content;
      UnOnboardingOverlay onboardingOverlayContent = ViewBindings.findChildViewById(rootView, id);
      if (onboardingOverlayContent == null) {
        break missingId;
      }

      id = R.id.onboarding_overlay_nav;
      UnOnboardingOverlay onboardingOverlayNav = ViewBindings.findChildViewById(rootView, id);
      if (onboardingOverlayNav == null) {
        break missingId;
      }

      id = R.id.onboarding_overlay_toolbar;
      UnOnboardingOverlay onboardingOverlayToolbar = ViewBindings.findChildViewById(rootView, id);
      if (onboardingOverlayToolbar == null) {
        break missingId;
      }

      id = R.id.openhouse_minimized;
      OpenHouseMinimizedView openhouseMinimized = ViewBindings.findChildViewById(rootView, id);
      if (openhouseMinimized == null) {
        break missingId;
      }

      id = R.id.setting_discover_home;
      // Stubs are looked up by their own ids as ViewStub objects, so bind expects them to be still
      // uninflated in the tree.
      ViewStub settingDiscoverHome = ViewBindings.findChildViewById(rootView, id);
      if (settingDiscoverHome == null) {
        break missingId;
      }

      id = R.id.setting_planner_view;
      ViewStub settingPlannerView = ViewBindings.findChildViewById(rootView, id);
      if (settingPlannerView == null) {
        break missingId;
      }

      id = R.id.setting_platform_goal_view;
      ViewStub settingPlatformGoalView = ViewBindings.findChildViewById(rootView, id);
      if (settingPlatformGoalView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new HomeActivityBinding((ConstraintLayout) rootView, awesomeFreePlanUnlockedView,
          bottomNavView, composeView, fabAiDoubtChat, binding_fabUnaContainer,
          groupOnboardingOverlay, mainDrawerLayout, navHostFragment, onboardingOverlayContent,
          onboardingOverlayNav, onboardingOverlayToolbar, openhouseMinimized, settingDiscoverHome,
          settingPlannerView, settingPlatformGoalView, viewpager);
    }
    // Reached only via break; converts the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
