/*
 * Holds typed references to a bottom sheet layout rooted in a ConstraintLayout: a header, a Lottie
 * animation view, title and subtitle text, a text input for the mobile-number field and a combo
 * button. Either inflate overload builds the view tree from fragment_edit_text_bottom_sheet and
 * hands it to bind. bind can also be called on a tree inflated elsewhere. It checks eight required
 * child ids in sequence and constructs the binding only when all eight are found.
 */
package com.quadator.consumption.unacademyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.quadator.consumption.unacademyapp.R;
import com.quadator.designsystem.platform.widget.UnTextInputLayout;
import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.designsystem.platform.widget.header.UnBottomSheetHeader;

public final class FragmentEditTextBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper view, yet it is looked up and required just like the
   * visible views, so a layout without it fails to bind.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final UnComboButton btnCombo;

  @NonNull
  public final TextInputEditText editMobileNumber;

  @NonNull
  public final LottieAnimationView imgLogo;

  @NonNull
  public final UnTextInputLayout inputMobileNumber;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UnBottomSheetHeader viewHeader;

  private FragmentEditTextBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull UnComboButton btnCombo,
      @NonNull TextInputEditText editMobileNumber, @NonNull LottieAnimationView imgLogo,
      @NonNull UnTextInputLayout inputMobileNumber, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull UnBottomSheetHeader viewHeader) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnCombo = btnCombo;
    this.editMobileNumber = editMobileNumber;
    this.imgLogo = imgLogo;
    this.inputMobileNumber = inputMobileNumber;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no parent can supply layout params for the root and nothing is
   * attached.
   */
  @NonNull
  public static FragmentEditTextBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called
   * and a null parent throws NullPointerException.
   */
  @NonNull
  public static FragmentEditTextBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand still lets a non-null parent
    // supply layout params for the root. It also keeps the inflated root, rather than the parent,
    // as the view handed to bind and cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_edit_text_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. A missing child therefore throws while the root is already
    // attached to parent.
    return bind(root);
  }

  /**
   * The sequence decides which id is reported: if both img_logo and tv_title are absent, img_logo
   * is checked first and is the one named.
   */
  @NonNull
  public static FragmentEditTextBottomSheetBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, so the error can name it.
    int id;
    missingId: {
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

      id = R.id.edit_mobile_number;
      TextInputEditText editMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (editMobileNumber == null) {
        break missingId;
      }

      id = R.id.img_logo;
      LottieAnimationView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.input_mobile_number;
      UnTextInputLayout inputMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputMobileNumber == null) {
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

      // The ConstraintLayout cast happens only after all eight lookups pass, so a wrong root type
      // surfaces as ClassCastException, not as a missing-view error.
      return new FragmentEditTextBottomSheetBinding((ConstraintLayout) rootView, barrier, btnCombo,
          editMobileNumber, imgLogo, inputMobileNumber, tvSubtitle, tvTitle, viewHeader);
    }
    // id still holds the lookup that failed, for example view_header when only that child is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
