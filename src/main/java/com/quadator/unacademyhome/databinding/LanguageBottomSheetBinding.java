/*
 * Keeps typed references to the views of a language-selection bottom sheet, which has a
 * ConstraintLayout root and eight children. These include a back button, a list, a shadow card, a
 * next button, headings and a bottom layout. The sheet can be inflated with or without a parent
 * through two inflate overloads, both of which end in bind. bind can also be called on a root
 * inflated elsewhere. bind resolves every child by ID, and the private constructor only stores
 * them. A missing child makes bind throw a NullPointerException naming it.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quadator.consumption.basestylemodule.UnShadowCard;
import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.unacademyhome.R;

public final class LanguageBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final RecyclerView languageRecyclerView;

  @NonNull
  public final UnShadowCard languageShadowBg;

  @NonNull
  public final UnButton nextButton;

  @NonNull
  public final AppCompatTextView subHeading;

  private LanguageBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull RelativeLayout bottomLayout,
      @NonNull View divider, @NonNull AppCompatTextView heading,
      @NonNull RecyclerView languageRecyclerView, @NonNull UnShadowCard languageShadowBg,
      @NonNull UnButton nextButton, @NonNull AppCompatTextView subHeading) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomLayout = bottomLayout;
    this.divider = divider;
    this.heading = heading;
    this.languageRecyclerView = languageRecyclerView;
    this.languageShadowBg = languageShadowBg;
    this.nextButton = nextButton;
    this.subHeading = subHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For callers with no parent, such as building a standalone sheet. It passes a null parent and
   * false, so nothing is attached.
   */
  @NonNull
  public static LanguageBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the returned view is the sheet root, which bind
    // needs, rather than the parent. The parent may be null here.
    View root = inflater.inflate(R.layout.language_bottom_sheet, parent, false);
    // When attachToParent is true, parent is dereferenced, so a non-null parent is required for
    // that case. Passing null together with true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The lookups run in field order. The first one that fails breaks out with its ID left in id.
    // For example, if divider and heading are both missing, only divider is reported.
    missingId: {
      id = R.id.back_button;
      AppCompatImageView backButton = (AppCompatImageView) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = (RelativeLayout) rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      // The divider is kept as a plain View with no cast, so any view type with this ID is
      // accepted.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.heading;
      AppCompatTextView heading = (AppCompatTextView) rootView.findViewById(id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.language_recycler_view;
      // The list is returned as a bare RecyclerView; its adapter and layout manager are left for
      // the caller to set.
      RecyclerView languageRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (languageRecyclerView == null) {
        break missingId;
      }

      id = R.id.language_shadow_bg;
      UnShadowCard languageShadowBg = (UnShadowCard) rootView.findViewById(id);
      if (languageShadowBg == null) {
        break missingId;
      }

      id = R.id.next_button;
      UnButton nextButton = (UnButton) rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.sub_heading;
      AppCompatTextView subHeading = (AppCompatTextView) rootView.findViewById(id);
      if (subHeading == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new LanguageBottomSheetBinding((ConstraintLayout) rootView, backButton, bottomLayout,
          divider, heading, languageRecyclerView, languageShadowBg, nextButton, subHeading);
    }
    // The failed ID is resolved to its package:type/entry name so the message points at the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
