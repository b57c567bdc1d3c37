/*
 * Describes one live class entry in a list: its class data, the list's size, the entry's index, an
 * experiment flag and a five-argument click callback. Each setter calls onMutation() before
 * storing its value and returns this for chaining. liveClassData is written straight to the field,
 * while the other values go through the parent's setters. Bind, unbind and visibility hooks
 * forward to optional listeners around the parent's handling. equals and hashCode compare the
 * data, both integers and the flag by value, and the callback and listeners only by whether they
 * are set.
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

public class LiveClassItemModel_ extends LiveClassItemModel
    implements GeneratedModel<LiveClassItemModel.LiveClassViewHolder> {
  /**
   * Each listener is called only when its field is non-null, and these fields start null.
   */
  private OnModelBoundListener<LiveClassItemModel_, LiveClassViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LiveClassItemModel_, LiveClassViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LiveClassItemModel_, LiveClassViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LiveClassItemModel_, LiveClassViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Nothing happens before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final LiveClassViewHolder object,
      final int position) {
  }

  /**
   * After binding, the bound listener gets this model, the holder and the adapter position.
   */
  @Override
  public void handlePostBind(final LiveClassViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * The parent's unbind runs before the listener is told.
   */
  @Override
  public void unbind(LiveClassViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * The listener is notified first and the parent afterwards, the reverse of the unbind order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      LiveClassViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Both percentages and both pixel sizes reach the listener as received, then the parent gets the
   * same values.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LiveClassViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Stores into the field directly rather than through a setter, but still only after onMutation()
   * has run.
   */
  public LiveClassItemModel_ liveClassData(Datum liveClassData) {
    onMutation();
    this.liveClassData = liveClassData;
    return this;
  }

  /**
   * listSize and currentIndex are plain ints with no null case, and they are stored as given with
   * no range check against each other.
   */
  public LiveClassItemModel_ listSize(int listSize) {
    onMutation();
    super.setListSize(listSize);
    return this;
  }

  public LiveClassItemModel_ currentIndex(int currentIndex) {
    onMutation();
    super.setCurrentIndex(currentIndex);
    return this;
  }

  public LiveClassItemModel_ trendingClassProminenceExpEnabled(
      boolean trendingClassProminenceExpEnabled) {
    onMutation();
    super.setTrendingClassProminenceExpEnabled(trendingClassProminenceExpEnabled);
    return this;
  }

  /**
   * The callback takes three strings, the Datum and an Integer, and returns Unit.
   */
  public LiveClassItemModel_ onClassClicked(
      Function5<? super String, ? super String, ? super String, ? super Datum, ? super Integer, Unit> onClassClicked) {
    onMutation();
    super.setOnClassClicked(onClassClicked);
    return this;
  }

  @Override
  public LiveClassItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LiveClassItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LiveClassItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The parent view is ignored and a new holder is returned each time.
   */
  @Override
  public LiveClassViewHolder createNewHolder(ViewParent parent) {
    return new LiveClassViewHolder();
  }

  /**
   * The parent's comparison must pass before any field here is checked.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LiveClassItemModel_)) return false;
    if (!super.equals(o)) return false;
    LiveClassItemModel_ that = (LiveClassItemModel_) o;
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
    if (liveClassData != null ? !liveClassData.equals(that.liveClassData) : that.liveClassData != null) {
      return false;
    }
    // The ints and the boolean are compared with != since they are primitives.
    if (getListSize() != that.getListSize()) {
      return false;
    }
    if (getCurrentIndex() != that.getCurrentIndex()) {
      return false;
    }
    if (getTrendingClassProminenceExpEnabled() != that.getTrendingClassProminenceExpEnabled()) {
      return false;
    }
    // Only presence matters for the callback, so two different non-null lambdas compare equal.
    if ((getOnClassClicked() == null) != (that.getOnClassClicked() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Same field order as equals. For example, with a running value X just before the two ints,
   * listSize 5 and currentIndex 2 give 31*(31*X+5)+2 = 961X+157. The flag then adds 1 if true or 0
   * if false, and a set callback adds 1 more.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (liveClassData != null ? liveClassData.hashCode() : 0);
    _result = 31 * _result + getListSize();
    _result = 31 * _result + getCurrentIndex();
    _result = 31 * _result + (getTrendingClassProminenceExpEnabled() ? 1 : 0);
    _result = 31 * _result + (getOnClassClicked() != null ? 1 : 0);
    return _result;
  }

  /**
   * The click callback and the listeners are omitted, and the parent's text follows the closing
   * brace.
   */
  @Override
  public String toString() {
    return "LiveClassItemModel_{" +
        "liveClassData=" + liveClassData +
        ", listSize=" + getListSize() +
        ", currentIndex=" + getCurrentIndex() +
        ", trendingClassProminenceExpEnabled=" + getTrendingClassProminenceExpEnabled() +
        "}" + super.toString();
  }
}
