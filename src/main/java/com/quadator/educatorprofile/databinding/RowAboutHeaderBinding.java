/*
 * Binds an about header row that shows an educator's name and a description text inside a
 * ConstraintLayout. bind takes an already inflated view, requires both text views, and returns a
 * holder with direct references to them. The root is available through getRoot.
 */
package com.quadator.educatorprofile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.educatorprofile.R;

public final class RowAboutHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView educatorDescription;

  @NonNull
  public final AppCompatTextView educatorName;

  private RowAboutHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView educatorDescription, @NonNull AppCompatTextView educatorName) {
    this.rootView = rootView;
    this.educatorDescription = educatorDescription;
    this.educatorName = educatorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAboutHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // educator_description is looked up first, so it is the one named if both views are absent.
      // A view declared as plain TextView is accepted here, since the field type is TextView.
      id = R.id.educator_description;
      TextView educatorDescription = ViewBindings.findChildViewById(rootView, id);
      if (educatorDescription == null) {
        break missingId;
      }

      // educator_name must be an AppCompatTextView or subclass in the layout, matching the field
      // type.
      id = R.id.educator_name;
      AppCompatTextView educatorName = ViewBindings.findChildViewById(rootView, id);
      if (educatorName == null) {
        break missingId;
      }

      // Casting the given view requires the row's outer element to be a ConstraintLayout. Passing
      // a child view instead throws ClassCastException.
      return new RowAboutHeaderBinding((ConstraintLayout) rootView, educatorDescription,
          educatorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
