/*
 * Wraps SingleLanguageModel as an Epoxy list model whose only own field is a heading string, set
 * through a chainable setter that calls onMutation before writing. The listener fields take part
 * in binding, unbinding and visibility events only when they are non-null. Equality and hashing
 * combine the superclass state, whether each listener is present, and the heading value.
 */
package com.quadator.livementorship.lmpsales.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class SingleLanguageModel_ extends SingleLanguageModel   implements GeneratedModel<SingleLanguageModel.ItemHolder> {
  /**
   * Hooks that stay inactive while null. Equality checks only whether each one is present.
   */
  private OnModelBoundListener<SingleLanguageModel_, SingleLanguageModel.ItemHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SingleLanguageModel_, SingleLanguageModel.ItemHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SingleLanguageModel_, SingleLanguageModel.ItemHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SingleLanguageModel_, SingleLanguageModel.ItemHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Intentionally a no-op: nothing is prepared before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, SingleLanguageModel.ItemHolder object, final int position) {
  }

  /**
   * Calls the bound listener with this model, the holder and its position once binding is done.
   */
  @Override
  public void handlePostBind(final SingleLanguageModel.ItemHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  /**
   * The superclass unbinds first, and only then is the listener told.
   */
  @Override
  public void unbind(SingleLanguageModel.ItemHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * The listener runs before the superclass sees the state change.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, SingleLanguageModel.ItemHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * The listener is called first with all four visibility measures, then the superclass gets them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, SingleLanguageModel.ItemHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
  }

  /**
   * onMutation runs before the heading is stored; the model itself is returned so calls can be
   * chained.
   */
  public SingleLanguageModel_ heading(String heading) {
    onMutation();
    super.setHeading(heading);
    return this;
  }

  /**
   * Overridden only for the narrower return type used in chaining.
   */
  @Override
  public SingleLanguageModel_ id(long id) {
    super.id(id);
    return this;
  }

  public SingleLanguageModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public SingleLanguageModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Returns a new, unattached holder each time, whatever the parent.
   */
  @Override
  public SingleLanguageModel.ItemHolder createNewHolder(ViewParent parent) {
    return new SingleLanguageModel.ItemHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SingleLanguageModel_)) return false;
    // Superclass equality is a precondition for comparing this class's fields.
    if (!super.equals(o)) return false;
    SingleLanguageModel_ that = (SingleLanguageModel_) o;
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
    // Null-safe comparison: two null headings are equal, and a null heading never equals a
    // non-null one.
    if (getHeading() != null ? !getHeading().equals(that.getHeading()) : that.getHeading() != null) {
      return false;
    }
    return true;
  }

  /**
   * Each listener adds 1 if set or 0 if not, and the heading adds its string hash or 0. Example:
   * super hash 2, no listeners and a null heading give 2*31^5 = 57258302.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getHeading() != null ? getHeading().hashCode() : 0);
    return result;
  }

  /**
   * Only the heading is listed before the superclass string is appended.
   */
  @Override
  public String toString() {
    return "SingleLanguageModel_{" +
        "heading=" + getHeading() +
        "}" + super.toString();
  }
}
