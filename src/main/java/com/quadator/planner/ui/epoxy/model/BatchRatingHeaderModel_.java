/*
 * Wraps BatchRatingHeaderModel as an Epoxy model. It adds optional slots for lifecycle and
 * visibility listeners, a chained setter for the header info, and value-based equals and hashCode
 * that Epoxy's diff uses to decide whether a row must be rebound. Epoxy obtains a Holder through
 * createNewHolder and then calls the bind hooks, unbind and the visibility callbacks. Each of
 * these forwards to its listener when that slot is set.
 */
package com.quadator.planner.ui.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.planner.batchrating.HeaderInfo;

public class BatchRatingHeaderModel_ extends BatchRatingHeaderModel implements GeneratedModel<BatchRatingHeaderModel.Holder> {
  /**
   * Called after each bind. This slot and the three below stay null unless assigned, and a null
   * slot simply skips its callback.
   */
  private OnModelBoundListener<BatchRatingHeaderModel_, BatchRatingHeaderModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BatchRatingHeaderModel_, BatchRatingHeaderModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BatchRatingHeaderModel_, BatchRatingHeaderModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BatchRatingHeaderModel_, BatchRatingHeaderModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Does nothing, so all binding work comes from the superclass and from handlePostBind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final BatchRatingHeaderModel.Holder dataBindingHolder, final int position) {
  }

  @Override
  public void handlePostBind(final BatchRatingHeaderModel.Holder object, int position) {
    // Runs once binding has finished, so the listener receives this model, the holder and the
    // adapter position with the header already filled in.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    
  }

  @Override
  public void unbind(BatchRatingHeaderModel.Holder holder) {
    // The superclass releases the holder first, and only then is the unbound listener told, so the
    // listener sees the holder after cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BatchRatingHeaderModel.Holder holder) {
    // The order here is the reverse of unbind: the listener hears the new state before the
    // superclass handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BatchRatingHeaderModel.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public BatchRatingHeaderModel_ headerInfo(HeaderInfo headerInfo) {
    // onMutation runs before the write so that Epoxy can refuse changes to a model already added
    // to a controller. Returning this lets calls chain, as in id(1).headerInfo(info).
    onMutation();
    super.setHeaderInfo(headerInfo);
    return this;
  }

  @Override
  public BatchRatingHeaderModel_ id(long id) {
    // Overridden only to narrow the return type, so id(...) can sit in the middle of a chain of
    // this class's setters.
    super.id(id);
    return this;
  }

  @Override
  public BatchRatingHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BatchRatingHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BatchRatingHeaderModel.Holder createNewHolder(ViewParent parent) {
    // The parent is ignored, and every call returns a fresh, empty Holder.
    return new BatchRatingHeaderModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BatchRatingHeaderModel_)) return false;
    if (!super.equals(o)) return false;
    BatchRatingHeaderModel_ that = (BatchRatingHeaderModel_) o;
    // Listeners count only by whether they are set, not by identity, so two models holding
    // different non-null bound listeners still pass this check.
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
    // headerInfo is compared with its own equals: two nulls match, while null against a non-null
    // value makes the models differ.
    if (getHeaderInfo() != null ? !getHeaderInfo().equals(that.getHeaderInfo()) : that.getHeaderInfo() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds in the same facts that equals checks, using the usual 31 multiplier. Each listener
    // adds 1 or 0, and headerInfo adds its hash or 0, so models that are equal always hash alike.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getHeaderInfo() != null ? getHeaderInfo().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // This model's own field comes first, followed by the base class text.
    return "BatchRatingHeaderModel_{"
        + "headerInfo=" + getHeaderInfo()
        + "}"
        + super.toString();
  }
}
