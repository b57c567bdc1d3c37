/*
 * Adds optional bind, unbind and visibility listeners and chainable id and show setters to the
 * reason-list header model. Each hook delegates to the parent and, if the listener for that event
 * is set, passes it this model, the holder and the event's values. The header has no settable data
 * of its own, so equality depends only on the parent's state and on which listeners exist.
 */
package com.quadator.livementorship.recurring_connect.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class RCSessionCantAttendReasonHeader_ extends RCSessionCantAttendReasonHeader implements GeneratedModel<RCSessionCantAttendReasonHeader.RCSessionCantAttendReasonHeaderHolder>, RCSessionCantAttendReasonHeaderBuilder {
  private OnModelBoundListener<RCSessionCantAttendReasonHeader_, RCSessionCantAttendReasonHeader.RCSessionCantAttendReasonHeaderHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RCSessionCantAttendReasonHeader_, RCSessionCantAttendReasonHeader.RCSessionCantAttendReasonHeaderHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RCSessionCantAttendReasonHeader_, RCSessionCantAttendReasonHeader.RCSessionCantAttendReasonHeaderHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RCSessionCantAttendReasonHeader_, RCSessionCantAttendReasonHeader.RCSessionCantAttendReasonHeaderHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Returns the builder type, so a header can be given its key through
   * RCSessionCantAttendReasonHeaderBuilder and still be chained.
   */
  public RCSessionCantAttendReasonHeaderBuilder id_3(CharSequence key) {
    id(key);
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final RCSessionCantAttendReasonHeaderHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final RCSessionCantAttendReasonHeaderHolder object, int position) {
    // Post-bind is the only point where the bound listener hears of a bind; pre-bind does nothing.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(RCSessionCantAttendReasonHeaderHolder holder) {
    // Parent unbind runs before the unbound listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      RCSessionCantAttendReasonHeaderHolder holder) {
    // Listener first, parent second; a listener that throws stops the parent's visibility
    // handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RCSessionCantAttendReasonHeaderHolder holder) {
    // Same order for the percentage-based callback, with the width and height figures passed
    // through unchanged.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * These overrides only narrow the return type to this class, so chains keep access to header
   * methods.
   */
  @Override
  public RCSessionCantAttendReasonHeader_ id(long id) {
    super.id(id);
    return this;
  }

  public RCSessionCantAttendReasonHeader_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RCSessionCantAttendReasonHeader_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RCSessionCantAttendReasonHeaderHolder createNewHolder(ViewParent parent) {
    // A new holder per call; the parent view is not used.
    return new RCSessionCantAttendReasonHeaderHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RCSessionCantAttendReasonHeader_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RCSessionCantAttendReasonHeader_ that = (RCSessionCantAttendReasonHeader_) o;
    // With no data fields, a header equals another whenever the parent says so and the same set of
    // listeners is non-null, so distinct listener objects never make two headers differ.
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
    // With parent hash h and no listeners the result is h·31^4 = h·923521; each present listener
    // adds 31 raised to its distance from the end, so the unbound listener alone adds 31^2 = 961.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the class name with empty braces, followed by the parent's description.
    return "RCSessionCantAttendReasonHeader_{"
        + "}"
        + super.toString();
  }
}
