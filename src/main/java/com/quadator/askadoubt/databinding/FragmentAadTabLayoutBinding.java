/*
 * Binds the tab layout, whose root is a collapsable header layout holding a ViewPager2. bind casts
 * the root, then requires the view pager by id before building the binding.
 */
package com.quadator.askadoubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quadator.askadoubt.R;
import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;

public final class FragmentAadTabLayoutBinding implements ViewBinding {
  @NonNull
  private final UnCollapsableHeaderLayout rootView;

  /**
   * Refers to the same object as rootView; bind passes the one cast root for both.
   */
  @NonNull
  public final UnCollapsableHeaderLayout container;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentAadTabLayoutBinding(@NonNull UnCollapsableHeaderLayout rootView,
      @NonNull UnCollapsableHeaderLayout container, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public UnCollapsableHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAadTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_aad_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAadTabLayoutBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
    // before the view pager is searched.
    UnCollapsableHeaderLayout container = (UnCollapsableHeaderLayout) rootView;

    int id;
    missingId: {
      // view_pager is the only required child, so it is always the id named if bind throws.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentAadTabLayoutBinding((UnCollapsableHeaderLayout) rootView, container,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
