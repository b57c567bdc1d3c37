/*
 * Chained setters store a small lesson card's data and its item and more-button callbacks on the
 * parent model, returning this. The model binds straight to the UnLessonSmallCard view, which is
 * its holder, so no separate holder is created. Equality and hashing tell Epoxy whether to rebind:
 * the data counts by value, while the two callbacks and the two listeners count only by whether
 * they are set.
 */
package com.quadator.download.epoxy.model;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.quadator.designsystem.platform.lesson.UnLessonSmallCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Chained builder for a small lesson card bound directly to UnLessonSmallCard, with its item and
 * menu callbacks.
 */
public class SmallLessonItemModel_ extends SmallLessonItemModel implements GeneratedModel<UnLessonSmallCard> {
  /**
   * Called after each bind with this model, the card view and its position.
   */
  private OnModelBoundListener<SmallLessonItemModel_, UnLessonSmallCard> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Called after the card is unbound, once the parent's unbind has run.
   */
  private OnModelUnboundListener<SmallLessonItemModel_, UnLessonSmallCard> onModelUnboundListener_epoxyGeneratedModel;

  public SmallLessonItemModel_() {
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final UnLessonSmallCard viewHolder,
      final int position) {
  }

  @Override
  public void handlePostBind(final UnLessonSmallCard holder, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(UnLessonSmallCard holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Each setter calls onMutation before storing, so Epoxy can check that the model may still
   * change.
   */
  public SmallLessonItemModel_ data(UnLessonSmallCard.Data data) {
    onMutation();
    super.setData(data);
    return this;
  }

  public SmallLessonItemModel_ onItemClick(final Function0<Unit> onItemClick) {
    onMutation();
    super.setOnItemClick(onItemClick);
    return this;
  }

  public SmallLessonItemModel_ onMoreClick(final Function0<Unit> onMoreClick) {
    onMutation();
    super.setOnMoreClick(onMoreClick);
    return this;
  }

  @Override
  public SmallLessonItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SmallLessonItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SmallLessonItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SmallLessonItemModel_ that = (SmallLessonItemModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    // Replacing one lambda with another leaves the models equal, so a new callback alone does not
    // make Epoxy rebind the card.
    if ((getOnItemClick() == null) != (that.getOnItemClick() == null)) {
      return false;
    }
    // The models are equal here only if both have a more-click callback or neither does.
    return (getOnMoreClick() == null) == (that.getOnMoreClick() == null);
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getData() != null ? getData().hashCode() : 0);
    // Example: with both callbacks set, each of these two steps multiplies by 31 and adds 1; an
    // unset callback adds 0.
    _result = 31 * _result + (getOnItemClick() != null ? 1 : 0);
    _result = 31 * _result + (getOnMoreClick() != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "SmallLessonItemModel_{"
        + "data=" + getData()
        + "}"
        + super.toString();
  }
}
