package com.quadator.saved.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.htmlviews.HtmlTextView;
import com.quadator.saved.R;

public final class ItemQuestionComprehensionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View comprehensionBg;

  @NonNull
  public final AppCompatTextView comprehensionHeader;

  @NonNull
  public final HtmlTextView comprehensionText;

  @NonNull
  public final ScrollView scrollView;

  private ItemQuestionComprehensionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View comprehensionBg, @NonNull AppCompatTextView comprehensionHeader,
      @NonNull HtmlTextView comprehensionText, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.comprehensionBg = comprehensionBg;
    this.comprehensionHeader = comprehensionHeader;
    this.comprehensionText = comprehensionText;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionComprehensionBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves the block at its end with id set to the lookup that failed, so the code
    // after the block always reports exactly one ID.
    missingId: {
      id = R.id.comprehension_bg;
      View comprehensionBg = ViewBindings.findChildViewById(rootView, id);
      if (comprehensionBg == null) {
        break missingId;
      }

      id = R.id.comprehension_header;
      AppCompatTextView comprehensionHeader = ViewBindings.findChildViewById(rootView, id);
      if (comprehensionHeader == null) {
        break missingId;
      }

      id = R.id.comprehension_text;
      HtmlTextView comprehensionText = ViewBindings.findChildViewById(rootView, id);
      if (comprehensionText == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The generic lookup takes its type from the assignment. A view of another class under this
      // ID therefore fails with ClassCastException instead of returning null.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new ItemQuestionComprehensionBinding((ConstraintLayout) rootView, comprehensionBg,
          comprehensionHeader, comprehensionText, scrollView);
    }
    // Example: if comprehension_header is missing while comprehension_bg exists, id holds
    // R.id.comprehension_header here and the message ends with id/comprehension_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
