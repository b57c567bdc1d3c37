/*
 * Extends DurationItemModel with the chainable setters of DurationItemModelBuilder, and adds the
 * value-based equals and hashCode that Epoxy uses when diffing to decide whether a duration item
 * changed. Each property setter calls onMutation first and then the matching setter on the parent.
 * The parent holds all the item state, and this class adds only four optional lifecycle listeners.
 * Bind, unbind and visibility events pass through overrides that call the parent and notify any
 * listener that is set. equals and hashCode cover duration, index, selected, the click callback
 * and both margins, but for the listeners they check only whether each one is set.
 */
package com.quadator.livementorship.epoxy_models.slotselection;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class DurationItemModel_ extends DurationItemModel
    implements
        GeneratedModel<DurationItemModel.DurationItemHolder>,
        DurationItemModelBuilder {
  /**
   * Each listener field stays null unless it is set. equals and hashCode look only at whether it
   * is null, so two models holding different listeners of the same kind count the same.
   */
  private OnModelBoundListener<DurationItemModel_, DurationItemModel.DurationItemHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DurationItemModel_, DurationItemModel.DurationItemHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DurationItemModel_, DurationItemModel.DurationItemHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DurationItemModel_, DurationItemModel.DurationItemHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public DurationItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DurationItemModelBuilder id_3(CharSequence key) {
    return id(key);
  }

  public DurationItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DurationItemModelBuilder spanSizeOverride_2(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    return spanSizeOverride_3(spanSizeOverride);
  }

  public DurationItemModel_ spanSizeOverride_3(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      DurationItemModel.DurationItemHolder dataBindingHolder, final int position) {
  }

  @Override
  public void handlePostBind(final DurationItemModel.DurationItemHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public DurationItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void unbind(DurationItemModel.DurationItemHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DurationItemModel.DurationItemHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DurationItemModel.DurationItemHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DurationItemModel_ duration(int duration) {
    // onMutation lets Epoxy reject changes to a model that was already added to a controller, so
    // it runs before the parent's setter stores the value. Every property setter below keeps this
    // same order.
    onMutation();
    super.setDuration(duration);
    return this;
  }

  @Override
  public DurationItemModel_ index(int index) {
    onMutation();
    super.setIndex(index);
    return this;
  }

  @Override
  public DurationItemModel_ selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  @Override
  public DurationItemModel_ onDurationClick(Function0<Unit> onDurationClick) {
    onMutation();
    super.setOnDurationClick(onDurationClick);
    return this;
  }

  @Override
  public DurationItemModel_ marginLeft(float marginLeft) {
    onMutation();
    super.setMarginLeft(marginLeft);
    return this;
  }

  @Override
  public DurationItemModel_ marginRight(float marginRight) {
    onMutation();
    super.setMarginRight(marginRight);
    return this;
  }

  @Override
  public DurationItemModel.DurationItemHolder createNewHolder(ViewParent parent) {
    return new DurationItemModel.DurationItemHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DurationItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DurationItemModel_ that = (DurationItemModel_) o;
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
    if (getDuration() != that.getDuration()) {
      return false;
    }
    if (getIndex() != that.getIndex()) {
      return false;
    }
    if (getSelected() != that.getSelected()) {
      return false;
    }
    // The click callback is compared with its own equals. A new function object that does not
    // override equals therefore makes two otherwise equal models differ.
    if (getOnDurationClick() != null ? !getOnDurationClick().equals(that.getOnDurationClick()) : that.getOnDurationClick() != null) {
      return false;
    }
    // Unlike ==, Float.compare treats NaN as equal to NaN and treats 0.0f as different from -0.0f.
    if (Float.compare(that.getMarginLeft(), getMarginLeft()) != 0 ) {
      return false;
    }
    if (Float.compare(that.getMarginRight(), getMarginRight()) != 0 ) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the same fields as equals using the usual multiply-by-31 chain, wrapping on int
    // overflow. For example, with duration 30 the step yields 31 times the running result plus 30.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getDuration();
    result = 31 * result + getIndex();
    result = 31 * result + (getSelected() ? 1 : 0);
    result = 31 * result + (getOnDurationClick() != null ? getOnDurationClick().hashCode() : 0);
    // Any zero margin, whether +0.0f or -0.0f, adds 0, because -0.0f == +0.0f is true. Any other
    // margin adds its raw bits, so 1.0f adds 1065353216.
    result = 31 * result + (getMarginLeft() != +0.0f ? Float.floatToIntBits(getMarginLeft()) : 0);
    result = 31 * result + (getMarginRight() != +0.0f ? Float.floatToIntBits(getMarginRight()) : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the plain properties but leaves out the click callback and the listeners, then appends
    // the parent's text.
    return "DurationItemModel_{"
        + "duration=" + getDuration()
        + ", index=" + getIndex()
        + ", selected=" + getSelected()
        + ", marginLeft=" + getMarginLeft()
        + ", marginRight=" + getMarginRight()
        + "}"
        + super.toString();
  }
}
