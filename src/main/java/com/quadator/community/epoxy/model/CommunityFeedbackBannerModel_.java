/*
 * Epoxy model for a feedback banner that adds a chainable click-callback setter, optional bind,
 * unbind and visibility listeners, and equality rules to CommunityFeedbackBannerModel. The
 * onActionClick setter calls onMutation, stores the Kotlin callback through the parent's setter
 * and returns the same instance. Epoxy drives handlePostBind, unbind and the two visibility
 * methods, and each forwards to its listener field when that field is non-null. Equality and
 * hashing check only whether callbacks are present, so this model adds no content values of its
 * own to the comparison.
 */
package com.quadator.community.epoxy.model;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CommunityFeedbackBannerModel_ extends CommunityFeedbackBannerModel implements GeneratedModel<CommunityFeedbackBannerModel.ViewHolder>, CommunityFeedbackBannerModelBuilder {
  /**
   * Optional after-bind callback, where null means no notification. equals compares it only by
   * whether it is set.
   */
  private OnModelBoundListener<CommunityFeedbackBannerModel_, CommunityFeedbackBannerModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CommunityFeedbackBannerModel_, CommunityFeedbackBannerModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CommunityFeedbackBannerModel_, CommunityFeedbackBannerModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CommunityFeedbackBannerModel_, CommunityFeedbackBannerModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Builder alias that routes a string id through id(CharSequence) and returns this instance typed
   * as the builder.
   */
  @Override
  public CommunityFeedbackBannerModelBuilder id_3(CharSequence id) {
    return id(id);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder,
      CommunityFeedbackBannerModel.ViewHolder dataBindingHolder, int position) {
  }

  /**
   * Runs after the parent bind and hands the bound position to the listener if one is set.
   */
  @Override
  public void handlePostBind(CommunityFeedbackBannerModel.ViewHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  /**
   * The parent's unbind finishes before the unbound listener is told.
   */
  @Override
  public void unbind(CommunityFeedbackBannerModel.ViewHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * The listener is told of the new visibility state before the parent handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      CommunityFeedbackBannerModel.ViewHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CommunityFeedbackBannerModel.ViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * The callback takes an Integer and returns Unit, which matches a Kotlin (Int) -> Unit lambda.
   * onMutation runs before the callback is stored.
   */
  @Override
  public CommunityFeedbackBannerModel_ onActionClick(
      Function1<? super Integer, Unit> onActionClick) {
    onMutation();
    super.setOnActionClick(onActionClick);
    return this;
  }

  /**
   * Only narrows the return type for chaining; no onMutation call is made here.
   */
  @Override
  public CommunityFeedbackBannerModel_ id(long id) {
    super.id(id);
    return this;
  }

  public CommunityFeedbackBannerModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CommunityFeedbackBannerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Beyond the parent's checks, every field here is compared only by null versus non-null.
   * Replacing the click lambda with a different non-null one therefore leaves the two models
   * equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CommunityFeedbackBannerModel_)) return false;
    if (!super.equals(o)) return false;
    CommunityFeedbackBannerModel_ that = (CommunityFeedbackBannerModel_) o;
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
    if ((getOnActionClick() == null) != (that.getOnActionClick() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Each presence flag adds 1 or 0 after the running value is multiplied by 31, which keeps
   * hashCode consistent with equals. With a parent hash of 0 and only onActionClick set, the
   * result is 1.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOnActionClick() != null ? 1 : 0);
    return result;
  }

  /**
   * No fields of its own are printed, so the text is the empty braces followed by the parent's
   * string.
   */
  @Override
  public String toString() {
    return "CommunityFeedbackBannerModel_{"
        + "}"
        + super.toString();
  }
}
