/*
 * Binds the smaller tenure item layout, a LinearLayout root with five required children: heading,
 * priceText, rootUn, tag and toggleStart. The static bind method looks each one up by resource id
 * in that order, throws on the first that is absent, and otherwise builds the instance through the
 * private constructor. No inflate method is offered, so callers must inflate the layout first.
 */
package com.quadator.payment.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.tag.UnTagTextView;
import com.quadator.designsystem.platform.widget.toggle.UnToggleView;
import com.quadator.payment.R;

public final class TenureItemSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ConstraintLayout rootUn;

  @NonNull
  public final UnTagTextView tag;

  @NonNull
  public final UnToggleView toggleStart;

  /**
   * Reached only from bind, once all five lookups have succeeded.
   */
  private TenureItemSmallBinding(@NonNull LinearLayout rootView, @NonNull TextView heading,
      @NonNull TextView priceText, @NonNull ConstraintLayout rootUn, @NonNull UnTagTextView tag,
      @NonNull UnToggleView toggleStart) {
    this.rootView = rootView;
    this.heading = heading;
    this.priceText = priceText;
    this.rootUn = rootUn;
    this.tag = tag;
    this.toggleStart = toggleStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a LinearLayout; the cast happens only after every child is found, so a wrong
   * root type shows up as ClassCastException rather than as the missing-view error.
   */
  @NonNull
  public static TenureItemSmallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.root_un;
      ConstraintLayout rootUn = ViewBindings.findChildViewById(rootView, id);
      if (rootUn == null) {
        break missingId;
      }

      id = R.id.tag;
      UnTagTextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.toggle_start;
      UnToggleView toggleStart = ViewBindings.findChildViewById(rootView, id);
      if (toggleStart == null) {
        break missingId;
      }

      return new TenureItemSmallBinding((LinearLayout) rootView, heading, priceText, rootUn, tag,
          toggleStart);
    }
    // id still holds the lookup that failed: with heading present and priceText absent, the
    // message names price_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
