/*
 * Wraps the pre-subscription card's FrameLayout root. Both inflate overloads end in bind, which
 * does the only cast.
 */
package com.quadator.selfstudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadator.selfstudy.R;

/**
 * Holds the root of R.layout.browse_card_pre_sub, the card shown before a subscription and
 * included by SelfStudyBrowseCardBinding. The code reads only its root.
 */
public final class BrowseCardPreSubBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private BrowseCardPreSubBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseCardPreSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseCardPreSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so parent must be non-null
    // whenever attachToParent is true. With a null parent, the root's layout_ attributes are not
    // resolved against any container.
    View root = inflater.inflate(R.layout.browse_card_pre_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseCardPreSubBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a FrameLayout fails here with ClassCastException.
    return new BrowseCardPreSubBinding((FrameLayout) rootView);
  }
}
