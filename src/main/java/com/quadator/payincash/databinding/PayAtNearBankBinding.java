/*
 * Binds a ConstraintLayout-rooted pay-at-near-bank layout to fifteen typed child views: a
 * PulseItem bubble, a pill button, three dividers, heading and sub-heading texts, two
 * LinearLayouts, a plain top bar View and five numbered text views. bind looks each one up by id
 * in declaration order and builds the binding only if all are present. The first absent view ends
 * the search with a NullPointerException that names its resource. Each field is final and assigned
 * once in the private constructor, so callers get non-null views for the whole life of the
 * binding.
 */
package com.quadator.payincash.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.payincash.R;
import com.quadator.payincash.customComponent.PulseItem;

public final class PayAtNearBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PulseItem bubble;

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
  public final LinearLayout ll2;

  @NonNull
  public final TextView subHeading;

  /**
   * Typed only as View, so the top bar offers no widget-specific methods without a cast.
   */
  @NonNull
  public final View topBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  private PayAtNearBankBinding(@NonNull ConstraintLayout rootView, @NonNull PulseItem bubble,
      @NonNull UnPillButton button, @NonNull UnDivider div1, @NonNull UnDivider div2,
      @NonNull UnDivider div3, @NonNull TextView heading, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull TextView subHeading, @NonNull View topBar,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.button = button;
    this.div1 = div1;
    this.div2 = div2;
    this.div3 = div3;
    this.heading = heading;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.subHeading = subHeading;
    this.topBar = topBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A layout lacking any of the fifteen ids fails here, when bind runs, rather than leaving a
   * field null.
   */
  @NonNull
  public static PayAtNearBankBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Every lookup sets id first and breaks out of this labeled block when the view is missing, so
    // control reaches the throw with id naming the failed lookup. For example, with bubble through
    // ll1 all present and ll2 absent, id is R.id.ll2 on exit, and sub_heading, top_bar and tv1 to
    // tv5 are never looked up.
    missingId: {
      id = R.id.bubble;
      PulseItem bubble = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.sub_heading;
      TextView subHeading = ViewBindings.findChildViewById(rootView, id);
      if (subHeading == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // Looked up as a plain View, so a view of any type carrying the top_bar id passes this
      // check.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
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

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new PayAtNearBankBinding((ConstraintLayout) rootView, bubble, button, div1, div2, div3,
          heading, ll1, ll2, subHeading, topBar, tv1, tv2, tv3, tv4, tv5);
    }
    // The numeric id is converted to its resource name, so the message identifies the missing view
    // by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
