/*
 * Inflates or wraps a layout with a ConstraintLayout root holding an icon and a text view,
 * exposing both as typed fields. inflate builds the view tree and hands it to bind. bind finds the
 * two children and throws a NullPointerException naming the first one missing.
 */
package com.quadator.presubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.presubscription.R;

public final class OfflineCentreParentsCoveredInfoDescriptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView infoDescriptionIcon;

  @NonNull
  public final AppCompatTextView infoDescriptionText;

  private OfflineCentreParentsCoveredInfoDescriptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView infoDescriptionIcon,
      @NonNull AppCompatTextView infoDescriptionText) {
    this.rootView = rootView;
    this.infoDescriptionIcon = infoDescriptionIcon;
    this.infoDescriptionText = infoDescriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineCentreParentsCoveredInfoDescriptionItemBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attach is false so
    // adding to the parent is left to the flag below.
    View root = inflater.inflate(R.layout.offline_centre_parents_covered_info_description_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineCentreParentsCoveredInfoDescriptionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: with the icon present but info_description_text absent, id ends as
    // R.id.info_description_text and the message names it.
    missingId: {
      id = R.id.info_description_icon;
      AppCompatImageView infoDescriptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoDescriptionIcon == null) {
        break missingId;
      }

      id = R.id.info_description_text;
      AppCompatTextView infoDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (infoDescriptionText == null) {
        break missingId;
      }

      // A root of another class throws ClassCastException here, after both lookups.
      return new OfflineCentreParentsCoveredInfoDescriptionItemBinding((ConstraintLayout) rootView,
          infoDescriptionIcon, infoDescriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
