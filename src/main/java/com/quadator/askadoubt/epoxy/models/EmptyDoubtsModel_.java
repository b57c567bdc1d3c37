/*
 * Wraps the empty-doubts list item so Epoxy can configure it through chained setters and compare
 * it when diffing. The data and onClick setters call onMutation and then store the value through
 * the base setters. Binding, unbinding and visibility events reach the base model and any of four
 * optional listeners that are non-null. In equals and hashCode, data is compared by value, while
 * onClick and each listener count only by whether they are present.
 */
package com.quadator.askadoubt.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.designsystem.platform.widget.UnEmptyStateView;

public class EmptyDoubtsModel_ extends EmptyDoubtsModel implements GeneratedModel<EmptyDoubtsModel.Holder> {
  /**
   * Each listener field is optional. While it is null, its callback below is skipped, and equals
   * and hashCode look only at its null-ness.
   */
  private OnModelBoundListener<EmptyDoubtsModel_, EmptyDoubtsModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EmptyDoubtsModel_, EmptyDoubtsModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EmptyDoubtsModel_, EmptyDoubtsModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EmptyDoubtsModel_, EmptyDoubtsModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public EmptyDoubtsModel_() {
    super();
  }

  /**
   * Nothing runs before binding. The bound listener is told only after the bind, in
   * handlePostBind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EmptyDoubtsModel.Holder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final EmptyDoubtsModel.Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(EmptyDoubtsModel.Holder holder) {
    // The base unbind runs first, so the listener hears of the unbind only after the model's own
    // unbind work is done.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EmptyDoubtsModel.Holder holder) {
    // Here the listener is notified before the base handler runs, which is the reverse of the
    // order used in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EmptyDoubtsModel.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public EmptyDoubtsModel_ data(UnEmptyStateView.Data data) {
    // onMutation runs before the value changes so Epoxy can check that the model is not altered
    // after being added to a controller.
    onMutation();
    super.setData(data);
    return this;
  }

  public EmptyDoubtsModel_ onClick(UnEmptyStateView.EmptyStateViewListener onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  /**
   * Returning EmptyDoubtsModel_ keeps a chain such as new
   * EmptyDoubtsModel_().id(1).data(d).onClick(l) compiling, because data and onClick exist only on
   * this class.
   */
  @Override
  public EmptyDoubtsModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EmptyDoubtsModel_ id(CharSequence s1) {
    super.id(s1);
    return this;
  }

  @Override
  public EmptyDoubtsModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EmptyDoubtsModel.Holder createNewHolder(ViewParent parent) {
    // The parent is not used, and each call returns a new holder instance.
    return new EmptyDoubtsModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EmptyDoubtsModel_)) return false;
    if (!super.equals(o)) return false;
    EmptyDoubtsModel_ that = (EmptyDoubtsModel_) o;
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
    // Data is compared with its own equals, and two nulls count as equal. A changed data value
    // therefore makes the models differ, but a different non-null onClick does not.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // This mirrors equals: each listener and onClick adds 1 or 0, and data adds its own hash. With
    // no listeners, null data and onClick set, the result is 31^6 times the base hash plus 1,
    // wrapping on int overflow.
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
    return "EmptyDoubtsModel_{"
        + "data=" + getData()
        + ", onClick=" + getOnClick()
        + "}"
        + super.toString();
  }
}
