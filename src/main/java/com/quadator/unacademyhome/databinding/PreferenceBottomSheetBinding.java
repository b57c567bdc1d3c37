/*
 * Gives typed access to the views of the preference_bottom_sheet layout, which include two
 * UnButtons, two text views, an EpoxyRecyclerView and three plain views. inflate and bind form one
 * path: inflation produces the tree, and bind resolves eight IDs in order. bind raises a
 * NullPointerException on the first ID that finds nothing. Every field stays fixed once bind has
 * built the object.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.unacademyhome.R;

public final class PreferenceBottomSheetBinding implements ViewBinding {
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
  public final EpoxyRecyclerView optionsRecycler;

  @NonNull
  public final UnButton saveButton;

  @NonNull
  public final View topIndicator;

  private PreferenceBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButton cancelButton, @NonNull TextView cantProceedError, @NonNull View divider,
      @NonNull View divider2, @NonNull TextView label,
      @NonNull EpoxyRecyclerView optionsRecycler, @NonNull UnButton saveButton,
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
  public static PreferenceBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the given parent only shapes the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.preference_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // A break from this block skips the constructor call; id then holds the ID that returned null.
    missingId: {
      id = R.id.cancel_button;
      UnButton cancelButton = (UnButton) rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cant_proceed_error;
      TextView cantProceedError = (TextView) rootView.findViewById(id);
      if (cantProceedError == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast here, because the field is a plain View. Only absence can fail this step, not a
      // type mismatch.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.options_recycler;
      // A cast to the Epoxy recycler class; a differently typed view with this ID throws
      // ClassCastException.
      EpoxyRecyclerView optionsRecycler = (EpoxyRecyclerView) rootView.findViewById(id);
      if (optionsRecycler == null) {
        break missingId;
      }

      id = R.id.save_button;
      UnButton saveButton = (UnButton) rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.top_indicator;
      View topIndicator = rootView.findViewById(id);
      if (topIndicator == null) {
        break missingId;
      }

      // All eight views were found. The root must be a ConstraintLayout for this cast to succeed.
      return new PreferenceBottomSheetBinding((ConstraintLayout) rootView, cancelButton,
          cantProceedError, divider, divider2, label, optionsRecycler, saveButton, topIndicator);
    }
    // The resource name gives the message the readable form of the failing ID; the exception is
    // thrown in place of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
