/*
 * Binds the item_test_instruction row, a ConstraintLayout holding an image view and a text view,
 * into two typed fields. inflate creates the row and passes it to bind, which looks up both
 * children and throws if either is absent, so any returned instance has both fields set.
 */
package com.quadator.testfeature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.testfeature.R;

public final class ItemTestInstructionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivSignCheck;

  @NonNull
  public final AppCompatTextView tvInstruction;

  private ItemTestInstructionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivSignCheck, @NonNull AppCompatTextView tvInstruction) {
    this.rootView = rootView;
    this.ivSignCheck = ivSignCheck;
    this.tvInstruction = tvInstruction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists, so callers pass a parent, or null together with false.
   */
  @NonNull
  public static ItemTestInstructionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned view is the row root that bind expects; a
    // given parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_test_instruction, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestInstructionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivSignCheck;
      ShapeableImageView ivSignCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivSignCheck == null) {
        break missingId;
      }

      id = R.id.tvInstruction;
      AppCompatTextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      // The cast succeeds only if the layout root is a ConstraintLayout.
      return new ItemTestInstructionBinding((ConstraintLayout) rootView, ivSignCheck,
          tvInstruction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
