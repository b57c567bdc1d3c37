/*
 * An Epoxy model for the small course card that wraps LexCourseSmallItemModel with chained setters
 * for data, the card click and the menu click. Each of these setters calls onMutation first and
 * then stores the value through the parent. The bind, unbind and visibility hooks pass events on
 * to listener fields when they are set. Equality and hashing treat the data by value and every
 * lambda or listener by presence only.
 */
package com.quadator.lexcommon.epoxy;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.designsystem.platform.course.UnCourseSmallCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class LexCourseSmallItemModel_ extends LexCourseSmallItemModel
    implements GeneratedModel<UnCourseSmallCard> {
  private OnModelBoundListener<LexCourseSmallItemModel_, UnCourseSmallCard> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LexCourseSmallItemModel_, UnCourseSmallCard> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LexCourseSmallItemModel_, UnCourseSmallCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LexCourseSmallItemModel_, UnCourseSmallCard> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * This hook is empty, so nothing runs before the view is bound.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final UnCourseSmallCard object,
      final int position) {
  }

  @Override
  public void handlePostBind(final UnCourseSmallCard object, int position) {
    // Fires only when a bound listener exists, passing this model, the card and its position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(UnCourseSmallCard object) {
    // Parent cleanup comes first, then the optional unbound listener.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, UnCourseSmallCard object) {
    // The listener runs before the parent here, while unbind calls the parent first.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, UnCourseSmallCard object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The four measurements are forwarded unchanged to the listener and then to the parent.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * The lambda that gets invoked on click of the card
   *
   * @param onClick the {@link Function0} to be set
   */
  public LexCourseSmallItemModel_ onClick(Function0<Unit> onClick) {
    // onMutation guards against editing a model Epoxy no longer allows to change; only after that
    // check is the handler stored.
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  /**
   * The lambda that gets invoked on click of the menu
   *
   * @param onMenuClick the {@link Function0} to be set
   */
  public LexCourseSmallItemModel_ onMenuClick(Function0<Unit> onMenuClick) {
    // The menu handler is a separate lambda from the card click, and each has its own null check
    // in equals.
    onMutation();
    super.setOnMenuClick(onMenuClick);
    return this;
  }

  /**
   * The data class to populate the card content
   *
   * @param data the {@link UnCourseSmallCard.Data} to be set
   */
  public LexCourseSmallItemModel_ data(UnCourseSmallCard.Data data) {
    // The card content is compared by value in equals, unlike the two click lambdas.
    onMutation();
    super.setData(data);
    return this;
  }

  @Override
  public LexCourseSmallItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * A varargs id made from several numbers; like the other id and show overrides, it returns this
   * subclass for chaining.
   */
  @Override
  public LexCourseSmallItemModel_ id(Number... key) {
    super.id(key);
    return this;
  }

  @Override
  public LexCourseSmallItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LexCourseSmallItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LexCourseSmallItemModel_)) return false;
    // The parent's fields are checked before the subclass fields, so a parent mismatch returns
    // false without looking further.
    if (!super.equals(o)) return false;
    LexCourseSmallItemModel_ that = (LexCourseSmallItemModel_) o;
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
    // Both lambdas are compared only for presence, so two models with equal data and different
    // non-null handlers count as equal.
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    if ((getOnMenuClick() == null) != (that.getOnMenuClick() == null)) {
      return false;
    }
    // A null data matches only another null data.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the parent hash h and folds in seven terms with the factor 31. With no
    // listeners, both lambdas set and null data, this gives 31^7·h + 31^2 + 31, or 31^7·h + 992,
    // wrapped to int.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getOnClick() != null ? 1 : 0);
    _result = 31 * _result + (getOnMenuClick() != null ? 1 : 0);
    _result = 31 * _result + (getData() != null ? getData().hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // The lambdas and listeners are left out, so two models that print the same can still differ
    // in equals.
    return "LexCourseSmallItemModel_{" +
        "data=" + getData() +
        "}" + super.toString();
  }
}
