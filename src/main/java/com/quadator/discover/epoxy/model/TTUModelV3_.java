/*
 * Wraps TTUModelV3 with chainable setters for ttuCmsData, goalName, gotoTalkToUA and commonEvents,
 * plus hooks that pass bind, unbind and visibility events to optional listeners. Each setter calls
 * onMutation, writes through the superclass setter and returns this. Each lifecycle hook combines
 * superclass handling with its listener in a fixed order. equals and hashCode compare data by
 * value but callbacks and listeners only by whether they are set, so Epoxy's diff treats a model
 * whose only change is a new lambda as unchanged.
 */
package com.quadator.discover.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.ttuStatusModel.TTUResponse;
import com.quadator.presubscription.api.interfaces.CommonEventsInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class TTUModelV3_ extends TTUModelV3
    implements GeneratedModel<TTUModelV3.TTUViewHolder> {
  /**
   * The four listener slots are read only by the hooks below and by equals and hashCode; while one
   * is null, its hook skips the call.
   */
  private OnModelBoundListener<TTUModelV3_, TTUModelV3.TTUViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TTUModelV3_, TTUModelV3.TTUViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TTUModelV3_, TTUModelV3.TTUViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TTUModelV3_, TTUModelV3.TTUViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(final TTUModelV3.TTUViewHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(TTUModelV3.TTUViewHolder holder) {
    // Superclass unbind finishes before the listener runs, so the listener sees the holder after
    // the base model's own unbind work.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TTUModelV3.TTUViewHolder holder) {
    // The order is the reverse of unbind: the listener hears the new visibility state before the
    // superclass handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TTUModelV3.TTUViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Both percentages and both pixel sizes are passed through unchanged, to the listener first
      // and then to the superclass.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public TTUModelV3_ ttuCmsData(TTUResponse ttuCmsData) {
    // onMutation runs before the field changes, so Epoxy's model validation can object to a change
    // made after the model was added to a controller.
    onMutation();
    super.setTtuCmsData(ttuCmsData);
    return this;
  }

  public TTUModelV3_ goalName(String goalName) {
    onMutation();
    super.setGoalName(goalName);
    return this;
  }

  /**
   * Takes a no-argument Kotlin function returning Unit; equality only notes whether one is set, so
   * swapping one lambda for another does not make two models unequal.
   */
  public TTUModelV3_ gotoTalkToUA(Function0<Unit> gotoTalkToUA) {
    onMutation();
    super.setGotoTalkToUA(gotoTalkToUA);
    return this;
  }

  public TTUModelV3_ commonEvents(CommonEventsInterface commonEvents) {
    onMutation();
    super.setCommonEvents(commonEvents);
    return this;
  }

  @Override
  public TTUModelV3_ id(long id) {
    // Overridden only to narrow the return type to TTUModelV3_ so chaining keeps access to the
    // setters above.
    super.id(id);
    return this;
  }

  @Override
  public TTUModelV3_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TTUModelV3_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TTUViewHolder createNewHolder(ViewParent parent) {
    // The parent is not used; each call returns a new TTUViewHolder.
    return new TTUViewHolder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, TTUViewHolder object, int position) {
  }

  @SuppressWarnings({ "unchecked", "EqualsWhichDoesntCheckParameterClass" })
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The instanceof test admits subclasses of TTUModelV3_; super.equals then checks the state
    // held by the superclass before any field here is looked at.
    if (!(o instanceof TTUModelV3_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TTUModelV3_ that = (TTUModelV3_) o;
    // Listeners count only by presence: two models are equal when both have, or both lack, a given
    // listener, whatever its instance.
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
    // Null-safe value test: two nulls match, one null against a value does not, otherwise
    // TTUResponse.equals decides.
    if (getTtuCmsData() != null ? !getTtuCmsData().equals(that.getTtuCmsData()) : that.getTtuCmsData() != null) {
      return false;
    }
    if (getGoalName() != null ? !getGoalName().equals(that.getGoalName()) : that.getGoalName() != null) {
      return false;
    }
    // gotoTalkToUA and commonEvents are compared like the listeners, by presence only.
    if ((getGotoTalkToUA() == null) != (that.getGotoTalkToUA() == null)) {
      return false;
    }
    if ((getCommonEvents() == null) != (that.getCommonEvents() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals so equal models hash equally: a set listener adds 1, a null one 0; with super
    // hash h and only the bound listener set, the first step gives 31 * h + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTtuCmsData() != null ? getTtuCmsData().hashCode() : 0);
    result = 31 * result + (getGoalName() != null ? getGoalName().hashCode() : 0);
    result = 31 * result + (getGotoTalkToUA() != null ? 1 : 0);
    result = 31 * result + (getCommonEvents() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // gotoTalkToUA is left out of the text, and the superclass string is appended after the
    // closing brace.
    return "TTUModelV3_{"
        + "ttuCmsData=" + getTtuCmsData()
        + ", goalName=" + getGoalName()
        + ", commonEvents=" + getCommonEvents()
        + "}"
        + super.toString();
  }
}
