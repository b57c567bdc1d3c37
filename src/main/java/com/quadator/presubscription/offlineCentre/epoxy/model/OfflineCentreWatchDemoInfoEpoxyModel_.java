/*
 * Builds an Epoxy model for the watch-demo info card. It wraps the base model's bind, unbind and
 * visibility callbacks with optional listeners, each called only when set. The chainable cardTitle
 * and infoList setters call onMutation before any change. equals and hashCode cover the card data
 * and whether each listener is present, so Epoxy's diffing can tell when a row must be rebound.
 */
package com.quadator.presubscription.offlineCentre.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

public class OfflineCentreWatchDemoInfoEpoxyModel_ extends OfflineCentreWatchDemoInfoEpoxyModel implements GeneratedModel<OfflineCentreWatchDemoInfoEpoxyModel.Holder> {
  private OnModelBoundListener<OfflineCentreWatchDemoInfoEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<OfflineCentreWatchDemoInfoEpoxyModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<OfflineCentreWatchDemoInfoEpoxyModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<OfflineCentreWatchDemoInfoEpoxyModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, Holder object, final int position) {
  }

  @Override
  public void handlePostBind(final Holder holder, int position) {
    // A null listener means nothing runs after binding; when one is set it receives this model,
    // the holder and the adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(Holder holder) {
    // The base class cleans up first, so the listener sees the holder after the model has let go
    // of it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // The listener is told before the base class handles the new state; the listener's arguments
    // are ordered model, holder, state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public OfflineCentreWatchDemoInfoEpoxyModel_ cardTitle(String cardTitle) {
    // Epoxy uses onMutation to check that the model may still be changed, and it raises an error
    // once the model has been added and frozen, so the check must come before the assignment.
    onMutation();
    this.cardTitle = cardTitle;
    return this;
  }

  public OfflineCentreWatchDemoInfoEpoxyModel_ infoList(List<String> infoList) {
    onMutation();
    // The list is stored through the base class setter rather than a field here, so equals,
    // hashCode and toString read it back via getInfoList().
    super.setInfoList(infoList);
    return this;
  }

  @Override
  public OfflineCentreWatchDemoInfoEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public OfflineCentreWatchDemoInfoEpoxyModel_ id_3(CharSequence key) {
    // Epoxy hashes the key into the model's long id, so two models with the same key string get
    // the same id.
    super.id(key);
    return this;
  }

  @Override
  public OfflineCentreWatchDemoInfoEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    // The parent is not used; a plain Holder is returned for Epoxy to fill when it binds the view.
    return new Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof OfflineCentreWatchDemoInfoEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    OfflineCentreWatchDemoInfoEpoxyModel_ that = (OfflineCentreWatchDemoInfoEpoxyModel_) o;
    // Listeners are compared only by whether they are set, not by identity. Two models that differ
    // only in which bound-listener lambda they hold are therefore equal and do not trigger a
    // rebind.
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
    // A null title is treated as equal only to another null title.
    if (cardTitle != null ? !cardTitle.equals(that.cardTitle) : that.cardTitle != null) {
      return false;
    }
    if (getInfoList() != null ? !getInfoList().equals(that.getInfoList()) : that.getInfoList() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 1 or 0, matching equals. For example, a base hash of 7 with only the
    // bound listener set becomes 31*7+1 = 218 after this step.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (cardTitle != null ? cardTitle.hashCode() : 0);
    result = 31 * result + (getInfoList() != null ? getInfoList().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the card data is listed here, and the base model's own string is appended after the
    // closing brace.
    return "OfflineCentreWatchDemoInfoEpoxyModel_{" +
        "cardTitle=" + cardTitle +
        ", infoList=" + getInfoList() +
        "}" + super.toString();
  }
}
