/*
 * Gives typed access to a settings bottom sheet whose ConstraintLayout root holds a list, a
 * heading and an indicator view. inflate builds the layout and then calls bind. bind looks up the
 * three children in order and throws with the first missing id's name. bind can also be used on
 * its own with a view inflated elsewhere.
 */
package com.quadator.practice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.practice.R;

public final class PracticeSettingsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnEpoxyRecyclerView practiceItemsRv;

  @NonNull
  public final AppCompatTextView settingsBsHeading;

  @NonNull
  public final View topIndicator;

  private PracticeSettingsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnEpoxyRecyclerView practiceItemsRv,
      @NonNull AppCompatTextView settingsBsHeading, @NonNull View topIndicator) {
    this.rootView = rootView;
    this.practiceItemsRv = practiceItemsRv;
    this.settingsBsHeading = settingsBsHeading;
    this.topIndicator = topIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PracticeSettingsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root's layout parameters be resolved
    // against parent without adding the root yet. The add happens below only on request, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.practice_settings_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PracticeSettingsBottomSheetBinding bind(@NonNull View rootView) {
    // Tracks which lookup is running, so the error path reports the id that came back null.
    int id;
    missingId: {
      id = R.id.practice_items_rv;
      UnEpoxyRecyclerView practiceItemsRv = ViewBindings.findChildViewById(rootView, id);
      if (practiceItemsRv == null) {
        break missingId;
      }

      id = R.id.settings_bs_heading;
      AppCompatTextView settingsBsHeading = ViewBindings.findChildViewById(rootView, id);
      if (settingsBsHeading == null) {
        break missingId;
      }

      id = R.id.top_indicator;
      View topIndicator = ViewBindings.findChildViewById(rootView, id);
      if (topIndicator == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a root of another type fails here with
      // ClassCastException.
      return new PracticeSettingsBottomSheetBinding((ConstraintLayout) rootView, practiceItemsRv,
          settingsBsHeading, topIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
