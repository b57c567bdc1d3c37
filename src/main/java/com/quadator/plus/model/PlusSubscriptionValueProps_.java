/*
 * Epoxy list model for the subscription value-props row. It extends PlusSubscriptionValueProps
 * with chainable setters for the value-props data, the getSub callback and its CTA text, plus four
 * optional listener hooks. Each setter calls onMutation before writing, so Epoxy can reject edits
 * to a model already added to a controller. The bind, unbind and visibility overrides forward to
 * their listener when one is set. equals and hashCode decide whether Epoxy treats the row as
 * changed.
 */
package com.quadator.plus.model;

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

public class PlusSubscriptionValueProps_ extends PlusSubscriptionValueProps implements GeneratedModel<PlusSubscriptionValueProps.GetSubHolder> {
  /**
   * Each of the four listener fields is null until set, and a null field makes its hook do
   * nothing. equals and hashCode look only at whether each field is null.
   */
  private OnModelBoundListener<PlusSubscriptionValueProps_, PlusSubscriptionValueProps.GetSubHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PlusSubscriptionValueProps_, PlusSubscriptionValueProps.GetSubHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PlusSubscriptionValueProps_, PlusSubscriptionValueProps.GetSubHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PlusSubscriptionValueProps_, PlusSubscriptionValueProps.GetSubHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(PlusSubscriptionValueProps.GetSubHolder holder, int position) {
    // Epoxy calls this after bind, so the listener sees a holder that is already filled for this
    // position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(PlusSubscriptionValueProps.GetSubHolder holder) {
    // super.unbind runs first, so the listener is told only after the base class has done its
    // unbind work.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PlusSubscriptionValueProps.GetSubHolder holder) {
    // Here the listener runs before super, which is the reverse of the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PlusSubscriptionValueProps.GetSubHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * valuePropsData is written straight to the inherited field, while the other two setters go
   * through the parent's setters. All three return this for chaining, as in
   * model.id(1).valuePropsData(d).getSubCtaText("Join").
   */
  public PlusSubscriptionValueProps_ valuePropsData(Result valuePropsData) {
    onMutation();
    this.valuePropsData = valuePropsData;
    return this;
  }

  public PlusSubscriptionValueProps_ getSub(Function0<Unit> getSub) {
    onMutation();
    super.setGetSub(getSub);
    return this;
  }

  public PlusSubscriptionValueProps_ getSubCtaText(String getSubCtaText) {
    onMutation();
    super.setGetSubCtaText(getSubCtaText);
    return this;
  }

  @Override
  public PlusSubscriptionValueProps_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PlusSubscriptionValueProps_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PlusSubscriptionValueProps_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GetSubHolder createNewHolder(ViewParent parent) {
    // The parent is ignored. The new holder stays empty until Epoxy binds it to a view.
    return new GetSubHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PlusSubscriptionValueProps_)) return false;
    // super.equals compares the inherited model state, such as the id, so models with different
    // ids are unequal before any field here is checked.
    if (!super.equals(o)) return false;
    PlusSubscriptionValueProps_ that = (PlusSubscriptionValueProps_) o;
    // Listeners count only by presence, so two models holding different non-null listeners are
    // still equal.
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
    if (valuePropsData != null ? !valuePropsData.equals(that.valuePropsData) : that.valuePropsData != null) {
      return false;
    }
    // getSub is compared with its own equals. Two separate function objects, such as a fresh
    // lambda made on each build, therefore usually make the models unequal, and the row binds
    // again.
    if (getGetSub() != null ? !getGetSub().equals(that.getGetSub()) : that.getGetSub() != null) {
      return false;
    }
    if (getGetSubCtaText() != null ? !getGetSubCtaText().equals(that.getGetSubCtaText()) : that.getGetSubCtaText() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, so equal models hash alike: a listener adds 1 or 0, and a field adds its
    // hashCode. Example: with super.hashCode() 0, only the bound listener set and all fields null,
    // the steps give 1, 31, 961, 29791, 923521, 28629151 and 887503681. Larger starting values can
    // overflow int and wrap.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (valuePropsData != null ? valuePropsData.hashCode() : 0);
    result = 31 * result + (getGetSub() != null ? getGetSub().hashCode() : 0);
    result = 31 * result + (getGetSubCtaText() != null ? getGetSubCtaText().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // getSub and the listeners are left out of the text. super.toString() appends the inherited
    // model description.
    return "PlusSubscriptionValueProps_{" +
        "valuePropsData=" + valuePropsData +
        ", getSubCtaText=" + getGetSubCtaText() +
        "}" + super.toString();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, PlusSubscriptionValueProps.GetSubHolder object,
      int position) {
  }
}
