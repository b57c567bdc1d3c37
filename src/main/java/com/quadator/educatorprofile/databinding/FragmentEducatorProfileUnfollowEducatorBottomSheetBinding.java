/*
 * Holds the views of the unfollow confirmation sheet: two buttons, an avatar image, a header and
 * description text, and a container named div1. inflate creates the layout and delegates to bind.
 * bind resolves each id under the root, stops at the first missing view with an exception naming
 * it, and otherwise returns a holder whose public final fields are all non-null. The root is
 * private and reached through getRoot.
 */
package com.quadator.educatorprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.educatorprofile.R;

public final class FragmentEducatorProfileUnfollowEducatorBottomSheetBinding implements ViewBinding {
  @NonNull
  private final UnBottomSheetLayout rootView;

  /**
   * Cancel and unfollow buttons are the design system's UnButtonNew type, so the layout must
   * declare them as that class for the lookups to type-check at run time.
   */
  @NonNull
  public final UnButtonNew btnCancel;

  @NonNull
  public final UnButtonNew btnUnfollow;

  @NonNull
  public final ConstraintLayout div1;

  /**
   * Avatar, header and description views, all found under the sheet root by their layout ids.
   */
  @NonNull
  public final AppCompatImageView imgAvatarEducator;

  @NonNull
  public final AppCompatTextView tvUnfollowEducatorWarningDescription;

  @NonNull
  public final AppCompatTextView tvUnfollowEducatorWarningHeader;

  private FragmentEducatorProfileUnfollowEducatorBottomSheetBinding(
      @NonNull UnBottomSheetLayout rootView, @NonNull UnButtonNew btnCancel,
      @NonNull UnButtonNew btnUnfollow, @NonNull ConstraintLayout div1,
      @NonNull AppCompatImageView imgAvatarEducator,
      @NonNull AppCompatTextView tvUnfollowEducatorWarningDescription,
      @NonNull AppCompatTextView tvUnfollowEducatorWarningHeader) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUnfollow = btnUnfollow;
    this.div1 = div1;
    this.imgAvatarEducator = imgAvatarEducator;
    this.tvUnfollowEducatorWarningDescription = tvUnfollowEducatorWarningDescription;
    this.tvUnfollowEducatorWarningHeader = tvUnfollowEducatorWarningHeader;
  }

  @Override
  @NonNull
  public UnBottomSheetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEducatorProfileUnfollowEducatorBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEducatorProfileUnfollowEducatorBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The view is added to it solely when
    // attachToParent is true, and a null parent in that case throws at addView.
    View root = inflater.inflate(R.layout.fragment_educator_profile_unfollow_educator_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEducatorProfileUnfollowEducatorBottomSheetBinding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      // Checks go in the order btn_cancel, btn_unfollow, div1, img_avatar_educator, then the two
      // text views. For example, if btn_cancel is found but btn_unfollow is not, the break leaves
      // id as R.id.btn_unfollow, and that name appears in the exception.
      id = R.id.btn_cancel;
      UnButtonNew btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_unfollow;
      UnButtonNew btnUnfollow = ViewBindings.findChildViewById(rootView, id);
      if (btnUnfollow == null) {
        break missingId;
      }

      id = R.id.div1;
      ConstraintLayout div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.img_avatar_educator;
      AppCompatImageView imgAvatarEducator = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarEducator == null) {
        break missingId;
      }

      id = R.id.tv_unfollow_educator_warning_description;
      AppCompatTextView tvUnfollowEducatorWarningDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfollowEducatorWarningDescription == null) {
        break missingId;
      }

      id = R.id.tv_unfollow_educator_warning_header;
      AppCompatTextView tvUnfollowEducatorWarningHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfollowEducatorWarningHeader == null) {
        break missingId;
      }

      // All six children were found, so the constructor gets non-null views. Casting rootView
      // throws ClassCastException if the layout's outer view is not a UnBottomSheetLayout.
      return new FragmentEducatorProfileUnfollowEducatorBottomSheetBinding(
          (UnBottomSheetLayout) rootView, btnCancel, btnUnfollow, div1, imgAvatarEducator,
          tvUnfollowEducatorWarningDescription, tvUnfollowEducatorWarningHeader);
    }
    // Only the first missing id is reported. After adding a view to the layout, check it here too,
    // or the holder still fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
