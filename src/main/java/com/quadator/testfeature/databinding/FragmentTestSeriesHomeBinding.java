/*
 * Binds the fragment_test_series_home layout, whose root is an UnCollapsableHeaderLayout holding a
 * single ViewPager found under view_pager. Both inflate overloads lead into bind, which throws a
 * NullPointerException naming view_pager when that view is absent.
 */
package com.quadator.testfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quadator.designsystem.platform.widget.header.UnCollapsableHeaderLayout;
import com.quadator.testfeature.R;

public final class FragmentTestSeriesHomeBinding implements ViewBinding {
  @NonNull
  private final UnCollapsableHeaderLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  private FragmentTestSeriesHomeBinding(@NonNull UnCollapsableHeaderLayout rootView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public UnCollapsableHeaderLayout getRoot() {
    return rootView;
  }

  /**
   * This convenience overload passes no parent, so the root is inflated without parent layout
   * parameters and is never attached.
   */
  @NonNull
  public static FragmentTestSeriesHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestSeriesHomeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_test_series_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestSeriesHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be an UnCollapsableHeaderLayout, and
      // getRoot returns it with that type.
      return new FragmentTestSeriesHomeBinding((UnCollapsableHeaderLayout) rootView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
