/*
 * Gives typed access to the children of an inflated exceptional educators block: three check mark
 * images, a heading, three text views and two LinearLayout strips. Both inflate calls build the
 * layout and pass its root to bind. bind looks up all nine children by ID in a fixed order and
 * builds the instance only when every one is present. The first absent ID ends binding with a
 * NullPointerException that names it, and the root must be a LinearLayout.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class ExceptionalEducatorsBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView checkMark1;

  @NonNull
  public final AppCompatImageView checkMark2;

  @NonNull
  public final AppCompatImageView checkMark3;

  @NonNull
  public final AppCompatTextView edHeading;

  @NonNull
  public final AppCompatTextView edProps1;

  @NonNull
  public final AppCompatTextView edProps2;

  @NonNull
  public final AppCompatTextView edProps3;

  @NonNull
  public final LinearLayout educatorStrip1;

  @NonNull
  public final LinearLayout educatorStrip2;

  /**
   * Reached only through bind, so every field is non-null once an instance exists.
   */
  private ExceptionalEducatorsBlockBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView checkMark1, @NonNull AppCompatImageView checkMark2,
      @NonNull AppCompatImageView checkMark3, @NonNull AppCompatTextView edHeading,
      @NonNull AppCompatTextView edProps1, @NonNull AppCompatTextView edProps2,
      @NonNull AppCompatTextView edProps3, @NonNull LinearLayout educatorStrip1,
      @NonNull LinearLayout educatorStrip2) {
    this.rootView = rootView;
    this.checkMark1 = checkMark1;
    this.checkMark2 = checkMark2;
    this.checkMark3 = checkMark3;
    this.edHeading = edHeading;
    this.edProps1 = edProps1;
    this.edProps2 = edProps2;
    this.edProps3 = edProps3;
    this.educatorStrip1 = educatorStrip1;
    this.educatorStrip2 = educatorStrip2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExceptionalEducatorsBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExceptionalEducatorsBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout root rather than the
    // parent; the root is added by hand afterwards.
    View root = inflater.inflate(R.layout.exceptional_educators_block, parent, false);
    // Needs a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExceptionalEducatorsBlockBinding bind(@NonNull View rootView) {
    // Updated before each findViewById call, so the throw below can name the exact child that was
    // missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first absence. If both check_mark1 and
      // ed_heading are missing, only check_mark1 is reported.
      id = R.id.check_mark1;
      // findViewById searches the root and its descendants. A match of another view type makes the
      // cast throw ClassCastException rather than the NullPointerException below.
      AppCompatImageView checkMark1 = (AppCompatImageView) rootView.findViewById(id);
      if (checkMark1 == null) {
        break missingId;
      }

      id = R.id.check_mark2;
      AppCompatImageView checkMark2 = (AppCompatImageView) rootView.findViewById(id);
      if (checkMark2 == null) {
        break missingId;
      }

      id = R.id.check_mark3;
      AppCompatImageView checkMark3 = (AppCompatImageView) rootView.findViewById(id);
      if (checkMark3 == null) {
        break missingId;
      }

      id = R.id.ed_heading;
      AppCompatTextView edHeading = (AppCompatTextView) rootView.findViewById(id);
      if (edHeading == null) {
        break missingId;
      }

      id = R.id.ed_props1;
      AppCompatTextView edProps1 = (AppCompatTextView) rootView.findViewById(id);
      if (edProps1 == null) {
        break missingId;
      }

      id = R.id.ed_props2;
      AppCompatTextView edProps2 = (AppCompatTextView) rootView.findViewById(id);
      if (edProps2 == null) {
        break missingId;
      }

      id = R.id.ed_props3;
      AppCompatTextView edProps3 = (AppCompatTextView) rootView.findViewById(id);
      if (edProps3 == null) {
        break missingId;
      }

      id = R.id.educator_strip_1;
      LinearLayout educatorStrip1 = (LinearLayout) rootView.findViewById(id);
      if (educatorStrip1 == null) {
        break missingId;
      }

      id = R.id.educator_strip_2;
      LinearLayout educatorStrip2 = (LinearLayout) rootView.findViewById(id);
      if (educatorStrip2 == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups have succeeded.
      return new ExceptionalEducatorsBlockBinding((LinearLayout) rootView, checkMark1, checkMark2,
          checkMark3, edHeading, edProps1, edProps2, edProps3, educatorStrip1, educatorStrip2);
    }
    // getResourceName turns the int ID back into its full name, of the form package:id/entry, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
