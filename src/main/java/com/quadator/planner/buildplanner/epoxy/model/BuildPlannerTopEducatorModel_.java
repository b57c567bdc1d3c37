/*
 * Adds Epoxy's generated layer to the top-educator card model. It supplies chaining setters for
 * level data, the educator, the following flag and two click callbacks, plus listener hooks,
 * holder creation and value equality. Each setter calls onMutation before writing through to the
 * superclass, so Epoxy can refuse changes to a model it has already taken. Bind, unbind and
 * visibility callbacks reach optional listeners as well as the superclass. equals and hashCode
 * compare the data fields by value, but check listeners and click callbacks only for whether they
 * are set. Epoxy's diffing uses that result to decide whether the card must rebind.
 */
package com.quadator.planner.buildplanner.epoxy.model;

import android.view.ViewParent;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.educatorModel.LevelData;
import com.quadator.planner.buildplanner.domain.model.BuildPlannerHomeModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated file. Do not modify! 
 */
public class BuildPlannerTopEducatorModel_ extends BuildPlannerTopEducatorModel implements GeneratedModel<BuildPlannerTopEducatorModel.BuildPlannerTopEducatorViewHolder> {
  /**
   * Each listener field is null unless assigned, and every callback checks for null first, so an
   * unset listener simply receives nothing.
   */
  private OnModelBoundListener<BuildPlannerTopEducatorModel_, BuildPlannerTopEducatorModel.BuildPlannerTopEducatorViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BuildPlannerTopEducatorModel_, BuildPlannerTopEducatorModel.BuildPlannerTopEducatorViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BuildPlannerTopEducatorModel_, BuildPlannerTopEducatorModel.BuildPlannerTopEducatorViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BuildPlannerTopEducatorModel_, BuildPlannerTopEducatorModel.BuildPlannerTopEducatorViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public BuildPlannerTopEducatorModel_() {
    super();
  }

  @Override
  @SuppressWarnings({ "unchecked", "CheckResult" })
  public void handlePostBind(final BuildPlannerTopEducatorModel.BuildPlannerTopEducatorViewHolder holder,
      int position) {
    // Fires after the holder is bound at this position and passes this generated model, so the
    // listener keeps the concrete type.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  @CallSuper
  public void unbind(BuildPlannerTopEducatorModel.BuildPlannerTopEducatorViewHolder holder) {
    // The superclass releases the holder before the unbound listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  @SuppressWarnings({ "EmptyMethod", "unchecked", "CheckResult" })
  public void onVisibilityStateChanged(int visibilityState,
      final BuildPlannerTopEducatorModel.BuildPlannerTopEducatorViewHolder holder) {
    // Listener first, superclass second, the reverse of unbind's order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  @SuppressWarnings({ "unchecked", "CheckResult" })
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final BuildPlannerTopEducatorModel.BuildPlannerTopEducatorViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The visible fractions and pixel sizes are passed to the listener and then to the
      // superclass unchanged.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public BuildPlannerTopEducatorModel_ levelData(LevelData levelData) {
    // onMutation must run before the write, so a model Epoxy has already taken is rejected before
    // its state changes. Returning this allows chaining.
    onMutation();
    super.setLevelData(levelData);
    return this;
  }

  public BuildPlannerTopEducatorModel_ educator(BuildPlannerHomeModel.TopEducator educator) {
    // The educator is compared by value in equals, so a different educator with equal contents
    // does not force a rebind.
    onMutation();
    super.setEducator(educator);
    return this;
  }

  public BuildPlannerTopEducatorModel_ followingEducator(boolean followingEducator) {
    // A primitive flag: changing only the follow state makes equals fail, so the card is treated
    // as changed.
    onMutation();
    super.setFollowingEducator(followingEducator);
    return this;
  }

  public BuildPlannerTopEducatorModel_ onEducatorClick(Function0<Unit> onEducatorClick) {
    // The callback is stored as given. equals only notes whether one is set, so replacing it with
    // another non-null function leaves the model equal.
    onMutation();
    super.setOnEducatorClick(onEducatorClick);
    return this;
  }

  public BuildPlannerTopEducatorModel_ onFollowClick(Function0<Unit> onFollowClick) {
    // Same rule as onEducatorClick: only the presence of a follow callback affects equality.
    onMutation();
    super.setOnFollowClick(onFollowClick);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public BuildPlannerTopEducatorModel_ id(long id) {
    // Narrows the return type so chained calls keep the generated type.
    super.id(id);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public BuildPlannerTopEducatorModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public BuildPlannerTopEducatorModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BuildPlannerTopEducatorModel.BuildPlannerTopEducatorViewHolder createNewHolder(ViewParent parent) {
    // parent is not read; the holder is built without any view taken from it.
    return new BuildPlannerTopEducatorModel.BuildPlannerTopEducatorViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BuildPlannerTopEducatorModel_)) return false;
    // Superclass equality checks the base Epoxy fields, such as the id, first.
    if (!super.equals(o)) return false;
    BuildPlannerTopEducatorModel_ that = (BuildPlannerTopEducatorModel_) o;
    // Listeners count only by presence, so different listener objects do not make models unequal.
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
    // Null-safe value checks: two nulls are equal, while one null against a set value is not.
    if (getLevelData() != null ? !getLevelData().equals(that.getLevelData()) : that.getLevelData() != null) {
      return false;
    }
    if (getEducator() != null ? !getEducator().equals(that.getEducator()) : that.getEducator() != null) {
      return false;
    }
    // Compared directly as booleans, since the getter returns a primitive.
    if (getFollowingEducator() != that.getFollowingEducator()) {
      return false;
    }
    // Click callbacks are matched only on null versus set, which agrees with hashCode adding 1 or
    // 0 for them.
    if ((getOnEducatorClick() == null) != (that.getOnEducatorClick() == null)) {
      return false;
    }
    if ((getOnFollowClick() == null) != (that.getOnFollowClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Nine fields fold in with factor 31, wrapping on int overflow. followingEducator adds 1 at
    // the seventh step, and two more multiplications follow. With everything else unchanged,
    // setting the flag true therefore raises the result by 31^2 = 961.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getLevelData() != null ? getLevelData().hashCode() : 0);
    result = 31 * result + (getEducator() != null ? getEducator().hashCode() : 0);
    result = 31 * result + (getFollowingEducator() ? 1 : 0);
    result = 31 * result + (getOnEducatorClick() != null ? 1 : 0);
    result = 31 * result + (getOnFollowClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the three data fields only; click callbacks and listeners are omitted, and the
    // superclass's text follows.
    return "BuildPlannerTopEducatorModel_{"
        + "levelData=" + getLevelData()
        + ", educator=" + getEducator()
        + ", followingEducator=" + getFollowingEducator()
        + "}"
        + super.toString();
  }

  /**
   * Left empty, so no pre-bind work happens for this card.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder,
      BuildPlannerTopEducatorModel.BuildPlannerTopEducatorViewHolder holder, int position) {
  }
}
