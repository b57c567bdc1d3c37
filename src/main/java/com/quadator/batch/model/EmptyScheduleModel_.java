/*
 * Wraps EmptyScheduleModel as an Epoxy model with chainable setters, optional bound, unbound and
 * visibility listeners, and value equality over the description text and subtext. Epoxy creates
 * the Holder through createNewHolder. It then calls handlePreBind, the inherited bind and
 * handlePostBind in that order, and calls unbind when the view is recycled. equals and hashCode
 * decide whether two models count as the same content when Epoxy diffs them. Listeners count only
 * by whether they are set.
 */
package com.quadator.batch.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class EmptyScheduleModel_ extends EmptyScheduleModel implements GeneratedModel<EmptyScheduleModel.Holder> {
  /**
   * Each listener is optional. A null field means its callback step is skipped, and equals and
   * hashCode look only at whether it is null.
   */
  private OnModelBoundListener<EmptyScheduleModel_, EmptyScheduleModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EmptyScheduleModel_, EmptyScheduleModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EmptyScheduleModel_, EmptyScheduleModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EmptyScheduleModel_, EmptyScheduleModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Returns this typed as EmptyScheduleModel_ so id calls can chain with show and the other
   * methods of this class.
   */
  public EmptyScheduleModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EmptyScheduleModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EmptyScheduleModel.Holder createNewHolder(ViewParent parent) {
    return new EmptyScheduleModel.Holder();
  }

  /**
   * No work happens before binding. The extra behaviour of this class sits in handlePostBind,
   * unbind and the visibility callbacks.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder_, final EmptyScheduleModel.Holder holder,
      final int position) {
  }

  @Override
  public void handlePostBind(final EmptyScheduleModel.Holder holder, int position) {
    // Runs after the inherited bind, so a listener sees the holder already filled with this
    // model's data.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(EmptyScheduleModel.Holder holder) {
    // The superclass unbind runs first, so the listener is told only after the model has released
    // the view.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EmptyScheduleModel.Holder holder) {
    // Here the listener fires before the superclass handler, which is the reverse of the order in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EmptyScheduleModel.Holder holder) {
    // Like the state callback, the listener gets the visible fractions and pixel sizes before the
    // superclass handles them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof EmptyScheduleModel_)) return false;
    if (!super.equals(o)) return false;
    EmptyScheduleModel_ that = (EmptyScheduleModel_) o;
    // Only presence is compared. Two models holding different but non-null listener objects are
    // equal, so swapping a listener alone does not make the models differ.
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
    // Null-safe comparison: two null texts are equal, while a null and a non-null text are not.
    if (getDescText() != null ? !getDescText().equals(that.getDescText()) : that.getDescText() != null) {
      return false;
    }
    if (getDescSubText() != null ? !getDescSubText().equals(that.getDescSubText()) : that.getDescSubText() != null) {
      return false;
    }
   return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field. With all four listeners null and both texts null, the result
    // is super.hashCode() times 31 to the sixth power, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getDescText() != null ? getDescText().hashCode() : 0);
    result = 31 * result + (getDescSubText() != null ? getDescSubText().hashCode() : 0);
   return result;
  }

  @Override
  public String toString() {
    // The superclass string is appended after the closing brace, so the inherited state follows
    // the description fields.
    return "EmptyScheduleModel_{"
        + "descText=" + getDescText()
        + ", descSubText=" + getDescSubText()
        + "}"
        + super.toString();
  }

  @Override
  public EmptyScheduleModel_ id(long id) {
    super.id(id);
    return this;
  }
}
