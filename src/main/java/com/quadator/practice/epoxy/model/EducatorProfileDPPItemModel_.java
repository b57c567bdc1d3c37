/*
 * Wraps EducatorProfileDPPItemModel as an Epoxy model holding an EducatorProfileDPPItemDataModel
 * and two click callbacks. Setters call onMutation() and then store the value. dataModel is
 * written straight into the inherited field, while the callbacks go through the base setters.
 * Lifecycle and visibility events reach the base class and any non-null listener. equals and
 * hashCode compare dataModel by value and the callbacks and listeners only by presence, so Epoxy
 * sees a change only when the data differs or a callback appears or disappears.
 */
package com.quadator.practice.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.practice.api.data.request.PracticeSessionRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class EducatorProfileDPPItemModel_ extends EducatorProfileDPPItemModel implements GeneratedModel<EducatorProfileDPPItemModel.ViewHolder> {
  /**
   * Each listener is null unless set, and calls to it are skipped while it is null. Its presence
   * also feeds equality.
   */
  private OnModelBoundListener<EducatorProfileDPPItemModel_, EducatorProfileDPPItemModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<EducatorProfileDPPItemModel_, EducatorProfileDPPItemModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<EducatorProfileDPPItemModel_, EducatorProfileDPPItemModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<EducatorProfileDPPItemModel_, EducatorProfileDPPItemModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public EducatorProfileDPPItemModel_() {
    super();
  }

  /**
   * The pre-bind hook is empty.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void handlePreBind(final EpoxyViewHolder holder, EducatorProfileDPPItemModel.ViewHolder object,
      final int position) {
  }

  /**
   * Fires after binding with the bound ViewHolder and its adapter position.
   */
  @Override
  public void handlePostBind(final EducatorProfileDPPItemModel.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(EducatorProfileDPPItemModel.ViewHolder object) {
    // Unbinding in the base class happens before the unbound listener runs.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Unlike the callback setters, this one assigns the field directly rather than calling a base
   * setter. onMutation() still runs first so Epoxy can reject a late change.
   */
  public EducatorProfileDPPItemModel_ dataModel(EducatorProfileDPPItemDataModel dataModel) {
    onMutation();
    this.dataModel = dataModel;
    return this;
  }

  /**
   * Only whether this callback is null matters for equality, so giving it a new lambda alone does
   * not count as a change.
   */
  public EducatorProfileDPPItemModel_ onItemClick(
      Function2<? super PracticeSessionRequest, ? super Boolean, Unit> onItemClick) {
    onMutation();
    super.setOnItemClick(onItemClick);
    return this;
  }

  public EducatorProfileDPPItemModel_ onGetSubscriptionClick(
      Function1<? super String, Unit> onGetSubscriptionClick) {
    onMutation();
    super.setOnGetSubscriptionClick(onGetSubscriptionClick);
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EducatorProfileDPPItemModel.ViewHolder object) {
    // The listener is notified before the base class handles the visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EducatorProfileDPPItemModel.ViewHolder object) {
    // The listener gets the measurements first, then the base class gets the same values.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * These overrides narrow the return type for chaining and add no behaviour.
   */
  @Override
  public EducatorProfileDPPItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EducatorProfileDPPItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EducatorProfileDPPItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EducatorProfileDPPItemModel.ViewHolder createNewHolder(ViewParent parent) {
    // A new empty ViewHolder is made for each call, without using the parent.
    return new EducatorProfileDPPItemModel.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EducatorProfileDPPItemModel_)) return false;
    // Base equality, including the id, must hold before the fields here are compared.
    if (!super.equals(o)) return false;
    EducatorProfileDPPItemModel_ that = (EducatorProfileDPPItemModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // dataModel is compared through its own equals, with two nulls counting as equal.
    if (dataModel != null ? !dataModel.equals(that.dataModel) : that.dataModel != null) return false;
    if ((getOnItemClick() == null) != (that.getOnItemClick() == null)) return false;
    if ((getOnGetSubscriptionClick() == null) != (that.getOnGetSubscriptionClick() == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Each step computes 31·result + term. For example, from a base hash of 1 with no listeners,
    // dataModel null and both callbacks set, the last two steps give 31⁶ + 1 and then 31⁷ + 31 +
    // 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (dataModel != null ? dataModel.hashCode() : 0);
    result = 31 * result + (getOnItemClick() != null ? 1 : 0);
    result = 31 * result + (getOnGetSubscriptionClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only dataModel is printed before the base string. The callbacks and listeners are omitted.
    return "EducatorProfileDPPItemModel_{" +
        "dataModel=" + dataModel +
        "}" + super.toString();
  }
}
