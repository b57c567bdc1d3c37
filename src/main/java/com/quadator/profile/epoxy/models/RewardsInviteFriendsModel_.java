/*
 * Builds the invite-friends rewards row for an Epoxy list; its only data is the invite callback,
 * set through a chained setter on the RewardsInviteFriendsModel base. Epoxy creates the holder and
 * then calls the bind, visibility and unbind hooks, each of which passes the event to an optional
 * listener when one is set. No field is compared by value. Two instances therefore differ in
 * equals and hashCode only through the base model's comparison and through which callbacks are
 * present.
 */
package com.quadator.profile.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class RewardsInviteFriendsModel_ extends RewardsInviteFriendsModel
    implements GeneratedModel<RewardsInviteFriendsModel.RewardsInviteFriendsViewHolder> {
  /**
   * Optional post-bind callback; like the other three listeners it is compared only by presence.
   */
  private OnModelBoundListener<RewardsInviteFriendsModel_, RewardsInviteFriendsModel.RewardsInviteFriendsViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RewardsInviteFriendsModel_, RewardsInviteFriendsModel.RewardsInviteFriendsViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RewardsInviteFriendsModel_, RewardsInviteFriendsModel.RewardsInviteFriendsViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RewardsInviteFriendsModel_, RewardsInviteFriendsModel.RewardsInviteFriendsViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Returns this type so that id can be chained with onInviteClick.
   */
  @Override
  public RewardsInviteFriendsModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  public RewardsInviteFriendsModel_ onInviteClick(Function0<Unit> onInviteClick) {
    // onMutation comes first so that Epoxy's checks can catch a change to a model already given to
    // its controller.
    onMutation();
    super.setOnInviteClick(onInviteClick);
    return this;
  }

  /**
   * Nothing runs before the bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final RewardsInviteFriendsModel.RewardsInviteFriendsViewHolder object, final int position) {
  }

  @Override
  public void handlePostBind(
      final RewardsInviteFriendsModel.RewardsInviteFriendsViewHolder object, final int position) {
    // Called after the base bind, with the adapter position passed through.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public RewardsInviteFriendsModel.RewardsInviteFriendsViewHolder createNewHolder(
      ViewParent parent) {
    // The parent is ignored, and each call returns a new holder.
    return new RewardsInviteFriendsModel.RewardsInviteFriendsViewHolder();
  }

  @Override
  public RewardsInviteFriendsModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RewardsInviteFriendsModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      RewardsInviteFriendsModel.RewardsInviteFriendsViewHolder object) {
    // The listener is told first, then the base model handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      RewardsInviteFriendsModel.RewardsInviteFriendsViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void unbind(RewardsInviteFriendsModel.RewardsInviteFriendsViewHolder holder) {
    // The base unbind runs first, then the listener, the reverse of the visibility hooks.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RewardsInviteFriendsModel_)) return false;
    if (!super.equals(o)) return false;
    RewardsInviteFriendsModel_ that = (RewardsInviteFriendsModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Only the presence of the invite callback counts, so replacing one lambda with another leaves
    // the model equal and Epoxy sees no change for that row.
    if ((getOnInviteClick() == null) != (that.getOnInviteClick() == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with a base hash h, no listeners and an invite callback set, the four listener
    // steps give h·31^4. The last step then gives h·31^5 + 1, wrapping on overflow; without the
    // callback the result would be h·31^5.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOnInviteClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // No fields of its own are printed, so the text is an empty brace pair followed by the base
    // model's text.
    return "RewardsInviteFriendsModel_{" +
        "}" + super.toString();
  }
}
