/*
 * Wraps EducatorLargeModel with chained setters for a Data value and a click callback, plus hooks
 * that pass bind, unbind and visibility events on to optional listeners held in four private
 * fields. The data and onClick setters call onMutation before storing through the parent's
 * setters, while show and id only delegate. createNewHolder supplies an empty Holder for the
 * parent to bind. equals compares Data by value but the click callback only by whether it is set,
 * so rebuilding the model with a new lambda does not count as a content change.
 */
package com.quadator.browse.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class EducatorLargeModel_ extends EducatorLargeModel implements GeneratedModel<EducatorLargeModel.Holder> {
  /**
   * Each listener fires only when non-null, and otherwise only the parent's logic runs.
   */
  private OnModelBoundListener<EducatorLargeModel_, EducatorLargeModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EducatorLargeModel_, EducatorLargeModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EducatorLargeModel_, EducatorLargeModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EducatorLargeModel_, EducatorLargeModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Empty, so nothing runs ahead of the parent's bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EducatorLargeModel.Holder dataBindingHolder, final int position) {
  }

  @Override
  public void handlePostBind(final EducatorLargeModel.Holder holder, final int position) {
    // Fires after the holder is bound, passing the adapter position along with it.
    if(onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(final EducatorLargeModel.Holder holder) {
    // The parent cleans up first and the listener is notified afterwards.
    super.unbind(holder);
    if(onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState, final EducatorLargeModel.Holder holder) {
    // The listener sees each state change before the parent handles it.
    if(onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth,
      final int visibleHeight, final int visibleWidth, final EducatorLargeModel.Holder holder) {
    if(onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * true if item should be shown & inflated, false otherwise
   */
  @Override
  public EducatorLargeModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EducatorLargeModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EducatorLargeModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  public EducatorLargeModel_ data(EducatorLargeModel.Data data) {
    // onMutation must come before the store so that Epoxy can refuse changes made once the model
    // is in a controller.
    onMutation();
    super.setData(data);
    return this;
  }

  /**
   * The callback is stored as given; equals looks only at whether it is null.
   */
  public EducatorLargeModel_ onClick(Function0<Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  @Override
  public EducatorLargeModel.Holder createNewHolder(ViewParent parent) {
    // Returns a fresh, unbound Holder no matter which parent view is passed in.
    return new EducatorLargeModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EducatorLargeModel_)) return false;
    if (!super.equals(o)) return false;
    EducatorLargeModel_ that = (EducatorLargeModel_) o;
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
    // Null-safe value comparison of Data: both null counts as equal, and one null does not.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    // Two different non-null callbacks still compare equal, so a new lambda alone never marks the
    // model as changed.
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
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
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    // Adds 1 or 0 for the callback to keep the hash in line with the presence-only check in
    // equals.
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Leaves out the click callback and the listeners, printing only the data and then the
    // parent's text.
    return "EducatorLargeModel_{" +
        "data=" + getData() +
        "}" + super.toString();
  }
}
