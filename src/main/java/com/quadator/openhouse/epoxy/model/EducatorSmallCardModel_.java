/*
 * Extends EducatorSmallCardModel with chainable setters and with optional hooks for Epoxy bind,
 * unbind and visibility events. Each setter first calls onMutation, so the Epoxy base class can
 * refuse changes to a model that is already in use, then stores the value and returns this.
 * Lifecycle methods forward to a hook only when one is set. equals and hashCode compare data and
 * levelData by value but listeners and callbacks only by whether they are set, so diffing treats
 * two models with the same data as equal.
 */
package com.quadator.openhouse.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.educatorModel.LevelData;
import com.quadator.openhouse.models.EducatorV3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class EducatorSmallCardModel_ extends EducatorSmallCardModel implements GeneratedModel<EducatorSmallCardModel.ViewHolder>, EducatorSmallCardModelBuilder {
  /**
   * Optional hooks for Epoxy lifecycle events; each stays null until assigned, and null means the
   * event is skipped.
   */
  private OnModelBoundListener<EducatorSmallCardModel_, ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<EducatorSmallCardModel_, ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<EducatorSmallCardModel_, ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<EducatorSmallCardModel_, ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public EducatorSmallCardModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  /**
   * Does the same as id(CharSequence) through id_4, but is typed to return the builder interface.
   */
  public EducatorSmallCardModelBuilder id_3(CharSequence id) {
    return id_4(id);
  }

  /**
   * Nothing is needed before binding, so the body is left empty.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, ViewHolder object, int position) {
  }

  @Override
  public void handlePostBind(ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(ViewHolder object) {
    // The superclass unbind runs before the unbound hook, so the hook sees the holder after the
    // base cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewHolder view) {
    // The hook is told first and the superclass second, the reverse of the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewHolder view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public ViewHolder createNewHolder(ViewParent parent) {
    // A bare holder; its views are attached later by the Epoxy holder machinery, not here.
    return new ViewHolder();
  }

  @Override
  public EducatorSmallCardModel_ data(EducatorV3 data) {
    // onMutation runs before the value changes so a forbidden change is stopped before any state
    // is altered.
    onMutation();
    super.setData(data);
    return this;
  }

  @Override
  public EducatorSmallCardModel_ levelData(LevelData levelData) {
    onMutation();
    super.setLevelData(levelData);
    return this;
  }

  @Override
  public EducatorSmallCardModel_ onClick(Function0<Unit> onClick) {
    onMutation();
    // Callbacks are written straight to the inherited field rather than through a setter.
    this.onClick = onClick;
    return this;
  }

  @Override
  public EducatorSmallCardModel_ onFollowClick(Function0<Unit> onFollowClick) {
    onMutation();
    this.onFollowClick = onFollowClick;
    return this;
  }

  @Override
  public EducatorSmallCardModel_ onUnFollowClick(Function0<Unit> onUnFollowClick) {
    onMutation();
    this.onUnFollowClick = onUnFollowClick;
    return this;
  }

  @Override
  public EducatorSmallCardModel_ id(long id) {
    super.id(id);
    return this;
  }

  public EducatorSmallCardModel_ id_4(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public EducatorSmallCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof EducatorSmallCardModel_)) return false;
    if (!super.equals(o)) return false;
    EducatorSmallCardModel_ that = (EducatorSmallCardModel_) o;
    // Listeners and callbacks are compared only by presence. Example: two models with equal data
    // and levelData, each with a different non-null onClick, are equal, so replacing only the
    // lambda does not mark the model as changed.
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
    // Data and levelData use their own equals, and two nulls count as equal.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    if (getLevelData() != null ? !getLevelData().equals(that.getLevelData()) : that.getLevelData() != null) {
      return false;
    }
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    if ((onFollowClick == null) != (that.onFollowClick == null)) {
      return false;
    }
    if ((onUnFollowClick == null) != (that.onUnFollowClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener or callback adds 1 if set and 0 if not, which keeps hashCode consistent with
    // the presence-only test in equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + (getLevelData() != null ? getLevelData().hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    result = 31 * result + (onFollowClick != null ? 1 : 0);
    result = 31 * result + (onUnFollowClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only data and levelData, followed by the superclass text; callbacks and listeners are
    // left out.
    return "EducatorSmallCardModel_{data=" + getData()
        + ", levelData=" + getLevelData()
        + "}"
        + super.toString();
  }
}
