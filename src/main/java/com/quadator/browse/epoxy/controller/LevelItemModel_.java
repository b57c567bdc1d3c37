/*
 * Wraps LevelItemModel with chained setters for the badge image URL, name and sub text, plus hooks
 * that pass bind, unbind and visibility events on to optional listeners held in four private
 * fields. Each setter calls onMutation, stores its value through the parent's setter and returns
 * this, so a model can be built in one chained expression. equals and hashCode compare the three
 * text values and only whether each listener is present, and that decides when two models count as
 * having the same content.
 */
package com.quadator.browse.epoxy.controller;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class LevelItemModel_ extends LevelItemModel implements GeneratedModel<LevelItemModel.ViewHolder>, LevelItemModelBuilder {
  /**
   * Each listener is called only when its field is non-null; a null field makes the matching hook
   * do nothing beyond the parent's own behaviour.
   */
  private OnModelBoundListener<LevelItemModel_, LevelItemModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LevelItemModel_, LevelItemModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LevelItemModel_, LevelItemModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LevelItemModel_, LevelItemModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Does nothing before binding, so all per-bind work happens in the parent and in handlePostBind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LevelItemModel.ViewHolder dataBindingHolder, final int position) {
  }

  @Override
  public void handlePostBind(final LevelItemModel.ViewHolder holder, final int position) {
    // Runs after the view has been bound, so the listener gets a holder that already shows this
    // model's values, along with the adapter position.
    if(onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(final LevelItemModel.ViewHolder holder) {
    // The parent's cleanup runs first, so the listener is told only after the holder has been
    // released.
    super.unbind(holder);
    if(onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState, final LevelItemModel.ViewHolder holder) {
    // The listener hears the new state before the parent reacts to it, the reverse of the order
    // used in unbind.
    if(onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth,
      final int visibleHeight, final int visibleWidth, final LevelItemModel.ViewHolder holder) {
    if(onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * true if item should be shown & inflated, false otherwise
   */
  @Override
  public LevelItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LevelItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LevelItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LevelItemModel_ badgeImageUrl(String badgeImageUrl) {
    // onMutation lets Epoxy reject changes made after the model was added to a controller, so it
    // must run before the new value is stored.
    onMutation();
    super.setBadgeImageUrl(badgeImageUrl);
    return this;
  }

  @Override
  public LevelItemModel_ name(String name) {
    onMutation();
    super.setName(name);
    return this;
  }

  @Override
  public LevelItemModel_ subText(String subText) {
    onMutation();
    super.setSubText(subText);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // Only the same wrapper type can be equal, and the parent's state must match as well; each
    // listener counts only by whether it is set, so swapping one listener for another does not
    // make two models differ.
    if (!(o instanceof LevelItemModel_)) return false;
    if (!super.equals(o)) return false;
    LevelItemModel_ that = (LevelItemModel_) o;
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
    // Null-safe comparison: two null URLs are equal, while a null URL never equals a non-null one.
    if (getBadgeImageUrl() != null ? !getBadgeImageUrl().equals(that.getBadgeImageUrl()) : that.getBadgeImageUrl() != null) {
      return false;
    }
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if (getSubText() != null ? !getSubText().equals(that.getSubText()) : that.getSubText() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each value into the parent hash with the multiplier 31, wrapping on int overflow; a
    // listener adds 1 when set and 0 when not, matching equals, which looks only at whether it is
    // present.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getBadgeImageUrl() != null ? getBadgeImageUrl().hashCode() : 0);
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + (getSubText() != null ? getSubText().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the three text fields and then appends the parent's own text, leaving the listeners
    // out.
    return "LevelItemModel_{" +
        "badgeImageUrl=" + getBadgeImageUrl() +
        ", name=" + getName() +
        ", subText=" + getSubText() +
        "}" + super.toString();
  }
}
