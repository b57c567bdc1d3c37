/*
 * Binds the host screen, which holds a progress header, a tab indicator and a ViewPager2 under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind, which resolves the three
 * children by id and fails fast with the name of the first missing one.
 */
package com.quadator.featureactivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quadator.designsystem.platform.widget.header.UnProgressView;
import com.quadator.featureactivation.R;

public final class FragmentFeatureActivationD7HostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnProgressView progressBar;

  @NonNull
  public final TabLayout tabIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentFeatureActivationD7HostBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnProgressView progressBar, @NonNull TabLayout tabIndicator,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeatureActivationD7HostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view only when asked, so in both cases the binding's
    // root is the inflated view, not the parent.
    View root = inflater.inflate(R.layout.fragment_feature_activation_d7_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeatureActivationD7HostBinding bind(@NonNull View rootView) {
    int id;
    // The search order is progress bar, tab indicator, view pager; id keeps the last one tried, so
    // a missing tab indicator is reported even if the pager is also absent.
    missingId: {
      id = R.id.progress_bar;
      UnProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      TabLayout tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast is unchecked, so the layout root must be a ConstraintLayout.
      return new FragmentFeatureActivationD7HostBinding((ConstraintLayout) rootView, progressBar,
          tabIndicator, viewPager);
    }
    // Builds the NullPointerException message from the resource name, so it names the view rather
    // than giving its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
