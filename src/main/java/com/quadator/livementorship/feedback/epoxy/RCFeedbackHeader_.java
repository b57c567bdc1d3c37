/*
 * Wraps RCFeedbackHeader as a list model that Epoxy can bind, with chainable setters for the
 * feedback state, the bottom spacing and the id. Each property setter calls onMutation() before
 * storing the value through the superclass, then returns this so calls can be chained. Bind,
 * unbind and visibility callbacks are passed on to optional listeners held in four private fields.
 * equals and hashCode combine the superclass result with both property values and with whether
 * each listener is set, which is what Epoxy's diffing compares when deciding whether a row must be
 * rebound.
 */
package com.quadator.livementorship.feedback.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.livementorship.api.data.remote.feedback.FeedbackState;

public class RCFeedbackHeader_ extends RCFeedbackHeader implements GeneratedModel<RCFeedbackHeader.FeedbackHeaderViewHolder>, RCFeedbackHeaderBuilder {
  /**
   * The four listener fields are only ever checked for null in this class; when a field is null,
   * the matching callback just skips the listener.
   */
  private OnModelBoundListener<RCFeedbackHeader_, RCFeedbackHeader.FeedbackHeaderViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RCFeedbackHeader_, RCFeedbackHeader.FeedbackHeaderViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RCFeedbackHeader_, RCFeedbackHeader.FeedbackHeaderViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RCFeedbackHeader_, RCFeedbackHeader.FeedbackHeaderViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public RCFeedbackHeader_() {
    super();
  }

  @Override
  public RCFeedbackHeader_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Reaches the same base id(CharSequence) as id does, by way of id_4, but its declared return
   * type is the builder interface instead of this class.
   */
  public RCFeedbackHeaderBuilder id_3(CharSequence key) {
    return id_4(key);
  }

  /**
   * Left empty because this model needs no work before Epoxy binds the holder.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RCFeedbackHeader.FeedbackHeaderViewHolder object,
      final int position) {
  }

  /**
   * Passes this model, the bound holder and its adapter position to the bound listener when one is
   * set.
   */
  @Override
  public void handlePostBind(final RCFeedbackHeader.FeedbackHeaderViewHolder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(RCFeedbackHeader.FeedbackHeaderViewHolder object) {
    // The base unbind finishes first, so the listener receives a holder that has already been
    // unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      RCFeedbackHeader.FeedbackHeaderViewHolder object) {
    // Here the listener is told first and the base class second, the reverse of the order used in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, RCFeedbackHeader.FeedbackHeaderViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RCFeedbackHeader_ spacingBottom(Integer spacingBottom) {
    // onMutation() runs before the value is stored, so the base model's guard against changing a
    // model after it was added fires before anything changes.
    onMutation();
    super.setSpacingBottom(spacingBottom);
    return this;
  }

  @Override
  public RCFeedbackHeader_ feedbackState(FeedbackState feedbackState) {
    onMutation();
    super.setFeedbackState(feedbackState);
    return this;
  }

  @Override
  public RCFeedbackHeader_ id(long id) {
    super.id(id);
    return this;
  }

  public RCFeedbackHeader_ id_4(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RCFeedbackHeader_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The parent view is not used; each call returns a new, empty holder.
   */
  @Override
  public RCFeedbackHeader.FeedbackHeaderViewHolder createNewHolder(ViewParent parent) {
    return new RCFeedbackHeader.FeedbackHeaderViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RCFeedbackHeader_)) return false;
    if (!super.equals(o)) return false;
    RCFeedbackHeader_ that = (RCFeedbackHeader_) o;
    // Listeners are compared only by presence. Two models whose listeners are different objects
    // but are both set still count as equal, so replacing one listener with another does not by
    // itself force a rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Null-safe comparison: both null counts as equal, exactly one null counts as different, and
    // otherwise Integer.equals decides, so two separately boxed values of 8 still match.
    if (getSpacingBottom() != null ? !getSpacingBottom().equals(that.getSpacingBottom()) : that.getSpacingBottom() != null) return false;
    if (getFeedbackState() != null ? !getFeedbackState().equals(that.getFeedbackState()) : that.getFeedbackState() != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds 1 or 0 for a listener. For example, with no listeners,
    // spacing 8 and a null state, the result is ((h·31⁴)·31 + 8)·31, where h is super.hashCode().
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getSpacingBottom() != null ? getSpacingBottom().hashCode() : 0);
    result = 31 * result + (getFeedbackState() != null ? getFeedbackState().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the two properties and then appends the base model's own string.
    return "RCFeedbackHeader_{"
        + "spacingBottom=" + getSpacingBottom()
        + ", feedbackState=" + getFeedbackState()
        + "}" + super.toString();
  }
}
