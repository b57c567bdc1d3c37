/*
 * Inflates the age_selection_bottom_sheet layout and holds typed references to its
 * ConstraintLayout root and four child views. Both inflate overloads end in bind, which looks up
 * each child by id in a fixed order and fails on the first one missing, so a built binding always
 * has every field set.
 */
package com.quadator.consumption.unacademyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.unacademyapp.R;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnBottomSheetHeader;

public final class AgeSelectionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgeSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching is done
    // separately below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.age_selection_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgeSelectionBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Leaving this block by break means the view whose id is in id was not found; reaching its end
    // returns the binding instead.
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

      // The root is cast to ConstraintLayout, so a root view of another type throws
      // ClassCastException.
      return new AgeSelectionBottomSheetBinding((ConstraintLayout) rootView, ageSelectionContainer,
          bsHeader, btnAgeSelectionSubmit, tvAgeSelectionTitle);
    }
    // Example: if bs_header is absent, id still holds R.id.bs_header when the block is left, so
    // the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
