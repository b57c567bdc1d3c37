/*
 * Binds a short educator-assigned notice made of an icon and a text inside a ConstraintLayout
 * root. bind takes the root as the container, looks up the icon and then the text by id, and
 * builds the binding from the three views. If a child is absent it instead throws a
 * NullPointerException naming the first absent id.
 */
package com.quadator.livementorship.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.livementorship.R;

public final class ItemLmEducatorAssignedShortlyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposes the root under a second name; it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView educatorAssignedIcon;

  @NonNull
  public final AppCompatTextView educatorAssignedText;

  private ItemLmEducatorAssignedShortlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView educatorAssignedIcon,
      @NonNull AppCompatTextView educatorAssignedText) {
    this.rootView = rootView;
    this.container = container;
    this.educatorAssignedIcon = educatorAssignedIcon;
    this.educatorAssignedText = educatorAssignedText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLmEducatorAssignedShortlyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.educator_assigned_icon;
      AppCompatImageView educatorAssignedIcon = ViewBindings.findChildViewById(rootView, id);
      if (educatorAssignedIcon == null) {
        break missingId;
      }

      id = R.id.educator_assigned_text;
      AppCompatTextView educatorAssignedText = ViewBindings.findChildViewById(rootView, id);
      if (educatorAssignedText == null) {
        break missingId;
      }

      return new ItemLmEducatorAssignedShortlyBinding((ConstraintLayout) rootView, container,
          educatorAssignedIcon, educatorAssignedText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
