/*
 * Wraps TTUModel as an Epoxy model, adding chainable setters, optional bind, unbind and visibility
 * listener hooks, and value equality. Each setter calls onMutation before storing its value and
 * returns this, so a caller can chain the calls while building. screenName is written straight to
 * the field; the other values go through the parent's setters. Epoxy calls createNewHolder, then
 * handlePreBind and handlePostBind around a bind, then unbind and the visibility methods later on.
 * Each hook calls its listener only when that listener is non-null. equals and hashCode decide
 * whether Epoxy treats a rebuilt model as changed and binds it again.
 */
package com.quadator.batchescommon.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.ttuStatusModel.TtuStatus;
import com.quadator.presubscription.api.interfaces.CommonEventsInterface;
import com.quadator.presubscription.api.offlineCentre.data.Centre;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public class TTUModel_ extends com.quadator.batchescommon.epoxy.model.TTUModel implements GeneratedModel<TTUModel.TTUViewHolder> {
  /**
   * Optional hook called after each bind with this model, its holder and its adapter position;
   * null means no callback. equals and hashCode check only whether it is set, not which instance
   * it is, and the same holds for the three listener fields below.
   */
  private OnModelBoundListener<TTUModel_, TTUModel.TTUViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TTUModel_, TTUModel.TTUViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TTUModel_, TTUModel.TTUViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TTUModel_, TTUModel.TTUViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The parent view is not used; each call returns a new, empty holder.
   */
  @Override
  public TTUModel.TTUViewHolder createNewHolder(ViewParent parent) {
    return new TTUModel.TTUViewHolder();
  }

  /**
   * No work happens before the bind. The bound listener runs only in handlePostBind, after Epoxy
   * has called the parent's bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TTUModel.TTUViewHolder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final TTUModel.TTUViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * onMutation runs before any state changes so that Epoxy can reject edits to a model it already
   * holds. The value then goes through the parent's setter, and this is returned for chaining.
   */
  public TTUModel_ ttuData(
      TtuStatus ttuData) {
    onMutation();
    super.setTtuData(ttuData);
    return this;
  }

  /**
   * Unlike the other setters, this one assigns the inherited screenName field directly instead of
   * calling a parent setter.
   */
  public TTUModel_ screenName(
      String screenName) {
    onMutation();
    this.screenName = screenName;
    return this;
  }

  /**
   * Only whether an action is set counts in equals and hashCode. Rebuilding the model with a new
   * lambda therefore does not make it look changed by itself.
   */
  public TTUModel_ gotoTalkToUA(
      Function0<Unit> gotoTalkToUA) {
    onMutation();
    super.setGotoTalkToUA(gotoTalkToUA);
    return this;
  }

  public TTUModel_ heading(String heading) {
    onMutation();
    super.setHeading(heading);
    return this;
  }

  public TTUModel_ subHeading(String subHeading) {
    onMutation();
    super.setSubHeading(subHeading);
    return this;
  }

  public TTUModel_ commonEvents(CommonEventsInterface commonEvents) {
    onMutation();
    super.setCommonEvents(commonEvents);
    return this;
  }

  public TTUModel_ batchGroupType(String batchGroupType) {
    onMutation();
    super.setBatchGroupType(batchGroupType);
    return this;
  }

  public TTUModel_ offlineCentreDetail(
      Function0<Centre> offlineCentreDetail) {
    onMutation();
    super.setOfflineCentreDetail(offlineCentreDetail);
    return this;
  }

  public TTUModel_ tag(@NotNull String tag) {
    onMutation();
    super.setTag(tag);
    return this;
  }

  /**
   * Overridden only to narrow the return type, so id, and show below, can stay inside a TTUModel_
   * call chain.
   */
  @Override
  public TTUModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TTUModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TTUModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The parent's unbind runs first, and the listener is called after it returns.
   */
  @Override
  public void unbind(TTUModel.TTUViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * The listener is called before the parent handles the new visibility state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, TTUModel.TTUViewHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TTUModel.TTUViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * Models are equal when the parent's equals holds and the same listeners are present. ttuData,
   * screenName, heading, subHeading and tag must match by equals. For gotoTalkToUA, commonEvents,
   * batchGroupType and offlineCentreDetail, only whether each is null counts.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TTUModel_)) return false;
    if (!super.equals(o)) return false;
    TTUModel_ that = (TTUModel_) o;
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
    // Null-safe comparison: two nulls count as equal, and a single null does not.
    if (getTtuData() != null ? !getTtuData().equals(that.getTtuData()) : that.getTtuData() != null) {
      return false;
    }
    if (screenName != null ? !screenName.equals(that.screenName) : that.screenName != null) {
      return false;
    }
    if ((getGotoTalkToUA() == null) != (that.getGotoTalkToUA() == null)) {
      return false;
    }
    if (getHeading() != null ? !getHeading().equals(that.getHeading()) : that.getHeading() != null) {
      return false;
    }
    if (getSubHeading() != null ? !getSubHeading().equals(that.getSubHeading()) : that.getSubHeading() != null) {
      return false;
    }
    if ((getCommonEvents() == null) != (that.getCommonEvents() == null)) {
      return false;
    }
    if ((getBatchGroupType() == null) != (that.getBatchGroupType() == null)) {
      return false;
    }
    if ((getOfflineCentreDetail() == null) != (that.getOfflineCentreDetail() == null)) {
      return false;
    }
    if (getTag() != null ? !getTag().equals(that.getTag()) : that.getTag() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds in the same fields as equals, in the same order, with the factor 31. Fields that equals
   * checks only for presence add 1 or 0, so models that are equal always get the same hash.
   * Example: with a super hash of 1 and no listeners set, the first four steps give 31, 961, 29791
   * and 923521.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTtuData() != null ? getTtuData().hashCode() : 0);
    result = 31 * result + (screenName != null ? screenName.hashCode() : 0);
    result = 31 * result + (getGotoTalkToUA() != null ? 1 : 0);
    result = 31 * result + (getHeading() != null ? getHeading().hashCode() : 0);
    result = 31 * result + (getSubHeading() != null ? getSubHeading().hashCode() : 0);
    result = 31 * result + (getCommonEvents() != null ? 1 : 0);
    result = 31 * result + (getBatchGroupType() != null ? 1 : 0);
    result = 31 * result + (getOfflineCentreDetail() != null ? 1 : 0);
    result = 31 * result + (getTag() != null ? getTag().hashCode() : 0);
    return result;
  }

  /**
   * The listeners and the function-typed fields are left out. The parent's toString is appended
   * after the closing brace.
   */
  @Override
  public String toString() {
    return "TTUModel_{" +
        "ttuData=" + getTtuData() +
        ", screenName=" + screenName +
        ", heading=" + getHeading() +
        ", subHeading=" + getSubHeading() +
        ", commonEvents=" + getCommonEvents() +
        ", batchGroupType=" + getBatchGroupType() +
        ", tag=" + getTag() +
        "}" + super.toString();
  }
}
