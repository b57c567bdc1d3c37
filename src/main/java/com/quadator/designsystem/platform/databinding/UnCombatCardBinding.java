/*
 * Collects typed references to the card layout's views: four guidelines, a shapeable logo image, a
 * menu image, three text views for date, educator and title, and a tag view. inflate adds the
 * layout's views to the caller's parent and binds that parent, while bind searches an existing
 * root. All ten ids are required, the guidelines included. They are checked in a fixed order, so
 * the exception names the first absent one and the later ones are never looked up.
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

public final class UnCombatCardBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent; after bind it is whatever root was passed in.
   */
  @NonNull
  private final View rootView;

  /**
   * The four guidelines are bound like any other view, so a layout without them fails bind even
   * though a ConstraintLayout guideline draws nothing itself.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ShapeableImageView imgUcLogo;

  @NonNull
  public final ImageView imgUcMenu;

  @NonNull
  public final TextView tvUcDate;

  @NonNull
  public final TextView tvUcEducator;

  @NonNull
  public final TextView tvUcTitle;

  @NonNull
  public final UnTagTextView untvUcLive;

  private UnCombatCardBinding(@NonNull View rootView, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull ShapeableImageView imgUcLogo,
      @NonNull ImageView imgUcMenu, @NonNull TextView tvUcDate, @NonNull TextView tvUcEducator,
      @NonNull TextView tvUcTitle, @NonNull UnTagTextView untvUcLive) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.imgUcLogo = imgUcLogo;
    this.imgUcMenu = imgUcMenu;
    this.tvUcDate = tvUcDate;
    this.tvUcEducator = tvUcEducator;
    this.tvUcTitle = tvUcTitle;
    this.untvUcLive = untvUcLive;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UnCombatCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull does not stop a null at run time, so this check throws a named exception before
    // inflate is reached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, so parent, not a new view, is what
    // bind searches next.
    inflater.inflate(R.layout.un_combat_card, parent);
    return bind(parent);
  }

  @NonNull
  public static UnCombatCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Example: with all four guidelines present and img_uc_logo absent, id is left at
    // R.id.img_uc_logo, the message names that id, and tv_uc_title is never searched for.
    missingId: {
      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.img_uc_logo;
      ShapeableImageView imgUcLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgUcLogo == null) {
        break missingId;
      }

      id = R.id.img_uc_menu;
      ImageView imgUcMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgUcMenu == null) {
        break missingId;
      }

      id = R.id.tv_uc_date;
      TextView tvUcDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUcDate == null) {
        break missingId;
      }

      id = R.id.tv_uc_educator;
      TextView tvUcEducator = ViewBindings.findChildViewById(rootView, id);
      if (tvUcEducator == null) {
        break missingId;
      }

      id = R.id.tv_uc_title;
      TextView tvUcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUcTitle == null) {
        break missingId;
      }

      id = R.id.untv_uc_live;
      UnTagTextView untvUcLive = ViewBindings.findChildViewById(rootView, id);
      if (untvUcLive == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which is sorted by id name. Swapping
      // two same-typed arguments, such as the three TextViews, would still compile but would
      // assign the views to the wrong fields.
      return new UnCombatCardBinding(rootView, guidelineBottom, guidelineEnd, guidelineStart,
          guidelineTop, imgUcLogo, imgUcMenu, tvUcDate, tvUcEducator, tvUcTitle, untvUcLive);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
