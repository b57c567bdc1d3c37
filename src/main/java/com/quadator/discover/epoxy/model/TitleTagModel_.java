/*
 * Wraps TitleTagModel with chainable setters for its data and subText, an onBind setter for a
 * bound listener, and hooks that notify optional listeners on bind, unbind and visibility changes.
 * Setters call onMutation before writing and return this so calls can be chained. The listener set
 * by onBind is read back in handlePostBind after each bind. Both data and subText are compared by
 * value, while listeners only count by whether they are set.
 */
package com.quadator.discover.epoxy.model;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class TitleTagModel_ extends TitleTagModel implements GeneratedModel<TitleTagModel.TitleTagViewHolder> {
  /**
   * The only listener this class can assign, through onBind; handlePostBind reads it after each
   * bind.
   */
  private OnModelBoundListener<TitleTagModel_, TitleTagViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TitleTagModel_, TitleTagViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TitleTagModel_, TitleTagViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TitleTagModel_, TitleTagViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(final TitleTagViewHolder holder, int position) {
    // A null listener means nothing happens after bind; otherwise it gets this model, the holder
    // and the adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  public TitleTagModel_ onBind(
      OnModelBoundListener<TitleTagModel_, TitleTagViewHolder> onModelBoundListener_epoxyGeneratedModel) {
    // onMutation comes first so Epoxy's validation sees the listener change like any other field
    // change.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(TitleTagViewHolder holder) {
    // Superclass unbind completes before the unbound listener is invoked.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TitleTagViewHolder holder) {
    // The listener is told before the superclass handles the state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TitleTagViewHolder holder) {
    // Visible fractions and pixel sizes reach the listener before the superclass sees them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public TitleTagModel_ data(Data data) {
    // Like every setter here, this goes through onMutation and the superclass setter rather than
    // writing the field directly.
    onMutation();
    super.setData(data);
    return this;
  }

  public TitleTagModel_ subText(String subText) {
    onMutation();
    // A null subText is stored as is; equals, hashCode and toString all handle null.
    super.setSubText(subText);
    return this;
  }

  @Override
  public TitleTagModel_ id(long id) {
    // Narrows the return type to TitleTagModel_ for chaining; the superclass does the actual id
    // assignment.
    super.id(id);
    return this;
  }

  @Override
  public TitleTagModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TitleTagModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, TitleTagViewHolder object, int position) {
  }

  @SuppressWarnings({ "unchecked", "EqualsWhichDoesntCheckParameterClass" })
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof admits subclasses, then superclass state must match before fields here are
    // compared.
    if (!(o instanceof TitleTagModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TitleTagModel_ that = (TitleTagModel_) o;
    // Setting a different bound listener instance keeps two models equal; only adding or removing
    // one changes equality.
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
    // Both data and subText use null-safe equals, so two nulls match and a null against a value
    // does not.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    if (getSubText() != null ? !getSubText().equals(that.getSubText()) : that.getSubText() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Same scheme as equals: 1 or 0 per listener, then the value hashes; with super hash h and a
    // bound listener only, the first step gives 31 * h + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + (getSubText() != null ? getSubText().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints data and subText, then appends the superclass string after the closing brace.
    return "TitleTagModel_{"
        + "data=" + getData()
        + ", subText=" + getSubText()
        + "}"
        + super.toString();
  }
}
