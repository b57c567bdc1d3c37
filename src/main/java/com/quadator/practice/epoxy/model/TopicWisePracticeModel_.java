/*
 * Prepares the topic-wise practice model for Epoxy by adding chainable setters for a
 * TopicWiseBlockResponse.Chapter, a subscription flag, a topic name and a click callback, plus a
 * holder factory. Four optional listeners are reached from the bind, unbind and visibility
 * callbacks, and each is called only when set. Epoxy creates the holder with createNewHolder,
 * binds it, then calls handlePostBind, and later the visibility and unbind callbacks. equals and
 * hashCode include the chapter, the flag and the name by value, so changing any of them marks the
 * model as changed during diffing. Callbacks take part only as present or absent.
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

public class TopicWisePracticeModel_ extends TopicWisePracticeModel implements GeneratedModel<TopicWisePracticeModel.Holder> {
  /**
   * All four listeners start null; every callback that uses one checks it first.
   */
  private OnModelBoundListener<TopicWisePracticeModel_, TopicWisePracticeModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TopicWisePracticeModel_, TopicWisePracticeModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TopicWisePracticeModel_, TopicWisePracticeModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TopicWisePracticeModel_, TopicWisePracticeModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final TopicWisePracticeModel.Holder holder,
      final int position) {
  }

  @Override
  public void handlePostBind(final TopicWisePracticeModel.Holder holder, int position) {
    // Fires after the base bind has filled the holder, with the adapter position passed through.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(TopicWisePracticeModel.Holder holder) {
    // The base unbind finishes before the unbound listener is called.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      TopicWisePracticeModel.Holder holder) {
    // Listener before base here, the reverse of the unbind order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TopicWisePracticeModel.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public TopicWisePracticeModel_ data(TopicWiseBlockResponse.Chapter data) {
    // onMutation runs before each store so the Epoxy base model can check the change is still
    // allowed; returning this lets calls chain.
    onMutation();
    super.setData(data);
    return this;
  }

  public TopicWisePracticeModel_ hasSubscription(boolean hasSubscription) {
    // The flag is part of equals and hashCode, so toggling it counts as a change to the model.
    onMutation();
    super.setHasSubscription(hasSubscription);
    return this;
  }

  public TopicWisePracticeModel_ topicName(String topicName) {
    // A null topic name is accepted and compares equal only to another null name.
    onMutation();
    super.setTopicName(topicName);
    return this;
  }

  public TopicWisePracticeModel_ onClick(Function0<Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  @Override
  public TopicWisePracticeModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TopicWisePracticeModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TopicWisePracticeModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TopicWisePracticeModel.Holder createNewHolder(ViewParent parent) {
    return new TopicWisePracticeModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TopicWisePracticeModel_)) return false;
    // The base class must agree before this class compares its own fields.
    if (!super.equals(o)) return false;
    TopicWisePracticeModel_ that = (TopicWisePracticeModel_) o;
    // Listener checks look only at null versus non-null, never at which listener is held.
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
    // The chapter is compared by its equals, and null matches only null.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    // The subscription flag is compared directly; a true/false difference alone makes the models
    // unequal.
    if (getHasSubscription() != that.getHasSubscription()) {
      return false;
    }
    if (getTopicName() != null ? !getTopicName().equals(that.getTopicName()) : that.getTopicName() != null) {
      return false;
    }
    // onClick is compared only by presence, so a fresh lambda on each rebuild does not count as a
    // change.
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Same fields as equals, in the same order, so equal models hash alike. The flag adds 1 when
    // true and 0 when false; for example, with data, topicName and onClick null and the flag true,
    // the last three steps give 31 × (31 × prior + 1) × 31 + 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + (getHasSubscription() ? 1 : 0);
    result = 31 * result + (getTopicName() != null ? getTopicName().hashCode() : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The chapter, flag and topic name are printed; the listeners and click callback are not.
    return "TopicWisePracticeModel_{" +
        "data=" + getData() +
        ", hasSubscription=" + getHasSubscription() +
        ", topicName=" + getTopicName() +
        "}" + super.toString();
  }
}
