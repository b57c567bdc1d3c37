/*
 * Wraps PIPSelectPartsModel so a selectable installment-plan row can be configured by chaining and
 * compared by Epoxy. Plan data, selected state, currency and a click callback are written through
 * parent setters after onMutation. equals and hashCode compare the first three by value but the
 * callback only by presence, so a new lambda alone does not mark the row changed. Bind, unbind and
 * visibility events reach optional listeners in four private fields, each called only when set.
 */
package com.quadator.payinparts.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.payinparts.data.local.PIPIntentData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public class PIPSelectPartsModel_ extends PIPSelectPartsModel
    implements GeneratedModel<PIPSelectPartsModel.ViewHolder> {
  /**
   * equals and hashCode consider only whether each listener is set.
   */
  private OnModelBoundListener<PIPSelectPartsModel_, PIPSelectPartsModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PIPSelectPartsModel_, PIPSelectPartsModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PIPSelectPartsModel_, PIPSelectPartsModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PIPSelectPartsModel_, PIPSelectPartsModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public PIPSelectPartsModel_ pipPartData(PIPIntentData.Installments pipPartData) {
    // onMutation precedes the write so Epoxy can detect edits to a model it has already taken in.
    onMutation();
    super.setPipPartData(pipPartData);
    return this;
  }

  /**
   * selected takes part in equals, so toggling it between builds makes Epoxy rebind the row.
   */
  public PIPSelectPartsModel_ selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  public PIPSelectPartsModel_ currency(@NotNull String currency) {
    onMutation();
    super.setCurrency(currency);
    return this;
  }

  /**
   * The callback receives an Installments value; equals checks only that a callback is present.
   */
  public PIPSelectPartsModel_ onMethodClick(
      Function1<? super PIPIntentData.Installments, Unit> onMethodClick) {
    onMutation();
    super.setOnMethodClick(onMethodClick);
    return this;
  }

  /**
   * No work is done before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final PIPSelectPartsModel.ViewHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final ViewHolder holder, int position) {
    // Fires after the parent's bind, so the listener sees the row already bound.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(ViewHolder holder) {
    // The parent unbinds before the listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewHolder view) {
    // The listener is notified before the parent handles the state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewHolder view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public PIPSelectPartsModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Returns the subclass for chaining, e.g. id("plan-3").selected(true).
   */
  @Override
  public PIPSelectPartsModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PIPSelectPartsModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PIPSelectPartsModel.ViewHolder createNewHolder(ViewParent parent) {
    // The ViewParent is unused; Epoxy binds the row's view into this holder later.
    return new PIPSelectPartsModel.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PIPSelectPartsModel_)) return false;
    // The base model's state, such as its id, is compared before any field here.
    if (!super.equals(o)) return false;
    PIPSelectPartsModel_ that = (PIPSelectPartsModel_) o;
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
    // Plan data is compared with its own equals, and two nulls match.
    if (getPipPartData() != null ? !getPipPartData().equals(that.getPipPartData()) : that.getPipPartData() != null) {
      return false;
    }
    if (getSelected() != that.getSelected()) {
      return false;
    }
    if (getCurrency() != null ? !getCurrency().equals(that.getCurrency()) : that.getCurrency() != null) {
      return false;
    }
    // A null callback and a set one differ, but two different set callbacks are equal.
    if ((getOnMethodClick() == null) != (that.getOnMethodClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: with base hash h, no listeners, null plan and currency, selected true and a
    // callback set, the result is 31^8·h + 962, from 31·31 + 1, in wrapping int arithmetic.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getPipPartData() != null ? getPipPartData().hashCode() : 0);
    result = 31 * result + (getSelected() ? 1 : 0);
    result = 31 * result + (getCurrency() != null ? getCurrency().hashCode() : 0);
    result = 31 * result + (getOnMethodClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The callback is left out; plan data, selected and currency are printed before the parent's
    // string.
    return "PIPSelectPartsModel_{"
        + "pipPartData=" + getPipPartData()
        + ", selected=" + getSelected()
        + ", currency=" + getCurrency()
        + "}"
        + super.toString();
  }
}
