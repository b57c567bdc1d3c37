/*
 * Extends ApplyReferralItem as an Epoxy generated model for the referral-code row on the checkout
 * screen. Each fluent setter calls onMutation before delegating to the base setter, so Epoxy can
 * catch changes made after the model was added to a controller. addTo records the model for debug
 * validation, and the pre-bind and post-bind hooks then check that its state has not changed since
 * it was added. The four optional lifecycle listeners are called around bind, unbind and
 * visibility events. equals and hashCode define the value identity Epoxy uses when diffing to
 * decide whether a row must be rebound.
 */
package com.quadator.unacademyhome.checkout.epoxyModels;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.unacademyhome.checkout.interfaces.CheckoutClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ApplyReferralItem_ extends ApplyReferralItem implements GeneratedModel<ApplyReferralItem.ViewHolder> {
  /**
   * Stays null unless set elsewhere. When null, the matching callback is skipped. Its null-ness,
   * not its identity, takes part in equals and hashCode.
   */
  private OnModelBoundListener<ApplyReferralItem_, ApplyReferralItem.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ApplyReferralItem_, ApplyReferralItem.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ApplyReferralItem_, ApplyReferralItem.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ApplyReferralItem_, ApplyReferralItem.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Narrows the return only to EpoxyModel, so chaining after id(long) loses the subtype's setters.
   * The CharSequence overload returns ApplyReferralItem_ instead.
   */
  @Override
  @SuppressWarnings({"unchecked", "MethodOverridesIncompleteMethod"})
  public EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ApplyReferralItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The base addTo must run first so the model is attached. Debug validation then captures its
    // state, and the later validateStateHasNotChangedSinceAdded calls compare against that
    // snapshot.
    addWithDebugValidation(controller);
  }

  public ApplyReferralItem_ listener(CheckoutClickListener listener) {
    // This must come before the setter so that a model already added to a controller is flagged
    // before its state changes.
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

  /**
   * The callback is compared only by null-ness in equals, so replacing one non-null lambda with
   * another does not count as a change when diffing.
   */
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

  @Override
  public ApplyReferralItem.ViewHolder createNewHolder(ViewParent parent) {
    // The parent is ignored. Each call returns a fresh holder, and the base class fills in its
    // views later.
    return new ApplyReferralItem.ViewHolder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ApplyReferralItem.ViewHolder object,
      final int position) {
    // Throws with this message if any field covered by hashCode was changed between addTo and
    // bind, for example a discountText set on a model that was already added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ApplyReferralItem.ViewHolder object, int position) {
    // The bound listener runs before the second validation, so a listener that mutates the model
    // is also caught as a change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ApplyReferralItem.ViewHolder object) {
    // The base unbind runs before the listener, so the listener sees the holder after the base
    // class has released it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ApplyReferralItem.ViewHolder object) {
    // The listener is notified before the base implementation reacts to the new state. The
    // visibility-changed override below uses the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ApplyReferralItem.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ApplyReferralItem_)) return false;
    if (!super.equals(o)) return false;
    ApplyReferralItem_ that = (ApplyReferralItem_) o;
    // Listeners and callbacks are compared only by whether they are null. Two models whose
    // listeners are different non-null objects, with equal texts and flags, are therefore equal
    // and will not be rebound.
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
    // Text fields use value equality with null handling: null equals only null, and "10% off"
    // equals another "10% off" string.
    if (getDiscountText() != null ? !getDiscountText().equals(that.getDiscountText()) : that.getDiscountText() != null) {
      return false;
    }
    if (getReferralCode() != null ? !getReferralCode().equals(that.getReferralCode()) : that.getReferralCode() != null) {
      return false;
    }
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
    // Mirrors equals field by field so that equal models hash equally. Each listener or callback
    // adds 1 if set and 0 if not, and each step multiplies the running result by 31 before adding.
    // For example, one set listener with every other field null or false yields 31 times the
    // previous result plus 1 at that step.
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
    // Leaves out postAnimation and the four lifecycle listeners, and appends the base class's own
    // string at the end.
    return "ApplyReferralItem_{" +
        "listener=" + getListener() +
        ", discountText=" + getDiscountText() +
        ", referralCode=" + getReferralCode() +
        ", showAnimation=" + getShowAnimation() +
        ", stripText=" + getStripText() +
        "}" + super.toString();
  }
}
