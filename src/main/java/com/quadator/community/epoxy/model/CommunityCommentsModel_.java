/*
 * Adds Epoxy's fluent setters and change tracking on top of CommunityCommentsModel, the list model
 * for one comment row. Each property setter calls onMutation, stores the value and returns this so
 * calls can be chained. Most values go through the parent's setters; imageLoader is written
 * straight into the inherited field. Four Epoxy listener fields are consulted from the bind,
 * unbind and visibility callbacks, alongside the parent's own handling. equals and hashCode decide
 * when Epoxy treats the row as changed: value properties count by content, while listener-like
 * properties count only by whether they are set.
 */
package com.quadator.community.epoxy.model;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.community.datamodel.Comment;
import com.quadator.community.datamodel.RepliedComment;
import com.quadator.community.datamodel.UserProfile;
import com.quadator.community.utils.CommunityCommentsListener;
import com.quadator.community.viewmodel.CommunityStatus;
import com.quadator.designsystem.platform.utils.ImageLoader;

import org.jetbrains.annotations.NotNull;

/**
 * Generated file. Do not modify! */
public class CommunityCommentsModel_ extends CommunityCommentsModel implements GeneratedModel<CommunityCommentsModel.ViewHolder>, CommunityCommentsModelBuilder {
  /**
   * Invoked from handlePostBind with the model, holder and adapter position; while null, binding
   * has no extra callback.
   */
  private OnModelBoundListener<CommunityCommentsModel_, CommunityCommentsModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Invoked from unbind, after the parent's unbind has already run.
   */
  private OnModelUnboundListener<CommunityCommentsModel_, CommunityCommentsModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives each visibility-state change before the parent's onVisibilityStateChanged runs.
   */
  private OnModelVisibilityStateChangedListener<CommunityCommentsModel_, CommunityCommentsModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives visible sizes and percentages before the parent's onVisibilityChanged runs.
   */
  private OnModelVisibilityChangedListener<CommunityCommentsModel_, CommunityCommentsModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Builder entry for a string key; it delegates to id(CharSequence), so it takes the same path as
   * a direct id call and returns this model.
   */
  @Override
  public CommunityCommentsModelBuilder id_3(CharSequence key) {
    return id(key);
  }

