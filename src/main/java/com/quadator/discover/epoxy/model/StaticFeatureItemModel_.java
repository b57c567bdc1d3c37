/*
 * Wraps StaticFeatureItemModel with chainable setters and optional lifecycle listeners so an Epoxy
 * controller can build, diff and bind a static feature row. Each setter calls onMutation, writes
 * through the base class and returns this, so calls can be chained while the model is being built.
 * The lifecycle overrides pass bind, unbind and visibility events to any listener that is
 * non-null, and the base behaviour still runs. equals and hashCode compare data and margin by
 * value but the listeners and click callback only by whether they are present, and Epoxy's diffing
 * uses these to decide whether a row changed.
 */
package com.quadator.discover.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.discover.data.local.StaticFeatureData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class StaticFeatureItemModel_ extends StaticFeatureItemModel
    implements GeneratedModel<StaticFeatureItemModel.Holder> {
  /**
   * Optional callback run from handlePostBind; while it is null, binding does nothing extra.
   */
  private OnModelBoundListener<StaticFeatureItemModel_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<StaticFeatureItemModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<StaticFeatureItemModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<StaticFeatureItemModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Left empty, so nothing runs before binding; all listener work for a bind happens in
   * handlePostBind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(Holder object) {
    // The base unbind runs first, so the unbound listener sees a holder that the base class has
    // already handled.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // The listener is told before the base class reacts, which is the reverse of the order used in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public StaticFeatureItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StaticFeatureItemModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    // onMutation lets Epoxy reject the change if the model is already in use, so this setter
    // belongs in the model-building phase.
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Since equals compares data by value, passing a different but equal StaticFeatureData leaves
   * the model equal to its earlier form.
   */
  public StaticFeatureItemModel_ data(StaticFeatureData data) {
    onMutation();
    super.setData(data);
    return this;
  }

  public StaticFeatureItemModel_ margin(Margin margin) {
    onMutation();
    super.setMargin(margin);
    return this;
  }

  /**
   * Only whether the callback is null affects equality, so swapping one non-null lambda for
   * another does not make Epoxy see a change.
   */
  public StaticFeatureItemModel_ onClick(Function0<Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  /**
   * These overrides only narrow the return type, so id, spanSizeOverride and show stay chainable
   * with the setters above.
   */
  @Override
  public StaticFeatureItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StaticFeatureItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StaticFeatureItemModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public StaticFeatureItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    // The parent is not used; each new row gets a fresh Holder with no state carried over.
    return new Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof StaticFeatureItemModel_)) return false;
    // The base model's own fields are compared first, and a mismatch there ends the check before
    // any subclass field is read.
    if (!super.equals(o)) return false;
    StaticFeatureItemModel_ that = (StaticFeatureItemModel_) o;
    // Listeners count only as present or absent: two models holding different non-null listeners
    // are still equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Null-safe comparison: both null is equal, one null is unequal, otherwise
    // StaticFeatureData.equals decides.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) return false;
    if (getMargin() != null ? !getMargin().equals(that.getMargin()) : that.getMargin() != null) return false;
    if ((getOnClick() == null) != (that.getOnClick() == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each step multiplies by 31 and adds 1 for a set listener or 0 for a missing
    // one, wrapping on int overflow. With base hash 5 and only the bound listener set: 5*31+1=156,
    // 156*31=4836, 4836*31=149916, 149916*31=4647396 before data is mixed in.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + (getMargin() != null ? getMargin().hashCode() : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows data and margin, then appends the base model's text; listeners and onClick are left
    // out.
    return "StaticFeatureItemModel_{" +
        "data=" + getData() +
        ", margin=" + getMargin() +
        "}" + super.toString();
  }
}
