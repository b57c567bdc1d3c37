/*
 * Adapts the topic-wise header model for Epoxy: chainable setters store a
 * TopicWiseBlockResponse.Result and a click callback, createNewHolder supplies the holder, and
 * four optional listeners follow the model's bind, unbind and visibility events. Epoxy binds the
 * holder and then calls handlePostBind. Visibility callbacks tell their listener before the base
 * class acts, while unbind lets the base act first. equals and hashCode decide, during diffing,
 * whether a rebuilt header differs from the one on screen. They compare the Result by content but
 * callbacks only by whether they are present.
 */
package com.quadator.practice.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.practice.data.models.response.TopicWiseBlockResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class TopicWiseHeaderModel_ extends TopicWiseHeaderModel implements GeneratedModel<TopicWiseHeaderModel.Holder> {
  /**
   * Optional hooks; each is checked for null before use, so leaving them unset is allowed.
   */
  private OnModelBoundListener<TopicWiseHeaderModel_, TopicWiseHeaderModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TopicWiseHeaderModel_, TopicWiseHeaderModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TopicWiseHeaderModel_, TopicWiseHeaderModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TopicWiseHeaderModel_, TopicWiseHeaderModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder,
      final TopicWiseHeaderModel.Holder holder, final int position) {
  }

  @Override
  public void handlePostBind(final TopicWiseHeaderModel.Holder holder, int position) {
    // Called after the base bind, so a bound listener can rely on the holder already showing this
    // model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(TopicWiseHeaderModel.Holder holder) {
    // Base unbind first, listener second; a listener here should not expect the base state to
    // remain.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      TopicWiseHeaderModel.Holder holder) {
    // The listener is notified before the base class processes the visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TopicWiseHeaderModel.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener gets the visible percentages and pixel sizes unchanged, then the base class
      // gets the same values.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public TopicWiseHeaderModel_ data(TopicWiseBlockResponse.Result data) {
    // Every setter calls onMutation before storing, so the Epoxy base model can check that changes
    // are still allowed; it returns this for chaining.
    onMutation();
    super.setData(data);
    return this;
  }

  public TopicWiseHeaderModel_ onClick(Function0<Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  @Override
  public TopicWiseHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TopicWiseHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TopicWiseHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TopicWiseHeaderModel.Holder createNewHolder(ViewParent parent) {
    return new TopicWiseHeaderModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TopicWiseHeaderModel_)) return false;
    // Base-class fields are compared before anything declared here.
    if (!super.equals(o)) return false;
    TopicWiseHeaderModel_ that = (TopicWiseHeaderModel_) o;
    // Only presence is compared for each listener, so replacing one listener instance with another
    // keeps the models equal.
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
    // The Result is compared with its own equals; null on both sides is a match, null on one side
    // is not.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    // Swapping the click lambda for a new one on every rebuild does not make the header count as
    // changed.
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Kept in step with equals: presence flags add 1 or 0 and the Result adds its hash. For
    // example, with all four listeners and onClick set and a null Result, the last three steps add
    // 1, then 0, then 1 to the running value times 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the Result, followed by the base description; callbacks do not appear.
    return "TopicWiseHeaderModel_{" +
        "data=" + getData() +
        "}" + super.toString();
  }
}
