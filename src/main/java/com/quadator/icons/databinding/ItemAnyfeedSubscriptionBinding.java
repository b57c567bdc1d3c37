/*
 * Wraps the item_anyfeed_subscription layout in an object whose final fields point straight at its
 * button, heading and subheading texts, image container, background image and root LinearLayout.
 * inflate builds the view tree and hands it to bind, which resolves every child by id once, so
 * callers read the fields instead of searching the tree again. The root is held twice, as the
 * private rootView returned by getRoot and as the public rootLayout.
 */
package com.quadator.icons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.icons.R;
import com.quadator.icons.util.IconsButton;

public final class ItemAnyfeedSubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconsButton btnCta;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final RelativeLayout imageRoot;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView subheading;

  private ItemAnyfeedSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull IconsButton btnCta, @NonNull AppCompatTextView heading,
      @NonNull RelativeLayout imageRoot, @NonNull AppCompatImageView ivBackground,
      @NonNull LinearLayout rootLayout, @NonNull AppCompatTextView subheading) {
    this.rootView = rootView;
    this.btnCta = btnCta;
    this.heading = heading;
    this.imageRoot = imageRoot;
    this.ivBackground = ivBackground;
    this.rootLayout = rootLayout;
    this.subheading = subheading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnyfeedSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater give the root the parent's layout
    // params without adding it. Adding happens by hand below, so when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_anyfeed_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnyfeedSubscriptionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view in lookup order. For example, if both heading and subheading are absent, the message
    // names heading.
    missingId: {
      id = R.id.btn_cta;
      IconsButton btnCta = ViewBindings.findChildViewById(rootView, id);
      if (btnCta == null) {
        break missingId;
      }

      id = R.id.heading;
      AppCompatTextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.image_root;
      RelativeLayout imageRoot = ViewBindings.findChildViewById(rootView, id);
      if (imageRoot == null) {
        break missingId;
      }

      id = R.id.iv_background;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      // The root itself serves as rootLayout without any lookup; this cast throws
      // ClassCastException if the bound view is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.subheading;
      AppCompatTextView subheading = ViewBindings.findChildViewById(rootView, id);
      if (subheading == null) {
        break missingId;
      }

      return new ItemAnyfeedSubscriptionBinding((LinearLayout) rootView, btnCta, heading,
          imageRoot, ivBackground, rootLayout, subheading);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
