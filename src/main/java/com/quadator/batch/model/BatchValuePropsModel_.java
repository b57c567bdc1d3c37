/*
 * Lets a BatchValuePropsModel row, holding a list of strings and a tag, be used in an Epoxy list.
 * It adds chainable setters, passes bind, unbind and visibility events on to optional listener
 * fields, and defines equality and hashing over the row's values. Each property setter calls
 * onMutation before writing through the superclass setter and returns this, so calls can be
 * chained.
 */
package com.quadator.batch.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BatchValuePropsModel_ extends BatchValuePropsModel implements GeneratedModel<BatchValuePropsModel.ViewHolder> {
  /**
   * Optional callbacks, each invoked only when non-null; equals and hashCode look only at whether
   * each one is set, not at which object it is.
   */
  private OnModelBoundListener<BatchValuePropsModel_, BatchValuePropsModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BatchValuePropsModel_, BatchValuePropsModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BatchValuePropsModel_, BatchValuePropsModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BatchValuePropsModel_, BatchValuePropsModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(final BatchValuePropsModel.ViewHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  /**
   * Nothing needs doing before binding, but GeneratedModel requires the method.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BatchValuePropsModel.ViewHolder viewHolder,
      final int position) {
  }

  @Override
  public void unbind(BatchValuePropsModel.ViewHolder holder) {
    // The superclass unbinds first, so the listener sees the holder after the model has let it go.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BatchValuePropsModel.ViewHolder holder) {
    // The listener hears of the new state before the superclass handles it, the reverse of the
    // order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalHeightVisible, int totalWidthVisible, BatchValuePropsModel.ViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, holder);
  }

  public BatchValuePropsModel_ data(List<String> data) {
    // onMutation runs before the write so the Epoxy base class can check the model may still be
    // changed before its value is replaced.
    onMutation();
    super.setData(data);
    return this;
  }

  public BatchValuePropsModel_ tag(@NotNull String tag) {
    onMutation();
    super.setTag(tag);
    return this;
  }

  @Override
  public BatchValuePropsModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BatchValuePropsModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BatchValuePropsModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BatchValuePropsModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent is not used; every call returns a fresh, empty holder.
    return new BatchValuePropsModel.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BatchValuePropsModel_)) return false;
    if (!super.equals(o)) return false;
    BatchValuePropsModel_ that = (BatchValuePropsModel_) o;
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
    if (getTag() != null ? !getTag().equals(that.getTag()) : that.getTag() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds in the same fields that equals checks, with multiplier 31; int overflow wraps
    // silently. Example: with super.hashCode() 0, no listeners, null data and tag "a", result
    // stays 0 until the tag step, which gives 31*0+97 = 97.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + (getTag() != null ? getTag().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The superclass text is appended after the closing brace, not inside it.
    return "BatchValuePropsModel_{"
        + "data=" + getData()
        + ", tag=" + getTag()
        + "}"
        + super.toString();
  }
}
