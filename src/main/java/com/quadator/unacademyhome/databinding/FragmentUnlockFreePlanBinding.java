/*
 * Gives a fragment typed access to the unlock-free-plan layout: inflate builds the view tree from
 * R.layout.fragment_unlock_free_plan and hands it to bind, which finds eleven child views by id
 * and wraps them in one immutable object. The success child is not kept as a raw view but turned
 * into a nested FpuSuccessBinding, so its two text views are checked in the same pass. Any missing
 * view aborts construction with an exception, so callers get either every field non-null or no
 * binding at all.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.unacademyhome.R;

public final class FragmentUnlockFreePlanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText etEnterCode;

  @NonNull
  public final AppCompatImageView ivLogoFpu;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final FpuSuccessBinding success;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final UnButton tvCtaUnlock;

  @NonNull
  public final UnButton tvDontHave;

  @NonNull
  public final TextView unlockErrorText;

  @NonNull
  public final View view;

  private FragmentUnlockFreePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnContainer, @NonNull View divider,
      @NonNull AppCompatEditText etEnterCode, @NonNull AppCompatImageView ivLogoFpu,
      @NonNull AppCompatTextView subTitle, @NonNull FpuSuccessBinding success,
      @NonNull AppCompatTextView title, @NonNull UnButton tvCtaUnlock,
      @NonNull UnButton tvDontHave, @NonNull TextView unlockErrorText, @NonNull View view) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.divider = divider;
    this.etEnterCode = etEnterCode;
    this.ivLogoFpu = ivLogoFpu;
    this.subTitle = subTitle;
    this.success = success;
    this.title = title;
    this.tvCtaUnlock = tvCtaUnlock;
    this.tvDontHave = tvDontHave;
    this.unlockErrorText = unlockErrorText;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnlockFreePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, which bind
    // needs; attaching is done by hand below, while a non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_unlock_free_plan, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnlockFreePlanBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the error path can report which view was absent; lookups run
    // in this fixed order and stop at the first miss.
    missingId: {
      id = R.id.btn_container;
      LinearLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_enter_code;
      AppCompatEditText etEnterCode = ViewBindings.findChildViewById(rootView, id);
      if (etEnterCode == null) {
        break missingId;
      }

      id = R.id.iv_logo_fpu;
      AppCompatImageView ivLogoFpu = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoFpu == null) {
        break missingId;
      }

      id = R.id.sub_title;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.success;
      View success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }
      // The nested bind runs its own checks; if the success layout lacks unlock_sub_text or
      // unlock_text, that call throws and its message names the inner id, not R.id.success.
      FpuSuccessBinding binding_success = FpuSuccessBinding.bind(success);

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_cta_unlock;
      UnButton tvCtaUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvCtaUnlock == null) {
        break missingId;
      }

      id = R.id.tv_dont_have;
      UnButton tvDontHave = ViewBindings.findChildViewById(rootView, id);
      if (tvDontHave == null) {
        break missingId;
      }

      id = R.id.unlock_error_text;
      TextView unlockErrorText = ViewBindings.findChildViewById(rootView, id);
      if (unlockErrorText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, matching getRoot's return type.
      return new FragmentUnlockFreePlanBinding((ConstraintLayout) rootView, btnContainer, divider,
          etEnterCode, ivLogoFpu, subTitle, binding_success, title, tvCtaUnlock, tvDontHave,
          unlockErrorText, view);
    }
    // Reached only through a break; id then holds the first missing resource, e.g. R.id.title if
    // every earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
