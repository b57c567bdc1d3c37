/*
 * Extends BatchGroupCardModel with the chained setters, listener hooks, equality and hash code
 * that Epoxy uses to bind and compare this card. Each setter records the change through onMutation
 * and returns this, so calls can be chained. Epoxy then relies on equals and hashCode to decide
 * whether a card with the same id has changed. Four optional listeners are invoked around bind,
 * unbind and visibility events whenever they are non-null.
 */
package com.quadator.platformbatches.epoxy;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class BatchGroupCardModel_ extends BatchGroupCardModel implements GeneratedModel<BatchGroupCardModel.ViewHolder> {
  /**
   * Invoked from handlePostBind after the holder is bound; a null value means no callback is made.
   */
  private OnModelBoundListener<BatchGroupCardModel_, ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BatchGroupCardModel_, ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BatchGroupCardModel_, ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BatchGroupCardModel_, ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * If you override unbind, you must call through to super.unbind(holder).
   */
  @Override
  public void unbind(ViewHolder object) {
    // super.unbind runs before the listener, so the listener sees a holder the parent model has
    // already unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * If you override onVisibilityStateChanged, you must call through to
   * super.onVisibilityStateChanged(visibilityState, holder).
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewHolder object) {
    // Unlike unbind, the listener runs here before the parent's handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * If you override onVisibilityChanged, you must call through to
   * super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder).
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public BatchGroupCardModel_ onClick(Function0<Unit> onClick) {
    // onMutation lets Epoxy check that the model is not changed after being added to a controller,
    // so it must come before the value changes.
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  public BatchGroupCardModel_ batch(Datum batch) {
    onMutation();
    // batch is written straight to the field, while the other properties go through the parent's
    // setters.
    this.batch = batch;
    return this;
  }

  public BatchGroupCardModel_ paddingWithTop(boolean paddingWithTop) {
    onMutation();
    super.setPaddingWithTop(paddingWithTop);
    return this;
  }

  public BatchGroupCardModel_ paddingWithBottom(boolean paddingWithBottom) {
    onMutation();
    super.setPaddingWithBottom(paddingWithBottom);
    return this;
  }

  /**
   * Overridden only to narrow the return type, so chained calls keep this generated type.
   */
  @Override
  public BatchGroupCardModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BatchGroupCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BatchGroupCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ViewHolder viewHolder, int position) {
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BatchGroupCardModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BatchGroupCardModel_ that = (BatchGroupCardModel_) o;
    // Listeners are compared only by whether they are set, not by identity, so swapping one
    // listener for another does not make two models unequal.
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
    // onClick is compared the same way, so two models that differ only in their click function
    // count as equal.
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    // batch is compared by value through Datum.equals; a null batch equals only another null
    // batch.
    if (batch != null ? !batch.equals(that.batch) : that.batch != null) {
      return false;
    }
    if (getPaddingWithTop() != that.getPaddingWithTop()) {
      return false;
    }
    if (getPaddingWithBottom() != that.getPaddingWithBottom()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step mirrors a check in equals, so equal models get equal hashes. For example, if super
    // returns 0 and only the bound listener is set, the first step gives 1 and the next gives 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOnClick() == null ? 0 : 1);
    result = 31 * result + (batch != null ? batch.hashCode() : 0);
    result = 31 * result + (getPaddingWithTop() ? 1 : 0);
    result = 31 * result + (getPaddingWithBottom() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and onClick are left out of the text, and the parent's toString is appended after
    // the closing brace.
    return "BatchGroupCardModel_{"
        + "batch=" + batch
        + ", paddingWithTop=" + getPaddingWithTop()
        + ", paddingWithBottom=" + getPaddingWithBottom()
        + "}"
        + super.toString();
  }
}
