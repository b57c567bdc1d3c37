/*
 * Wraps VideoTestimonialsModel for use in an Epoxy controller by adding chainable setters for the
 * testimonial data and its two callbacks, creating the view holder, and calling optional bound,
 * unbound and visibility listeners around the superclass lifecycle. Each setter calls onMutation
 * before it assigns, and addTo, handlePreBind and handlePostBind run Epoxy's state checks.
 * Together these let Epoxy catch a model that changes after it has been added. equals and hashCode
 * compare data and callbacks by value but listeners only by presence, and Epoxy uses them when
 * diffing models.
 */
package com.quadator.unacademyhome.presubscription.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.preSubscriptionModel.VideoTestimonialsData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class VideoTestimonialsModel_ extends VideoTestimonialsModel implements GeneratedModel<VideoTestimonialsModel.VideoTestimonialsModelHolder> {
  /**
   * Optional listener; while it is null, the matching lifecycle hook skips the callback.
   */
  private OnModelBoundListener<VideoTestimonialsModel_, VideoTestimonialsModel.VideoTestimonialsModelHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<VideoTestimonialsModel_, VideoTestimonialsModel.VideoTestimonialsModelHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<VideoTestimonialsModel_, VideoTestimonialsModel.VideoTestimonialsModelHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<VideoTestimonialsModel_, VideoTestimonialsModel.VideoTestimonialsModelHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public VideoTestimonialsModel_() {
    super();
  }

  @Override
  public VideoTestimonialsModel.VideoTestimonialsModelHolder createNewHolder(ViewParent parent) {
    // The parent is not passed on; the holder is built with its no-argument constructor.
    return new VideoTestimonialsModel.VideoTestimonialsModelHolder();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Epoxy's debug validation records this model against the controller after the normal add. The
    // mutation and state checks below compare against that record.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final VideoTestimonialsModel.VideoTestimonialsModelHolder object, final int position) {
    // Runs before binding, so a change made after addTo and before binding fails here, with the
    // position in the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final VideoTestimonialsModel.VideoTestimonialsModelHolder object,
      int position) {
    // The listener runs before the post-bind check, so a listener that mutates the model is caught
    // on the next line along with changes made by bind itself.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(VideoTestimonialsModel.VideoTestimonialsModelHolder object) {
    // The superclass unbind runs first, so the listener sees the holder after the base cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      VideoTestimonialsModel.VideoTestimonialsModelHolder object) {
    // Unlike unbind, the listener is called before the superclass handler.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, VideoTestimonialsModel.VideoTestimonialsModelHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public VideoTestimonialsModel_ data(VideoTestimonialsData data) {
    // onMutation runs before the assignment, so a change that Epoxy rejects leaves the field as it
    // was.
    onMutation();
    this.data = data;
    return this;
  }

  public VideoTestimonialsModel_ testimonialCardSeen(
      Function0<Unit> testimonialCardSeen) {
    onMutation();
    this.testimonialCardSeen = testimonialCardSeen;
    return this;
  }

  public VideoTestimonialsModel_ testimonialVideoPlayed(
      Function2<? super String, ? super String, Unit> testimonialVideoPlayed) {
    onMutation();
    this.testimonialVideoPlayed = testimonialVideoPlayed;
    return this;
  }

  /**
   * Overridden only to narrow the return type so calls can keep chaining on this class.
   */
  @Override
  public VideoTestimonialsModel_ id(long id) {
    super.id(id);
    return this;
  }

  public VideoTestimonialsModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof VideoTestimonialsModel_)) return false;
    if (!super.equals(o)) return false;
    VideoTestimonialsModel_ that = (VideoTestimonialsModel_) o;
    // Listeners count only by whether they are set. Two models with different bound listeners are
    // therefore equal, and a listener change alone does not make the diff see a new model.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (data != null ? !data.equals(that.data) : that.data != null) return false;
    // Callbacks are compared with their own equals. A callback object that does not override
    // equals differs from any other instance, so passing a new one on each build makes the models
    // unequal.
    if (testimonialCardSeen != null ? !testimonialCardSeen.equals(that.testimonialCardSeen) : that.testimonialCardSeen != null) return false;
    if (testimonialVideoPlayed != null ? !testimonialVideoPlayed.equals(that.testimonialVideoPlayed) : that.testimonialVideoPlayed != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 0 or 1 to match equals. With only the bound listener set, this step adds
    // 1 and the next three steps add 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (testimonialCardSeen != null ? testimonialCardSeen.hashCode() : 0);
    result = 31 * result + (testimonialVideoPlayed != null ? testimonialVideoPlayed.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only data is printed; the callbacks and listeners are left out, followed by the superclass
    // text.
    return "VideoTestimonialsModel_{"
        + "data=" + data
        + "}"
        + super.toString();
  }
}
