/*
 * Extends TTUModelV2 with the builder setters and lifecycle hooks that Epoxy calls on a concrete
 * model. Each setter calls onMutation, stores its value through the parent's setter and returns
 * this for chaining. Bind, unbind and visibility hooks pass events on to four optional listeners.
 * equals and hashCode compare the status data, CMS response, goal name, tag and call-button flag
 * by value. Every callback and the remaining object fields count only by whether they are null, so
 * replacing one set callback with another leaves two models equal.
 */
package com.quadator.batchescommon.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.ttuStatusModel.TTUResponse;
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus;
import com.quadator.presubscription.api.interfaces.CommonEventsInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class TTUModelV2_ extends TTUModelV2 implements GeneratedModel<TTUModelV2.TTUViewHolder> {
  /**
   * Optional listeners. Each is called only when non-null, and equals and hashCode see only
   * whether it is set.
   */
  private OnModelBoundListener<TTUModelV2_, TTUModelV2.TTUViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TTUModelV2_, TTUModelV2.TTUViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TTUModelV2_, TTUModelV2.TTUViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TTUModelV2_, TTUModelV2.TTUViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(EpoxyViewHolder relatedHolder, TTUModelV2.TTUViewHolder holder,
      int position) {
  }

  @Override
  public void handlePostBind(TTUModelV2.TTUViewHolder holder, int position) {
    // Called after the parent's bind, so the listener receives a holder already bound for this
    // position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(TTUModelV2.TTUViewHolder holder) {
    // The parent unbinds before the listener is told, so the listener never observes a holder that
    // is still bound.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TTUModelV2.TTUViewHolder holder) {
    // The listener is notified first, and then the parent's own visibility handling runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TTUModelV2.TTUViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public TTUModelV2_ ttuData(TtuStatus ttuData) {
    // onMutation must run before the write so Epoxy can flag a change to a model it already holds.
    // The status object is later compared with its own equals.
    onMutation();
    super.setTtuData(ttuData);
    return this;
  }

  /**
   * The CMS response is compared by value, so an equal response object leaves the model unchanged
   * for diffing.
   */
  public TTUModelV2_ ttuCmsData(TTUResponse ttuCmsData) {
    onMutation();
    super.setTtuCmsData(ttuCmsData);
    return this;
  }

  /**
   * A null goal name equals only another null goal name, and it adds 0 to the hash.
   */
  public TTUModelV2_ goalName(String goalName) {
    onMutation();
    super.setGoalName(goalName);
    return this;
  }

  /**
   * The two Kotlin click actions are compared only by presence. A new lambda for the same action
   * therefore does not make two models differ.
   */
  public TTUModelV2_ gotoTalkToUA(Function0<Unit> gotoTalkToUA) {
    onMutation();
    super.setGotoTalkToUA(gotoTalkToUA);
    return this;
  }

  public TTUModelV2_ onCallBackClick(Function0<Unit> onCallBackClick) {
    onMutation();
    super.setOnCallBackClick(onCallBackClick);
    return this;
  }

  /**
   * commonEvents counts only by presence in equals and hashCode, but toString still prints it.
   */
  public TTUModelV2_ commonEvents(CommonEventsInterface commonEvents) {
    onMutation();
    super.setCommonEvents(commonEvents);
    return this;
  }

  /**
   * The builder name setCallButtonEnabled maps to the parent property setSetCallButtonEnabled,
   * which gives the doubled prefix. Unlike the callbacks, this flag is compared by value.
   */
  public TTUModelV2_ setCallButtonEnabled(boolean setCallButtonEnabled) {
    onMutation();
    super.setSetCallButtonEnabled(setCallButtonEnabled);
    return this;
  }

  @Override
  public TTUModelV2_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TTUModelV2_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TTUModelV2_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TTUModelV2_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TTUModelV2.TTUViewHolder createNewHolder(ViewParent parent) {
    // A fresh holder is returned for each view, and the parent argument is ignored.
    return new TTUModelV2.TTUViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TTUModelV2_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TTUModelV2_ that = (TTUModelV2_) o;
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
    // Null-safe value checks: two nulls match, and one null against a value does not.
    if (getTtuData() != null ? !getTtuData().equals(that.getTtuData()) : that.getTtuData() != null) {
      return false;
    }
    if (getTtuCmsData() != null ? !getTtuCmsData().equals(that.getTtuCmsData()) : that.getTtuCmsData() != null) {
      return false;
    }
    if (getGoalName() != null ? !getGoalName().equals(that.getGoalName()) : that.getGoalName() != null) {
      return false;
    }
    if ((getGotoTalkToUA() == null) != (that.getGotoTalkToUA() == null)) {
      return false;
    }
    if ((getOnCallBackClick() == null) != (that.getOnCallBackClick() == null)) {
      return false;
    }
    if ((getCommonEvents() == null) != (that.getCommonEvents() == null)) {
      return false;
    }
    // batchGroupType and offlineCentreDetail are read through the parent's getters and, like the
    // callbacks, count only by presence.
    if ((getBatchGroupType() == null) != (that.getBatchGroupType() == null)) {
      return false;
    }
    if ((getOfflineCentreDetail() == null) != (that.getOfflineCentreDetail() == null)) {
      return false;
    }
    // tag is the only parent-side field, besides the flag, that is compared by value.
    if (getTag() != null ? !getTag().equals(that.getTag()) : that.getTag() != null) {
      return false;
    }
    if (getSetCallButtonEnabled() != that.getSetCallButtonEnabled()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The hash takes fourteen steps of 31·result + term. If every field is null and the flag is
    // false, each term is 0, so the result is h·31^14 with int wraparound. Setting the flag to
    // true adds 1 at the last step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTtuData() != null ? getTtuData().hashCode() : 0);
    result = 31 * result + (getTtuCmsData() != null ? getTtuCmsData().hashCode() : 0);
    result = 31 * result + (getGoalName() != null ? getGoalName().hashCode() : 0);
    result = 31 * result + (getGotoTalkToUA() != null ? 1 : 0);
    result = 31 * result + (getOnCallBackClick() != null ? 1 : 0);
    result = 31 * result + (getCommonEvents() != null ? 1 : 0);
    result = 31 * result + (getBatchGroupType() != null ? 1 : 0);
    result = 31 * result + (getOfflineCentreDetail() != null ? 1 : 0);
    result = 31 * result + (getTag() != null ? getTag().hashCode() : 0);
    result = 31 * result + (getSetCallButtonEnabled() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // toString prints the value fields plus commonEvents and batchGroupType. It omits the
    // listeners, both click actions and offlineCentreDetail, then appends the parent's string.
    return "TTUModelV2_{"
        + "ttuData=" + getTtuData()
        + ", ttuCmsData=" + getTtuCmsData()
        + ", goalName=" + getGoalName()
        + ", commonEvents=" + getCommonEvents()
        + ", batchGroupType=" + getBatchGroupType()
        + ", tag=" + getTag()
        + ", setCallButtonEnabled=" + getSetCallButtonEnabled()
        + "}"
        + super.toString();
  }
}
