/*
 * Wraps BatchRecommendationStaticCardModel with holder creation and with hooks that pass bind,
 * unbind and visibility events on to optional listeners stored in four private fields. The model
 * has no data setters of its own: show and both id overloads delegate to the parent and return
 * this for chaining. createNewHolder gives Epoxy an empty BatchEnrolmentCardHolder for the parent
 * to fill when binding. equals and hashCode add only whether each listener is set on top of the
 * parent's values.
 */
package com.quadator.browse.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class BatchRecommendationStaticCardModel_ extends BatchRecommendationStaticCardModel implements GeneratedModel<BatchRecommendationStaticCardModel.BatchEnrolmentCardHolder> {
  /**
   * A listener is called only when it is non-null, and otherwise the matching hook just runs the
   * parent's behaviour.
   */
  private OnModelBoundListener<BatchRecommendationStaticCardModel_, BatchRecommendationStaticCardModel.BatchEnrolmentCardHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BatchRecommendationStaticCardModel_, BatchRecommendationStaticCardModel.BatchEnrolmentCardHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BatchRecommendationStaticCardModel_, BatchRecommendationStaticCardModel.BatchEnrolmentCardHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BatchRecommendationStaticCardModel_, BatchRecommendationStaticCardModel.BatchEnrolmentCardHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Empty, so the parent's bind has nothing to prepare beforehand.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final BatchRecommendationStaticCardModel.BatchEnrolmentCardHolder dataBindingHolder,
      final int position) {
  }

  @Override
  public void handlePostBind(final BatchRecommendationStaticCardModel.BatchEnrolmentCardHolder holder,
      final int position) {
    // Called after binding, so the listener sees a filled holder along with its adapter position.
    if(onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(final BatchRecommendationStaticCardModel.BatchEnrolmentCardHolder holder) {
    // The parent releases the holder before the listener is told.
    super.unbind(holder);
    if(onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState,
      final BatchRecommendationStaticCardModel.BatchEnrolmentCardHolder holder) {
    // The listener runs before the parent handles the visibility state.
    if(onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth,
      final int visibleHeight, final int visibleWidth,
      final BatchRecommendationStaticCardModel.BatchEnrolmentCardHolder holder) {
    // The listener gets the raw percentages and pixel sizes before the parent sees them.
    if(onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * true if item should be shown & inflated, false otherwise
   */
  @Override
  public BatchRecommendationStaticCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BatchRecommendationStaticCardModel_ id(long id) {
    // Returning this instead of the parent type keeps chained calls typed as this wrapper.
    super.id(id);
    return this;
  }

  @Override
  public BatchRecommendationStaticCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BatchRecommendationStaticCardModel.BatchEnrolmentCardHolder createNewHolder(
      ViewParent parent) {
    // The parent argument is ignored; the new holder has no views until Epoxy binds it to an
    // inflated layout.
    return new BatchRecommendationStaticCardModel.BatchEnrolmentCardHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // The type check comes before the parent comparison, so a plain parent instance never equals a
    // wrapper.
    if (!(o instanceof BatchRecommendationStaticCardModel_)) return false;
    if (!super.equals(o)) return false;
    BatchRecommendationStaticCardModel_ that = (BatchRecommendationStaticCardModel_) o;
    // Listeners are compared only by presence, never by identity.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Worked example: with a parent hash of 5 and only the bound listener set, the steps give
    // 5*31+1=156, then 4836, 149916 and 4647396.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // There are no fields to list, so the output is just the empty braces followed by the parent's
    // text.
    return "BatchRecommendationStaticCardModel_{" +
        "}" + super.toString();
  }
}
