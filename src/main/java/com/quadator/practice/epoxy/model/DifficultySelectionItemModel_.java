/*
 * Wraps DifficultySelectionItemModel as an Epoxy model with chainable setters, optional lifecycle
 * listeners, value equality and a fresh Holder per view. Each setter first calls onMutation(),
 * then hands the value to the base class's property setter. Bind, unbind and visibility callbacks
 * go through the base class and then to whichever listener is non-null. equals and hashCode cover
 * the selected, enabled and text values, but only whether the click callback and the listeners
 * exist. Epoxy uses them to decide whether an item has changed.
 */
package com.quadator.practice.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class DifficultySelectionItemModel_ extends DifficultySelectionItemModel implements GeneratedModel<DifficultySelectionItemModel.Holder> {
  /**
   * The four listener fields default to null; a null listener is skipped at its call site. Only
   * whether each is null counts toward equals and hashCode.
   */
  private OnModelBoundListener<DifficultySelectionItemModel_, DifficultySelectionItemModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DifficultySelectionItemModel_, DifficultySelectionItemModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DifficultySelectionItemModel_, DifficultySelectionItemModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DifficultySelectionItemModel_, DifficultySelectionItemModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public DifficultySelectionItemModel_() {
    super();
  }

  /**
   * Nothing is done before binding, so this model adds no pre-bind step to what the base class
   * does.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void handlePreBind(final EpoxyViewHolder holder, DifficultySelectionItemModel.Holder object,
      final int position) {
  }

  /**
   * Runs after the base bind, so a bound listener sees the Holder already filled and gets the
   * adapter position with it.
   */
  @Override
  public void handlePostBind(final DifficultySelectionItemModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(DifficultySelectionItemModel.Holder object) {
    // The base unbind runs before the listener is told, so the listener sees the Holder in its
    // unbound state.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Each property setter calls onMutation() before changing state, which lets Epoxy refuse a
   * change to a model it already holds, then returns this so calls can be chained.
   */
  public DifficultySelectionItemModel_ selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  public DifficultySelectionItemModel_ enabled(boolean enabled) {
    onMutation();
    super.setEnabled(enabled);
    return this;
  }

  public DifficultySelectionItemModel_ text(String text) {
    onMutation();
    super.setText(text);
    return this;
  }

  /**
   * The click callback is stored as is. Because equals only checks it for null, swapping one
   * non-null lambda for another does not make the model count as changed.
   */
  public DifficultySelectionItemModel_ onClick(Function0<Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DifficultySelectionItemModel.Holder object) {
    // The listener is told before the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DifficultySelectionItemModel.Holder object) {
    // Same order as the state callback: listener first, then the base class with the same four
    // measurements.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Both id overloads and show only narrow the return type to this class so they fit in a setter
   * chain.
   */
  @Override
  public DifficultySelectionItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DifficultySelectionItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DifficultySelectionItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DifficultySelectionItemModel.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used; each call returns a new, empty Holder.
    return new DifficultySelectionItemModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DifficultySelectionItemModel_)) return false;
    // The base class check runs before any field here is compared, so models with different ids or
    // base state differ at once.
    if (!super.equals(o)) return false;
    DifficultySelectionItemModel_ that = (DifficultySelectionItemModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Both booleans are compared by value and text with equals, so a null text only matches
    // another null.
    if (getSelected() != that.getSelected()) return false;
    if (getEnabled() != that.getEnabled()) return false;
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) return false;
    // Only the presence of the click callback is compared, never which function it is.
    if ((getOnClick() == null) != (that.getOnClick() == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Each term multiplies the running result by 31 and adds the next value. For example, if the
    // base hash were 0, all listeners and text were null, selected were true, enabled false and
    // onClick null, the result would be 0, then 1 after selected, 31, 961, and 29791.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getSelected() ? 1 : 0);
    result = 31 * result + (getEnabled() ? 1 : 0);
    result = 31 * result + (getText() != null ? getText().hashCode() : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the selected, enabled and text values are printed, followed by the base class's own
    // string. Callbacks and listeners are left out.
    return "DifficultySelectionItemModel_{" +
        "selected=" + getSelected() +
        ", enabled=" + getEnabled() +
        ", text=" + getText() +
        "}" + super.toString();
  }
}
