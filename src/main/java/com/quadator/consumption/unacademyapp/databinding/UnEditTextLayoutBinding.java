/*
 * Binds the children of a custom edit-text layout whose root is an UnCustomEditTextLayout. bind
 * finds nine children by ID, casts the root itself, finds one more child and passes everything to
 * the private constructor. The result is a set of final fields that callers read directly. The
 * same binding is also built for layouts included elsewhere, so those includes must carry every
 * child ID required here.
 */
package com.quadator.consumption.unacademyapp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.views.UnCustomEditTextLayout;

public final class UnEditTextLayoutBinding implements ViewBinding {
  @NonNull
  private final UnCustomEditTextLayout rootView;

  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final LinearLayout countryCodeLayout;

  @NonNull
  public final TextView editSubText;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final View editTextBottomLine;

  @NonNull
  public final TextView editTextTitle;

  @NonNull
  public final ImageView flag;

  /**
   * This is the same object as rootView. It comes from casting the root, since findChildViewById
   * searches only the root's children and never matches the root itself.
   */
  @NonNull
  public final UnCustomEditTextLayout unEditTextLayout;

  @NonNull
  public final TextView verifiedText;

  private UnEditTextLayoutBinding(@NonNull UnCustomEditTextLayout rootView,
      @NonNull TextView actionBtn, @NonNull FrameLayout container, @NonNull TextView countryCode,
      @NonNull LinearLayout countryCodeLayout, @NonNull TextView editSubText,
      @NonNull AppCompatEditText editText, @NonNull View editTextBottomLine,
      @NonNull TextView editTextTitle, @NonNull ImageView flag,
      @NonNull UnCustomEditTextLayout unEditTextLayout, @NonNull TextView verifiedText) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.container = container;
    this.countryCode = countryCode;
    this.countryCodeLayout = countryCodeLayout;
    this.editSubText = editSubText;
    this.editText = editText;
    this.editTextBottomLine = editTextBottomLine;
    this.editTextTitle = editTextTitle;
    this.flag = flag;
    this.unEditTextLayout = unEditTextLayout;
    this.verifiedText = verifiedText;
  }

  @Override
  @NonNull
  public UnCustomEditTextLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnEditTextLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Each break leaves id holding the failed lookup. For example, if flag is absent, action_btn
    // through edit_text_title have already been found, id equals R.id.flag, and verified_text is
    // never checked.
    missingId: {
      id = R.id.action_btn;
      // Because findChildViewById is generic, a view under this ID of the wrong class throws
      // ClassCastException at the assignment, not the missing-ID error.
      TextView actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.country_code;
      TextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.country_code_layout;
      LinearLayout countryCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeLayout == null) {
        break missingId;
      }

      id = R.id.edit_sub_text;
      TextView editSubText = ViewBindings.findChildViewById(rootView, id);
      if (editSubText == null) {
        break missingId;
      }

      id = R.id.edit_text;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.edit_text_bottom_line;
      View editTextBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (editTextBottomLine == null) {
        break missingId;
      }

      id = R.id.edit_text_title;
      TextView editTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTextTitle == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      // The cast sits between the flag and verified_text lookups. A root of another class
      // therefore throws ClassCastException only after the first nine children were found.
      UnCustomEditTextLayout unEditTextLayout = (UnCustomEditTextLayout) rootView;

      id = R.id.verified_text;
      TextView verifiedText = ViewBindings.findChildViewById(rootView, id);
      if (verifiedText == null) {
        break missingId;
      }

      // rootView and unEditTextLayout receive the same object, cast a second time here.
      return new UnEditTextLayoutBinding((UnCustomEditTextLayout) rootView, actionBtn, container,
          countryCode, countryCodeLayout, editSubText, editText, editTextBottomLine, editTextTitle,
          flag, unEditTextLayout, verifiedText);
    }
    // The NullPointerException carries the resource name of the last ID tried; for example, one
    // ending in id/verified_text when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
