/*
 * Binds the promotion layout's three required views: an action pill button, a plain
 * AppCompatButton and a shapeable promotion image. inflate adds the layout to the supplied parent
 * and binds that parent, while bind alone works on an already inflated tree. Either way, a missing
 * id ends in a NullPointerException that names it.
 */
package com.quadator.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.community.R;
import com.quadator.designsystem.platform.widget.button.UnPillButton;

public final class ViewCommunityPromotionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final UnPillButton btnAction;

  /**
   * btnNoAction is a plain AppCompatButton, so if its id pointed at a view not assignable to that
   * type, the lookup would fail with a ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final AppCompatButton btnNoAction;

  @NonNull
  public final ShapeableImageView imgPromotion;

  private ViewCommunityPromotionBinding(@NonNull View rootView, @NonNull UnPillButton btnAction,
      @NonNull AppCompatButton btnNoAction, @NonNull ShapeableImageView imgPromotion) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnNoAction = btnNoAction;
    this.imgPromotion = imgPromotion;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommunityPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this check makes a null parent fail here, before
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because the layout is attached to parent, getRoot on the result returns parent.
    inflater.inflate(R.layout.view_community_promotion, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCommunityPromotionBinding bind(@NonNull View rootView) {
    int id;
    // Example: if btn_action and btn_no_action exist but img_promotion is missing, the break
    // leaves id as R.id.img_promotion and the message below names img_promotion.
    missingId: {
      id = R.id.btn_action;
      UnPillButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_no_action;
      AppCompatButton btnNoAction = ViewBindings.findChildViewById(rootView, id);
      if (btnNoAction == null) {
        break missingId;
      }

      id = R.id.img_promotion;
      ShapeableImageView imgPromotion = ViewBindings.findChildViewById(rootView, id);
      if (imgPromotion == null) {
        break missingId;
      }

      return new ViewCommunityPromotionBinding(rootView, btnAction, btnNoAction, imgPromotion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
