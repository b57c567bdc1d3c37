/*
 * Extends VideoTestimonialsModel with the hooks Epoxy's GeneratedModel needs: chainable setters,
 * optional lifecycle listeners, holder creation, and value-style equality. Each setter calls
 * onMutation before it writes a field, so Epoxy can reject a change to a model it has already
 * taken into a built list. Bind, unbind and visibility events go to the base class and then to any
 * listener that is set. equals and hashCode, which Epoxy uses to diff models, compare data by
 * value but compare listeners and lambdas only by whether they are present.
 */
package com.quadator.presubscription.model;

import android.view.ViewParent;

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
   * Optional callback that handlePostBind runs after each bind; null means no callback.
   */
  private OnModelBoundListener<VideoTestimonialsModel_, VideoTestimonialsModel.VideoTestimonialsModelHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<VideoTestimonialsModel_, VideoTestimonialsModel.VideoTestimonialsModelHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<VideoTestimonialsModel_, VideoTestimonialsModel.VideoTestimonialsModelHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<VideoTestimonialsModel_, VideoTestimonialsModel.VideoTestimonialsModelHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * No work is done before binding; the empty body only meets the GeneratedModel contract.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final VideoTestimonialsModel.VideoTestimonialsModelHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final VideoTestimonialsModel.VideoTestimonialsModelHolder object,
      int position) {
    // Runs only when a bound listener is set, and passes along the adapter position Epoxy gave for
    // this bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(VideoTestimonialsModel.VideoTestimonialsModelHolder object) {
    // The base class tears down first, so the unbound listener sees the holder after base cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      VideoTestimonialsModel.VideoTestimonialsModelHolder object) {
    // Unlike unbind, the listener here is told before the base class handles the new visibility
    // state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, VideoTestimonialsModel.VideoTestimonialsModelHolder object) {
    // The listener gets the visible fractions and view sizes unchanged, before the base class sees
    // them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  public VideoTestimonialsModel_ data(VideoTestimonialsData data) {
    // onMutation must come before the write, so a change to a model Epoxy has already accepted is
    // caught before any field is altered.
    onMutation();
    this.data = data;
    return this;
  }

  public VideoTestimonialsModel_ testimonialCardSeen(
      Function0<Unit> testimonialCardSeen) {
    // Kotlin no-argument lambda; the Unit return type makes it usable as a Function0 from Java.
    onMutation();
    this.testimonialCardSeen = testimonialCardSeen;
    return this;
  }

  public VideoTestimonialsModel_ testimonialVideoPlayed(
      Function2<? super String, ? super String, Unit> testimonialVideoPlayed) {
    // Two-argument Kotlin lambda taking two strings.
    onMutation();
    this.testimonialVideoPlayed = testimonialVideoPlayed;
    return this;
  }

  @Override
  public VideoTestimonialsModel_ id(long id) {
    // Overridden only to return this subclass type, so a chain such as id(..).data(..) still
    // compiles.
    super.id(id);
    return this;
  }

  @Override
  public VideoTestimonialsModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VideoTestimonialsModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VideoTestimonialsModel.VideoTestimonialsModelHolder createNewHolder(ViewParent parent) {
    // The parent view is ignored; every call gives a fresh, empty holder.
    return new VideoTestimonialsModel.VideoTestimonialsModelHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof VideoTestimonialsModel_)) return false;
    // Base-class fields such as the id are checked before any field declared here.
    if (!super.equals(o)) return false;
    VideoTestimonialsModel_ that = (VideoTestimonialsModel_) o;
    // Listeners are compared by presence alone: two models holding different non-null listeners
    // still count as equal.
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
    // data is the only field compared by value; two null values count as equal.
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    // Lambdas, like listeners, count only by presence, so a new lambda alone does not make two
    // models unequal.
    if ((testimonialCardSeen == null) != (that.testimonialCardSeen == null)) {
      return false;
    }
    if ((testimonialVideoPlayed == null) != (that.testimonialVideoPlayed == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals field by field. Each present listener or lambda adds 1 and each absent one
    // adds 0, so a base hash of 5 with only the bound listener set gives 31 * 5 + 1 = 156 after
    // the first step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (testimonialCardSeen != null ? 1 : 0);
    result = 31 * result + (testimonialVideoPlayed != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only data, followed by the base class's own text.
    return "VideoTestimonialsModel_{" +
        "data=" + data +
        "}" + super.toString();
  }
}
