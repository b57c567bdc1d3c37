/*
 * Adds chainable setters for a filter option row's toggle type, label, checked state and click
 * callback, and gives the model field-by-field equals and hashCode so a diffing adapter can tell
 * when the row changed. Every setter calls onMutation before writing and returns this. Optional
 * lifecycle listeners fire from the post-bind, unbind and visibility hooks when set, and they and
 * the click callback affect equality only by being present or absent.
 */
package com.quadator.store.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.designsystem.platform.widget.toggle.UnToggleType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Generated file. Do not modify! Edit FilterSelectionItem and rebuild to regenerate.
 */
public class FilterSelectionItem_ extends FilterSelectionItem
    implements GeneratedModel<FilterSelectionItem.Holder> {
  /**
   * When set, handlePostBind passes it this model, the bound holder and the adapter position.
   */
  private OnModelBoundListener<FilterSelectionItem_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<FilterSelectionItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<FilterSelectionItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<FilterSelectionItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(final Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(Holder holder) {
    // The listener runs only after the parent's own unbind has finished.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder holder) {
    // Listener first, then the parent, in both visibility hooks.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * onMutation precedes the write, so if the base model refuses the change by throwing, the toggle
   * type is not changed.
   */
  public FilterSelectionItem_ toggleType(@NotNull UnToggleType toggleType) {
    onMutation();
    super.setToggleType(toggleType);
    return this;
  }

  public FilterSelectionItem_ label(@NotNull String label) {
    onMutation();
    super.setLabel(label);
    return this;
  }

  /**
   * Writes the inherited isChecked field directly rather than through a setter; equals, hashCode
   * and toString read the same field.
   */
  public FilterSelectionItem_ isChecked(boolean isChecked) {
    onMutation();
    this.isChecked = isChecked;
    return this;
  }

  /**
   * The callback takes a Boolean argument; storing a different non-null callback does not change
   * equality.
   */
  public FilterSelectionItem_ onOptionClick(
      Function1<? super Boolean, Unit> onOptionClick) {
    onMutation();
    super.setOnOptionClick(onOptionClick);
    return this;
  }

  /**
   * Overridden only to return this class, so id and show can sit anywhere in a setter chain.
   */
  @Override
  public FilterSelectionItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FilterSelectionItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FilterSelectionItem_ show(boolean show) {
    super.show(show);
    return this;
  }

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
    if (!(o instanceof FilterSelectionItem_)) return false;
    if (!super.equals(o)) return false;
    FilterSelectionItem_ that = (FilterSelectionItem_) o;
    // Listeners count only by presence: two different non-null listeners pass this check.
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
    // Null-safe: both null match, one null fails, otherwise equals on the value decides.
    if (getToggleType() != null ? !getToggleType().equals(that.getToggleType()) : that.getToggleType() != null) {
      return false;
    }
    if (getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null) {
      return false;
    }
    if (isChecked != that.isChecked) {
      return false;
    }
    // Only presence of the click callback matters, so replacing the lambda alone leaves two models
    // equal.
    if ((getOnOptionClick() == null) != (that.getOnOptionClick() == null)) {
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
    result = 31 * result + (getToggleType() != null ? getToggleType().hashCode() : 0);
    result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
    // Worked step: with result 10 before this line and isChecked true, it becomes 10 * 31 + 1 =
    // 311; false gives 310.
    result = 31 * result + (isChecked ? 1 : 0);
    // Callback presence adds 1, matching the presence-only check in equals so equal models hash
    // alike.
    result = 31 * result + (getOnOptionClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the three data fields only; listeners and the callback are omitted and the parent's
    // toString is appended.
    return "FilterSelectionItem_{"
        + "toggleType=" + getToggleType()
        + ", label=" + getLabel()
        + ", isChecked=" + isChecked
        + "}"
        + super.toString();
  }
}
