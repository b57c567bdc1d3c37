/*
 * Composes two nested bindings, the educator-assigned row and the recording-available row, under
 * one ConstraintLayout root that is also exposed as container. bind casts the root, finds each
 * nested root by id and hands it to that row's own bind, so the child views of both rows are
 * resolved in one call. The educator row is fully bound before the recording row is even looked
 * up.
 */
package com.quadator.livementorship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.livementorship.R;

public final class ItemLmRecordingAvailableEducatorAssignedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Nested binding, not a raw view; reach its children through its fields, for example
   * educatorAssignedLayout.educatorName.
   */
  @NonNull
  public final ItemLmEducatorAssignedBinding educatorAssignedLayout;

  @NonNull
  public final ItemLmRecordingAvailableBinding recordingAvailableLayout;

  private ItemLmRecordingAvailableEducatorAssignedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull ItemLmEducatorAssignedBinding educatorAssignedLayout,
      @NonNull ItemLmRecordingAvailableBinding recordingAvailableLayout) {
    this.rootView = rootView;
    this.container = container;
    this.educatorAssignedLayout = educatorAssignedLayout;
    this.recordingAvailableLayout = recordingAvailableLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLmRecordingAvailableEducatorAssignedBinding bind(@NonNull View rootView) {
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

      id = R.id.recording_available_layout;
      View recordingAvailableLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordingAvailableLayout == null) {
        break missingId;
      }
      ItemLmRecordingAvailableBinding binding_recordingAvailableLayout = ItemLmRecordingAvailableBinding.bind(recordingAvailableLayout);

      return new ItemLmRecordingAvailableEducatorAssignedBinding((ConstraintLayout) rootView,
          container, binding_educatorAssignedLayout, binding_recordingAvailableLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
