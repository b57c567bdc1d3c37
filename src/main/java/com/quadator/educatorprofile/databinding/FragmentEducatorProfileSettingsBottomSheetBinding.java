/*
 * Collects the settings bottom sheet's nine views: an icon, a label and a container for each of
 * the report, share and unfollow rows. All are exposed as public final fields. inflate creates the
 * view tree and defers to bind, which looks up each view by id in a fixed order. bind builds the
 * holder only when every view is present, otherwise it throws at the first gap. Callers wire
 * behaviour and text through the fields after binding; the holder itself sets no state on the
 * views.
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
import com.quadator.educatorprofile.R;

public final class FragmentEducatorProfileSettingsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final UnBottomSheetLayout rootView;

  /**
   * Icon views, one per menu row, found by id under the sheet root.
   */
  @NonNull
  public final AppCompatImageView ivReportProfileIcon;

  @NonNull
  public final AppCompatImageView ivShareProfileIcon;

  @NonNull
  public final AppCompatImageView ivUnfollowEducatorIcon;

  /**
   * Text views for the three row labels.
   */
  @NonNull
  public final AppCompatTextView tvReportProfileLabel;

  @NonNull
  public final AppCompatTextView tvShareProfileLabel;

  @NonNull
  public final AppCompatTextView tvUnfollowEducatorLabel;

  /**
   * Row containers for report, share and unfollow. Each must be a ConstraintLayout, or the typed
   * lookup result cannot be assigned.
   */
  @NonNull
  public final ConstraintLayout viewReportProfileMenuItem;

  @NonNull
  public final ConstraintLayout viewShareProfileMenuItem;

  @NonNull
  public final ConstraintLayout viewUnfollowEducatorMenuItem;

  private FragmentEducatorProfileSettingsBottomSheetBinding(@NonNull UnBottomSheetLayout rootView,
      @NonNull AppCompatImageView ivReportProfileIcon,
      @NonNull AppCompatImageView ivShareProfileIcon,
      @NonNull AppCompatImageView ivUnfollowEducatorIcon,
      @NonNull AppCompatTextView tvReportProfileLabel,
      @NonNull AppCompatTextView tvShareProfileLabel,
      @NonNull AppCompatTextView tvUnfollowEducatorLabel,
      @NonNull ConstraintLayout viewReportProfileMenuItem,
      @NonNull ConstraintLayout viewShareProfileMenuItem,
      @NonNull ConstraintLayout viewUnfollowEducatorMenuItem) {
    this.rootView = rootView;
    this.ivReportProfileIcon = ivReportProfileIcon;
    this.ivShareProfileIcon = ivShareProfileIcon;
    this.ivUnfollowEducatorIcon = ivUnfollowEducatorIcon;
    this.tvReportProfileLabel = tvReportProfileLabel;
    this.tvShareProfileLabel = tvShareProfileLabel;
    this.tvUnfollowEducatorLabel = tvUnfollowEducatorLabel;
    this.viewReportProfileMenuItem = viewReportProfileMenuItem;
    this.viewShareProfileMenuItem = viewShareProfileMenuItem;
    this.viewUnfollowEducatorMenuItem = viewUnfollowEducatorMenuItem;
  }

  @Override
  @NonNull
  public UnBottomSheetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEducatorProfileSettingsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEducatorProfileSettingsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps attaching under this method's control. A true
    // attachToParent with a null parent reaches addView and throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_educator_profile_settings_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEducatorProfileSettingsBottomSheetBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last value survives the break and can be
    // turned into a resource name for the error.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so only the first absent view is
      // reported. For example, if both share views are absent, the break fires with id equal to
      // R.id.iv_share_profile_icon, so the message names the share icon and not the share label.
      id = R.id.iv_report_profile_icon;
      AppCompatImageView ivReportProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivReportProfileIcon == null) {
        break missingId;
      }

      id = R.id.iv_share_profile_icon;
      AppCompatImageView ivShareProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShareProfileIcon == null) {
        break missingId;
      }

      id = R.id.iv_unfollow_educator_icon;
      AppCompatImageView ivUnfollowEducatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUnfollowEducatorIcon == null) {
        break missingId;
      }

      id = R.id.tv_report_profile_label;
      AppCompatTextView tvReportProfileLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReportProfileLabel == null) {
        break missingId;
      }

      id = R.id.tv_share_profile_label;
      AppCompatTextView tvShareProfileLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShareProfileLabel == null) {
        break missingId;
      }

      id = R.id.tv_unfollow_educator_label;
      AppCompatTextView tvUnfollowEducatorLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfollowEducatorLabel == null) {
        break missingId;
      }

      id = R.id.view_report_profile_menu_item;
      ConstraintLayout viewReportProfileMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (viewReportProfileMenuItem == null) {
        break missingId;
      }

      id = R.id.view_share_profile_menu_item;
      ConstraintLayout viewShareProfileMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (viewShareProfileMenuItem == null) {
        break missingId;
      }

      id = R.id.view_unfollow_educator_menu_item;
      ConstraintLayout viewUnfollowEducatorMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (viewUnfollowEducatorMenuItem == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null, which is what backs the NonNull marks
      // on every field. The root cast throws ClassCastException if the layout's top view is not a
      // UnBottomSheetLayout.
      return new FragmentEducatorProfileSettingsBottomSheetBinding((UnBottomSheetLayout) rootView,
          ivReportProfileIcon, ivShareProfileIcon, ivUnfollowEducatorIcon, tvReportProfileLabel,
          tvShareProfileLabel, tvUnfollowEducatorLabel, viewReportProfileMenuItem,
          viewShareProfileMenuItem, viewUnfollowEducatorMenuItem);
    }
    // getResourceName gives the package:type/entry form of the failed id, which is appended to the
    // fixed prefix for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
