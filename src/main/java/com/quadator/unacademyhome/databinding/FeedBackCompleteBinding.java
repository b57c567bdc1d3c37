/*
 * Wraps the feed_back_complete layout, whose ConstraintLayout root has no children bound by id, so
 * the binding carries only the root, obtained through inflate or bind.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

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

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   * Inflating with false and adding the view afterwards keeps the returned view the layout root
   * rather than the parent.
   */
  @NonNull
  public static FeedBackCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_back_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBackCompleteBinding bind(@NonNull View rootView) {
    // Fails here with the parameter name before the cast below runs; a non-ConstraintLayout root
    // still throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FeedBackCompleteBinding((ConstraintLayout) rootView);
  }
}
