/*
 * Extends MilestonePostModel with chainable setters and lifecycle hooks, so an Epoxy controller
 * can build a milestone post row, bind it and compare it with the previous build. Each setter
 * calls onMutation() before it writes a property, then returns this so calls can be chained. The
 * stored values feed equals and hashCode, which Epoxy uses to decide whether the row must be
 * rebound. Bind, unbind and visibility callbacks are passed to optional listeners held in the four
 * listener fields, and the base class also handles each event.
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
import com.quadator.groups.model.MilestoneFeedItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

public class MilestonePostModel_ extends MilestonePostModel
    implements GeneratedModel<MilestonePostModel.MilestonePostHolder> {
  /**
   * The four listener fields are optional and may stay null. Only whether each one is set takes
   * part in equals and hashCode, not which listener it is.
   */
  private OnModelBoundListener<MilestonePostModel_, MilestonePostModel.MilestonePostHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MilestonePostModel_, MilestonePostModel.MilestonePostHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MilestonePostModel_, MilestonePostModel.MilestonePostHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MilestonePostModel_, MilestonePostModel.MilestonePostHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * No step is needed before the base bind, so this hook does nothing.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder,
      final MilestonePostModel.MilestonePostHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final MilestonePostModel.MilestonePostHolder object, int position) {
    // Epoxy calls handlePostBind after bind, so the listener sees a holder that already shows this
    // model's data.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(MilestonePostModel.MilestonePostHolder object) {
    // The base unbind runs first, so the listener is told only after the holder has been cleared.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final MilestonePostModel.MilestonePostHolder object) {
    // The listener hears the new state before the base class reacts to it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public MilestonePostModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MilestonePostModel_, MilestonePostModel.MilestonePostHolder> listener) {
    // Epoxy's onMutation() rejects changes to a model that has already been added to a controller,
    // so every setter must be called while building, before the model is added.
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final MilestonePostModel.MilestonePostHolder object) {
    // As with the state listener, the listener runs before the base class gets the same
    // measurements.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public MilestonePostModel_ milestoneFeedItem(MilestoneFeedItem milestoneFeedItem) {
    onMutation();
    // equals compares the feed item by value, so passing a new but equal item on the next build
    // does not force a rebind.
    this.milestoneFeedItem = milestoneFeedItem;
    return this;
  }

  public MilestonePostModel_ onItemClick(Function1<? super FeedItem, Unit> onItemClick) {
    onMutation();
    // equals checks only whether this callback is present. Replacing one non-null lambda with
    // another therefore does not make the models differ.
    this.onItemClick = onItemClick;
    return this;
  }

  public MilestonePostModel_ onReactionLongClick(Function1<? super FeedItem, Unit> onReactionLongClick) {
    onMutation();
    // The value is stored through the base class setter and read back by equals through
    // getOnReactionLongClick().
    super.setOnReactionLongClick(onReactionLongClick);
    return this;
  }

  public MilestonePostModel_ onReactionClick(Function3<? super FeedItem, ? super String, ? super Boolean, Unit> onReactionClick) {
    onMutation();
    super.setOnReactionClick(onReactionClick);
    return this;
  }

  public MilestonePostModel_ appHelper(AppHelperInterface appHelper) {
    onMutation();
    this.appHelper = appHelper;
    return this;
  }

  public MilestonePostModel_ goalName(String goalName) {
    onMutation();
    super.setGoalName(goalName);
    return this;
  }

  public MilestonePostModel_ userUid(@NotNull String userUid) {
    // The parameter is marked not-null, but equals and hashCode still guard against a null from
    // getUserUid().
    onMutation();
    super.setUserUid(userUid);
    return this;
  }

  public MilestonePostModel_ groupUsers(@NotNull List<String> groupUsers) {
    onMutation();
    // The list is compared with List.equals, so the same users in a different order count as a
    // change.
    super.setGroupUsers(groupUsers);
    return this;
  }

  public MilestonePostModel_ isThreadScreen(boolean isThreadScreen) {
    onMutation();
    this.isThreadScreen = isThreadScreen;
    return this;
  }

  @Override
  public MilestonePostModel_ id(long id) {
    // This override only narrows the return type, so id() can be chained with the setters above.
    super.id(id);
    return this;
  }

  @Override
  public MilestonePostModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MilestonePostModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MilestonePostModel.MilestonePostHolder createNewHolder(ViewParent parent) {
    // Each call returns a fresh, empty holder, and parent is not used.
    return new MilestonePostModel.MilestonePostHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MilestonePostModel_)) {
      return false;
    }
    // The base class state must match before any field declared here is compared.
    if (!super.equals(o)) {
      return false;
    }
    MilestonePostModel_ that = (MilestonePostModel_) o;
    // Listeners and callbacks are compared by presence only. Two models whose onItemClick values
    // are different non-null lambdas are still equal.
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
    // This is a null-safe value comparison: two nulls match, and null against non-null does not.
    if (milestoneFeedItem != null ? !milestoneFeedItem.equals(that.milestoneFeedItem) : that.milestoneFeedItem != null) {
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
    if ((appHelper == null) != (that.appHelper == null)) {
      return false;
    }
    if (getGoalName() != null ? !getGoalName().equals(that.getGoalName()) : that.getGoalName() != null) {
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
    // Each step mirrors equals, so equal models hash alike. Callbacks add 1 or 0 depending on
    // whether they are set. For example, with base hash h and every field null or false, the
    // result is h·31^13, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (milestoneFeedItem != null ? milestoneFeedItem.hashCode() : 0);
    result = 31 * result + (onItemClick != null ? 1 : 0);
    result = 31 * result + (getOnReactionLongClick() != null ? 1 : 0);
    result = 31 * result + (getOnReactionClick() != null ? 1 : 0);
    result = 31 * result + (appHelper != null ? 1 : 0);
    result = 31 * result + (getGoalName() != null ? getGoalName().hashCode() : 0);
    result = 31 * result + (getUserUid() != null ? getUserUid().hashCode() : 0);
    result = 31 * result + (getGroupUsers() != null ? getGroupUsers().hashCode() : 0);
    result = 31 * result + (isThreadScreen ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Callbacks and listeners are left out, and the base description is appended after the closing
    // brace.
    return "MilestonePostModel_{" +
        "milestoneFeedItem=" + milestoneFeedItem +
        ", appHelper=" + appHelper +
        ", goalName=" + getGoalName() +
        ", userUid=" + getUserUid() +
        ", groupUsers=" + getGroupUsers() +
        ", isThreadScreen=" + isThreadScreen +
        "}" + super.toString();
  }
}
