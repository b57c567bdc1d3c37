/*
 * Gives typed access to the views of the glo_question_bottom_sheet layout. inflate creates the
 * tree without attaching it, optionally adds it to parent, and then bind resolves eight views by
 * ID in constructor order, throwing on the first absent one. The root is held privately and
 * exposed through getRoot as a ConstraintLayout, while the child views are public final fields set
 * once.
 */
package com.quadator.consumption.setup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.consumption.setup.R;

public final class GloQuestionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButton cancelButton;

  @NonNull
  public final TextView cantProceedError;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView label;

  @NonNull
  public final UnEpoxyRecyclerView optionsRecycler;

  @NonNull
  public final UnButton saveButton;

  @NonNull
  public final View topIndicator;

  private GloQuestionBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButton cancelButton, @NonNull TextView cantProceedError, @NonNull View divider,
      @NonNull View divider2, @NonNull TextView label,
      @NonNull UnEpoxyRecyclerView optionsRecycler, @NonNull UnButton saveButton,
      @NonNull View topIndicator) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cantProceedError = cantProceedError;
    this.divider = divider;
    this.divider2 = divider2;
    this.label = label;
    this.optionsRecycler = optionsRecycler;
    this.saveButton = saveButton;
    this.topIndicator = topIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GloQuestionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps parent out of the search: with true, the inflater
    // would return parent, and bind would look up IDs under the parent and cast it.
    View root = inflater.inflate(R.layout.glo_question_bottom_sheet, parent, false);
    // Because this runs before bind, a bind failure leaves the inflated root already added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GloQuestionBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_button;
      UnButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cant_proceed_error;
      TextView cantProceedError = ViewBindings.findChildViewById(rootView, id);
      if (cantProceedError == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider and divider2 are distinct IDs and both are required. findChildViewById searches
      // rootView's children and their subtrees, so a matching ID on rootView itself would not
      // count.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.options_recycler;
      UnEpoxyRecyclerView optionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (optionsRecycler == null) {
        break missingId;
      }

      id = R.id.save_button;
      UnButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.top_indicator;
      View topIndicator = ViewBindings.findChildViewById(rootView, id);
      if (topIndicator == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view, so the constructor's non-null
      // contract holds; the cast then requires a ConstraintLayout root.
      return new GloQuestionBottomSheetBinding((ConstraintLayout) rootView, cancelButton,
          cantProceedError, divider, divider2, label, optionsRecycler, saveButton, topIndicator);
    }
    // id still holds the value set just before the failing lookup, which is why each step assigns
    // id before calling findChildViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
