/*
 * Epoxy model for one offline class entry that extends OfflineClassModel with chainable setters,
 * optional bind, unbind and visibility listeners, and value-based equality. Each data setter calls
 * onMutation before writing to the parent, which lets Epoxy reject changes to a model already
 * added to a controller. Epoxy compares models with equals and hashCode when it diffs. Data fields
 * are compared by value, while listeners and the onClick function count only by whether they are
 * set.
 */
package com.quadator.featureactivation.offlinecenter.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.featureactivation.api.data.remote.OfflineEducatorRatingFeedbackResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class OfflineClassModel_ extends com.quadator.featureactivation.offlinecenter.epoxy.model.OfflineClassModel implements GeneratedModel<OfflineClassModel.Holder> {
  /**
   * Listeners stay null until set; each hook below checks for null before calling, so an unset
   * listener is simply skipped.
   */
  private OnModelBoundListener<OfflineClassModel_, OfflineClassModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<OfflineClassModel_, OfflineClassModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<OfflineClassModel_, OfflineClassModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<OfflineClassModel_, OfflineClassModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * A fresh Holder is made for every created view, so no holder state is shared between rows.
   */
  @Override
  public OfflineClassModel.Holder createNewHolder(ViewParent parent) {
    return new OfflineClassModel.Holder();
  }

  /**
   * Runs after binding and passes this model, the holder and the adapter position to the bound
   * listener when one is set.
   */
  @Override
  public void handlePostBind(final OfflineClassModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final OfflineClassModel.Holder object,
      final int position) {
  }

  /**
   * The parent's unbind runs first, so the listener is called only after the parent has finished
   * its own unbind work.
   */
  @Override
  public void unbind(OfflineClassModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Here the listener is told first and the parent second, the reverse of the order in unbind.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, OfflineClassModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Same order as the state hook, listener then parent, with both percentages and both pixel sizes
   * passed through unchanged.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, OfflineClassModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Like each setter below, calls onMutation before writing, so a change made after the model has
   * been added is caught before the field changes.
   */
  public OfflineClassModel_ data(OfflineEducatorRatingFeedbackResponse.Educator data) {
    onMutation();
    super.setData(data);
    return this;
  }

  public OfflineClassModel_ likeDislike(Integer likeDislike) {
    onMutation();
    super.setLikeDislike(likeDislike);
    return this;
  }

  public OfflineClassModel_ likeId(Integer likeId) {
    onMutation();
    super.setLikeId(likeId);
    return this;
  }

  public OfflineClassModel_ dislikeId(Integer dislikeId) {
    onMutation();
    super.setDislikeId(dislikeId);
    return this;
  }

  public OfflineClassModel_ showDivider(boolean showDivider) {
    onMutation();
    super.setShowDivider(showDivider);
    return this;
  }

  /**
   * equals and hashCode see only whether this callback is null, so swapping one callback for
   * another does not make Epoxy treat the model as changed.
   */
  public OfflineClassModel_ onClick(
      Function1<? super Integer, Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  /**
   * These overrides narrow the return type to OfflineClassModel_, so chained calls keep access to
   * this class's setters.
   */
  @Override
  public OfflineClassModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OfflineClassModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OfflineClassModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Sets the visibility-state listener, guarded by onMutation like the data setters.
   */
  public OfflineClassModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OfflineClassModel_, OfflineClassModel.Holder> listener
      ) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Returns false for any object that is not an OfflineClassModel_ or that the parent's equals
   * rejects, and only then compares this class's own state.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OfflineClassModel_)) return false;
    if (!super.equals(o)) return false;
    OfflineClassModel_ that = (OfflineClassModel_) o;
    // Listeners are compared by presence alone, so two models holding different non-null listeners
    // still match.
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
    // Null-safe test: both null match, one null does not, otherwise equals decides; for example
    // likeId 3 and 3 match, but 3 and null do not.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) return false;
    if (getLikeDislike() != null ? !getLikeDislike().equals(that.getLikeDislike()) : that.getLikeDislike() != null) return false;
    if (getLikeId() != null ? !getLikeId().equals(that.getLikeId()) : that.getLikeId() != null) return false;
    if (getDislikeId() != null ? !getDislikeId().equals(that.getDislikeId()) : that.getDislikeId() != null) return false;
    // showDivider is a primitive boolean, so a plain != is enough.
    if (getShowDivider() != that.getShowDivider()) return false;
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: the same fields in the same order, with each presence-only field contributing
   * 1 or 0.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds a term. With parent hash h and all four listeners null,
    // result is h * 31^4 after these four lines. Setting only the bound listener makes it (31h +
    // 1) * 31^3.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + (getLikeDislike() != null ? getLikeDislike().hashCode() : 0);
    result = 31 * result + (getLikeId() != null ? getLikeId().hashCode() : 0);
    result = 31 * result + (getDislikeId() != null ? getDislikeId().hashCode() : 0);
    result = 31 * result + (getShowDivider() ? 1 : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    return result;
  }

  /**
   * Leaves out the listeners and onClick, and appends the parent's own toString after the closing
   * brace.
   */
  @Override
  public String toString() {
    return "OfflineClassModel_{" +
        "data=" + getData() +
        ", likeDislike=" + getLikeDislike() +
        ", likeId=" + getLikeId() +
        ", dislikeId=" + getDislikeId() +
        ", showDivider=" + getShowDivider() +
        "}" + super.toString();
  }
}
