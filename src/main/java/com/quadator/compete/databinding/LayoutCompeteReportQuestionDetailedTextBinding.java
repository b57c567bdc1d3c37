/*
 * Binds a report-details layout whose root is an UnTextInputLayout wrapping a TextInputEditText.
 * Only bind is provided: the caller inflates the layout and passes the root, and bind finds the
 * edit text by id before casting the root.
 */
package com.quadator.compete.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.quadator.compete.R;
import com.quadator.designsystem.platform.widget.UnTextInputLayout;

public final class LayoutCompeteReportQuestionDetailedTextBinding implements ViewBinding {
  /**
   * Typed as UnTextInputLayout, so getRoot gives callers that widget directly.
   */
  @NonNull
  private final UnTextInputLayout rootView;

  @NonNull
  public final TextInputEditText reportDetailsEditText;

  private LayoutCompeteReportQuestionDetailedTextBinding(@NonNull UnTextInputLayout rootView,
      @NonNull TextInputEditText reportDetailsEditText) {
    this.rootView = rootView;
    this.reportDetailsEditText = reportDetailsEditText;
  }

  @Override
  @NonNull
  public UnTextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompeteReportQuestionDetailedTextBinding bind(@NonNull View rootView) {
    // This holds report_details_edit_text during its lookup, so a failure message names that id.
    int id;
    missingId: {
      id = R.id.report_details_edit_text;
      TextInputEditText reportDetailsEditText = ViewBindings.findChildViewById(rootView, id);
      if (reportDetailsEditText == null) {
        break missingId;
      }

      // The cast happens only after the edit text was found; a root of another type then fails
      // with ClassCastException instead of the missing-id error.
      return new LayoutCompeteReportQuestionDetailedTextBinding((UnTextInputLayout) rootView,
          reportDetailsEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
