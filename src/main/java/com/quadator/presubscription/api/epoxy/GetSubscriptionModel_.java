/*
 * Gives the subscription offer model chainable setters, listener hooks and value equality for use
 * in an Epoxy controller. The setters for the data object and the two click callbacks call
 * onMutation, store through the parent's setters and return this for chaining. Around binding,
 * handlePostBind, unbind and the visibility methods hand each event to an optional listener when
 * one is set, then defer to the parent where it has its own behaviour. equals and hashCode compare
 * the data object by content but the two callbacks and four listeners only by being null or not,
 * which decides when Epoxy's diff treats two builds of this model as the same.
 */
package com.quadator.presubscription.api.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class GetSubscriptionModel_ extends GetSubscriptionModel
    implements GeneratedModel<GetSubscriptionModel.GetSubscriptionHolder> {
  /**
   * Optional hook called after each bind; left null, post-bind does nothing.
   */
  private OnModelBoundListener<GetSubscriptionModel_, GetSubscriptionModel.GetSubscriptionHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional hook called once the parent's unbind has returned.
   */
  private OnModelUnboundListener<GetSubscriptionModel_, GetSubscriptionModel.GetSubscriptionHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<GetSubscriptionModel_, GetSubscriptionModel.GetSubscriptionHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<GetSubscriptionModel_, GetSubscriptionModel.GetSubscriptionHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Empty: no work is needed before the parent binds the holder.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      GetSubscriptionModel.GetSubscriptionHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final GetSubscriptionModel.GetSubscriptionHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(GetSubscriptionModel.GetSubscriptionHolder holder) {
    // The parent releases the holder first; the listener runs afterwards.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      GetSubscriptionModel.GetSubscriptionHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is notified before the parent so it sees the state first; the parent's
      // handler still always runs.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int offsetTop, int offsetLeft, GetSubscriptionModel.GetSubscriptionHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, offsetTop, offsetLeft);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, offsetTop, offsetLeft, holder);
  }

  public GetSubscriptionModel_ data(Data data) {
    // Called before the new data is stored so Epoxy can detect a change to a model already handed
    // to a controller.
    onMutation();
    super.setData(data);
    return this;
  }

  /**
   * The callback takes a String argument; replacing it with another non-null function does not
   * alter equals or hashCode.
   */
  public GetSubscriptionModel_ onGetSubscriptionClick(
      Function1<? super String, Unit> onGetSubscriptionClick) {
    onMutation();
    super.setOnGetSubscriptionClick(onGetSubscriptionClick);
    return this;
  }

  /**
   * Only whether this callback is set matters for equality, not which function it is.
   */
  public GetSubscriptionModel_ onSeeHowSubscriptionWorksClick(
      Function0<Unit> onSeeHowSubscriptionWorksClick) {
    onMutation();
    super.setOnSeeHowSubscriptionWorksClick(onSeeHowSubscriptionWorksClick);
    return this;
  }

  /**
   * Narrows the return type so id keeps the chain typed as this class.
   */
  @Override
  public GetSubscriptionModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GetSubscriptionModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GetSubscriptionModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public GetSubscriptionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * parent is ignored; Epoxy binds the inflated view into the new holder later.
   */
  @Override
  public GetSubscriptionHolder createNewHolder(ViewParent parent) {
    return new GetSubscriptionHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GetSubscriptionModel_)) return false;
    // The parent's checks, including the id, run first and can end the comparison early.
    if (!super.equals(o)) return false;
    GetSubscriptionModel_ that = (GetSubscriptionModel_) o;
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
    // Null-safe: null data equals only null data; otherwise the data object's own equals decides.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    // Presence-only: a model rebuilt with a fresh lambda still matches the previous one, so a
    // changed click handler alone does not cause a rebind.
    if ((getOnGetSubscriptionClick() == null) != (that.getOnGetSubscriptionClick() == null)) {
      return false;
    }
    if ((getOnSeeHowSubscriptionWorksClick() == null) != (that.getOnSeeHowSubscriptionWorksClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the next field's term, wrapping on int overflow.
    // Callbacks and listeners add 1 when set and 0 when null, which keeps hashCode consistent with
    // equals.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + (getOnGetSubscriptionClick() != null ? 1 : 0);
    result = 31 * result + (getOnSeeHowSubscriptionWorksClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only data is printed; callbacks and listeners are omitted, and the parent's description is
    // appended after the brace.
    return "GetSubscriptionModel_{"
        + "data=" + getData()
        + "}"
        + super.toString();
  }
}
