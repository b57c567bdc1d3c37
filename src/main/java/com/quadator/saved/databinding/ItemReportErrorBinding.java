package com.quadator.saved.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.saved.R;

public final class ItemReportErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonReportIcon;

  @NonNull
  public final AppCompatTextView buttonReportText;

  private ItemReportErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonReportIcon, @NonNull AppCompatTextView buttonReportText) {
    this.rootView = rootView;
    this.buttonReportIcon = buttonReportIcon;
    this.buttonReportText = buttonReportText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportErrorBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block carries the failing ID in id to the error path below; on success the
    // method returns from inside the block.
    missingId: {
      id = R.id.button_report_icon;
      AppCompatImageView buttonReportIcon = ViewBindings.findChildViewById(rootView, id);
      if (buttonReportIcon == null) {
        break missingId;
      }

      id = R.id.button_report_text;
      AppCompatTextView buttonReportText = ViewBindings.findChildViewById(rootView, id);
      if (buttonReportText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemReportErrorBinding((ConstraintLayout) rootView, buttonReportIcon,
          buttonReportText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name; for example, it ends in
    // id/button_report_text when that view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
