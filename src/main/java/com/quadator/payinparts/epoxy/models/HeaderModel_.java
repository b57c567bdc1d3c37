/*
 * Extends HeaderModel for an Epoxy list with optional bound, unbound and visibility listeners,
 * fluent setters and value equality. The adapter drives it: createNewHolder makes an empty
 * ViewHolder, handlePostBind notifies the bound listener, unbind runs base cleanup before the
 * unbound listener, and visibility callbacks reach their listener before the base class. subText()
 * calls onMutation before storing, letting Epoxy check that a model is not changed once added to a
 * controller. equals and hashCode cover the sub text and only whether each listener is set, so
 * Epoxy's diffing rebinds a header when its text changes.
 */
package com.quadator.payinparts.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;

public class HeaderModel_ extends HeaderModel implements GeneratedModel<HeaderModel.ViewHolder> {
  /**
   * The four listener fields are optional; a null field means that callback is skipped.
   */
  private OnModelBoundListener<HeaderModel_, HeaderModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<HeaderModel_, HeaderModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<HeaderModel_, HeaderModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<HeaderModel_, HeaderModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final HeaderModel.ViewHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final HeaderModel.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // Runs after the base binding, so the listener sees the holder already showing this header.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(HeaderModel.ViewHolder object) {
    // Base cleanup happens first, then the unbound listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HeaderModel.ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener hears of the new state before the base class handles it.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HeaderModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Values are passed through unchanged to the listener, then to the base class.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HeaderModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent is unused; the holder starts empty and gets its view from the base machinery.
    return new HeaderModel.ViewHolder();
  }

  public HeaderModel_ subText(@NotNull String subText) {
    // onMutation precedes the change so a model already held by Epoxy is checked before its text
    // is replaced.
    onMutation();
    // @NotNull is only an annotation; no check happens here, and equals, hashCode and toString
    // still cope with a null sub text.
    super.setSubText(subText);
    return this;
  }

  @Override
  public HeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HeaderModel_ id(Number... ids) {
    // Epoxy combines the given numbers into one id; the override only keeps the HeaderModel_
    // return type for chaining.
    super.id(ids);
    return this;
  }

  @Override
  public HeaderModel_ show(boolean show) {
    // Returns this subtype so show() fits anywhere in a setter chain.
    super.show(show);
    return this;
  }

  @Override
  public String toString() {
    // The sub text is printed first, then the base description follows after the closing brace.
    return "HeaderModel_{"
        + "subText=" + getSubText()
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof HeaderModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HeaderModel_ that = (HeaderModel_) o;
    // Listeners count only by presence: both set or both null passes, whatever the listener
    // objects are.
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
    // Null-safe text comparison: two null sub texts match, null against non-null does not.
    if (getSubText() != null ? !getSubText().equals(that.getSubText()) : that.getSubText() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener contributes 1 if set and 0 otherwise, consistent with equals. Example: base
    // hash 2, no listeners, sub text hash 5 gives 2*31^5 + 5 = 57258307; overflow wraps silently.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getSubText() != null ? getSubText().hashCode() : 0);
    return result;
  }
}
