/*
 * Adds optional listener callbacks, chainable setters and value-based equality to
 * OfflineCentreParentsCoveredEpoxyModel, whose Holder it creates and binds. The ParentsInfoBlock
 * is stored through the parent's setInfoItem and read back with getInfoItem. Each lifecycle
 * override calls the matching listener when one is set, and equals and hashCode compare that item
 * plus whether each listener is present.
 */
package com.quadator.presubscription.offlineCentre.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.presubscription.offlineCentre.model.ParentsInfoBlock;

public class OfflineCentreParentsCoveredEpoxyModel_ extends OfflineCentreParentsCoveredEpoxyModel implements GeneratedModel<OfflineCentreParentsCoveredEpoxyModel.Holder>, OfflineCentreParentsCoveredEpoxyModelBuilder {
  private OnModelBoundListener<OfflineCentreParentsCoveredEpoxyModel_, OfflineCentreParentsCoveredEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<OfflineCentreParentsCoveredEpoxyModel_, OfflineCentreParentsCoveredEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<OfflineCentreParentsCoveredEpoxyModel_, OfflineCentreParentsCoveredEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<OfflineCentreParentsCoveredEpoxyModel_, OfflineCentreParentsCoveredEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(final OfflineCentreParentsCoveredEpoxyModel.Holder object,
      int position) {
    // After a bind, the listener receives this model, the holder and the adapter position. Nothing
    // happens when no listener is set.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(OfflineCentreParentsCoveredEpoxyModel.Holder object) {
    // The parent's unbind runs before the listener is notified.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      OfflineCentreParentsCoveredEpoxyModel.Holder object) {
    // The listener sees the new visibility state before the parent's handling runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalTop, int totalBottom,
      OfflineCentreParentsCoveredEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalTop, totalBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalTop, totalBottom, object);
  }

  @Override
  public OfflineCentreParentsCoveredEpoxyModel_ infoItem(ParentsInfoBlock infoItem) {
    // onMutation is called before the item changes, so the base class can check that the model may
    // still be changed. The value is kept by the parent class, not in a field here.
    onMutation();
    super.setInfoItem(infoItem);
    return this;
  }

  @Override
  public OfflineCentreParentsCoveredEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public OfflineCentreParentsCoveredEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OfflineCentreParentsCoveredEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OfflineCentreParentsCoveredEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // Each call returns a new, empty Holder for the given parent.
    return new OfflineCentreParentsCoveredEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OfflineCentreParentsCoveredEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OfflineCentreParentsCoveredEpoxyModel_ that = (OfflineCentreParentsCoveredEpoxyModel_) o;
    // Listeners are compared only as present or absent, so different listener instances do not
    // make models unequal.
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
    // Equality of the info item uses ParentsInfoBlock.equals, and a null item matches only another
    // null item.
    if (getInfoItem() != null ? !getInfoItem().equals(that.getInfoItem()) : that.getInfoItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Mirrors equals: the parent's hash, four presence flags, then the item's hash, with 0 for a
    // null item.
    result = 31 * result + (getInfoItem() != null ? getInfoItem().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OfflineCentreParentsCoveredEpoxyModel_{" +
        "infoItem=" + getInfoItem() +
        "}" + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, OfflineCentreParentsCoveredEpoxyModel.Holder object, int position) {
  }
}
