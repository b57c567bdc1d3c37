/*
 * Carries a status post's display settings through chainable setters and relays bind, unbind and
 * visibility events to optional listeners. Every setter calls onMutation() before writing, either
 * to a field directly or through a parent setter, and returns this instance. Event handling is
 * split with the parent: the post-bind listener, the unbound listener and the two visibility
 * listeners wrap the parent's own hooks. equals and hashCode decide whether the list sees a
 * change: the item, both flags, the user id and the group list count by value, while the click
 * callbacks and the app helper count only by being present.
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
import com.quadator.groups.model.FeedItem;
import com.quadator.groups.model.StatusFeedItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

public class StatusPostModel_ extends StatusPostModel implements GeneratedModel<StatusPostModel.StatusPostHolder> {
  /**
   * Null until assigned, and a null listener makes its hook a no-op. Of the four, only the
   * visibility-state listener has a setter in this class.
   */
  private OnModelBoundListener<StatusPostModel_, StatusPostModel.StatusPostHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<StatusPostModel_, StatusPostModel.StatusPostHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<StatusPostModel_, StatusPostModel.StatusPostHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<StatusPostModel_, StatusPostModel.StatusPostHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Left empty, so nothing runs for this model just before the holder is bound.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final StatusPostModel.StatusPostHolder object,
      final int position) {

    // Default empty implementation
  }

  @Override
  public void handlePostBind(final StatusPostModel.StatusPostHolder object, int position) {
    // Runs after the bind and passes along the adapter position the view now holds.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(StatusPostModel.StatusPostHolder object) {
    // The parent's unbind runs before the listener is told, so the listener sees the holder after
    // that work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, StatusPostModel.StatusPostHolder object) {
    // Listener first, parent second; unbind uses the opposite order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Register a listener that will be triggered when the visiblity state of this model's view is changed. Recyclerview
   * can recycle views so this method might be called multiple times with the same view. Use this method instead of
   * onBind and onUnbind if you want to change something based on only whether the view is visible or not, without
   * caring about the bind state of the view. <p>
   * Note that this is triggered whenever the visibility state changes regardless of whether it is attached to the
   * window.
   */
  public StatusPostModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StatusPostModel_, StatusPostModel.StatusPostHolder> onVisibilityStateChanged) {
    // Replaces any earlier listener, and null turns the callback off. The mutation check runs
    // before the field changes.
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, StatusPostModel.StatusPostHolder object) {
    // The four measurements go unchanged to the listener and then to the parent.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public StatusPostModel_ statusFeedItem(StatusFeedItem statusFeedItem) {
    // The status item takes part in equals and hashCode by value, so its own equals decides
    // whether the model counts as changed.
    onMutation();
    this.statusFeedItem = statusFeedItem;
    return this;
  }

  public StatusPostModel_ onItemClick(Function1<? super FeedItem, Unit> onItemClick) {
    // Only whether a handler is set matters to equals, so swapping in a new lambda leaves the
    // model equal to the old one.
    onMutation();
    this.onItemClick = onItemClick;
    return this;
  }

  public StatusPostModel_ showCommentBubble(boolean showCommentBubble) {
    // The bubble flag is compared by value and also printed by toString.
    onMutation();
    super.setShowCommentBubble(showCommentBubble);
    return this;
  }

  public StatusPostModel_ onReactionLongClick(Function1<? super FeedItem, Unit> onReactionLongClick) {
    onMutation();
    super.setOnReactionLongClick(onReactionLongClick);
    return this;
  }

  public StatusPostModel_ onReactionClick(Function3<? super FeedItem, ? super String, ? super Boolean, Unit> onReactionClick) {
    onMutation();
    super.setOnReactionClick(onReactionClick);
    return this;
  }

  /**
   * Like the callbacks, the helper counts in equals only by being null or not, yet toString prints
   * it.
   */
  public StatusPostModel_ appHelper(AppHelperInterface appHelper) {
    onMutation();
    this.appHelper = appHelper;
    return this;
  }

  /**
   * Takes a status item rather than the wider FeedItem that the reaction callbacks receive.
   */
  public StatusPostModel_ onStatusClick(Function1<? super StatusFeedItem, Unit> onStatusClick) {
    onMutation();
    super.setOnStatusClick(onStatusClick);
    return this;
  }

  public StatusPostModel_ userUid(@NotNull String userUid) {
    onMutation();
    super.setUserUid(userUid);
    return this;
  }

  /**
   * Compared with the list's own equals, which for standard List implementations depends on
   * element order.
   */
  public StatusPostModel_ groupUsers(@NotNull List<String> groupUsers) {
    onMutation();
    super.setGroupUsers(groupUsers);
    return this;
  }

  public StatusPostModel_ isThreadScreen(boolean isThreadScreen) {
    onMutation();
    this.isThreadScreen = isThreadScreen;
    return this;
  }

  /**
   * No mutation check is added here; both id overloads and show delegate to the parent and only
   * change the return type.
   */
  @Override
  public StatusPostModel_ id(long id) {
    super.id(id);
    return this;
  }

  public StatusPostModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public StatusPostModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StatusPostHolder createNewHolder(ViewParent parent) {
    return new StatusPostHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // A model of another class, such as RecapPostModel_, never matches, even with the same id.
    if (!(o instanceof StatusPostModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    StatusPostModel_ that = (StatusPostModel_) o;
    // These null-ness checks make a model with a listener differ from one without, but not from
    // one with a different listener.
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
    if (statusFeedItem != null ? !statusFeedItem.equals(that.statusFeedItem) : that.statusFeedItem != null) {
      return false;
    }
    if ((onItemClick == null) != (that.onItemClick == null)) {
      return false;
    }
    if (getShowCommentBubble() != that.getShowCommentBubble()) {
      return false;
    }
    if ((getOnReactionLongClick() == null) != (that.getOnReactionLongClick() == null)) {
      return false;
    }
    if ((getOnReactionClick() == null) != (that.getOnReactionClick() == null)) {
      return false;
    }
    // appHelper is the one non-callback field compared only by presence.
    if ((appHelper == null) != (that.appHelper == null)) {
      return false;
    }
    if ((getOnStatusClick() == null) != (that.getOnStatusClick() == null)) {
      return false;
    }
    if (getUserUid() != null ? !getUserUid().equals(that.getUserUid()) : that.getUserUid() != null) {
      return false;
    }
    if (getGroupUsers() != null ? !getGroupUsers().equals(that.getGroupUsers()) : that.getGroupUsers() != null) {
      return false;
    }
    if (isThreadScreen != that.isThreadScreen) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same fields in the same order as equals, and int arithmetic wraps on overflow.
    // Example: with parent hash h and none of the four listeners set, the value is 31^4*h after
    // them, then 31 times that plus statusFeedItem.hashCode().
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (statusFeedItem != null ? statusFeedItem.hashCode() : 0);
    _result = 31 * _result + (onItemClick != null ? 1 : 0);
    _result = 31 * _result + (getShowCommentBubble() ? 1 : 0);
    _result = 31 * _result + (getOnReactionLongClick() != null ? 1 : 0);
    _result = 31 * _result + (getOnReactionClick() != null ? 1 : 0);
    _result = 31 * _result + (appHelper != null ? 1 : 0);
    _result = 31 * _result + (getOnStatusClick() != null ? 1 : 0);
    _result = 31 * _result + (getUserUid() != null ? getUserUid().hashCode() : 0);
    _result = 31 * _result + (getGroupUsers() != null ? getGroupUsers().hashCode() : 0);
    _result = 31 * _result + (isThreadScreen ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Callbacks are left out but appHelper is printed, and the parent's text follows the closing
    // brace.
    return "StatusPostModel_{"
        + "statusFeedItem=" + statusFeedItem
        + ", showCommentBubble=" + getShowCommentBubble()
        + ", appHelper=" + appHelper
        + ", userUid=" + getUserUid()
        + ", groupUsers=" + getGroupUsers()
        + ", isThreadScreen=" + isThreadScreen
        + "}"
        + super.toString();
  }
}
