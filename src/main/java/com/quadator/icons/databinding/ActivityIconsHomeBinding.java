/*
 * Wraps the inflated activity_icons_home layout in an object whose final fields hold its root and
 * nine named descendant views, so callers reach them without their own id lookups. Callers go
 * through inflate, which inflates the layout and hands the root to bind, or they call bind
 * directly on an existing hierarchy. bind resolves every id in a fixed order and constructs the
 * object only once all lookups succeed. The first absent id ends binding with a
 * NullPointerException naming that id, so a partly filled binding is never returned.
 */
package com.quadator.icons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.icons.R;

public final class ActivityIconsHomeBinding implements ViewBinding {
  /**
   * Holds the same object as container, because bind passes the root view for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final LinearLayout fragmentContainerView;

  @NonNull
  public final LinearLayoutCompat homeTab;

  @NonNull
  public final AppCompatImageView homeTabIcon;

  @NonNull
  public final AppCompatImageView homeTabLine;

  @NonNull
  public final AppCompatTextView homeTabTitle;

  @NonNull
  public final LinearLayoutCompat profileTab;

  @NonNull
  public final AppCompatImageView profileTabLine;

  @NonNull
  public final AppCompatImageView profileTabPic;

  @NonNull
  public final AppCompatTextView profileTabTitle;

  private ActivityIconsHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout container, @NonNull LinearLayout fragmentContainerView,
      @NonNull LinearLayoutCompat homeTab, @NonNull AppCompatImageView homeTabIcon,
      @NonNull AppCompatImageView homeTabLine, @NonNull AppCompatTextView homeTabTitle,
      @NonNull LinearLayoutCompat profileTab, @NonNull AppCompatImageView profileTabLine,
      @NonNull AppCompatImageView profileTabPic, @NonNull AppCompatTextView profileTabTitle) {
    this.rootView = rootView;
    this.container = container;
    this.fragmentContainerView = fragmentContainerView;
    this.homeTab = homeTab;
    this.homeTabIcon = homeTabIcon;
    this.homeTabLine = homeTabLine;
    this.homeTabTitle = homeTabTitle;
    this.profileTab = profileTab;
    this.profileTabLine = profileTabLine;
    this.profileTabPic = profileTabPic;
    this.profileTabTitle = profileTabTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIconsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIconsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when a parent is given, so the parent only supplies
    // layout params. Attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_icons_home, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIconsHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself serves as the container view, and the cast throws ClassCastException if
      // the layout's root is not a CoordinatorLayout.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      // Lookups run in this fixed order, so when several views are absent the error names the
      // first. For example, with both home_tab and profile_tab gone, the message names home_tab.
      id = R.id.fragment_container_view;
      LinearLayout fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.home_tab;
      LinearLayoutCompat homeTab = ViewBindings.findChildViewById(rootView, id);
      if (homeTab == null) {
        break missingId;
      }

      id = R.id.home_tab_icon;
      AppCompatImageView homeTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeTabIcon == null) {
        break missingId;
      }

      id = R.id.home_tab_line;
      AppCompatImageView homeTabLine = ViewBindings.findChildViewById(rootView, id);
      if (homeTabLine == null) {
        break missingId;
      }

      id = R.id.home_tab_title;
      AppCompatTextView homeTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTabTitle == null) {
        break missingId;
      }

      id = R.id.profile_tab;
      LinearLayoutCompat profileTab = ViewBindings.findChildViewById(rootView, id);
      if (profileTab == null) {
        break missingId;
      }

      id = R.id.profile_tab_line;
      AppCompatImageView profileTabLine = ViewBindings.findChildViewById(rootView, id);
      if (profileTabLine == null) {
        break missingId;
      }

      id = R.id.profile_tab_pic;
      AppCompatImageView profileTabPic = ViewBindings.findChildViewById(rootView, id);
      if (profileTabPic == null) {
        break missingId;
      }

      id = R.id.profile_tab_title;
      AppCompatTextView profileTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileTabTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new ActivityIconsHomeBinding((CoordinatorLayout) rootView, container,
          fragmentContainerView, homeTab, homeTabIcon, homeTabLine, homeTabTitle, profileTab,
          profileTabLine, profileTabPic, profileTabTitle);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
