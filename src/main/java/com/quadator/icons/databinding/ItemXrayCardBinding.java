/*
 * Holds typed references to the views of the item_xray_card layout, so callers reach each child
 * without searching for it again. inflate builds the layout, attaches it to the parent only when
 * asked, and passes the root to bind. bind finds each child by id in a fixed order and throws on
 * the first one that is absent. The root is a LinearLayout and is exposed both by getRoot and as
 * rootLayout.
 */
package com.quadator.icons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quadator.icons.R;

public final class ItemXrayCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final AppCompatImageView play;

  @NonNull
  public final MaterialCardView rootCard;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView subtitle;

  /**
   * Private, so instances come only from bind, after every child reference has been checked for
   * null.
   */
  private ItemXrayCardBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView cover,
      @NonNull AppCompatTextView heading, @NonNull AppCompatImageView play,
      @NonNull MaterialCardView rootCard, @NonNull LinearLayout rootLayout,
      @NonNull AppCompatTextView subtitle) {
    this.rootView = rootView;
    this.cover = cover;
    this.heading = heading;
    this.play = play;
    this.rootCard = rootCard;
    this.rootLayout = rootLayout;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXrayCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false and calling addView afterwards still lets the parent supply layout params,
    // while bind always receives the inflated root itself; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_xray_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXrayCardBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cover;
      AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.heading;
      AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.play;
      AppCompatImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.root_card;
      MaterialCardView rootCard = ViewBindings.findChildViewById(rootView, id);
      if (rootCard == null) {
        break missingId;
      }

      // No lookup happens here because rootLayout is the root view cast, the same object as
      // rootView.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new ItemXrayCardBinding((LinearLayout) rootView, cover, heading, play, rootCard,
          rootLayout, subtitle);
    }
    // Reached only through a break, so id holds the last id tried; if heading is absent, the
    // message names heading's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
