/*
 * Gives typed access to the views of the item_radio_option layout: the root ConstraintLayout,
 * which also serves as container, a divider, a label TextView and a radio ImageView. Both inflate
 * overloads build the view tree and pass it to bind. bind finds each child by id and either
 * returns a holder or throws, naming the first id it could not find. Callers get the root from
 * getRoot and the children from the public final fields, which are set once in the constructor.
 */
package com.quadator.livementorship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.livementorship.R;

public final class ItemRadioOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView radioImage;

  private ItemRadioOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View divider, @NonNull TextView labelText,
      @NonNull ImageView radioImage) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.labelText = labelText;
    this.radioImage = radioImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent with attach set to false, so the root gets layout
    // params from the parent's type, and it is then attached explicitly. If attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_radio_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException before any id is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = (TextView) rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.radio_image;
      ImageView radioImage = (ImageView) rootView.findViewById(id);
      if (radioImage == null) {
        break missingId;
      }

      return new ItemRadioOptionBinding((ConstraintLayout) rootView, container, divider, labelText,
          radioImage);
    }
    // Example: if divider is found but label_text is not, id still holds R.id.label_text, so the
    // message ends with that resource's name, id/label_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
