/*
 * Binds a LinearLayoutCompat feedback block holding a header text, an edit text and a text input
 * layout. bind resolves the three children by id: header first, then the edit text, then the
 * layout. It builds the binding only when all are found and otherwise throws, naming the first
 * missing id.
 */
package com.quadator.planner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.quadator.designsystem.platform.widget.UnTextInputLayout;
import com.quadator.planner.R;

public final class LayoutBatchRatingTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView feedbackHeaderTitle;

  @NonNull
  public final TextInputEditText ratingEditText;

  @NonNull
  public final UnTextInputLayout rootEditText;

  private LayoutBatchRatingTextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView feedbackHeaderTitle, @NonNull TextInputEditText ratingEditText,
      @NonNull UnTextInputLayout rootEditText) {
    this.rootView = rootView;
    this.feedbackHeaderTitle = feedbackHeaderTitle;
    this.ratingEditText = ratingEditText;
    this.rootEditText = rootEditText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Accepts an already inflated view; this class has no inflate helper, so the caller owns
   * inflation and attaching.
   */
  @NonNull
  public static LayoutBatchRatingTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feedback_header_title;
      AppCompatTextView feedbackHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackHeaderTitle == null) {
        break missingId;
      }

      id = R.id.rating_edit_text;
      TextInputEditText ratingEditText = ViewBindings.findChildViewById(rootView, id);
      if (ratingEditText == null) {
        break missingId;
      }

      id = R.id.root_edit_text;
      UnTextInputLayout rootEditText = ViewBindings.findChildViewById(rootView, id);
      if (rootEditText == null) {
        break missingId;
      }

      // Casting the root to LinearLayoutCompat fails with a ClassCastException if the layout's
      // root is any other type.
      return new LayoutBatchRatingTextBinding((LinearLayoutCompat) rootView, feedbackHeaderTitle,
          ratingEditText, rootEditText);
    }
    // getResourceName yields the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
