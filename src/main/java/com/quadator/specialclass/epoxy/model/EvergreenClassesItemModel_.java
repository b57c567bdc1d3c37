/*
 * Extends the evergreen-class item model with Epoxy's generated-model hooks, bound straight to a
 * UnListMediumView rather than to a holder, so no holder factory is defined here. It forwards
 * bind, unbind and visibility events to optional listeners and offers chained setters for the data
 * item and a click callback that takes no arguments. Each setter calls onMutation first, and
 * equals and hashCode compare the data by value but the callback only by whether it is set.
 */
package com.quadator.specialclass.epoxy.model;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.designsystem.platform.widget.list.UnListMediumView;
import com.quadator.specialclass.data.Datum;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class EvergreenClassesItemModel_ extends EvergreenClassesItemModel implements GeneratedModel<UnListMediumView> {
  /**
   * Optional hooks; while one is null, its event reaches only the parent model.
   */
  private OnModelBoundListener<EvergreenClassesItemModel_, UnListMediumView> boundListener;
  private OnModelUnboundListener<EvergreenClassesItemModel_, UnListMediumView> unboundListener;
  private OnModelVisibilityStateChangedListener<EvergreenClassesItemModel_, UnListMediumView> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<EvergreenClassesItemModel_, UnListMediumView> visibilityChangedListener;

  @Override
  public void handlePostBind(UnListMediumView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(UnListMediumView object) {
    // The parent unbinds the view before the listener is told.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, UnListMediumView object) {
    // The listener is told first, and then the parent handles the state.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, UnListMediumView object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public EvergreenClassesItemModel_ data(Datum data) {
    // Checks first that the model may still be changed, then stores the data in the parent.
    onMutation();
    super.setData(data);
    return this;
  }

  /**
   * Unlike the continue-watching item, the callback receives no arguments.
   */
  public EvergreenClassesItemModel_ onClick(Function0<Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  @Override
  public EvergreenClassesItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EvergreenClassesItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EvergreenClassesItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final UnListMediumView object,
      final int position) {
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EvergreenClassesItemModel_)) return false;
    if (!super.equals(o)) return false;
    EvergreenClassesItemModel_ that = (EvergreenClassesItemModel_) o;
    // Listeners and the click callback only count by whether they are set.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    // Null data equals only null data, and otherwise Datum's equals decides.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    // Swapping the callback for another non-null one keeps the models equal.
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The terms mirror equals field by field, each multiplied into the running result by 31, so
    // equal models hash alike.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    // The callback adds 1 when it is set and 0 when it is not.
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the data is printed, followed by the parent's text.
    return "EvergreenClassesItemModel_{" +
        "data=" + getData() +
        "}" + super.toString();
  }
}
