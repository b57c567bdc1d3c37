/*
 * Binds the views of the frag_device_limitation_blocker_bs layout, whose root is a
 * ConstraintLayout, to typed fields for a combo button, an image view, a title and a subtitle.
 * inflate builds the layout, adds it to parent only when asked, and passes the new root to bind.
 * bind searches beneath that root for the four required IDs in order and throws naming the first
 * one missing.
 */
package com.quadator.devicelimitation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.devicelimitation.R;

public final class FragDeviceLimitationBlockerBsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnComboButton comboButton;

  @NonNull
  public final AppCompatImageView lottieView;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  private FragDeviceLimitationBlockerBsBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnComboButton comboButton, @NonNull AppCompatImageView lottieView,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.comboButton = comboButton;
    this.lottieView = lottieView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragDeviceLimitationBlockerBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToParent false lets the inflater build the root's layout
    // parameters from parent without adding it; the add is done explicitly below.
    View root = inflater.inflate(R.layout.frag_device_limitation_blocker_bs, parent, false);
    // parent may be null only when attachToParent is false, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the views beneath rootView are searched for the IDs, so rootView itself must be the
   * layout's root rather than one of the bound children.
   */
  @NonNull
  public static FragDeviceLimitationBlockerBsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.combo_button;
      UnComboButton comboButton = ViewBindings.findChildViewById(rootView, id);
      if (comboButton == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      AppCompatImageView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout, which holds for roots
      // produced by inflate from this layout.
      return new FragDeviceLimitationBlockerBsBinding((ConstraintLayout) rootView, comboButton,
          lottieView, subtitle, title);
    }
    // getResourceName gives the readable package:type/entry name of the ID that failed, so the
    // exception shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
