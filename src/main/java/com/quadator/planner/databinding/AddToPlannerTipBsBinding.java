/*
 * Binds the add-to-planner tip layout, whose ConstraintLayout root holds a bottom-sheet header, a
 * combo button, a Lottie animation view, and title and subtitle text. Its inflate takes a parent
 * and an attach flag, so callers decide both. bind then looks up the five children in order and
 * throws on the first absent one.
 */
package com.quadator.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.designsystem.platform.widget.header.UnBottomSheetHeader;
import com.quadator.planner.R;

public final class AddToPlannerTipBsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnBottomSheetHeader bsHeader;

  @NonNull
  public final UnComboButton comboButton;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  private AddToPlannerTipBsBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnBottomSheetHeader bsHeader, @NonNull UnComboButton comboButton,
      @NonNull LottieAnimationView lottieView, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.bsHeader = bsHeader;
    this.comboButton = comboButton;
    this.lottieView = lottieView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddToPlannerTipBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies the layout params for the root even though it is not attached here.
    // addView runs only when attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.add_to_planner_tip_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddToPlannerTipBsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, bs_header first and title last. Each null result breaks out with
    // id set to the id just tried.
    missingId: {
      id = R.id.bs_header;
      UnBottomSheetHeader bsHeader = ViewBindings.findChildViewById(rootView, id);
      if (bsHeader == null) {
        break missingId;
      }

      id = R.id.combo_button;
      UnComboButton comboButton = ViewBindings.findChildViewById(rootView, id);
      if (comboButton == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reachable only when all five views were found; the cast requires a ConstraintLayout root.
      return new AddToPlannerTipBsBinding((ConstraintLayout) rootView, bsHeader, comboButton,
          lottieView, subtitle, title);
    }
    // With every view present except subtitle, id is R.id.subtitle, and the message is the prefix
    // followed by that id's full resource name; title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
