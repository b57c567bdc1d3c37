/*
 * Makes Divider a configurable Epoxy model that also implements DividerBuilder. The height and
 * color setters call onMutation, write through the base setters and return this. The interface
 * methods with numbered names forward to the versions typed as Divider_. Bind, unbind and
 * visibility events go on to listeners when they are set. equals and hashCode compare height with
 * Float.compare, color by value, and the listeners only by presence.
 */
package com.quadator.consumption.basestylemodule.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class Divider_ extends Divider implements GeneratedModel<Divider.ViewHolder>, DividerBuilder {
  /**
   * Assigned by onBind and called from handlePostBind.
   */
  private OnModelBoundListener<Divider_, Divider.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<Divider_, Divider.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<Divider_, Divider.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<Divider_, Divider.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public DividerBuilder id_3(CharSequence key) {
    // The interface needs DividerBuilder as the return type; id does the work and returns
    // Divider_.
    return id(key);
  }

  @Override
  public DividerBuilder spanSizeOverride_2(EpoxyModel.SpanSizeOverrideCallback callback) {
    // Forwards to the version that returns Divider_, since the interface only promises
    // DividerBuilder.
    return spanSizeOverride_3(callback);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, Divider.ViewHolder object,
      final int position) {
  }

  @SuppressWarnings("unchecked")
  @Override
  public void handlePostBind(final Divider.ViewHolder object, final int position) {
    // Runs after the holder has been bound and passes on the adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  public Divider_ onBind(OnModelBoundListener<Divider_, Divider.ViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Divider.ViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Divider.ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is told before the base class handles the state change.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Divider.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public Divider_ height(float height) {
    // Records the change before the height is stored. equals compares heights with Float.compare,
    // so 0.0f and -0.0f count as different.
    onMutation();
    super.setHeight(height);
    return this;
  }

  @Override
  public Divider_ color(int color) {
    // The colour is a plain int, compared and hashed as it is.
    onMutation();
    super.setColor(color);
    return this;
  }

  @Override
  public Divider_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Varargs form in which the base class derives one id from all the numbers, so the same sequence
   * always gives the same id.
   */
  public Divider_ id_4(Number... ids) {
    super.id(ids);
    return this;
  }

  public Divider_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Does the work for spanSizeOverride_2 and can be chained as Divider_.
   */
  public Divider_ spanSizeOverride_3(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public Divider_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Hides the model through the base class and returns Divider_ so calls can be chained.
   */
  public Divider_ hide_2() {
    super.hide();
    return this;
  }

  @Override
  public Divider.ViewHolder createNewHolder(ViewParent parent) {
    // The parent is not used; each call makes a new holder.
    return new Divider.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof Divider_)) return false;
    if (!super.equals(o)) return false;
    Divider_ that = (Divider_) o;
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
    // Float.compare treats NaN as equal to itself and 0.0f as unequal to -0.0f, which == does not.
    if (Float.compare(that.getHeight(), getHeight()) != 0) {
      return false;
    }
    if (getColor() != that.getColor()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Worked case: a height of 1.0f adds Float.floatToIntBits(1.0f), which is 1065353216. Both
    // 0.0f and -0.0f fail the test and add 0. equals keeps those two apart, which is allowed
    // because unequal models may share a hash.
    result = 31 * result + (getHeight() != +0.0f ? Float.floatToIntBits(getHeight()) : 0);
    result = 31 * result + getColor();
    return result;
  }

  @Override
  public String toString() {
    return "Divider_{" +
        "height=" + getHeight() +
        ", color=" + getColor() +
        "}" + super.toString();
  }
}
