/*
 * Binds the age_selection_bottom_sheet layout: a ConstraintLayout root holding a LinearLayout
 * container, a bottom-sheet header, a submit button and a title TextView. inflate inflates without
 * attaching and hands the root to bind. bind resolves the four children by ID in a fixed order and
 * throws, naming the first one it cannot find.
 */
package com.quadator.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.auth.R;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnBottomSheetHeader;

public final class AgeSelectionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the container itself is bound here; views inside it are not looked up by this binding.
   */
  @NonNull
  public final LinearLayout ageSelectionContainer;

  @NonNull
  public final UnBottomSheetHeader bsHeader;

  @NonNull
  public final UnButtonNew btnAgeSelectionSubmit;

  @NonNull
  public final TextView tvAgeSelectionTitle;

  private AgeSelectionBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ageSelectionContainer, @NonNull UnBottomSheetHeader bsHeader,
      @NonNull UnButtonNew btnAgeSelectionSubmit, @NonNull TextView tvAgeSelectionTitle) {
    this.rootView = rootView;
    this.ageSelectionContainer = ageSelectionContainer;
    this.bsHeader = bsHeader;
    this.btnAgeSelectionSubmit = btnAgeSelectionSubmit;
    this.tvAgeSelectionTitle = tvAgeSelectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgeSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgeSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout parameters, then attached manually.
    // Requesting attachment with a null parent throws at addView.
    View root = inflater.inflate(R.layout.age_selection_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgeSelectionBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and each writes id first. If both bs_header and
    // tv_age_selection_title are missing, the search stops at bs_header, so only that name appears
    // in the exception.
    missingId: {
      id = R.id.age_selection_container;
      LinearLayout ageSelectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (ageSelectionContainer == null) {
        break missingId;
      }

      id = R.id.bs_header;
      UnBottomSheetHeader bsHeader = ViewBindings.findChildViewById(rootView, id);
      if (bsHeader == null) {
        break missingId;
      }

      id = R.id.btn_age_selection_submit;
      UnButtonNew btnAgeSelectionSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnAgeSelectionSubmit == null) {
        break missingId;
      }

      id = R.id.tv_age_selection_title;
      TextView tvAgeSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeSelectionTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new AgeSelectionBottomSheetBinding((ConstraintLayout) rootView, ageSelectionContainer,
          bsHeader, btnAgeSelectionSubmit, tvAgeSelectionTitle);
    }
    // Reached only through a break, with id naming the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
