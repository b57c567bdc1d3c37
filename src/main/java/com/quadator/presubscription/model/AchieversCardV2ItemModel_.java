/*
 * Builds an AchieversCardV2ItemModel through chained setters, each guarded by onMutation() and
 * returning this. Epoxy's lifecycle calls (bind, unbind, visibility state and visible size) reach
 * this class, which hands each one to an optional listener and, for unbind and visibility, to the
 * base model. equals and hashCode define when two V2 cards are the same during diffing: card data
 * and both click callbacks by value, the image loader and the listeners only by presence. Unlike
 * the first card model, no list size or position index is kept, so a card's place in the list
 * never affects equality.
 */
package com.quadator.presubscription.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum;
import com.quadator.consumption.entitiesModule.preSubscriptionModel.ExtraBlockInfo;
import com.quadator.designsystem.platform.utils.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class AchieversCardV2ItemModel_ extends AchieversCardV2ItemModel implements GeneratedModel<AchieversCardV2ItemModel.AchieversCardV2ItemViewHolder> {
  /**
   * Optional listener for the end of binding; it stays null unless assigned, and the null check in
   * handlePostBind means nothing runs in that case.
   */
  private OnModelBoundListener<AchieversCardV2ItemModel_, AchieversCardV2ItemModel.AchieversCardV2ItemViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AchieversCardV2ItemModel_, AchieversCardV2ItemModel.AchieversCardV2ItemViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AchieversCardV2ItemModel_, AchieversCardV2ItemModel.AchieversCardV2ItemViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AchieversCardV2ItemModel_, AchieversCardV2ItemModel.AchieversCardV2ItemViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public AchieversCardV2ItemModel_() {
    super();
  }

  /**
   * Nothing happens before binding; all extra work is in the post-bind and unbind hooks.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder,
      final AchieversCardV2ItemModel.AchieversCardV2ItemViewHolder object, final int position) {
    // This is a no-op, override to handle
  }

  @Override
  public void handlePostBind(final AchieversCardV2ItemModel.AchieversCardV2ItemViewHolder object,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(AchieversCardV2ItemModel.AchieversCardV2ItemViewHolder object) {
    // Base unbind first, then the listener, so the listener never sees a holder that the base
    // model is still releasing.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      AchieversCardV2ItemModel.AchieversCardV2ItemViewHolder object) {
    // The listener runs ahead of the base handling, matching the order used for visible-size
    // changes below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AchieversCardV2ItemModel.AchieversCardV2ItemViewHolder
      object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public AchieversCardV2ItemModel_ achieverCardData(Datum achieverCardData) {
    // onMutation() must come before the assignment so that Epoxy can report a change to a model
    // already added to the list.
    onMutation();
    this.achieverCardData = achieverCardData;
    return this;
  }

  public AchieversCardV2ItemModel_ imageLoader(ImageLoader imageLoader) {
    onMutation();
    this.imageLoader = imageLoader;
    return this;
  }

  /**
   * The callback takes a Boolean and returns nothing; it is stored through the base setter, so any
   * logic in that setter applies.
   */
  public AchieversCardV2ItemModel_ onAchieverItemClick(
      Function1<? super Boolean, Unit> listener) {
    onMutation();
    super.setOnAchieverItemClick(listener);
    return this;
  }

  public AchieversCardV2ItemModel_ onAchieverCTAClick(
      Function2<? super ExtraBlockInfo, ? super String, Unit> listener) {
    onMutation();
    super.setOnAchieverCTAClick(listener);
    return this;
  }

  @Override
  public AchieversCardV2ItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AchieversCardV2ItemModel_ id(
      @androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AchieversCardV2ItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AchieversCardV2ItemModel.AchieversCardV2ItemViewHolder createNewHolder(
      ViewParent parent) {
    // The holder is created without a view and with no use of the parent; Epoxy binds its view
    // afterwards.
    return new AchieversCardV2ItemModel.AchieversCardV2ItemViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AchieversCardV2ItemModel_)) {
      return false;
    }
    // Checking the base model first means differing ids or base state return false before any card
    // fields are compared.
    if (!super.equals(o)) {
      return false;
    }
    AchieversCardV2ItemModel_ that = (AchieversCardV2ItemModel_) o;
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
    if (achieverCardData != null ? !achieverCardData.equals(that.achieverCardData) : that.achieverCardData != null) {
      return false;
    }
    // A different but non-null image loader still counts as equal, so replacing the loader alone
    // does not rebind the card.
    if ((imageLoader == null) != (that.imageLoader == null)) {
      return false;
    }
    if (getOnAchieverItemClick() != null ? !getOnAchieverItemClick().equals(that.getOnAchieverItemClick()) : that.getOnAchieverItemClick() != null) {
      return false;
    }
    if (getOnAchieverCTAClick() != null ? !getOnAchieverCTAClick().equals(that.getOnAchieverCTAClick()) : that.getOnAchieverCTAClick() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Same 31-multiplier mix as equals, field by field; a listener or image loader adds 1 when
    // present and 0 when absent, so two models that are equal always hash alike.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (achieverCardData != null ? achieverCardData.hashCode() : 0);
    result = 31 * result + (imageLoader != null ? 1 : 0);
    result = 31 * result + (getOnAchieverItemClick() != null ? getOnAchieverItemClick().hashCode() : 0);
    result = 31 * result + (getOnAchieverCTAClick() != null ? getOnAchieverCTAClick().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the card data and image loader are printed, followed by the base model's description.
    return "AchieversCardV2ItemModel_{"
        + "achieverCardData=" + achieverCardData
        + ", imageLoader=" + imageLoader
        + "}"
        + super.toString();
  }
}
