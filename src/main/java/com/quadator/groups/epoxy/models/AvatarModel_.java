/*
 * Wraps AvatarModel as an Epoxy GeneratedModel that holds an avatarInfo and an onClick lambda.
 * Each setter calls onMutation before storing the value through the parent's setter, and the id
 * and show overrides only narrow the return type so calls chain. Epoxy creates the Holder through
 * createNewHolder, calls handlePostBind after binding, and calls unbind and the visibility
 * methods, each of which also calls an optional listener. equals and hashCode feed Epoxy's
 * diffing, with callbacks counted only by whether they are set.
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

public class AvatarModel_ extends AvatarModel implements GeneratedModel<AvatarModel.Holder> {
  /**
   * Optional listener called after each bind; compared in equals only as set or unset.
   */
  private OnModelBoundListener<AvatarModel_, AvatarModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional listener called once the parent's unbind has run.
   */
  private OnModelUnboundListener<AvatarModel_, AvatarModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional listener for visibility state changes, called ahead of the parent.
   */
  private OnModelVisibilityStateChangedListener<AvatarModel_, AvatarModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional listener for visible-size changes, called ahead of the parent.
   */
  private OnModelVisibilityChangedListener<AvatarModel_, AvatarModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(EpoxyViewHolder holder, AvatarModel.Holder object, int position) {
  }

  @Override
  public void handlePostBind(AvatarModel.Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(AvatarModel.Holder holder) {
    // Parent first, listener second, so the listener never runs before the parent has unbound.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AvatarModel.Holder object) {
    // Listener first, then the parent, which is the opposite order to unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AvatarModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public AvatarModel_ avatarInfo(AvatarInfo avatarInfo) {
    // onMutation lets Epoxy refuse changes once the model belongs to a controller, so it must run
    // before the value is stored.
    onMutation();
    super.setAvatarInfo(avatarInfo);
    return this;
  }

  /**
   * The lambda is kept as given; only its null-ness affects equals and hashCode.
   */
  public AvatarModel_ onClick(Function0<Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  @Override
  public AvatarModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AvatarModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AvatarModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AvatarModel.Holder createNewHolder(ViewParent parent) {
    return new AvatarModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AvatarModel_)) return false;
    // The base model's own state must match before any field here is compared.
    if (!super.equals(o)) return false;
    AvatarModel_ that = (AvatarModel_) o;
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
    if (getAvatarInfo() != null ? !getAvatarInfo().equals(that.getAvatarInfo()) : that.getAvatarInfo() != null) {
      return false;
    }
    // Two different non-null click lambdas count as equal here, so changing only the handler is
    // not seen as a model change.
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Built with factor 31 over the same fields and null rules as equals; for example a base hash
    // r with only onClick set ends as 31 × (r × 31^5) + 1, with int wrap on overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAvatarInfo() != null ? getAvatarInfo().hashCode() : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only avatarInfo is printed, followed by the base model's text.
    return "AvatarModel_{"
        + "avatarInfo=" + getAvatarInfo()
        + "}"
        + super.toString();
  }
}
