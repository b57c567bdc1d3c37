/*
 * Holds the views of an item layout with a ConstraintLayout root: an image, a pill button named
 * cta and two text views. bind looks up four ids in a fixed order below the given root and returns
 * the holder only when every lookup finds a view. Otherwise it throws a NullPointerException
 * carrying the resource name of the first missing id.
 */
package com.quadator.subscriptions.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.subscriptions.R;

public final class SubscriptionsTtuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView creativeItem;

  @NonNull
  public final UnPillButton cta;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView subHeading;

  private SubscriptionsTtuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView creativeItem, @NonNull UnPillButton cta,
      @NonNull TextView heading, @NonNull TextView subHeading) {
    this.rootView = rootView;
    this.creativeItem = creativeItem;
    this.cta = cta;
    this.heading = heading;
    this.subHeading = subHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView is a ConstraintLayout with creative_item, cta, heading and sub_heading
   * views below it.
   */
  @NonNull
  public static SubscriptionsTtuItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters for the message: if creative_item is found and cta is not, the block is left
    // with id equal to R.id.cta and the later ids are never searched.
    missingId: {
      id = R.id.creative_item;
      AppCompatImageView creativeItem = ViewBindings.findChildViewById(rootView, id);
      if (creativeItem == null) {
        break missingId;
      }

      id = R.id.cta;
      UnPillButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.sub_heading;
      TextView subHeading = ViewBindings.findChildViewById(rootView, id);
      if (subHeading == null) {
        break missingId;
      }

      // The cast comes last, so a wrong root type surfaces as ClassCastException only when all
      // four children exist.
      return new SubscriptionsTtuItemBinding((ConstraintLayout) rootView, creativeItem, cta, heading,
          subHeading);
    }
    // id still names the failed lookup because each id is assigned just before its own search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
