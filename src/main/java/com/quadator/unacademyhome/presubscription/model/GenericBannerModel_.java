/*
 * Adds four optional lifecycle listeners, a nullable bannerData property and chainable setters on
 * top of GenericBannerModel so it can be used inside an Epoxy controller. Every setter calls
 * onMutation before writing its field, which lets Epoxy's debug validation flag changes made after
 * the model was added. Epoxy then drives the model through handlePreBind, bind, handlePostBind,
 * visibility callbacks and unbind, and each stage forwards to the matching listener when one is
 * set. equals and hashCode decide whether Epoxy treats a rebuilt model as changed and rebinds it,
 * and reset sets all of this class's state back to null.
 */
package com.quadator.unacademyhome.presubscription.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum;

public class GenericBannerModel_ extends GenericBannerModel
    implements GeneratedModel<GenericBannerModel.LegendsViewHolder>, GenericBannerModelBuilder {
  /**
   * Each listener is optional, and null means the matching callback is skipped. In equals and
   * hashCode only whether a listener is present counts, so replacing one non-null listener with
   * another does not mark the model as changed.
   */
  private OnModelBoundListener<GenericBannerModel_, GenericBannerModel.LegendsViewHolder> boundListener;

  private OnModelUnboundListener<GenericBannerModel_, GenericBannerModel.LegendsViewHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<GenericBannerModel_, GenericBannerModel.LegendsViewHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<GenericBannerModel_, GenericBannerModel.LegendsViewHolder> visibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo has registered the model, so Epoxy's debug validation can capture the
    // state that validateStateHasNotChangedSinceAdded later compares against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eph, GenericBannerModel.LegendsViewHolder holder,
      final int position) {
    // Fails with this message if the model's state differs from what was captured when it was
    // added, and it runs before the view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final GenericBannerModel.LegendsViewHolder holder, final int position) {
    // The bound listener runs before the validation call. Because of this order, a listener that
    // changes this model during bind is caught by the second check.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public GenericBannerModel_ onBind(
      OnModelBoundListener<GenericBannerModel_, GenericBannerModel.LegendsViewHolder> listener) {
    // onMutation comes before the field write, so a model already added to a controller is flagged
    // before its state changes. Every setter in this class keeps the same order.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public void unbind(final GenericBannerModel.LegendsViewHolder holder) {
    // super.unbind runs before the unbound listener, so the listener sees the holder after the
    // base model's own unbind work is done.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public GenericBannerModel_ onUnbind(
      OnModelUnboundListener<GenericBannerModel_, GenericBannerModel.LegendsViewHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final GenericBannerModel.LegendsViewHolder holder) {
    // Here the listener runs before super, which is the reverse of the order in unbind.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public GenericBannerModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenericBannerModel_, GenericBannerModel.LegendsViewHolder> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final GenericBannerModel.LegendsViewHolder holder) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public GenericBannerModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GenericBannerModel_, GenericBannerModel.LegendsViewHolder> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public GenericBannerModel_ bannerData(@org.jetbrains.annotations.Nullable Datum bannerData) {
    onMutation();
    // Null is accepted. In that case equals matches only another model whose bannerData is also
    // null.
    this.bannerData = bannerData;
    return this;
  }

  @org.jetbrains.annotations.Nullable
  public Datum bannerData() {
    return bannerData;
  }

  @Override
  public GenericBannerModel_ id(long id) {
    // Each id overload lets EpoxyModel derive the single long id and then returns this as
    // GenericBannerModel_, so a chain of calls keeps the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public GenericBannerModel_ id(@org.jetbrains.annotations.NotNull Number... itemIds) {
    super.id(itemIds);
    return this;
  }

  @Override
  public GenericBannerModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GenericBannerModel_ id(@org.jetbrains.annotations.NotNull CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GenericBannerModel_ id(@org.jetbrains.annotations.NotNull CharSequence key1,
      @org.jetbrains.annotations.NotNull CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public GenericBannerModel_ id(@org.jetbrains.annotations.NotNull CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GenericBannerModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public GenericBannerModel_ spanSizeOverride(
      @org.jetbrains.annotations.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public GenericBannerModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GenericBannerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GenericBannerModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected LegendsViewHolder createNewHolder(ViewParent parent) {
    // Each call builds a fresh holder with the no-argument constructor, and Epoxy attaches it to a
    // view afterwards.
    return new LegendsViewHolder();
  }

  @Override
  public GenericBannerModel_ reset() {
    // The listeners and bannerData are cleared before super.reset, so both this class's fields and
    // the base model's state are back to their defaults when this returns.
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    bannerData = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GenericBannerModel_)) return false;
    if (!super.equals(o)) return false;
    GenericBannerModel_ that = (GenericBannerModel_) o;
    // The listener checks compare nullness only, so two models with different non-null bound
    // listeners can still be equal.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) return false;
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
    // bannerData is compared with Datum.equals, so a changed banner payload makes Epoxy see a
    // different model and rebind it.
    if (bannerData != null ? !bannerData.equals(that.bannerData) : that.bannerData != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Each field is folded in with the usual 31 multiplier, and int overflow simply wraps. For
    // example, with every listener and bannerData null, the result is super.hashCode() times 31
    // five times, which is super.hashCode() times 28629151.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (bannerData != null ? bannerData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only bannerData is printed here. The listeners are left out, and the base fields follow from
    // super.toString.
    return "GenericBannerModel_{"
        + "bannerData=" + bannerData
        + "}"
        + super.toString();
  }
}
