/*
 * Epoxy model for the offline-centre educators row. It wraps OfflineCentreEducatorsInfoEpoxyModel
 * with chainable setters for the educator data and the click callback, and it forwards bind,
 * unbind and visibility events to optional listeners. Setters call onMutation before writing
 * through the parent, so the base model can check each change. equals and hashCode compare the
 * data by value but compare the click callback and the four listeners only by whether each one is
 * set. Replacing the lambda alone therefore does not make Epoxy treat the row as changed.
 */
package com.quadator.presubscription.offlineCentre.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.presubscription.offlineCentre.model.EducatorInfoMapModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class OfflineCentreEducatorsInfoEpoxyModel_ extends OfflineCentreEducatorsInfoEpoxyModel
    implements GeneratedModel<OfflineCentreEducatorsInfoEpoxyModel.Holder> {
  /**
   * Optional callback that receives this model, the holder and the position after each bind; null
   * means none is attached.
   */
  private OnModelBoundListener<OfflineCentreEducatorsInfoEpoxyModel_, OfflineCentreEducatorsInfoEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<OfflineCentreEducatorsInfoEpoxyModel_, OfflineCentreEducatorsInfoEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<OfflineCentreEducatorsInfoEpoxyModel_, OfflineCentreEducatorsInfoEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<OfflineCentreEducatorsInfoEpoxyModel_, OfflineCentreEducatorsInfoEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      OfflineCentreEducatorsInfoEpoxyModel.Holder object, int position) {
  }

  /**
   * Runs after binding and passes the adapter position through unchanged to the bound listener, if
   * one is set.
   */
  @Override
  public void handlePostBind(OfflineCentreEducatorsInfoEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * Marks the mutation first and then stores the data through the parent setter; returning this
   * allows chaining such as data(d).onClick(f).
   */
  public OfflineCentreEducatorsInfoEpoxyModel_ data(EducatorInfoMapModel data) {
    onMutation();
    super.setData(data);
    return this;
  }

  /**
   * The callback takes a String and returns Unit. Equality only checks whether it is null, so a
   * new lambda on every build does not trigger a rebind.
   */
  public OfflineCentreEducatorsInfoEpoxyModel_ onClick(
      Function1<? super String, Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  @Override
  public OfflineCentreEducatorsInfoEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OfflineCentreEducatorsInfoEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OfflineCentreEducatorsInfoEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The parent view is ignored; the returned holder has no views until Epoxy binds it.
   */
  @Override
  public OfflineCentreEducatorsInfoEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new OfflineCentreEducatorsInfoEpoxyModel.Holder();
  }

  /**
   * The parent's cleanup runs before the unbound listener is notified.
   */
  @Override
  public void unbind(OfflineCentreEducatorsInfoEpoxyModel.Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * The listener is notified first, and then the parent's visibility handling runs.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      OfflineCentreEducatorsInfoEpoxyModel.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, OfflineCentreEducatorsInfoEpoxyModel.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * Data is compared with its own equals, while onClick and the listeners count only as present or
   * absent. Two models with equal data and non-null but different lambdas are therefore equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof OfflineCentreEducatorsInfoEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    OfflineCentreEducatorsInfoEpoxyModel_ that = (OfflineCentreEducatorsInfoEpoxyModel_) o;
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
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: onClick adds 1 if set and 0 if not, so a new lambda leaves the hash unchanged.
   * For example, if super gives 0, data is null and only onClick is set, the result is 1.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + (getOnClick() == null ? 0 : 1);
    return result;
  }

  /**
   * Shows only the data; the click callback and the listeners are not printed.
   */
  @Override
  public String toString() {
    return "OfflineCentreEducatorsInfoEpoxyModel_{"
        + "data=" + getData()
        + "}"
        + super.toString();
  }
}
