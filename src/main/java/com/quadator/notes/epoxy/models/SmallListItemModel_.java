/*
 * Epoxy model for a small list row that holds a ListItem.Small and a click callback, and adds
 * optional bound, unbound and visibility listeners on top of SmallListItemModel. Each chained
 * setter calls onMutation before it changes state and returns this, so calls can be strung
 * together. Bind, unbind and visibility callbacks are passed to whichever listeners are set, as
 * well as to the superclass. equals and hashCode compare the data by value but the listeners and
 * the click callback only by whether they are null, which is what Epoxy's diffing uses to decide
 * whether a row must be rebound.
 */
package com.quadator.notes.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.designsystem.platform.widget.list.ListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SmallListItemModel_ extends SmallListItemModel implements GeneratedModel<SmallListItemModel.ViewHolder> {
  /**
   * Null means no callback. equals and hashCode check only whether each listener is null, so
   * swapping one non-null listener for another does not count as a model change.
   */
  private OnModelBoundListener<SmallListItemModel_, SmallListItemModel.ViewHolder> onModelBoundListener;
  private OnModelUnboundListener<SmallListItemModel_, SmallListItemModel.ViewHolder> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<SmallListItemModel_, SmallListItemModel.ViewHolder> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<SmallListItemModel_, SmallListItemModel.ViewHolder> onModelVisibilityChangedListener;

  @Override
  public SmallListItemModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent view is ignored; the holder starts empty and is filled in when Epoxy binds it to
    // a view.
    return new SmallListItemModel.ViewHolder();
  }

  /**
   * There is no pre-bind work, so the holder and position are ignored here.
   */
  @Override
  @SuppressWarnings({ "unchecked", "MismatchedReadAndWriteOfArray" })
  public void handlePreBind(final EpoxyViewHolder holder,
      final SmallListItemModel.ViewHolder object, final int position) {
  }

  @Override
  @SuppressWarnings({ "unchecked", "MismatchedReadAndWriteOfArray" })
  public void handlePostBind(final SmallListItemModel.ViewHolder object, final int position) {
    // This runs after the view is bound, so the listener sees the fully bound holder together with
    // its adapter position.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
  }

  public SmallListItemModel_ onBind(
      OnModelBoundListener<SmallListItemModel_, SmallListItemModel.ViewHolder> listener) {
    // onMutation runs before the field is written, so Epoxy can reject changes to a model that is
    // already in use by a controller. The same order holds in data and onClick.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(SmallListItemModel.ViewHolder object) {
    // The superclass unbinds first, so the unbound listener fires only after the base cleanup has
    // run.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  @SuppressWarnings({ "unchecked", "MismatchedReadAndWriteOfArray" })
  public void onVisibilityStateChanged(int visibilityState,
      final SmallListItemModel.ViewHolder object) {
    // Unlike unbind, the listener fires before the superclass handles the visibility state.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
    }

  @Override
  @SuppressWarnings({ "unchecked", "MismatchedReadAndWriteOfArray" })
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SmallListItemModel.ViewHolder object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Sets the row content; equals compares this value with its own equals method.
   */
  public SmallListItemModel_ data(ListItem.Small data) {
    onMutation();
    super.setData(data);
    return this;
  }

  /**
   * Sets the click callback. Only its presence counts for equality, so replacing one lambda with
   * another does not cause a rebind.
   */
  public SmallListItemModel_ onClick(Function0<Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  @Override
  public SmallListItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SmallListItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SmallListItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SmallListItemModel_)) return false;
    if (!super.equals(o)) return false;
    SmallListItemModel_ that = (SmallListItemModel_) o;
    // Each check passes when both models have the listener or both lack it. For example, two
    // models with different non-null bound listeners still pass this check.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    // This is a null-safe comparison: two null data values are equal, and a null against a
    // non-null value is not.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    return (getOnClick() == null) == (that.getOnClick() == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each flag adds 1 or 0, mirroring the presence checks in equals, so models that are equal
    // always produce the same hash.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    return 31 * result + (getOnClick() != null ? 1 : 0);
  }

  @Override
  public String toString() {
    // Only the data is printed; the superclass string follows the closing brace.
    return "SmallListItemModel_{" +
        "data=" + getData() +
        "}" + super.toString();
  }
}
