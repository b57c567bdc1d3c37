/*
 * Epoxy model for an achievers card block that adds fluent setters, optional lifecycle and
 * visibility listeners, and value equality on top of AchieversCardBlockModel. Callers chain
 * achieversList, onAchieverCTAClick, achieverCardController and id on one instance before handing
 * it to an Epoxy controller. Each data setter calls onMutation first and then stores the value
 * through the parent's setter. During binding and scrolling, Epoxy calls handlePostBind, unbind
 * and the visibility callbacks, which forward to the parent and to any listener that is set.
 * equals and hashCode decide whether Epoxy treats a new instance as changed.
 */
package com.quadator.discover.epoxy.model;

import android.view.ViewParent;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.discover.data.remote.AchieversCardResponse;
import com.quadator.discover.epoxy.AchieversCardItemController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class AchieversCardBlockModel_ extends AchieversCardBlockModel implements GeneratedModel<AchieversCardBlockModel.AchieversCardBlockViewHolder> {
  /**
   * Each listener is optional and null by default; every callback below checks for null before
   * calling it.
   */
  private OnModelBoundListener<AchieversCardBlockModel_, AchieversCardBlockModel.AchieversCardBlockViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AchieversCardBlockModel_, AchieversCardBlockModel.AchieversCardBlockViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AchieversCardBlockModel_, AchieversCardBlockModel.AchieversCardBlockViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AchieversCardBlockModel_, AchieversCardBlockModel.AchieversCardBlockViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public AchieversCardBlockModel_() {
  }

  /**
   * Empty, so no work runs ahead of the bind itself; the bound listener is only told in
   * handlePostBind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder,
      final AchieversCardBlockModel.AchieversCardBlockViewHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final AchieversCardBlockModel.AchieversCardBlockViewHolder object,
      final int position) {
    // Runs after the holder is bound, so the listener sees views that already carry this model's
    // data.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(final AchieversCardBlockModel.AchieversCardBlockViewHolder object) {
    // The parent's unbind runs first, so the unbound listener is called only after the parent's
    // cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState,
      final AchieversCardBlockModel.AchieversCardBlockViewHolder object) {
    // The order is the reverse of unbind: the listener hears the new state before the parent's
    // handler runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public AchieversCardBlockModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AchieversCardBlockModel_, AchieversCardBlockModel.AchieversCardBlockViewHolder> listener) {
    // onMutation runs before the field changes, so Epoxy's check against changing a model already
    // added to a controller covers this call.
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth,
      final int visibleHeight, final int visibleWidth,
      final AchieversCardBlockModel.AchieversCardBlockViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Returns this so setters can be chained. The value is stored through the parent's setter, and
   * equals and hashCode read it back through the getters.
   */
  public AchieversCardBlockModel_ achieversList(AchieversCardResponse achieversList) {
    onMutation();
    super.setAchieversList(achieversList);
    return this;
  }

  public AchieversCardBlockModel_ onAchieverCTAClick(
      Function2<? super AchieversCardResponse.ExtraInfo, ? super String, Unit> onAchieverCTAClick) {
    onMutation();
    super.setOnAchieverCTAClick(onAchieverCTAClick);
    return this;
  }

  public AchieversCardBlockModel_ achieverCardController(
      AchieversCardItemController achieverCardController) {
    onMutation();
    super.setAchieverCardController(achieverCardController);
    return this;
  }

  /**
   * These overrides only narrow the return type to this class, so id and show fit in the same
   * chain; the parent's behavior is unchanged.
   */
  @Override
  public AchieversCardBlockModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AchieversCardBlockModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AchieversCardBlockModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AchieversCardBlockModel.AchieversCardBlockViewHolder createNewHolder(
      ViewParent parent) {
    // The parent argument is not used; each call returns a fresh, empty holder.
    return new AchieversCardBlockModel.AchieversCardBlockViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AchieversCardBlockModel_)) {
      return false;
    }
    // super.equals compares the parent's own fields; the checks below add this class's state.
    if (!super.equals(o)) {
      return false;
    }
    AchieversCardBlockModel_ that = (AchieversCardBlockModel_) o;
    // Listeners compare by presence only: two models that both hold a listener are equal even if
    // the listeners differ.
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
    // The achievers data and the controller compare by their own equals, so a changed list makes
    // the models unequal.
    if (getAchieversList() != null ? !getAchieversList().equals(that.getAchieversList()) : that.getAchieversList() != null) {
      return false;
    }
    // The click callback also compares by presence only, so swapping one lambda for another does
    // not by itself make two models differ.
    if ((getOnAchieverCTAClick() == null) != (that.getOnAchieverCTAClick() == null)) {
      return false;
    }
    if (getAchieverCardController() != null ? !getAchieverCardController().equals(that.getAchieverCardController()) : that.getAchieverCardController() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals term by term so that equal models hash alike. Presence-only fields add 1 or
    // 0; for example, with only the bound listener set, that step yields 31 times the running
    // value plus 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAchieversList() != null ? getAchieversList().hashCode() : 0);
    result = 31 * result + (getOnAchieverCTAClick() != null ? 1 : 0);
    result = 31 * result + (getAchieverCardController() != null ? getAchieverCardController().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the achievers list and the controller but leaves out the listeners and the click
    // callback, then appends the parent's own text.
    return "AchieversCardBlockModel_{"
        + "achieversList=" + getAchieversList()
        + ", achieverCardController=" + getAchieverCardController()
        + "}"
        + super.toString();
  }
}
