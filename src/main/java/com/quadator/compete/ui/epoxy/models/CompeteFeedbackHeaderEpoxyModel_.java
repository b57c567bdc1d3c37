/*
 * Wraps CompeteFeedbackHeaderEpoxyModel as an Epoxy list model for a feedback header row. data
 * takes a CompeteFeedbackHeaderUIModel and onActionButtonClicked takes a callback that receives an
 * ActionButton; both are stored in the parent after onMutation. Epoxy's bind, unbind and
 * visibility callbacks each forward to a matching optional listener when one is set. equals and
 * hashCode combine the parent's result, whether each listener is set, the data and the callback,
 * and Epoxy relies on them to tell changed rows from unchanged ones.
 */
package com.quadator.compete.ui.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.compete.ui.models.CompeteFeedbackHeaderUIModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CompeteFeedbackHeaderEpoxyModel_ extends CompeteFeedbackHeaderEpoxyModel
    implements GeneratedModel<CompeteFeedbackHeaderEpoxyModel.ViewHolder> {
  /**
   * Each of these optional hooks starts as null. Every call site checks for null first, so leaving
   * any of them unset is allowed.
   */
  private OnModelBoundListener<CompeteFeedbackHeaderEpoxyModel_, CompeteFeedbackHeaderEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CompeteFeedbackHeaderEpoxyModel_, CompeteFeedbackHeaderEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CompeteFeedbackHeaderEpoxyModel_, CompeteFeedbackHeaderEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CompeteFeedbackHeaderEpoxyModel_, CompeteFeedbackHeaderEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, CompeteFeedbackHeaderEpoxyModel.ViewHolder dataBindingHolder, final int position) {
  }

  /**
   * The listener gets the same holder and position that Epoxy bound, after the parent's bind has
   * already run.
   */
  @Override
  public void handlePostBind(final CompeteFeedbackHeaderEpoxyModel.ViewHolder holder,
      final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(CompeteFeedbackHeaderEpoxyModel.ViewHolder holder) {
    // The parent unbinds first, and only then is the listener told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      CompeteFeedbackHeaderEpoxyModel.ViewHolder holder) {
    // Unlike unbind, the listener is called before the parent handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CompeteFeedbackHeaderEpoxyModel.ViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * onMutation must come before the write so that Epoxy can detect a change made after the model
   * was added. The method returns this so that the setters chain.
   */
  public CompeteFeedbackHeaderEpoxyModel_ data(CompeteFeedbackHeaderUIModel data) {
    onMutation();
    super.setData(data);
    return this;
  }

  /**
   * The ? super ActionButton bound accepts a callback typed for ActionButton or for any of its
   * supertypes. Its Unit return means no result comes back to the model.
   */
  public CompeteFeedbackHeaderEpoxyModel_ onActionButtonClicked(
      Function1<? super ActionButton, Unit> onActionButtonClicked) {
    onMutation();
    super.setOnActionButtonClicked(onActionButtonClicked);
    return this;
  }

  @Override
  public CompeteFeedbackHeaderEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent view is ignored. An empty holder is returned, and Epoxy attaches its views later.
    return new ViewHolder();
  }

  /**
   * These overrides exist only to return this subclass, so id and show keep the chain typed.
   */
  @Override
  public CompeteFeedbackHeaderEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CompeteFeedbackHeaderEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CompeteFeedbackHeaderEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CompeteFeedbackHeaderEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CompeteFeedbackHeaderEpoxyModel_ that = (CompeteFeedbackHeaderEpoxyModel_) o;
    // Only whether each listener is set matters here. Swapping one listener object for another
    // does not make two models unequal.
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
    // Two null data values are equal. Otherwise CompeteFeedbackHeaderUIModel.equals decides, so
    // its definition controls when the header rebinds.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    // A callback counts as changed whenever its own equals says it differs.
    if (getOnActionButtonClicked() != null ? !getOnActionButtonClicked().equals(that.getOnActionButtonClicked()) : that.getOnActionButtonClicked() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The 1-or-0 terms mirror the null checks in equals. Example: with super.hashCode() 0, no
    // listeners, data hashing to 7 and a null callback, the four listener steps leave 0, data
    // gives 7, and the callback step gives 31 * 7 = 217.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + (getOnActionButtonClicked() != null ? getOnActionButtonClicked().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only data is printed. The callback and the listeners are left out, and the parent's string
    // is appended after the brace.
    return "CompeteFeedbackHeaderEpoxyModel_{"
        + "data=" + getData()
        + "}"
        + super.toString();
  }
}
