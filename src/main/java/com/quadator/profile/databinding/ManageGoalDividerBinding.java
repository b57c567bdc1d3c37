/*
 * Binds a divider layout whose root is a LinearLayout with one child view, manage_divider_after.
 * inflate creates the tree and optionally adds it to a parent. bind then looks up the single child
 * and throws a NullPointerException naming its id when it is not found.
 */
package com.quadator.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.profile.R;

@SuppressWarnings({"UnusedVariable", "JavadocReference"})
public final class ManageGoalDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View manageDividerAfter;

  private ManageGoalDividerBinding(@NonNull LinearLayout rootView,
      @NonNull View manageDividerAfter) {
    this.rootView = rootView;
    this.manageDividerAfter = manageDividerAfter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageGoalDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.manage_goal_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageGoalDividerBinding bind(@NonNull View rootView) {
    int id;
    // With just one lookup, the only id that can reach the throw is manage_divider_after.
    missingId: {
      id = R.id.manage_divider_after;
      View manageDividerAfter = ViewBindings.findChildViewById(rootView, id);
      if (manageDividerAfter == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another view type throws ClassCastException at this cast.
      return new ManageGoalDividerBinding((LinearLayout) rootView, manageDividerAfter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
