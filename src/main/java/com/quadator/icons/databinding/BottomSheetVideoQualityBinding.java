/*
 * Holds typed references into a video-quality bottom sheet with a close button and four option
 * rows named auto, high, low and medium. Each row is made of a layout, a text and a tick image.
 * bind checks each required child of an inflated root in the alphabetical order of the fields and
 * builds the binding only when all of them are present. The first absent id is reported by name
 * through a NullPointerException. The root is a LinearLayoutCompat used as both rootView and
 * bottomSheet.
 */
package com.quadator.icons.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.icons.R;

public final class BottomSheetVideoQualityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each option is a set of three that share a prefix: autoLayout, autoText and autoTick belong
   * together, as do the high, low and medium sets.
   */
  @NonNull
  public final LinearLayout autoLayout;

  @NonNull
  public final AppCompatTextView autoText;

  @NonNull
  public final AppCompatImageView autoTick;

  @NonNull
  public final LinearLayoutCompat bottomSheet;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final LinearLayout highLayout;

  @NonNull
  public final AppCompatTextView highText;

  @NonNull
  public final AppCompatImageView highTick;

  @NonNull
  public final LinearLayout lowLayout;

  @NonNull
  public final AppCompatTextView lowText;

  @NonNull
  public final AppCompatImageView lowTick;

  @NonNull
  public final LinearLayout mediumLayout;

  @NonNull
  public final AppCompatTextView mediumText;

  @NonNull
  public final AppCompatImageView mediumTick;

  /**
   * Private; only bind supplies the arguments, after confirming that none is null.
   */
  private BottomSheetVideoQualityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout autoLayout, @NonNull AppCompatTextView autoText,
      @NonNull AppCompatImageView autoTick, @NonNull LinearLayoutCompat bottomSheet,
      @NonNull AppCompatImageView close, @NonNull LinearLayout highLayout,
      @NonNull AppCompatTextView highText, @NonNull AppCompatImageView highTick,
      @NonNull LinearLayout lowLayout, @NonNull AppCompatTextView lowText,
      @NonNull AppCompatImageView lowTick, @NonNull LinearLayout mediumLayout,
      @NonNull AppCompatTextView mediumText, @NonNull AppCompatImageView mediumTick) {
    this.rootView = rootView;
    this.autoLayout = autoLayout;
    this.autoText = autoText;
    this.autoTick = autoTick;
    this.bottomSheet = bottomSheet;
    this.close = close;
    this.highLayout = highLayout;
    this.highText = highText;
    this.highTick = highTick;
    this.lowLayout = lowLayout;
    this.lowText = lowText;
    this.lowTick = lowTick;
    this.mediumLayout = mediumLayout;
    this.mediumText = mediumText;
    this.mediumTick = mediumTick;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetVideoQualityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that the error path can name whichever view was not found.
      id = R.id.auto_layout;
      LinearLayout autoLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoLayout == null) {
        break missingId;
      }

      id = R.id.auto_text;
      AppCompatTextView autoText = ViewBindings.findChildViewById(rootView, id);
      if (autoText == null) {
        break missingId;
      }

      id = R.id.auto_tick;
      AppCompatImageView autoTick = ViewBindings.findChildViewById(rootView, id);
      if (autoTick == null) {
        break missingId;
      }

      // The cast happens here, partway through the sequence; a root that is not a
      // LinearLayoutCompat throws ClassCastException at this point, once the three auto lookups
      // have passed.
      LinearLayoutCompat bottomSheet = (LinearLayoutCompat) rootView;

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.high_layout;
      LinearLayout highLayout = ViewBindings.findChildViewById(rootView, id);
      if (highLayout == null) {
        break missingId;
      }

      id = R.id.high_text;
      AppCompatTextView highText = ViewBindings.findChildViewById(rootView, id);
      if (highText == null) {
        break missingId;
      }

      id = R.id.high_tick;
      AppCompatImageView highTick = ViewBindings.findChildViewById(rootView, id);
      if (highTick == null) {
        break missingId;
      }

      id = R.id.low_layout;
      LinearLayout lowLayout = ViewBindings.findChildViewById(rootView, id);
      if (lowLayout == null) {
        break missingId;
      }

      id = R.id.low_text;
      AppCompatTextView lowText = ViewBindings.findChildViewById(rootView, id);
      if (lowText == null) {
        break missingId;
      }

      id = R.id.low_tick;
      AppCompatImageView lowTick = ViewBindings.findChildViewById(rootView, id);
      if (lowTick == null) {
        break missingId;
      }

      id = R.id.medium_layout;
      LinearLayout mediumLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediumLayout == null) {
        break missingId;
      }

      id = R.id.medium_text;
      AppCompatTextView mediumText = ViewBindings.findChildViewById(rootView, id);
      if (mediumText == null) {
        break missingId;
      }

      // Last lookup; if only medium_tick is absent, the error names it, because id was overwritten
      // just before.
      id = R.id.medium_tick;
      AppCompatImageView mediumTick = ViewBindings.findChildViewById(rootView, id);
      if (mediumTick == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as bottomSheet.
      return new BottomSheetVideoQualityBinding((LinearLayoutCompat) rootView, autoLayout, autoText,
          autoTick, bottomSheet, close, highLayout, highText, highTick, lowLayout, lowText, lowTick,
          mediumLayout, mediumText, mediumTick);
    }
    // Only reached through a break, when id holds the id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
