/*
 * Adds to GroupLearningWelcomeBlock the chainable setter, holder factory, bind checks and
 * value-based equality that let an Epoxy controller build and diff the group-learning welcome
 * block. Its one property, groupLearningData, is set through a method that calls onMutation first
 * and returns this. addTo registers the model for debug validation, and the pre- and post-bind
 * hooks confirm that its state has not changed since then. equals and hashCode combine the base
 * model, whether each optional listener is set, and groupLearningData, and together they decide
 * whether Epoxy rebinds the view.
 */
package com.quadator.unacademyhome.presubscription.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.welcomeModel.ExtraBlockInfo;

public class GroupLearningWelcomeBlock_ extends GroupLearningWelcomeBlock
    implements GeneratedModel<GroupLearningWelcomeBlock.GroupLearningHolder> {
  /**
   * Optional after-bind callback; for equality only whether it is set matters.
   */
  private OnModelBoundListener<GroupLearningWelcomeBlock_, GroupLearningWelcomeBlock.GroupLearningHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<GroupLearningWelcomeBlock_, GroupLearningWelcomeBlock.GroupLearningHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<GroupLearningWelcomeBlock_, GroupLearningWelcomeBlock.GroupLearningHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<GroupLearningWelcomeBlock_, GroupLearningWelcomeBlock.GroupLearningHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public EpoxyModel id(long id) {
    id_5(id);
    return this;
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void addTo(EpoxyController controller) {
    // The model is attached first, then its state is recorded so that later bind checks have
    // something to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final GroupLearningWelcomeBlock.GroupLearningHolder object, final int position) {
    // Fails with this message if groupLearningData or the base state was changed between addTo and
    // binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final GroupLearningWelcomeBlock.GroupLearningHolder object,
      final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Also catches a change made inside the bind call or by the bound listener.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public GroupLearningWelcomeBlock_ groupLearningData(ExtraBlockInfo groupLearningData) {
    // Calling onMutation before the assignment lets Epoxy refuse the change once the model belongs
    // to a controller.
    onMutation();
    this.groupLearningData = groupLearningData;
    return this;
  }

  @Override
  public void unbind(GroupLearningWelcomeBlock.GroupLearningHolder holder) {
    super.unbind(holder);
    // Runs only after the parent has finished unbinding the holder.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      GroupLearningWelcomeBlock.GroupLearningHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener hears of the state change before the parent class acts on it.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GroupLearningWelcomeBlock.GroupLearningHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * Keeps the GroupLearningWelcomeBlock_ return type so further setters can be chained.
   */
  public GroupLearningWelcomeBlock_ id_5(long id) {
    super.id(id);
    return this;
  }

  public GroupLearningWelcomeBlock_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public GroupLearningHolder createNewHolder(ViewParent parent) {
    // Each call yields a fresh holder; the parent argument is ignored.
    return new GroupLearningHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GroupLearningWelcomeBlock_)) return false;
    if (!super.equals(o)) return false;
    GroupLearningWelcomeBlock_ that = (GroupLearningWelcomeBlock_) o;
    // Compared by presence only, so two different non-null listeners do not make the models
    // unequal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Relies on ExtraBlockInfo.equals, so two null values count as equal and a null never matches
    // a non-null value.
    if (groupLearningData != null ? !groupLearningData.equals(that.groupLearningData) : that.groupLearningData != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Uses 0 for a null groupLearningData, which keeps the hash consistent with the null handling
    // in equals.
    result = 31 * result + (groupLearningData != null ? groupLearningData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints groupLearningData followed by the base model's description.
    return "GroupLearningWelcomeBlock_{" +
        "groupLearningData=" + groupLearningData +
        "}" + super.toString();
  }
}
