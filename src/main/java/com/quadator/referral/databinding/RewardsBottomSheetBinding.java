/*
 * Inflates and binds a bottom sheet exposing a combo button, a divider, a selection RecyclerView,
 * a section heading, and the user image, name and subtitle. Both inflate overloads lead to bind,
 * which resolves seven children by id in a fixed order and stops at the first one absent, throwing
 * NullPointerException with its resource name. Only after all seven are found is the root cast to
 * UnBottomSheetLayout and the binding built, so a partly matching layout never yields an instance
 * with missing fields.
 */
package com.quadator.referral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.referral.R;

public final class RewardsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final UnBottomSheetLayout rootView;

  @NonNull
  public final UnComboButton btnCombo;

  @NonNull
  public final UnDivider divider;

  @NonNull
  public final RecyclerView rvSelection;

  @NonNull
  public final TextView section;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userSubTitle;

  private RewardsBottomSheetBinding(@NonNull UnBottomSheetLayout rootView,
      @NonNull UnComboButton btnCombo, @NonNull UnDivider divider,
      @NonNull RecyclerView rvSelection, @NonNull TextView section, @NonNull ImageView userImg,
      @NonNull TextView userName, @NonNull TextView userSubTitle) {
    this.rootView = rootView;
    this.btnCombo = btnCombo;
    this.divider = divider;
    this.rvSelection = rvSelection;
    this.section = section;
    this.userImg = userImg;
    this.userName = userName;
    this.userSubTitle = userSubTitle;
  }

  @Override
  @NonNull
  public UnBottomSheetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives a detached view with no parent and no attach, so the root gets no
    // parent-derived LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand, so bind receives the inflated root rather
    // than parent. attachToParent true requires a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.rewards_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id, so after a break it holds the first id that failed; e.g. with
    // rv_selection absent the message names rv_selection, and section and the later ids are never
    // tried.
    int id;
    missingId: {
      id = R.id.btnCombo;
      UnComboButton btnCombo = ViewBindings.findChildViewById(rootView, id);
      if (btnCombo == null) {
        break missingId;
      }

      id = R.id.divider;
      UnDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rv_selection;
      RecyclerView rvSelection = ViewBindings.findChildViewById(rootView, id);
      if (rvSelection == null) {
        break missingId;
      }

      id = R.id.section;
      TextView section = ViewBindings.findChildViewById(rootView, id);
      if (section == null) {
        break missingId;
      }

      id = R.id.user_img;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_sub_title;
      TextView userSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (userSubTitle == null) {
        break missingId;
      }

      return new RewardsBottomSheetBinding((UnBottomSheetLayout) rootView, btnCombo, divider,
          rvSelection, section, userImg, userName, userSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
