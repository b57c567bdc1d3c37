/*
 * Holds the data for a planner row about a live mentoring session, plus a flag for whether the
 * session was missed, and lets an Epoxy list diff and rebind it. Chained setters first call
 * onMutation, store the value and return the same model. Bind, unbind and visibility events reach
 * the base class and also each optional listener that is set. equals compares presence of
 * listeners, then every data field including both flags, and hashCode folds the same fields in the
 * same order so equal models hash alike.
 */
package com.quadator.planner.ui.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.planner.api.data.remote.plannermodel.PlannerItemDetails;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated file. Do not modify! Modify MentorshipCompletedPlannerModel and rebuild.
 */
public class MentorshipCompletedPlannerModel_ extends MentorshipCompletedPlannerModel implements GeneratedModel<MentorshipCompletedPlannerModel.MentorshipCompletedPlannerHolder> {
  /**
   * Optional callback that handlePostBind runs after each bind; while it is null, binding does
   * nothing here.
   */
  private OnModelBoundListener<MentorshipCompletedPlannerModel_, MentorshipCompletedPlannerModel.MentorshipCompletedPlannerHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Optional callback run from unbind once the base class has unbound the holder.
   */
  private OnModelUnboundListener<MentorshipCompletedPlannerModel_, MentorshipCompletedPlannerModel.MentorshipCompletedPlannerHolder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Optional callback given each visibility state change ahead of the base handler.
   */
  private OnModelVisibilityStateChangedListener<MentorshipCompletedPlannerModel_, MentorshipCompletedPlannerModel.MentorshipCompletedPlannerHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  /**
   * Optional callback given visible percentages and pixel sizes ahead of the base handler.
   */
  private OnModelVisibilityChangedListener<MentorshipCompletedPlannerModel_, MentorshipCompletedPlannerModel.MentorshipCompletedPlannerHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public MentorshipCompletedPlannerModel_() {
    super();
  }

  /**
   * Empty, so no work is done before the holder is bound.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder,
      MentorshipCompletedPlannerModel.MentorshipCompletedPlannerHolder object, int position) {
  }


  /**
   * After binding, this hands the model, the holder and the adapter position to the bound listener
   * when one is set.
   */
  @Override
  public void handlePostBind(MentorshipCompletedPlannerHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(MentorshipCompletedPlannerHolder object) {
    // The base class unbinds first, and only then does the listener hear about it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      MentorshipCompletedPlannerHolder object) {
    // The listener is notified before the base class, which is the opposite of the order in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MentorshipCompletedPlannerHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * onMutation runs before every write, so Epoxy can reject edits to a model already added to a
   * controller. Returning this allows chaining such as calendar(c).session(s).
   */
  public MentorshipCompletedPlannerModel_ calendar(Calendar calendar) {
    onMutation();
    this.calendar = calendar;
    return this;
  }

  public MentorshipCompletedPlannerModel_ session(
      PlannerItemDetails.LiveMentoringSessionDetails session) {
    onMutation();
    this.session = session;
    return this;
  }

  public MentorshipCompletedPlannerModel_ onSessionClick(Function0<Unit> onSessionClick) {
    onMutation();
    this.onSessionClick = onSessionClick;
    return this;
  }

  public MentorshipCompletedPlannerModel_ sessionUid(String sessionUid) {
    onMutation();
    this.sessionUid = sessionUid;
    return this;
  }

  public MentorshipCompletedPlannerModel_ sessionTitleText(String sessionTitleText) {
    onMutation();
    this.sessionTitleText = sessionTitleText;
    return this;
  }

  /**
   * The flag is held by the superclass, so it goes through its setter, and equals and hashCode
   * read it back with getWasSessionMissed.
   */
  public MentorshipCompletedPlannerModel_ wasSessionMissed(boolean wasSessionMissed) {
    onMutation();
    super.setWasSessionMissed(wasSessionMissed);
    return this;
  }

  /**
   * Same pattern as wasSessionMissed: the value is stored by the superclass setter and read
   * through isPlannerV2.
   */
  public MentorshipCompletedPlannerModel_ isPlannerV2(boolean isPlannerV2) {
    onMutation();
    super.setPlannerV2(isPlannerV2);
    return this;
  }

  @Override
  public boolean isPlannerV2() {
    return super.isPlannerV2();
  }

  /**
   * Overrides exist only to return this subclass, so id(...) and show(...) can be followed by this
   * class's setters in one chain.
   */
  @Override
  public MentorshipCompletedPlannerModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MentorshipCompletedPlannerModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MentorshipCompletedPlannerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The parent view is ignored, and every call builds a new holder.
   */
  @Override
  public MentorshipCompletedPlannerHolder createNewHolder(ViewParent parent) {
    return new MentorshipCompletedPlannerHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Checking against this subclass means a base model instance is never equal to this one.
    if (!(o instanceof MentorshipCompletedPlannerModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MentorshipCompletedPlannerModel_ that = (MentorshipCompletedPlannerModel_) o;
    // Only whether each listener is set matters here, so replacing a listener with a different one
    // leaves two models equal.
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
    // The calendar is compared with equals, so changing just the calendar makes Epoxy rebind the
    // row.
    if (calendar != null ? !calendar.equals(that.calendar) : that.calendar != null) {
      return false;
    }
    if (session != null ? !session.equals(that.session) : that.session != null) {
      return false;
    }
    // The callback is compared by its own equals. If a caller creates a new callback object on
    // each build, two otherwise identical models can differ and the row is rebound.
    if (onSessionClick != null ? !onSessionClick.equals(that.onSessionClick) : that.onSessionClick != null) {
      return false;
    }
    if (sessionUid != null ? !sessionUid.equals(that.sessionUid) : that.sessionUid != null) {
      return false;
    }
    if (sessionTitleText != null ? !sessionTitleText.equals(that.sessionTitleText) : that.sessionTitleText != null) {
      return false;
    }
    // Both flags are primitives compared with !=, so a model with wasSessionMissed true never
    // equals one with it false.
    if (getWasSessionMissed() != that.getWasSessionMissed()) {
      return false;
    }
    if (isPlannerV2() != that.isPlannerV2()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Every term must mirror equals. The listeners add only 1 or 0 for set or unset, and each
    // boolean adds 1 for true and 0 for false.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (calendar != null ? calendar.hashCode() : 0);
    result = 31 * result + (session != null ? session.hashCode() : 0);
    result = 31 * result + (onSessionClick != null ? onSessionClick.hashCode() : 0);
    result = 31 * result + (sessionUid != null ? sessionUid.hashCode() : 0);
    result = 31 * result + (sessionTitleText != null ? sessionTitleText.hashCode() : 0);
    // Only one more 31 * step follows, so with everything else the same, wasSessionMissed true
    // gives a final hash exactly 31 higher than false.
    result = 31 * result + (getWasSessionMissed() ? 1 : 0);
    result = 31 * result + (isPlannerV2() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The click callback and the listeners are omitted, and the base class string follows the
    // closing brace.
    return "MentorshipCompletedPlannerModel_{" +
        "calendar=" + calendar +
        ", session=" + session +
        ", sessionUid=" + sessionUid +
        ", sessionTitleText=" + sessionTitleText +
        ", wasSessionMissed=" + getWasSessionMissed() +
        ", isPlannerV2=" + isPlannerV2() +
        "}" + super.toString();
  }
}
