/*
 * Describes a schedule card in an Epoxy list, built on ScheduleCardItemModel, which holds the
 * card's data and its ViewHolder. Chained setters call onMutation and then store through the
 * parent's setters, returning this so a caller can build the card in one expression. The four
 * optional listeners are called around bind, unbind and visibility events. equals and hashCode
 * decide whether Epoxy treats the card as changed and rebinds it.
 */
package com.quadator.batch.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.lessonsInProgramme.Result;
import com.quadator.consumption.entitiesModule.subscriptionStoreSku.BatchUserState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ScheduleCardItemModel_ extends ScheduleCardItemModel implements GeneratedModel<ScheduleCardItemModel.ViewHolder> {
  private OnModelBoundListener<ScheduleCardItemModel_, ScheduleCardItemModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ScheduleCardItemModel_, ScheduleCardItemModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ScheduleCardItemModel_, ScheduleCardItemModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ScheduleCardItemModel_, ScheduleCardItemModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(final ScheduleCardItemModel.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(ScheduleCardItemModel.ViewHolder object) {
    // The parent's unbind runs first, then the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ScheduleCardItemModel.ViewHolder object) {
    // The listener is told before the parent handles the visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ScheduleCardItemModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Each setter runs onMutation before handing the value to the parent's setter, so the model may
   * be checked for changes after it was added.
   */
  public ScheduleCardItemModel_ liveClass(Result liveClass) {
    onMutation();
    super.setLiveClass(liveClass);
    return this;
  }

  /**
   * onClick is compared by equals in equals(), so passing a new lambda instance makes the card
   * count as changed.
   */
  public ScheduleCardItemModel_ onClick(Function0<Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  /**
   * goToLiveClass is compared only by whether it is null, so swapping one callback for another
   * does not by itself trigger a rebind.
   */
  public ScheduleCardItemModel_ goToLiveClass(Function0<Unit> goToLiveClass) {
    onMutation();
    super.setGoToLiveClass(goToLiveClass);
    return this;
  }

  /**
   * Nullable Integer; equals treats two nulls as equal and compares set colours by value.
   */
  public ScheduleCardItemModel_ hashedColor(Integer hashedColor) {
    onMutation();
    super.setHashedColor(hashedColor);
    return this;
  }

  public ScheduleCardItemModel_ batchUserState(BatchUserState batchUserState) {
    onMutation();
    super.setBatchUserState(batchUserState);
    return this;
  }

  public ScheduleCardItemModel_ fromStorePurchase(boolean fromStorePurchase) {
    onMutation();
    super.setFromStorePurchase(fromStorePurchase);
    return this;
  }

  @Override
  public ScheduleCardItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  public ScheduleCardItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ScheduleCardItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ScheduleCardItemModel.ViewHolder createNewHolder(ViewParent parent) {
    return new ScheduleCardItemModel.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ScheduleCardItemModel_)) return false;
    if (!super.equals(o)) return false;
    ScheduleCardItemModel_ that = (ScheduleCardItemModel_) o;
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
    if ((getLiveClass() != null ? !getLiveClass().equals(that.getLiveClass()) : that.getLiveClass() != null)) {
      return false;
    }
    if ((getOnClick() != null ? !getOnClick().equals(that.getOnClick()) : that.getOnClick() != null)) {
      return false;
    }
    if ((getGoToLiveClass() == null) != (that.getGoToLiveClass() == null)) {
      return false;
    }
    if ((getHashedColor() != null ? !getHashedColor().equals(that.getHashedColor()) : that.getHashedColor() != null)) {
      return false;
    }
    if ((getBatchUserState() != null ? !getBatchUserState().equals(that.getBatchUserState()) : that.getBatchUserState() != null)) {
      return false;
    }
    if (getFromStorePurchase() != that.getFromStorePurchase()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getLiveClass() != null ? getLiveClass().hashCode() : 0);
    result = 31 * result + (getOnClick() != null ? getOnClick().hashCode() : 0);
    // Adds only 1 or 0 for goToLiveClass, matching equals, which checks only whether it is set.
    result = 31 * result + (getGoToLiveClass() != null ? 1 : 0);
    result = 31 * result + (getHashedColor() != null ? getHashedColor().hashCode() : 0);
    result = 31 * result + (getBatchUserState() != null ? getBatchUserState().hashCode() : 0);
    result = 31 * result + (getFromStorePurchase() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ScheduleCardItemModel_{"
        + "liveClass=" + getLiveClass()
        + ", hashedColor=" + getHashedColor()
        + ", batchUserState=" + getBatchUserState()
        + ", fromStorePurchase=" + getFromStorePurchase()
        + "}"
        + super.toString();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ScheduleCardItemModel.ViewHolder object, int position) {
  }
}
