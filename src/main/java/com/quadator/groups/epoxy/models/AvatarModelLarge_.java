/*
 * Wraps AvatarModelLarge as an Epoxy GeneratedModel so it can be built with chained calls and
 * diffed by Epoxy. The avatarInfo, onClick and userUid setters each call onMutation before storing
 * through the parent's setters, and the id and show overrides return this class so chains keep
 * their type. Epoxy drives the rest: createNewHolder makes an empty Holder, handlePostBind runs
 * after a bind, and unbind and the two visibility callbacks call an optional listener as well as
 * the parent. equals and hashCode decide whether Epoxy treats the model as changed, comparing
 * callbacks only by whether they are null.
 */
package com.quadator.groups.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class AvatarModelLarge_ extends AvatarModelLarge implements GeneratedModel<AvatarModelLarge.Holder> {
  /**
   * Optional callback for the end of each bind; when null nothing is called, and equals and
   * hashCode see only whether it is null.
   */
  private OnModelBoundListener<AvatarModelLarge_, AvatarModelLarge.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback for the end of unbind, checked for null before each use.
   */
  private OnModelUnboundListener<AvatarModelLarge_, AvatarModelLarge.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional callback for visibility state changes; it is called before the parent's handler.
   */
  private OnModelVisibilityStateChangedListener<AvatarModelLarge_, AvatarModelLarge.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional callback for visible-size changes, given both the percentages and the pixel sizes.
   */
  private OnModelVisibilityChangedListener<AvatarModelLarge_, AvatarModelLarge.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(EpoxyViewHolder holder, AvatarModelLarge.Holder object, int position) {
  }

  /**
   * Runs after Epoxy has bound the holder; the listener gets this model, the holder and the
   * adapter position.
   */
  @Override
  public void handlePostBind(AvatarModelLarge.Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(AvatarModelLarge.Holder holder) {
    // The parent's unbind finishes before the listener is told, so the listener sees the holder
    // after the parent's cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AvatarModelLarge.Holder object) {
    // The listener is called before the parent's handler, the reverse of the order used in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AvatarModelLarge.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public AvatarModelLarge_ avatarInfo(AvatarInfo avatarInfo) {
    // onMutation comes before the store so Epoxy can reject a change to a model that is already
    // added to a controller.
    onMutation();
    super.setAvatarInfo(avatarInfo);
    return this;
  }

  /**
   * Since equals compares onClick only by null-ness, replacing one non-null lambda with another
   * does not make the model differ, and Epoxy will not rebind for that change alone.
   */
  public AvatarModelLarge_ onClick(Function0<Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  public AvatarModelLarge_ userUid(String userUid) {
    onMutation();
    super.setUserUid(userUid);
    return this;
  }

  @Override
  public AvatarModelLarge_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AvatarModelLarge_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AvatarModelLarge_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AvatarModelLarge.Holder createNewHolder(ViewParent parent) {
    return new AvatarModelLarge.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only another AvatarModelLarge_ can match, so an AvatarModel_ with the same avatarInfo is
    // never equal.
    if (!(o instanceof AvatarModelLarge_)) return false;
    if (!super.equals(o)) return false;
    AvatarModelLarge_ that = (AvatarModelLarge_) o;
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
    // Null-safe check: two null values count as equal and a single null counts as a difference.
    if (getAvatarInfo() != null ? !getAvatarInfo().equals(that.getAvatarInfo()) : that.getAvatarInfo() != null) {
      return false;
    }
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    if (getUserUid() != null ? !getUserUid().equals(that.getUserUid()) : that.getUserUid() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds that field's share, in the same order and with the same
    // null rules as equals, so equal models hash alike; a set onClick adds 1 at its step, and int
    // overflow wraps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAvatarInfo() != null ? getAvatarInfo().hashCode() : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    result = 31 * result + (getUserUid() != null ? getUserUid().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // onClick and the listeners are left out, and the base model's text follows the closing brace.
    return "AvatarModelLarge_{"
        + "avatarInfo=" + getAvatarInfo()
        + ", userUid=" + getUserUid()
        + "}"
        + super.toString();
  }
}
