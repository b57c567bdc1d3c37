/*
 * Extends the GetSubscriptionValueProps Epoxy model with chainable setters, four optional
 * lifecycle listeners, and value-based equals and hashCode. Each setter calls onMutation before it
 * writes and then returns the same model, so a caller can build the model in one chain such as
 * valuePropsData(r).getSub(f).id(1). Bind, unbind and visibility events pass through this class,
 * which hands them to whichever listener is non-null and to the parent class. Epoxy compares
 * models with equals and hashCode to decide whether a row must be bound again, so both methods
 * read the same fields in the same order.
 */
package com.quadator.presubscription.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.welcomeModel.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public class GetSubscriptionValueProps_ extends GetSubscriptionValueProps implements GeneratedModel<GetSubscriptionValueProps.GetSubHolder> {
  /**
   * Called after each bind through handlePostBind, and null means no callback. As with the three
   * listeners below, only whether it is set takes part in equals and hashCode.
   */
  private OnModelBoundListener<GetSubscriptionValueProps_, GetSubHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<GetSubscriptionValueProps_, GetSubHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<GetSubscriptionValueProps_, GetSubHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<GetSubscriptionValueProps_, GetSubHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(final GetSubHolder object, int index) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, index);
    }
  }

  @Override
  public void unbind(GetSubHolder object) {
    // The parent's unbind runs first, so the listener is told only after the parent's unbind work
    // is done.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      GetSubHolder object) {
    // Here the listener is told before the parent class, which is the opposite order from unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GetSubHolder object) {
    // The listener gets the height and width percentages and pixel sizes before the parent class
    // handles the same values.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public GetSubscriptionValueProps_ shouldFreeTrialButtonVisible(
      boolean shouldFreeTrialButtonVisible) {
    // onMutation comes before the field write in every setter here, which lets Epoxy check that
    // the model may still be changed. A new setter should keep it first.
    onMutation();
    super.setShouldFreeTrialButtonVisible(shouldFreeTrialButtonVisible);
    return this;
  }

  public GetSubscriptionValueProps_ valuePropsData(Result valuePropsData) {
    onMutation();
    // Unlike the other properties, valuePropsData is written straight to the field rather than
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

  public GetSubscriptionValueProps_ freeTrialExpVersion(@NotNull String freeTrialExpVersion) {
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
  public GetSubscriptionValueProps_ id(long id) {
    // Both id overloads return this subclass so that a chain can go on after the id is set. The
    // parent stores the long or CharSequence key.
    super.id(id);
    return this;
  }

  public GetSubscriptionValueProps_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GetSubscriptionValueProps_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GetSubHolder createNewHolder(ViewParent parent) {
    // The parent view is not used, and each call returns a new, separate holder.
    return new GetSubHolder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, GetSubHolder object, int position) {
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof GetSubscriptionValueProps_)) {
      return false;
    }
    // Parent-class state is checked first, and any mismatch there ends the comparison before the
    // listeners and properties are read.
    if (!super.equals(o)) {
      return false;
    }
    GetSubscriptionValueProps_ that = (GetSubscriptionValueProps_) o;
    // Listeners count only by whether they are set, so two models with different non-null
    // listeners still compare equal.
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
    if (getShouldFreeTrialButtonVisible() != that.getShouldFreeTrialButtonVisible()) {
      return false;
    }
    if (valuePropsData != null ? !valuePropsData.equals(that.valuePropsData) : that.valuePropsData != null) {
      return false;
    }
    // The getSub, gotoTalkToUA and onTryQuadatorClick callbacks are compared with equals. Passing
    // a different function object can therefore make the model differ and rebind.
    if (getGetSub() != null ? !getGetSub().equals(that.getGetSub()) : that.getGetSub() != null) {
      return false;
    }
    if (getCanShowTalkToQuadator() != that.getCanShowTalkToQuadator()) {
      return false;
    }
    if (getGotoTalkToUA() != null ? !getGotoTalkToUA().equals(that.getGotoTalkToUA()) : that.getGotoTalkToUA() != null) {
      return false;
    }
    if (getGetSubCtaText() != null ? !getGetSubCtaText().equals(that.getGetSubCtaText()) : that.getGetSubCtaText() != null) {
      return false;
    }
    // For onCloseActivity only presence counts. Replacing one non-null callback with another
    // leaves the models equal, unlike the callbacks compared with equals.
    if ((getOnCloseActivity() == null) != (that.getOnCloseActivity() == null)) {
      return false;
    }
    if (getFreeTrialExpVersion() != null ? !getFreeTrialExpVersion().equals(that.getFreeTrialExpVersion()) : that.getFreeTrialExpVersion() != null) {
      return false;
    }
    if (getOnTryQuadatorClick() != null ? !getOnTryQuadatorClick().equals(that.getOnTryQuadatorClick()) : that.getOnTryQuadatorClick() != null) {
      return false;
    }
    // The loading flag is the last check, so a change to that flag alone still makes the models
    // differ.
    return getTryFreeBtnLoadingState() == that.getTryFreeBtnLoadingState();
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field. Booleans and listener presence add 1 or 0, and other values
    // add their own hash. Example: with every field null or false, each of the fourteen steps
    // multiplies by 31 and adds 0. The result is super.hashCode() times 31 to the 14th power, and
    // int overflow wraps.
    int result = super.hashCode();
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
    result = 31 * result + (getOnCloseActivity() != null ? 1 : 0);
    result = 31 * result + (getFreeTrialExpVersion() != null ? getFreeTrialExpVersion().hashCode() : 0);
    result = 31 * result + (getOnTryQuadatorClick() != null ? getOnTryQuadatorClick().hashCode() : 0);
    result = 31 * result + (getTryFreeBtnLoadingState() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Callbacks and listeners are left out of the text. Only the data and flag properties are
    // printed, followed by the parent's own string.
    return "GetSubscriptionValueProps_{"
        + "shouldFreeTrialButtonVisible=" + getShouldFreeTrialButtonVisible()
        + ", valuePropsData=" + valuePropsData
        + ", canShowTalkToQuadator=" + getCanShowTalkToQuadator()
        + ", getSubCtaText=" + getGetSubCtaText()
        + ", freeTrialExpVersion=" + getFreeTrialExpVersion()
        + ", tryFreeBtnLoadingState=" + getTryFreeBtnLoadingState()
        + "}"
        + super.toString();
  }
}
