/*
 * Gives typed access to a bottom sheet card layout holding one button, one image and five text
 * views, with the sheet as its root. The only inflate overload inflates without attaching,
 * optionally adds the view to the parent, and calls bind. bind looks up the seven children by ID
 * in constructor-parameter order and builds the binding only when every one is present. Otherwise
 * it stops at the first missing view and throws a NullPointerException carrying that view's
 * resource name.
 */
package com.quadator.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.bottomsheet.UnBottomSheetLayout;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.discover.R;

public final class FreeMentorshipCardBsBinding implements ViewBinding {
  @NonNull
  private final UnBottomSheetLayout rootView;

  @NonNull
  public final UnButtonNew btnIconicSubscription;

  @NonNull
  public final AppCompatImageView ivNoShowIcon;

  /**
   * This is a child text view found by R.id.tag; it is a field of the binding and has no link to
   * the root view's own tag property.
   */
  @NonNull
  public final AppCompatTextView tag;

  @NonNull
  public final AppCompatTextView tvFeaturePointOne;

  @NonNull
  public final AppCompatTextView tvFeaturePointTwo;

  @NonNull
  public final AppCompatTextView tvIconicSelected;

  @NonNull
  public final AppCompatTextView tvTopSelectedTxt;

  private FreeMentorshipCardBsBinding(@NonNull UnBottomSheetLayout rootView,
      @NonNull UnButtonNew btnIconicSubscription, @NonNull AppCompatImageView ivNoShowIcon,
      @NonNull AppCompatTextView tag, @NonNull AppCompatTextView tvFeaturePointOne,
      @NonNull AppCompatTextView tvFeaturePointTwo, @NonNull AppCompatTextView tvIconicSelected,
      @NonNull AppCompatTextView tvTopSelectedTxt) {
    this.rootView = rootView;
    this.btnIconicSubscription = btnIconicSubscription;
    this.ivNoShowIcon = ivNoShowIcon;
    this.tag = tag;
    this.tvFeaturePointOne = tvFeaturePointOne;
    this.tvFeaturePointTwo = tvFeaturePointTwo;
    this.tvIconicSelected = tvIconicSelected;
    this.tvTopSelectedTxt = tvTopSelectedTxt;
  }

  @Override
  @NonNull
  public UnBottomSheetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeMentorshipCardBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the view separately means bind gets the bottom sheet root
    // itself, not the parent.
    View root = inflater.inflate(R.layout.free_mentorship_card_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeMentorshipCardBsBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block by break, so the constructor below runs only when all
    // seven views resolve.
    missingId: {
      id = R.id.btn_iconic_subscription;
      // The assigned type fixes the expected class: a view with this ID that is not an UnButtonNew
      // throws ClassCastException instead of counting as missing.
      UnButtonNew btnIconicSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnIconicSubscription == null) {
        break missingId;
      }

      id = R.id.iv_no_show_icon;
      AppCompatImageView ivNoShowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNoShowIcon == null) {
        break missingId;
      }

      id = R.id.tag;
      // The search covers descendants of the root, so these text views may be nested inside other
      // containers of the sheet.
      AppCompatTextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv_feature_point_one;
      AppCompatTextView tvFeaturePointOne = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturePointOne == null) {
        break missingId;
      }

      id = R.id.tv_feature_point_two;
      AppCompatTextView tvFeaturePointTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturePointTwo == null) {
        break missingId;
      }

      id = R.id.tv_iconic_selected;
      AppCompatTextView tvIconicSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvIconicSelected == null) {
        break missingId;
      }

      id = R.id.tv_top_selected_txt;
      AppCompatTextView tvTopSelectedTxt = ViewBindings.findChildViewById(rootView, id);
      // This is the last check; passing it means all seven views were found.
      if (tvTopSelectedTxt == null) {
        break missingId;
      }

      // The layout's top element must be an UnBottomSheetLayout, or this cast throws
      // ClassCastException after the lookups succeed.
      return new FreeMentorshipCardBsBinding((UnBottomSheetLayout) rootView, btnIconicSubscription,
          ivNoShowIcon, tag, tvFeaturePointOne, tvFeaturePointTwo, tvIconicSelected,
          tvTopSelectedTxt);
    }
    // For example, if the two feature points exist but tv_iconic_selected does not, id is
    // R.id.tv_iconic_selected. The message names that resource, and tv_top_selected_txt is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
