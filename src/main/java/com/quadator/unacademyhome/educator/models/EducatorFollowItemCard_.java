/*
 * Epoxy model for one educator card in the follow list, extending EducatorFollowItemCard with
 * chainable setters, optional lifecycle callbacks and value equality. Controllers build it with
 * calls such as id(...).educatorData(...).levelData(...).onFollowClick(...); each data setter
 * calls onMutation first so Epoxy can check the model may still change. During binding, unbinding
 * and visibility changes the overrides forward to the registered listener, if any, around the
 * parent class's own handling. equals and hashCode compare the data by value but listeners and
 * click handlers only by whether they are set, which is what Epoxy's diffing uses to decide
 * whether a card must be rebound.
 */
package com.quadator.unacademyhome.educator.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.educatorListModel.Result;
import com.quadator.consumption.entitiesModule.educatorModel.LevelData;
import com.quadator.unacademyhome.educator.listener.EducatorClickData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class EducatorFollowItemCard_ extends EducatorFollowItemCard implements GeneratedModel<EducatorFollowItemCard.ViewHolder>{
  /**
   * Each of these four callbacks may be null and is checked before every use, so an unset one
   * simply skips the notification.
   */
  private OnModelBoundListener<EducatorFollowItemCard_, EducatorFollowItemCard.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EducatorFollowItemCard_, EducatorFollowItemCard.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EducatorFollowItemCard_, EducatorFollowItemCard.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EducatorFollowItemCard_, EducatorFollowItemCard.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public EducatorFollowItemCard_() {
  }


  /**
   * Does nothing, so binding relies entirely on the parent class's bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder_,
      final EducatorFollowItemCard.ViewHolder viewHolder, final int position) {
  }

  /**
   * Called after the bind, so a bound listener sees the holder already showing this model's data.
   */
  @Override
  public void handlePostBind(final EducatorFollowItemCard.ViewHolder viewHolder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, viewHolder, position);
    }
  }

  @Override
  public void unbind(EducatorFollowItemCard.ViewHolder viewHolder) {
    // The parent unbind runs first and the listener is told afterwards, once the card has released
    // the holder.
    super.unbind(viewHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, viewHolder);
    }
  }

  /**
   * The listener is told before the parent handles the new visibility state; the same order is
   * used for the percentage callback below.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      EducatorFollowItemCard.ViewHolder viewHolder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, viewHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, viewHolder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EducatorFollowItemCard.ViewHolder viewHolder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, viewHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, viewHolder);
  }

  /**
   * Like the other setters, it calls onMutation before storing the value and returns this, so the
   * calls can be chained in one expression.
   */
  public EducatorFollowItemCard_ levelData(LevelData levelData) {
    onMutation();
    super.setLevelData(levelData);
    return this;
  }

  public EducatorFollowItemCard_ educatorData(Result educatorData) {
    onMutation();
    super.setEducatorData(educatorData);
    return this;
  }

  /**
   * Stores the click handler; only whether it is set affects equality, so swapping one handler for
   * another does not mark the model as changed.
   */
  public EducatorFollowItemCard_ onFollowClick(
      Function1<? super EducatorClickData, Unit> onFollowClick) {
    onMutation();
    super.setOnFollowClick(onFollowClick);
    return this;
  }

  public EducatorFollowItemCard_ onViewClick(
      Function1<? super EducatorClickData, Unit> onViewClick) {
    onMutation();
    super.setOnViewClick(onViewClick);
    return this;
  }

  @Override
  public EducatorFollowItemCard_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Passes the numbers to the parent's varargs id, so a card can be identified by several values,
   * e.g. id_3(5, 12) instead of one long.
   */
  public EducatorFollowItemCard_ id_3(Number... _epoxyIds) {
    super.id(_epoxyIds);
    return this;
  }

  @Override
  public EducatorFollowItemCard_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EducatorFollowItemCard.ViewHolder createNewHolder(ViewParent parent) {
    // The parent view is not used; each call returns a new, empty holder.
    return new EducatorFollowItemCard.ViewHolder();
  }

  /**
   * Two cards are equal when the parent fields match, the same listeners are set or unset, and
   * levelData and educatorData are equal by value.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof EducatorFollowItemCard_)) return false;
    if (!super.equals(o)) return false;
    EducatorFollowItemCard_ that = (EducatorFollowItemCard_) o;
    // Listeners are compared only by nullness, since two separately created callbacks would
    // otherwise never compare equal.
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
    // A null value equals only another null; otherwise the data's own equals decides.
    if (getLevelData() != null ? !getLevelData().equals(that.getLevelData()) : that.getLevelData() != null) {
      return false;
    }
    if (getEducatorData() != null ? !getEducatorData().equals(that.getEducatorData()) : that.getEducatorData() != null) {
      return false;
    }
    // Click handlers use the nullness rule too: two cards with equal data and different, non-null
    // onFollowClick lambdas are equal, so Epoxy does not rebind them.
    if ((getOnFollowClick() == null) != (that.getOnFollowClick() == null)) {
      return false;
    }
    if ((getOnViewClick() == null) != (that.getOnViewClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so equal cards hash alike: each listener or click handler adds 1 when set and
    // 0 when not, e.g. a parent hash h with only the bound listener set becomes 31*h+1 after the
    // first step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getLevelData() != null ? getLevelData().hashCode() : 0);
    result = 31 * result + (getEducatorData() != null ? getEducatorData().hashCode() : 0);
    result = 31 * result + (getOnFollowClick() != null ? 1 : 0);
    result = 31 * result + (getOnViewClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the two data fields are listed, followed by the parent's own string; listeners and
    // click handlers are left out.
    return "EducatorFollowItemCard_{" +
        "levelData=" + getLevelData() +
        ", educatorData=" + getEducatorData() +
        "}" + super.toString();
  }
}
