/*
 * Wraps HorizontalLoaderModel as an Epoxy model that has no properties of its own. Its chainable
 * calls only set the id, span size and visibility, and each returns this. It creates
 * HorizontalLoaderModelHolder instances. Around the parent's bind, unbind and visibility handling,
 * it passes each event to one of four optional listeners when that listener is set. Equality and
 * hashing add nothing to the parent's state except whether each listener is present.
 */
package com.quadator.livementorship.v2.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class HorizontalLoaderModel_ extends HorizontalLoaderModel implements GeneratedModel<HorizontalLoaderModel.HorizontalLoaderModelHolder>, HorizontalLoaderModelBuilder {
  /**
   * A listener is invoked only when non-null. Equals and hashCode look only at whether it is null,
   * never at which listener it is.
   */
  private OnModelBoundListener<HorizontalLoaderModel_, HorizontalLoaderModel.HorizontalLoaderModelHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<HorizontalLoaderModel_, HorizontalLoaderModel.HorizontalLoaderModelHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<HorizontalLoaderModel_, HorizontalLoaderModel.HorizontalLoaderModelHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<HorizontalLoaderModel_, HorizontalLoaderModel.HorizontalLoaderModelHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public HorizontalLoaderModel_ id(long id) {
    // The override changes only the return type to HorizontalLoaderModel_, so chaining keeps this
    // class's methods available.
    super.id(id);
    return this;
  }

  @Override
  public HorizontalLoaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HorizontalLoaderModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback_) {
    super.spanSizeOverride(spanSizeCallback_);
    return this;
  }

  @Override
  public HorizontalLoaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HorizontalLoaderModelHolder createNewHolder(ViewParent parent) {
    // The parent argument is ignored, and each call returns a new holder.
    return new HorizontalLoaderModelHolder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      HorizontalLoaderModelHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final HorizontalLoaderModelHolder object, int position) {
    // Called after binding. The listener receives this model, the holder and the adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(HorizontalLoaderModelHolder object) {
    // The parent's unbind runs before the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HorizontalLoaderModelHolder object) {
    // The listener is told first, and then the parent handles the state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, HorizontalLoaderModelHolder object) {
    // Same order as above: the listener gets the visible percentages and edges before the parent
    // does.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HorizontalLoaderModel_)) {
      return false;
    }
    // There are no fields of its own, so two instances are equal when the parent finds them equal
    // and the same listeners are set or unset. A loader with a bound listener never equals one
    // without.
    if (!super.equals(o)) {
      return false;
    }
    HorizontalLoaderModel_ that = (HorizontalLoaderModel_) o;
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
    return true;
  }

  @Override
  public int hashCode() {
    // Start from the parent's hash h, then fold in each listener as 31 * result + 1 or 0. With all
    // four null the result is h * 31^4. With only the bound listener set it is (31 * h + 1) *
    // 31^3.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // No fields of its own are printed, so the braces stay empty before the parent's text.
    return "HorizontalLoaderModel_{"
        + "}" + super.toString();
  }
}
