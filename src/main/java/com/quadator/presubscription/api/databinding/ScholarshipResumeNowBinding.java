/*
 * Binds a LinearLayout layout with an image, a heading, a timer text and a resume button of type
 * UnPillButton. Only bind builds an instance, from a view inflated elsewhere. Each of the four ids
 * must be found under the root, or a NullPointerException names the first one missing.
 */
package com.quadator.presubscription.api.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.presubscription.api.R;

public final class ScholarshipResumeNowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView creativeItem;

  @NonNull
  public final TextView heading;

  @NonNull
  public final UnPillButton resumeCta;

  @NonNull
  public final TextView timer;

  /**
   * Private, so instances exist only after bind has found all four children.
   */
  private ScholarshipResumeNowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView creativeItem, @NonNull TextView heading, @NonNull UnPillButton resumeCta,
      @NonNull TextView timer) {
    this.rootView = rootView;
    this.creativeItem = creativeItem;
    this.heading = heading;
    this.resumeCta = resumeCta;
    this.timer = timer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScholarshipResumeNowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The order is creative_item, heading, resume_cta, timer; if resume_cta and timer were both
    // absent, only resume_cta is named.
    missingId: {
      id = R.id.creative_item;
      ImageView creativeItem = ViewBindings.findChildViewById(rootView, id);
      if (creativeItem == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.resume_cta;
      UnPillButton resumeCta = ViewBindings.findChildViewById(rootView, id);
      if (resumeCta == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ScholarshipResumeNowBinding((LinearLayout) rootView, creativeItem, heading,
          resumeCta, timer);
    }
    // getResourceName maps the failing id to a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
