/*
 * Binds the profile_credit_txn_layout resource to five typed child references under a
 * ConstraintLayout root: three text views, a plain divider View and an image view. Both inflate
 * overloads funnel into bind. bind resolves the children in a fixed order and throws on the first
 * one missing, so a returned binding always has every reference set.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class ProfileCreditTxnLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView profileCreditTxnCredit;

  /**
   * Typed only as View, so only base View operations are available on it without a cast.
   */
  @NonNull
  public final View profileCreditTxnDivider;

  @NonNull
  public final AppCompatTextView profileCreditTxnSubtitle;

  @NonNull
  public final AppCompatTextView profileCreditTxnTitle;

  @NonNull
  public final AppCompatImageView profileCreditTxnView;

  private ProfileCreditTxnLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView profileCreditTxnCredit, @NonNull View profileCreditTxnDivider,
      @NonNull AppCompatTextView profileCreditTxnSubtitle,
      @NonNull AppCompatTextView profileCreditTxnTitle,
      @NonNull AppCompatImageView profileCreditTxnView) {
    this.rootView = rootView;
    this.profileCreditTxnCredit = profileCreditTxnCredit;
    this.profileCreditTxnDivider = profileCreditTxnDivider;
    this.profileCreditTxnSubtitle = profileCreditTxnSubtitle;
    this.profileCreditTxnTitle = profileCreditTxnTitle;
    this.profileCreditTxnView = profileCreditTxnView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCreditTxnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to generate layout params from, so the root's
    // layout_ attributes do not take effect until the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCreditTxnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false returns the layout's own root view rather
    // than parent. bind needs that view, since it casts it to ConstraintLayout.
    View root = inflater.inflate(R.layout.profile_credit_txn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCreditTxnLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If any lookup fails, control jumps past the return to the exception below, with id still
    // holding that lookup's ID. The constructor runs only when all five views were found.
    missingId: {
      id = R.id.profile_credit_txn_credit;
      AppCompatTextView profileCreditTxnCredit = rootView.findViewById(id);
      if (profileCreditTxnCredit == null) {
        break missingId;
      }

      id = R.id.profile_credit_txn_divider;
      View profileCreditTxnDivider = rootView.findViewById(id);
      if (profileCreditTxnDivider == null) {
        break missingId;
      }

      id = R.id.profile_credit_txn_subtitle;
      AppCompatTextView profileCreditTxnSubtitle = rootView.findViewById(id);
      if (profileCreditTxnSubtitle == null) {
        break missingId;
      }

      id = R.id.profile_credit_txn_title;
      AppCompatTextView profileCreditTxnTitle = rootView.findViewById(id);
      if (profileCreditTxnTitle == null) {
        break missingId;
      }

      id = R.id.profile_credit_txn_view;
      AppCompatImageView profileCreditTxnView = rootView.findViewById(id);
      if (profileCreditTxnView == null) {
        break missingId;
      }

      return new ProfileCreditTxnLayoutBinding((ConstraintLayout) rootView,
          profileCreditTxnCredit, profileCreditTxnDivider, profileCreditTxnSubtitle,
          profileCreditTxnTitle, profileCreditTxnView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message reads
    // like Missing required view with ID: <package>:id/profile_credit_txn_view rather than a bare
    // number. It throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
