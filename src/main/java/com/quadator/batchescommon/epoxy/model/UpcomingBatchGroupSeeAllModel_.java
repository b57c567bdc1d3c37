/*
 * Extends UpcomingBatchGroupSeeAllModel as an Epoxy model for an item with a title, a see-all flag
 * and a click action. It adds chainable setters, optional bind, unbind and visibility listener
 * hooks, and value equality. Each setter calls onMutation, stores its value and returns this;
 * title is written to the field directly, while onClick and showSeeAll go through parent setters.
 * Epoxy calls the bind, unbind and visibility hooks, and each one calls its listener only when
 * that listener is set. Epoxy uses equals and hashCode to detect changed models.
 */
package com.quadator.batchescommon.epoxy.model;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class UpcomingBatchGroupSeeAllModel_ extends UpcomingBatchGroupSeeAllModel implements GeneratedModel<UpcomingBatchGroupSeeAllModel.ViewHolder> {
  /**
   * Optional hook called after each bind with this model, its holder and its position. Like the
   * other three listener fields, it counts in equals and hashCode only by whether it is set.
   */
  private OnModelBoundListener<UpcomingBatchGroupSeeAllModel_, UpcomingBatchGroupSeeAllModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<UpcomingBatchGroupSeeAllModel_, UpcomingBatchGroupSeeAllModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<UpcomingBatchGroupSeeAllModel_, UpcomingBatchGroupSeeAllModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<UpcomingBatchGroupSeeAllModel_, UpcomingBatchGroupSeeAllModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * No work happens before the bind; the only post-bind work is calling the bound listener.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final UpcomingBatchGroupSeeAllModel.ViewHolder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final UpcomingBatchGroupSeeAllModel.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * onMutation comes first so that Epoxy can refuse edits to a model it already holds. Only
   * whether onClick is non-null counts for equality, so a new lambda instance alone does not make
   * the model look changed.
   */
  public UpcomingBatchGroupSeeAllModel_ onClick(
      Function0<Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  /**
   * Assigns the inherited title field directly instead of calling a setter.
   */
  public UpcomingBatchGroupSeeAllModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  /**
   * Compared by value in equals, so changing the flag makes the model differ and get bound again.
   */
  public UpcomingBatchGroupSeeAllModel_ showSeeAll(boolean showSeeAll) {
    onMutation();
    super.setShowSeeAll(showSeeAll);
    return this;
  }

  /**
   * Overridden only to return this subclass type, which keeps id and show calls chainable.
   */
  @Override
  public UpcomingBatchGroupSeeAllModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UpcomingBatchGroupSeeAllModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UpcomingBatchGroupSeeAllModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The parent's unbind runs before the listener is told.
   */
  @Override
  public void unbind(UpcomingBatchGroupSeeAllModel.ViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * The listener is called before the parent handles the new visibility state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      UpcomingBatchGroupSeeAllModel.ViewHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, UpcomingBatchGroupSeeAllModel.ViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * Equal when the parent's equals holds, the same listeners and click action are present, the
   * titles match null-safely, and showSeeAll is the same.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof UpcomingBatchGroupSeeAllModel_)) return false;
    if (!super.equals(o)) return false;
    UpcomingBatchGroupSeeAllModel_ that = (UpcomingBatchGroupSeeAllModel_) o;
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
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    // A primitive boolean, so it is compared directly with no null check.
    if (getShowSeeAll() != that.getShowSeeAll()) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field by field, with presence-only fields adding 1 or 0 and showSeeAll adding 1
   * when true. Example: if result is 10 before the last step and showSeeAll is true, the final
   * value is 31 × 10 + 1 = 311.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (getShowSeeAll() ? 1 : 0);
    return result;
  }

  /**
   * onClick and the listeners are not printed. The parent's toString follows the closing brace.
   */
  @Override
  public String toString() {
    return "UpcomingBatchGroupSeeAllModel_{" +
        "title=" + title +
        ", showSeeAll=" + getShowSeeAll() +
        "}" + super.toString();
  }
}
