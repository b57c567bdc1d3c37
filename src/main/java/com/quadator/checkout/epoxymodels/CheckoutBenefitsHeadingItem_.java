/*
 * Wraps CheckoutBenefitsHeadingItem as a chainable Epoxy model whose only field of its own is a
 * text, set through text() after an onMutation check. Bind, unbind and visibility callbacks from
 * Epoxy pass through the overrides here and reach optional listener fields when those are
 * non-null. equals and hashCode compare the text by value and each listener only by whether it is
 * set.
 */
package com.quadator.checkout.epoxymodels;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class CheckoutBenefitsHeadingItem_ extends CheckoutBenefitsHeadingItem implements GeneratedModel<CheckoutBenefitsHeadingItem.ViewHolder> {
  /**
   * These four hooks start as null, and every call site below checks for null before calling.
   */
  private OnModelBoundListener<CheckoutBenefitsHeadingItem_, CheckoutBenefitsHeadingItem.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CheckoutBenefitsHeadingItem_, CheckoutBenefitsHeadingItem.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CheckoutBenefitsHeadingItem_, CheckoutBenefitsHeadingItem.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CheckoutBenefitsHeadingItem_, CheckoutBenefitsHeadingItem.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public CheckoutBenefitsHeadingItem_() {
    super();
  }

  /**
   * Does nothing in this model.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder,
      final CheckoutBenefitsHeadingItem.ViewHolder holder, final int position) {
    
  }

  /**
   * Runs after binding, so the listener receives a holder that already shows this model's text.
   */
  @Override
  public void handlePostBind(final CheckoutBenefitsHeadingItem.ViewHolder holder,
      final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    
  }

  @Override
  public void unbind(CheckoutBenefitsHeadingItem.ViewHolder holder) {
    // The base class unbinds first, and only then is the unbound listener called.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      CheckoutBenefitsHeadingItem.ViewHolder holder) {
    // The listener hears about the new state before the base class does.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CheckoutBenefitsHeadingItem.ViewHolder holder) {
    // Sizes and percentages are forwarded unchanged, and then the base class handles them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public CheckoutBenefitsHeadingItem_ text(String text) {
    // onMutation guards the write so Epoxy can refuse changes to a model already in a built list.
    // Returning this allows chains such as .id("heading").text(title).
    onMutation();
    super.setText(text);
    return this;
  }

  /**
   * id and show narrow the return type for chaining and skip onMutation here.
   */
  @Override
  public CheckoutBenefitsHeadingItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CheckoutBenefitsHeadingItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CheckoutBenefitsHeadingItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The parent is ignored, and every call returns a new, empty holder.
   */
  @Override
  public CheckoutBenefitsHeadingItem.ViewHolder createNewHolder(ViewParent parent) {
    return new CheckoutBenefitsHeadingItem.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    // super.equals covers the base fields, the hooks count only by presence, and a null text
    // equals only another null text.
    if (o == this) return true;
    if (!(o instanceof CheckoutBenefitsHeadingItem_)) return false;
    if (!super.equals(o)) return false;
    CheckoutBenefitsHeadingItem_ that = (CheckoutBenefitsHeadingItem_) o;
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
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with super.hashCode() = 1, no hooks and text "A" (hashCode 65), the four hook steps
    // give 31^4 = 923521, and the last step gives 31 × 923521 + 65 = 28629216.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getText() != null ? getText().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The hooks are not printed, and the base class text follows the closing brace.
    return "CheckoutBenefitsHeadingItem_{" +
        "text=" + getText() +
        "}" + super.toString();
  }
}
