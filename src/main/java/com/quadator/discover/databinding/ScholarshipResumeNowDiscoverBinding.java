package com.quadator.discover.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.discover.R;

/**
 * Binding for a LinearLayout resume card with an image, a heading, a pill button and a timer text,
 * all required.
 */
public final class ScholarshipResumeNowDiscoverBinding implements ViewBinding {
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

  private ScholarshipResumeNowDiscoverBinding(@NonNull LinearLayout rootView,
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
  public static ScholarshipResumeNowDiscoverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This card uses the same creative_item and heading IDs as NoScholarshipCardDiscoverBinding.
      // The lookup searches only below this root, so the shared names do not clash.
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

      return new ScholarshipResumeNowDiscoverBinding((LinearLayout) rootView, creativeItem, heading,
          resumeCta, timer);
    }
    // The exception is a NullPointerException carrying the resource name, so a caller that catches
    // it can see which of the four IDs was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
