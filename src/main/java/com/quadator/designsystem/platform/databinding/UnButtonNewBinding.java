/*
 * Gives typed access to the start and end images, the Lottie progress view and the text view of
 * the button layout. Only bind is offered, so the views must already be inflated, and the caller
 * passes their root. Lookups under that root run in the order end image, start image, progress,
 * text. The first id that finds nothing stops the search and is reported by resource name in a
 * NullPointerException, so no partly filled binding is returned.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.R;
import com.quadator.designsystem.platform.widget.UnLottieAnimationView;

public final class UnButtonNewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgEnd;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final UnLottieAnimationView progress;

  @NonNull
  public final TextView tvText;

  private UnButtonNewBinding(@NonNull View rootView, @NonNull ImageView imgEnd,
      @NonNull ImageView imgStart, @NonNull UnLottieAnimationView progress,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.imgEnd = imgEnd;
    this.imgStart = imgStart;
    this.progress = progress;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This is the same root that was given to bind; this class neither creates nor attaches it.
    return rootView;
  }

  @NonNull
  public static UnButtonNewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.img_end;
      ImageView imgEnd = ViewBindings.findChildViewById(rootView, id);
      if (imgEnd == null) {
        break missingId;
      }

      id = R.id.img_start;
      ImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.progress;
      UnLottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new UnButtonNewBinding(rootView, imgEnd, imgStart, progress, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
