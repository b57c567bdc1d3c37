/*
 * Holds typed references to the views of one card layout: a ConstraintLayout root with two
 * UnButtonNew buttons, an image and two text views. A caller passes an already inflated root to
 * bind, which looks each child up by id in a fixed order and builds the holder only when all five
 * are found; otherwise it throws naming the first id that was not found. The fields are final and
 * set once in the private constructor, so the holder keeps the views found at bind time.
 */
package com.quadator.subscriptions.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.subscriptions.R;

public final class SubscriptionTtuCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout because bind casts the
   * passed view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButtonNew btnTtuCall;

  @NonNull
  public final UnButtonNew btnWatsappChat;

  @NonNull
  public final ImageView expertImage;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final AppCompatTextView tvDesc;

  private SubscriptionTtuCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButtonNew btnTtuCall, @NonNull UnButtonNew btnWatsappChat,
      @NonNull ImageView expertImage, @NonNull AppCompatTextView heading,
      @NonNull AppCompatTextView tvDesc) {
    this.rootView = rootView;
    this.btnTtuCall = btnTtuCall;
    this.btnWatsappChat = btnWatsappChat;
    this.expertImage = expertImage;
    this.heading = heading;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a ConstraintLayout with all five ids below it; a root of
   * another type fails the cast with ClassCastException, but only after every lookup has
   * succeeded.
   */
  @NonNull
  public static SubscriptionTtuCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so control reaches the
    // throw with id still holding the id that failed; if only the heading is absent, id equals
    // R.id.heading when the block is left.
    missingId: {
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
      ImageView expertImage = ViewBindings.findChildViewById(rootView, id);
      if (expertImage == null) {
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

      return new SubscriptionTtuCardBinding((ConstraintLayout) rootView, btnTtuCall, btnWatsappChat,
          expertImage, heading, tvDesc);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
