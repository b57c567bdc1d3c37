/*
 * Holds an educator, an image loader and a resume callback for a join-back list entry, and
 * forwards bind, unbind and visibility events to optional listeners around the parent's handling.
 * Each setter calls onMutation() before passing its value to the parent's setter and returns this
 * for chaining. equals and hashCode compare the educator by value but the resume callback, the
 * image loader and the listeners only by whether they are set.
 */
package com.quadator.presubscription.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.livementorship.api.data.remote.response.Educator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class LmpSalesJoinBackModel_ extends LmpSalesJoinBackModel
    implements GeneratedModel<LmpSalesJoinBackModel.ViewHolder> {
  /**
   * Listeners start null, and each hook skips its listener while the field is null.
   */
  private OnModelBoundListener<LmpSalesJoinBackModel_, ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LmpSalesJoinBackModel_, ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LmpSalesJoinBackModel_, ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LmpSalesJoinBackModel_, ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * No pre-bind work.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final ViewHolder object,
      final int position) {
  }

  /**
   * Once bound, the listener receives this model, the holder and its position.
   */
  @Override
  public void handlePostBind(final ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * The parent cleans up the holder before the unbound listener runs.
   */
  @Override
  public void unbind(ViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * The listener hears the new state before the parent handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * The listener gets the visible percentages and sizes first, then the parent receives the same
   * values.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * A no-argument callback returning Unit, stored through the parent's setter after the mutation
   * check.
   */
  public LmpSalesJoinBackModel_ onResume(Function0<Unit> onResume) {
    onMutation();
    super.setOnResume(onResume);
    return this;
  }

  public LmpSalesJoinBackModel_ educator(Educator educator) {
    onMutation();
    super.setEducator(educator);
    return this;
  }

  /**
   * The loader is stored as given; equality later looks only at whether it is set.
   */
  public LmpSalesJoinBackModel_ imageLoader(ImageLoader imageLoader) {
    onMutation();
    super.setImageLoader(imageLoader);
    return this;
  }

  /**
   * Returns this typed as this class so id(...) can be chained with the setters above.
   */
  @Override
  public LmpSalesJoinBackModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LmpSalesJoinBackModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LmpSalesJoinBackModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * A new holder is created on each call, and the parent view is not used.
   */
  @Override
  public ViewHolder createNewHolder(ViewParent parent) {
    return new ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    // The identity check short-circuits, then type and parent equality must both pass.
    if (o == this) return true;
    if (!(o instanceof LmpSalesJoinBackModel_)) return false;
    if (!super.equals(o)) return false;
    LmpSalesJoinBackModel_ that = (LmpSalesJoinBackModel_) o;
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
    // onResume is matched by presence only, so two different callbacks compare equal.
    if ((getOnResume() == null) != (that.getOnResume() == null)) {
      return false;
    }
    // The educator is compared with null-safe equals: two nulls match, but a null and a non-null
    // do not.
    if (getEducator() != null ? !getEducator().equals(that.getEducator()) : that.getEducator() != null) {
      return false;
    }
    // Likewise for imageLoader, so swapping one non-null loader for another does not by itself
    // mark the entry changed.
    if ((getImageLoader() == null) != (that.getImageLoader() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Follows the equals order, with each step computing 31 times the running value plus the field
   * term. onResume and imageLoader each add 1 when set and 0 when not. The educator adds its own
   * hashCode, or 0 if null.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getOnResume() != null ? 1 : 0);
    _result = 31 * _result + (getEducator() != null ? getEducator().hashCode() : 0);
    _result = 31 * _result + (getImageLoader() != null ? 1 : 0);
    return _result;
  }

  /**
   * Unlike equals, the text shows the image loader's own string, while onResume and the listeners
   * are left out.
   */
  @Override
  public String toString() {
    return "LmpSalesJoinBackModel_{" +
        "educator=" + getEducator() +
        ", imageLoader=" + getImageLoader() +
        "}" + super.toString();
  }
}
