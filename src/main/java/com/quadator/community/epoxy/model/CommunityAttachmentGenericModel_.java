/*
 * Wraps CommunityAttachmentGenericModel with chainable setters for the Epoxy builder interface,
 * with value equality, hashing and optional lifecycle callbacks. Each property setter first calls
 * onMutation, so Epoxy can reject changes to a model already handed to a controller. It then
 * stores the value through the parent's setter or field. Bind, unbind and visibility events from
 * Epoxy pass through here, and each is forwarded to its matching listener only when that listener
 * is non-null. The equals and hashCode pair decides whether Epoxy sees the model as changed
 * between builds.
 */
package com.quadator.community.epoxy.model;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.community.api.data.post.Attachment;
import com.quadator.community.viewmodel.CommunityStatus;
import com.quadator.designsystem.platform.utils.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public class CommunityAttachmentGenericModel_ extends CommunityAttachmentGenericModel implements GeneratedModel<CommunityAttachmentGenericModel.ViewHolder>, CommunityAttachmentGenericModelBuilder {
  /**
   * Called after each bind with this model, the view holder and the adapter position; null means
   * no callback.
   */
  private OnModelBoundListener<CommunityAttachmentGenericModel_, CommunityAttachmentGenericModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called after the parent's unbind has run; null means no callback.
   */
  private OnModelUnboundListener<CommunityAttachmentGenericModel_, CommunityAttachmentGenericModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives Epoxy visibility state codes before the parent handles them.
   */
  private OnModelVisibilityStateChangedListener<CommunityAttachmentGenericModel_, CommunityAttachmentGenericModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives visible percentages and pixel sizes before the parent handles them.
   */
  private OnModelVisibilityChangedListener<CommunityAttachmentGenericModel_, CommunityAttachmentGenericModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public CommunityAttachmentGenericModel_() {
    super();
  }

  /**
   * Lets builder-interface callers set a CharSequence id; delegates to id(CharSequence), so it
   * behaves and returns exactly as that method does.
   */
  @Override
  public CommunityAttachmentGenericModelBuilder id_3(CharSequence id) {
    return id(id);
  }

  /**
   * Nothing is prepared before binding; the only per-bind work here is the post-bind listener.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, CommunityAttachmentGenericModel.ViewHolder viewHolder, final int position) {
  }

  @Override
  public void handlePostBind(final CommunityAttachmentGenericModel.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * The parent unbinds first, so the listener sees the holder after that cleanup.
   */
  @Override
  public void unbind(CommunityAttachmentGenericModel.ViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Calls onMutation before writing so a change to a frozen model is caught before any state
   * changes, then returns this for chaining.
   */
  public CommunityAttachmentGenericModel_ data(Attachment data) {
    onMutation();
    super.setData(data);
    return this;
  }

  /**
   * Written straight into the parent field rather than through a setter; only whether it is null
   * counts in equals and hashCode.
   */
  public CommunityAttachmentGenericModel_ imageLoader(ImageLoader imageLoader) {
    onMutation();
    this.imageLoader = imageLoader;
    return this;
  }

  public CommunityAttachmentGenericModel_ communityStatus(@NotNull CommunityStatus communityStatus) {
    onMutation();
    super.setCommunityStatus(communityStatus);
    return this;
  }

  /**
   * The callback affects equality only by being set or null, so passing a new lambda on each build
   * does not by itself make Epoxy treat the model as changed.
   */
  public CommunityAttachmentGenericModel_ onAttachmentClick(
       Function1<? super Attachment, Unit> onAttachmentClick) {
    onMutation();
    super.setOnAttachmentClick(onAttachmentClick);
    return this;
  }

  /**
   * Overridden only to narrow the return type, so chaining keeps the concrete model type.
   */
  @Override
  public CommunityAttachmentGenericModel_ id(long id) {
    super.id(id);
    return this;
  }

  public CommunityAttachmentGenericModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public CommunityAttachmentGenericModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Epoxy diffing relies on this: data and communityStatus are compared by value, while the
   * listeners, imageLoader and click callback are compared only by whether they are set.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CommunityAttachmentGenericModel_)) return false;
    if (!super.equals(o)) return false;
    CommunityAttachmentGenericModel_ that = (CommunityAttachmentGenericModel_) o;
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
    // Null-safe value check: two null data values count as equal, a null and non-null pair does
    // not.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    if ((imageLoader == null) != (that.imageLoader == null)) {
      return false;
    }
    if (getCommunityStatus() != null ? !getCommunityStatus().equals(that.getCommunityStatus()) : that.getCommunityStatus() != null) {
      return false;
    }
    if ((getOnAttachmentClick() == null) != (that.getOnAttachmentClick() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Must stay consistent with equals: value fields add their own hash, callback-like fields add 1
   * when set and 0 when null. For example, two models with equal data and status but different
   * click lambdas get the same hash.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + (imageLoader != null ? 1 : 0);
    result = 31 * result + (getCommunityStatus() != null ? getCommunityStatus().hashCode() : 0);
    result = 31 * result + (getOnAttachmentClick() != null ? 1 : 0);
    return result;
  }

  /**
   * Prints only data, imageLoader and communityStatus, leaving out callbacks and listeners, then
   * appends the parent's string.
   */
  @Override
  public String toString() {
    return "CommunityAttachmentGenericModel_{" +
        "data=" + getData() +
        ", imageLoader=" + imageLoader +
        ", communityStatus=" + getCommunityStatus() +
        "}" + super.toString();
  }

  /**
   * The listener runs before the parent's handler, so it sees each state change first.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, CommunityAttachmentGenericModel.ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleWidth, int visibleHeight, CommunityAttachmentGenericModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, object);
  }
}
