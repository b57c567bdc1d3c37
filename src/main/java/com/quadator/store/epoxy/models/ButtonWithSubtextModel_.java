/*
 * Extends ButtonWithSubtextModel with chainable setters, optional lifecycle listeners and value
 * equality so an Epoxy controller can diff and rebind the button. The data, onClick and
 * visibility-state setters call onMutation() before changing state and then return this. Each
 * optional listener runs only when non-null, and the visibility and unbind listeners run next to
 * the base class's own callbacks. equals and hashCode compare data by value but compare the click
 * lambda and listeners only by whether they are null.
 */
package com.quadator.store.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.store.api.data.StoreHomeData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ButtonWithSubtextModel_ extends ButtonWithSubtextModel
    implements GeneratedModel<ButtonWithSubtextModel.Holder> {
  /**
   * When non-null, receives the model, holder and adapter position after each bind.
   */
  private OnModelBoundListener<ButtonWithSubtextModel_, ButtonWithSubtextModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * When non-null, runs after the base class's unbind has finished.
   */
  private OnModelUnboundListener<ButtonWithSubtextModel_, ButtonWithSubtextModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ButtonWithSubtextModel_, ButtonWithSubtextModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ButtonWithSubtextModel_, ButtonWithSubtextModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Does no work before binding; all listener dispatch for binding happens in handlePostBind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder,
      final ButtonWithSubtextModel.Holder object, final int position) {
  }

  @Override
  public void handlePostBind(final ButtonWithSubtextModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(ButtonWithSubtextModel.Holder object) {
    // The base unbind runs first, so the listener is notified only after the base class is done
    // with the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ButtonWithSubtextModel.Holder object) {
    // The listener sees the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public ButtonWithSubtextModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ButtonWithSubtextModel_, ButtonWithSubtextModel.Holder> onVisibilityStateChanged) {
    // onMutation() comes before the assignment so Epoxy can reject changes to a model that a
    // controller has already taken.
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ButtonWithSubtextModel.Holder object) {
    // The listener runs first and receives the model, then the holder, then height/width
    // percentages and pixel sizes.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public ButtonWithSubtextModel_ data(StoreHomeData.ButtonData data) {
    // Must precede setData for the same reason as the other setters; chains as in
    // model.id(1).data(d).onClick(f).
    onMutation();
    super.setData(data);
    return this;
  }

  public ButtonWithSubtextModel_ onClick(Function0<Unit> onClick) {
    onMutation();
    // Only the lambda's presence affects equals and hashCode, so swapping one non-null lambda for
    // another leaves the model unchanged for diffing.
    super.setOnClick(onClick);
    return this;
  }

  @Override
  public ButtonWithSubtextModel_ id(long id) {
    // Narrows the return type to ButtonWithSubtextModel_ so a chain can go on to data or onClick.
    super.id(id);
    return this;
  }

  @Override
  public ButtonWithSubtextModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ButtonWithSubtextModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ButtonWithSubtextModel.Holder createNewHolder(ViewParent parent) {
    // The parent is not used; a fresh Holder is returned each time one is requested.
    return new ButtonWithSubtextModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ButtonWithSubtextModel_)) return false;
    // The base class's state must also match before any field here is compared.
    if (!super.equals(o)) return false;
    ButtonWithSubtextModel_ that = (ButtonWithSubtextModel_) o;
    // Each listener is compared only by presence: two different non-null listeners count as equal.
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
    // Null-safe: both null counts as equal; otherwise ButtonData.equals decides.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    // A model with no click handler never equals one that has a handler, but any two non-null
    // handlers match.
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each presence flag adds 1 or 0 and data adds its own hash, each step
    // multiplying by 31 first. With base hash h, no listeners, data hash d and onClick set, the
    // result is 31^6·h + 31·d + 1, and int overflow wraps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only data, then the base model's own description; the listeners and onClick are left
    // out.
    return "ButtonWithSubtextModel_{"
        + "data=" + getData()
        + "}"
        + super.toString();
  }
}
