/*
 * Wraps an inflated playback-speed bottom sheet so callers get typed references to its close
 * button and six speed rows, each made of a layout, a tick image and a label. The static bind
 * method is the only way to build an instance. It takes a root that is already inflated and looks
 * up every required child by id. It either returns a binding holding all of them or throws, naming
 * the first id it could not find. The root serves as both rootView and bottomSheet, so those two
 * fields refer to the same object.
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

public final class BottomSheetPlaybackSpeedSettingsBinding implements ViewBinding {
  /**
   * Same object as bottomSheet; getRoot returns it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat bottomSheet;

  @NonNull
  public final AppCompatImageView close;

  /**
   * Rows are grouped by suffix: speed125Layout pairs with speedTick125 and text125, and likewise
   * for the 1, 15, 175, 2 and 75 suffixes; the field order here does not follow that grouping.
   */
  @NonNull
  public final LinearLayout speed125Layout;

  @NonNull
  public final LinearLayout speed15Layout;

  @NonNull
  public final LinearLayout speed175Layout;

  @NonNull
  public final LinearLayout speed1Layout;

  @NonNull
  public final LinearLayout speed2Layout;

  @NonNull
  public final LinearLayout speed75Layout;

  @NonNull
  public final AppCompatImageView speedTick1;

  @NonNull
  public final AppCompatImageView speedTick125;

  @NonNull
  public final AppCompatImageView speedTick15;

  @NonNull
  public final AppCompatImageView speedTick175;

  @NonNull
  public final AppCompatImageView speedTick2;

  @NonNull
  public final AppCompatImageView speedTick75;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text125;

  @NonNull
  public final AppCompatTextView text15;

  @NonNull
  public final AppCompatTextView text175;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView text75;

  /**
   * Private so that instances come only from bind, which has already confirmed every argument is
   * non-null; this stores the references without further checks.
   */
  private BottomSheetPlaybackSpeedSettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bottomSheet, @NonNull AppCompatImageView close,
      @NonNull LinearLayout speed125Layout, @NonNull LinearLayout speed15Layout,
      @NonNull LinearLayout speed175Layout, @NonNull LinearLayout speed1Layout,
      @NonNull LinearLayout speed2Layout, @NonNull LinearLayout speed75Layout,
      @NonNull AppCompatImageView speedTick1, @NonNull AppCompatImageView speedTick125,
      @NonNull AppCompatImageView speedTick15, @NonNull AppCompatImageView speedTick175,
      @NonNull AppCompatImageView speedTick2, @NonNull AppCompatImageView speedTick75,
      @NonNull AppCompatTextView text1, @NonNull AppCompatTextView text125,
      @NonNull AppCompatTextView text15, @NonNull AppCompatTextView text175,
      @NonNull AppCompatTextView text2, @NonNull AppCompatTextView text75) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.close = close;
    this.speed125Layout = speed125Layout;
    this.speed15Layout = speed15Layout;
    this.speed175Layout = speed175Layout;
    this.speed1Layout = speed1Layout;
    this.speed2Layout = speed2Layout;
    this.speed75Layout = speed75Layout;
    this.speedTick1 = speedTick1;
    this.speedTick125 = speedTick125;
    this.speedTick15 = speedTick15;
    this.speedTick175 = speedTick175;
    this.speedTick2 = speedTick2;
    this.speedTick75 = speedTick75;
    this.text1 = text1;
    this.text125 = text125;
    this.text15 = text15;
    this.text175 = text175;
    this.text2 = text2;
    this.text75 = text75;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPlaybackSpeedSettingsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it still names the view that
    // was missing.
    int id;
    // A break leaves this labeled block, skips the return and falls through to the error path
    // below; a normal run never reaches that path because the block ends in a return.
    missingId: {
      // The root doubles as the bottom sheet, so no lookup is needed for it.
      LinearLayoutCompat bottomSheet = (LinearLayoutCompat) rootView;

      id = R.id.close;
      // findChildViewById searches the views beneath rootView and yields null when none carries
      // the id; a view with the id but an incompatible class fails this assignment with
      // ClassCastException instead of yielding null.
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.speed_125_layout;
      LinearLayout speed125Layout = ViewBindings.findChildViewById(rootView, id);
      if (speed125Layout == null) {
        break missingId;
      }

      id = R.id.speed_15_layout;
      LinearLayout speed15Layout = ViewBindings.findChildViewById(rootView, id);
      if (speed15Layout == null) {
        break missingId;
      }

      id = R.id.speed_175_layout;
      LinearLayout speed175Layout = ViewBindings.findChildViewById(rootView, id);
      if (speed175Layout == null) {
        break missingId;
      }

      id = R.id.speed_1_layout;
      LinearLayout speed1Layout = ViewBindings.findChildViewById(rootView, id);
      if (speed1Layout == null) {
        break missingId;
      }

      id = R.id.speed_2_layout;
      LinearLayout speed2Layout = ViewBindings.findChildViewById(rootView, id);
      if (speed2Layout == null) {
        break missingId;
      }

      id = R.id.speed_75_layout;
      LinearLayout speed75Layout = ViewBindings.findChildViewById(rootView, id);
      if (speed75Layout == null) {
        break missingId;
      }

      // The tick images are checked after all six layouts; if speed_tick_15 were absent, id would
      // hold R.id.speed_tick_15 at the break and the message would name that resource.
      id = R.id.speed_tick_1;
      AppCompatImageView speedTick1 = ViewBindings.findChildViewById(rootView, id);
      if (speedTick1 == null) {
        break missingId;
      }

      id = R.id.speed_tick_125;
      AppCompatImageView speedTick125 = ViewBindings.findChildViewById(rootView, id);
      if (speedTick125 == null) {
        break missingId;
      }

      id = R.id.speed_tick_15;
      AppCompatImageView speedTick15 = ViewBindings.findChildViewById(rootView, id);
      if (speedTick15 == null) {
        break missingId;
      }

      id = R.id.speed_tick_175;
      AppCompatImageView speedTick175 = ViewBindings.findChildViewById(rootView, id);
      if (speedTick175 == null) {
        break missingId;
      }

      id = R.id.speed_tick_2;
      AppCompatImageView speedTick2 = ViewBindings.findChildViewById(rootView, id);
      if (speedTick2 == null) {
        break missingId;
      }

      id = R.id.speed_tick_75;
      AppCompatImageView speedTick75 = ViewBindings.findChildViewById(rootView, id);
      if (speedTick75 == null) {
        break missingId;
      }

      id = R.id.text_1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_125;
      AppCompatTextView text125 = ViewBindings.findChildViewById(rootView, id);
      if (text125 == null) {
        break missingId;
      }

      id = R.id.text_15;
      AppCompatTextView text15 = ViewBindings.findChildViewById(rootView, id);
      if (text15 == null) {
        break missingId;
      }

      id = R.id.text_175;
      AppCompatTextView text175 = ViewBindings.findChildViewById(rootView, id);
      if (text175 == null) {
        break missingId;
      }

      id = R.id.text_2;
      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text_75;
      AppCompatTextView text75 = ViewBindings.findChildViewById(rootView, id);
      if (text75 == null) {
        break missingId;
      }

      // rootView goes in twice, once as the root and once, through the bottomSheet local, as the
      // sheet field.
      return new BottomSheetPlaybackSpeedSettingsBinding((LinearLayoutCompat) rootView, bottomSheet,
          close, speed125Layout, speed15Layout, speed175Layout, speed1Layout, speed2Layout,
          speed75Layout, speedTick1, speedTick125, speedTick15, speedTick175, speedTick2, speedTick75,
          text1, text125, text15, text175, text2, text75);
    }
    // Turns the numeric id into its resource name for the message; Resources.getResourceName
    // throws Resources.NotFoundException if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException, so a caller that catches a specific
    // exception type must catch this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
