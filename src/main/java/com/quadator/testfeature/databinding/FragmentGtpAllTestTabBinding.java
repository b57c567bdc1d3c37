/*
 * Binds the fragment_gtp_all_test_tab layout to typed fields for its Epoxy recycler view and
 * horizontal loader. Callers either use inflate, which creates the tree and delegates to bind, or
 * call bind on an existing root; both paths return a holder whose three views are all resolved.
 */
package com.quadator.testfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.testfeature.R;

public final class FragmentGtpAllTestTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView epoxyRecyclerView;

  @NonNull
  public final UnHorizontalLoader horizontalLoader;

  private FragmentGtpAllTestTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnEpoxyRecyclerView epoxyRecyclerView, @NonNull UnHorizontalLoader horizontalLoader) {
    this.rootView = rootView;
    this.epoxyRecyclerView = epoxyRecyclerView;
    this.horizontalLoader = horizontalLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGtpAllTestTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply parent's layout params while
    // still returning the inflated root; addView then attaches only on request, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gtp_all_test_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGtpAllTestTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.epoxyRecyclerView;
      UnEpoxyRecyclerView epoxyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (epoxyRecyclerView == null) {
        break missingId;
      }

      id = R.id.horizontal_loader;
      UnHorizontalLoader horizontalLoader = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLoader == null) {
        break missingId;
      }

      return new FragmentGtpAllTestTabBinding((ConstraintLayout) rootView, epoxyRecyclerView,
          horizontalLoader);
    }
    // Reached only through a break: getResourceName turns the failing id into its resource name
    // for the message, and the exception thrown is a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