  /**
   * Nothing needs preparing before a bind, so this hook does no work.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final CommunityCommentsModel.ViewHolder object, final int position) {
  }

  /**
   * Epoxy calls this once binding has finished; the position is passed to the listener unchanged.
   */
  @Override
  public void handlePostBind(final CommunityCommentsModel.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * The parent unbinds first, so the listener sees the holder after the parent's cleanup.
   */
  @Override
  public void unbind(CommunityCommentsModel.ViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * The listener is told first and the parent second; keep this order if the parent's handling
   * depends on listener side effects.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, CommunityCommentsModel.ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CommunityCommentsModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * onMutation runs before the store so the Epoxy base class can check that a model is not changed
   * after it has been handed to a controller.
   */
  @Override
  public CommunityCommentsModel_ data(Comment data) {
    onMutation();
    super.setData(data);
    return this;
  }

  @Override
  public CommunityCommentsModel_ userData(UserProfile userData) {
    onMutation();
    super.setUserData(userData);
    return this;
  }

  @Override
  public CommunityCommentsModel_ parentComment(RepliedComment parentComment) {
    onMutation();
    super.setParentComment(parentComment);
    return this;
  }

  /**
   * Primitive flags cannot be null; equals compares them with != and hashCode adds 1 or 0.
   */
  @Override
  public CommunityCommentsModel_ likeStatus(boolean likeStatus) {
    onMutation();
    super.setLikeStatus(likeStatus);
    return this;
  }

  @Override
  public CommunityCommentsModel_ unreadStatus(boolean unreadStatus) {
    onMutation();
    super.setUnreadStatus(unreadStatus);
    return this;
  }

  @Override
  public CommunityCommentsModel_ postUid(String postUid) {
    onMutation();
    super.setPostUid(postUid);
    return this;
  }

  /**
   * Unlike the other properties, the loader skips a setter and is assigned to the inherited field
   * directly.
   */
  @Override
  public CommunityCommentsModel_ imageLoader(ImageLoader imageLoader) {
    onMutation();
    this.imageLoader = imageLoader;
    return this;
  }

  @Override
  public CommunityCommentsModel_ commentListener(CommunityCommentsListener commentListener) {
    onMutation();
    super.setCommentListener(commentListener);
    return this;
  }

  @Override
  public CommunityCommentsModel_ educatorProfileImage(String educatorProfileImage) {
    onMutation();
    super.setEducatorProfileImage(educatorProfileImage);
    return this;
  }

  @Override
  public CommunityCommentsModel_ communityStatus(@NotNull CommunityStatus communityStatus) {
    onMutation();
    super.setCommunityStatus(communityStatus);
    return this;
  }

  /**
   * Overridden only to narrow the return type so chained calls keep access to the comment-specific
   * setters; no onMutation call is made here.
   */
  @Override
  public CommunityCommentsModel_ id(long id) {
    super.id(id);
    return this;
  }

  public CommunityCommentsModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CommunityCommentsModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Epoxy compares models with equals to decide whether a row must be rebound, so every field
   * checked here affects when the view refreshes.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CommunityCommentsModel_)) return false;
    if (!super.equals(o)) return false;
    CommunityCommentsModel_ that = (CommunityCommentsModel_) o;
    // The Epoxy listeners count only by presence, so two models holding different non-null
    // listeners still compare equal.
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
    // Nullable references compare with equals, and two nulls count as equal.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    if (getUserData() != null ? !getUserData().equals(that.getUserData()) : that.getUserData() != null) {
      return false;
    }
    if (getParentComment() != null ? !getParentComment().equals(that.getParentComment()) : that.getParentComment() != null) {
      return false;
    }
    if (getLikeStatus() != that.getLikeStatus()) {
      return false;
    }
    if (getUnreadStatus() != that.getUnreadStatus()) {
      return false;
    }
    if (getPostUid() != null ? !getPostUid().equals(that.getPostUid()) : that.getPostUid() != null) {
      return false;
    }
    // imageLoader and commentListener are also compared by presence only, so replacing one loader
    // or listener with another is not seen as a change.
    if ((imageLoader == null) != (that.imageLoader == null)) {
      return false;
    }
    if ((getCommentListener() == null) != (that.getCommentListener() == null)) {
      return false;
    }
    if (getEducatorProfileImage() != null ? !getEducatorProfileImage().equals(that.getEducatorProfileImage()) : that.getEducatorProfileImage() != null) {
      return false;
    }
    if (getCommunityStatus() != null ? !getCommunityStatus().equals(that.getCommunityStatus()) : that.getCommunityStatus() != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field for field so that equal models hash alike. Presence-only fields add 1 or
   * 0. For example, two models that differ only in which non-null commentListener they hold both
   * add 1 at that step and get the same hash.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + (getUserData() != null ? getUserData().hashCode() : 0);
    result = 31 * result + (getParentComment() != null ? getParentComment().hashCode() : 0);
    result = 31 * result + (getLikeStatus() ? 1 : 0);
    result = 31 * result + (getUnreadStatus() ? 1 : 0);
    result = 31 * result + (getPostUid() != null ? getPostUid().hashCode() : 0);
    result = 31 * result + (imageLoader != null ? 1 : 0);
    result = 31 * result + (getCommentListener() != null ? 1 : 0);
    result = 31 * result + (getEducatorProfileImage() != null ? getEducatorProfileImage().hashCode() : 0);
    result = 31 * result + (getCommunityStatus() != null ? getCommunityStatus().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists every property except the four Epoxy listeners, then appends the parent's own string.
    return "CommunityCommentsModel_{" +
        "data=" + getData() +
        ", userData=" + getUserData() +
        ", parentComment=" + getParentComment() +
        ", likeStatus=" + getLikeStatus() +
        ", unreadStatus=" + getUnreadStatus() +
        ", postUid=" + getPostUid() +
        ", imageLoader=" + imageLoader +
        ", commentListener=" + getCommentListener() +
        ", educatorProfileImage=" + getEducatorProfileImage() +
        ", communityStatus=" + getCommunityStatus() +
        "}" + super.toString();
  }
}
