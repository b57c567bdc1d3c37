/*
 * Inflates or wraps the batch confirmation screen and exposes its eight child views as final typed
 * fields. inflate loads the layout without attaching it, adds it to the parent if asked, and hands
 * the new view to bind. bind looks up each id in a fixed order and either builds the binding or
 * throws, naming the first absent view. The one-argument inflate takes the same path with no
 * parent and no attaching.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnEmptyStateView;
import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.designsystem.platform.widget.header.UnHeaderView;
import com.quadator.unacademyhome.R;

public final class FragmentBatchConfirmationBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot; bind fills it by casting the inflated view to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnComboButton btnCombo;

  @NonNull
  public final UnEmptyStateView emptyStateView;

  @NonNull
  public final UnHeaderView header;

  @NonNull
  public final AppCompatImageView imgNudge;

  /**
   * A nested ConstraintLayout found by id under the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout nudgeContainer;

  /**
   * A ConstraintLayout helper whose visibility is applied to the views it references; bind still
   * requires it to be present by id like any other view.
   */
  @NonNull
  public final Group nudgeGroup;

  @NonNull
  public final AppCompatTextView tvNudgeSubtext;

  @NonNull
  public final AppCompatTextView tvNudgeTitle;

  private FragmentBatchConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnComboButton btnCombo, @NonNull UnEmptyStateView emptyStateView,
      @NonNull UnHeaderView header, @NonNull AppCompatImageView imgNudge,
      @NonNull ConstraintLayout nudgeContainer, @NonNull Group nudgeGroup,
      @NonNull AppCompatTextView tvNudgeSubtext, @NonNull AppCompatTextView tvNudgeTitle) {
    this.rootView = rootView;
    this.btnCombo = btnCombo;
    this.emptyStateView = emptyStateView;
    this.header = header;
    this.imgNudge = imgNudge;
    this.nudgeContainer = nudgeContainer;
    this.nudgeGroup = nudgeGroup;
    this.tvNudgeSubtext = tvNudgeSubtext;
    this.tvNudgeTitle = tvNudgeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatchConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is returned unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatchConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new view itself rather than the parent, which is the
    // view bind needs; the parent is still used to build layout params.
    View root = inflater.inflate(R.layout.fragment_batch_confirmation, parent, false);
    // When this flag is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with the new view already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBatchConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    missingId: {
      // Ids are checked in this order and only the first absent one is reported. For example, if
      // both header and nudge_group are missing, the message names header.
      id = R.id.btn_combo;
      UnComboButton btnCombo = ViewBindings.findChildViewById(rootView, id);
      if (btnCombo == null) {
        break missingId;
      }

      id = R.id.empty_state_view;
      UnEmptyStateView emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.header;
      UnHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_nudge;
      AppCompatImageView imgNudge = ViewBindings.findChildViewById(rootView, id);
      if (imgNudge == null) {
        break missingId;
      }

      id = R.id.nudge_container;
      ConstraintLayout nudgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nudgeContainer == null) {
        break missingId;
      }

      id = R.id.nudge_group;
      Group nudgeGroup = ViewBindings.findChildViewById(rootView, id);
      if (nudgeGroup == null) {
        break missingId;
      }

      id = R.id.tv_nudge_subtext;
      AppCompatTextView tvNudgeSubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvNudgeSubtext == null) {
        break missingId;
      }

      id = R.id.tv_nudge_title;
      AppCompatTextView tvNudgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNudgeTitle == null) {
        break missingId;
      }

      return new FragmentBatchConfirmationBinding((ConstraintLayout) rootView, btnCombo,
          emptyStateView, header, imgNudge, nudgeContainer, nudgeGroup, tvNudgeSubtext,
          tvNudgeTitle);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
