/*
 * Wraps GetSubFeedModel as an Epoxy model that carries four optional lifecycle listeners and
 * chainable setters for its block info and its two click callbacks. Each setter calls onMutation
 * before writing the parent's property, then returns this so calls can be chained. Epoxy then
 * calls the bind, unbind and visibility hooks, and each hook passes the event to its listener only
 * when that listener is set. equals and hashCode decide whether Epoxy sees two instances as the
 * same content when it compares one build of the list with the next.
 */
package com.quadator.unacademyhome.lmp.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.lmpInteractionPostSession.ExtraBlockInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class GetSubFeedModel_ extends GetSubFeedModel
    implements GeneratedModel<GetSubFeedModel.ItemHolder> {
  /**
   * This field and the three listener fields below start out null. A null listener makes its hook
   * skip the callback. equals and hashCode look only at whether each listener is set, not at which
   * object it holds.
   */
  private OnModelBoundListener<GetSubFeedModel_, GetSubFeedModel.ItemHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<GetSubFeedModel_, GetSubFeedModel.ItemHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<GetSubFeedModel_, GetSubFeedModel.ItemHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<GetSubFeedModel_, GetSubFeedModel.ItemHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final GetSubFeedModel.ItemHolder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final GetSubFeedModel.ItemHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(GetSubFeedModel.ItemHolder object) {
    // The parent's unbind runs first, so the listener is told only after the parent's own unbind
    // work is done.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GetSubFeedModel.ItemHolder object) {
    // Here the listener is told before the parent handles the event, the reverse of the order
    // unbind uses.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GetSubFeedModel.ItemHolder object) {
    // Same order as the visibility-state hook: the listener first, then the parent.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public GetSubFeedModel_ extraBlockInfo(ExtraBlockInfo extraBlockInfo) {
    // Epoxy's onMutation checks that the model may still be changed. Calling it before the write
    // means a rejected change leaves the property untouched. The two click setters below follow
    // the same order.
    onMutation();
    super.setExtraBlockInfo(extraBlockInfo);
    return this;
  }

  public GetSubFeedModel_ getSubscriptionClick(
      Function0<Unit> getSubscriptionClick) {
    onMutation();
    super.setGetSubscriptionClick(getSubscriptionClick);
    return this;
  }

  public GetSubFeedModel_ viewOffers(Function0<Unit> viewOffers) {
    onMutation();
    super.setViewOffers(viewOffers);
    return this;
  }

  @Override
  public GetSubFeedModel_ id(long id) {
    // id and show return this typed as GetSubFeedModel_, so a chain keeps access to this class's
    // own setters after calling them.
    super.id(id);
    return this;
  }

  @Override
  public GetSubFeedModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GetSubFeedModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GetSubFeedModel.ItemHolder createNewHolder(ViewParent parent) {
    // The holder is built without the parent view; the ViewParent argument is not passed on.
    return new GetSubFeedModel.ItemHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GetSubFeedModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GetSubFeedModel_ that = (GetSubFeedModel_) o;
    // Listeners are compared by presence only. Two models whose listeners are different objects,
    // but are set or unset in the same pattern, still count as equal.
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
    // Block info is compared by value, and two nulls count as equal.
    if (getExtraBlockInfo() != null ? !getExtraBlockInfo().equals(that.getExtraBlockInfo()) : that.getExtraBlockInfo() != null) {
      return false;
    }
    // The subscription click counts only as set or unset, whereas viewOffers below is compared
    // with its own equals.
    if ((getGetSubscriptionClick() == null) != (that.getGetSubscriptionClick() == null)) {
      return false;
    }
    if (getViewOffers() != null ? !getViewOffers().equals(that.getViewOffers()) : that.getViewOffers() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the parent's hash and folds in, one by one and each time multiplying by 31, the
    // same fields that equals checks. A set listener or subscription click adds 1 and an unset one
    // adds 0. For example, with parent hash h and only the bound listener set, the first step
    // gives 31h+1 and the next gives 31(31h+1).
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getExtraBlockInfo() != null ? getExtraBlockInfo().hashCode() : 0);
    result = 31 * result + (getGetSubscriptionClick() != null ? 1 : 0);
    result = 31 * result + (getViewOffers() != null ? getViewOffers().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only extraBlockInfo is printed here, and the parent's text follows after the closing brace.
    return "GetSubFeedModel_{" +
        "extraBlockInfo=" + getExtraBlockInfo() +
        "}" + super.toString();
  }
}
