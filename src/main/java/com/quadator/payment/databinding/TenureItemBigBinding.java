/*
 * Holds typed references to the views of one tenure item whose root is a LinearLayout, so callers
 * reach each child without repeated id lookups. A caller passes an already inflated view tree to
 * the static bind method, which looks up seventeen required children by resource id in a fixed
 * order and hands them to the private constructor. If any child is absent, bind throws instead of
 * returning a partial object. All fields are final and set once, so an instance stays tied to the
 * tree it was bound against, and a reinflated tree needs a fresh bind call.
 */
package com.quadator.payment.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.tag.UnTagTextView;
import com.quadator.designsystem.platform.widget.toggle.UnToggleView;
import com.quadator.payment.R;

public final class TenureItemBigBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view given to bind, narrowed to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final UnButtonNew button;

  @NonNull
  public final UnDivider divider1;

  @NonNull
  public final UnDivider divider2;

  @NonNull
  public final TextView emiDiscount;

  @NonNull
  public final TextView emiValue;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView interestCharged;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final TextView priceText;

  /**
   * Found by id among the descendants of rootView, so it is a different view from the LinearLayout
   * root.
   */
  @NonNull
  public final ConstraintLayout rootUn;

  @NonNull
  public final UnTagTextView tag;

  @NonNull
  public final UnToggleView toggleStart;

  @NonNull
  public final TextView totalValue;

  private TenureItemBigBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier1,
      @NonNull UnButtonNew button, @NonNull UnDivider divider1, @NonNull UnDivider divider2,
      @NonNull TextView emiDiscount, @NonNull TextView emiValue, @NonNull TextView heading,
      @NonNull TextView interestCharged, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull LinearLayout ll4, @NonNull TextView priceText,
      @NonNull ConstraintLayout rootUn, @NonNull UnTagTextView tag,
      @NonNull UnToggleView toggleStart, @NonNull TextView totalValue) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.button = button;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.emiDiscount = emiDiscount;
    this.emiValue = emiValue;
    this.heading = heading;
    this.interestCharged = interestCharged;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.priceText = priceText;
    this.rootUn = rootUn;
    this.tag = tag;
    this.toggleStart = toggleStart;
    this.totalValue = totalValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a LinearLayout holding a descendant for each id below, each of
   * the declared widget class. A ViewGroup root of another type can pass every lookup and still
   * fail the cast at construction with ClassCastException.
   */
  @NonNull
  public static TenureItemBigBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id just tried,
    // while the success path returns from inside it, so the throw below runs only when a view is
    // missing.
    missingId: {
      // Lookups stop at the first gap, so when several views are missing only the earliest in this
      // order is reported; with divider2 and tag both absent, the message names divider2.
      id = R.id.barrier1;
      // ViewBindings.findChildViewById searches the children of rootView rather than rootView
      // itself and returns null when no view has the id.
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.button;
      UnButtonNew button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.divider1;
      UnDivider divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      UnDivider divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.emi_discount;
      TextView emiDiscount = ViewBindings.findChildViewById(rootView, id);
      if (emiDiscount == null) {
        break missingId;
      }

      id = R.id.emi_value;
      TextView emiValue = ViewBindings.findChildViewById(rootView, id);
      if (emiValue == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.interest_charged;
      TextView interestCharged = ViewBindings.findChildViewById(rootView, id);
      if (interestCharged == null) {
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

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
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

      id = R.id.total_value;
      TextView totalValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      return new TenureItemBigBinding((LinearLayout) rootView, barrier1, button, divider1,
          divider2, emiDiscount, emiValue, heading, interestCharged, ll1, ll2, ll3, ll4, priceText,
          rootUn, tag, toggleStart, totalValue);
    }
    // Worked case: barrier1 is found but button is not, so the break leaves id at R.id.button,
    // getResourceName turns it into a name of the form package:id/button, and that name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
