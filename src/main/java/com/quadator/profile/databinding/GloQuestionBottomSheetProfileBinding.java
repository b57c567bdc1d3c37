/*
 * Binds the glo_question_bottom_sheet_profile layout. Under a ConstraintLayout root it holds a
 * search field, an Epoxy options list, a not-found layout, an error text, a label, cancel and save
 * buttons, two dividers and a top indicator. Only the three-argument inflate exists, so callers
 * pass the parent explicitly; it inflates, optionally attaches, then delegates to bind. bind
 * resolves all ten children in declaration order and throws on the first one that is absent.
 */
package com.quadator.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.consumption.basestylemodule.customviews.UnButton;
import com.quadator.profile.R;

public final class GloQuestionBottomSheetProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnButton cancelButton;

  @NonNull
  public final TextView cantProceedError;

  /**
   * Typed as plain View, as are divider2 and topIndicator, so only View members are reachable
   * through these fields.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout notFoundLayout;

  @NonNull
  public final UnEpoxyRecyclerView optionsRecycler;

  @NonNull
  public final UnButton saveButton;

  @NonNull
  public final AppCompatEditText searchTv;

  @NonNull
  public final View topIndicator;

  private GloQuestionBottomSheetProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnButton cancelButton, @NonNull TextView cantProceedError, @NonNull View divider,
      @NonNull View divider2, @NonNull TextView label, @NonNull LinearLayout notFoundLayout,
      @NonNull UnEpoxyRecyclerView optionsRecycler, @NonNull UnButton saveButton,
      @NonNull AppCompatEditText searchTv, @NonNull View topIndicator) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cantProceedError = cantProceedError;
    this.divider = divider;
    this.divider2 = divider2;
    this.label = label;
    this.notFoundLayout = notFoundLayout;
    this.optionsRecycler = optionsRecycler;
    this.saveButton = saveButton;
    this.searchTv = searchTv;
    this.topIndicator = topIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GloQuestionBottomSheetProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this call returns the sheet's own root rather than parent, which
    // keeps bind's cast valid.
    View root = inflater.inflate(R.layout.glo_question_bottom_sheet_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GloQuestionBottomSheetProfileBinding bind(@NonNull View rootView) {
    int id;
    // All ten lookups share one break target, and whichever fails first leaves id set to its own
    // value; for example, a layout that lacks search_tv but has every earlier view reports
    // search_tv.
    missingId: {
      id = R.id.cancel_button;
      // The lookup matches by id only; if the view with this id is not a UnButton, assigning it to
      // this typed local throws ClassCastException instead of breaking out.
      UnButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cant_proceed_error;
      TextView cantProceedError = ViewBindings.findChildViewById(rootView, id);
      if (cantProceedError == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.not_found_layout;
      LinearLayout notFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (notFoundLayout == null) {
        break missingId;
      }

      id = R.id.options_recycler;
      UnEpoxyRecyclerView optionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (optionsRecycler == null) {
        break missingId;
      }

      id = R.id.save_button;
      UnButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.search_tv;
      AppCompatEditText searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.top_indicator;
      View topIndicator = ViewBindings.findChildViewById(rootView, id);
      if (topIndicator == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly; swapping two that share a type, such as
      // divider and divider2 or cancelButton and saveButton, would compile but bind the wrong
      // views.
      return new GloQuestionBottomSheetProfileBinding((ConstraintLayout) rootView, cancelButton,
          cantProceedError, divider, divider2, label, notFoundLayout, optionsRecycler, saveButton,
          searchTv, topIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
