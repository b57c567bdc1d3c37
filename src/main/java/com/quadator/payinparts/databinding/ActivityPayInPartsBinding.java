/*
 * Wraps the activity_pay_in_parts layout so its ConstraintLayout root and its pip_fragment
 * container are reached through typed fields instead of repeated lookups. Both inflate overloads
 * end in bind, the one place that checks the view tree and builds the object.
 */
package com.quadator.payinparts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.payinparts.R;

public final class ActivityPayInPartsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView pipFragment;

  private ActivityPayInPartsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView pipFragment) {
    this.rootView = rootView;
    this.pipFragment = pipFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayInPartsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayInPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater build layout params from parent while
    // the view stays detached. Attaching happens below only when asked, and then parent must not
    // be null.
    View root = inflater.inflate(R.layout.activity_pay_in_parts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayInPartsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its own id.
    int id;
    missingId: {
      id = R.id.pip_fragment;
      FragmentContainerView pipFragment = ViewBindings.findChildViewById(rootView, id);
      if (pipFragment == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityPayInPartsBinding((ConstraintLayout) rootView, pipFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
