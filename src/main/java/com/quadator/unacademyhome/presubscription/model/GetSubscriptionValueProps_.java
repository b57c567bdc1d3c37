/*
 * Extends GetSubscriptionValueProps with chainable setters, a holder factory and value-based
 * equals and hashCode, so an Epoxy controller can add, diff and bind the subscription value-props
 * block. Each setter calls onMutation before writing its property and returns this, so calls chain
 * while the controller builds models. addTo registers the model for debug validation, and the pre-
 * and post-bind hooks then check that its state still matches what was recorded at add time.
 * Optional bound, unbound and visibility listeners run around the parent's own handling, and
 * equals and hashCode decide whether Epoxy must rebind the view.
 */
package com.quadator.unacademyhome.presubscription.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.welcomeModel.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class GetSubscriptionValueProps_ extends GetSubscriptionValueProps
    implements GeneratedModel<GetSubscriptionValueProps.GetSubHolder> {
  /**
   * Optional callback run after each bind; equals and hashCode count only whether it is set, not
   * which listener it is.
   */
  private OnModelBoundListener<GetSubscriptionValueProps_, GetSubscriptionValueProps.GetSubHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<GetSubscriptionValueProps_, GetSubscriptionValueProps.GetSubHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Notified of visibility state changes before the parent class handles the same change.
   */
  private OnModelVisibilityStateChangedListener<GetSubscriptionValueProps_, GetSubscriptionValueProps.GetSubHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<GetSubscriptionValueProps_, GetSubscriptionValueProps.GetSubHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public EpoxyModel id(long id) {
    // Routes the EpoxyModel override through id_5, so both entry points reach super.id by one
    // path.
    id_5(id);
    return this;
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void addTo(EpoxyController controller) {
    // The parent must attach the model to the controller first; addWithDebugValidation then
    // records its state for the bind-time checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final GetSubscriptionValueProps.GetSubHolder object, final int position) {
    // Runs before the view is bound: if a setter was called after addTo, the state differs from
    // the recorded one and Epoxy reports this message with the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final GetSubscriptionValueProps.GetSubHolder object,
      final int position) {
    // The listener sees the holder after binding, and the check that follows also catches the
    // listener itself changing the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public GetSubscriptionValueProps_ shouldFreeTrialButtonVisible(boolean shouldFreeTrialButtonVisible) {
    // onMutation runs before the write, so Epoxy can reject a change to a model that is already in
    // a controller.
    onMutation();
    super.setShouldFreeTrialButtonVisible(shouldFreeTrialButtonVisible);
    return this;
  }

  public GetSubscriptionValueProps_ valuePropsData(Result valuePropsData) {
    onMutation();
    // Unlike the other properties, this one is written straight to the inherited field rather than
    // through a parent setter.
    this.valuePropsData = valuePropsData;
    return this;
  }

  public GetSubscriptionValueProps_ getSub(Function0<Unit> getSub) {
    onMutation();
    super.setGetSub(getSub);
    return this;
  }

  public GetSubscriptionValueProps_ canShowTalkToQuadator(boolean canShowTalkToQuadator) {
    onMutation();
    super.setCanShowTalkToQuadator(canShowTalkToQuadator);
    return this;
  }

  public GetSubscriptionValueProps_ gotoTalkToUA(Function0<Unit> gotoTalkToUA) {
    onMutation();
    super.setGotoTalkToUA(gotoTalkToUA);
    return this;
  }

  public GetSubscriptionValueProps_ getSubCtaText(String getSubCtaText) {
    onMutation();
    super.setGetSubCtaText(getSubCtaText);
    return this;
  }

  public GetSubscriptionValueProps_ onCloseActivity(Function0<Unit> onCloseActivity) {
    onMutation();
    super.setOnCloseActivity(onCloseActivity);
    return this;
  }

  public GetSubscriptionValueProps_ freeTrialExpVersion(String freeTrialExpVersion) {
    onMutation();
    super.setFreeTrialExpVersion(freeTrialExpVersion);
    return this;
  }

  public GetSubscriptionValueProps_ onTryQuadatorClick(Function0<Unit> onTryQuadatorClick) {
    onMutation();
    super.setOnTryQuadatorClick(onTryQuadatorClick);
    return this;
  }

  public GetSubscriptionValueProps_ tryFreeBtnLoadingState(boolean tryFreeBtnLoadingState) {
    onMutation();
    super.setTryFreeBtnLoadingState(tryFreeBtnLoadingState);
    return this;
  }

  @Override
  public void unbind(GetSubscriptionValueProps.GetSubHolder holder) {
    // The parent's unbind finishes before the listener is told, so the listener sees the holder in
    // its unbound state.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GetSubscriptionValueProps.GetSubHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GetSubscriptionValueProps.GetSubHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * Returns the concrete type so chained setters still compile after a numeric id is set.
   */
  public GetSubscriptionValueProps_ id_5(long id) {
    super.id(id);
    return this;
  }

  public GetSubscriptionValueProps_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public GetSubHolder createNewHolder(ViewParent parent) {
    // The parent view is not used; each call returns a new, empty holder for Epoxy to fill when it
    // binds.
    return new GetSubHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GetSubscriptionValueProps_)) return false;
    // The base model comparison runs first, so models with different ids never match, whatever
    // their properties.
    if (!super.equals(o)) return false;
    GetSubscriptionValueProps_ that = (GetSubscriptionValueProps_) o;
    // Listeners count only by presence: two models holding different non-null listeners still
    // compare equal here.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (getShouldFreeTrialButtonVisible() != that.getShouldFreeTrialButtonVisible()) return false;
    if (valuePropsData != null ? !valuePropsData.equals(that.valuePropsData) : that.valuePropsData != null) return false;
    // getSub, gotoTalkToUA and onTryQuadatorClick go through equals, which for lambdas is usually
    // identity. A fresh lambda on each build therefore makes the models unequal and forces a
    // rebind.
    if (getGetSub() != null ? !getGetSub().equals(that.getGetSub()) : that.getGetSub() != null) return false;
    if (getCanShowTalkToQuadator() != that.getCanShowTalkToQuadator()) return false;
    if (getGotoTalkToUA() != null ? !getGotoTalkToUA().equals(that.getGotoTalkToUA()) : that.getGotoTalkToUA() != null) return false;
    if (getGetSubCtaText() != null ? !getGetSubCtaText().equals(that.getGetSubCtaText()) : that.getGetSubCtaText() != null) return false;
    // onCloseActivity is compared only by nullness, so swapping one non-null callback for another
    // leaves the models equal and triggers no rebind.
    if ((getOnCloseActivity() == null) != (that.getOnCloseActivity() == null)) return false;
    if (getFreeTrialExpVersion() != null ? !getFreeTrialExpVersion().equals(that.getFreeTrialExpVersion()) : that.getFreeTrialExpVersion() != null) return false;
    if (getOnTryQuadatorClick() != null ? !getOnTryQuadatorClick().equals(that.getOnTryQuadatorClick()) : that.getOnTryQuadatorClick() != null) return false;
    return getTryFreeBtnLoadingState() == that.getTryFreeBtnLoadingState();
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Worked example: with super.hashCode() equal to 1 and all four listeners null, these four
    // steps give 31^4 = 923521; a true shouldFreeTrialButtonVisible then gives 923521 * 31 + 1 =
    // 28629152. Larger values wrap silently in int arithmetic.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getShouldFreeTrialButtonVisible() ? 1 : 0);
    result = 31 * result + (valuePropsData != null ? valuePropsData.hashCode() : 0);
    result = 31 * result + (getGetSub() != null ? getGetSub().hashCode() : 0);
    result = 31 * result + (getCanShowTalkToQuadator() ? 1 : 0);
    result = 31 * result + (getGotoTalkToUA() != null ? getGotoTalkToUA().hashCode() : 0);
    result = 31 * result + (getGetSubCtaText() != null ? getGetSubCtaText().hashCode() : 0);
    // Mirrors equals, which also compares onCloseActivity only by nullness, so equal models keep
    // equal hashes.
    result = 31 * result + (getOnCloseActivity() != null ? 1 : 0);
    result = 31 * result + (getFreeTrialExpVersion() != null ? getFreeTrialExpVersion().hashCode() : 0);
    result = 31 * result + (getOnTryQuadatorClick() != null ? getOnTryQuadatorClick().hashCode() : 0);
    result = 31 * result + (getTryFreeBtnLoadingState() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Leaves out the function-typed properties and prints the plain values, followed by the base
    // model's own description.
    return "GetSubscriptionValueProps_{" +
        "shouldFreeTrialButtonVisible=" + getShouldFreeTrialButtonVisible() +
        ", valuePropsData=" + valuePropsData +
        ", canShowTalkToQuadator=" + getCanShowTalkToQuadator() +
        ", getSubCtaText=" + getGetSubCtaText() +
        ", freeTrialExpVersion=" + getFreeTrialExpVersion() +
        ", tryFreeBtnLoadingState=" + getTryFreeBtnLoadingState() +
        "}" + super.toString();
  }
}
