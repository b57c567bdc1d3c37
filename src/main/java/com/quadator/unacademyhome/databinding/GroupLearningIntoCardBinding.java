/*
 * Binds the group learning card layout, a LinearLayout root with one required leaderboard image.
 * Both inflate overloads delegate to bind, which finds the image by id or throws an exception
 * naming the missing id.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class GroupLearningIntoCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeaderboard;

  private GroupLearningIntoCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLeaderboard) {
    this.rootView = rootView;
    this.ivLeaderboard = ivLeaderboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupLearningIntoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupLearningIntoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false and a null parent, the root is inflated without parent layout
    // params and left detached.
    View root = inflater.inflate(R.layout.group_learning_into_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupLearningIntoCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_leaderboard;
      ImageView ivLeaderboard = rootView.findViewById(id);
      if (ivLeaderboard == null) {
        break missingId;
      }

      // Only reached when the image exists; the root must be a LinearLayout for the cast to
      // succeed.
      return new GroupLearningIntoCardBinding((LinearLayout) rootView, ivLeaderboard);
    }
    // getResourceName resolves the numeric id of iv_leaderboard to its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
