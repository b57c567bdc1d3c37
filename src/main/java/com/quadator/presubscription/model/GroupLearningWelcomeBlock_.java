/*
 * Wraps the GroupLearningWelcomeBlock Epoxy model so that it can be set up through a chainable
 * groupLearningData setter. The model also reports to four optional listeners during bind, unbind
 * and visibility changes. The only data property is the ExtraBlockInfo block. Equals and hashCode
 * combine that block with the parent state and listener presence to tell Epoxy when the row needs
 * binding again. Each event method calls its matching listener when that listener is non-null, and
 * in every case it also passes the event to the parent class.
 */
package com.quadator.presubscription.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.welcomeModel.ExtraBlockInfo;

public class GroupLearningWelcomeBlock_ extends GroupLearningWelcomeBlock implements GeneratedModel<GroupLearningWelcomeBlock.GroupLearningHolder> {
  /**
   * Called after each bind. As with the three listeners below, only whether it is set affects
   * equals and hashCode.
   */
  private OnModelBoundListener<GroupLearningWelcomeBlock_, GroupLearningHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<GroupLearningWelcomeBlock_, GroupLearningHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<GroupLearningWelcomeBlock_, GroupLearningHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<GroupLearningWelcomeBlock_, GroupLearningHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(final GroupLearningHolder object, int index) {
    // The bound listener is called only when set, with the model, the holder and the adapter index
    // of the bind that just finished.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, index);
    }
  }

  @Override
  public void unbind(GroupLearningHolder object) {
    // The parent's unbind runs before the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      GroupLearningHolder object) {
    // The listener is told first, and then the parent class handles the same visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GroupLearningHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public GroupLearningWelcomeBlock_ groupLearningData(ExtraBlockInfo groupLearningData) {
    // onMutation runs before the write so that Epoxy can check the model may still be changed.
    onMutation();
    // A null value is accepted. It compares equal only to another model whose block is also null.
    this.groupLearningData = groupLearningData;
    return this;
  }

  @Override
  public GroupLearningWelcomeBlock_ id(long id) {
    super.id(id);
    return this;
  }

  public GroupLearningWelcomeBlock_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GroupLearningWelcomeBlock_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GroupLearningHolder createNewHolder(ViewParent parent) {
    // The parent view is ignored, and a new holder is returned on each call.
    return new GroupLearningHolder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, GroupLearningHolder object, int position) {
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof GroupLearningWelcomeBlock_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GroupLearningWelcomeBlock_ that = (GroupLearningWelcomeBlock_) o;
    // Listeners are compared only by whether they are set, not by which object is set.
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
    // The block is compared with its own equals. Two distinct ExtraBlockInfo objects therefore
    // count as equal if that method says so, and then no rebind is triggered.
    if (groupLearningData != null ? !groupLearningData.equals(that.groupLearningData) : that.groupLearningData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals. Example: with no listeners and a null block, each of the
    // five steps adds 0, so the result is super.hashCode() times 31 to the 5th power. That is
    // 28629151 times the parent hash, with int overflow wrapping.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (groupLearningData != null ? groupLearningData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the block data is printed, followed by the parent's own string. Listeners are left out.
    return "GroupLearningWelcomeBlock_{"
        + "groupLearningData=" + groupLearningData
        + "}"
        + super.toString();
  }
}
