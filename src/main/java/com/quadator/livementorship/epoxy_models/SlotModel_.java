/*
 * Builds a list-item model for a single Slot on top of SlotModel, storing the index, day part,
 * slot data, selected flag and click callback through chainable setters. Each setter calls
 * onMutation before writing, so Epoxy can reject changes made after the model has been added to a
 * controller. Up to four optional lifecycle listeners are kept here and fired from the bind,
 * unbind and visibility hooks. Around binding, Epoxy's debug validation checks that the model's
 * state has not changed since it was added. equals and hashCode decide whether Epoxy treats the
 * model as changed between builds.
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
import com.quadator.consumption.entitiesModule.lmModel.Slot;
import com.quadator.livementorship.data_models.DayPart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SlotModel_ extends SlotModel implements GeneratedModel<SlotModel.SlotHolder>, SlotModelBuilder {
  /**
   * Each listener field stays null until its setter is called, and null means no callback. equals
   * and hashCode look only at whether a listener is present, never at which listener it is.
   */
  private OnModelBoundListener<SlotModel_, SlotModel.SlotHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SlotModel_, SlotModel.SlotHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SlotModel_, SlotModel.SlotHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SlotModel_, SlotModel.SlotHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base add comes first, so the model is attached before addWithDebugValidation records its
    // state for the later checks made during binding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, SlotModel.SlotHolder object, final int position) {
    // If a property changed between addTo and this bind, this call reports it with the given
    // message and the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(SlotModel.SlotHolder object, int position) {
    // The bound listener runs before the second validation, so a listener that changes this model
    // is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SlotModel_ onBind(
      OnModelBoundListener<SlotModel_, SlotModel.SlotHolder> listener) {
    // onMutation runs before the field is written, so a model that is already added and frozen is
    // refused before any state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SlotModel.SlotHolder object) {
    // The base unbind runs first, so the listener receives the holder after SlotModel's own unbind
    // work is done.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SlotModel_ onUnbind(
      OnModelUnboundListener<SlotModel_, SlotModel.SlotHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SlotModel.SlotHolder object) {
    // The listener is called before the superclass hook, which means it sees the new state first.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SlotModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SlotModel_, SlotModel.SlotHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SlotModel.SlotHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SlotModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SlotModel_, SlotModel.SlotHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SlotModel_ index(int index) {
    onMutation();
    // The value is stored through SlotModel's property setter, while data and onSlotClick below
    // are written straight to inherited fields.
    super.setIndex(index);
    return this;
  }

  /**
   * This getter has the same name as the setter but takes no arguments, so callers can read the
   * value back without leaving the builder type.
   */
  public int index() {
    return super.getIndex();
  }

  @Override
  public SlotModel_ dayPart(DayPart dayPart) {
    onMutation();
    super.setDayPart(dayPart);
    return this;
  }

  public DayPart dayPart() {
    return super.getDayPart();
  }

  @Override
  public SlotModel_ data(Slot data) {
    onMutation();
    this.data = data;
    return this;
  }

  public Slot data() {
    return data;
  }

  @Override
  public SlotModel_ selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  public boolean selected() {
    return super.getSelected();
  }

  @Override
  public SlotModel_ onSlotClick(Function1<? super Slot, Unit> onSlotClick) {
    onMutation();
    this.onSlotClick = onSlotClick;
    return this;
  }

  public Function1<? super Slot, Unit> onSlotClick() {
    return onSlotClick;
  }

  @Override
  public SlotModel_ id(long id) {
    // The id overloads pass through to EpoxyModel and return this typed as SlotModel_, which keeps
    // builder chains on the subclass type.
    super.id(id);
    return this;
  }

  @Override
  public SlotModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SlotModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SlotModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SlotModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SlotModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SlotModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SlotModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SlotModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SlotModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SlotModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SlotHolder createNewHolder(ViewParent parent) {
    // The parent view is not used here. Each call makes an empty SlotHolder for the layout to fill
    // in.
    return new SlotHolder();
  }

  @Override
  public SlotModel_ reset() {
    // Each listener is set to null, and each property goes back to its default (0, null or false)
    // before the base reset. A model reset this way equals a new one that has the same base state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setIndex(0);
    super.setDayPart(null);
    this.data = null;
    super.setSelected(false);
    this.onSlotClick = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Same instance, then type, then the base EpoxyModel fields are checked before any per-field
    // comparison.
    if (o == this) return true;
    if (!(o instanceof SlotModel_)) return false;
    if (!super.equals(o)) return false;
    SlotModel_ that = (SlotModel_) o;
    // Only whether the listener is null is compared. For example, two models that each have a
    // bound listener still match even when the listeners are different objects.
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
    if (getIndex() != that.getIndex()) {
      return false;
    }
    if (getDayPart() != null ? !getDayPart().equals(that.getDayPart()) : that.getDayPart() != null) {
      return false;
    }
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    if (getSelected() != that.getSelected()) {
      return false;
    }
    // onSlotClick is compared with equals, unlike the listeners. If a function object's equals is
    // identity, passing a new lambda on each build makes otherwise identical models unequal.
    if (onSlotClick != null ? !onSlotClick.equals(that.onSlotClick) : that.onSlotClick != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The hash mixes the same fields as equals, in the same order. For example, with a base hash h
    // and only a bound listener set, the first step gives 31*h+1, while no listener gives 31*h.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getIndex();
    result = 31 * result + (getDayPart() != null ? getDayPart().hashCode() : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (getSelected() ? 1 : 0);
    result = 31 * result + (onSlotClick != null ? onSlotClick.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the index, day part, data and selected flag are printed, followed by the base model's
    // string. The listeners and onSlotClick are left out.
    return "SlotModel_{"
        + "index=" + getIndex()
        + ", dayPart=" + getDayPart()
        + ", data=" + data
        + ", selected=" + getSelected()
        + "}"
        + super.toString();
  }
}
