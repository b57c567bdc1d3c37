/*
 * Binds the activity_post_positive_feedback layout to its ConstraintLayout root and seven required
 * child views, made up of text views, image views and two buttons from the basestyle custom view
 * module. The inflate overloads inflate detached, attach to the parent only when asked, and pass
 * the root to bind. bind looks up every id below the root in a fixed order and calls the private
 * constructor only when all are found. Otherwise it throws a NullPointerException that names the
 * first missing id, so no partly filled binding is ever returned.
 */
package com.quadator.presubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.presubscription.R;

public final class ActivityPostPositiveFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name follows the layout's id appCompatTextView2 exactly, so renaming that id in the
   * layout changes this field and its R reference.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatImageView closeIcon;

  /**
   * Uses the UnButton class from the basestyle module, not the design-system buttons of the other
   * bindings, so the layout must declare that class under this id.
   */
  @NonNull
  public final UnButton doItLater;

  @NonNull
  public final AppCompatImageView playstoreImage;

  @NonNull
  public final UnButton rateNow;

  @NonNull
  public final AppCompatTextView rateUsDesc;

  @NonNull
  public final AppCompatTextView rateUsTitle;

  /**
   * Called only from bind, after every reference has been checked for null.
   */
  private ActivityPostPositiveFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatImageView closeIcon,
      @NonNull UnButton doItLater, @NonNull AppCompatImageView playstoreImage,
      @NonNull UnButton rateNow, @NonNull AppCompatTextView rateUsDesc,
      @NonNull AppCompatTextView rateUsTitle) {
    this.rootView = rootView;
    this.appCompatTextView2 = appCompatTextView2;
    this.closeIcon = closeIcon;
    this.doItLater = doItLater;
    this.playstoreImage = playstoreImage;
    this.rateNow = rateNow;
    this.rateUsDesc = rateUsDesc;
    this.rateUsTitle = rateUsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostPositiveFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostPositiveFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root, not the parent, and that root is
    // what bind expects to receive.
    View root = inflater.inflate(R.layout.activity_post_positive_feedback, parent, false);
    // When the flag is true, parent has to be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostPositiveFeedbackBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // The lookups run in field order and stop at the first null. For example, if close_icon and
    // rate_now are both absent, only close_icon is reported.
    missingId: {
      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.close_icon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.do_it_later;
      UnButton doItLater = ViewBindings.findChildViewById(rootView, id);
      if (doItLater == null) {
        break missingId;
      }

      id = R.id.playstore_image;
      AppCompatImageView playstoreImage = ViewBindings.findChildViewById(rootView, id);
      if (playstoreImage == null) {
        break missingId;
      }

      id = R.id.rate_now;
      UnButton rateNow = ViewBindings.findChildViewById(rootView, id);
      if (rateNow == null) {
        break missingId;
      }

      id = R.id.rate_us_desc;
      AppCompatTextView rateUsDesc = ViewBindings.findChildViewById(rootView, id);
      if (rateUsDesc == null) {
        break missingId;
      }

      id = R.id.rate_us_title;
      AppCompatTextView rateUsTitle = ViewBindings.findChildViewById(rootView, id);
      if (rateUsTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root cast throws ClassCastException if
      // the view is not a ConstraintLayout.
      return new ActivityPostPositiveFeedbackBinding((ConstraintLayout) rootView, appCompatTextView2,
          closeIcon, doItLater, playstoreImage, rateNow, rateUsDesc, rateUsTitle);
    }
    // The id still holds the failed lookup, so the message shows its full resource name instead of
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
