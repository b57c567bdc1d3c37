/*
 * Holds typed references to six children of an already inflated, ConstraintLayout-rooted view: two
 * UnButtonNew buttons, a banner image, title and subtitle texts, and a LinearLayout container.
 * There is no inflate method, so callers inflate the view themselves and pass it to bind. bind
 * either returns a binding with all six fields set or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.quadator.globaltestprep.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.globaltestprep.R;

public final class HeaderInternationalGoalGetSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Final and set once by the private constructor, which only bind calls, so these references
   * never change after bind returns.
   */
  @NonNull
  public final UnButtonNew btnGetSubscription;

  @NonNull
  public final UnButtonNew btnTryForFree;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LinearLayout viewValueProps;

  private HeaderInternationalGoalGetSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButtonNew btnGetSubscription, @NonNull UnButtonNew btnTryForFree,
      @NonNull AppCompatImageView ivBanner, @NonNull TextView tvSubTitle,
      @NonNull AppCompatTextView tvTitle, @NonNull LinearLayout viewValueProps) {
    this.rootView = rootView;
    this.btnGetSubscription = btnGetSubscription;
    this.btnTryForFree = btnTryForFree;
    this.ivBanner = ivBanner;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewValueProps = viewValueProps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must already be inflated from a layout that contains all six ids. Nothing here
   * inflates or attaches anything.
   */
  @NonNull
  public static HeaderInternationalGoalGetSubscriptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // This is the first lookup. If it fails, later ids are never tried, so only
      // btn_get_subscription appears in the message even when others are also absent.
      id = R.id.btn_get_subscription;
      UnButtonNew btnGetSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnGetSubscription == null) {
        break missingId;
      }

      id = R.id.btn_try_for_free;
      UnButtonNew btnTryForFree = ViewBindings.findChildViewById(rootView, id);
      if (btnTryForFree == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The view with id tv_title must be an AppCompatTextView or a subclass. findChildViewById
      // returns an unchecked generic type, so any other class makes this assignment throw
      // ClassCastException, even though tvSubTitle above accepts any TextView.
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_value_props;
      LinearLayout viewValueProps = ViewBindings.findChildViewById(rootView, id);
      if (viewValueProps == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // six children were found.
      return new HeaderInternationalGoalGetSubscriptionBinding((ConstraintLayout) rootView,
          btnGetSubscription, btnTryForFree, ivBanner, tvSubTitle, tvTitle, viewValueProps);
    }
    // Built only after a break, from the last id assigned. getResourceName gives its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
