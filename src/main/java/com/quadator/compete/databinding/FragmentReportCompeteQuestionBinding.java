/*
 * Holds the views of the fragment_report_compete_question layout: a ConstraintLayout root
 * containing a bottom-sheet layout, an epoxy list and a combo button. inflate creates the tree and
 * calls bind; bind finds the three children by id, throws on the first one absent, and otherwise
 * builds the binding with every field non-null.
 */
package com.quadator.compete.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.compete.R;
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout;
import com.quadator.designsystem.platform.widget.button.UnComboButton;

public final class FragmentReportCompeteQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnComboButton buttonGroup;

  /**
   * The bottom-sheet layout is a child here, not the root; the root stays the ConstraintLayout
   * returned by getRoot.
   */
  @NonNull
  public final UnBottomSheetLayout layoutReportOptions;

  @NonNull
  public final UnEpoxyRecyclerView rvReportOptions;

  private FragmentReportCompeteQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnComboButton buttonGroup, @NonNull UnBottomSheetLayout layoutReportOptions,
      @NonNull UnEpoxyRecyclerView rvReportOptions) {
    this.rootView = rootView;
    this.buttonGroup = buttonGroup;
    this.layoutReportOptions = layoutReportOptions;
    this.rvReportOptions = rvReportOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportCompeteQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used for layout params; when attachToParent is true, addView
    // below attaches it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_report_compete_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportCompeteQuestionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The search stops at the first missing view, so with button_group absent the other two ids
    // are never looked up.
    missingId: {
      id = R.id.button_group;
      UnComboButton buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.layout_report_options;
      UnBottomSheetLayout layoutReportOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutReportOptions == null) {
        break missingId;
      }

      id = R.id.rv_report_options;
      UnEpoxyRecyclerView rvReportOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvReportOptions == null) {
        break missingId;
      }

      return new FragmentReportCompeteQuestionBinding((ConstraintLayout) rootView, buttonGroup,
          layoutReportOptions, rvReportOptions);
    }
    // The failure message names the id held at the break, turned into a resource name by
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
