/*
 * Binds a ConstraintLayout-rooted challan block layout to twelve typed child views: a card bubble,
 * a pill button, three dividers, heading and sub-heading texts, a LinearLayout and four numbered
 * text views. bind is the only factory. It looks up each child by id in a fixed order and stops at
 * the first one that is absent, throwing a NullPointerException that names that id. When all are
 * found, it passes every view to the private constructor. The fields are final and set once, so a
 * binding always refers to the views found when bind ran.
 */
package com.quadator.payincash.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.payincash.R;

public final class ChallanBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bubble;

  @NonNull
  public final UnPillButton button;

  @NonNull
  public final UnDivider div1;

  @NonNull
  public final UnDivider div2;

  @NonNull
  public final UnDivider div3;

  @NonNull
  public final TextView heading;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView subHeading;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  private ChallanBlockBinding(@NonNull ConstraintLayout rootView, @NonNull CardView bubble,
      @NonNull UnPillButton button, @NonNull UnDivider div1, @NonNull UnDivider div2,
      @NonNull UnDivider div3, @NonNull TextView heading, @NonNull LinearLayout ll1,
      @NonNull TextView subHeading, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.button = button;
    this.div1 = div1;
    this.div2 = div2;
    this.div3 = div3;
    this.heading = heading;
    this.ll1 = ll1;
    this.subHeading = subHeading;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A view missing from the layout causes an exception here rather than a null field, so every
   * public field can be read without null checks.
   */
  @NonNull
  public static ChallanBlockBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the throw while id still holds the id that was not found. For example, if bubble,
    // button and div1 are found but div2 is not, id equals R.id.div2 when the block is left, and
    // the later lookups are never tried.
    missingId: {
      id = R.id.bubble;
      CardView bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.button;
      UnPillButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.div1;
      UnDivider div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.div2;
      UnDivider div2 = ViewBindings.findChildViewById(rootView, id);
      if (div2 == null) {
        break missingId;
      }

      id = R.id.div3;
      UnDivider div3 = ViewBindings.findChildViewById(rootView, id);
      if (div3 == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.sub_heading;
      TextView subHeading = ViewBindings.findChildViewById(rootView, id);
      if (subHeading == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast assumes the root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ChallanBlockBinding((ConstraintLayout) rootView, bubble, button, div1, div2, div3,
          heading, ll1, subHeading, tv1, tv2, tv3, tv4);
    }
    // getResourceName turns the numeric id into its resource name, so the error names the missing
    // view rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
