/*
 * Wraps SyllabusWithTopicListItemModel with chainable data and click setters and optional
 * lifecycle listeners for an Epoxy list row. Each setter calls onMutation, writes through the base
 * class and returns this, so setters must be called while the model is being built. Bind, unbind
 * and visibility events reach the matching listener only when it is non-null, and the base
 * behaviour still runs. equals and hashCode compare data by value but the listeners and click
 * callback only by presence, which decides whether Epoxy treats a row as changed.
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

public class SyllabusWithTopicListItemModel_ extends SyllabusWithTopicListItemModel
    implements GeneratedModel<SyllabusWithTopicListItemModel.SyllabusWithTopicListItemViewHolder> {
  /**
   * Optional callback run from handlePostBind; while it is null, binding does nothing extra.
   */
  private OnModelBoundListener<SyllabusWithTopicListItemModel_, SyllabusWithTopicListItemViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SyllabusWithTopicListItemModel_, SyllabusWithTopicListItemViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SyllabusWithTopicListItemModel_, SyllabusWithTopicListItemViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SyllabusWithTopicListItemModel_, SyllabusWithTopicListItemViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Left empty, so nothing runs before binding; the bound listener is reached only through
   * handlePostBind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SyllabusWithTopicListItemViewHolder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final SyllabusWithTopicListItemViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(SyllabusWithTopicListItemViewHolder object) {
    // The base unbind runs first, so the listener sees the holder after the base class has handled
    // it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      SyllabusWithTopicListItemViewHolder object) {
    // The listener is notified before the base class reacts, the reverse of unbind's order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public SyllabusWithTopicListItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SyllabusWithTopicListItemModel_, SyllabusWithTopicListItemViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    // onMutation lets Epoxy reject the change if the model is already in use; passing null clears
    // the listener so state changes only reach the base class.
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SyllabusWithTopicListItemViewHolder object) {
    // Percentages and pixel sizes go unchanged to the listener first and then to the base class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Since equals compares data by value, handing in a new but equal Data object keeps the model
   * equal.
   */
  public SyllabusWithTopicListItemModel_ data(Data data) {
    onMutation();
    super.setData(data);
    return this;
  }

  /**
   * Only whether the callback is null counts in equals, so replacing one non-null lambda with
   * another does not mark the row as changed.
   */
  public SyllabusWithTopicListItemModel_ onClick(Function0<Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  /**
   * Narrows the return type only, so id and show chain with the setters above.
   */
  @Override
  public SyllabusWithTopicListItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SyllabusWithTopicListItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SyllabusWithTopicListItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SyllabusWithTopicListItemViewHolder createNewHolder(ViewParent parent) {
    // The parent is not used; each call builds a fresh holder.
    return new SyllabusWithTopicListItemViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SyllabusWithTopicListItemModel_)) return false;
    // The base model's fields are compared first, and a mismatch there returns before the subclass
    // fields are read.
    if (!super.equals(o)) return false;
    SyllabusWithTopicListItemModel_ that = (SyllabusWithTopicListItemModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Null-safe comparison: both null is equal, one null is unequal, otherwise Data.equals
    // decides.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) return false;
    if ((getOnClick() == null) != (that.getOnClick() == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: listeners and onClick add 1 or 0, data adds its own hash or 0 when null,
    // each after multiplying by 31. Two models that differ only in which non-null click lambda
    // they hold therefore hash the same.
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
    // Shows data, then appends the base model's text; listeners and onClick are left out.
    return "SyllabusWithTopicListItemModel_{" +
        "data=" + getData() +
        "}" + super.toString();
  }
}
