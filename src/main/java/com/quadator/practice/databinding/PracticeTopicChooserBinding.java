/*
 * Holds typed references for a chooser with three numbered groups, each made of a ConstraintLayout
 * button, an icon, a lock image and a title. Only bind creates it, from a view inflated elsewhere.
 * It looks up all twelve children (buttons first, then icons, locks and titles) and throws with
 * the resource name of the first one not found. The root must be a ConstraintLayout or the final
 * cast fails.
 */
package com.quadator.practice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.practice.R;

public final class PracticeTopicChooserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout button1;

  @NonNull
  public final ConstraintLayout button2;

  @NonNull
  public final ConstraintLayout button3;

  @NonNull
  public final AppCompatImageView icon1;

  @NonNull
  public final AppCompatImageView icon2;

  @NonNull
  public final AppCompatImageView icon3;

  @NonNull
  public final AppCompatImageView lock1;

  @NonNull
  public final AppCompatImageView lock2;

  @NonNull
  public final AppCompatImageView lock3;

  @NonNull
  public final AppCompatTextView title1;

  @NonNull
  public final AppCompatTextView title2;

  @NonNull
  public final AppCompatTextView title3;

  /**
   * Takes the twelve children in the same order bind finds them. Many arguments share a type
   * (icon2 and lock2 are both AppCompatImageView), so a swapped argument would compile but bind a
   * view to the wrong field; the order must match the field names.
   */
  private PracticeTopicChooserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout button1, @NonNull ConstraintLayout button2,
      @NonNull ConstraintLayout button3, @NonNull AppCompatImageView icon1,
      @NonNull AppCompatImageView icon2, @NonNull AppCompatImageView icon3,
      @NonNull AppCompatImageView lock1, @NonNull AppCompatImageView lock2,
      @NonNull AppCompatImageView lock3, @NonNull AppCompatTextView title1,
      @NonNull AppCompatTextView title2, @NonNull AppCompatTextView title3) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.lock1 = lock1;
    this.lock2 = lock2;
    this.lock3 = lock3;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PracticeTopicChooserBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it holds the id whose lookup returned null.
    // For example, it holds R.id.lock_2 if the first seven views were found and the eighth was
    // not.
    int id;
    missingId: {
      id = R.id.button_1;
      // The order of lookups decides which missing view is reported. If button_3 and title_1 are
      // both absent, only button_3 is named, because the block is left at the first null.
      ConstraintLayout button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button_2;
      ConstraintLayout button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button_3;
      ConstraintLayout button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.icon_1;
      AppCompatImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon_2;
      AppCompatImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon_3;
      AppCompatImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.lock_1;
      AppCompatImageView lock1 = ViewBindings.findChildViewById(rootView, id);
      if (lock1 == null) {
        break missingId;
      }

      id = R.id.lock_2;
      AppCompatImageView lock2 = ViewBindings.findChildViewById(rootView, id);
      if (lock2 == null) {
        break missingId;
      }

      id = R.id.lock_3;
      AppCompatImageView lock3 = ViewBindings.findChildViewById(rootView, id);
      if (lock3 == null) {
        break missingId;
      }

      id = R.id.title_1;
      AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title_2;
      AppCompatTextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title_3;
      AppCompatTextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed, so a missing child is reported
      // before a wrong root type would raise ClassCastException.
      return new PracticeTopicChooserBinding((ConstraintLayout) rootView, button1, button2, button3,
          icon1, icon2, icon3, lock1, lock2, lock3, title1, title2, title3);
    }
    // Turns the int id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
