/*
 * Binds the feed_back_complete layout, which exposes no child views, so only its ConstraintLayout
 * root is kept. inflate creates the layout unattached, adds it to parent on request, and bind
 * wraps the root.
 */
package com.quadator.presubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.presubscription.R;

public final class FeedBackCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FeedBackCompleteBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBackCompleteBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_back_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBackCompleteBinding bind(@NonNull View rootView) {
    // No child lookup happens, so the only checks are this null test and the cast below. The cast
    // throws ClassCastException for a root that is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FeedBackCompleteBinding((ConstraintLayout) rootView);
  }
}
