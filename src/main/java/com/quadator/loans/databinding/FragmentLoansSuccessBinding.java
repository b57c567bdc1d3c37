/*
 * Gives typed access to a ConstraintLayout-rooted screen holding a combo button, an Epoxy recycler
 * view and a header. inflate creates the tree from R.layout.fragment_loans_success and hands it to
 * bind. bind finds button, epoxy_rv and header in that order and returns a binding only when all
 * three exist, otherwise throwing with the first missing id's resource name.
 */
package com.quadator.loans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.loans.R;

public final class FragmentLoansSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnComboButton button;

  @NonNull
  public final UnEpoxyRecyclerView epoxyRv;

  @NonNull
  public final UnHeaderLayout header;

  private FragmentLoansSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnComboButton button, @NonNull UnEpoxyRecyclerView epoxyRv,
      @NonNull UnHeaderLayout header) {
    this.rootView = rootView;
    this.button = button;
    this.epoxyRv = epoxyRv;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoansSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the inflated root itself instead of parent, which
    // is the view bind must receive; parent is still used to build layout params.
    View root = inflater.inflate(R.layout.fragment_loans_success, parent, false);
    if (attachToParent) {
      // Attached by hand only on request, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoansSuccessBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.button;
      UnComboButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.epoxy_rv;
      UnEpoxyRecyclerView epoxyRv = ViewBindings.findChildViewById(rootView, id);
      if (epoxyRv == null) {
        break missingId;
      }

      id = R.id.header;
      UnHeaderLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise a
      // ClassCastException follows even though all three views were found.
      return new FragmentLoansSuccessBinding((ConstraintLayout) rootView, button, epoxyRv, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
