/*
 * Wraps SyllabusWithTopicFooterModel with a chainable click setter and optional lifecycle
 * listeners for use in an Epoxy controller. Besides the base class's state, the only field it sets
 * is the click callback, written through onClick after onMutation. Bind, unbind and visibility
 * events reach the matching listener only when that listener is non-null, and the base behaviour
 * still runs. Equality and hashing use the base model plus whether the listeners and click
 * callback are present, not which objects they are.
 */
package com.quadator.discover.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SyllabusWithTopicFooterModel_ extends SyllabusWithTopicFooterModel
    implements GeneratedModel<SyllabusWithTopicFooterModel.SyllabusWithTopicFooterViewHolder> {
  /**
   * Optional callback run from handlePostBind; while it is null, binding does nothing extra.
   */
  private OnModelBoundListener<SyllabusWithTopicFooterModel_, SyllabusWithTopicFooterViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SyllabusWithTopicFooterModel_, SyllabusWithTopicFooterViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SyllabusWithTopicFooterModel_, SyllabusWithTopicFooterViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SyllabusWithTopicFooterModel_, SyllabusWithTopicFooterViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Left empty, so nothing runs before binding; listener work for a bind happens only in
   * handlePostBind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SyllabusWithTopicFooterViewHolder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final SyllabusWithTopicFooterViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(SyllabusWithTopicFooterViewHolder object) {
    // The base unbind runs before the listener, so the listener sees the holder after the base
    // class has handled it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SyllabusWithTopicFooterViewHolder object) {
    // The listener is notified before the base class, the reverse of unbind's order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SyllabusWithTopicFooterViewHolder object) {
    // Percentages and pixel sizes are passed through unchanged, first to the listener and then to
    // the base class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * onMutation lets Epoxy reject the change once the model is in use; returning this keeps the
   * call chainable with id and show.
   */
  public SyllabusWithTopicFooterModel_ onClick(Function0<Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  /**
   * Narrows the return type only, so id and show can be chained after onClick.
   */
  @Override
  public SyllabusWithTopicFooterModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SyllabusWithTopicFooterModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SyllabusWithTopicFooterModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SyllabusWithTopicFooterViewHolder createNewHolder(ViewParent parent) {
    // The parent is not used; every call returns a new holder with no state from earlier rows.
    return new SyllabusWithTopicFooterViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SyllabusWithTopicFooterModel_)) return false;
    // Base fields are compared first; a mismatch there returns before any listener check.
    if (!super.equals(o)) return false;
    SyllabusWithTopicFooterModel_ that = (SyllabusWithTopicFooterModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // The click callback is compared only by presence, so two footers with the same base state and
    // different non-null lambdas are equal and Epoxy diffing sees no change.
    if ((getOnClick() == null) != (that.getOnClick() == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds 1 for a present field or 0 for an absent one, matching
    // equals. With base hash 7, no listeners and onClick set: 7*31^4=6464647, then
    // 6464647*31+1=200404058.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces stay empty because no field is printed by value; the base model's text follows.
    return "SyllabusWithTopicFooterModel_{" +
        "}" + super.toString();
  }
}
