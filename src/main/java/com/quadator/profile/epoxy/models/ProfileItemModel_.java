/*
 * Presents one ProfileItem row as an Epoxy model carrying the item, a divider flag, a margin,
 * notification dot data and a click callback. profileItem and margin are written straight to
 * fields, while the other setters go through superclass setters. Every setter calls onMutation()
 * first and returns this for chaining. Epoxy gets a fresh ProfileItemModel.Holder from
 * createNewHolder and routes bind, unbind and visibility callbacks through this class to any
 * listener that is set. equals and hashCode decide when Epoxy's diff rebinds a row.
 */
package com.quadator.profile.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.planner.api.data.remote.NotificationDotData;
import com.quadator.profile.api.data.local.ProfileItem;
import com.quadator.profile.data.local.ActionMargin;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ProfileItemModel_ extends com.quadator.profile.epoxy.models.ProfileItemModel
    implements GeneratedModel<ProfileItemModel.Holder> {
  /**
   * Optional callbacks, null unless assigned; each forwarding method below skips a null listener.
   */
  private OnModelBoundListener<ProfileItemModel_, ProfileItemModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ProfileItemModel_, ProfileItemModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ProfileItemModel_, ProfileItemModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ProfileItemModel_, ProfileItemModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ProfileItemModel_() {
    super();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder_epoxyGeneratedModel, final ProfileItemModel.Holder object, final int position) {
  }

  @Override
  public void handlePostBind(final ProfileItemModel.Holder object, int position) {
    // This runs after the superclass bind, so the listener receives a holder already filled with
    // the current item, divider, margin and notification data.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(final ProfileItemModel.Holder object) {
    // The superclass unbinds before the listener is told, so the listener sees the holder after
    // that cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ProfileItemModel.Holder object) {
    // The listener hears the new visibility state before the superclass handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProfileItemModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * The field is assigned directly rather than through a setter. Because equals uses
   * ProfileItem.equals, passing a new item that is equal by value does not cause a rebind.
   */
  public ProfileItemModel_ profileItem(ProfileItem profileItem) {
    onMutation();
    this.profileItem = profileItem;
    return this;
  }

  public ProfileItemModel_ showDivider(boolean showDivider) {
    onMutation();
    super.setShowDivider(showDivider);
    return this;
  }

  public ProfileItemModel_ margin(ActionMargin margin) {
    onMutation();
    this.margin = margin;
    return this;
  }

  /**
   * In equals the list is compared with List.equals, element by element and in order. A new list
   * with the same elements in the same order therefore counts as unchanged, while the same
   * elements in a different order count as a change.
   */
  public ProfileItemModel_ notificationData(
      List<NotificationDotData.TabData> notificationData) {
    onMutation();
    super.setNotificationData(notificationData);
    return this;
  }

  /**
   * The click callback is compared only by presence, so swapping one lambda for another does not
   * mark the model as changed; the row keeps whichever function was set last.
   */
  public ProfileItemModel_ onClick(Function1<? super ProfileItem, Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  @Override
  public ProfileItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProfileItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProfileItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProfileItemModel.Holder createNewHolder(ViewParent parent) {
    // A new empty holder is made for each view Epoxy creates; the parent argument is not used.
    return new ProfileItemModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ProfileItemModel_)) return false;
    if (!super.equals(o)) return false;
    ProfileItemModel_ that = (ProfileItemModel_) o;
    // Listeners count toward equality only by being set or unset, not by identity.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Each nullable field is compared null-safely: null equals only null, and otherwise the
    // field's own equals decides.
    if (profileItem != null ? !profileItem.equals(that.profileItem) : that.profileItem != null) return false;
    if (getShowDivider() != that.getShowDivider()) return false;
    if (margin != null ? !margin.equals(that.margin) : that.margin != null) return false;
    if (getNotificationData() != null ? !getNotificationData().equals(that.getNotificationData()) : that.getNotificationData() != null) return false;
    // As with the listeners, only whether a click callback is set matters here.
    if ((getOnClick() == null) != (that.getOnClick() == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Fields are folded in the same order as in equals, using result = 31 * result + value. A null
    // field or an unset callback adds 0, and a set callback adds 1, so two models that are equal
    // by the rules above always get the same hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (profileItem != null ? profileItem.hashCode() : 0);
    result = 31 * result + (getShowDivider() ? 1 : 0);
    result = 31 * result + (margin != null ? margin.hashCode() : 0);
    result = 31 * result + (getNotificationData() != null ? getNotificationData().hashCode() : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The click callback and listeners are not printed; the superclass string follows the closing
    // brace.
    return "ProfileItemModel_{"
        + "profileItem=" + profileItem
        + ", showDivider=" + getShowDivider()
        + ", margin=" + margin
        + ", notificationData=" + getNotificationData()
        + "}"
        + super.toString();
  }
}
