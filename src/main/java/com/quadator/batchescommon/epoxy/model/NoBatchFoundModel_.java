/*
 * Extends NoBatchFoundModel with the builder setters and lifecycle hooks that Epoxy calls on a
 * concrete model. Each property setter calls onMutation, stores the value through the parent's
 * setter and returns this so calls can chain. Bind, unbind and visibility hooks pass events on to
 * optional listeners held in four private fields. equals and hashCode build the model's identity
 * for Epoxy's diffing from the data, the layout flag and whether each callback is set.
 */
package com.quadator.batchescommon.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.designsystem.platform.widget.UnEmptyStateView;

public class NoBatchFoundModel_ extends NoBatchFoundModel implements GeneratedModel<NoBatchFoundModel.Holder> {
  /**
   * Four optional listeners. Each hook below calls its listener only when the field is non-null,
   * and equals and hashCode check only whether each one is set, not which instance it is.
   */
  private OnModelBoundListener<NoBatchFoundModel_, NoBatchFoundModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<NoBatchFoundModel_, NoBatchFoundModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<NoBatchFoundModel_, NoBatchFoundModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<NoBatchFoundModel_, NoBatchFoundModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(EpoxyViewHolder relatedHolder, NoBatchFoundModel.Holder holder,
      int position) {
  }

  @Override
  public void handlePostBind(NoBatchFoundModel.Holder holder, int position) {
    // handlePostBind runs after the parent has bound the holder, so a bound listener sees the
    // holder already bound for this position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(NoBatchFoundModel.Holder holder) {
    // The parent unbinds first, so the unbound listener is told only after the model has released
    // the holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, NoBatchFoundModel.Holder holder) {
    // Here the listener runs before the parent's visibility handling, which is the reverse of the
    // order used in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, NoBatchFoundModel.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public NoBatchFoundModel_ data(UnEmptyStateView.Data data) {
    // onMutation comes before the write so Epoxy can flag a change to a model that was already
    // added to a controller.
    onMutation();
    super.setData(data);
    return this;
  }

  /**
   * The builder name setLayout maps to the parent property setSetLayout, which is why the prefix
   * is doubled. The flag takes part in equals and hashCode.
   */
  public NoBatchFoundModel_ setLayout(boolean setLayout) {
    onMutation();
    super.setSetLayout(setLayout);
    return this;
  }

  @Override
  public NoBatchFoundModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NoBatchFoundModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NoBatchFoundModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NoBatchFoundModel.Holder createNewHolder(ViewParent parent) {
    // Returns a new empty holder for each view. The parent argument is not used.
    return new NoBatchFoundModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The instanceof check rejects null and other model types before super.equals compares the
    // base model state.
    if (!(o instanceof NoBatchFoundModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NoBatchFoundModel_ that = (NoBatchFoundModel_) o;
    // Callbacks count only by presence. Two models with different bound-listener objects are still
    // equal if both have one set.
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
    // The null-safe ternary treats two null values as equal and one null value as unequal. A
    // different Data instance with equal content counts as unchanged.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    if (getSetLayout() != that.getSetLayout()) {
      return false;
    }
    // onClick is compared like the listeners, so replacing one click handler with another leaves
    // the models equal.
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With super hash h, all four listeners null, data null, setLayout true and onClick null, the
    // result becomes 31^4·h, then 31^5·h, then 31^6·h+1, and finally 31^7·h+31, with int overflow
    // wrapping.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + (getSetLayout() ? 1 : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only data and setLayout are printed, followed by the parent's string. The listeners and
    // onClick are left out.
    return "NoBatchFoundModel_{"
        + "data=" + getData()
        + ", setLayout=" + getSetLayout()
        + "}"
        + super.toString();
  }
}
