/*
 * Adapts a course-card model to an Epoxy list. Chained setters call onMutation before storing each
 * value. addTo registers the model with a controller and then arms debug validation, and the pre-
 * and post-bind hooks check that nothing changed between adding and binding or during binding.
 * Optional bound, unbound and visibility listeners are invoked around the base-class callbacks.
 * equals and hashCode decide whether a card must rebind; they cover every property, but the
 * listeners and the image loader count only by whether they are set.
 */
package com.quadator.unacademyhome.presubscription.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.basestylemodule.utils.ColorUtils;
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum;
import com.quadator.unacademyhome.presubscription.model.CourseCardItemModel.CourseCardViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class CourseCardItemModel_ extends CourseCardItemModel implements GeneratedModel<CourseCardViewHolder> {
  /**
   * Called after each bind from handlePostBind with the model, the holder and the adapter
   * position; when null, no call is made.
   */
  private OnModelBoundListener<CourseCardItemModel_, CourseCardViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CourseCardItemModel_, CourseCardViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CourseCardItemModel_, CourseCardViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CourseCardItemModel_, CourseCardViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Keeps the base return type for the override and routes to id_5, whose narrower return type
   * lets callers keep chaining card setters.
   */
  @Override
  public EpoxyModel id(long id) {
    id_5(id);
    return this;
  }

  public CourseCardItemModel_ id_5(long id) {
    super.id(id);
    return this;
  }

  public CourseCardItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Order matters: the base class must add the model first, so that addWithDebugValidation records
   * the state that handlePreBind and handlePostBind later compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, CourseCardViewHolder object, int position) {
    // Runs before the holder is filled, so a setter called after addTo but before binding is
    // reported with this message and the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(CourseCardViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked after the listener runs, so a bound listener that mutates the model is caught as a
    // change during bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(CourseCardViewHolder object) {
    // Base cleanup runs first, so the unbound listener sees a holder the base class has already
    // unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      CourseCardViewHolder object) {
    // The listener is told before the base class handles the new state, the opposite order to
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CourseCardViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Each setter calls onMutation before writing, so Epoxy's validation can detect a model altered
   * after being added. Some setters write the field directly, and others go through base-class
   * setters.
   */
  public CourseCardItemModel_ courseCardData(Datum courseCardData) {
    onMutation();
    this.courseCardData = courseCardData;
    return this;
  }

  public CourseCardItemModel_ courseType(String courseType) {
    onMutation();
    this.courseType = courseType;
    return this;
  }

  public CourseCardItemModel_ gotoPlusCourseLandingScreen(
      Function2<? super String, ? super Datum, Unit> gotoPlusCourseLandingScreen) {
    onMutation();
    super.setGotoPlusCourseLandingScreen(gotoPlusCourseLandingScreen);
    return this;
  }

  public CourseCardItemModel_ colorUtils(ColorUtils colorUtils) {
    onMutation();
    super.setColorUtils(colorUtils);
    return this;
  }

  public CourseCardItemModel_ imageLoader(ImageLoader imageLoader) {
    onMutation();
    this.imageLoader = imageLoader;
    return this;
  }

  public CourseCardItemModel_ onEducatorNameClick(Function1<? super String, Unit> onEducatorNameClick) {
    onMutation();
    super.setOnEducatorNameClick(onEducatorNameClick);
    return this;
  }

  @Override
  public CourseCardViewHolder createNewHolder(ViewParent parent) {
    return new CourseCardViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CourseCardItemModel_)) return false;
    if (!super.equals(o)) return false;
    CourseCardItemModel_ that = (CourseCardItemModel_) o;
    // Listeners are compared only by whether they are set, so replacing one listener with another
    // does not make two models differ.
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
    if (courseCardData != null ? !courseCardData.equals(that.courseCardData) : that.courseCardData != null) {
      return false;
    }
    if (courseType != null ? !courseType.equals(that.courseType) : that.courseType != null) {
      return false;
    }
    // Callbacks are compared with their own equals. Passing a new function instance on each build
    // can therefore make otherwise identical cards unequal and trigger a rebind, unless that
    // instance's equals treats them as equal.
    if (getGotoPlusCourseLandingScreen() != null ? !getGotoPlusCourseLandingScreen().equals(that.getGotoPlusCourseLandingScreen()) : that.getGotoPlusCourseLandingScreen() != null) {
      return false;
    }
    if (getColorUtils() != null ? !getColorUtils().equals(that.getColorUtils()) : that.getColorUtils() != null) {
      return false;
    }
    // Like the listeners, the image loader counts only by presence: two cards with different
    // ImageLoader instances are equal if everything else matches.
    if ((imageLoader == null) != (that.imageLoader == null)) {
      return false;
    }
    if (getOnEducatorNameClick() != null ? !getOnEducatorNameClick().equals(that.getOnEducatorNameClick()) : that.getOnEducatorNameClick() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models hash alike. Each listener and the image loader add 1
    // when set and 0 when null; for example, from a base hash h with four unset listeners, the
    // first four steps give 31^4·h, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (courseCardData != null ? courseCardData.hashCode() : 0);
    result = 31 * result + (courseType != null ? courseType.hashCode() : 0);
    result = 31 * result + (getGotoPlusCourseLandingScreen() != null ? getGotoPlusCourseLandingScreen().hashCode() : 0);
    result = 31 * result + (getColorUtils() != null ? getColorUtils().hashCode() : 0);
    result = 31 * result + (imageLoader != null ? 1 : 0);
    result = 31 * result + (getOnEducatorNameClick() != null ? getOnEducatorNameClick().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Callback fields are left out. Only the card data, course type, colour utilities and image
    // loader are printed, ahead of the base description.
    return "CourseCardItemModel_{" +
        "courseCardData=" + courseCardData +
        ", courseType=" + courseType +
        ", colorUtils=" + getColorUtils() +
        ", imageLoader=" + imageLoader +
        "}" + super.toString();
  }
}
