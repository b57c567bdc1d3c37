/*
 * Wraps LanguageItemEpoxyModel so that one language row can be configured by chained calls and
 * compared by Epoxy when the list changes. The model, selected and onClick setters each run
 * onMutation before writing and return this. The class implements no builder interface, so callers
 * reach these setters through this type directly. Optional listener fields receive bind, unbind
 * and visibility events around the parent's own handling. equals and hashCode compare the language
 * data and the selection by value, and the click handler only by presence.
 */
package com.quadator.testfeature.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.testfeature.ui.models.LanguageUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class LanguageItemEpoxyModel_ extends LanguageItemEpoxyModel implements GeneratedModel<LanguageItemEpoxyModel.Holder> {
  /**
   * Either set or null. When set, it runs after every bind and receives the item's adapter
   * position.
   */
  private OnModelBoundListener<LanguageItemEpoxyModel_, LanguageItemEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LanguageItemEpoxyModel_, LanguageItemEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LanguageItemEpoxyModel_, LanguageItemEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LanguageItemEpoxyModel_, LanguageItemEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(final LanguageItemEpoxyModel.Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @SuppressWarnings("has-wildcard")
  @Override
  public void unbind(LanguageItemEpoxyModel.Holder holder) {
    // Parent unbind happens before the listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LanguageItemEpoxyModel.Holder holder) {
    // The listener is notified before the parent handles the state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, LanguageItemEpoxyModel.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * The UI model may be null; equals and hashCode both handle that case.
   */
  public LanguageItemEpoxyModel_ model(LanguageUiModel model) {
    onMutation();
    super.setModel(model);
    return this;
  }

  /**
   * selected is a primitive flag. Toggling it changes equals and shifts the hash by exactly 31,
   * since only the onClick step follows it.
   */
  public LanguageItemEpoxyModel_ selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  public LanguageItemEpoxyModel_ onClick(Function0<Unit> onClick) {
    onMutation();
    // Written straight to the inherited field rather than through a setter. Only its presence is
    // compared, so swapping one handler for another leaves the model equal to the old one.
    this.onClick = onClick;
    return this;
  }

  @Override
  public LanguageItemEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LanguageItemEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LanguageItemEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LanguageItemEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new LanguageItemEpoxyModel.Holder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, LanguageItemEpoxyModel.Holder holder,
      int position) {
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LanguageItemEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    LanguageItemEpoxyModel_ that = (LanguageItemEpoxyModel_) o;
    // A listener counts toward equality only by being set or unset.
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
    if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
      return false;
    }
    // A change in selection alone makes two otherwise matching rows unequal, which is how a
    // selection toggle shows up as a change.
    if (getSelected() != that.getSelected()) {
      return false;
    }
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The fields are folded with 31 in the same order equals checks them. With no listeners, a
    // null model, selected false and no click handler, a parent hash h becomes h*31^7.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
    result = 31 * result + (getSelected() ? 1 : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // onClick and the listeners are omitted from the text, and the parent's description follows
    // the brace.
    return "LanguageItemEpoxyModel_{" +
        "model=" + getModel() +
        ", selected=" + getSelected() +
        "}" + super.toString();
  }
}
