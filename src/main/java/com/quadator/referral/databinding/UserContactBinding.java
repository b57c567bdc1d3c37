/*
 * Binds a contact row whose root is a ConstraintLayout to its four required children: a pill
 * button, an image and two text views. Callers pass an already inflated view to bind. bind looks
 * up each child by id in a fixed order. It then returns a binding that holds direct references to
 * them, or throws on the first child it cannot find.
 */
package com.quadator.referral.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.referral.R;

public final class UserContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnPillButton button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvSubtext;

  @NonNull
  public final TextView tvTitle;

  private UserContactBinding(@NonNull ConstraintLayout rootView, @NonNull UnPillButton button,
      @NonNull ImageView image, @NonNull TextView tvSubtext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.tvSubtext = tvSubtext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout, because the success path casts it. Any other View type
   * fails with ClassCastException, but only after all four lookups succeed.
   */
  @NonNull
  public static UserContactBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id still in `id`.
    int id;
    missingId: {
      // Lookups run button, image, tv_subtext, then tv_title. If both image and tv_title are
      // absent, the exception names image because it is checked first.
      id = R.id.button;
      UnPillButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_subtext;
      TextView tvSubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new UserContactBinding((ConstraintLayout) rootView, button, image, tvSubtext, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception rather than a null return, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
