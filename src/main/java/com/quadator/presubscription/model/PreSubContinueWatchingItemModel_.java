/*
 * Extends the continue-watching item model so it can be set up by chained calls and plugged into
 * Epoxy's binding and diffing. The data and onClassClicked setters call onMutation, store the
 * value through the parent's setter and return this. Bind, unbind and visibility events are passed
 * on to optional listener fields, which fire only when non-null. equals and hashCode compare data
 * by value, but the click callback and the listeners only by whether they are present, and that is
 * what Epoxy's diffing sees when it decides whether a row changed.
 */
package com.quadator.presubscription.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

public class PreSubContinueWatchingItemModel_ extends PreSubContinueWatchingItemModel implements GeneratedModel<PreSubContinueWatchingItemModel.PreSubContinueWatchingItemHolder> {
  /**
   * Stays null unless assigned, and the post-bind step then skips the notification. The other
   * three listener fields work the same way for their own events.
   */
  private OnModelBoundListener<PreSubContinueWatchingItemModel_, PreSubContinueWatchingItemModel.PreSubContinueWatchingItemHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PreSubContinueWatchingItemModel_, PreSubContinueWatchingItemModel.PreSubContinueWatchingItemHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PreSubContinueWatchingItemModel_, PreSubContinueWatchingItemModel.PreSubContinueWatchingItemHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PreSubContinueWatchingItemModel_, PreSubContinueWatchingItemModel.PreSubContinueWatchingItemHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder,
      final PreSubContinueWatchingItemHolder holder, final int position) {
    // no op
  }

  /**
   * Runs after the holder is bound and passes this model, the holder and the adapter position to
   * the bound listener if one is set.
   */
  @Override
  public void handlePostBind(final PreSubContinueWatchingItemHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(PreSubContinueWatchingItemHolder holder) {
    // The parent's unbind runs first, so the listener is told only after the parent's own unbind
    // has finished.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PreSubContinueWatchingItemHolder holder) {
    // The listener hears the new state before the parent handles it, so it cannot observe the
    // parent's reaction to this change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PreSubContinueWatchingItemHolder holder) {
    // Same order as the state callback: listener first, then the parent, with the four
    // measurements passed through unchanged.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public PreSubContinueWatchingItemModel_ data(Datum data) {
    // onMutation runs before the value is stored, so if Epoxy rejects a change to a model already
    // added to a controller, the old data stays in place.
    onMutation();
    super.setData(data);
    return this;
  }

  /**
   * Stores the five-argument click callback. Only its presence takes part in equals and hashCode,
   * so swapping one lambda for another does not by itself make the model differ.
   */
  public PreSubContinueWatchingItemModel_ onClassClicked(
      Function5<? super String, ? super String, ? super String, ? super Datum, ? super Integer, Unit> onClassClicked) {
    onMutation();
    super.setOnClassClicked(onClassClicked);
    return this;
  }

  @Override
  public PreSubContinueWatchingItemModel_ id(long id) {
    // Overridden only to narrow the return type, so id calls can be chained with the setters
    // above; show below does the same.
    super.id(id);
    return this;
  }

  @Override
  public PreSubContinueWatchingItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PreSubContinueWatchingItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PreSubContinueWatchingItemHolder createNewHolder(ViewParent parent) {
    // The parent view is not used; a new holder is built each time Epoxy asks for one.
    return new PreSubContinueWatchingItemHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PreSubContinueWatchingItemModel_)) return false;
    // The base model's own state is checked first, then the fields of this class.
    if (!super.equals(o)) return false;
    PreSubContinueWatchingItemModel_ that = (PreSubContinueWatchingItemModel_) o;
    // Listeners are compared only by null-ness, so two models holding different listeners still
    // count as equal.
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
    // data is the only field compared by value, and two nulls count as equal.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    if ((getOnClassClicked() == null) != (that.getOnClassClicked() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each presence flag adds 1 or 0 to match equals. For example, if super.hashCode() were 0 and
    // only onClassClicked were set, every step but the last adds 0 and the result is 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + (getOnClassClicked() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only data is printed, and the base model's description is appended after the closing brace.
    return "PreSubContinueWatchingItemModel_{" +
        "data=" + getData() +
        "}" + super.toString();
  }
}
