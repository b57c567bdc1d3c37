/*
 * Binds the submit-to-educator bottom sheet layout: a ConstraintLayout root with a header, a
 * Lottie animation, a title and description, three icons, three titles and a combo button.
 * inflate, in its one- or three-argument form, creates the tree and passes it to bind. bind
 * requires each of the eleven views by id, in alphabetical order of the ids, before calling the
 * private constructor. The first absent id aborts bind with a NullPointerException naming it.
 */
package com.quadator.askadoubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadator.askadoubt.R;
import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.designsystem.platform.widget.header.UnBottomSheetHeader;

public final class FragmentDoubtSubmitToEducatorBsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnComboButton btnCombo;

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final AppCompatImageView iconTwo;

  /**
   * An animation view, so it is driven through LottieAnimationView's API rather than as a static
   * image.
   */
  @NonNull
  public final LottieAnimationView imgUic;

  @NonNull
  public final AppCompatTextView titleOne;

  @NonNull
  public final AppCompatTextView titleThree;

  @NonNull
  public final AppCompatTextView titleTwo;

  @NonNull
  public final AppCompatTextView tvUicDescription;

  @NonNull
  public final AppCompatTextView tvUicTitle;

  @NonNull
  public final UnBottomSheetHeader viewHeader;

  /**
   * Parameters follow the alphabetical order of the ids, so iconThree precedes iconTwo and
   * titleThree precedes titleTwo; a positional call that assumed one, two, three order would put
   * views in the wrong fields.
   */
  private FragmentDoubtSubmitToEducatorBsBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnComboButton btnCombo, @NonNull AppCompatImageView iconOne,
      @NonNull AppCompatImageView iconThree, @NonNull AppCompatImageView iconTwo,
      @NonNull LottieAnimationView imgUic, @NonNull AppCompatTextView titleOne,
      @NonNull AppCompatTextView titleThree, @NonNull AppCompatTextView titleTwo,
      @NonNull AppCompatTextView tvUicDescription, @NonNull AppCompatTextView tvUicTitle,
      @NonNull UnBottomSheetHeader viewHeader) {
    this.rootView = rootView;
    this.btnCombo = btnCombo;
    this.iconOne = iconOne;
    this.iconThree = iconThree;
    this.iconTwo = iconTwo;
    this.imgUic = imgUic;
    this.titleOne = titleOne;
    this.titleThree = titleThree;
    this.titleTwo = titleTwo;
    this.tvUicDescription = tvUicDescription;
    this.tvUicTitle = tvUicTitle;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoubtSubmitToEducatorBsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no layout parameters from a container and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoubtSubmitToEducatorBsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; the attachToParent flag alone decides whether the root is added to
    // parent below.
    View root = inflater.inflate(R.layout.fragment_doubt_submit_to_educator_bs, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoubtSubmitToEducatorBsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so breaking out leaves id at the view that was missing. For
    // example, a layout lacking only img_uic passes the four earlier checks and then reports
    // img_uic.
    missingId: {
      // btnCombo is a camelCase id while the rest are snake_case, so its reported resource name
      // keeps that form.
      id = R.id.btnCombo;
      UnComboButton btnCombo = ViewBindings.findChildViewById(rootView, id);
      if (btnCombo == null) {
        break missingId;
      }

      id = R.id.icon_one;
      AppCompatImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.icon_three;
      AppCompatImageView iconThree = ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      id = R.id.icon_two;
      AppCompatImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = R.id.img_uic;
      LottieAnimationView imgUic = ViewBindings.findChildViewById(rootView, id);
      if (imgUic == null) {
        break missingId;
      }

      id = R.id.title_one;
      AppCompatTextView titleOne = ViewBindings.findChildViewById(rootView, id);
      if (titleOne == null) {
        break missingId;
      }

      id = R.id.title_three;
      AppCompatTextView titleThree = ViewBindings.findChildViewById(rootView, id);
      if (titleThree == null) {
        break missingId;
      }

      id = R.id.title_two;
      AppCompatTextView titleTwo = ViewBindings.findChildViewById(rootView, id);
      if (titleTwo == null) {
        break missingId;
      }

      id = R.id.tv_uic_description;
      AppCompatTextView tvUicDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvUicDescription == null) {
        break missingId;
      }

      id = R.id.tv_uic_title;
      AppCompatTextView tvUicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUicTitle == null) {
        break missingId;
      }

      id = R.id.view_header;
      UnBottomSheetHeader viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all eleven lookups succeed and throws
      // ClassCastException for any other root type.
      return new FragmentDoubtSubmitToEducatorBsBinding((ConstraintLayout) rootView, btnCombo,
          iconOne, iconThree, iconTwo, imgUic, titleOne, titleThree, titleTwo, tvUicDescription,
          tvUicTitle, viewHeader);
    }
    // getResourceName maps the failing id to its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
