/*
 * Describes a leaderboard carousel row whose view is built in code, not inflated from a layout.
 * The model holds an adapter and a learner count, and pushes both onto the view on a full bind.
 * When Epoxy supplies the previous model of the same type, bind pushes only the values that
 * changed. Optional listeners are called around bind, unbind and visibility events. The row always
 * takes the full span and asks Epoxy to save its view state.
 */
package com.quadator.referral.epoxy.customRv;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

public class LeaderboardCarouselModel_ extends EpoxyModel<LeaderboardCarousel>
    implements GeneratedModel<LeaderboardCarousel> {
  /**
   * controller() sets bit 0 to record that the adapter was assigned; learnerCount() does not touch
   * this set.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  private OnModelBoundListener<LeaderboardCarouselModel_, LeaderboardCarousel> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LeaderboardCarouselModel_, LeaderboardCarousel> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LeaderboardCarouselModel_, LeaderboardCarousel> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LeaderboardCarouselModel_, LeaderboardCarousel> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Holds null until controller() is called, and bind hands the field to the view as is.
   */
  @NotNull
  private CarouselAdapter controller_CarouselAdapter;

  /**
   * A model built without learnerCount() binds the count as 0.
   */
  private int learnerCount_Int = 0;

  @Override
  public LeaderboardCarousel buildView(ViewGroup parent) {
    // Full-width, wrap-content margin params let the carousel fill the row horizontally and size
    // its height to its content.
    LeaderboardCarousel view = new LeaderboardCarousel(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(LeaderboardCarousel object) {
    super.bind(object);
    // Full bind pushes both values every time, whatever the view held before.
    object.setLearnerCount(learnerCount_Int);
    object.setController(controller_CarouselAdapter);
  }

  @Override
  public void bind(LeaderboardCarousel object, EpoxyModel previousModel) {
    // If the previous model is of another type, or null, nothing can be compared, so a full bind
    // is done.
    if (!(previousModel instanceof LeaderboardCarouselModel_)) {
      bind(object);
      return;
    }
    LeaderboardCarouselModel_ that = (LeaderboardCarouselModel_) previousModel;
    super.bind(object);
    // Only a changed count is pushed. With a previous count of 12 and a new one of 15,
    // setLearnerCount(15) is called; with 12 and 12 it is skipped.
    if (learnerCount_Int != that.learnerCount_Int) {
      object.setLearnerCount(learnerCount_Int);
    }
    // The adapter is compared only by presence, so swapping one non-null adapter for another does
    // not call setController on this path.
    if ((controller_CarouselAdapter == null) != (that.controller_CarouselAdapter == null)) {
      object.setController(controller_CarouselAdapter);
    }
  }

  @Override
  public void handlePostBind(LeaderboardCarousel object, int position) {
    // Fires after binding with the adapter position, so the listener sees the carousel already
    // filled.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(LeaderboardCarousel object) {
    // The parent's unbind runs before the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LeaderboardCarousel view) {
    // The listener is told of the new state before the parent handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LeaderboardCarousel view) {
    // The listener gets the same values as the parent, reordered to follow the model and view.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  public LeaderboardCarouselModel_ controller(@NotNull CarouselAdapter controller) {
    // The assignment is recorded in the bit set before onMutation, and the field is written
    // afterwards.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.controller_CarouselAdapter = controller;
    return this;
  }

  public LeaderboardCarouselModel_ learnerCount(int learnerCount) {
    // onMutation lets Epoxy reject the change if the model is already in use; the bit set is not
    // touched here.
    onMutation();
    this.learnerCount_Int = learnerCount;
    return this;
  }

  @Override
  public LeaderboardCarouselModel_ id(long id) {
    // Only narrows the return type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public LeaderboardCarouselModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LeaderboardCarouselModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // The view comes from buildView, so asking for a layout resource is an error.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LeaderboardCarouselModel_)) return false;
    if (!super.equals(o)) return false;
    LeaderboardCarouselModel_ that = (LeaderboardCarouselModel_) o;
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
    // Presence only for the adapter; the learner count must match exactly.
    if ((controller_CarouselAdapter == null) != (that.controller_CarouselAdapter == null)) {
      return false;
    }
    if (learnerCount_Int != that.learnerCount_Int) {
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
    result = 31 * result + (controller_CarouselAdapter != null ? 1 : 0);
    // The count is added directly. With a running result r and a count of 5, this step gives 31 *
    // r + 5, wrapping on int overflow.
    result = 31 * result + learnerCount_Int;
    return result;
  }

  @Override
  public String toString() {
    // Prints the adapter object itself, unlike equals, which checks only whether it is set.
    return "LeaderboardCarouselModel_{"
        + "controller_CarouselAdapter=" + controller_CarouselAdapter
        + ", learnerCount_Int=" + learnerCount_Int
        + "}"
        + super.toString();
  }

  @Override
  public boolean shouldSaveViewState() {
    // Returning true makes Epoxy save this view's state when it is recycled and restore it on a
    // later bind.
    return true;
  }

  /**
   * No pre-bind work is needed, so the view is passed to bind unchanged.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder eitherHolder,
      final LeaderboardCarousel carousel, final int position) {
  }

  // The carousel always spans the full row.
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // In a grid of 3 spans this returns 3, whatever the position or item count.
    return totalSpanCount;
  }
}
