/*
 * Turns FeedbackHeader into a concrete list model for the feedback header row and adds four
 * optional listener hooks around binding, unbinding and visibility. The list framework creates the
 * holder through createNewHolder, then calls handlePreBind, binds, and finally calls
 * handlePostBind. unbind and the two visibility callbacks pass each event to the parent class and
 * to a listener when one is present. equals and hashCode treat each listener only as present or
 * absent, so a diff decides whether to rebind a row from the parent's state plus those four flags.
 */
package com.quadator.livementorship.epoxy_models.feedbackmodel;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class FeedbackHeader_ extends FeedbackHeader
    implements GeneratedModel<FeedbackHeader.LiveDoubtFeedbackHeaderHolder> {
  /**
   * Each listener starts out null, and every use below checks for null first, so an absent
   * listener is simply skipped.
   */
  private OnModelBoundListener<FeedbackHeader_, LiveDoubtFeedbackHeaderHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FeedbackHeader_, LiveDoubtFeedbackHeaderHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<FeedbackHeader_, LiveDoubtFeedbackHeaderHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<FeedbackHeader_, LiveDoubtFeedbackHeaderHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * There is nothing to prepare before binding, and the method stays empty so the holder goes
   * straight to the parent's bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, LiveDoubtFeedbackHeaderHolder bindingRoot,
      final int position) {
  }

  @Override
  public void handlePostBind(LiveDoubtFeedbackHeaderHolder bindingRoot, int position) {
    // Runs after the parent has bound the holder, so the listener sees a filled holder together
    // with its adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, bindingRoot, position);
    }
  }

  @Override
  public void unbind(LiveDoubtFeedbackHeaderHolder bindingRoot) {
    // The parent releases the holder first, so the listener gets a holder that is already unbound.
    super.unbind(bindingRoot);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, bindingRoot);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      LiveDoubtFeedbackHeaderHolder bindingRoot) {
    // Here the listener runs before the parent's handler, which is the reverse of the order in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, bindingRoot, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, bindingRoot);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LiveDoubtFeedbackHeaderHolder bindingRoot) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, bindingRoot, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, bindingRoot);
  }

  /**
   * Overridden only to narrow the return type, so that chained calls such as id(...).show(...)
   * keep the FeedbackHeader_ type.
   */
  @Override
  public FeedbackHeader_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FeedbackHeader_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FeedbackHeader_ show(boolean show) {
    super.show(show);
    return this;
  }


  @Override
  public LiveDoubtFeedbackHeaderHolder createNewHolder(ViewParent parent) {
    return new LiveDoubtFeedbackHeaderHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FeedbackHeader_)) return false;
    if (!super.equals(o)) return false;
    FeedbackHeader_ that = (FeedbackHeader_) o;
    // Listeners are compared only by presence and not by identity: two headers that hold different
    // bound listeners still compare equal.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // For example, with parent hash h and only the bound listener set, the result is (31h + 1) *
    // 31^3. With no listener set it is h * 31^4, which agrees with equals looking only at
    // presence.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // This class adds no fields of its own besides the listeners, so only the empty braces come
    // before the parent's text.
    return "FeedbackHeader_{" +
        "}" + super.toString();
  }
}
