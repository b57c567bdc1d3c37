/*
 * Holds the fragment_my_test_tab layout's Epoxy recycler view, horizontal loader and
 * UnEmptyStateView for the no-attempts state as final fields over a ConstraintLayout root. inflate
 * creates the tree and passes its root to bind, which resolves the three ids in order and
 * constructs the holder only when all are present, throwing on the first one that is not.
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
import com.quadator.designsystem.platform.widget.UnEmptyStateView;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.testfeature.R;

public final class FragmentMyTestTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView epoxyRecyclerView;

  @NonNull
  public final UnHorizontalLoader horizontalLoader;

  @NonNull
  public final UnEmptyStateView noAttemptsView;

  private FragmentMyTestTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnEpoxyRecyclerView epoxyRecyclerView, @NonNull UnHorizontalLoader horizontalLoader,
      @NonNull UnEmptyStateView noAttemptsView) {
    this.rootView = rootView;
    this.epoxyRecyclerView = epoxyRecyclerView;
    this.horizontalLoader = horizontalLoader;
    this.noAttemptsView = noAttemptsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTestTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value; the optional addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_test_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTestTabBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can read which lookup failed.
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

      // Checked last: when the recycler and loader resolve but no_attempts_view does not, id
      // equals R.id.no_attempts_view and that name appears in the exception message.
      id = R.id.no_attempts_view;
      UnEmptyStateView noAttemptsView = ViewBindings.findChildViewById(rootView, id);
      if (noAttemptsView == null) {
        break missingId;
      }

      return new FragmentMyTestTabBinding((ConstraintLayout) rootView, epoxyRecyclerView,
          horizontalLoader, noAttemptsView);
    }
    // The message is built from the resource name, not the numeric id, via the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
