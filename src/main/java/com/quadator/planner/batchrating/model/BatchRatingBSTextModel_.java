/*
 * Epoxy model for a text item with a label, a focus flag and a String change callback, adding
 * optional bind, unbind and visibility listeners on top of BatchRatingBSTextModel. The chained
 * setters call onMutation, store the value in the parent, and return this so the chain keeps this
 * type. Epoxy calls handlePostBind, unbind and the visibility methods during binding, and each one
 * invokes its listener if one is set. equals and hashCode compare the label text and the focus
 * flag, but for each callback or listener they only check whether it is set.
 */
package com.quadator.planner.batchrating.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public class BatchRatingBSTextModel_ extends BatchRatingBSTextModel implements GeneratedModel<BatchRatingBSTextModel.ViewHolder> {
  /**
   * Each of the four listener fields starts null, and every method below checks for null before
   * calling one.
   */
  private OnModelBoundListener<BatchRatingBSTextModel_, BatchRatingBSTextModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BatchRatingBSTextModel_, BatchRatingBSTextModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BatchRatingBSTextModel_, BatchRatingBSTextModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BatchRatingBSTextModel_, BatchRatingBSTextModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(EpoxyViewHolder holder, BatchRatingBSTextModel.ViewHolder object,
      final int position) {
  }

  @Override
  public void handlePostBind(BatchRatingBSTextModel.ViewHolder holder, int position) {
    // Runs after the parent has bound the holder, passing this model, the holder and the adapter
    // position to the bound listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(BatchRatingBSTextModel.ViewHolder holder) {
    // The parent's unbind runs first, so the listener is called after the base model's own unbind
    // work.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BatchRatingBSTextModel.ViewHolder holder) {
    // Unlike unbind, the listener fires before the parent handles the state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BatchRatingBSTextModel.ViewHolder holder) {
    // Passes the visible percentages and pixel sizes on unchanged, again before the parent's
    // handler runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public BatchRatingBSTextModel_ onTextChange(
      Function1<? super String, Unit> onTextChange) {
    // onMutation runs before the parent field is written, so Epoxy can check that the model may
    // still be changed; the same pattern applies to requestFocus and label.
    onMutation();
    super.setOnTextChange(onTextChange);
    return this;
  }

  public BatchRatingBSTextModel_ requestFocus(boolean requestFocus) {
    onMutation();
    super.setRequestFocus(requestFocus);
    return this;
  }

  public BatchRatingBSTextModel_ label(@NotNull String label) {
    onMutation();
    super.setLabel(label);
    return this;
  }

  /**
   * Overridden only to narrow the return type, so id(...) and show(...) can sit in a chain with
   * the setters above.
   */
  @Override
  public BatchRatingBSTextModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BatchRatingBSTextModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public BatchRatingBSTextModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BatchRatingBSTextModel.ViewHolder createNewHolder(ViewParent parent) {
    // The ViewParent argument is not used; each call returns a new holder.
    return new ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The other object must be this class and must pass the parent's equality check before this
    // model's own fields are compared.
    if (!(o instanceof BatchRatingBSTextModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BatchRatingBSTextModel_ that = (BatchRatingBSTextModel_) o;
    // Listeners and onTextChange are compared only on whether they are set, so two models that
    // differ only in which callback they hold compare equal.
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
    if ((getOnTextChange() == null) != (that.getOnTextChange() == null)) {
      return false;
    }
    if (getRequestFocus() != that.getRequestFocus()) {
      return false;
    }
    // Label is compared by value, and two null labels count as equal.
    if (getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each term is folded in with the multiplier 31, and a callback adds 1 only when it is set.
    // With parent hash h, no listeners, a text callback, requestFocus true and a null label, the
    // result is h·31^7 + 31^2 + 31 = h·27512614111 + 992, wrapped to int.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOnTextChange() != null ? 1 : 0);
    result = 31 * result + (getRequestFocus() ? 1 : 0);
    result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only requestFocus and label are shown, followed by the parent's string; callbacks and
    // listeners are left out.
    return "BatchRatingBSTextModel_{"
        + "requestFocus=" + getRequestFocus()
        + ", label=" + getLabel()
        + "}"
        + super.toString();
  }
}
