/*
 * Wraps the manual-reason list model so it can be configured by chained calls and observed through
 * optional listeners. Each lifecycle hook runs the parent's version and, when the matching
 * listener field is non-null, passes this model, the holder and the hook's values to that
 * listener. The feedback callback set through feedbackInput is the only state of its own that
 * takes part in equals and hashCode, alongside the parent's state and which listeners are present.
 */
package com.quadator.livementorship.recurring_connect.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class RCSessionCantAttendManualReason_ extends RCSessionCantAttendManualReason implements GeneratedModel<RCSessionCantAttendManualReason.RCSessionCantAttendManualReasonHolder>, RCSessionCantAttendManualReasonBuilder {
  private OnModelBoundListener<RCSessionCantAttendManualReason_, RCSessionCantAttendManualReason.RCSessionCantAttendManualReasonHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RCSessionCantAttendManualReason_, RCSessionCantAttendManualReason.RCSessionCantAttendManualReasonHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RCSessionCantAttendManualReason_, RCSessionCantAttendManualReason.RCSessionCantAttendManualReasonHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RCSessionCantAttendManualReason_, RCSessionCantAttendManualReason.RCSessionCantAttendManualReasonHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Builder-typed alias for id(CharSequence), so code holding the builder interface can set the
   * key and keep chaining on the same object.
   */
  public RCSessionCantAttendManualReasonBuilder id_3(CharSequence key) {
    id(key);
    return this;
  }

  /**
   * Left empty: nothing happens before binding, unlike handlePostBind, which notifies the bound
   * listener.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final RCSessionCantAttendManualReasonHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final RCSessionCantAttendManualReasonHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(RCSessionCantAttendManualReasonHolder holder) {
    // The parent's unbind runs first, so the unbound listener is told only after the parent has
    // finished with the holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      RCSessionCantAttendManualReasonHolder holder) {
    // The listener is notified before the parent's handling, the reverse of the order used in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RCSessionCantAttendManualReasonHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public RCSessionCantAttendManualReason_ feedbackInput(
      Function1<? super String, Unit> feedbackInput) {
    // onMutation comes before the store so that Epoxy's model validation can catch a change made
    // after the model was handed to a controller.
    onMutation();
    super.setFeedbackInput(feedbackInput);
    return this;
  }

  @Override
  public RCSessionCantAttendManualReason_ id(long id) {
    super.id(id);
    return this;
  }

  public RCSessionCantAttendManualReason_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RCSessionCantAttendManualReason_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RCSessionCantAttendManualReasonHolder createNewHolder(ViewParent parent) {
    // The parent view is ignored; each call returns a fresh holder.
    return new RCSessionCantAttendManualReasonHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RCSessionCantAttendManualReason_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RCSessionCantAttendManualReason_ that = (RCSessionCantAttendManualReason_) o;
    // Listeners count only by presence, not identity, so two models with different listener
    // objects still compare equal, and swapping a listener alone does not show up as a change in a
    // diff.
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
    // Two null callbacks are equal; otherwise the stored callback's own equals method decides.
    if (getFeedbackInput() != null ? !getFeedbackInput().equals(that.getFeedbackInput()) : that.getFeedbackInput() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 when present and 0 when absent, in a fixed order. With parent hash h,
    // only the bound listener set and no callback, the result is h·31^5 + 31^4 = h·28629151 +
    // 923521, with int overflow wrapping.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getFeedbackInput() != null ? getFeedbackInput().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // No fields of this class are printed; the braces stay empty and the parent's string follows.
    return "RCSessionCantAttendManualReason_{"
        + "}"
        + super.toString();
  }
}
