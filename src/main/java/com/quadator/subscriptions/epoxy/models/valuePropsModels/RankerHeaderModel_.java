/*
 * Builds the list-item model for a ranker header row on top of RankerHeaderModel and adds typed
 * setters and lifecycle hooks to it. Callers chain data and id calls, and each returns this. Epoxy
 * then creates a ViewHolder, binds it, reports visibility changes and unbinds it. At each of these
 * stages an optional listener field is called if it is set. equals and hashCode decide whether
 * Epoxy treats a rebuilt model as changed: they compare the header data by value, but each
 * listener only by whether it is set.
 */
package com.quadator.subscriptions.epoxy.models.valuePropsModels;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.subscriptions.data.local.ValuePropsControllerData;

public class RankerHeaderModel_ extends RankerHeaderModel
    implements GeneratedModel<RankerHeaderModel.ViewHolder>
 {
  /**
   * These four optional callbacks cover bind, unbind and the two kinds of visibility event. Each
   * one stays null until something assigns it, and a null callback is skipped without error.
   */
  private OnModelBoundListener<RankerHeaderModel_, RankerHeaderModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RankerHeaderModel_, RankerHeaderModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RankerHeaderModel_, RankerHeaderModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RankerHeaderModel_, RankerHeaderModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * There is nothing to prepare before binding, so this override of the interface hook is left
   * empty.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final RankerHeaderModel.ViewHolder holder,
      final int position) {
  }

  /**
   * This runs after the holder has been bound, so the bound listener sees a holder that is already
   * populated, along with its adapter position.
   */
  @Override
  public void handlePostBind(final RankerHeaderModel.ViewHolder holder, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  /**
   * The superclass releases the holder first. The unbound listener is told only after that cleanup
   * has finished.
   */
  @Override
  public void unbind(final RankerHeaderModel.ViewHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * The listener hears the new visibility state before the superclass handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final RankerHeaderModel.ViewHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * As with the state hook, the listener gets the visible fractions and pixel sizes before the
   * superclass acts on them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, final RankerHeaderModel.ViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * onMutation runs before the value is stored so that Epoxy can detect a change to a model it
   * already holds. The stored data then takes part in equals, hashCode and toString.
   */
  public RankerHeaderModel_ data(ValuePropsControllerData.RankerHeader data) {
    onMutation();
    super.setData(data);
    return this;
  }

  /**
   * This is overridden only to narrow the return type, so a chain such as id(1).data(d) keeps this
   * class's setters in reach.
   */
  @Override
  public RankerHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RankerHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * show is narrowed the same way, so a hidden row can still be configured in one chain.
   */
  @Override
  public RankerHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The parent view is not used, and the holder is created empty.
   */
  @Override
  public RankerHeaderModel.ViewHolder createNewHolder(ViewParent parent) {
    return new RankerHeaderModel.ViewHolder();
  }

  /**
   * Two models are equal only when the superclass check, the header data and the set-or-unset
   * state of all four listeners agree.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RankerHeaderModel_)) return false;
    if (!super.equals(o)) return false;
    RankerHeaderModel_ that = (RankerHeaderModel_) o;
    // Listeners count only by presence. Two models with different bound listeners still compare
    // equal, so swapping a listener alone does not make Epoxy rebind the row.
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
    // This comparison is null-safe: two null data values are equal, while null against non-null is
    // not.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    return true;
  }

  /**
   * This mirrors equals field by field so that equal models hash alike. Each listener adds 1 or 0
   * rather than its own hash.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Example: with a superclass hash of 1, no listeners and null data, each step multiplies by 31
    // and adds 0, which gives 31^5 = 28629151. Larger values wrap around under int overflow.
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    return result;
  }

  /**
   * Only the data is shown here. The listeners are left out, and the superclass text is appended
   * after the closing brace.
   */
  @Override
  public String toString() {
    return "RankerHeaderModel_{"
        + "data=" + getData()
        + "}"
        + super.toString();
  }
}
