/*
 * An Epoxy model for a section header that holds one UnSectionView.Data value, with chainable
 * setters, optional listeners around bind, unbind and visibility, and equality by value. Each
 * setter calls onMutation before writing, which lets Epoxy check that the model has not been
 * changed after it was added to a controller, and then returns this for chaining. Bind, unbind and
 * visibility callbacks pass first through the parent and the matching listener field, each of
 * which may be null. equals and hashCode compare data and the parent's top margin, while the
 * listeners count only by whether they are present.
 */
package com.quadator.recorded.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.designsystem.platform.widget.section.UnSectionView;

public class RecordedSectionHeaderModel_ extends RecordedSectionHeaderModel implements GeneratedModel<RecordedSectionHeaderModel.SectionHeaderHolder>, RecordedSectionHeaderModelBuilder {
  /**
   * Optional callback run once binding has finished; while it is null, handlePostBind does
   * nothing.
   */
  private OnModelBoundListener<RecordedSectionHeaderModel_, SectionHeaderHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RecordedSectionHeaderModel_, SectionHeaderHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RecordedSectionHeaderModel_, SectionHeaderHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RecordedSectionHeaderModel_, SectionHeaderHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Left empty because this model does no work before the parent binds the holder.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SectionHeaderHolder viewHolder,
      final int position) {
  }

  /**
   * Runs after the holder is bound, so the listener sees the finished view together with its
   * adapter position.
   */
  @Override
  public void handlePostBind(final SectionHeaderHolder viewHolder, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, viewHolder, position);
    }
  }

  @Override
  public void unbind(SectionHeaderHolder holder) {
    // The parent's unbind runs first, so its cleanup is done before the listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SectionHeaderHolder viewHolder) {
    // The listener is notified before the parent handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, viewHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, viewHolder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SectionHeaderHolder viewHolder) {
    // The listener receives the same percentages and pixel sizes that are then passed to the
    // parent.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, viewHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, viewHolder);
  }

  @Override
  public RecordedSectionHeaderModel_ data(UnSectionView.Data data) {
    // onMutation has to come before the write, so the check happens while the model is still
    // unchanged.
    onMutation();
    this.data = data;
    return this;
  }

  @Override
  public RecordedSectionHeaderModel_ id(long id) {
    // Delegates to the parent and narrows the return type, so chained calls keep this class and
    // its setters.
    super.id(id);
    return this;
  }

  @Override
  public RecordedSectionHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RecordedSectionHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SectionHeaderHolder createNewHolder(ViewParent parent) {
    return new SectionHeaderHolder();
  }

  /**
   * Used to tell whether two models differ. Listeners compare only by being null or not, so
   * swapping one non-null listener for another leaves the models equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RecordedSectionHeaderModel_)) return false;
    if (!super.equals(o)) return false;
    RecordedSectionHeaderModel_ that = (RecordedSectionHeaderModel_) o;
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
    // data is compared null-safely: the models are unequal when only one side is null or the
    // values differ.
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    // topMargin is read through the parent's getter and gets the same null-safe check as data.
    if ((getTopMargin() != null && !getTopMargin().equals(that.getTopMargin()))) {
      return false;
    } else if (getTopMargin() == null && that.getTopMargin() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals field by field, so equal models give equal hashes, and each listener adds 1
    // or 0. With no listeners and null data and topMargin, every step adds 0, so the result is
    // super.hashCode() times 31 to the sixth power, in int arithmetic that wraps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (getTopMargin() != null ? getTopMargin().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out, and the parent's string is appended after the closing brace.
    return "RecordedSectionHeaderModel_{" +
        "data=" + data +
        ", topMargin=" + getTopMargin() +
        "}" + super.toString();
  }
}
