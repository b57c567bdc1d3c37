/*
 * Wraps ApplyReferralItem as a chainable Epoxy model. Builder-style setters write the discount
 * text, referral code, strip text, animation flag, post-animation callback and click listener onto
 * the base class, and each calls onMutation before the write. Epoxy then drives binding and
 * visibility through the overridden hooks, which forward to optional listener fields held here
 * when those are non-null. equals and hashCode decide whether Epoxy's diffing treats two instances
 * as the same content: strings are compared by value, the flag directly, and callbacks only by
 * whether they are present.
 */
package com.quadator.checkout.epoxymodels;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.checkout.interfaces.CheckoutClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ApplyReferralItem_ extends ApplyReferralItem implements GeneratedModel<ApplyReferralItem.ViewHolder> {
  /**
   * These four hooks start as null, and every call site in this class checks for null first, so an
   * unset hook is skipped.
   */
  private OnModelBoundListener<ApplyReferralItem_, ApplyReferralItem.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ApplyReferralItem_, ApplyReferralItem.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ApplyReferralItem_, ApplyReferralItem.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ApplyReferralItem_, ApplyReferralItem.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ApplyReferralItem_() {
    super();
  }

  /**
   * Does nothing in this model.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final ApplyReferralItem.ViewHolder holder,
      final int position) {
    
  }

  /**
   * Runs after the holder has been bound, so the bound listener sees a holder that already shows
   * this model's values; position is passed through unchanged.
   */
  @Override
  public void handlePostBind(final ApplyReferralItem.ViewHolder holder, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    
  }

  @Override
  public void unbind(ApplyReferralItem.ViewHolder holder) {
    // The base unbind runs first, so the unbound listener is notified only after the base class
    // has finished its own unbind work.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ApplyReferralItem.ViewHolder holder) {
    // Unlike unbind, the listener is notified before the base class reacts to the new visibility
    // state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ApplyReferralItem.ViewHolder holder) {
    // Percentages and pixel sizes reach the listener exactly as received, before the base class
    // handles them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public ApplyReferralItem_ listener(CheckoutClickListener listener) {
    // onMutation runs before the write so Epoxy can reject a change to a model that is already
    // part of a built list. Returning this lets calls chain, e.g. new
    // ApplyReferralItem_().id(1).referralCode(code).showAnimation(true).
    onMutation();
    super.setListener(listener);
    return this;
  }

  public ApplyReferralItem_ discountText(String discountText) {
    onMutation();
    super.setDiscountText(discountText);
    return this;
  }

  public ApplyReferralItem_ referralCode(String referralCode) {
    onMutation();
    super.setReferralCode(referralCode);
    return this;
  }

  public ApplyReferralItem_ showAnimation(boolean showAnimation) {
    onMutation();
    super.setShowAnimation(showAnimation);
    return this;
  }

  public ApplyReferralItem_ postAnimation(Function0<Unit> postAnimation) {
    onMutation();
    super.setPostAnimation(postAnimation);
    return this;
  }

  public ApplyReferralItem_ stripText(String stripText) {
    onMutation();
    super.setStripText(stripText);
    return this;
  }

  /**
   * id and show only narrow the return type to this class, so a chain that starts with them can
   * continue into the setters above. They do not call onMutation here.
   */
  @Override
  public ApplyReferralItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ApplyReferralItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ApplyReferralItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The parent is not used, and each call returns a fresh, empty holder.
   */
  @Override
  public ApplyReferralItem.ViewHolder createNewHolder(ViewParent parent) {
    return new ApplyReferralItem.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    // super.equals checks the base fields first. After that, the four hooks, the listener and
    // postAnimation are compared only by whether they are null. Two models that differ only in
    // which callback object they hold therefore count as equal, and a changed callback alone does
    // not make them differ.
    if (o == this) return true;
    if (!(o instanceof ApplyReferralItem_)) return false;
    if (!super.equals(o)) return false;
    ApplyReferralItem_ that = (ApplyReferralItem_) o;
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
    if ((getListener() == null) != (that.getListener() == null)) {
      return false;
    }
    if (getDiscountText() != null ? !getDiscountText().equals(that.getDiscountText()) : that.getDiscountText() != null) {
      return false;
    }
    if (getReferralCode() != null ? !getReferralCode().equals(that.getReferralCode()) : that.getReferralCode() != null) {
      return false;
    }
    // showAnimation is a primitive boolean and is compared directly.
    if (getShowAnimation() != that.getShowAnimation()) {
      return false;
    }
    if ((getPostAnimation() == null) != (that.getPostAnimation() == null)) {
      return false;
    }
    if (getStripText() != null ? !getStripText().equals(that.getStripText()) : that.getStripText() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field for field: callbacks add 1 or 0 by presence, and strings add their own
    // hashCode. Example: with super.hashCode() = 1 and every field null or false, the ten steps
    // give 31^10, which wraps around because int multiplication overflows silently. Equal models
    // still get equal hashes.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getListener() != null ? 1 : 0);
    result = 31 * result + (getDiscountText() != null ? getDiscountText().hashCode() : 0);
    result = 31 * result + (getReferralCode() != null ? getReferralCode().hashCode() : 0);
    result = 31 * result + (getShowAnimation() ? 1 : 0);
    result = 31 * result + (getPostAnimation() != null ? 1 : 0);
    result = 31 * result + (getStripText() != null ? getStripText().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // postAnimation and the four hooks are left out. The listener is printed through its own
    // toString, and the base class text follows the closing brace.
    return "ApplyReferralItem_{" +
        "listener=" + getListener() +
        ", discountText=" + getDiscountText() +
        ", referralCode=" + getReferralCode() +
        ", showAnimation=" + getShowAnimation() +
        ", stripText=" + getStripText() +
        "}" + super.toString();
  }
}
