/*
 * Binds the doubt settings bottom sheet, holding the solution-language list item, the heading text
 * and the top indicator view under a ConstraintLayout root. inflate builds the layout and passes
 * it to bind. bind resolves the three children by id in a fixed order before calling the private
 * constructor, so a returned binding always has every field set.
 */
package com.quadator.askadoubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.askadoubt.R;
import com.quadator.designsystem.platform.widget.list.UnListMediumView;

public final class AadBottomSheetDoubtSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnListMediumView sectionItemSolutionLanguage;

  @NonNull
  public final AppCompatTextView settingsBsHeading;

  @NonNull
  public final View topIndicator;

  private AadBottomSheetDoubtSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnListMediumView sectionItemSolutionLanguage,
      @NonNull AppCompatTextView settingsBsHeading, @NonNull View topIndicator) {
    this.rootView = rootView;
    this.sectionItemSolutionLanguage = sectionItemSolutionLanguage;
    this.settingsBsHeading = settingsBsHeading;
    this.topIndicator = topIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AadBottomSheetDoubtSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching is done by hand on the next
    // lines, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.aad_bottom_sheet_doubt_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AadBottomSheetDoubtSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The order is section_item_solution_language, settings_bs_heading, top_indicator. If the
    // heading and the indicator are both missing, only settings_bs_heading appears in the error.
    missingId: {
      id = R.id.section_item_solution_language;
      UnListMediumView sectionItemSolutionLanguage = ViewBindings.findChildViewById(rootView, id);
      if (sectionItemSolutionLanguage == null) {
        break missingId;
      }

      id = R.id.settings_bs_heading;
      AppCompatTextView settingsBsHeading = ViewBindings.findChildViewById(rootView, id);
      if (settingsBsHeading == null) {
        break missingId;
      }

      id = R.id.top_indicator;
      // topIndicator is typed as a plain View, so any widget with this id satisfies the lookup.
      View topIndicator = ViewBindings.findChildViewById(rootView, id);
      if (topIndicator == null) {
        break missingId;
      }

      return new AadBottomSheetDoubtSettingsBinding((ConstraintLayout) rootView,
          sectionItemSolutionLanguage, settingsBsHeading, topIndicator);
    }
    // Only a break reaches this point, and id then names the failed lookup, which is turned into
    // its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
