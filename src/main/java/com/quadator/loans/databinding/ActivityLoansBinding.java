/*
 * Wraps the loans activity layout. Inflate builds the view tree from the layout resource and can
 * add it to a parent. Bind then finds the fragment container child by id and packs it, together
 * with the root ConstraintLayout, into one object. If the container is missing, bind throws an
 * exception that names the absent id.
 */
package com.quadator.loans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.loans.R;

public final class ActivityLoansBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView loansFragmentContainer;

  private ActivityLoansBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView loansFragmentContainer) {
    this.rootView = rootView;
    this.loansFragmentContainer = loansFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoansBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the view is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoansBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so the inflated view itself is
    // returned. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_loans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoansBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup skip the return and reach the error path, with id
    // still holding the searched resource.
    missingId: {
      id = R.id.loans_fragment_container;
      View displayFrame = ViewBindings.findChildViewById(rootView, id);
      if (displayFrame == null) {
        break missingId;
      }

      // Both casts assume the layout's root is a ConstraintLayout and the child is a
      // FragmentContainerView. Any other view type throws ClassCastException.
      return new ActivityLoansBinding((ConstraintLayout) rootView,
          (FragmentContainerView) displayFrame);
    }
    // Turns the numeric id into its full resource name, so the message names the view instead of a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
