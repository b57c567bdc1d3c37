/*
 * Exposes CheckoutBenefitsDropDownItem as a chainable Epoxy model holding a text, a block type,
 * goal details, an expanded flag and a click callback, each set through a setter that calls
 * onMutation first. Bind, unbind and visibility callbacks from Epoxy pass through the overrides
 * here and reach optional listener fields when those are non-null. equals and hashCode define what
 * Epoxy's diffing treats as unchanged content: text, block type and goal details are compared by
 * value, expanded directly, and the click callback only by presence.
 */
package com.quadator.checkout.epoxymodels;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.checkout.data.remote.subscriptionListingData.Goal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CheckoutBenefitsDropDownItem_ extends CheckoutBenefitsDropDownItem implements GeneratedModel<CheckoutBenefitsDropDownItem.ViewHolder> {
  /**
   * These four hooks start as null, and each call site below checks for null, so an unset hook is
   * skipped.
   */
  private OnModelBoundListener<CheckoutBenefitsDropDownItem_, CheckoutBenefitsDropDownItem.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CheckoutBenefitsDropDownItem_, CheckoutBenefitsDropDownItem.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CheckoutBenefitsDropDownItem_, CheckoutBenefitsDropDownItem.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CheckoutBenefitsDropDownItem_, CheckoutBenefitsDropDownItem.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public CheckoutBenefitsDropDownItem_() {
    super();
  }

  /**
   * Does nothing in this model.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder,
      final CheckoutBenefitsDropDownItem.ViewHolder holder, final int position) {
    
  }

  /**
   * Runs once the holder has been bound, so the bound listener sees the holder already showing
   * this model's values.
   */
  @Override
  public void handlePostBind(final CheckoutBenefitsDropDownItem.ViewHolder holder,
      final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    
  }

  @Override
  public void unbind(CheckoutBenefitsDropDownItem.ViewHolder holder) {
    // The base unbind runs before the unbound listener is told, so the listener sees the holder
    // after the base class has finished with it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      CheckoutBenefitsDropDownItem.ViewHolder holder) {
    // The listener is notified before the base class handles the new state, which is the reverse
    // of the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CheckoutBenefitsDropDownItem.ViewHolder holder) {
    // Visibility percentages and pixel sizes are forwarded unchanged, and the base class runs
    // afterwards.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public CheckoutBenefitsDropDownItem_ text(String text) {
    // onMutation runs before each write so Epoxy can reject changes to a model that is already in
    // a built list. Returning this allows chains such as
    // .id("benefit").text(label).expanded(false).
    onMutation();
    super.setText(text);
    return this;
  }

  public CheckoutBenefitsDropDownItem_ onClick(Function0<Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  /**
   * expanded takes part in equals and hashCode, so a rebuilt list with the flag flipped is seen as
   * changed content for this item.
   */
  public CheckoutBenefitsDropDownItem_ expanded(boolean expanded) {
    onMutation();
    super.setExpanded(expanded);
    return this;
  }

  public CheckoutBenefitsDropDownItem_ blockType(String blockType) {
    onMutation();
    super.setBlockType(blockType);
    return this;
  }

  /**
   * goalDetails is compared with Goal.equals, so Goal's own definition of equality decides whether
   * a change to its contents is noticed.
   */
  public CheckoutBenefitsDropDownItem_ goalDetails(Goal goalDetails) {
    onMutation();
    super.setGoalDetails(goalDetails);
    return this;
  }

  /**
   * id and show only narrow the return type for chaining. Unlike the setters above, they do not
   * call onMutation here.
   */
  @Override
  public CheckoutBenefitsDropDownItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CheckoutBenefitsDropDownItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CheckoutBenefitsDropDownItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The parent is ignored, and each call returns a new, empty holder.
   */
  @Override
  public CheckoutBenefitsDropDownItem.ViewHolder createNewHolder(ViewParent parent) {
    return new CheckoutBenefitsDropDownItem.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    // super.equals checks the base fields first. The four hooks are then compared only by whether
    // they are null, and the remaining fields are compared one by one below.
    if (o == this) return true;
    if (!(o instanceof CheckoutBenefitsDropDownItem_)) return false;
    if (!super.equals(o)) return false;
    CheckoutBenefitsDropDownItem_ that = (CheckoutBenefitsDropDownItem_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    // onClick is compared by presence only, so replacing one non-null callback with another leaves
    // the two models equal.
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    if (getExpanded() != that.getExpanded()) {
      return false;
    }
    if (getBlockType() != null ? !getBlockType().equals(that.getBlockType()) : that.getBlockType() != null) {
      return false;
    }
    if (getGoalDetails() != null ? !getGoalDetails().equals(that.getGoalDetails()) : that.getGoalDetails() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows the same field order as equals. Because later steps keep multiplying by 31, position
    // matters: expanded = true adds 1 at the seventh step, and the blockType and goalDetails steps
    // after it scale that to 1 × 31² = 961 in the final sum. Overflow wraps silently in int
    // arithmetic.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getText() != null ? getText().hashCode() : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    result = 31 * result + (getExpanded() ? 1 : 0);
    result = 31 * result + (getBlockType() != null ? getBlockType().hashCode() : 0);
    result = 31 * result + (getGoalDetails() != null ? getGoalDetails().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // onClick and the hooks are not printed, and the base class text is appended after the closing
    // brace.
    return "CheckoutBenefitsDropDownItem_{" +
        "text=" + getText() +
        ", expanded=" + getExpanded() +
        ", blockType=" + getBlockType() +
        ", goalDetails=" + getGoalDetails() +
        "}" + super.toString();
  }
}
