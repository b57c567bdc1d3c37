/*
 * Adapts the educator stats row for an Epoxy list by adding four optional lifecycle listener
 * slots, fluent setters that return this subclass, and value-based equality. Epoxy creates a
 * holder with createNewHolder, then calls handlePreBind, bind and handlePostBind in that order.
 * Unbind and both visibility callbacks forward to whichever listener is present. Epoxy's diffing
 * uses equals and hashCode to decide whether a row needs rebinding, so those two methods must
 * compare the same state.
 */
package com.quadator.educatorprofile.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.educatorprofile.data.remote.EducatorStatsModel;

public class EducatorProfileAboutStatsModel_
    extends EducatorProfileAboutStatsModel
    implements GeneratedModel<EducatorProfileAboutStatsModel.Holder> {
  /**
   * Equality and hashing look only at whether this listener is null, not at which listener it is.
   * Replacing one listener with another therefore never makes the model count as changed.
   */
  private OnModelBoundListener<EducatorProfileAboutStatsModel_, Holder> onModelBoundListener;

  private OnModelUnboundListener<EducatorProfileAboutStatsModel_, Holder> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<EducatorProfileAboutStatsModel_, Holder> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<EducatorProfileAboutStatsModel_, Holder> onModelVisibilityChangedListener;

  @Override
  @SuppressWarnings("unchecked")
  public void handlePostBind(final Holder object, int position) {
    // This runs after the superclass bind has finished. When no listener is set, nothing happens
    // here.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(Holder object) {
    // The model's own unbind finishes before the listener is told about it.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // The listener is notified before the superclass handler runs, which is the reverse of the
    // order in unbind.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * onMutation runs before the value is stored, so Epoxy can fail fast if a model is changed after
   * being added to a controller.
   */
  public EducatorProfileAboutStatsModel_ data(EducatorStatsModel data) {
    onMutation();
    super.setData(data);
    return this;
  }

  @Override
  public EducatorProfileAboutStatsModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EducatorProfileAboutStatsModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EducatorProfileAboutStatsModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    // The parent argument is not used, and the holder starts empty.
    return new Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EducatorProfileAboutStatsModel_)) return false;
    // The superclass state is compared first, so any difference there ends the check early.
    if (!super.equals(o)) return false;
    EducatorProfileAboutStatsModel_ that = (EducatorProfileAboutStatsModel_) o;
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
    // Two null data values count as equal, while null against non-null does not. Non-null values
    // are compared with the data's own equals.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // This mirrors equals: each listener adds 1 or 0 under the 31 multiplier, and the data adds
    // its hash. For example, with a superclass hash of 2, only a bound listener, and null data,
    // the result is (((2*31+1)*31)*31)*31*31. Overflow wraps silently.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the data is printed here, followed by the superclass text. The listeners are left out.
    return "EducatorProfileAboutStatsModel_{"
        + "data=" + getData()
        + "}"
        + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {

  }
}
