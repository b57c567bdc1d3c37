/*
 * Binds the activity_free_trial_expiry_info layout to its ConstraintLayout root and ten required
 * child views. The inflate overloads produce a detached root, attach it to the parent only when
 * asked, and hand it to bind. bind checks each id in order and builds the object through the
 * private constructor only after every lookup has succeeded. The first id it cannot find is turned
 * into a NullPointerException with the resource name.
 */
package com.quadator.presubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.designsystem.platform.widget.header.UnHeaderView;
import com.quadator.presubscription.R;

public final class ActivityFreeTrialExpiryInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every field here, it is public, final and non-null once construction is done, so callers
   * use it without null checks.
   */
  @NonNull
  public final AppCompatImageView banner;

  /**
   * The divider id is also used by the activation_bs layout, where it binds as a plain View; each
   * binding types the shared id by its own layout.
   */
  @NonNull
  public final UnDivider divider;

  @NonNull
  public final UnComboButton getSubBtn;

  /**
   * R.id.header is a TextView in the free-trial welcome binding but an UnHeaderView here, so a
   * layout that puts a different class under this id fails with ClassCastException at this lookup.
   */
  @NonNull
  public final UnHeaderView header;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView lowestPrice;

  @NonNull
  public final TextView subHeading;

  @NonNull
  public final LinearLayout subInfoContainer;

  @NonNull
  public final TextView valuePropHeading;

  @NonNull
  public final LinearLayout valueProps;

  /**
   * Private, so bind is the only way to create an instance; it copies each reference as given.
   */
  private ActivityFreeTrialExpiryInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView banner, @NonNull UnDivider divider,
      @NonNull UnComboButton getSubBtn, @NonNull UnHeaderView header, @NonNull TextView heading,
      @NonNull TextView lowestPrice, @NonNull TextView subHeading,
      @NonNull LinearLayout subInfoContainer, @NonNull TextView valuePropHeading,
      @NonNull LinearLayout valueProps) {
    this.rootView = rootView;
    this.banner = banner;
    this.divider = divider;
    this.getSubBtn = getSubBtn;
    this.header = header;
    this.heading = heading;
    this.lowestPrice = lowestPrice;
    this.subHeading = subHeading;
    this.subInfoContainer = subInfoContainer;
    this.valuePropHeading = valuePropHeading;
    this.valueProps = valueProps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeTrialExpiryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeTrialExpiryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation makes the result the layout root itself, which is the view bind searches
    // and casts.
    View root = inflater.inflate(R.layout.activity_free_trial_expiry_info, parent, false);
    // A parent is required when the flag is true, since the parent is used directly to attach the
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeTrialExpiryInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Any null lookup breaks out here, leaving id set to the failed resource so the code after the
    // block can name it.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches below rootView, and its generic return is cast to the declared
      // type, so a view of another class under this id throws instead of returning null.
      AppCompatImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.divider;
      UnDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.get_sub_btn;
      UnComboButton getSubBtn = ViewBindings.findChildViewById(rootView, id);
      if (getSubBtn == null) {
        break missingId;
      }

      id = R.id.header;
      UnHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.lowest_price;
      TextView lowestPrice = ViewBindings.findChildViewById(rootView, id);
      if (lowestPrice == null) {
        break missingId;
      }

      id = R.id.sub_heading;
      TextView subHeading = ViewBindings.findChildViewById(rootView, id);
      if (subHeading == null) {
        break missingId;
      }

      id = R.id.sub_info_container;
      LinearLayout subInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (subInfoContainer == null) {
        break missingId;
      }

      id = R.id.value_prop_heading;
      TextView valuePropHeading = ViewBindings.findChildViewById(rootView, id);
      if (valuePropHeading == null) {
        break missingId;
      }

      id = R.id.value_props;
      LinearLayout valueProps = ViewBindings.findChildViewById(rootView, id);
      if (valueProps == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root cast requires a ConstraintLayout.
      return new ActivityFreeTrialExpiryInfoBinding((ConstraintLayout) rootView, banner, divider,
          getSubBtn, header, heading, lowestPrice, subHeading, subInfoContainer, valuePropHeading,
          valueProps);
    }
    // Builds a readable package:type/entry name for the message, for example one ending in
    // id/lowest_price if that view is the first missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
