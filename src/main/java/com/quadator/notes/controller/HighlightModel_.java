/*
 * Wraps a Highlight value in an Epoxy list model, adding fluent setters, optional bind, unbind and
 * visibility callbacks, and the change checks Epoxy runs around binding. A controller sets the
 * highlight and id, then calls addTo, which registers the model and turns on debug validation.
 * Before and after each bind the model checks that its state has not changed since it was added.
 * equals and hashCode cover the highlight and whether each callback is set, so Epoxy's diffing
 * sees a different highlight or a newly attached callback as a changed model.
 */
package com.quadator.notes.controller;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.notes.data.Highlight;

public class HighlightModel_ extends HighlightModel implements GeneratedModel<HighlightModel.HighlightHolder> {
  /**
   * Optional callback run after each bind; null means none. equals and hashCode look only at
   * whether it is set, not at which listener it holds.
   */
  private OnModelBoundListener<HighlightModel_, HighlightModel.HighlightHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<HighlightModel_, HighlightModel.HighlightHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<HighlightModel_, HighlightModel.HighlightHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<HighlightModel_, HighlightModel.HighlightHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public HighlightModel_ highlight(Highlight highlight) {
    // onMutation runs before the field changes so Epoxy can catch a change made after the model
    // was added to a controller.
    onMutation();
    this.highlight = highlight;
    return this;
  }

  @Override
  public EpoxyModel id(long id) {
    // Goes through id_5 so both overloads set the id the same way; this override must return
    // EpoxyModel, while id_5 returns this type for chaining.
    id_5(id);
    return this;
  }

  @Override
  public HighlightModel.HighlightHolder createNewHolder(ViewParent parent) {
    return new HighlightModel.HighlightHolder();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Called after super.addTo so the model is already added when it is registered for the checks
    // in handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, HighlightModel.HighlightHolder object,
      final int position) {
    // Fails through Epoxy's validation, with the position in the message, if any field changed
    // between addTo and this bind; no listener has run yet.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final HighlightModel.HighlightHolder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked after the bound listener runs, so a change made by that listener or by the bind
    // itself is caught too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(HighlightModel.HighlightHolder object) {
    // super.unbind runs first, so the listener gets the holder after the model's own unbind work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      HighlightModel.HighlightHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener runs before super, so it is told of the new visibility state before the
      // model's own handler acts on it.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HighlightModel.HighlightHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public HighlightModel_ id_5(long id) {
    super.id(id);
    return this;
  }

  public HighlightModel_ id(Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Any other class, including a plain HighlightModel, is unequal even when its fields match.
    if (!(o instanceof HighlightModel_)) return false;
    if (!super.equals(o)) return false;
    HighlightModel_ that = (HighlightModel_) o;
    // Listeners are compared by presence only, so two models with different non-null bound
    // listeners can still be equal.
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
    if (highlight != null ? !highlight.equals(that.highlight) : that.highlight != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0 and the highlight adds its own hash, and each step
    // multiplies by 31 with int overflow allowed. With no listeners and a null highlight the
    // result is super.hashCode() times 31^5, that is 28629151.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (highlight != null ? highlight.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // super.toString() is appended after the closing brace, so the base model's text follows the
    // highlight.
    return "HighlightModel_{" +
        "highlight=" + highlight +
        "}" + super.toString();
  }
}
