/*
 * Extends the continue-watching item model with Epoxy's generated-model hooks: it builds the
 * holder, forwards bind, unbind and visibility events to optional listeners, and offers chained
 * setters for the data item and a click callback. Each setter calls onMutation before it writes to
 * the parent. equals and hashCode compare the data by value but only check whether the callback is
 * present.
 */
package com.quadator.specialclass.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.specialclass.data.Datum;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ContinueWatchingItemModel_ extends ContinueWatchingItemModel implements GeneratedModel<ContinueWatchingItemModel.ContinueWatchingItemHolder> {
  /**
   * Optional hooks; while one is null, its event reaches only the parent model.
   */
  private OnModelBoundListener<ContinueWatchingItemModel_, ContinueWatchingItemModel.ContinueWatchingItemHolder> boundListener;
  private OnModelUnboundListener<ContinueWatchingItemModel_, ContinueWatchingItemModel.ContinueWatchingItemHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<ContinueWatchingItemModel_, ContinueWatchingItemModel.ContinueWatchingItemHolder> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ContinueWatchingItemModel_, ContinueWatchingItemModel.ContinueWatchingItemHolder> visibilityChangedListener;

  @Override
  public ContinueWatchingItemHolder createNewHolder(ViewParent parent) {
    // The parent view is ignored; the holder is made empty.
    return new ContinueWatchingItemHolder();
  }

  @Override
  public void handlePostBind(ContinueWatchingItemHolder object, int position) {
    // Runs after the parent's bind, so the listener sees a holder that is already filled.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(ContinueWatchingItemHolder object) {
    // Parent cleanup comes first, and only then is the listener told.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ContinueWatchingItemHolder object) {
    // The listener is told before the parent handles the new state.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ContinueWatchingItemHolder object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public ContinueWatchingItemModel_ data(Datum data) {
    // Lets Epoxy refuse a change to a model it has already taken in; the write happens only after
    // this check.
    onMutation();
    super.setData(data);
    return this;
  }

  public ContinueWatchingItemModel_ onClick(Function2<? super Datum, ? super String, Unit> onClick) {
    // The callback gets a Datum and a String.
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  @Override
  public ContinueWatchingItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ContinueWatchingItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ContinueWatchingItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Required by the interface; there is nothing to do before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ContinueWatchingItemHolder object,
      final int position) {
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ContinueWatchingItemModel_)) return false;
    if (!super.equals(o)) return false;
    ContinueWatchingItemModel_ that = (ContinueWatchingItemModel_) o;
    // Listeners and the click callback only count by whether they are set.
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
    // Null data equals only null data, and otherwise Datum's own equals decides.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    // Only presence matters, so swapping one click lambda for another leaves the models equal and
    // by itself does not cause a rebind.
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The terms follow the same order and fields as equals, each one multiplied into the running
    // result by 31.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    // The callback adds 1 when it is set, whatever lambda it is.
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the data is shown; the callback is left out.
    return "ContinueWatchingItemModel_{" +
        "data=" + getData() +
        "}" + super.toString();
  }
}
