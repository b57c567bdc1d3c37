/*
 * Holds typed references to a button, an image and two texts inside an already inflated
 * ConstraintLayout-rooted view. bind finds each child by id, in a fixed order, and builds the
 * binding only if all four exist. Otherwise it throws a NullPointerException naming the first id
 * that was not found.
 */
package com.quadator.globaltestprep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.globaltestprep.R;

/**
 * Every field is final and assigned once by the private constructor, which only bind calls.
 */
public final class ItemGtpTtuBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew btnTtu;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView title;

  private ItemGtpTtuBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButtonNew btnTtu, @NonNull AppCompatTextView description,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnTtu = btnTtu;
    this.description = description;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The ids here are bare names such as title, image and description. The lookup searches only
   * below rootView, so views with those ids elsewhere in the hierarchy are never picked up.
   */
  @NonNull
  public static ItemGtpTtuBlockBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_ttu;
      UnButtonNew btnTtu = ViewBindings.findChildViewById(rootView, id);
      if (btnTtu == null) {
        break missingId;
      }

      id = R.id.description;
      // The view with id description must be an AppCompatTextView or a subclass. The generic
      // return of findChildViewById is unchecked, so any other class fails this assignment with
      // ClassCastException.
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemGtpTtuBlockBinding((ConstraintLayout) rootView, btnTtu, description, image,
          title);
    }
    // For example, if only image is missing, the lookups for btn_ttu and description succeed, id
    // ends as R.id.image, and the message names image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
