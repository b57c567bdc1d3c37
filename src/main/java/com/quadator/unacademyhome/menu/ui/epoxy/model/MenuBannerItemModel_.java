/*
 * Extends the banner menu model with chainable setters, four optional lifecycle listeners and the
 * equality logic Epoxy uses for diffing. Setters call onMutation() before writing a field, so the
 * base model can reject edits once the model is in a controller. addTo records the model's state,
 * and handlePreBind and handlePostBind check it again around binding. Stored listeners are invoked
 * from the bind, unbind and visibility callbacks, each in a fixed order relative to the superclass
 * call. equals and hashCode compare bannerItems by value but listeners only by presence, which
 * decides when Epoxy treats two builds as changed.
 */
package com.quadator.unacademyhome.menu.ui.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.bannermodel.BannerPngItem;

import java.util.List;

public class MenuBannerItemModel_ extends MenuBannerItemModel implements GeneratedModel<MenuBannerItemModel.ViewHolder>, MenuBannerItemModelBuilder {
  /**
   * Set through onBind and invoked from handlePostBind; null means no callback, and the other
   * three listener fields follow the same pattern.
   */
  private OnModelBoundListener<MenuBannerItemModel_, MenuBannerItemModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MenuBannerItemModel_, MenuBannerItemModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MenuBannerItemModel_, MenuBannerItemModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MenuBannerItemModel_, MenuBannerItemModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo adds the model, and addWithDebugValidation then records its state so later
    // validate calls can detect changes made after adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MenuBannerItemModel.ViewHolder object,
      final int position) {
    // Runs before the view is bound, catching edits made between addTo and this bind at the given
    // position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MenuBannerItemModel.ViewHolder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the check below, so any change it makes to the model is reported
      // as a change during bind.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position); 
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position); 
  }

  @Override
  public MenuBannerItemModel_ onBind(
      OnModelBoundListener<MenuBannerItemModel_, MenuBannerItemModel.ViewHolder> listener) {
    // onMutation comes before the assignment so the base model can refuse the change before any
    // field is touched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(final MenuBannerItemModel.ViewHolder object) {
    // Unlike the visibility callbacks, the superclass runs first here and the listener is told
    // afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object); 
    }
  }

  @Override
  public MenuBannerItemModel_ onUnbind(
      OnModelUnboundListener<MenuBannerItemModel_, MenuBannerItemModel.ViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState, final MenuBannerItemModel.ViewHolder object) {
    // The listener is notified before the superclass handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState); 
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MenuBannerItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MenuBannerItemModel_, MenuBannerItemModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth,
      final int visibleHeight, final int visibleWidth, final MenuBannerItemModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth); 
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MenuBannerItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MenuBannerItemModel_, MenuBannerItemModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MenuBannerItemModel_ bannerItems(List<BannerPngItem> bannerItems) {
    onMutation();
    // Stored by reference; because equals and hashCode compare this list by value, changing its
    // contents after the model is added alters the hash that validation checks.
    this.bannerItems = bannerItems;
    return this;
  }

  public List<BannerPngItem> bannerItems() {
    return bannerItems;
  }

  @Override
  public MenuBannerItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MenuBannerItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MenuBannerItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MenuBannerItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MenuBannerItemModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MenuBannerItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MenuBannerItemModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MenuBannerItemModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public MenuBannerItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MenuBannerItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MenuBannerItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected MenuBannerItemModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent argument is unused; a fresh holder is created on each call.
    return new MenuBannerItemModel.ViewHolder();
  }

  @Override
  public MenuBannerItemModel_ reset() {
    // Clears this class's listeners and bannerItems, then lets the base class reset its own
    // fields, so a reused model carries nothing over.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    bannerItems = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) return true;
    if (!(o instanceof MenuBannerItemModel_)) return false;
    if (!super.equals(o)) return false;
    MenuBannerItemModel_ that = (MenuBannerItemModel_) o;
    // Listeners are compared only by whether they are set, so replacing one non-null listener with
    // another does not make the models unequal.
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
    if (bannerItems != null ? !bannerItems.equals(that.bannerItems) : that.bannerItems != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals: with super hash h and only the bound listener
    // set, this step gives 31*h + 1, and each later step multiplies by 31 and adds 0 or the
    // bannerItems hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (bannerItems != null ? bannerItems.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only bannerItems is printed; listeners are left out, and the base model's own text follows
    // the closing brace.
    return "MenuBannerItemModel_{"
        + "bannerItems=" + bannerItems
        + "}"
        + super.toString();
  }
}
