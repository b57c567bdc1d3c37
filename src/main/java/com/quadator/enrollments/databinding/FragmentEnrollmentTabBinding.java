/*
 * Binds the fragment_enrollment_tab layout to a holder whose root is an UnCollapsableHeaderLayout
 * and whose single required child is a ViewPager. inflate creates the tree, attaches it only when
 * asked, and passes the root to bind. bind finds the pager or throws a NullPointerException naming
 * the missing id.
 */
package com.quadator.enrollments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;
import com.quadator.enrollments.R;

public final class FragmentEnrollmentTabBinding implements ViewBinding {
  @NonNull
  private final UnCollapsableHeaderLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  private FragmentEnrollmentTabBinding(@NonNull UnCollapsableHeaderLayout rootView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public UnCollapsableHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnrollmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so the inflater returns the layout root itself
    // and not the parent.
    View root = inflater.inflate(R.layout.fragment_enrollment_tab, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnrollmentTabBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports its resource name.
    int id;
    missingId: {
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root of any other type than UnCollapsableHeaderLayout throws a ClassCastException here.
      return new FragmentEnrollmentTabBinding((UnCollapsableHeaderLayout) rootView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
