/*
 * Holds typed references to the views of the batch confirmation layout, whose root is a
 * ConstraintLayout. Callers get an instance from inflate, which inflates the layout and hands the
 * root to bind, or by calling bind directly on a root that is already inflated. bind looks up
 * every required child by ID. It then either builds the binding with all eight views or throws an
 * exception naming the first ID it could not find. The private constructor only stores what bind
 * found.
 */
package com.quadator.batch.databinding;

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

import com.quadator.batch.R;
import com.quadator.designsystem.platform.widget.UnEmptyStateView;
import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.designsystem.platform.widget.header.UnHeaderView;

public final class FragmentBatchConfirmationBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is the same object that bind casts to
   * ConstraintLayout, so a layout with a different root type can never produce an instance.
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

  @NonNull
  public final ConstraintLayout nudgeContainer;

  /**
   * A ConstraintLayout Group applies its visibility to every view its layout definition
   * references. Changing this one field can therefore show or hide several views at once.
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
    // With a null parent, the root's layout params are not generated for any container and the
    // root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatchConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout params suited to it. Attachment is
    // always false here and is handled separately below, so the root is added to the parent at
    // most once.
    View root = inflater.inflate(R.layout.fragment_batch_confirmation, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatchConfirmationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup. When a lookup returns null and breaks out, id still
    // holds the failing ID. Lookups run in field order, so only the first missing view is
    // reported, even if several are absent.
    missingId: {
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

      // Reached only when all eight lookups succeeded. The cast still requires the root to be a
      // ConstraintLayout, or it fails with ClassCastException.
      return new FragmentBatchConfirmationBinding((ConstraintLayout) rootView, btnCombo,
          emptyStateView, header, imgNudge, nudgeContainer, nudgeGroup, tvNudgeSubtext,
          tvNudgeTitle);
    }
    // getResourceName converts the numeric ID into a readable name of the form package:id/entry
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
