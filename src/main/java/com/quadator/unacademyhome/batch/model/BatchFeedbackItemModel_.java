/*
 * Extends BatchFeedbackItemModel into an Epoxy model that a list can build, diff and bind. Chained
 * setters fill in the option, the checked flag and the check listener, and the bind and visibility
 * hooks forward each event to an optional listener. equals and hashCode decide when Epoxy treats
 * two models as the same content and skips a rebind. They compare the option by value and the
 * checked flag, but they compare the check listener and the four event listeners only by whether
 * each is set.
 */
package com.quadator.unacademyhome.batch.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.plusSubscriptionFeedbackModel.Option;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class BatchFeedbackItemModel_ extends BatchFeedbackItemModel implements GeneratedModel<BatchFeedbackItemModel.FeedbackHolder> {
  /**
   * Any of the four listener fields may be null. Each hook checks for null first, so an unset
   * listener simply means no callback.
   */
  private OnModelBoundListener<BatchFeedbackItemModel_, FeedbackHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BatchFeedbackItemModel_, FeedbackHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BatchFeedbackItemModel_, FeedbackHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BatchFeedbackItemModel_, FeedbackHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BatchFeedbackItemModel.FeedbackHolder object,
      final int position) {
  }

  /**
   * Runs after binding and passes the adapter position on to the bound listener, if one is set.
   */
  @Override
  public void handlePostBind(final BatchFeedbackItemModel.FeedbackHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * The parent's unbind work finishes before the unbound listener is called.
   */
  @Override
  public void unbind(FeedbackHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * The listener is called first and then the parent's handling runs. onVisibilityChanged keeps
   * the same order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, FeedbackHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible,
      int totalWidthVisible, FeedbackHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
  }

  /**
   * onMutation runs before the value changes so Epoxy can check that this model may still be
   * modified. Each setter returns this so calls can be chained.
   */
  public BatchFeedbackItemModel_ option(Option option) {
    onMutation();
    super.setOption(option);
    return this;
  }

  public BatchFeedbackItemModel_ checked(boolean checked) {
    onMutation();
    super.setChecked(checked);
    return this;
  }

  /**
   * equals and hashCode count only whether this listener is present. Replacing one lambda with
   * another therefore does not make Epoxy see a change.
   */
  public BatchFeedbackItemModel_ checkListener(
      Function1<? super Option, Unit> checkListener) {
    onMutation();
    super.setCheckListener(checkListener);
    return this;
  }

  @Override
  public BatchFeedbackItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Sets a CharSequence id and returns this subclass type, so chained calls keep access to option,
   * checked and checkListener.
   */
  public BatchFeedbackItemModel_ id_3(CharSequence value) {
    super.id(value);
    return this;
  }

  @Override
  public BatchFeedbackItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FeedbackHolder createNewHolder(ViewParent parent) {
    return new FeedbackHolder();
  }

  /**
   * Checks run in this order: identity, type, parent fields, listener presence, the option by
   * equals, checked by value, and then checkListener presence. A null option matches only another
   * null option.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BatchFeedbackItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BatchFeedbackItemModel_ that = (BatchFeedbackItemModel_) o;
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
    if (getOption() != null ? !getOption().equals(that.getOption()) : that.getOption() != null) {
      return false;
    }
    if (getChecked() != that.getChecked()) {
      return false;
    }
    if ((getCheckListener() == null) != (that.getCheckListener() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals by folding each field as result = 31 * result + part, where a set listener adds
   * 1 and an unset one adds 0. Example: if super.hashCode() is 10 and nothing else is set or
   * checked, the first fold gives 310 and the second 9610. The seven folds together multiply by 31
   * to the seventh power, which overflows and wraps in int arithmetic.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOption() != null ? getOption().hashCode() : 0);
    result = 31 * result + (getChecked() ? 1 : 0);
    result = 31 * result + (getCheckListener() != null ? 1 : 0);
    return result;
  }

  /**
   * Prints option and checked, then appends the parent's toString. The listeners are left out.
   */
  @Override
  public String toString() {
    return "BatchFeedbackItemModel_{"
        + "option=" + getOption()
        + ", checked=" + getChecked()
        + "}"
        + super.toString();
  }
}
