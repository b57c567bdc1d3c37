/*
 * Extends OnboardingCardModel with a chainable click setter and lifecycle hooks, so an Epoxy
 * controller can build, bind and compare an onboarding card row. The setter calls onMutation() and
 * then stores the callback through the base class setter. equals and hashCode let Epoxy skip a
 * rebind when nothing has changed. Bind, unbind and visibility events are passed to optional
 * listeners in the four listener fields, and the base class also handles each one.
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

public class OnboardingCardModel_ extends OnboardingCardModel
    implements GeneratedModel<OnboardingCardModel.Holder> {
  /**
   * These listeners may stay null. Only whether each one is set counts in equals and hashCode.
   */
  private OnModelBoundListener<OnboardingCardModel_, OnboardingCardModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<OnboardingCardModel_, OnboardingCardModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<OnboardingCardModel_, OnboardingCardModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<OnboardingCardModel_, OnboardingCardModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * No step is needed before the base bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder,
      final OnboardingCardModel.Holder object, final int position) {
  }

  @Override
  public void handlePostBind(final OnboardingCardModel.Holder object, int position) {
    // This runs after the holder has been bound, so the listener sees the bound card.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(OnboardingCardModel.Holder object) {
    // The base unbind runs before the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final OnboardingCardModel.Holder object) {
    // The listener is notified before the base class handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final OnboardingCardModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public OnboardingCardModel_ onClick(Function0<Unit> onClick) {
    // This must be called before the model is added to a controller, because Epoxy's onMutation()
    // rejects later changes.
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  @Override
  public OnboardingCardModel_ id(long id) {
    // This override only narrows the return type to allow chaining.
    super.id(id);
    return this;
  }

  @Override
  public OnboardingCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OnboardingCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OnboardingCardModel.Holder createNewHolder(ViewParent parent) {
    // A fresh holder is returned each time, and parent is not used.
    return new OnboardingCardModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OnboardingCardModel_)) {
      return false;
    }
    // The base class state must match before the fields here are compared.
    if (!super.equals(o)) {
      return false;
    }
    OnboardingCardModel_ that = (OnboardingCardModel_) o;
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
    // Unlike the listeners, the click callback is compared with equals. A new callback instance
    // that does not override equals therefore makes the models unequal and forces a rebind.
    if (getOnClick() != null ? !getOnClick().equals(that.getOnClick()) : that.getOnClick() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With base hash h and every field null, the result is h·31^5. If only onClick is set, its
    // hashCode is added to that value.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOnClick() != null ? getOnClick().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // No fields of this class are listed, only the base description.
    return "OnboardingCardModel_{}" + super.toString();
  }
}
