/*
 * Extends AchieversCardBlockModel with Epoxy model plumbing: chainable setters for the card's data
 * and callbacks, optional listeners forwarded on bind, unbind and visibility events, and
 * equals/hashCode that Epoxy uses to decide whether the model changed. Each data setter calls
 * onMutation before writing and returns this, so the model can be configured in one chain.
 * Callback-like fields count toward equality only by being null or not, so swapping one lambda for
 * another does not register as a change.
 */
package com.quadator.presubscription.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.entitiesModule.preSubscriptionModel.ExtraBlockInfo;
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Result;
import com.quadator.presubscription.controller.AchieversCardItemController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class AchieversCardBlockModel_ extends AchieversCardBlockModel implements GeneratedModel<AchieversCardBlockModel.AchieversCardBlockViewHolder> {
  /**
   * Optional listener called after each bind; only whether it is set, not which listener it is,
   * affects equals and hashCode.
   */
  private OnModelBoundListener<AchieversCardBlockModel_, AchieversCardBlockViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AchieversCardBlockModel_, AchieversCardBlockViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AchieversCardBlockModel_, AchieversCardBlockViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AchieversCardBlockModel_, AchieversCardBlockViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * No work is done before bind for this model.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder_, AchieversCardBlockViewHolder object,
      int position_) {
  }

  @Override
  public void handlePostBind(AchieversCardBlockViewHolder holder_, int position_) {
    // The listener is called only when one is registered, and it receives the model, the holder
    // and the adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder_, position_);
    }
  }

  @Override
  public void unbind(AchieversCardBlockViewHolder holder) {
    // The parent's unbind runs first, so the unbound listener is called after the parent has
    // finished its own cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      AchieversCardBlockViewHolder holder) {
    // Here the listener runs before the parent handler, the reverse of the order used in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalHeightVisible, int totalWidthVisible, AchieversCardBlockViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, holder);
  }

  public AchieversCardBlockModel_ achieversList(Result achieversList) {
    // onMutation has to come before the write, because Epoxy uses it to reject changes to a model
    // that has already been added to a controller.
    onMutation();
    this.achieversList = achieversList;
    return this;
  }

  public AchieversCardBlockModel_ imageLoader(ImageLoader imageLoader) {
    onMutation();
    this.imageLoader = imageLoader;
    return this;
  }

  public AchieversCardBlockModel_ onAchieverCTAClick(
      Function2<? super ExtraBlockInfo, ? super String, Unit> onAchieverCTAClick) {
    onMutation();
    // These three values are written through the parent's setters and read back through its
    // getters in equals, hashCode and toString.
    super.setOnAchieverCTAClick(onAchieverCTAClick);
    return this;
  }

  public AchieversCardBlockModel_ achieverCardController(AchieversCardItemController achieverCardController) {
    onMutation();
    super.setAchieverCardController(achieverCardController);
    return this;
  }

  public AchieversCardBlockModel_ versionType(String versionType) {
    onMutation();
    super.setVersionType(versionType);
    return this;
  }

  @Override
  public AchieversCardBlockModel_ id(long id) {
    // The id and show overrides only narrow the return type, so they can sit in the same chain as
    // the data setters.
    super.id(id);
    return this;
  }

  @Override
  public AchieversCardBlockModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AchieversCardBlockModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AchieversCardBlockViewHolder createNewHolder(ViewParent parent) {
    return new AchieversCardBlockViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AchieversCardBlockModel_)) return false;
    // The parent comparison runs first and covers base model state such as id, before the
    // per-field checks below.
    if (!super.equals(o)) return false;
    AchieversCardBlockModel_ that = (AchieversCardBlockModel_) o;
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
    // achieversList is compared by value, but imageLoader and the click callback only by whether
    // each is null. Two models with different loaders and the same list are therefore equal, and a
    // loader change alone does not count as a model change.
    if (achieversList != null ? !achieversList.equals(that.achieversList) : that.achieversList != null) {
      return false;
    }
    if ((imageLoader == null) != (that.imageLoader == null)) {
      return false;
    }
    if ((getOnAchieverCTAClick() == null) != (that.getOnAchieverCTAClick() == null)) {
      return false;
    }
    if (getAchieverCardController() != null ? !getAchieverCardController().equals(that.getAchieverCardController()) : that.getAchieverCardController() != null) {
      return false;
    }
    if (getVersionType() != null ? !getVersionType().equals(that.getVersionType()) : that.getVersionType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models hash alike: each field is folded in with multiplier 31,
    // and presence-only fields add 1 or 0. For example, with h from super and only the bound
    // listener set, the next step gives 31*h + 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (achieversList != null ? achieversList.hashCode() : 0);
    result = 31 * result + (imageLoader != null ? 1 : 0);
    result = 31 * result + (getOnAchieverCTAClick() != null ? 1 : 0);
    result = 31 * result + (getAchieverCardController() != null ? getAchieverCardController().hashCode() : 0);
    result = 31 * result + (getVersionType() != null ? getVersionType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listener fields and the click callback are left out, and the parent's text is appended after
    // the closing brace.
    return "AchieversCardBlockModel_{" +
        "achieversList=" + achieversList +
        ", imageLoader=" + imageLoader +
        ", achieverCardController=" + getAchieverCardController() +
        ", versionType=" + getVersionType() +
        "}" + super.toString();
  }
}
