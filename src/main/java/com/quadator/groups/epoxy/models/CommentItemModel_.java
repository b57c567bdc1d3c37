/*
 * Wraps CommentItemModel as an Epoxy GeneratedModel describing one comment row with its flags,
 * data and helpers. Each setter calls onMutation first; isTopItem, groupComment, imageLoader and
 * appHelper are written straight to the parent's fields, while userUid and groupUsers go through
 * the parent's setters. Epoxy uses createNewHolder for an empty ViewHolder, calls handlePostBind
 * after a bind, and calls unbind and the visibility methods, which each also notify an optional
 * listener. equals and hashCode compare data by value but the listeners, imageLoader and appHelper
 * only by whether they are null, so swapping one helper instance for another is not seen as a
 * change.
 */
package com.quadator.groups.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.basestylemodule.applicationHelpers.AppHelperInterface;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.groups.model.GroupComment;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CommentItemModel_ extends CommentItemModel implements GeneratedModel<CommentItemModel.ViewHolder> {
  /**
   * Optional callback after each bind; equality sees only whether it is set.
   */
  private OnModelBoundListener<CommentItemModel_, CommentItemModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback after unbind, run once the parent's unbind returns.
   */
  private OnModelUnboundListener<CommentItemModel_, CommentItemModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional callback for visibility state changes, run before the parent's handler.
   */
  private OnModelVisibilityStateChangedListener<CommentItemModel_, CommentItemModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional callback for visible-size changes, run before the parent's handler.
   */
  private OnModelVisibilityChangedListener<CommentItemModel_, CommentItemModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void handlePreBind(EpoxyViewHolder holder, CommentItemModel.ViewHolder object, int position) {
  }

  @Override
  public void handlePostBind(CommentItemModel.ViewHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(CommentItemModel.ViewHolder holder) {
    // The parent's unbind runs before the listener so the listener observes the holder afterwards.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CommentItemModel.ViewHolder object) {
    // Listener before parent here, unlike unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CommentItemModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public CommentItemModel_ isTopItem(boolean isTopItem) {
    // Every setter calls onMutation before writing so Epoxy can refuse a change to a model already
    // added to a controller.
    onMutation();
    // Written straight to the parent's field instead of through a setter; equals compares it
    // directly.
    this.isTopItem = isTopItem;
    return this;
  }

  public CommentItemModel_ groupComment(GroupComment groupComment) {
    onMutation();
    // Compared with groupComment.equals, so a new but equal comment object does not count as a
    // change.
    this.groupComment = groupComment;
    return this;
  }

  public CommentItemModel_ userUid(String userUid) {
    onMutation();
    // Stored through the parent's setter and read back with getUserUid in equals, hashCode and
    // toString.
    super.setUserUid(userUid);
    return this;
  }

  public CommentItemModel_ imageLoader(ImageLoader imageLoader) {
    onMutation();
    // Only null-ness counts in equals, so replacing one loader with another keeps the model equal.
    this.imageLoader = imageLoader;
    return this;
  }

  public CommentItemModel_ appHelper(AppHelperInterface appHelper) {
    onMutation();
    // Like imageLoader, compared only by whether it is null.
    this.appHelper = appHelper;
    return this;
  }

  /**
   * Marked NotNull; compared with List.equals, so the same names in a different order count as a
   * change.
   */
  public CommentItemModel_ groupUsers(@NotNull List<String> groupUsers) {
    onMutation();
    super.setGroupUsers(groupUsers);
    return this;
  }

  @Override
  public CommentItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CommentItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CommentItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CommentItemModel.ViewHolder createNewHolder(ViewParent parent) {
    return new CommentItemModel.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only another CommentItemModel_ can be equal, and only after the base model's state matches.
    if (!(o instanceof CommentItemModel_)) return false;
    if (!super.equals(o)) return false;
    CommentItemModel_ that = (CommentItemModel_) o;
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
    if (isTopItem != that.isTopItem) {
      return false;
    }
    // Null-safe: both null counts as equal, exactly one null counts as a difference.
    if (groupComment != null ? !groupComment.equals(that.groupComment) : that.groupComment != null) {
      return false;
    }
    if (getUserUid() != null ? !getUserUid().equals(that.getUserUid()) : that.getUserUid() != null) {
      return false;
    }
    if ((imageLoader == null) != (that.imageLoader == null)) {
      return false;
    }
    if ((appHelper == null) != (that.appHelper == null)) {
      return false;
    }
    if (getGroupUsers() != null ? !getGroupUsers().equals(that.getGroupUsers()) : that.getGroupUsers() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field with factor 31, so models that are equal hash alike; for
    // example isTopItem true adds 1 at its step and false adds 0, and int overflow wraps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (isTopItem ? 1 : 0);
    result = 31 * result + (groupComment != null ? groupComment.hashCode() : 0);
    result = 31 * result + (getUserUid() != null ? getUserUid().hashCode() : 0);
    result = 31 * result + (imageLoader != null ? 1 : 0);
    result = 31 * result + (appHelper != null ? 1 : 0);
    result = 31 * result + (getGroupUsers() != null ? getGroupUsers().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints every data field and both helpers, but not the listeners, then appends the base
    // model's text.
    return "CommentItemModel_{"
        + "isTopItem=" + isTopItem
        + ", groupComment=" + groupComment
        + ", userUid=" + getUserUid()
        + ", imageLoader=" + imageLoader
        + ", appHelper=" + appHelper
        + ", groupUsers=" + getGroupUsers()
        + "}"
        + super.toString();
  }
}
