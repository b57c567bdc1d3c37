/*
 * Binds a layout with a CoordinatorLayout root to six child views: back and info icons, a tab
 * layout, a tag, a text view and a ViewPager2. inflate reads fragment_credits_home and hands the
 * root to bind. bind finds each child by id in a fixed order and builds the binding only once all
 * six exist, so a caller never gets a binding with a null field.
 */
package com.quadator.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quadator.designsystem.platform.widget.tag.UnTagTextView;
import com.quadator.profile.R;

public final class FragmentCreditsHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgInfo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final UnTagTextView tagLastTransaction;

  @NonNull
  public final TextView tvAvailableCredits;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentCreditsHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgInfo,
      @NonNull TabLayout tabLayout, @NonNull UnTagTextView tagLastTransaction,
      @NonNull TextView tvAvailableCredits, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgInfo = imgInfo;
    this.tabLayout = tabLayout;
    this.tagLastTransaction = tagLastTransaction;
    this.tvAvailableCredits = tvAvailableCredits;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the result has no parent and no layout
    // params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater use the parent only to
    // create the root's layout params, and it returns the root itself; with true it would return
    // the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_credits_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditsHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed; with
    // img_back present and img_info absent, the message names img_info.
    missingId: {
      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_info;
      AppCompatImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tag_last_transaction;
      UnTagTextView tagLastTransaction = ViewBindings.findChildViewById(rootView, id);
      if (tagLastTransaction == null) {
        break missingId;
      }

      id = R.id.tv_available_credits;
      TextView tvAvailableCredits = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableCredits == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so binding a view of any other type throws
      // ClassCastException even when all six children are found.
      return new FragmentCreditsHomeBinding((CoordinatorLayout) rootView, imgBack, imgInfo, tabLayout, tagLastTransaction, tvAvailableCredits, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
