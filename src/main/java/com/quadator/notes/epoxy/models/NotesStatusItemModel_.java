/*
 * Gives the notes status item model a chaining setter API, value-based equality and optional
 * lifecycle listeners for an Epoxy list. Callers set the status data and a click handler through
 * data and clickHandler, each calling onMutation before storing so the base model can refuse a
 * change once the model may no longer be altered. The id and show overrides only keep the return
 * type for chaining. Epoxy creates holders through createNewHolder and runs the bind, unbind and
 * visibility hooks, which notify a listener only when one is set. Equality compares the data by
 * value and the handler only by presence.
 */
package com.quadator.notes.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.notes.api.data.local.NotesStatusItemData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class NotesStatusItemModel_ extends NotesStatusItemModel implements GeneratedModel<NotesStatusItemModel.ViewHolder>{
  /**
   * Optional listeners, null unless set; equals and hashCode use only whether each is null.
   */
  private OnModelBoundListener<NotesStatusItemModel_, NotesStatusItemModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<NotesStatusItemModel_, NotesStatusItemModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<NotesStatusItemModel_, NotesStatusItemModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<NotesStatusItemModel_, NotesStatusItemModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * No work is needed before the base model binds, so this is empty.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder,
      final NotesStatusItemModel.ViewHolder object, final int position) {
  }

  /**
   * Runs once binding is done, so a bound listener sees the holder already showing this model.
   */
  @Override
  public void handlePostBind(final NotesStatusItemModel.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * The listener is told only after the base model's own unbind has run.
   */
  @Override
  public void unbind(NotesStatusItemModel.ViewHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Listener first, then the base model; onVisibilityChanged follows the same order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, NotesStatusItemModel.ViewHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, NotesStatusItemModel.ViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * The data takes part in equals by value, so passing an equal NotesStatusItemData keeps the
   * model equal.
   */
  public NotesStatusItemModel_ data(NotesStatusItemData data) {
    onMutation();
    super.setData(data);
    return this;
  }

  /**
   * Equality checks only that a handler is present, so replacing one handler with another is not
   * seen as a change.
   */
  public NotesStatusItemModel_ clickHandler(Function0<Unit> clickHandler) {
    onMutation();
    super.setClickHandler(clickHandler);
    return this;
  }

  /**
   * The id and show overrides return this class so calls can be chained; the id itself is stored
   * by the base model.
   */
  @Override
  public NotesStatusItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NotesStatusItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NotesStatusItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Ignores the parent and returns a new ViewHolder on each call.
   */
  @Override
  public NotesStatusItemModel.ViewHolder createNewHolder(ViewParent parent) {
    return new NotesStatusItemModel.ViewHolder();
  }

  /**
   * Equal when the other object is this class, base fields match, the same listeners are present,
   * data is equal and both or neither have a click handler.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NotesStatusItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NotesStatusItemModel_ that = (NotesStatusItemModel_) o;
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
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    // A null and a non-null handler differ, but any two non-null handlers compare equal.
    if ((getClickHandler() == null) != (that.getClickHandler() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Hashes the same fields equals checks. With a base hash of 0, no listeners, data hashing to 5
   * and a click handler set, the value is 0 through the listeners, 31 * 0 + 5 = 5 after the data,
   * then 31 * 5 + 1 = 156 after the handler.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + (getClickHandler() != null ? 1 : 0);
    return result;
  }

  /**
   * Only data is printed, followed by the base model's text; the click handler is not shown.
   */
  @Override
  public String toString() {
    return "NotesStatusItemModel_{" +
        "data=" + getData() +
        "}" + super.toString();
  }
}
