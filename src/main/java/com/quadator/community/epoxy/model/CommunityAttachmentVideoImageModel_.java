/*
 * Wraps CommunityAttachmentVideoImageModel with builder-style setters, value-based equality and
 * hashing, and optional lifecycle listeners. Setters call onMutation before storing a value, so
 * Epoxy can refuse edits to a model it has already taken into a build. Epoxy's bind, unbind and
 * visibility callbacks arrive here, are passed to the matching listener only when that listener is
 * non-null, and then reach the parent where required. Epoxy uses equals and hashCode to decide
 * whether a rebuilt model differs from the one on screen.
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

public class CommunityAttachmentVideoImageModel_ extends CommunityAttachmentVideoImageModel implements GeneratedModel<CommunityAttachmentVideoImageModel.ViewHolder>, CommunityAttachmentVideoImageModelBuilder {
  /**
   * Optional post-bind callback taking this model, the holder and the adapter position.
   */
  private OnModelBoundListener<CommunityAttachmentVideoImageModel_, CommunityAttachmentVideoImageModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback run once the parent's unbind has finished.
   */
  private OnModelUnboundListener<CommunityAttachmentVideoImageModel_, CommunityAttachmentVideoImageModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional callback for visibility state codes, invoked ahead of the parent.
   */
  private OnModelVisibilityStateChangedListener<CommunityAttachmentVideoImageModel_, CommunityAttachmentVideoImageModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional callback for visible percentages and pixel dimensions, invoked ahead of the parent.
   */
  private OnModelVisibilityChangedListener<CommunityAttachmentVideoImageModel_, CommunityAttachmentVideoImageModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public CommunityAttachmentVideoImageModel_() {
    super();
  }

  /**
   * Satisfies the builder interface's id method by calling id(CharSequence), so both paths set the
   * same id.
   */
  @Override
  public CommunityAttachmentVideoImageModelBuilder id_3(CharSequence id) {
    return id(id);
  }

  /**
   * Intentionally has no pre-bind work; listener dispatch happens only after binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, CommunityAttachmentVideoImageModel.ViewHolder viewHolder, final int position) {
  }

  @Override
  public void handlePostBind(final CommunityAttachmentVideoImageModel.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * The parent's unbind runs before the listener, so any reset it does is already applied when the
   * listener is called.
   */
  @Override
  public void unbind(CommunityAttachmentVideoImageModel.ViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * onMutation runs before the write, so an illegal change to a frozen model fails before the data
   * is replaced; returning this allows chaining.
   */
  public CommunityAttachmentVideoImageModel_ data(Attachment data) {
    onMutation();
    super.setData(data);
    return this;
  }

  /**
   * Assigned directly to the parent field; equality and hashing look only at whether it is null.
   */
  public CommunityAttachmentVideoImageModel_ imageLoader(ImageLoader imageLoader) {
    onMutation();
    this.imageLoader = imageLoader;
    return this;
  }

  public CommunityAttachmentVideoImageModel_ communityStatus(
      @NotNull CommunityStatus communityStatus) {
    onMutation();
    super.setCommunityStatus(communityStatus);
    return this;
  }

  /**
   * Only the presence of the callback matters for equality, so supplying a fresh lambda with the
   * same data does not make the model look different to Epoxy.
   */
  public CommunityAttachmentVideoImageModel_ onAttachmentClick(
      Function1<? super Attachment, Unit> onAttachmentClick) {
    onMutation();
    super.setOnAttachmentClick(onAttachmentClick);
    return this;
  }

  /**
   * Narrows the parent's return type so chained calls keep this concrete class.
   */
  @Override
  public CommunityAttachmentVideoImageModel_ id(long id) {
    super.id(id);
    return this;
  }

  public CommunityAttachmentVideoImageModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public CommunityAttachmentVideoImageModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Compares the parent state first, then listener presence, data by value, imageLoader presence,
   * communityStatus by value and click-callback presence; any mismatch ends with false.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CommunityAttachmentVideoImageModel_)) return false;
    if (!super.equals(o)) return false;
    CommunityAttachmentVideoImageModel_ that = (CommunityAttachmentVideoImageModel_) o;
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
    // Null-safe: both null is a match, exactly one null is a mismatch, otherwise Attachment.equals
    // decides.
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
   * Mirrors equals so equal models hash equally: each step multiplies by 31 and adds either a
   * field's hash or 1/0 for set/null. A model whose only change is a new click lambda keeps the
   * same hash.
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
   * Lists data, imageLoader and communityStatus, omits callbacks and listeners, and appends the
   * parent's description.
   */
  @Override
  public String toString() {
    return "CommunityAttachmentVideoImageModel_{" +
        "data=" + getData() +
        ", imageLoader=" + imageLoader +
        ", communityStatus=" + getCommunityStatus() +
        "}" + super.toString();
  }

  /**
   * Forwards to the listener before the parent, so the listener observes the state change first.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, CommunityAttachmentVideoImageModel.ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Same order as the state callback: listener first, then the parent with the unchanged
   * arguments.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleWidth, int visibleHeight, CommunityAttachmentVideoImageModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, object);
  }
}
