/*
 * Binds a LinearLayout-rooted row with one TextView, loan_dd_input; with no inflate method here,
 * it is bound from a view that already exists, as the setup-call form binding does for its loan
 * type input.
 */
package com.quadator.loans.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.loans.R;

public final class LoanDropDownItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loanDdInput;

  private LoanDropDownItemBinding(@NonNull LinearLayout rootView, @NonNull TextView loanDdInput) {
    this.rootView = rootView;
    this.loanDdInput = loanDdInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanDropDownItemBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, so the exception below can name it through
    // getResourceName.
    int id;
    missingId: {
      id = R.id.loan_dd_input;
      TextView loanDdInput = ViewBindings.findChildViewById(rootView, id);
      if (loanDdInput == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new LoanDropDownItemBinding((LinearLayout) rootView, loanDdInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
