/*
 * Wraps the fragment_schedule_landing layout, whose only required child is a header inside a
 * ConstraintLayout root. inflate builds and optionally attaches the tree, and then calls bind.
 * bind resolves the header or throws, naming its id.
 */
package com.quadator.batch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.batch.R;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;

public final class FragmentScheduleLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnHeaderLayout header;

  private FragmentScheduleLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnHeaderLayout header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root, which bind casts below.
    View root = inflater.inflate(R.layout.fragment_schedule_landing, parent, false);
    // A true flag with a null parent fails inside addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleLandingBinding bind(@NonNull View rootView) {
    // With a single child, no labeled block is needed; the check throws directly.
    int id = R.id.header;
    UnHeaderLayout header = ViewBindings.findChildViewById(rootView, id);
    if (header == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout for this cast to succeed.
    return new FragmentScheduleLandingBinding((ConstraintLayout) rootView, header);
  }
}
