/*
 * Wraps the SuccessSubheading row model so the Epoxy list can attach optional callbacks for bind,
 * unbind and visibility changes, and can set the row's text through a chainable setter. The
 * framework calls handlePreBind and handlePostBind around each bind, unbind when the holder is
 * released, and the visibility hooks as the row scrolls. Each hook forwards to its listener only
 * when that listener is present. equals and hashCode feed the framework's diffing, so two
 * instances count as the same row when their base fields, their data and the presence of each
 * listener all match.
 */
package com.quadator.loans.epoxy.models.LoansSuccess;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class SuccessSubheading_ extends SuccessSubheading implements GeneratedModel<SuccessSubheading.ViewHolder> {
  /**
   * Listener slots start out null. equals and hashCode look only at whether each slot is null,
   * never at which listener object it holds.
   */
  private OnModelBoundListener<SuccessSubheading_, SuccessSubheading.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SuccessSubheading_, SuccessSubheading.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SuccessSubheading_, SuccessSubheading.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SuccessSubheading_, SuccessSubheading.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * No pre-bind work is needed, so binding runs with only the base model's behavior.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final SuccessSubheading.ViewHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final SuccessSubheading.ViewHolder object, int position) {
    // Runs after the holder has been bound, so a listener here sees the row's final bound state
    // and its adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(SuccessSubheading.ViewHolder object) {
    // The base model releases the holder first, and only then is the listener told; the listener
    // receives the same holder object.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SuccessSubheading.ViewHolder object) {
    // The listener hears the new state before the base model handles it, which is the reverse of
    // the order used in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SuccessSubheading.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public SuccessSubheading_ data(String data) {
    // onMutation comes before the write so the Epoxy base class can check the model before its
    // data changes. Returning this keeps the call chainable.
    onMutation();
    super.setData(data);
    return this;
  }

  @Override
  public SuccessSubheading_ id(long id) {
    // Only narrows the return type to this class, so id calls can be chained with data.
    super.id(id);
    return this;
  }

  @Override
  public SuccessSubheading_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SuccessSubheading_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SuccessSubheading.ViewHolder createNewHolder(ViewParent parent) {
    // parent is not used. Each call yields a new, empty holder for the framework to bind.
    return new SuccessSubheading.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SuccessSubheading_)) {
      return false;
    }
    // super.equals checks the base model's own fields before this class compares listeners and
    // data.
    if (!super.equals(o)) {
      return false;
    }
    SuccessSubheading_ that = (SuccessSubheading_) o;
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
    // Null-safe data check: null against null matches, null against "A" fails, and "A" against "A"
    // goes through String.equals.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 if set and 0 if not. With base hash h, no listeners and
    // null data, the result is 31^5 times h in wrapping int arithmetic.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SuccessSubheading_{" +
        "data=" + getData() +
        "}" + super.toString();
  }
}
