/*
 * Wraps a recap post's display model with chainable setters, bind, unbind and visibility hooks,
 * and value equality for list diffing. Each setter runs onMutation() and then writes a field or
 * calls a parent setter, returning the same instance so calls can be chained. The parent class
 * does the binding work, and this class only forwards lifecycle events to the optional listeners
 * held in its four fields. equals and hashCode compare data by value but callbacks and listeners
 * only by whether they are set, so two models that differ only in their lambdas count as the same.
 */
package com.quadator.groups.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.groups.model.FeedItem;
import com.quadator.groups.model.RecapFeedItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

public class RecapPostModel_ extends RecapPostModel implements GeneratedModel<RecapPostModel.RecapPostHolder> {
  /**
   * Each listener is null until assigned, and a null listener turns its hook into a no-op. Of the
   * four, only the visibility-state listener has a setter in this class.
   */
  private OnModelBoundListener<RecapPostModel_, RecapPostModel.RecapPostHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RecapPostModel_, RecapPostModel.RecapPostHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RecapPostModel_, RecapPostModel.RecapPostHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RecapPostModel_, RecapPostModel.RecapPostHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Nothing happens before bind; the bound listener fires only afterwards, in handlePostBind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RecapPostModel.RecapPostHolder object,
      final int position) {

    // Default empty implementation
  }

  @Override
  public void handlePostBind(final RecapPostModel.RecapPostHolder object, int position) {
    // Runs after the view is bound, so a listener sees the holder already filled in; with no
    // listener this does nothing.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(RecapPostModel.RecapPostHolder object) {
    // The parent's unbind work runs first, so the unbound listener receives the holder after that
    // work is done.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RecapPostModel.RecapPostHolder object) {
    // The listener runs before the parent's own handling, which is the reverse of the order used
    // in unbind.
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
  public RecapPostModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RecapPostModel_, RecapPostModel.RecapPostHolder> onVisibilityStateChanged) {
    // onMutation() comes before the write so the mutation check sees the model before it changes;
    // passing null removes the listener.
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, RecapPostModel.RecapPostHolder object) {
    // Same order as the visibility-state hook: the listener first, then the parent.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public RecapPostModel_ recapFeedItem(RecapFeedItem recapFeedItem) {
    // Compared by value in equals and hashCode, so a recap item whose own equals differs marks
    // this model as changed.
    onMutation();
    this.recapFeedItem = recapFeedItem;
    return this;
  }

  /**
   * Stored directly, but equals only checks whether a click handler is set, so replacing one
   * lambda with another does not count as a change.
   */
  public RecapPostModel_ onItemClick(Function1<? super FeedItem, Unit> onItemClick) {
    onMutation();
    this.onItemClick = onItemClick;
    return this;
  }

  /**
   * This callback and the next two go through parent setters; like onItemClick, they count in
   * equals only as set or not set.
   */
  public RecapPostModel_ onReactionLongClick(Function1<? super FeedItem, Unit> onReactionLongClick) {
    onMutation();
    super.setOnReactionLongClick(onReactionLongClick);
    return this;
  }

  public RecapPostModel_ onReactionClick(Function3<? super FeedItem, ? super String, ? super Boolean, Unit> onReactionClick) {
    onMutation();
    super.setOnReactionClick(onReactionClick);
    return this;
  }

  public RecapPostModel_ onLeaderboardClick(Function1<? super RecapFeedItem, Unit> onLeaderboardClick) {
    onMutation();
    super.setOnLeaderboardClick(onLeaderboardClick);
    return this;
  }

  /**
   * userUid and groupUsers are compared by value. The list's own equals decides, so for standard
   * List implementations the same IDs in a different order are unequal.
   */
  public RecapPostModel_ userUid(@NotNull String userUid) {
    onMutation();
    super.setUserUid(userUid);
    return this;
  }

  public RecapPostModel_ groupUsers(@NotNull List<String> groupUsers) {
    onMutation();
    super.setGroupUsers(groupUsers);
    return this;
  }

  public RecapPostModel_ isThreadScreen(boolean isThreadScreen) {
    onMutation();
    this.isThreadScreen = isThreadScreen;
    return this;
  }

  /**
   * The id and show overrides add no onMutation() call; they only narrow the return type for
   * chaining while the parent methods do the work.
   */
  @Override
  public RecapPostModel_ id(long id) {
    super.id(id);
    return this;
  }

  public RecapPostModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public RecapPostModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The parent view is ignored; the holder starts empty and is attached to its view later by the
   * framework.
   */
  @Override
  public RecapPostHolder createNewHolder(ViewParent parent) {
    return new RecapPostHolder();
  }

  @Override
  public boolean equals(Object o) {
    // The identity and class checks come before the parent's equals and the field-by-field
    // comparisons.
    if (this == o) {
      return true;
    }
    if (!(o instanceof RecapPostModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RecapPostModel_ that = (RecapPostModel_) o;
    // Listeners and callbacks compare only by null-ness, so two models that each hold a different
    // listener are equal here.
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
    if (recapFeedItem != null ? !recapFeedItem.equals(that.recapFeedItem) : that.recapFeedItem != null) {
      return false;
    }
    if ((onItemClick == null) != (that.onItemClick == null)) {
      return false;
    }
    if ((getOnReactionLongClick() == null) != (that.getOnReactionLongClick() == null)) {
      return false;
    }
    if ((getOnReactionClick() == null) != (that.getOnReactionClick() == null)) {
      return false;
    }
    if ((getOnLeaderboardClick() == null) != (that.getOnLeaderboardClick() == null)) {
      return false;
    }
    // showPostFooterView has no setter in this class but is still compared, read through its
    // getter.
    if (getShowPostFooterView() != that.getShowPostFooterView()) {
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
    // Mirrors equals field for field so equal models hash the same; a set callback adds 1 and an
    // unset one adds 0. Example: from a parent hash h with only the first listener set, the first
    // two steps give 31*h + 1, then 31*(31*h + 1).
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (recapFeedItem != null ? recapFeedItem.hashCode() : 0);
    _result = 31 * _result + (onItemClick != null ? 1 : 0);
    _result = 31 * _result + (getOnReactionLongClick() != null ? 1 : 0);
    _result = 31 * _result + (getOnReactionClick() != null ? 1 : 0);
    _result = 31 * _result + (getOnLeaderboardClick() != null ? 1 : 0);
    _result = 31 * _result + (getShowPostFooterView() ? 1 : 0);
    _result = 31 * _result + (getUserUid() != null ? getUserUid().hashCode() : 0);
    _result = 31 * _result + (getGroupUsers() != null ? getGroupUsers().hashCode() : 0);
    _result = 31 * _result + (isThreadScreen ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Callbacks and listeners are left out, and the parent's text is appended after the closing
    // brace.
    return "RecapPostModel_{"
        + "recapFeedItem=" + recapFeedItem
        + ", showPostFooterView=" + getShowPostFooterView()
        + ", userUid=" + getUserUid()
        + ", groupUsers=" + getGroupUsers()
        + ", isThreadScreen=" + isThreadScreen
        + "}"
        + super.toString();
  }
}
