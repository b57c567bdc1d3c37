/*
 * Extends the welcome block with chainable setters, bind and visibility hooks, and value-based
 * equality for use in an Epoxy list. Each setter calls onMutation() before storing its value and
 * returns the same object, so calls such as subData(...).k12Goal(true) can be chained while models
 * are built. Four optional listener fields are invoked around binding, unbinding and visibility
 * changes when set. equals and hashCode combine the superclass result with every data field and
 * with whether each listener is present, which Epoxy uses to decide if a block needs rebinding.
 */
package com.quadator.presubscription.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.welcomeModel.ExtraBlockInfo;
import com.quadator.home.api.data.Benefit;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class AvailableSubscriptionWelcomeBlock_ extends AvailableSubscriptionWelcomeBlock implements GeneratedModel<AvailableSubscriptionWelcomeBlock.AvailableSubscriptionHolder> {
  /**
   * Notified after a holder is bound; null means no callback. The other three listener fields
   * follow the same null-means-absent rule.
   */
  private OnModelBoundListener<AvailableSubscriptionWelcomeBlock_, AvailableSubscriptionHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AvailableSubscriptionWelcomeBlock_, AvailableSubscriptionHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AvailableSubscriptionWelcomeBlock_, AvailableSubscriptionHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AvailableSubscriptionWelcomeBlock_, AvailableSubscriptionHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Ignores parent; each call returns a new holder, so holders share no state.
   */
  @Override
  public AvailableSubscriptionHolder createNewHolder(ViewParent parent) {
    return new AvailableSubscriptionHolder();
  }

  /**
   * Runs after binding, so a bound listener receives this model, the holder and its adapter
   * position once the bind has happened.
   */
  @Override
  public void handlePostBind(final AvailableSubscriptionHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, AvailableSubscriptionHolder object,
      final int position) {
  }

  /**
   * The superclass unbind runs first, so the unbound listener is notified only after that clean-up
   * has finished.
   */
  @Override
  public void unbind(AvailableSubscriptionHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * subData is written straight to the inherited field, while the other properties go through
   * superclass setters; onMutation() still runs first in every setter.
   */
  public AvailableSubscriptionWelcomeBlock_ subData(ExtraBlockInfo subData) {
    onMutation();
    this.subData = subData;
    return this;
  }

  /**
   * The callback is stored through setGetSub; it takes part in equals and hashCode but is left out
   * of toString.
   */
  public AvailableSubscriptionWelcomeBlock_ getSub(Function0<Unit> getSub) {
    onMutation();
    super.setGetSub(getSub);
    return this;
  }

  public AvailableSubscriptionWelcomeBlock_ getSubCtaText(String getSubCtaText) {
    onMutation();
    super.setGetSubCtaText(getSubCtaText);
    return this;
  }

  public AvailableSubscriptionWelcomeBlock_ showLMPAwarenessChanges(boolean showLMPAwarenessChanges) {
    onMutation();
    super.setShowLMPAwarenessChanges(showLMPAwarenessChanges);
    return this;
  }

  public AvailableSubscriptionWelcomeBlock_ k12Goal(boolean k12Goal) {
    onMutation();
    super.setK12Goal(k12Goal);
    return this;
  }

  public AvailableSubscriptionWelcomeBlock_ goalFeaturesData(
      Map<Integer, Benefit> goalFeaturesData) {
    onMutation();
    super.setGoalFeaturesData(goalFeaturesData);
    return this;
  }

  /**
   * The listener is called before the superclass handler, so it sees the new visibilityState
   * before the model's own handling runs.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, AvailableSubscriptionHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Passes the visible percentages and pixel counts unchanged, first to the listener and then to
   * the superclass.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalHeightVisible, int totalWidthVisible, AvailableSubscriptionHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
  }

  /**
   * Overridden only to return this subclass type, so setting an id mid-chain keeps access to the
   * setters above.
   */
  @Override
  public AvailableSubscriptionWelcomeBlock_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AvailableSubscriptionWelcomeBlock_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AvailableSubscriptionWelcomeBlock_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AvailableSubscriptionWelcomeBlock_)) return false;
    if (!super.equals(o)) return false;
    AvailableSubscriptionWelcomeBlock_ that = (AvailableSubscriptionWelcomeBlock_) o;
    // Listeners count only by presence: two models with different non-null bound listeners still
    // pass, so swapping one listener for another does not by itself make models unequal.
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
    // Reference fields use null-safe equals, and the two boolean flags are compared directly.
    if (subData != null ? !subData.equals(that.subData) : that.subData != null) {
      return false;
    }
    if (getGetSub() != null ? !getGetSub().equals(that.getGetSub()) : that.getGetSub() != null) {
      return false;
    }
    if (getGetSubCtaText() != null ? !getGetSubCtaText().equals(that.getGetSubCtaText()) : that.getGetSubCtaText() != null) {
      return false;
    }
    if (getShowLMPAwarenessChanges() != that.getShowLMPAwarenessChanges()) {
      return false;
    }
    if (getK12Goal() != that.getK12Goal()) {
      return false;
    }
    if (getGoalFeaturesData() != null ? !getGoalFeaturesData().equals(that.getGoalFeaturesData()) : that.getGoalFeaturesData() != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field by field so that equal models hash alike. Example: flipping
   * showLMPAwarenessChanges changes its term between 1 and 0, and that term is then multiplied by
   * 31 twice more (for k12Goal and goalFeaturesData), so the result shifts by 961, modulo int
   * overflow.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Adds 1 for a present listener and 0 for none, matching equals, which looks only at presence.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (subData != null ? subData.hashCode() : 0);
    result = 31 * result + (getGetSub() != null ? getGetSub().hashCode() : 0);
    result = 31 * result + (getGetSubCtaText() != null ? getGetSubCtaText().hashCode() : 0);
    result = 31 * result + (getShowLMPAwarenessChanges() ? 1 : 0);
    result = 31 * result + (getK12Goal() ? 1 : 0);
    result = 31 * result + (getGoalFeaturesData() != null ? getGoalFeaturesData().hashCode() : 0);
    return result;
  }

  /**
   * Lists the data fields but not the getSub callback or any listener, then appends the superclass
   * string after the closing brace.
   */
  @Override
  public String toString() {
    return "AvailableSubscriptionWelcomeBlock_{"
        + "subData=" + subData
        + ", getSubCtaText=" + getGetSubCtaText()
        + ", showLMPAwarenessChanges=" + getShowLMPAwarenessChanges()
        + ", k12Goal=" + getK12Goal()
        + ", goalFeaturesData=" + getGoalFeaturesData()
        + "}"
        + super.toString();
  }
}
