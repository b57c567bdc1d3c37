/*
 * Binds the views of the un_test layout to typed final fields, so callers reach the four
 * guidelines, the logo, the menu icon, the live tag, the title and the subtitle without their own
 * lookups. inflate adds the layout's views into a given parent and then hands that parent to bind;
 * a caller with an already built view can call bind directly. bind looks up every required ID in a
 * fixed order and builds the binding only when all nine are found, otherwise it throws naming the
 * first missing ID.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.designsystem.platform.R;
import com.quadator.designsystem.platform.widget.tag.UnTagTextView;

public final class UnTestBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; after inflate this is the parent container itself, so getRoot
   * returns the container the layout was added into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final ShapeableImageView imgUtLogo;

  @NonNull
  public final ImageView imgUtMenu;

  @NonNull
  public final UnTagTextView tagUtLive;

  @NonNull
  public final TextView tvUtSubtitle;

  @NonNull
  public final TextView tvUtTitle;

  /**
   * Private so that every instance comes from bind, which only calls it once all nine lookups have
   * returned non-null views.
   */
  private UnTestBinding(@NonNull View rootView, @NonNull Guideline glBottom,
      @NonNull Guideline glEnd, @NonNull Guideline glStart, @NonNull Guideline glTop,
      @NonNull ShapeableImageView imgUtLogo, @NonNull ImageView imgUtMenu,
      @NonNull UnTagTextView tagUtLive, @NonNull TextView tvUtSubtitle,
      @NonNull TextView tvUtTitle) {
    this.rootView = rootView;
    this.glBottom = glBottom;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.glTop = glTop;
    this.imgUtLogo = imgUtLogo;
    this.imgUtMenu = imgUtMenu;
    this.tagUtLive = tagUtLive;
    this.tvUtSubtitle = tvUtSubtitle;
    this.tvUtTitle = tvUtTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UnTestBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here with a
    // clear message before anything is inflated into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind is given
    // parent and searches it for the IDs.
    inflater.inflate(R.layout.un_test, parent);
    return bind(parent);
  }

  @NonNull
  public static UnTestBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching; a failed lookup breaks out of this labeled
    // block with id still holding that ID and skips every later lookup.
    missingId: {
      id = R.id.glBottom;
      Guideline glBottom = ViewBindings.findChildViewById(rootView, id);
      if (glBottom == null) {
        break missingId;
      }

      id = R.id.glEnd;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.glStart;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.glTop;
      Guideline glTop = ViewBindings.findChildViewById(rootView, id);
      if (glTop == null) {
        break missingId;
      }

      id = R.id.img_ut_logo;
      ShapeableImageView imgUtLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgUtLogo == null) {
        break missingId;
      }

      id = R.id.img_ut_menu;
      ImageView imgUtMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgUtMenu == null) {
        break missingId;
      }

      id = R.id.tag_ut_live;
      UnTagTextView tagUtLive = ViewBindings.findChildViewById(rootView, id);
      if (tagUtLive == null) {
        break missingId;
      }

      id = R.id.tv_ut_subtitle;
      TextView tvUtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUtSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_ut_title;
      TextView tvUtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUtTitle == null) {
        break missingId;
      }

      return new UnTestBinding(rootView, glBottom, glEnd, glStart, glTop, imgUtLogo, imgUtMenu,
          tagUtLive, tvUtSubtitle, tvUtTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing glEnd is
    // reported with a message ending in id/glEnd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
