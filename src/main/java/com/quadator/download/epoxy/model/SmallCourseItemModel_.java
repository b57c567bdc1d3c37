/*
 * Builds and configures one small course card for an Epoxy list, where the bound view is the
 * UnCourseSmallCard itself rather than a separate holder. SmallCourseItemModel holds the card data
 * and two callbacks, one for the card and one for its menu. The fluent setters here call
 * onMutation() before each write. Bind, unbind and visibility events are passed on to optional
 * listeners. In equals and hashCode, the data counts by value and every callback only by whether
 * it is set.
 */
package com.quadator.download.epoxy.model;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.designsystem.platform.course.UnCourseSmallCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SmallCourseItemModel_ extends SmallCourseItemModel
    implements GeneratedModel<UnCourseSmallCard> {
  /**
   * A null listener means that event is not passed on; only whether each one is set affects
   * equality.
   */
  private OnModelBoundListener<SmallCourseItemModel_, UnCourseSmallCard> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SmallCourseItemModel_, UnCourseSmallCard> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SmallCourseItemModel_, UnCourseSmallCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SmallCourseItemModel_, UnCourseSmallCard> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public SmallCourseItemModel_() {
  }

  /**
   * There is nothing to prepare before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final UnCourseSmallCard viewHolder,
      final int position) {
  }

  /**
   * Called once the card has been bound, with its adapter position.
   */
  @Override
  public void handlePostBind(final UnCourseSmallCard holder, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  /**
   * The listener runs only after the base model has unbound the card.
   */
  @Override
  public void unbind(UnCourseSmallCard holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * The listener hears the new state first, then the base class handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, UnCourseSmallCard holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * The percentages and pixel sizes reach the listener unchanged, before the base class sees them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, UnCourseSmallCard holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * onMutation() must come first so a change made after the model is in use can be caught.
   */
  public SmallCourseItemModel_ data(UnCourseSmallCard.Data data) {
    onMutation();
    super.setData(data);
    return this;
  }

  /**
   * Sets the action run when the card itself is tapped.
   */
  public SmallCourseItemModel_ onClick(
      final Function0<Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  /**
   * A separate action for the card's menu, kept apart from onClick.
   */
  public SmallCourseItemModel_ onMenuClick(
      final Function0<Unit> onMenuClick) {
    onMutation();
    super.setOnMenuClick(onMenuClick);
    return this;
  }

  /**
   * Narrows the return type so a chain such as id(...).data(...) compiles.
   */
  @Override
  public SmallCourseItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SmallCourseItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Passes visibility to the base model and returns this for chaining.
   */
  @Override
  public SmallCourseItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SmallCourseItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SmallCourseItemModel_ that = (SmallCourseItemModel_) o;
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
    // Data equality uses its own equals, and two nulls are treated as equal.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    // Both click callbacks count only by presence, so replacing one lambda with another leaves the
    // models equal.
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    if ((getOnMenuClick() == null) != (that.getOnMenuClick() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Each term is folded in with a factor of 31. With a base hash of 0, no listeners, null data and
   * both callbacks set, the last two steps give 1 and then 31 * 1 + 1 = 32.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getData() != null ? getData().hashCode() : 0);
    _result = 31 * _result + (getOnClick() != null ? 1 : 0);
    _result = 31 * _result + (getOnMenuClick() != null ? 1 : 0);
    return _result;
  }

  /**
   * Prints just the data, then appends the base model's text.
   */
  @Override
  public String toString() {
    return "SmallCourseItemModel_{"
        + "data=" + getData()
        + "}"
        + super.toString();
  }
}
