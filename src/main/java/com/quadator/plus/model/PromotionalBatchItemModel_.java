/*
 * Epoxy list model for one promotional batch item. It extends PromotionalBatchItemModel with
 * chainable setters for the batch and four callbacks (getInfo, getTTU, watchClass,
 * getSubscription), plus four optional listener hooks. Each setter calls onMutation before
 * writing. The bind, unbind and visibility overrides forward to a listener when one is set. Unlike
 * the value-props model, equals treats every callback by presence only. So the batch, the
 * inherited state and which hooks and callbacks are non-null decide whether Epoxy sees the item as
 * changed.
 */
package com.quadator.plus.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.plus.data.ClassMetaInfo;
import com.quadator.plus.data.PromotionalBatch;
import com.quadator.plus.data.PromotionalBatchData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class PromotionalBatchItemModel_ extends PromotionalBatchItemModel implements GeneratedModel<PromotionalBatchItemModel.PromotionalBatchItemHolder> {
  /**
   * The four listener fields are null unless set, and a null field turns its hook into a no-op.
   * Only their null-ness takes part in equals and hashCode.
   */
  private OnModelBoundListener<PromotionalBatchItemModel_, PromotionalBatchItemModel.PromotionalBatchItemHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PromotionalBatchItemModel_, PromotionalBatchItemModel.PromotionalBatchItemHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PromotionalBatchItemModel_, PromotionalBatchItemModel.PromotionalBatchItemHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PromotionalBatchItemModel_, PromotionalBatchItemModel.PromotionalBatchItemHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(PromotionalBatchItemModel.PromotionalBatchItemHolder holder,
      int position) {
    // Runs after bind has filled the holder, so the listener sees the bound item at this position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(PromotionalBatchItemModel.PromotionalBatchItemHolder holder) {
    // The base unbind runs before the listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      PromotionalBatchItemModel.PromotionalBatchItemHolder holder) {
    // The listener is called before super here, the opposite order from unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PromotionalBatchItemModel.PromotionalBatchItemHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * Written to the inherited field directly; onMutation still runs first, so a model already
   * handed to a controller cannot be changed silently.
   */
  public PromotionalBatchItemModel_ batch(PromotionalBatch batch) {
    onMutation();
    this.batch = batch;
    return this;
  }

  /**
   * The ? super bound accepts a function typed for any supertype of PromotionalBatchData, for
   * example a function taking Object.
   */
  public PromotionalBatchItemModel_ getInfo(
      Function1<? super PromotionalBatchData, Unit> getInfo) {
    onMutation();
    super.setGetInfo(getInfo);
    return this;
  }

  public PromotionalBatchItemModel_ getTTU(Function0<Unit> getTTU) {
    onMutation();
    super.setGetTTU(getTTU);
    return this;
  }

  /**
   * watchClass receives the class meta info together with the batch data. The same ? super bounds
   * let wider function types be passed.
   */
  public PromotionalBatchItemModel_ watchClass(
      Function2<? super ClassMetaInfo, ? super PromotionalBatchData, Unit> watchClass) {
    onMutation();
    super.setWatchClass(watchClass);
    return this;
  }

  public PromotionalBatchItemModel_ getSubscription(Function0<Unit> getSubscription) {
    onMutation();
    super.setGetSubscription(getSubscription);
    return this;
  }

  /**
   * These id and show overrides only narrow the return type, so chains keep the subtype, as in
   * model.id(5).batch(b).getTTU(f).
   */
  @Override
  public PromotionalBatchItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PromotionalBatchItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PromotionalBatchItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PromotionalBatchItemModel.PromotionalBatchItemHolder createNewHolder(
      ViewParent parent) {
    // The parent is not used. The holder stays empty until Epoxy binds it to a view.
    return new PromotionalBatchItemModel.PromotionalBatchItemHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PromotionalBatchItemModel_)) return false;
    // The inherited model state, such as the id, is compared before any field here.
    if (!super.equals(o)) return false;
    PromotionalBatchItemModel_ that = (PromotionalBatchItemModel_) o;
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
    // batch uses its own equals, and a null batch equals only another null batch.
    if (batch != null ? !batch.equals(that.batch) : that.batch != null) {
      return false;
    }
    // From here on, callbacks count only by whether they are null. Replacing one non-null function
    // with another therefore does not by itself make two models differ.
    if ((getGetInfo() == null) != (that.getGetInfo() == null)) {
      return false;
    }
    if ((getGetTTU() == null) != (that.getGetTTU() == null)) {
      return false;
    }
    if ((getWatchClass() == null) != (that.getWatchClass() == null)) {
      return false;
    }
    if ((getGetSubscription() == null) != (that.getGetSubscription() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals: callbacks and listeners add 1 or 0, and batch adds its hashCode. Example:
    // with super.hashCode() 0, every listener null, batch null and only getInfo set, the steps
    // give 0, 0, 0, 0, 0, then 1, 31, 961 and 29791. Large values can overflow int and wrap.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (batch != null ? batch.hashCode() : 0);
    result = 31 * result + (getGetInfo() != null ? 1 : 0);
    result = 31 * result + (getGetTTU() != null ? 1 : 0);
    result = 31 * result + (getWatchClass() != null ? 1 : 0);
    result = 31 * result + (getGetSubscription() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only batch is printed; callbacks and listeners are omitted, and super.toString() appends the
    // inherited state.
    return "PromotionalBatchItemModel_{" +
        "batch=" + batch +
        "}" + super.toString();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder,
      PromotionalBatchItemModel.PromotionalBatchItemHolder object, int position) {
  }
}
