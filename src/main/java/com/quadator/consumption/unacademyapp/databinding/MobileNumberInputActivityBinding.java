/*
 * Gives typed access to the views of the mobile_number_input_activity layout, whose root is an
 * UnHeaderLayout. inflate builds the tree from that layout resource and passes it to bind, which
 * resolves each required child and builds the instance through the private constructor. Callers
 * that already hold the view can call bind directly. The first required child that cannot be found
 * aborts binding with a NullPointerException that names its id.
 */
package com.quadator.consumption.unacademyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.views.CustomEditTextLayout;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;

/**
 * The header field and the private root are the same UnHeaderLayout, both taken from the view
 * passed to bind.
 */
public final class MobileNumberInputActivityBinding implements ViewBinding {
  @NonNull
  private final UnHeaderLayout rootView;

  @NonNull
  public final CustomEditTextLayout customEditText;

  @NonNull
  public final UnButtonNew getOtpButton;

  @NonNull
  public final AppCompatImageView goalIcon;

  @NonNull
  public final AppCompatTextView goalName;

  @NonNull
  public final AppCompatTextView goalSubTitle;

  @NonNull
  public final UnHeaderLayout header;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final RelativeLayout subscriptionInfo;

  @NonNull
  public final AppCompatTextView title;

  private MobileNumberInputActivityBinding(@NonNull UnHeaderLayout rootView,
      @NonNull CustomEditTextLayout customEditText, @NonNull UnButtonNew getOtpButton,
      @NonNull AppCompatImageView goalIcon, @NonNull AppCompatTextView goalName,
      @NonNull AppCompatTextView goalSubTitle, @NonNull UnHeaderLayout header,
      @NonNull AppCompatTextView subTitle, @NonNull RelativeLayout subscriptionInfo,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.customEditText = customEditText;
    this.getOtpButton = getOtpButton;
    this.goalIcon = goalIcon;
    this.goalName = goalName;
    this.goalSubTitle = goalSubTitle;
    this.header = header;
    this.subTitle = subTitle;
    this.subscriptionInfo = subscriptionInfo;
    this.title = title;
  }

  @Override
  @NonNull
  public UnHeaderLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): nothing is attached, and no parent supplies layout
   * params during inflation.
   */
  @NonNull
  public static MobileNumberInputActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the view afterwards, so during inflation the
   * parent only supplies layout params. Calling with attachToParent true and a null parent fails
   * at addView with a NullPointerException.
   */
  @NonNull
  public static MobileNumberInputActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mobile_number_input_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is missing, bind throws even though the root
    // may already be in the parent.
    return bind(root);
  }

  /**
   * Looks up children in the order written and stops at the first missing one. If both goal_icon
   * and title were absent, the message names goal_icon.
   */
  @NonNull
  public static MobileNumberInputActivityBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still holding the missing view's id.
    int id;
    missingId: {
      id = R.id.custom_edit_text;
      CustomEditTextLayout customEditText = ViewBindings.findChildViewById(rootView, id);
      if (customEditText == null) {
        break missingId;
      }

      id = R.id.get_otp_button;
      UnButtonNew getOtpButton = ViewBindings.findChildViewById(rootView, id);
      if (getOtpButton == null) {
        break missingId;
      }

      id = R.id.goal_icon;
      AppCompatImageView goalIcon = ViewBindings.findChildViewById(rootView, id);
      if (goalIcon == null) {
        break missingId;
      }

      id = R.id.goal_name;
      AppCompatTextView goalName = ViewBindings.findChildViewById(rootView, id);
      if (goalName == null) {
        break missingId;
      }

      id = R.id.goal_sub_title;
      AppCompatTextView goalSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (goalSubTitle == null) {
        break missingId;
      }

      // The root is itself the header, so it is cast rather than searched for, because
      // findChildViewById looks only below the root. A root of another type throws
      // ClassCastException here.
      UnHeaderLayout header = (UnHeaderLayout) rootView;

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.subscription_info;
      RelativeLayout subscriptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionInfo == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MobileNumberInputActivityBinding((UnHeaderLayout) rootView, customEditText,
          getOtpButton, goalIcon, goalName, goalSubTitle, header, subTitle, subscriptionInfo, title);
    }
    // Only reached after a break, when id holds the failed lookup; getResourceName supplies the
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
