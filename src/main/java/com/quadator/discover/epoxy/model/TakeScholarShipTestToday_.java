/*
 * Builds and configures one list entry showing the scholarship-test promotion for an Epoxy
 * RecyclerView, layered on TakeScholarShipTestToday, which owns the data and the take-test
 * callback. Each fluent setter calls onMutation() before writing, so the Epoxy base class can
 * object to edits made after the model is in use. Binding, unbinding and visibility events come in
 * from Epoxy and are passed on to optional listeners held here. equals and hashCode compare the
 * data by value but the callbacks only by whether they are set, so that comparison decides when
 * Epoxy treats two versions of the entry as equal.
 */
package com.quadator.discover.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.discover.data.local.TakeScholarShipTestType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class TakeScholarShipTestToday_ extends TakeScholarShipTestToday
    implements GeneratedModel<TakeScholarShipTestToday.ViewHolder> {
  /**
   * Each of these four listeners is optional, and a null field means that event is not passed on;
   * equals and hashCode look only at whether each one is set.
   */
  private OnModelBoundListener<TakeScholarShipTestToday_, TakeScholarShipTestToday.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TakeScholarShipTestToday_, TakeScholarShipTestToday.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TakeScholarShipTestToday_, TakeScholarShipTestToday.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TakeScholarShipTestToday_, TakeScholarShipTestToday.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public TakeScholarShipTestToday_() {
  }

  /**
   * No work is needed before binding here, so the body is left empty.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final TakeScholarShipTestToday.ViewHolder viewHolder, final int position) {
  }

  /**
   * Runs after the view holder has been bound and gives the bound listener the adapter position as
   * well.
   */
  @Override
  public void handlePostBind(final TakeScholarShipTestToday.ViewHolder holder, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  /**
   * The base unbind runs first, so the listener sees the holder after the model's own unbind has
   * finished.
   */
  @Override
  public void unbind(TakeScholarShipTestToday.ViewHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * The listener is told about the new visibility state before the base class handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      TakeScholarShipTestToday.ViewHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Passing null removes the listener; returning this lets calls be chained.
   */
  public TakeScholarShipTestToday_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TakeScholarShipTestToday_, TakeScholarShipTestToday.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TakeScholarShipTestToday.ViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * onMutation() comes before setData so the base model can check for edits made after the model
   * is in use.
   */
  public TakeScholarShipTestToday_ data(TakeScholarShipTest data) {
    onMutation();
    super.setData(data);
    return this;
  }

  /**
   * The callback receives the TakeScholarShipTestType the user chose and returns Unit, so Kotlin
   * lambdas can be passed straight in.
   */
  public TakeScholarShipTestToday_ takeTest(
      final Function1<? super TakeScholarShipTestType, Unit> onTakeTestClicked) {
    onMutation();
    super.setTakeTest(onTakeTestClicked);
    return this;
  }

  /**
   * Overridden only to narrow the return type, so the setters chain without casts.
   */
  @Override
  public TakeScholarShipTestToday_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TakeScholarShipTestToday_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TakeScholarShipTestToday_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The parent is not used, and each call returns a fresh, empty holder.
   */
  @Override
  public TakeScholarShipTestToday.ViewHolder createNewHolder(ViewParent parent) {
    return new TakeScholarShipTestToday.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TakeScholarShipTestToday_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TakeScholarShipTestToday_ that = (TakeScholarShipTestToday_) o;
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
    // Data is compared with its own equals, and two null values count as equal.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    // The callback is checked only for presence, so swapping one lambda for another keeps the
    // models equal and does not by itself cause a rebind.
    if ((getTakeTest() == null) != (that.getTakeTest() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Folds each part in with a factor of 31. If super.hashCode() is 0, no listener is set, data is
   * null and takeTest is set, every step adds 0 until the last, so the result is 1.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getData() != null ? getData().hashCode() : 0);
    _result = 31 * _result + (getTakeTest() != null ? 1 : 0);
    return _result;
  }

  /**
   * Only the data is printed, followed by the base class's own text.
   */
  @Override
  public String toString() {
    return "TakeScholarShipTestToday_{"
        + "data=" + getData()
        + "}"
        + super.toString();
  }
}
