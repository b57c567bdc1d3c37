/*
 * Extends HeaderModel for an Epoxy list, adding chainable setters for expEnabled, listener and
 * headerViewConfig, plus hooks that hand bind, unbind and visibility events to optional callbacks.
 * Setters call onMutation() before storing a value and return this. unbind runs the base class
 * before its callback, while both visibility hooks run their callback before the base class.
 * Equality compares the three settings by value and the four callbacks only by whether each is
 * set, and hashCode folds in the same values in the same order.
 */
package com.quadator.consumption.setup.recommendation.ui.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.setup.recommendation.ui.listener.HeaderListener;
import com.quadator.consumption.setup.recommendation.ui.viewConfig.HeaderViewConfig;

public class HeaderModel_ extends HeaderModel implements GeneratedModel<HeaderModel.HeaderModelHolder> {
  private OnModelBoundListener<HeaderModel_, HeaderModelHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HeaderModel_, HeaderModelHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HeaderModel_, HeaderModelHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HeaderModel_, HeaderModelHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public HeaderModel_() {
    super();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HeaderModelHolder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final HeaderModelHolder object, int position) {
    // Runs after Epoxy's bind and passes the row position; nothing runs when no bound callback is
    // set.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(HeaderModelHolder object) {
    // HeaderModel's own unbind finishes before the unbound callback fires.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HeaderModelHolder object) {
    // Callback first, base class second, so the callback sees the visibility state before
    // HeaderModel handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int visibleHeight, int visibleWidth, HeaderModelHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public HeaderModel_ expEnabled(boolean expEnabled) {
    // onMutation() runs before the change so Epoxy can refuse edits to a model that a controller
    // is already using.
    onMutation();
    // expEnabled is stored through the base setter rather than a field write, and equals, hashCode
    // and toString read it back through getExpEnabled().
    super.setExpEnabled(expEnabled);
    return this;
  }

  public HeaderModel_ listener(HeaderListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public HeaderModel_ headerViewConfig(
      HeaderViewConfig headerViewConfig) {
    onMutation();
    this.headerViewConfig = headerViewConfig;
    return this;
  }

  @Override
  public HeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HeaderModelHolder createNewHolder(ViewParent parent) {
    // A fresh holder on each call; parent is ignored.
    return new HeaderModelHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HeaderModel_)) return false;
    if (!super.equals(o)) return false;
    HeaderModel_ that = (HeaderModel_) o;
    // Presence-only checks: any two set callbacks of the same kind compare equal, so swapping one
    // callback for another does not count as a content change.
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
    if (getExpEnabled() != that.getExpEnabled()) {
      return false;
    }
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
      return false;
    }
    // Two null configs are equal; otherwise HeaderViewConfig.equals decides.
    if (headerViewConfig != null ? !headerViewConfig.equals(that.headerViewConfig) : that.headerViewConfig != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: super.hashCode() = h, no callbacks, expEnabled false, listener null and a config
    // whose hash is c give h*31^7 + c, with int overflow wrapping.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getExpEnabled() ? 1 : 0);
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    result = 31 * result + (headerViewConfig != null ? headerViewConfig.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the three settings, then the base toString(); callbacks are not shown.
    return "HeaderModel_{" +
        "expEnabled=" + getExpEnabled() +
        ", listener=" + listener +
        ", headerViewConfig=" + headerViewConfig +
        "}" + super.toString();
  }
}
