/*
 * Binds a layout with a ConstraintLayout root, two buttons, a LinearLayout container, two text
 * views, an image and a top indicator view. inflate inflates the layout resource, adds the root to
 * parent when asked, and calls bind. bind finds the seven children in alphabetical id order and
 * stores each as a typed view. It builds the binding only when none is missing and otherwise
 * throws with the name of the first absent id.
 */
package com.quadator.livementorship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.livementorship.R;

public final class LmpFrictionBsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew cancel;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final UnButtonNew getCallButton;

  @NonNull
  public final TextView heading;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final View topIndicator;

  private LmpFrictionBsBinding(@NonNull ConstraintLayout rootView, @NonNull UnButtonNew cancel,
      @NonNull LinearLayout dataContainer, @NonNull TextView errorMsg,
      @NonNull UnButtonNew getCallButton, @NonNull TextView heading,
      @NonNull AppCompatImageView searchIcon, @NonNull View topIndicator) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dataContainer = dataContainer;
    this.errorMsg = errorMsg;
    this.getCallButton = getCallButton;
    this.heading = heading;
    this.searchIcon = searchIcon;
    this.topIndicator = topIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmpFrictionBsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attach is false; the root is added by hand below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.lmp_friction_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Validation happens here, after any addView, so a missing child throws with the root possibly
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static LmpFrictionBsBinding bind(@NonNull View rootView) {
    // Holds the id being tried; after a break it is the id whose view was not found, which the
    // code after the block turns into a readable name.
    int id;
    missingId: {
      id = R.id.cancel;
      UnButtonNew cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.data_container;
      LinearLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.error_msg;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.get_call_button;
      UnButtonNew getCallButton = ViewBindings.findChildViewById(rootView, id);
      if (getCallButton == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.search_icon;
      // The generic lookup result is cast to AppCompatImageView on assignment, so a different view
      // class under search_icon throws ClassCastException rather than being treated as missing.
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.top_indicator;
      View topIndicator = ViewBindings.findChildViewById(rootView, id);
      if (topIndicator == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven lookups succeed.
      return new LmpFrictionBsBinding((ConstraintLayout) rootView, cancel, dataContainer, errorMsg,
          getCallButton, heading, searchIcon, topIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
