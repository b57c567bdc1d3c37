/*
 * Epoxy model subclass for BlockFooterModel that offers chainable title and onClick setters
 * guarded against mutation, plus bind, unbind and visibility hooks that forward to optional
 * listeners. The title takes full part in equals and hashCode, so a new title makes the model
 * count as changed. The click callback and the listeners count only by whether they are set.
 * handlePreBind and handlePostBind compare current state with the state recorded at add time, so
 * every change must happen before the model is added.
 */
package com.quadator.askadoubt.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Uses BlockFooterModel.BlockHeaderHolder as its holder type, so createNewHolder and every hook
 * take that holder.
 */
public class BlockFooterModel_ extends BlockFooterModel implements GeneratedModel<BlockFooterModel.BlockHeaderHolder> {
  private OnModelBoundListener<BlockFooterModel_, BlockFooterModel.BlockHeaderHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BlockFooterModel_, BlockFooterModel.BlockHeaderHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BlockFooterModel_, BlockFooterModel.BlockHeaderHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BlockFooterModel_, BlockFooterModel.BlockHeaderHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public BlockFooterModel_() {
  }
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model for the add-time snapshot that the two bind-time validation calls
    // compare against.
    addWithDebugValidation(controller);
  }



  public BlockFooterModel_ title(String title) {
    // This runs before setTitle, so a change to an already added model is reported rather than
    // slipping past diffing.
    onMutation();
    super.setTitle(title);
    return this;
  }

  public BlockFooterModel_ onClick(
      Function0<Unit> onClick) {
    // Same guard as for title: the mutation check comes before the store.
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  @Override
  public BlockFooterModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * The CharSequence overload lets a stable string key serve as the id, and it returns this type
   * so calls can keep chaining.
   */
  public BlockFooterModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BlockFooterModel.BlockHeaderHolder createNewHolder(ViewParent parent) {
    return new BlockFooterModel.BlockHeaderHolder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder,
      final BlockFooterModel.BlockHeaderHolder holder, final int position) {
    // Catches edits made after addTo but before binding, and reports them with the given position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BlockFooterModel.BlockHeaderHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // This runs after the bound listener, so edits made from inside the listener are caught as
    // well.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(BlockFooterModel.BlockHeaderHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BlockFooterModel.BlockHeaderHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int offsetHeight, int offsetWidth, BlockFooterModel.BlockHeaderHolder holder) {
    // The listener gets the raw visibility percentages and offsets before the base class sees
    // them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, offsetHeight, offsetWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, offsetHeight, offsetWidth, holder);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BlockFooterModel_)) return false;
    if (!super.equals(o)) return false;
    BlockFooterModel_ that = (BlockFooterModel_) o;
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
    // Null-safe title comparison: two null titles are equal, a null and a non-null title are not,
    // and otherwise String.equals decides.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    // This is a presence check only, so swapping click lambdas alone does not make the model
    // differ.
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
    // A null title contributes 0; otherwise its String hash is folded in. For example, "a" adds 97
    // after the multiply by 31.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the title between the braces, then appends the base description.
    return "BlockFooterModel_{"
        + "title=" + getTitle()
        + "}"
        + super.toString();
  }
}
