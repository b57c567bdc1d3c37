/*
 * Holds the state of a block header row for an Epoxy list. Each property and listener setter calls
 * onMutation, stores the value (properties go into the base BlockHeaderModel) and returns this for
 * chaining. When the model is added to a controller it is registered for debug validation. Its
 * state is then checked before and after every bind, which is why equals and hashCode cover every
 * property. Four optional listeners receive bind, unbind and visibility callbacks typed to this
 * model. reset restores all listeners and properties to defaults so an instance can be reused.
 */
package com.quadator.livementorship.epoxy_models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class BlockHeaderModel_ extends BlockHeaderModel implements GeneratedModel<BlockHeaderModel.BlockHeaderHolder>, BlockHeaderModelBuilder {
  /**
   * Optional bound listener, where null means no callback. Only whether it is set counts toward
   * equals and hashCode, not which instance it is.
   */
  private OnModelBoundListener<BlockHeaderModel_, BlockHeaderModel.BlockHeaderHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BlockHeaderModel_, BlockHeaderModel.BlockHeaderHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BlockHeaderModel_, BlockHeaderModel.BlockHeaderHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BlockHeaderModel_, BlockHeaderModel.BlockHeaderHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo adds the model first. addWithDebugValidation then records it for the state
    // checks made in handlePreBind and handlePostBind.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, BlockHeaderModel.BlockHeaderHolder object,
      final int position) {
    // Runs before binding, so a setter called after addTo changes the state being compared and is
    // reported with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BlockHeaderModel.BlockHeaderHolder object, int position) {
    // The bound listener runs before the second check, so a listener that changes a property
    // during binding is reported as well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BlockHeaderModel_ onBind(
      OnModelBoundListener<BlockHeaderModel_, BlockHeaderModel.BlockHeaderHolder> listener) {
    // onMutation comes before the store, as in every listener and property setter in this class,
    // so a change made after the model was added is flagged.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BlockHeaderModel.BlockHeaderHolder object) {
    // The base unbind runs first, and the listener is notified only afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }

  }

  @Override
  public BlockHeaderModel_ onUnbind(
      OnModelUnboundListener<BlockHeaderModel_, BlockHeaderModel.BlockHeaderHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      BlockHeaderModel.BlockHeaderHolder object) {
    // Unlike unbind, the listener here runs before the base class handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BlockHeaderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BlockHeaderModel_, BlockHeaderModel.BlockHeaderHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BlockHeaderModel.BlockHeaderHolder object) {
    // Passes model and holder first, then the visible fractions and pixel sizes unchanged, and
    // only after that calls the base handler.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BlockHeaderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BlockHeaderModel_, BlockHeaderModel.BlockHeaderHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BlockHeaderModel_ topMarginVisible(boolean topMarginVisible) {
    onMutation();
    // Writes through the base setter; the no-argument topMarginVisible() below reads the same
    // value back.
    super.setTopMarginVisible(topMarginVisible);
    return this;
  }

  public boolean topMarginVisible() {
    return super.getTopMarginVisible();
  }

  @Override
  public BlockHeaderModel_ boldTitle(boolean boldTitle) {
    onMutation();
    super.setBoldTitle(boldTitle);
    return this;
  }

  public boolean boldTitle() {
    return super.getBoldTitle();
  }

  @Override
  public BlockHeaderModel_ title(String title) {
    // A null title is accepted. equals treats two null titles as equal, and hashCode hashes a null
    // title as 0.
    onMutation();
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public BlockHeaderModel_ subTitle(String subTitle) {
    onMutation();
    super.setSubTitle(subTitle);
    return this;
  }

  public String subTitle() {
    return super.getSubTitle();
  }

  @Override
  public BlockHeaderModel_ id(long id) {
    // These id overloads, and the layout, span and show/hide calls below, only delegate to the
    // base model and narrow the return type for chaining; none of them calls onMutation in this
    // class.
    super.id(id);
    return this;
  }

  @Override
  public BlockHeaderModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BlockHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BlockHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BlockHeaderModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BlockHeaderModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BlockHeaderModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BlockHeaderModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public BlockHeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BlockHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BlockHeaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected BlockHeaderHolder createNewHolder(ViewParent parent) {
    // The parent is ignored, and each call returns a new empty holder.
    return new BlockHeaderHolder();
  }

  @Override
  public BlockHeaderModel_ reset() {
    // Clears all four listeners, then sets the properties to false, false, null and null through
    // the base setters, which skips onMutation. super.reset then restores the base model's own
    // state last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTopMarginVisible(false);
    super.setBoldTitle(false);
    super.setTitle(null);
    super.setSubTitle(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The instanceof test lets a subclass instance compare equal. super.equals then compares the
    // base model's own state before the fields here.
    if (!(o instanceof BlockHeaderModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BlockHeaderModel_ that = (BlockHeaderModel_) o;
    // Listeners compare by presence only. Two models holding different non-null bound listeners
    // are still equal, so replacing one listener with another is not seen as a change.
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
    if (getTopMarginVisible() != that.getTopMarginVisible()) {
      return false;
    }
    if (getBoldTitle() != that.getBoldTitle()) {
      return false;
    }
    // This is a null-safe comparison: both null counts as equal, exactly one null does not, and
    // otherwise String.equals decides.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getSubTitle() != null ? !getSubTitle().equals(that.getSubTitle()) : that.getSubTitle() != null) {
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
    // Each term is folded in with a factor of 31, so position matters. topMarginVisible true adds
    // 31^3 = 29791, because three more terms follow it, while boldTitle true adds 31^2 = 961.
    // Swapping the two flags therefore changes the hash.
    result = 31 * result + (getTopMarginVisible() ? 1 : 0);
    result = 31 * result + (getBoldTitle() ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSubTitle() != null ? getSubTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the four display properties, then appends the base model's own string; listeners are
    // not shown.
    return "BlockHeaderModel_{"
        + "topMarginVisible=" + getTopMarginVisible()
        + ", boldTitle=" + getBoldTitle()
        + ", title=" + getTitle()
        + ", subTitle=" + getSubTitle()
        + "}"
        + super.toString();
  }
}
