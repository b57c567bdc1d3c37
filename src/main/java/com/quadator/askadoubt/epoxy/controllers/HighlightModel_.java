/*
 * Wraps a Highlight as an Epoxy model. The highlight and id setters return this for chaining, and
 * Epoxy gets a new HighlightHolder for each view. Bind, unbind and visibility events reach four
 * optional listeners. Equality and hashing use the highlight and which listeners are present, on
 * top of the parent's state, and Epoxy compares these when diffing models.
 */
package com.quadator.askadoubt.epoxy.controllers;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.askadoubt.data_models.Highlight;

public class HighlightModel_ extends HighlightModel implements GeneratedModel<HighlightModel.HighlightHolder>, HighlightModelBuilder {
  /**
   * The listener fields start null. Each is invoked only when set, and equals and hashCode look
   * only at whether it is set.
   */
  private OnModelBoundListener<HighlightModel_, HighlightHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<HighlightModel_, HighlightHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<HighlightModel_, HighlightHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<HighlightModel_, HighlightHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public HighlightModelBuilder id_3(Number... numbers) {
    // Forwards to id so the concrete HighlightModel_ comes back for chaining.
    return id(numbers);
  }

  /**
   * Called after bind; passes this model, the holder and the position to the bound listener if one
   * is set.
   */
  @Override
  public void handlePostBind(final HighlightHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  /**
   * The listener is notified only after the parent's unbind completes.
   */
  @Override
  public void unbind(HighlightHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * The listener runs first and the parent second; onVisibilityChanged below keeps the same order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, HighlightHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HighlightHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public HighlightModel_ highlight(Highlight highlight) {
    // Epoxy's mutation check runs before the field write, so a model already added to a controller
    // is rejected unchanged.
    onMutation();
    // Writes the inherited highlight field directly rather than through a setter.
    this.highlight = highlight;
    return this;
  }

  @Override
  public HighlightModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * The varargs form lets several numbers together form one model id, and the concrete type comes
   * back for chaining.
   */
  public HighlightModel_ id(Number... numbers) {
    super.id(numbers);
    return this;
  }

  @Override
  public HighlightModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Ignores the parent view and returns a new holder on each call.
   */
  @Override
  public HighlightHolder createNewHolder(ViewParent parent) {
    return new HighlightHolder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, HighlightHolder object, int i) {
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HighlightModel_)) {
      return false;
    }
    // The parent's state must match before this class's own fields are compared.
    if (!super.equals(o)) {
      return false;
    }
    HighlightModel_ that = (HighlightModel_) o;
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
    // Null-safe: two highlights match when both are null or when Highlight.equals says so.
    if (highlight != null ? !highlight.equals(that.highlight) : that.highlight != null) {
      return false;
    }
    return true;
  }

  /**
   * Example: with parent hash h, no listeners and a null highlight, the result is 31^5·h =
   * 28629151h. A non-null highlight adds its own hashCode once to that value.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (highlight != null ? highlight.hashCode() : 0);
    return result;
  }

  /**
   * Shows the highlight, followed by the parent's toString.
   */
  @Override
  public String toString() {
    return "HighlightModel_{"
        + "highlight=" + highlight
        + "}"
        + super.toString();
  }
}
