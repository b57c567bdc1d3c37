/*
 * Extends SeeAllBtnModel with Epoxy's GeneratedModel hooks and a fluent builder for the button
 * text, the click callback and a visibility-state listener. Each setter first calls onMutation,
 * which lets Epoxy check the model is not changed after being handed to it. On display the adapter
 * creates the ViewHolder and binds through the base class, and then any set listeners fire. equals
 * and hashCode combine the base result, the button text, and whether the click callback and each
 * listener exist, to decide whether a rebind is needed.
 */
package com.quadator.educatorprofile.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SeeAllBtnModel_ extends SeeAllBtnModel implements GeneratedModel<SeeAllBtnModel.ViewHolder> {
  /**
   * These four slots count in equals and hashCode only by being null or not.
   */
  private OnModelBoundListener<SeeAllBtnModel_, SeeAllBtnModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SeeAllBtnModel_, SeeAllBtnModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SeeAllBtnModel_, SeeAllBtnModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SeeAllBtnModel_, SeeAllBtnModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public SeeAllBtnModel_() {
    super();
  }

  /**
   * Nothing runs before binding; the base class does all view work.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, SeeAllBtnModel.ViewHolder object, int position) {

  }

  /**
   * Called after bind, so the listener gets a holder already filled by the base class.
   */
  @Override
  public void handlePostBind(SeeAllBtnModel.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * The base unbind runs before the listener is notified.
   */
  @Override
  public void unbind(SeeAllBtnModel.ViewHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * The listener is notified before the base class sees the new state, the reverse of unbind's
   * order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, SeeAllBtnModel.ViewHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalHeightVisible, int totalWidthVisible, SeeAllBtnModel.ViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, holder);
  }

  /**
   * These overrides only narrow the return type so chained builder calls stay typed as
   * SeeAllBtnModel_.
   */
  @Override
  public SeeAllBtnModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SeeAllBtnModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SeeAllBtnModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The parent view is not used; an empty holder is returned.
   */
  @Override
  public SeeAllBtnModel.ViewHolder createNewHolder(ViewParent parent) {
    return new SeeAllBtnModel.ViewHolder();
  }

  /**
   * Stores the listener that onVisibilityStateChanged(int, holder) calls; passing null clears it.
   */
  public SeeAllBtnModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SeeAllBtnModel_, SeeAllBtnModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The text goes through the base setter and is compared by value in equals, so new text makes
   * the model differ.
   */
  public SeeAllBtnModel_ btnText(String btnText) {
    onMutation();
    super.setBtnText(btnText);
    return this;
  }

  /**
   * Only whether a callback is set counts in equals and hashCode, so swapping one lambda for
   * another does not by itself make the model differ.
   */
  public SeeAllBtnModel_ onClick(Function0<Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  /**
   * Models match when the base fields match, each listener slot and onClick are null on both or
   * set on both, and btnText is equal by String.equals, with two nulls counting as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SeeAllBtnModel_)) return false;
    if (!super.equals(o)) return false;

    SeeAllBtnModel_ that = (SeeAllBtnModel_) o;

    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (getBtnText() != null ? !getBtnText().equals(that.getBtnText()) : that.getBtnText() != null) return false;
    if ((getOnClick() == null) != (that.getOnClick() == null)) return false;
    return true;
  }

  /**
   * Example: with a base hash of 0, no listeners and a null btnText, the first five steps stay 0.
   * onClick being set then gives 31*0+1 = 1.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getBtnText() != null ? getBtnText().hashCode() : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    return result;
  }

  /**
   * Prints btnText inside the braces, then appends the base class's string.
   */
  @Override
  public String toString() {
    return "SeeAllBtnModel_{"
        + "btnText=" + getBtnText()
        + "}"
        + super.toString();
  }
}
