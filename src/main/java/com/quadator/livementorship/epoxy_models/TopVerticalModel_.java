/*
 * Wraps TopVerticalModel as a chainable Epoxy model: each setter records a change through
 * onMutation, stores its value and returns this, so a controller can configure the model in one
 * expression before addTo. Four optional listeners are held here and called around the base
 * class's bind, unbind and visibility callbacks. The bind hooks check that the model's state has
 * not changed since it was added. equals and hashCode define that state, with each listener
 * counted only as present or absent.
 */
package com.quadator.livementorship.epoxy_models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.lmModel.Vertical;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class TopVerticalModel_ extends TopVerticalModel implements GeneratedModel<TopVerticalModel.TopVerticalHolder>, TopVerticalModelBuilder {
  /**
   * Set through onBind. While it is null, binding fires no callback.
   */
  private OnModelBoundListener<TopVerticalModel_, TopVerticalModel.TopVerticalHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Set through onUnbind and called after the base class has unbound the holder.
   */
  private OnModelUnboundListener<TopVerticalModel_, TopVerticalModel.TopVerticalHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Set through onVisibilityStateChanged(listener) and called before the base class handles the
   * new state.
   */
  private OnModelVisibilityStateChangedListener<TopVerticalModel_, TopVerticalModel.TopVerticalHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Set through onVisibilityChanged(listener) and called before the base class handles the
   * visibility figures.
   */
  private OnModelVisibilityChangedListener<TopVerticalModel_, TopVerticalModel.TopVerticalHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The base class has already added the model. This call lets Epoxy record its state when debug
    // validation is on, which gives handlePreBind and handlePostBind something to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final TopVerticalModel.TopVerticalHolder object, final int position) {
    // Fails with this message if a setter ran after addTo, because the current state no longer
    // matches what was recorded when the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TopVerticalModel.TopVerticalHolder object, int position) {
    // The listener runs before the second check, so a listener that changes the model during bind
    // is caught too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TopVerticalModel_ onBind(
      OnModelBoundListener<TopVerticalModel_, TopVerticalModel.TopVerticalHolder> listener) {
    // Every setter calls onMutation before writing, so Epoxy can reject changes made once the
    // model belongs to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TopVerticalModel.TopVerticalHolder object) {
    // The base class unbinds first, so the listener sees a holder that has already been cleared.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TopVerticalModel_ onUnbind(
      OnModelUnboundListener<TopVerticalModel_, TopVerticalModel.TopVerticalHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final TopVerticalModel.TopVerticalHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    // This is the reverse of unbind: the listener is notified before the base class reacts.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TopVerticalModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TopVerticalModel_, TopVerticalModel.TopVerticalHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TopVerticalModel.TopVerticalHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TopVerticalModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TopVerticalModel_, TopVerticalModel.TopVerticalHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TopVerticalModel_ vertical(Vertical vertical) {
    onMutation();
    // Writes the field declared in the base class directly, so no base setter logic runs.
    this.vertical = vertical;
    return this;
  }

  public Vertical vertical() {
    return this.vertical;
  }

  @Override
  public TopVerticalModel_ last(boolean last) {
    onMutation();
    // No field here; the value lives in the base class, which is why reset, equals and hashCode
    // read it through getLast.
    super.setLast(last);
    return this;
  }

  public boolean last() {
    return super.getLast();
  }

  @Override
  public TopVerticalModel_ onClick(Function0<Unit> onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  public Function0<Unit> onClick() {
    return this.onClick;
  }

  @Override
  public TopVerticalModel_ id(long id) {
    // Each id overload only forwards to the base class and narrows the return type, so a chain
    // keeps access to this class's setters.
    super.id(id);
    return this;
  }

  @Override
  public TopVerticalModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TopVerticalModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TopVerticalModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TopVerticalModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public TopVerticalModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TopVerticalModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TopVerticalModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TopVerticalModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TopVerticalModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TopVerticalModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TopVerticalHolder createNewHolder(ViewParent parent) {
    // The parent is ignored; the holder starts empty, and its views are bound once the base class
    // attaches it.
    return new TopVerticalHolder();
  }

  @Override
  public TopVerticalModel_ reset() {
    // Clears every value set through this class before the base class clears its own state, so the
    // model can be refilled like a new one.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.vertical = null;
    super.setLast(false);
    this.onClick = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TopVerticalModel_)) return false;
    if (!super.equals(o)) return false;
    TopVerticalModel_ that = (TopVerticalModel_) o;
    // Listeners are compared only by whether they are set. Two models holding different bound
    // listeners are still equal, so swapping a listener alone does not make Epoxy see a change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (vertical != null ? !vertical.equals(that.vertical) : that.vertical != null) return false;
    if (getLast() != that.getLast()) return false;
    // onClick is compared with its own equals, so whether two models match depends on how the
    // function object defines equality.
    if (onClick != null ? !onClick.equals(that.onClick) : that.onClick != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // With base hash h and only the bound listener set, the four listener lines give 31h+1, then
    // 961h+31, then 29791h+961, then 923521h+29791.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (vertical != null ? vertical.hashCode() : 0);
    result = 31 * result + (getLast() ? 1 : 0);
    result = 31 * result + (onClick != null ? onClick.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only vertical and last are printed. The base class's text follows after the closing brace.
    return "TopVerticalModel_{"
        + "vertical=" + vertical
        + ", last=" + getLast()
        + "}"
        + super.toString();
  }
}
