/*
 * Pairs the educator-assigned row with the recording-unavailable row under one ConstraintLayout
 * root, which is also kept as container. bind casts the root first, then finds each nested row's
 * root by id and binds it with that row's own bind, educator row first, then recording row. A
 * missing nested root produces a NullPointerException naming its id here. A missing view inside a
 * row is reported by that row's bind instead.
 */
package com.quadator.livementorship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.livementorship.R;

public final class ItemLmRecordingUnavailableEducatorAssignedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ItemLmEducatorAssignedBinding educatorAssignedLayout;

  /**
   * Built from the recording_unavailable_layout child; holds that row's text and icon bindings.
   */
  @NonNull
  public final ItemLmRecordingUnavailableBinding recordingUnavailableLayout;

  private ItemLmRecordingUnavailableEducatorAssignedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull ItemLmEducatorAssignedBinding educatorAssignedLayout,
      @NonNull ItemLmRecordingUnavailableBinding recordingUnavailableLayout) {
    this.rootView = rootView;
    this.container = container;
    this.educatorAssignedLayout = educatorAssignedLayout;
    this.recordingUnavailableLayout = recordingUnavailableLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLmRecordingUnavailableEducatorAssignedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.educator_assigned_layout;
      View educatorAssignedLayout = ViewBindings.findChildViewById(rootView, id);
      if (educatorAssignedLayout == null) {
        break missingId;
      }
      ItemLmEducatorAssignedBinding binding_educatorAssignedLayout = ItemLmEducatorAssignedBinding.bind(educatorAssignedLayout);

      id = R.id.recording_unavailable_layout;
      View recordingUnavailableLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordingUnavailableLayout == null) {
        break missingId;
      }
      ItemLmRecordingUnavailableBinding binding_recordingUnavailableLayout = ItemLmRecordingUnavailableBinding.bind(recordingUnavailableLayout);

      return new ItemLmRecordingUnavailableEducatorAssignedBinding((ConstraintLayout) rootView,
          container, binding_educatorAssignedLayout, binding_recordingUnavailableLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
