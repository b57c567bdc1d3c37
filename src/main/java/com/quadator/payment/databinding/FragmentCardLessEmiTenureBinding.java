/*
 * Builds or wraps the card-less tenure screen layout. inflate creates the view tree from the
 * layout resource and passes it to bind. bind finds the recycler view and toolbar by id and
 * throws, naming the id, if either is absent.
 */
package com.quadator.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.quadator.payment.R;

public final class FragmentCardLessEmiTenureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView creditRv;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentCardLessEmiTenureBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnEpoxyRecyclerView creditRv, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.creditRv = creditRv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardLessEmiTenureBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching nothing lets the inflater derive layout params from parent
    // and leaves attachment to the next step. When attachToParent is true, parent must not be
    // null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_card_less_emi_tenure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child is reported while root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCardLessEmiTenureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.credit_rv;
      UnEpoxyRecyclerView creditRv = ViewBindings.findChildViewById(rootView, id);
      if (creditRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentCardLessEmiTenureBinding((ConstraintLayout) rootView, creditRv, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
