/*
 * An Epoxy model for the large course card that adds chained setters and lifecycle hooks to
 * LexCourseLargeItemModel. The data and onClick setters call onMutation, delegate to the parent's
 * setter and return this, so calls can be chained. The bind, unbind and visibility callbacks
 * forward to listener fields when they are non-null. equals and hashCode compare data by value,
 * but they compare the listeners and the click lambda only by whether each is present.
 */
package com.quadator.lexcommon.epoxy;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.designsystem.platform.course.UnCourseLargeCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class LexCourseLargeItemModel_ extends LexCourseLargeItemModel
    implements GeneratedModel<UnCourseLargeCard> {
  private OnModelBoundListener<LexCourseLargeItemModel_, UnCourseLargeCard> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LexCourseLargeItemModel_, UnCourseLargeCard> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LexCourseLargeItemModel_, UnCourseLargeCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LexCourseLargeItemModel_, UnCourseLargeCard> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * No work is done before binding; all three arguments are ignored.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final UnCourseLargeCard object,
      final int position) {
  }

  /**
   * After binding, the bound listener, if present, receives this model, the card view and the
   * position.
   */
  @Override
  public void handlePostBind(final UnCourseLargeCard object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(UnCourseLargeCard object) {
    // The parent's unbind runs before the listener is told, so the listener sees the card after
    // that work is done.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, UnCourseLargeCard object) {
    // Here the listener is notified before the parent handles the state change, the reverse of the
    // order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, UnCourseLargeCard object) {
    // The listener gets the same visible fractions and pixel sizes that are passed on to the
    // parent afterwards.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * The data class to populate the card content
   *
   * @param data the {@link UnCourseLargeCard.Data} to be set
   */
  public LexCourseLargeItemModel_ data(UnCourseLargeCard.Data data) {
    // In Epoxy, onMutation checks that the model may still be changed, so a setter called at the
    // wrong time fails before the parent field is touched.
    onMutation();
    super.setData(data);
    return this;
  }

  /**
   * The lambda that gets invoked on click of the card
   *
   * @param onClick the {@link Function0} to be set
   */
  public LexCourseLargeItemModel_ onClick(Function0<Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  /**
   * These id and show overrides only narrow the return type, so chained calls keep access to data
   * and onClick.
   */
  @Override
  public LexCourseLargeItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LexCourseLargeItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LexCourseLargeItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LexCourseLargeItemModel_)) return false;
    // Parent state, such as the id, is compared first; the checks below cover only what this
    // subclass adds.
    if (!super.equals(o)) return false;
    LexCourseLargeItemModel_ that = (LexCourseLargeItemModel_) o;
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
    // Data is compared with equals: two nulls match, and a null against a non-null does not.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    // Only the presence of the click lambda is compared, so replacing one handler with another
    // does not make two models unequal.
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals, with each present lambda or listener counting as 1 and each missing one as 0.
   * With parent hash h, no listeners, null data and a click set, the result is 31^6·h + 1, that is
   * 887503681·h + 1, which wraps on int overflow.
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
    return _result;
  }

  @Override
  public String toString() {
    // Shows only the data, followed by the parent's own text.
    return "LexCourseLargeItemModel_{" +
        "data=" + getData() +
        "}" + super.toString();
  }
}
