/*
 * Adds chainable setters and optional bind, unbind and visibility listeners to a lesson card item
 * in an Epoxy list. The data and onClick setters call onMutation before they store a value, then
 * return this so calls can be chained. The bind, unbind and visibility callbacks pass the call to
 * a listener only when that listener is non-null. equals and hashCode compare data by value but
 * compare listeners and click lambdas only by whether they are present. Swapping one non-null
 * lambda for another therefore does not count as a change when models are compared.
 */
package com.quadator.crashcourse.epoxy.model;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.designsystem.platform.lesson.UnCourseLessonCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class LessonItemModel_ extends LessonItemModel implements GeneratedModel<UnCourseLessonCard> {
  /**
   * Optional listeners. Each one stays null unless it is assigned, and the callbacks below skip
   * any that are null.
   */
  private OnModelBoundListener<LessonItemModel_, UnCourseLessonCard> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LessonItemModel_, UnCourseLessonCard> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LessonItemModel_, UnCourseLessonCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LessonItemModel_, UnCourseLessonCard> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Has an empty body, so the card is not touched before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final UnCourseLessonCard object, final int position) {
  }

  @Override
  public void handlePostBind(final UnCourseLessonCard object, int position) {
    // Only the bound listener runs after binding. A null listener means the step does nothing.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(UnCourseLessonCard object) {
    // The base class unbinds first and the listener is told afterward, so the listener sees the
    // card after the base unbind logic.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, UnCourseLessonCard object) {
    // The order is the reverse of unbind: the listener hears about the new state before the base
    // class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, UnCourseLessonCard object) {
    // Forwards both the fractions and the pixel sizes unchanged, in the same order, then lets the
    // base class react.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LessonItemModel_ id(long id) {
    // Sets the id through the base class but returns this concrete type, so chained calls keep the
    // setters declared here.
    super.id(id);
    return this;
  }

  /**
   * Takes a CharSequence id and passes it to the base overload, returning this for chaining.
   */
  public LessonItemModel_ id_3(CharSequence p1) {
    super.id(p1);
    return this;
  }

  @Override
  public LessonItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public LessonItemModel_ data(UnCourseLessonCard.Data data) {
    // Calls onMutation before the data changes, which lets Epoxy reject a change to a model that
    // is already in use.
    onMutation();
    super.setData(data);
    return this;
  }

  public LessonItemModel_ onClick(Function0<Unit> onClick) {
    // Calls onMutation before the new lambda is stored, as data does.
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LessonItemModel_)) return false;
    // The base class fields must match first. Only then are the fields below compared.
    if (!super.equals(o)) return false;
    LessonItemModel_ that = (LessonItemModel_) o;
    // Listeners are compared by presence alone: two models with different non-null listeners are
    // still equal.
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
    // Data is compared by value. Two null values count as equal, and null never equals non-null.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    // Click handlers also count only by presence, so a new lambda each rebuild leaves the model
    // equal and does not trigger a rebind.
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    if ((getOnMenuOverlayClick() == null) != (that.getOnMenuOverlayClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each presence check adds 1 or 0 in the usual 31-times chain, using the same fields as
    // equals. For example, with only data set, the four listener steps each add 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    result = 31 * result + (getOnMenuOverlayClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only data is shown, followed by the base class string.
    return "LessonItemModel_{"
        + "data=" + getData()
        + "}"
        + super.toString();
  }
}
