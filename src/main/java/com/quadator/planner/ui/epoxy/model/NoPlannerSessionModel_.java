/*
 * Describes one Epoxy list row built from an UnEmptyStateView.Data value and a click callback.
 * Both setters call onMutation, write through superclass setters and return this so they can be
 * chained. Epoxy compares models through equals and hashCode to decide whether the row needs
 * rebinding, and builds a holder with createNewHolder. It also calls the bind, unbind and
 * visibility hooks, and each hook passes the event to its listener when one is set.
 */
package com.quadator.planner.ui.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.designsystem.platform.widget.UnEmptyStateView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class NoPlannerSessionModel_ extends NoPlannerSessionModel implements GeneratedModel<NoPlannerSessionModel.Holder> {
  /**
   * Optional callbacks that receive this model and the holder. equals and hashCode check only
   * whether each one is set.
   */
  private OnModelBoundListener<NoPlannerSessionModel_, NoPlannerSessionModel.Holder> boundListener;
  private OnModelUnboundListener<NoPlannerSessionModel_, NoPlannerSessionModel.Holder> unboundListener;
  private OnModelVisibilityStateChangedListener<NoPlannerSessionModel_, NoPlannerSessionModel.Holder> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<NoPlannerSessionModel_, NoPlannerSessionModel.Holder> visibilityChangedListener;

  @Override
  public void handlePreBind(EpoxyViewHolder holder, NoPlannerSessionModel.Holder viewObject,
      int position) {
  }

  /**
   * Notifies the bound listener, if one is set, with this model, the holder and its position.
   */
  @Override
  public void handlePostBind(NoPlannerSessionModel.Holder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
  }

  /**
   * The superclass unbind runs first, so the listener is told only after the holder is released.
   */
  @Override
  public void unbind(NoPlannerSessionModel.Holder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  /**
   * The listener hears the new state before the superclass handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, NoPlannerSessionModel.Holder holder) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, NoPlannerSessionModel.Holder holder) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * onMutation comes before the write so Epoxy can check that the model may still change.
   */
  public NoPlannerSessionModel_ data(UnEmptyStateView.Data data) {
    onMutation();
    super.setData(data);
    return this;
  }

  /**
   * equals looks only at whether a callback is present, so swapping one handler for another does
   * not mark the row as changed.
   */
  public NoPlannerSessionModel_ onClick(Function0<Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  @Override
  public NoPlannerSessionModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NoPlannerSessionModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NoPlannerSessionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The parent is ignored, and each call returns a new holder.
   */
  @Override
  public NoPlannerSessionModel.Holder createNewHolder(ViewParent parent) {
    return new NoPlannerSessionModel.Holder();
  }

  /**
   * Equality needs the same class, equal superclass state, the same listeners present, equal data,
   * and either both or neither having a click callback.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof NoPlannerSessionModel_)) {
      return false;
    }
    if (!super.equals(o)) return false;
    NoPlannerSessionModel_ that = (NoPlannerSessionModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    // Null data equals only null data.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Matches equals: data adds its own hash, while each listener and the click callback add only 1
   * or 0. Two models that differ only in which callback they hold therefore hash the same.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    return result;
  }

  /**
   * Prints only data, followed by the superclass text.
   */
  @Override
  public String toString() {
    return "NoPlannerSessionModel_{" +
        "data=" + getData() +
        "}" + super.toString();
  }
}
