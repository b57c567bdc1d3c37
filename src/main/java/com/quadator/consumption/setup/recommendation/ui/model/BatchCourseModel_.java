/*
 * Extends BatchCourseModel for an Epoxy list with chainable setters for its card settings and with
 * optional bind, unbind and visibility callbacks. Each setter calls onMutation() before storing
 * its value and returns this. unbind runs the base class before its callback, while the visibility
 * hooks run the callback first. equals and hashCode cover expEnabled, viewConfig and listener by
 * value but the four callbacks only by whether each is set.
 */
package com.quadator.consumption.setup.recommendation.ui.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.setup.recommendation.ui.listener.BatchCourseCardListener;
import com.quadator.consumption.setup.recommendation.ui.viewConfig.CardViewConfig;

public class BatchCourseModel_ extends BatchCourseModel implements GeneratedModel<BatchCourseModel.BatchCourseModelHolder> {
  private OnModelBoundListener<BatchCourseModel_, BatchCourseModelHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BatchCourseModel_, BatchCourseModelHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BatchCourseModel_, BatchCourseModelHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BatchCourseModel_, BatchCourseModelHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public BatchCourseModel_() {
    super();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BatchCourseModelHolder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final BatchCourseModelHolder object, int position) {
    // The callback gets the adapter position, so it can tell which row was just bound; with no
    // callback set nothing runs.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  public BatchCourseModel_ onBind(OnModelBoundListener<BatchCourseModel_, BatchCourseModelHolder> listener) {
    // onMutation() is Epoxy's guard against changing a model after it has been handed to a
    // controller, and calling it before the assignment lets that check fire before any state
    // changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BatchCourseModelHolder object) {
    // Base unbind runs first, so the callback sees the holder only after BatchCourseModel's unbind
    // has returned.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public BatchCourseModel_ onUnbind(OnModelUnboundListener<BatchCourseModel_, BatchCourseModelHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BatchCourseModelHolder object) {
    // Here the callback runs before the base class, the reverse of unbind, so it observes the new
    // state before BatchCourseModel handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public BatchCourseModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BatchCourseModel_, BatchCourseModelHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int visibleHeight, int visibleWidth, BatchCourseModelHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public BatchCourseModel_ onVisibilityChanged(OnModelVisibilityChangedListener<BatchCourseModel_, BatchCourseModelHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Unlike the other setters this goes through setExpEnabled() instead of a field write, and
   * equals, hashCode and toString read it back through getExpEnabled().
   */
  public BatchCourseModel_ expEnabled(boolean expEnabled) {
    onMutation();
    super.setExpEnabled(expEnabled);
    return this;
  }

  public BatchCourseModel_ viewConfig(
      CardViewConfig viewConfig) {
    onMutation();
    this.viewConfig = viewConfig;
    return this;
  }

  public BatchCourseModel_ listener(BatchCourseCardListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  /**
   * The id and show overrides only narrow the return type to BatchCourseModel_ so chains such as
   * id(..).viewConfig(..) keep the subclass setters.
   */
  @Override
  public BatchCourseModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BatchCourseModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BatchCourseModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BatchCourseModelHolder createNewHolder(ViewParent parent) {
    return new BatchCourseModelHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BatchCourseModel_)) return false;
    if (!super.equals(o)) return false;
    BatchCourseModel_ that = (BatchCourseModel_) o;
    // Callbacks count only by presence: two models that both have an onBind callback compare equal
    // even if the callbacks differ, so replacing a callback alone does not make Epoxy see a
    // change.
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
    if (getExpEnabled() != that.getExpEnabled()) {
      return false;
    }
    // Two null configs match, a null and a non-null do not, and two non-null ones defer to
    // CardViewConfig.equals.
    if (viewConfig != null ? !viewConfig.equals(that.viewConfig) : that.viewConfig != null) {
      return false;
    }
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field for field so that equal models hash alike. Example: with
    // super.hashCode() = h, no callbacks, expEnabled true and null viewConfig and listener, the
    // result is h*31^7 + 961 in wrapping int arithmetic.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getExpEnabled() ? 1 : 0);
    result = 31 * result + (viewConfig != null ? viewConfig.hashCode() : 0);
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BatchCourseModel_{" +
        "expEnabled=" + getExpEnabled() +
        ", viewConfig=" + viewConfig +
        ", listener=" + listener +
        "}" + super.toString();
  }
}
