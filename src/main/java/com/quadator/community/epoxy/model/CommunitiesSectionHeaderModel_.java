/*
 * Extends CommunitiesSectionHeaderModel with chaining setters for a title and an optional icon
 * resource; each setter calls onMutation before writing and returns this. Bind, unbind and
 * visibility callbacks notify up to four optional listeners kept in private fields. equals and
 * hashCode compare the title and icon by value and the listeners only by presence, so two headers
 * with the same text and icon but different listener instances count as equal.
 */
package com.quadator.community.epoxy.model;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class CommunitiesSectionHeaderModel_ extends CommunitiesSectionHeaderModel implements GeneratedModel<CommunitiesSectionHeaderModel.ViewHolder>, CommunitiesSectionHeaderModelBuilder {
  /**
   * When null, handlePostBind skips the bound callback.
   */
  private OnModelBoundListener<CommunitiesSectionHeaderModel_, CommunitiesSectionHeaderModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CommunitiesSectionHeaderModel_, CommunitiesSectionHeaderModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CommunitiesSectionHeaderModel_, CommunitiesSectionHeaderModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CommunitiesSectionHeaderModel_, CommunitiesSectionHeaderModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Routes through id(CharSequence) so the builder's id call and a direct call set the id the same
   * way.
   */
  @java.lang.Override
  public CommunitiesSectionHeaderModelBuilder id_3(java.lang.CharSequence id3) {
    return id(id3);
  }

  /**
   * No work is needed before binding a header.
   */
  @java.lang.Override
  public void handlePreBind(final EpoxyViewHolder holder_, final CommunitiesSectionHeaderModel.ViewHolder holder_2,
      final int position) {
  }

  /**
   * Called after the holder is bound, so the listener gets a filled holder and its position.
   */
  @java.lang.Override
  public void handlePostBind(final CommunitiesSectionHeaderModel.ViewHolder holder_2,
      final int position_) {
    if(onModelBoundListener_epoxyGeneratedModel != null)     {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder_2, position_);
    }
  }

  @java.lang.Override
  public void unbind(final CommunitiesSectionHeaderModel.ViewHolder holder_) {
    // The parent's unbind runs before the listener is told.
    super.unbind(holder_);
    if(onModelUnboundListener_epoxyGeneratedModel != null)     {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder_);
    }
  }

  @java.lang.Override
  public void onVisibilityStateChanged(final int visibilityState_,
      final CommunitiesSectionHeaderModel.ViewHolder holder_) {
    // The listener is notified before the parent's handler, the reverse of the unbind order.
    if(onModelVisibilityStateChangedListener_epoxyGeneratedModel != null)     {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder_, visibilityState_);
    }
    super.onVisibilityStateChanged(visibilityState_, holder_);
  }

  @java.lang.Override
  public void onVisibilityChanged(final float percentVisibleHeight_,
      final float percentVisibleWidth_, final int visibleHeight_, final int visibleWidth_,
      final CommunitiesSectionHeaderModel.ViewHolder holder_) {
    // Passes percentages and pixel sizes unchanged, with height first.
    if(onModelVisibilityChangedListener_epoxyGeneratedModel != null)     {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder_, percentVisibleHeight_, percentVisibleWidth_, visibleHeight_, visibleWidth_);
    }
    super.onVisibilityChanged(percentVisibleHeight_, percentVisibleWidth_, visibleHeight_, visibleWidth_, holder_);
  }

  @java.lang.Override
  public CommunitiesSectionHeaderModel_ title(String title) {
    onMutation();
    // The title is written to the parent field directly, while the icon below goes through the
    // parent's setter.
    this.title = title;
    return this;
  }

  @java.lang.Override
  public CommunitiesSectionHeaderModel_ iconDrawableResource(Integer iconDrawableResource) {
    onMutation();
    super.setIconDrawableResource(iconDrawableResource);
    return this;
  }

  /**
   * Overrides only to return the concrete model type.
   */
  @java.lang.Override
  public CommunitiesSectionHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Target of id_3; it keeps the concrete type for further chained calls.
   */
  public CommunitiesSectionHeaderModel_ id(java.lang.CharSequence id3) {
    super.id(id3);
    return this;
  }

  @java.lang.Override
  public CommunitiesSectionHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Checks identity, then type, then the parent's equality, then each field, and stops at the
   * first mismatch.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CommunitiesSectionHeaderModel_)) return false;
    if (!super.equals(o)) return false;
    CommunitiesSectionHeaderModel_ that = (CommunitiesSectionHeaderModel_) o;
    // Listeners count only as present or absent, never by instance.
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
    // Null-safe title comparison: two null titles are equal.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (getIconDrawableResource() != null ? !getIconDrawableResource().equals(that.getIconDrawableResource()) : that.getIconDrawableResource() != null) {
      return false;
    }
    return true;
  }

  /**
   * Built the same way as equals so that equal headers hash alike. For example, if the parent hash
   * is 3 and no listeners are set, the four listener steps turn it into 3*31^4 before the title is
   * mixed in.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (title != null ? title.hashCode() : 0);
    _result = 31 * _result + (getIconDrawableResource() != null ? getIconDrawableResource().hashCode() : 0);
    return _result;
  }

  /**
   * Shows the title and icon, then the parent's text. Listener fields are not included.
   */
  @java.lang.Override
  public String toString() {
    return "CommunitiesSectionHeaderModel_{"
        + "title=" + title
        + ", iconDrawableResource=" + getIconDrawableResource()
        + "}"
        + super.toString();
  }
}
