/*
 * Extends FAQQAndAModel for an Epoxy list with optional bound, unbound and visibility listeners,
 * fluent setters and value equality. The adapter drives it: createNewHolder makes an empty
 * ViewHolder, handlePostBind notifies the bound listener, unbind runs the base cleanup before the
 * unbound listener, and each visibility callback notifies its listener before the base handles it.
 * data() calls onMutation before storing, letting Epoxy check that a model is not changed after
 * being added to a controller. equals and hashCode compare the FAQ data and only whether each
 * listener is set, which Epoxy's diffing uses to decide whether a row must be rebound.
 */
package com.quadator.payinparts.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.payinparts.data.remote.FAQQAndAData;

public class FAQQAndAModel_ extends FAQQAndAModel implements GeneratedModel<FAQQAndAModel.ViewHolder> {
  /**
   * Each of the four listener fields is optional; null means the matching callback is skipped.
   */
  private OnModelBoundListener<FAQQAndAModel_, FAQQAndAModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<FAQQAndAModel_, FAQQAndAModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<FAQQAndAModel_, FAQQAndAModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<FAQQAndAModel_, FAQQAndAModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final FAQQAndAModel.ViewHolder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final FAQQAndAModel.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // Runs after the base binding, so the listener sees the holder already filled with this
      // model's data.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(FAQQAndAModel.ViewHolder object) {
    // Base cleanup runs before the listener, so the listener observes the holder after it has been
    // unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FAQQAndAModel.ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is notified before the base class reacts to the new visibility state.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FAQQAndAModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Percentages and pixel sizes are passed through unchanged, listener first, then the base
      // class.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FAQQAndAModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent is not used; the ViewHolder is created empty and attached to its view by the base
    // machinery.
    return new FAQQAndAModel.ViewHolder();
  }

  public FAQQAndAModel_ data(FAQQAndAData.FAQData data) {
    // onMutation runs before the value changes, so a model that Epoxy already holds is checked
    // before it is altered.
    onMutation();
    super.setData(data);
    return this;
  }

  @Override
  public FAQQAndAModel_ id(long id) {
    // Overridden only to return FAQQAndAModel_, so chains such as id("q1").data(d) keep the
    // subtype and can call data().
    super.id(id);
    return this;
  }

  @Override
  public FAQQAndAModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FAQQAndAModel_ show(boolean show) {
    // Returns this subtype so show() can sit anywhere in a setter chain.
    super.show(show);
    return this;
  }

  @Override
  public String toString() {
    // The model's own fields come first, then the base description is appended after the closing
    // brace.
    return "FAQQAndAModel_{"
        + "data=" + getData()
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FAQQAndAModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FAQQAndAModel_ that = (FAQQAndAModel_) o;
    // Listeners are compared by presence only: two models whose listeners are different objects
    // but both set still count as equal here.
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
    // Null-safe comparison: two null data values are equal, null against non-null is not.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, matching equals. Example: base hash 1, no
    // listeners, data hash 7 gives 1*31^5 + 7 = 28629158; int overflow simply wraps.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    return result;
  }
}
