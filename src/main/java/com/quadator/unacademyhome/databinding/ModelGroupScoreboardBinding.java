/*
 * Binds the model_group_scoreboard layout, whose only view is a GroupScoreboardView. That view is
 * both the root and the groupScoreboardView field, so the binding gives typed access without any
 * id lookups.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;
import com.quadator.unacademyhome.groups.GroupScoreboardView;

public final class ModelGroupScoreboardBinding implements ViewBinding {
  @NonNull
  private final GroupScoreboardView rootView;

  @NonNull
  public final GroupScoreboardView groupScoreboardView;

  private ModelGroupScoreboardBinding(@NonNull GroupScoreboardView rootView,
      @NonNull GroupScoreboardView groupScoreboardView) {
    this.rootView = rootView;
    this.groupScoreboardView = groupScoreboardView;
  }

  @Override
  @NonNull
  public GroupScoreboardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelGroupScoreboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelGroupScoreboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching, when asked for, is done by addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.model_group_scoreboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelGroupScoreboardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // One cast serves both fields, so they always refer to the same view. A root of another type
    // throws ClassCastException.
    GroupScoreboardView groupScoreboardView = (GroupScoreboardView) rootView;
    return new ModelGroupScoreboardBinding((GroupScoreboardView) rootView, groupScoreboardView);
  }
}
