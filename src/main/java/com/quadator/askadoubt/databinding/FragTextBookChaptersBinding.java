/*
 * Holds typed references to the views of the frag_text_book_chapters layout. Callers get an
 * instance either from inflate, which builds the layout, or from bind on an existing root. bind
 * checks each required child in turn and throws, naming the first missing ID. The root
 * ConstraintLayout is exposed through getRoot and again as container, both pointing at the same
 * view.
 */
package com.quadator.askadoubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.quadator.askadoubt.R;

public final class FragTextBookChaptersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root; bind assigns it from the cast root view rather than from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final UnEpoxyRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tbTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragTextBookChaptersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ProgressBar loader, @NonNull UnEpoxyRecyclerView recyclerView,
      @NonNull AppCompatTextView tbTitle, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.coordinatorLayout = coordinatorLayout;
    this.loader = loader;
    this.recyclerView = recyclerView;
    this.tbTitle = tbTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragTextBookChaptersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that inflation does not attach the root and the optional
    // addView below controls it. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.frag_text_book_chapters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragTextBookChaptersBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out with id set to that view's ID, skipping the
    // return and reaching the throw.
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      UnEpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tb_title;
      AppCompatTextView tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragTextBookChaptersBinding((ConstraintLayout) rootView, container,
          coordinatorLayout, loader, recyclerView, tbTitle, toolbar);
    }
    // getResourceName gives the package:type/entry form, so a missing title view reports an ID
    // ending in :id/tb_title instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
