/*
 * Binds the info bottom sheet layout, with a constraint layout root, to six typed child views.
 * inflate builds the tree, then hands it to bind. bind looks up each child in a fixed order and
 * stops at the first one that is absent. All fields are final and marked non-null, so a binding
 * exists only when every view was found.
 */
package com.quadator.designsystem.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.R;
import com.quadator.designsystem.platform.widget.UnLottieAnimationView;
import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.designsystem.platform.widget.header.UnBottomSheetHeader;

public final class FragmentInfoBottomSheetFramentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A constraint helper that other views align to. It is bound here, so it can be reached from
   * code.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final UnComboButton btnCombo;

  @NonNull
  public final UnLottieAnimationView imgLogo;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UnBottomSheetHeader viewHeader;

  private FragmentInfoBottomSheetFramentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull UnComboButton btnCombo,
      @NonNull UnLottieAnimationView imgLogo, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull UnBottomSheetHeader viewHeader) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnCombo = btnCombo;
    this.imgLogo = imgLogo;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoBottomSheetFramentBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent and no attaching, so the caller must place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBottomSheetFramentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the parent only supplies layout params, then attaches
    // manually when asked. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_info_bottom_sheet_frament, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBottomSheetFramentBinding bind(@NonNull View rootView) {
    int id;
    // Each step first writes the id, so a break always leaves id naming the view that was just not
    // found.
    missingId: {
      // Lookup order: barrier, combo button, logo, subtitle, title, header. If several are absent,
      // only the first in that order is reported.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnCombo;
      UnComboButton btnCombo = ViewBindings.findChildViewById(rootView, id);
      if (btnCombo == null) {
        break missingId;
      }

      id = R.id.img_logo;
      // The logo must be an animation view. The other lookups require their own declared types.
      UnLottieAnimationView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_header;
      UnBottomSheetHeader viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      // Casting the root assumes a constraint layout root, and a different root type throws here.
      return new FragmentInfoBottomSheetFramentBinding((ConstraintLayout) rootView, barrier,
          btnCombo, imgLogo, tvSubtitle, tvTitle, viewHeader);
    }
    // Runs only after a break. The missing id's resource name becomes part of the exception
    // message, for example a message ending in the tv_title resource name when the title is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
