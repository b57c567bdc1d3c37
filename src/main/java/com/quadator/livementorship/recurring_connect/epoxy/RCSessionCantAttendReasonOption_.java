/*
 * Builds one Epoxy list row for a can't-attend reason. Chained setters record a CantAttendReason,
 * a selection callback and a selected flag, and each returns this. Bind, unbind and visibility
 * events reach the four optional listener fields, and each listener is called only when it is
 * non-null. equals and hashCode compare the reason by value but compare the callback and listeners
 * only by whether they are set, so Epoxy diffing sees a model with a fresh lambda as unchanged.
 */
package com.quadator.livementorship.recurring_connect.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.livementorship.api.data.remote.response.CantAttendReason;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class RCSessionCantAttendReasonOption_ extends RCSessionCantAttendReasonOption implements GeneratedModel<RCSessionCantAttendReasonOption.RCSessionCantAttendReasonOptionHolder>, RCSessionCantAttendReasonOptionBuilder {
  /**
   * Each listener is optional, and each hook below checks it for null before calling it.
   */
  private OnModelBoundListener<RCSessionCantAttendReasonOption_, RCSessionCantAttendReasonOption.RCSessionCantAttendReasonOptionHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RCSessionCantAttendReasonOption_, RCSessionCantAttendReasonOption.RCSessionCantAttendReasonOptionHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RCSessionCantAttendReasonOption_, RCSessionCantAttendReasonOption.RCSessionCantAttendReasonOptionHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RCSessionCantAttendReasonOption_, RCSessionCantAttendReasonOption.RCSessionCantAttendReasonOptionHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public RCSessionCantAttendReasonOptionBuilder id_3(CharSequence id) {
    // Delegates to id(CharSequence) and returns the same instance, typed as the builder interface
    // so a builder chain can continue.
    return id(id);
  }

  @Override
  public void handlePostBind(RCSessionCantAttendReasonOption.RCSessionCantAttendReasonOptionHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null)  {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, RCSessionCantAttendReasonOption.RCSessionCantAttendReasonOptionHolder object, int position) {
    
  }

  @Override
  public void unbind(RCSessionCantAttendReasonOption.RCSessionCantAttendReasonOptionHolder object) {
    // The superclass unbind runs before the listener is notified, so the listener sees the holder
    // after the base unbind has finished.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RCSessionCantAttendReasonOption.RCSessionCantAttendReasonOptionHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is told before the superclass handles the change, which is the reverse of the
      // order in unbind.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RCSessionCantAttendReasonOption.RCSessionCantAttendReasonOptionHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RCSessionCantAttendReasonOption_ cantAttendReason(CantAttendReason cantAttendReason) {
    // onMutation is called before the field changes so Epoxy can check that a model already added
    // to a controller is not being altered.
    onMutation();
    // The reason is written straight to the field, while the callback and the selected flag go
    // through the superclass setters.
    this.cantAttendReason = cantAttendReason;
    return this;
  }

  @Override
  public RCSessionCantAttendReasonOption_ optionSelected(
      Function0<Unit> optionSelected) {
    onMutation();
    super.setOptionSelected(optionSelected);
    return this;
  }

  @Override
  public RCSessionCantAttendReasonOption_ selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  @Override
  public RCSessionCantAttendReasonOption_ id(long id) {
    // Returning this as the subclass keeps the subclass-only setters available further along a
    // chain.
    super.id(id);
    return this;
  }

  public RCSessionCantAttendReasonOption_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public RCSessionCantAttendReasonOption_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RCSessionCantAttendReasonOption.RCSessionCantAttendReasonOptionHolder createNewHolder(ViewParent parent) {
    // A new empty holder is made for each call, and parent is not used.
    return new RCSessionCantAttendReasonOption.RCSessionCantAttendReasonOptionHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RCSessionCantAttendReasonOption_)) {
      return false;
    }
    // The superclass fields are compared first, so two rows with different ids are unequal
    // whatever else matches.
    if (!super.equals(o)) {
      return false;
    }
    RCSessionCantAttendReasonOption_ that = (RCSessionCantAttendReasonOption_) o;
    // Listeners count only by presence, so two models holding different non-null listeners still
    // compare equal.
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
    // The reason comparison is null-safe: two nulls are equal, and a null on one side only makes
    // the models unequal.
    if (cantAttendReason != null ? !cantAttendReason.equals(that.cantAttendReason) : that.cantAttendReason != null) {
      return false;
    }
    // The callback counts only by presence, so a new lambda on each rebuild does not by itself
    // mark the row as changed.
    if ((getOptionSelected() == null) != (that.getOptionSelected() == null)) {
      return false;
    }
    if (getSelected() != that.getSelected()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so equal models hash alike: presence adds 1 or 0 at each step. For example,
    // with no listeners, a null reason, a callback and selected true, the last three steps add 0,
    // then 1, then 1, each after multiplying by 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (cantAttendReason != null ? cantAttendReason.hashCode() : 0);
    result = 31 * result + (getOptionSelected() != null ? 1 : 0);
    result = 31 * result + (getSelected() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The callback and listeners are left out, so only the reason, the selected flag and the
    // superclass text appear.
    return "RCSessionCantAttendReasonOption_{" +
        "cantAttendReason=" + cantAttendReason +
        ", selected=" + getSelected() +
        "}" + super.toString();
  }
}
