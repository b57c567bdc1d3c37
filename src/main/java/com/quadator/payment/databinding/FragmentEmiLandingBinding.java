/*
 * Binds the EMI landing layout, whose root is itself the header view, together with one child
 * pager. inflate builds the tree and passes its root to bind, which checks that the pager exists
 * before building an instance.
 */
package com.quadator.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.payment.R;

public final class FragmentEmiLandingBinding implements ViewBinding {
  @NonNull
  private final UnHeaderLayout rootView;

  @NonNull
  public final UnHeaderLayout header;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentEmiLandingBinding(@NonNull UnHeaderLayout rootView, @NonNull UnHeaderLayout header,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.header = header;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public UnHeaderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmiLandingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. Attaching happens separately, and when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_emi_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmiLandingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // The root is used as the header directly, because findChildViewById searches only
      // descendants and would never return the root. A root of any other type throws
      // ClassCastException here.
      UnHeaderLayout header = (UnHeaderLayout) rootView;

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // header and rootView are the same object, so getRoot() and header return one view.
      return new FragmentEmiLandingBinding((UnHeaderLayout) rootView, header, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
