/*
 * Binds the book_a_class_user_learnings_layout layout, a LinearLayout root with a single required
 * goal text view. inflate always ends in bind, which returns an instance only when tv_goal is
 * found and otherwise throws with that ID's resource name.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class BookAClassUserLearningsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvGoal;

  private BookAClassUserLearningsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvGoal) {
    this.rootView = rootView;
    this.tvGoal = tvGoal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookAClassUserLearningsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookAClassUserLearningsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.book_a_class_user_learnings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookAClassUserLearningsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_goal;
      // findViewById searches the root and its descendants. The result is assigned to
      // AppCompatTextView, so a view of another class under tv_goal fails with ClassCastException
      // rather than the missing-view error.
      AppCompatTextView tvGoal = rootView.findViewById(id);
      if (tvGoal == null) {
        break missingId;
      }

      // Casting the root fails if the layout's top-level view is not a LinearLayout.
      return new BookAClassUserLearningsLayoutBinding((LinearLayout) rootView, tvGoal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
