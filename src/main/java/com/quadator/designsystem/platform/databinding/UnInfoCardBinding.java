/*
 * Binds the views of the un_info_card resource to typed final fields: texts, pill and combo
 * buttons, an animation view, and two ConstraintLayout helpers. inflate attaches the layout to a
 * parent and binds against that parent, while bind alone accepts any existing tree. bind checks
 * ten ids in a fixed order, from barrier to tv_uic_title, and returns an instance only when each
 * resolves. Otherwise it throws a NullPointerException naming the first id not found.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.R;
import com.quadator.designsystem.platform.widget.UnLottieAnimationView;
import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.designsystem.platform.widget.button.UnPillButton;

public final class UnInfoCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A ConstraintLayout Barrier, which positions itself from the views it references. Like the
   * widgets, its id must be present or bind fails.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final UnComboButton btnCombo;

  @NonNull
  public final UnPillButton btnUicSmallLeft;

  @NonNull
  public final UnPillButton btnUicSmallRight;

  /**
   * A ConstraintLayout Group: a visibility set on it applies to each view it references, as the
   * layout defines them.
   */
  @NonNull
  public final Group groupUicCoupon;

  @NonNull
  public final UnLottieAnimationView imgUic;

  @NonNull
  public final TextView tvUicCoupon;

  @NonNull
  public final TextView tvUicDate;

  @NonNull
  public final TextView tvUicDescription;

  @NonNull
  public final TextView tvUicTitle;

  private UnInfoCardBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull UnComboButton btnCombo, @NonNull UnPillButton btnUicSmallLeft,
      @NonNull UnPillButton btnUicSmallRight, @NonNull Group groupUicCoupon,
      @NonNull UnLottieAnimationView imgUic, @NonNull TextView tvUicCoupon,
      @NonNull TextView tvUicDate, @NonNull TextView tvUicDescription, @NonNull TextView tvUicTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnCombo = btnCombo;
    this.btnUicSmallLeft = btnUicSmallLeft;
    this.btnUicSmallRight = btnUicSmallRight;
    this.groupUicCoupon = groupUicCoupon;
    this.imgUic = imgUic;
    this.tvUicCoupon = tvUicCoupon;
    this.tvUicDate = tvUicDate;
    this.tvUicDescription = tvUicDescription;
    this.tvUicTitle = tvUicTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UnInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent at run time, since @NonNull is only an annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the card views to parent, which then becomes the binding's root through bind.
    inflater.inflate(R.layout.un_info_card, parent);
    return bind(parent);
  }

  @NonNull
  public static UnInfoCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it identifies the first missing view.
    // Later ids are then never searched.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_combo;
      // The generic lookup casts to UnComboButton here; a different view class under btn_combo
      // throws ClassCastException instead of reaching the missing-id message.
      UnComboButton btnCombo = ViewBindings.findChildViewById(rootView, id);
      if (btnCombo == null) {
        break missingId;
      }

      id = R.id.btn_uic_small_left;
      UnPillButton btnUicSmallLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnUicSmallLeft == null) {
        break missingId;
      }

      id = R.id.btn_uic_small_right;
      UnPillButton btnUicSmallRight = ViewBindings.findChildViewById(rootView, id);
      if (btnUicSmallRight == null) {
        break missingId;
      }

      id = R.id.group_uic_coupon;
      // Group is a helper view, so it has to exist under rootView just like the visible widgets.
      Group groupUicCoupon = ViewBindings.findChildViewById(rootView, id);
      if (groupUicCoupon == null) {
        break missingId;
      }

      id = R.id.img_uic;
      UnLottieAnimationView imgUic = ViewBindings.findChildViewById(rootView, id);
      if (imgUic == null) {
        break missingId;
      }

      id = R.id.tv_uic_coupon;
      TextView tvUicCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvUicCoupon == null) {
        break missingId;
      }

      id = R.id.tv_uic_date;
      TextView tvUicDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUicDate == null) {
        break missingId;
      }

      id = R.id.tv_uic_description;
      TextView tvUicDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvUicDescription == null) {
        break missingId;
      }

      id = R.id.tv_uic_title;
      TextView tvUicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUicTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views.
      return new UnInfoCardBinding(rootView, barrier, btnCombo, btnUicSmallLeft, btnUicSmallRight,
          groupUicCoupon, imgUic, tvUicCoupon, tvUicDate, tvUicDescription, tvUicTitle);
    }
    // Worked case: with every view present except tv_uic_date, id is R.id.tv_uic_date here, and
    // the message ends with the package:id/tv_uic_date name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
