/*
 * Wraps NoSlotTypeAvailableModel as an Epoxy model that has no properties of its own. Its
 * chainable calls only set the id, span size and visibility, and each returns this typed as this
 * class. It creates NoSlotTypeAvailableModelHolder instances. Bind, unbind and visibility events
 * go both to the parent's handling and to one of four optional listeners when that listener is
 * set. Equality and hashing extend the parent's only by whether each listener is present.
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

public class NoSlotTypeAvailableModel_ extends NoSlotTypeAvailableModel implements GeneratedModel<NoSlotTypeAvailableModel.NoSlotTypeAvailableModelHolder>, NoSlotTypeAvailableModelBuilder {
  /**
   * Each listener is called only when non-null. For equals and hashCode only its presence matters,
   * so two different non-null listeners count as the same.
   */
  private OnModelBoundListener<NoSlotTypeAvailableModel_, NoSlotTypeAvailableModel.NoSlotTypeAvailableModelHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<NoSlotTypeAvailableModel_, NoSlotTypeAvailableModel.NoSlotTypeAvailableModelHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<NoSlotTypeAvailableModel_, NoSlotTypeAvailableModel.NoSlotTypeAvailableModelHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<NoSlotTypeAvailableModel_, NoSlotTypeAvailableModel.NoSlotTypeAvailableModelHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public NoSlotTypeAvailableModel_ id(long id) {
    // The override exists so the returned type is NoSlotTypeAvailableModel_ and chained calls keep
    // this class's methods.
    super.id(id);
    return this;
  }

  @Override
  public NoSlotTypeAvailableModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NoSlotTypeAvailableModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback_) {
    super.spanSizeOverride(spanSizeCallback_);
    return this;
  }

  @Override
  public NoSlotTypeAvailableModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NoSlotTypeAvailableModelHolder createNewHolder(ViewParent parent) {
    // The parent argument is ignored, and each call returns a new holder.
    return new NoSlotTypeAvailableModelHolder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      NoSlotTypeAvailableModelHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final NoSlotTypeAvailableModelHolder object, int position) {
    // Called after binding. The listener receives this model, the holder and the adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(NoSlotTypeAvailableModelHolder object) {
    // The parent's unbind runs first, and then the listener is notified.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      NoSlotTypeAvailableModelHolder object) {
    // The listener is notified before the parent's handling, which is the reverse of the order in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, NoSlotTypeAvailableModelHolder object) {
    // Same order as the state change: the listener gets the visible percentages and edges before
    // the parent does.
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
    if (!(o instanceof NoSlotTypeAvailableModel_)) {
      return false;
    }
    // With no fields of its own, equality rests on the parent's comparison plus which listeners
    // are set. An instance with an unbound listener never equals one without it.
    if (!super.equals(o)) {
      return false;
    }
    NoSlotTypeAvailableModel_ that = (NoSlotTypeAvailableModel_) o;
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
    // Start from the parent's hash h, and each listener step is 31 * result + 1 or 0. With all
    // four null the result is h * 31^4. With only the last, visibility-changed listener set it is
    // h * 31^4 + 1.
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
    return "NoSlotTypeAvailableModel_{"
        + "}" + super.toString();
  }
}
