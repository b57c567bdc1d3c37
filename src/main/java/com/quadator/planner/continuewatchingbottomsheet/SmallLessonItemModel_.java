/*
 * A list item model for a small lesson card that adds chained setters, optional lifecycle
 * listeners and value equality on top of SmallLessonItemModel. Each setter calls onMutation before
 * changing state and then returns this. Bind, unbind and visibility callbacks forward to whichever
 * listener field is set. equals and hashCode compare the card data by value, but the click
 * callbacks and listeners only by whether they are present.
 */
package com.quadator.planner.continuewatchingbottomsheet;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.designsystem.platform.lesson.UnLessonSmallCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SmallLessonItemModel_ extends SmallLessonItemModel implements GeneratedModel<UnLessonSmallCard> {
  /**
   * No setter in this class writes the four listener fields, and every callback below skips a
   * listener that is null.
   */
  private OnModelBoundListener<SmallLessonItemModel_, UnLessonSmallCard> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SmallLessonItemModel_, UnLessonSmallCard> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SmallLessonItemModel_, UnLessonSmallCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SmallLessonItemModel_, UnLessonSmallCard> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Does nothing before a bind; only the post-bind hook reaches a listener.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final UnLessonSmallCard object,
      final int position) {
  }

  @Override
  public void handlePostBind(final UnLessonSmallCard object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(UnLessonSmallCard object) {
    // The parent's unbind runs first, so the listener sees the card after the base class has
    // handled it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, UnLessonSmallCard object) {
    // Here the listener is told first and the parent second, the reverse of the order used in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, UnLessonSmallCard object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public SmallLessonItemModel_ data(UnLessonSmallCard.Data data) {
    // onMutation runs before each write, so the base model can check or record the change while
    // the old value is still in place.
    onMutation();
    super.setData(data);
    return this;
  }

  public SmallLessonItemModel_ onItemClick(Function0<Unit> onItemClick) {
    onMutation();
    super.setOnItemClick(onItemClick);
    return this;
  }

  public SmallLessonItemModel_ onMoreClick(Function0<Unit> onMoreClick) {
    onMutation();
    super.setOnMoreClick(onMoreClick);
    return this;
  }

  /**
   * The id and show overrides only narrow the return type to this class, so a chain can continue
   * with data and the click setters.
   */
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
  public SmallLessonItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SmallLessonItemModel_)) return false;
    if (!super.equals(o)) return false;
    SmallLessonItemModel_ that = (SmallLessonItemModel_) o;
    // Presence is all that counts: a model with onItemClick set differs from one without it, but
    // two models that both hold some onItemClick pass regardless of which function each holds.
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
    // Data is the only field compared by value; two nulls match, and one null against a value does
    // not.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    if ((getOnItemClick() == null) != (that.getOnItemClick() == null)) {
      return false;
    }
    if ((getOnMoreClick() == null) != (that.getOnMoreClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, with each listener or callback adding 1 when present and 0 when absent. For
    // example, with onItemClick present and onMoreClick absent, the last two steps turn a running
    // value r into 31 * (31 * r + 1) + 0, which is 961 * r + 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + (getOnItemClick() != null ? 1 : 0);
    result = 31 * result + (getOnMoreClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only data is printed, and the base class text follows the closing brace.
    return "SmallLessonItemModel_{" +
        "data=" + getData() +
        "}" + super.toString();
  }
}
