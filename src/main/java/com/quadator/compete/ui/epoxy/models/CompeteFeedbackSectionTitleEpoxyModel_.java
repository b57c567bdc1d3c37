/*
 * Wraps CompeteFeedbackSectionTitleEpoxyModel as an Epoxy list model for a section title that
 * carries a single String. Calling data runs onMutation and then stores the string in the parent.
 * Epoxy's bind, unbind and visibility callbacks pass through to four optional listener fields,
 * each only when it is set. equals and hashCode let Epoxy treat two titles with the same parent
 * state, the same listener presence and an equal string as identical.
 */
package com.quadator.compete.ui.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class CompeteFeedbackSectionTitleEpoxyModel_ extends CompeteFeedbackSectionTitleEpoxyModel
    implements GeneratedModel<CompeteFeedbackSectionTitleEpoxyModel.ViewHolder> {
  /**
   * These four optional hooks stay null until assigned. A null-check guards each use, so an unset
   * hook simply does nothing.
   */
  private OnModelBoundListener<CompeteFeedbackSectionTitleEpoxyModel_, CompeteFeedbackSectionTitleEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CompeteFeedbackSectionTitleEpoxyModel_, CompeteFeedbackSectionTitleEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CompeteFeedbackSectionTitleEpoxyModel_, CompeteFeedbackSectionTitleEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CompeteFeedbackSectionTitleEpoxyModel_, CompeteFeedbackSectionTitleEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, CompeteFeedbackSectionTitleEpoxyModel.ViewHolder dataBindingHolder, final int position) {
  }

  /**
   * Epoxy runs this after the parent's bind, and the listener receives the bound holder and its
   * position.
   */
  @Override
  public void handlePostBind(final CompeteFeedbackSectionTitleEpoxyModel.ViewHolder holder,
      final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(CompeteFeedbackSectionTitleEpoxyModel.ViewHolder holder) {
    // The listener is notified only after super.unbind has returned.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      CompeteFeedbackSectionTitleEpoxyModel.ViewHolder holder) {
    // The listener fires before the parent reacts to the visibility change, which is the opposite
    // of the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CompeteFeedbackSectionTitleEpoxyModel.ViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * onMutation before the write lets Epoxy flag a title changed after the model was added.
   * Returning this allows chaining with id and show.
   */
  public CompeteFeedbackSectionTitleEpoxyModel_ data(String data) {
    onMutation();
    super.setData(data);
    return this;
  }

  @Override
  public CompeteFeedbackSectionTitleEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent view goes unused. The new holder is empty until Epoxy binds its views.
    return new ViewHolder();
  }

  /**
   * These overrides only change the return type to this subclass so that chained calls keep it.
   */
  @Override
  public CompeteFeedbackSectionTitleEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CompeteFeedbackSectionTitleEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CompeteFeedbackSectionTitleEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CompeteFeedbackSectionTitleEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CompeteFeedbackSectionTitleEpoxyModel_ that = (CompeteFeedbackSectionTitleEpoxyModel_) o;
    // Listener presence is compared, not listener identity.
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
    // Two null titles match, a null title never matches a non-null one, and otherwise
    // String.equals compares the text.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each set listener adds 1. Example: with super.hashCode() 1, no listeners and a title whose
    // hash is 3, the four listener steps give 31, 961, 29791 and 923521, and the data step gives
    // 923521 * 31 + 3 = 28629154.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the title is printed, and the parent's string comes after the closing brace.
    return "CompeteFeedbackSectionTitleEpoxyModel_{"
        + "data=" + getData()
        + "}"
        + super.toString();
  }
}
