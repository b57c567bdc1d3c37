/*
 * Extends the educator list item model with optional bind, unbind and visibility listener hooks
 * and chainable setters for the educator, its profile click callback and its level data. Each
 * setter calls onMutation before writing: the educator goes straight into the inherited field, and
 * the others go through superclass setters. equals and hashCode compare the educator and level
 * data by value but the click callback only by presence, so a new lambda alone does not count as a
 * change when diffing. This class implements no builder interface, so its setters carry no
 * @Override.
 */
package com.quadator.recorded.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.educatorModel.LevelData;
import com.quadator.recorded.data.remote.Educator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify!
 */
public class EducatorItemModel_ extends EducatorItemModel
    implements GeneratedModel<EducatorItemModel.EducatorCardViewHolder> {
  /**
   * Null means no callback; each hook checks its own slot before calling it.
   */
  private OnModelBoundListener<EducatorItemModel_, EducatorCardViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EducatorItemModel_, EducatorCardViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EducatorItemModel_, EducatorCardViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EducatorItemModel_, EducatorCardViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public EducatorCardViewHolder createNewHolder(ViewParent parent) {
    // The parent view is ignored; every call returns a fresh, empty holder.
    return new EducatorCardViewHolder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final EducatorCardViewHolder object_epoxyGeneratedModel, final int position) {
  }

  @Override
  public void handlePostBind(final EducatorCardViewHolder object_epoxyGeneratedModel,
      final int position) {
    // Runs after bind, so the listener sees the filled holder for this position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object_epoxyGeneratedModel, position);
    }
  }

  @Override
  public void unbind(EducatorCardViewHolder holder) {
    // Superclass cleanup runs first, and the listener is notified afterwards.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      EducatorCardViewHolder holder) {
    // The listener is told before the superclass handles the state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EducatorCardViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public EducatorItemModel_ educator(Educator educator) {
    // Written straight into the inherited field with no superclass setter; onMutation still runs
    // before the write.
    onMutation();
    this.educator = educator;
    return this;
  }

  public EducatorItemModel_ onEducatorProfileClick(
      Function1<? super Educator, Unit> onEducatorProfileClick) {
    // The callback receives an Educator; only whether it is set takes part in equals and hashCode.
    onMutation();
    super.setOnEducatorProfileClick(onEducatorProfileClick);
    return this;
  }

  /**
   * Level data is compared by value in equals, so a new but equal object does not count as a
   * change.
   */
  public EducatorItemModel_ levelData(LevelData levelData) {
    onMutation();
    super.setLevelData(levelData);
    return this;
  }

  @Override
  public EducatorItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EducatorItemModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public EducatorItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof EducatorItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EducatorItemModel_ that = (EducatorItemModel_) o;
    // Listeners are compared only as null or non-null, not by identity.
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
    // Null-safe value comparison: two null educators match, but null against non-null does not.
    if (educator != null ? !educator.equals(that.educator) : that.educator != null) {
      return false;
    }
    // Presence only, so two different non-null click lambdas still compare equal.
    if ((getOnEducatorProfileClick() == null) != (that.getOnEducatorProfileClick() == null)) {
      return false;
    }
    if (getLevelData() != null ? !getLevelData().equals(that.getLevelData()) : that.getLevelData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses hashCode for the educator and level data, adds 0 when either is null, and adds 1 or 0
    // for each callback slot, so equal models hash alike.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (educator != null ? educator.hashCode() : 0);
    result = 31 * result + (getOnEducatorProfileClick() != null ? 1 : 0);
    result = 31 * result + (getLevelData() != null ? getLevelData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the educator and level data but no callbacks, then appends the superclass text.
    return "EducatorItemModel_{"
        + "educator=" + educator
        + ", levelData=" + getLevelData()
        + "}"
        + super.toString();
  }
}
