/*
 * Binds the fragment_rewards_details layout, whose root is an UnCollapsableHeaderLayout, to a
 * typed holder. inflate creates the tree and then delegates to bind. bind resolves the single
 * required child, view_pager, and stores it with the root.
 */
package com.quadator.referral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;
import com.quadator.referral.R;

public final class FragmentRewardsDetailsBinding implements ViewBinding {
  @NonNull
  private final UnCollapsableHeaderLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentRewardsDetailsBinding(@NonNull UnCollapsableHeaderLayout rootView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public UnCollapsableHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root instead of the parent. The root
    // still gets layout parameters from parent when one is given, and addView then attaches it
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rewards_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // view_pager is the only required child. If it is absent, control leaves the block with id
      // still set to it.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This casts the root to the header layout type, so any other root type fails here with
      // ClassCastException.
      return new FragmentRewardsDetailsBinding((UnCollapsableHeaderLayout) rootView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
