/*
 * Extends the medium list item model with optional bind, unbind and visibility listener hooks and
 * chainable setters for the row content and click callback. The holder is created empty. The bound
 * listener fires after the superclass bind, and the unbound listener fires only after superclass
 * cleanup. data and onClick call onMutation before passing the value to superclass setters. equals
 * and hashCode compare the ListItem.Medium content by value but the click callback only by
 * presence, so a row counts as changed when its content changes but not when only its lambda does.
 */
package com.quadator.recorded.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.designsystem.platform.widget.list.ListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated file. Do not modify!
 */
public class MediumListItemModel_ extends MediumListItemModel
    implements GeneratedModel<MediumListItemModel.ViewHolder>, MediumListItemModelBuilder {
  /**
   * Optional listener slots; each hook below calls its listener only when the slot is non-null.
   */
  private OnModelBoundListener<MediumListItemModel_, MediumListItemModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MediumListItemModel_, MediumListItemModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MediumListItemModel_, MediumListItemModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MediumListItemModel_, MediumListItemModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public MediumListItemModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent view is ignored; every call returns a fresh, empty holder.
    return new MediumListItemModel.ViewHolder();
  }

  /**
   * Left empty: nothing runs before the superclass bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final MediumListItemModel.ViewHolder object_epoxyGeneratedModel, final int position) {
  }

  @Override
  public void handlePostBind(final MediumListItemModel.ViewHolder object_epoxyGeneratedModel,
      final int position) {
    // Fires after bind, with the holder already filled for this position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object_epoxyGeneratedModel, position);
    }
  }

  @Override
  public void unbind(MediumListItemModel.ViewHolder holder) {
    // Superclass cleanup runs before the listener is notified.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      MediumListItemModel.ViewHolder holder) {
    // The listener runs first, then the superclass handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MediumListItemModel.ViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public MediumListItemModel_ data(ListItem.Medium data) {
    // onMutation runs before the superclass setter so Epoxy can check the model is not changed
    // while in use.
    onMutation();
    super.setData(data);
    return this;
  }

  @Override
  public MediumListItemModel_ onClick(Function0<Unit> onClick) {
    // Only the presence of onClick is compared, so a new lambda on each build still leaves the row
    // equal.
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  @Override
  public MediumListItemModel_ id(long id) {
    // The id overloads and show only delegate, narrowing the return type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public MediumListItemModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public MediumListItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MediumListItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MediumListItemModel_ that = (MediumListItemModel_) o;
    // Listeners are compared only as null or non-null.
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
    // Null-safe value comparison of the row content: both null match, and null against non-null
    // does not.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Int arithmetic may wrap: super hash 7, data hash 5 and onClick set give 7*31^4 = 6464647,
    // then 6464647*31+5 = 200404062, then 200404062*31+1 = 6212525923, which wraps to 1917558627.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the row content but not the callback, then appends the superclass text.
    return "MediumListItemModel_{"
        + "data=" + getData()
        + "}"
        + super.toString();
  }
}
