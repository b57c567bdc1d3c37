/*
 * Adds chainable setters for a filter type row's label, index, highlight state, dot flag and click
 * callback, and gives the model field-by-field equals and hashCode for list diffing. Each setter
 * calls onMutation before it writes and returns this. Optional lifecycle listeners fire from the
 * bind, unbind and visibility hooks when set; they and the click callback count toward equality
 * only by presence.
 */
package com.quadator.store.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated file. Do not modify! Edit FilterTypeModel and rebuild to regenerate.
 */
public class FilterTypeModel_ extends FilterTypeModel
    implements GeneratedModel<FilterTypeModel.Holder> {
  /**
   * When non-null, handlePostBind calls it with this model, the holder and the position; otherwise
   * post-bind does nothing.
   */
  private OnModelBoundListener<FilterTypeModel_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<FilterTypeModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<FilterTypeModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<FilterTypeModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(final Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(Holder holder) {
    // The parent unbinds first; the listener is told afterwards.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder holder) {
    // The listener is called with the raw percentages and pixel sizes before the parent sees them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * The label may be null here; equals treats two null labels as equal and hashCode counts a null
   * label as 0.
   */
  public FilterTypeModel_ label(String label) {
    onMutation();
    super.setLabel(label);
    return this;
  }

  /**
   * No range check happens here; the value goes straight to the parent's setter and later feeds
   * hashCode as a raw int.
   */
  public FilterTypeModel_ index(int index) {
    onMutation();
    super.setIndex(index);
    return this;
  }

  /**
   * Writes the inherited isHighlighted field directly instead of calling a setter, after the same
   * onMutation check.
   */
  public FilterTypeModel_ isHighlighted(boolean isHighlighted) {
    onMutation();
    this.isHighlighted = isHighlighted;
    return this;
  }

  public FilterTypeModel_ showDot(boolean showDot) {
    onMutation();
    super.setShowDot(showDot);
    return this;
  }

  /**
   * The callback is stored as is; equality and hash only note whether it is set.
   */
  public FilterTypeModel_ onClick(Function0<Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  /**
   * Overridden to return FilterTypeModel_, keeping the chain typed to this class.
   */
  @Override
  public FilterTypeModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FilterTypeModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FilterTypeModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The parent view is unused; a new holder is created per call.
   */
  @Override
  public Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, Holder object, int position) {
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof FilterTypeModel_)) return false;
    // The base model's equality is checked before any field below.
    if (!super.equals(o)) return false;
    FilterTypeModel_ that = (FilterTypeModel_) o;
    // Presence only: models holding different non-null listeners still pass.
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
    if (getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null) {
      return false;
    }
    if (getIndex() != that.getIndex()) {
      return false;
    }
    if (isHighlighted != that.isHighlighted) {
      return false;
    }
    if (getShowDot() != that.getShowDot()) {
      return false;
    }
    // A replaced but still non-null click callback does not make the models unequal.
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
    // Adds the index itself, not a 0/1 flag: with result 5 and index 3 this gives 5 * 31 + 3 =
    // 158; int overflow simply wraps.
    result = 31 * result + getIndex();
    result = 31 * result + (isHighlighted ? 1 : 0);
    result = 31 * result + (getShowDot() ? 1 : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the four data fields but not the listeners or callback, then appends the parent's
    // toString.
    return "FilterTypeModel_{"
        + "label=" + getLabel()
        + ", index=" + getIndex()
        + ", isHighlighted=" + isHighlighted
        + ", showDot=" + getShowDot()
        + "}"
        + super.toString();
  }
}
