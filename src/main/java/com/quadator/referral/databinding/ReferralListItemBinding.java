/*
 * Binds a row on a ConstraintLayout root, exposing its divider, header text, icon and sub header
 * container. bind looks up the four children by id in that order and stops at the first one
 * absent, reporting it through a NullPointerException with its resource name. Only when all four
 * resolve is the root cast and the binding built.
 */
package com.quadator.referral.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.referral.R;

public final class ReferralListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnDivider divider;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView icon;

  /**
   * This field is held as a LinearLayout container rather than a text view, and its own children
   * are not bound here.
   */
  @NonNull
  public final LinearLayout subHeader;

  private ReferralListItemBinding(@NonNull ConstraintLayout rootView, @NonNull UnDivider divider,
      @NonNull TextView header, @NonNull ImageView icon, @NonNull LinearLayout subHeader) {
    this.rootView = rootView;
    this.divider = divider;
    this.header = header;
    this.icon = icon;
    this.subHeader = subHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralListItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so the throw after the block can name whichever id failed;
    // e.g. if header and icon are both absent, only header is reported, because its check runs
    // first.
    int id;
    missingId: {
      id = R.id.divider;
      UnDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.sub_header;
      LinearLayout subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      return new ReferralListItemBinding((ConstraintLayout) rootView, divider, header, icon,
          subHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
