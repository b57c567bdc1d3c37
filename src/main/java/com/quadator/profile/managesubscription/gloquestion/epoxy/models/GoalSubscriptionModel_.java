/*
 * Adds chainable setters and optional lifecycle callbacks to GoalSubscriptionModel so it can serve
 * as an Epoxy list model for a subscription row. Each data setter calls onMutation before writing,
 * so Epoxy can reject changes to a model already added to a controller. Bind, unbind and
 * visibility events are forwarded to whichever callback is set, alongside the base handling.
 * equals and hashCode cover the row's data so Epoxy's diffing can tell whether a row needs
 * rebinding.
 */
package com.quadator.profile.managesubscription.gloquestion.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.setup.api.glo.SubscriptionForUI;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class GoalSubscriptionModel_ extends GoalSubscriptionModel implements GeneratedModel<GoalSubscriptionModel.Holder> {
/**
 * Each callback is optional and null when unset; equals and hashCode look only at whether it is
 * null, never at which callback it is.
 */
private OnModelBoundListener<GoalSubscriptionModel_, GoalSubscriptionModel.Holder> onModelBoundListener_epoxyGeneratedModel;
private OnModelUnboundListener<GoalSubscriptionModel_, GoalSubscriptionModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
private OnModelVisibilityStateChangedListener<GoalSubscriptionModel_, GoalSubscriptionModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
private OnModelVisibilityChangedListener<GoalSubscriptionModel_, GoalSubscriptionModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(final GoalSubscriptionModel.Holder object, int position) {
    // With no bound callback set, binding finishes here with nothing extra done.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

  }

  @Override
  public void unbind(GoalSubscriptionModel.Holder object) {
    // The base unbind runs before the callback, so the callback sees the holder after the base
    // class has finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final GoalSubscriptionModel.Holder object) {
    // The callback runs before the base handling here, which is the reverse of the order in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final GoalSubscriptionModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public GoalSubscriptionModel_ item(SubscriptionForUI item) {
    // onMutation must come before the write so that a model Epoxy already holds is rejected before
    // its state changes.
    onMutation();
    this.item = item;
    return this;
  }

  public GoalSubscriptionModel_ listener(Function1<? super SubscriptionForUI, Unit> listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public GoalSubscriptionModel_ removeGoalClick(
      Function1<? super SubscriptionForUI, Unit> removeGoalClick) {
    onMutation();
    // This value is stored through the superclass setter rather than a field here, and equals and
    // hashCode read it back through getRemoveGoalClick.
    super.setRemoveGoalClick(removeGoalClick);
    return this;
  }

  public GoalSubscriptionModel_ editGoalVariation(boolean editGoalVariation) {
    onMutation();
    super.setEditGoalVariation(editGoalVariation);
    return this;
  }

  public GoalSubscriptionModel_ discoveryFlow(boolean discoveryFlow) {
    onMutation();
    super.setDiscoveryFlow(discoveryFlow);
    return this;
  }

  @Override
  public GoalSubscriptionModel_ id(long id) {
    // Overridden only to narrow the return type, so id calls can be chained with the setters
    // above.
    super.id(id);
    return this;
  }

  @Override
  public GoalSubscriptionModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GoalSubscriptionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GoalSubscriptionModel.Holder createNewHolder(ViewParent parent) {
    // The parent is not used; the holder is created empty and gets its views later from the base
    // class.
    return new GoalSubscriptionModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GoalSubscriptionModel_)) {
      return false;
    }
    // The superclass check runs first, so fields held by the base model, such as the id, are
    // compared before the fields here.
    if (!super.equals(o)) {
      return false;
    }
    GoalSubscriptionModel_ that = (GoalSubscriptionModel_) o;
    // For example, two models that each have a different non-null bound callback still pass this
    // check, because only their null-ness is compared.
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
    // Compared null-safely: two null items match, but a null item never matches a non-null one.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
      return false;
    }
    // The click handlers are compared with their own equals, so two distinct handler objects make
    // the models unequal unless their class defines equality.
    if (getRemoveGoalClick() != null ? !getRemoveGoalClick().equals(that.getRemoveGoalClick()) : that.getRemoveGoalClick() != null) {
      return false;
    }
    if (getEditGoalVariation() != that.getEditGoalVariation()) {
      return false;
    }
    if (getDiscoveryFlow() != that.getDiscoveryFlow()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // This mirrors equals field for field, with each callback adding 1 or 0. For example, if the
    // base hash is 7 and only the bound callback is set, this gives 31*7+1 = 218. Overflow simply
    // wraps in int arithmetic.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    result = 31 * result + (getRemoveGoalClick() != null ? getRemoveGoalClick().hashCode() : 0);
    result = 31 * result + (getEditGoalVariation() ? 1 : 0);
    result = 31 * result + (getDiscoveryFlow() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The callbacks and click handlers are left out, so two models with the same text here can
    // still be unequal.
    return "GoalSubscriptionModel_{" +
        "item=" + item +
        ", editGoalVariation=" + getEditGoalVariation() +
        ", discoveryFlow=" + getDiscoveryFlow() +
        "}" + super.toString();
  }

  /**
   * Intentionally empty; all per-bind work happens in handlePostBind and the base class.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final GoalSubscriptionModel.Holder object,
      final int position) {

  }
}
