/*
 * Epoxy model class that adds to MenuHeaderItemModel the state the Epoxy runtime needs: a title
 * and optional bound, unbound and visibility listeners. Each is set through a chaining setter that
 * first calls onMutation. When added to an EpoxyController the model is registered for debug
 * validation, and the pre- and post-bind hooks check its state against that snapshot. equals and
 * hashCode cover the title and whether each listener is present, which is what those checks and
 * Epoxy's diffing compare.
 */
package com.quadator.unacademyhome.menu.ui.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class MenuHeaderItemModel_ extends MenuHeaderItemModel
    implements GeneratedModel<MenuHeaderItemModel.Holder>, MenuHeaderItemModelBuilder {
  /**
   * Optional callbacks: each stays null until its setter runs and is cleared again by reset.
   */
  private OnModelBoundListener<MenuHeaderItemModel_, Holder> onBoundListener;

  private OnModelUnboundListener<MenuHeaderItemModel_, Holder> onUnboundListener;

  private OnModelVisibilityStateChangedListener<MenuHeaderItemModel_, Holder> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<MenuHeaderItemModel_, Holder> onVisibilityChangedListener;

  /**
   * Base registration runs first, then addWithDebugValidation stores this model's state so later
   * binds can tell whether it changed after being added.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Holder object, int position) {
    // Fails if the model's hash no longer matches the one recorded at addTo, meaning a field was
    // changed between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(Holder object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // binding is also caught.
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MenuHeaderItemModel_ onBind(
      OnModelBoundListener<MenuHeaderItemModel_, Holder> listener) {
    // onMutation comes before the assignment so Epoxy can reject a change to a model already added
    // to a controller.
    onMutation();
    this.onBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(Holder object) {
    // Base unbinding happens before the unbound listener is told.
    super.unbind(object);
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public MenuHeaderItemModel_ onUnbind(
      OnModelUnboundListener<MenuHeaderItemModel_, Holder> listener) {
    onMutation();
    this.onUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // The listener is notified before the base class handles the new state.
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MenuHeaderItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MenuHeaderItemModel_, Holder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    // Same order as above: listener first, then the base class.
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MenuHeaderItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MenuHeaderItemModel_, Holder> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public MenuHeaderItemModel_ title(String title) {
    // title is part of equals and hashCode, so setting it after the model is added fails the bind
    // checks.
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return this.title;
  }

  /**
   * The id, layout, span and show/hide overloads below only delegate to EpoxyModel and narrow the
   * return type so chained calls keep this class.
   */
  @Override
  public MenuHeaderItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MenuHeaderItemModel_ id(Number... itemIds) {
    super.id(itemIds);
    return this;
  }

  @Override
  public MenuHeaderItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MenuHeaderItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MenuHeaderItemModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MenuHeaderItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MenuHeaderItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MenuHeaderItemModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MenuHeaderItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MenuHeaderItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MenuHeaderItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // Each call yields a new, empty Holder; the parent view is not used.
    return new Holder();
  }

  @Override
  public MenuHeaderItemModel_ reset() {
    // Clears every field this class adds, then lets the base class reset its own state.
    onBoundListener = null;
    onUnboundListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    this.title = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MenuHeaderItemModel_)) return false;
    if (!super.equals(o)) return false;
    MenuHeaderItemModel_ that = (MenuHeaderItemModel_) o;
    // Listeners are compared only by whether they are set, so two models holding different
    // listener instances are equal, but one with and one without a bound listener are not.
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each listener adds 1 or 0; e.g. with super.hashCode() = h, only onBoundListener set and
    // title null, the result is ((((31h+1)*31)*31)*31)*31, wrapping on int overflow.
    _result = 31 * _result + (onBoundListener != null ? 1 : 0);
    _result = 31 * _result + (onUnboundListener != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityStateChangedListener != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityChangedListener != null ? 1 : 0);
    _result = 31 * _result + (title != null ? title.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Only the title is printed here; the base class's own text follows the closing brace.
    return "MenuHeaderItemModel_{" +
        "title=" + title +
        "}" + super.toString();
  }
}
