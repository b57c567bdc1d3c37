/*
 * Binds the views of a block layout whose root is a ConstraintLayout and which holds eight named
 * children: three buttons, two images, an inner ConstraintLayout wrapper and two text views. Only
 * bind creates instances. The caller supplies an already-inflated root, each child is looked up by
 * id in a fixed order, and the first one that is absent causes a NullPointerException naming it.
 */
package com.quadator.batchescommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.batchescommon.R;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;

public final class TtuBlockV2Binding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns the layout type and call sites need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew btnTtuCall;

  @NonNull
  public final UnButtonNew btnWatsappChat;

  @NonNull
  public final AppCompatImageView expertImage;

  @NonNull
  public final AppCompatImageView expertImageBg;

  @NonNull
  public final ConstraintLayout expertImageWrapper;

  @NonNull
  public final UnButtonNew getCallButton;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final AppCompatTextView tvDesc;

  /**
   * Private; every argument arrives from bind only after passing its null check.
   */
  private TtuBlockV2Binding(@NonNull ConstraintLayout rootView, @NonNull UnButtonNew btnTtuCall,
      @NonNull UnButtonNew btnWatsappChat, @NonNull AppCompatImageView expertImage,
      @NonNull AppCompatImageView expertImageBg, @NonNull ConstraintLayout expertImageWrapper,
      @NonNull UnButtonNew getCallButton, @NonNull AppCompatTextView heading,
      @NonNull AppCompatTextView tvDesc) {
    this.rootView = rootView;
    this.btnTtuCall = btnTtuCall;
    this.btnWatsappChat = btnWatsappChat;
    this.expertImage = expertImage;
    this.expertImageBg = expertImageBg;
    this.expertImageWrapper = expertImageWrapper;
    this.getCallButton = getCallButton;
    this.heading = heading;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Accepts a plain View but relies on it being the block's ConstraintLayout root, with all eight
   * children somewhere beneath it.
   */
  @NonNull
  public static TtuBlockV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // As in each step below, id is set before the lookup so that a break leaves it pointing at
      // the id of the missing view.
      id = R.id.btn_ttu_call;
      UnButtonNew btnTtuCall = ViewBindings.findChildViewById(rootView, id);
      if (btnTtuCall == null) {
        break missingId;
      }

      id = R.id.btn_watsapp_chat;
      UnButtonNew btnWatsappChat = ViewBindings.findChildViewById(rootView, id);
      if (btnWatsappChat == null) {
        break missingId;
      }

      id = R.id.expert_image;
      AppCompatImageView expertImage = ViewBindings.findChildViewById(rootView, id);
      if (expertImage == null) {
        break missingId;
      }

      id = R.id.expert_image_bg;
      AppCompatImageView expertImageBg = ViewBindings.findChildViewById(rootView, id);
      if (expertImageBg == null) {
        break missingId;
      }

      id = R.id.expert_image_wrapper;
      ConstraintLayout expertImageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (expertImageWrapper == null) {
        break missingId;
      }

      id = R.id.get_call_button;
      UnButtonNew getCallButton = ViewBindings.findChildViewById(rootView, id);
      if (getCallButton == null) {
        break missingId;
      }

      id = R.id.heading;
      AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast runs only after all children have been found, so a root of another type would
      // pass every lookup and then fail here with a ClassCastException.
      return new TtuBlockV2Binding((ConstraintLayout) rootView, btnTtuCall, btnWatsappChat,
          expertImage, expertImageBg, expertImageWrapper, getCallButton, heading, tvDesc);
    }
    // Reports the first id in lookup order that was not found. For example, if btn_ttu_call
    // through get_call_button all exist but heading does not, the message names heading even if
    // tv_desc is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
