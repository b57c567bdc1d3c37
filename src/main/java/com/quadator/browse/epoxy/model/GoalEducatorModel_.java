/*
 * Defines the Epoxy model for an educator list item, with chainable setters, value equality and
 * optional lifecycle listeners. Each setter calls onMutation before it writes a field, so Epoxy
 * can report a change made after the model was added. addTo registers the model, and the bind
 * hooks then check that its state still matches what was added. equals and hashCode decide whether
 * Epoxy rebinds: data and level data are compared by value, but callbacks only by whether they are
 * set.
 */
package com.quadator.browse.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.educatorModel.LevelData;
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Educator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class GoalEducatorModel_ extends GoalEducatorModel
  implements
      GeneratedModel<GoalEducatorModel.GoalEducatorHolder>,
      GoalEducatorModelBuilder {
  private OnModelBoundListener<GoalEducatorModel_, GoalEducatorModel.GoalEducatorHolder> onModelBoundListener;

  private OnModelUnboundListener<GoalEducatorModel_, GoalEducatorModel.GoalEducatorHolder> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<GoalEducatorModel_, GoalEducatorModel.GoalEducatorHolder> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<GoalEducatorModel_, GoalEducatorModel.GoalEducatorHolder> onModelVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registration comes first; addWithDebugValidation then records the added state that the bind
    // checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final GoalEducatorModel.GoalEducatorHolder object,
      final int position) {
    // Fails with this message if a setter ran after addTo; the position identifies the item.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final GoalEducatorModel.GoalEducatorHolder object, final int position) {
    if (onModelBoundListener != null) {
      // The listener runs before the check below, so a change the listener makes during binding is
      // also reported.
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(GoalEducatorModel.GoalEducatorHolder object) {
    // The parent's unbind runs before the listener, while the visibility hooks below notify the
    // listener first.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GoalEducatorModel.GoalEducatorHolder object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GoalEducatorModel.GoalEducatorHolder object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public GoalEducatorModel_ data(Educator educator) {
    onMutation();
    // equals compares this with data.equals, so a new but equal Educator does not count as a
    // change.
    this.data = educator;
    return this;
  }

  public GoalEducatorModel_ levelData(LevelData levelData) {
    onMutation();
    // Goes through the parent's setter, and equals, hashCode and toString read the value back
    // through getLevelData.
    super.setLevelData(levelData);
    return this;
  }

  public GoalEducatorModel_ onClick(Function0<Unit> onClick) {
    onMutation();
    // Callbacks are compared only by whether they are null. A fresh lambda on each rebuild
    // therefore leaves the model equal, and swapping one non-null callback for another is not seen
    // as a change.
    this.onClick = onClick;
    return this;
  }

  public GoalEducatorModel_ onFollowClick(Function0<Unit> onFollowClick) {
    onMutation();
    this.onFollowClick = onFollowClick;
    return this;
  }

  public GoalEducatorModel_ onUnFollowClick(Function0<Unit> onUnFollowClick) {
    onMutation();
    this.onUnFollowClick = onUnFollowClick;
    return this;
  }

  @Override
  public GoalEducatorModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GoalEducatorModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GoalEducatorModel.GoalEducatorHolder createNewHolder(ViewParent parent) {
    // The parent view is not used, and each call returns a new, empty holder.
    return new GoalEducatorModel.GoalEducatorHolder();
  }

  @Override
  public boolean equals(Object o) {
    if(o == this) return true;
    if(!(o instanceof GoalEducatorModel_)) return false;
    // Parent equality is checked first. After that, listener presence, data, level data and
    // callback presence must all match. For example, two models with equal data and level data but
    // different non-null onClick lambdas are equal.
    if(!super.equals(o)) return false;
    GoalEducatorModel_ that = (GoalEducatorModel_) o;
    if((onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
    if((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) return false;
    if((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) return false;
    if((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) return false;
    if(data != null ? !data.equals(that.data) : that.data != null) return false;
    if(getLevelData() != null ? !getLevelData().equals(that.getLevelData()) : that.getLevelData() != null) return false;
    if((onClick == null) != (that.onClick == null)) return false;
    if((onFollowClick == null) != (that.onFollowClick == null)) return false;
    if((onUnFollowClick == null) != (that.onUnFollowClick == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener or callback adds 1 if it is set and 0 if not, matching equals. For example, a
    // set onClick makes its step 31 * result + 1.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (getLevelData() != null ? getLevelData().hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    result = 31 * result + (onFollowClick != null ? 1 : 0);
    result = 31 * result + (onUnFollowClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only data and level data, then appends the parent's string; listeners and callbacks
    // are left out.
    return "GoalEducatorModel_{"
        + "data=" + data
        + ", levelData=" + getLevelData()
        + "}"
        + super.toString();
  }
}
