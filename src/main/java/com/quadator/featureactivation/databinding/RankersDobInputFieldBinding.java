/*
 * Binds an already inflated date-of-birth field layout to typed references: bind looks up eight
 * child views by id in a fixed order and reuses the root itself as the content container. The day,
 * month and year each pair an edit text with its UnTextInputLayout, and two text views carry the
 * label and the error message. If any lookup fails, bind throws a NullPointerException naming the
 * first missing id, so a constructed binding always has every field set.
 */
package com.quadator.featureactivation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.quadator.designsystem.platform.widget.UnTextInputLayout;
import com.quadator.featureactivation.R;

public final class RankersDobInputFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText inputDay;

  @NonNull
  public final UnTextInputLayout inputDayLayout;

  @NonNull
  public final TextInputEditText inputMonth;

  @NonNull
  public final UnTextInputLayout inputMonthLayout;

  @NonNull
  public final TextInputEditText inputYear;

  @NonNull
  public final UnTextInputLayout inputYearLayout;

  @NonNull
  public final AppCompatTextView tvErrorMessage;

  @NonNull
  public final AppCompatTextView tvNameLabel;

  /**
   * The same object as rootView, because bind passes the root for both arguments rather than
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout viewContentContainer;

  private RankersDobInputFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText inputDay, @NonNull UnTextInputLayout inputDayLayout,
      @NonNull TextInputEditText inputMonth, @NonNull UnTextInputLayout inputMonthLayout,
      @NonNull TextInputEditText inputYear, @NonNull UnTextInputLayout inputYearLayout,
      @NonNull AppCompatTextView tvErrorMessage, @NonNull AppCompatTextView tvNameLabel,
      @NonNull ConstraintLayout viewContentContainer) {
    this.rootView = rootView;
    this.inputDay = inputDay;
    this.inputDayLayout = inputDayLayout;
    this.inputMonth = inputMonth;
    this.inputMonthLayout = inputMonthLayout;
    this.inputYear = inputYear;
    this.inputYearLayout = inputYearLayout;
    this.tvErrorMessage = tvErrorMessage;
    this.tvNameLabel = tvNameLabel;
    this.viewContentContainer = viewContentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Unlike bindings that also offer inflate, this one only attaches to a view the caller has
   * already inflated.
   */
  @NonNull
  public static RankersDobInputFieldBinding bind(@NonNull View rootView) {
    // Breaking out of the labeled block reports the id of the missing view.
    int id;
    missingId: {
      // The lookups run day, month, year, then error and label, so when several views are absent
      // the reported id is the earliest in this order; reordering the steps changes which name the
      // exception carries.
      id = R.id.input_day;
      TextInputEditText inputDay = ViewBindings.findChildViewById(rootView, id);
      if (inputDay == null) {
        break missingId;
      }

      // The wrapping layout is looked up separately from its edit text, so a layout whose edit
      // text has a different id fails here rather than silently binding the wrong view.
      id = R.id.input_day_layout;
      UnTextInputLayout inputDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputDayLayout == null) {
        break missingId;
      }

      id = R.id.input_month;
      TextInputEditText inputMonth = ViewBindings.findChildViewById(rootView, id);
      if (inputMonth == null) {
        break missingId;
      }

      id = R.id.input_month_layout;
      UnTextInputLayout inputMonthLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputMonthLayout == null) {
        break missingId;
      }

      id = R.id.input_year;
      TextInputEditText inputYear = ViewBindings.findChildViewById(rootView, id);
      if (inputYear == null) {
        break missingId;
      }

      id = R.id.input_year_layout;
      UnTextInputLayout inputYearLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputYearLayout == null) {
        break missingId;
      }

      // Error message and label are AppCompatTextView, so the layout must declare these ids on
      // that type or a subclass; the generic find returns them unchecked and a mismatch would
      // surface as a ClassCastException at the assignment.
      id = R.id.tv_error_message;
      AppCompatTextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_name_label;
      AppCompatTextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      // No lookup is needed for the container, so it can never be the cause of the missing-view
      // exception; the cast fails only if the root is not a ConstraintLayout.
      ConstraintLayout viewContentContainer = (ConstraintLayout) rootView;

      return new RankersDobInputFieldBinding((ConstraintLayout) rootView, inputDay, inputDayLayout,
          inputMonth, inputMonthLayout, inputYear, inputYearLayout, tvErrorMessage, tvNameLabel,
          viewContentContainer);
    }
    // id holds the value set just before the failed lookup, and getResourceName turns it into the
    // package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
