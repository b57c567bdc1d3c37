/*
 * Binds the fragment_community_home_settings_bottom_sheet layout, whose root is an
 * UnBottomSheetLayout. It exposes eight child views: three image views, an UnToggleView, two text
 * views and two ConstraintLayout containers. inflate builds the hierarchy and hands the root to
 * bind. bind looks up the eight children in a fixed order, throws on the first one that is
 * missing, and only then casts the root and calls the private constructor.
 */
package com.quadator.community.databinding;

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

import com.quadator.community.R;
import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout;
import com.quadator.designsystem.platform.widget.toggle.UnToggleView;

/**
 * Built only through bind. The public fields are final references to views inside the root and are
 * set once.
 */
public final class FragmentCommunityHomeSettingsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final UnBottomSheetLayout rootView;

  @NonNull
  public final AppCompatImageView ivGuidelineIcon;

  @NonNull
  public final AppCompatImageView ivGuidelineRightArrow;

  @NonNull
  public final AppCompatImageView ivNotificationIcon;

  /**
   * Typed by its own class, so bind fails with ClassCastException when the view carrying
   * toggle_notification is of another class.
   */
  @NonNull
  public final UnToggleView toggleNotification;

  @NonNull
  public final AppCompatTextView tvGuidelineLabel;

  @NonNull
  public final AppCompatTextView tvNotificationLabel;

  @NonNull
  public final ConstraintLayout viewGuidelinesMenuItem;

  @NonNull
  public final ConstraintLayout viewNotificationMenuItem;

  /**
   * The parameter order must match the call in bind. Several parameters share a type, so a swap
   * would compile and bind the wrong views.
   */
  private FragmentCommunityHomeSettingsBottomSheetBinding(@NonNull UnBottomSheetLayout rootView,
      @NonNull AppCompatImageView ivGuidelineIcon,
      @NonNull AppCompatImageView ivGuidelineRightArrow,
      @NonNull AppCompatImageView ivNotificationIcon, @NonNull UnToggleView toggleNotification,
      @NonNull AppCompatTextView tvGuidelineLabel, @NonNull AppCompatTextView tvNotificationLabel,
      @NonNull ConstraintLayout viewGuidelinesMenuItem,
      @NonNull ConstraintLayout viewNotificationMenuItem) {
    this.rootView = rootView;
    this.ivGuidelineIcon = ivGuidelineIcon;
    this.ivGuidelineRightArrow = ivGuidelineRightArrow;
    this.ivNotificationIcon = ivNotificationIcon;
    this.toggleNotification = toggleNotification;
    this.tvGuidelineLabel = tvGuidelineLabel;
    this.tvNotificationLabel = tvNotificationLabel;
    this.viewGuidelinesMenuItem = viewGuidelinesMenuItem;
    this.viewNotificationMenuItem = viewNotificationMenuItem;
  }

  @Override
  @NonNull
  public UnBottomSheetLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * parent.
   */
  @NonNull
  public static FragmentCommunityHomeSettingsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityHomeSettingsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root. When attachToParent is
    // set, the root is added afterwards, so bind receives the same view in both cases.
    View root = inflater.inflate(R.layout.fragment_community_home_settings_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order. If iv_notification_icon and view_notification_menu_item are
   * both missing, the error names iv_notification_icon, the third lookup, and the later ones are
   * never tried.
   */
  @NonNull
  public static FragmentCommunityHomeSettingsBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_guideline_icon;
      AppCompatImageView ivGuidelineIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGuidelineIcon == null) {
        break missingId;
      }

      id = R.id.iv_guideline_right_arrow;
      AppCompatImageView ivGuidelineRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivGuidelineRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_notification_icon;
      AppCompatImageView ivNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationIcon == null) {
        break missingId;
      }

      id = R.id.toggle_notification;
      UnToggleView toggleNotification = ViewBindings.findChildViewById(rootView, id);
      if (toggleNotification == null) {
        break missingId;
      }

      id = R.id.tv_guideline_label;
      AppCompatTextView tvGuidelineLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGuidelineLabel == null) {
        break missingId;
      }

      id = R.id.tv_notification_label;
      AppCompatTextView tvNotificationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationLabel == null) {
        break missingId;
      }

      id = R.id.view_guidelines_menu_item;
      ConstraintLayout viewGuidelinesMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (viewGuidelinesMenuItem == null) {
        break missingId;
      }

      id = R.id.view_notification_menu_item;
      ConstraintLayout viewNotificationMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (viewNotificationMenuItem == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null. The root cast comes last, so a
      // missing child is reported before a wrong root type.
      return new FragmentCommunityHomeSettingsBottomSheetBinding((UnBottomSheetLayout) rootView,
          ivGuidelineIcon, ivGuidelineRightArrow, ivNotificationIcon, toggleNotification,
          tvGuidelineLabel, tvNotificationLabel, viewGuidelinesMenuItem, viewNotificationMenuItem);
    }
    // id still holds the id of the failed lookup, which is turned into its readable resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
