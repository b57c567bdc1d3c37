/*
 * Describes one Epoxy list row for a mentorship session: the calendar, session details, click
 * callback, uid, title, server time difference, duration and planner flag. Each data setter calls
 * onMutation before storing its value and returns this, so a caller can set everything in one
 * chained expression. Epoxy uses equals and hashCode to decide whether the row changed and needs
 * rebinding. It gets a holder from createNewHolder and calls the bind, unbind and visibility
 * hooks, which pass events to optional listeners around the superclass behavior.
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

public class MentorshipOngoingPlannerModel_ extends MentorshipOngoingPlannerModel implements GeneratedModel<MentorshipOngoingPlannerModel.MentorshipOngoingPlannerHolder> {
  /**
   * Optional callbacks that receive this model along with the holder when set. equals and hashCode
   * look only at whether each one is set, not at which instance it is.
   */
  private OnModelBoundListener<MentorshipOngoingPlannerModel_, MentorshipOngoingPlannerModel.MentorshipOngoingPlannerHolder> boundListener;
  private OnModelUnboundListener<MentorshipOngoingPlannerModel_, MentorshipOngoingPlannerModel.MentorshipOngoingPlannerHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<MentorshipOngoingPlannerModel_, MentorshipOngoingPlannerModel.MentorshipOngoingPlannerHolder> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<MentorshipOngoingPlannerModel_, MentorshipOngoingPlannerModel.MentorshipOngoingPlannerHolder> visibilityChangedListener;

  /**
   * Nothing has to run before binding for this model, so the hook is left empty.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      MentorshipOngoingPlannerModel.MentorshipOngoingPlannerHolder viewObject, int position) {
  }

  /**
   * Notifies the bound listener, if one is set, with this model, the holder and its adapter
   * position.
   */
  @Override
  public void handlePostBind(MentorshipOngoingPlannerModel.MentorshipOngoingPlannerHolder holder,
      int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
  }

  /**
   * The superclass releases the holder first, and only after that is the unbound listener told.
   */
  @Override
  public void unbind(MentorshipOngoingPlannerModel.MentorshipOngoingPlannerHolder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  /**
   * The listener hears the new state before the superclass handles it, which is the reverse of the
   * order in unbind.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      MentorshipOngoingPlannerModel.MentorshipOngoingPlannerHolder holder) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Uses the same order as the state callback, listener first and then the superclass, and passes
   * the visible percentages and pixel sizes on unchanged.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      MentorshipOngoingPlannerModel.MentorshipOngoingPlannerHolder holder) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * onMutation runs before the write so Epoxy can check that the model may still change. The
   * reference passed in is stored as it is.
   */
  public MentorshipOngoingPlannerModel_ calendar(Calendar calendar) {
    onMutation();
    this.calendar = calendar;
    return this;
  }

  public MentorshipOngoingPlannerModel_ session(
      PlannerItemDetails.LiveMentoringSessionDetails session) {
    onMutation();
    this.session = session;
    return this;
  }

  /**
   * equals compares this callback with equals, so passing a new function instance on each build
   * makes the model differ even when it behaves the same.
   */
  public MentorshipOngoingPlannerModel_ onSessionClick(Function0<Unit> onSessionClick) {
    onMutation();
    this.onSessionClick = onSessionClick;
    return this;
  }

  public MentorshipOngoingPlannerModel_ sessionUid(String sessionUid) {
    onMutation();
    this.sessionUid = sessionUid;
    return this;
  }

  public MentorshipOngoingPlannerModel_ sessionTitleText(String sessionTitleText) {
    onMutation();
    this.sessionTitleText = sessionTitleText;
    return this;
  }

  /**
   * These three values go through superclass setters, unlike the fields above, and are read back
   * through getters in equals, hashCode and toString.
   */
  public MentorshipOngoingPlannerModel_ serverTimeDiff(long serverTimeDiff) {
    onMutation();
    super.setServerTimeDiff(serverTimeDiff);
    return this;
  }

  public MentorshipOngoingPlannerModel_ sessionDuration(long sessionDuration) {
    onMutation();
    super.setSessionDuration(sessionDuration);
    return this;
  }

  public MentorshipOngoingPlannerModel_ isPlannerV2(boolean isPlannerV2) {
    onMutation();
    super.setPlannerV2(isPlannerV2);
    return this;
  }

  /**
   * Delegates to the superclass, so equals, hashCode and toString read the flag from where the
   * setter wrote it.
   */
  @Override
  public boolean isPlannerV2() {
    return super.isPlannerV2();
  }

  /**
   * Overridden only to return this subtype, so id and show can sit in the same chain as the data
   * setters.
   */
  @Override
  public MentorshipOngoingPlannerModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MentorshipOngoingPlannerModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MentorshipOngoingPlannerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The parent is not used, and each call returns a new holder.
   */
  @Override
  public MentorshipOngoingPlannerModel.MentorshipOngoingPlannerHolder createNewHolder(ViewParent parent) {
    return new MentorshipOngoingPlannerModel.MentorshipOngoingPlannerHolder();
  }

  /**
   * Two models are equal only when they are the same class, the superclass state matches, the same
   * listeners are present and every data field matches.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MentorshipOngoingPlannerModel_)) {
      return false;
    }
    if (!super.equals(o)) return false;
    MentorshipOngoingPlannerModel_ that = (MentorshipOngoingPlannerModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    // The calendar is compared with equals, so a calendar with another time makes Epoxy rebind
    // the row.
    if (calendar != null ? !calendar.equals(that.calendar) : that.calendar != null) {
      return false;
    }
    // Here and in the checks below, a null field equals only a null field.
    if (session != null ? !session.equals(that.session) : that.session != null) {
      return false;
    }
    if (onSessionClick != null ? !onSessionClick.equals(that.onSessionClick) : that.onSessionClick != null) {
      return false;
    }
    if (sessionUid != null ? !sessionUid.equals(that.sessionUid) : that.sessionUid != null) {
      return false;
    }
    if (sessionTitleText != null ? !sessionTitleText.equals(that.sessionTitleText) : that.sessionTitleText != null) {
      return false;
    }
    // Primitive values are compared directly, so no null handling is needed.
    if (getServerTimeDiff() != that.getServerTimeDiff()) {
      return false;
    }
    if (getSessionDuration() != that.getSessionDuration()) {
      return false;
    }
    if (isPlannerV2() != that.isPlannerV2()) {
      return false;
    }
    return true;
  }

  /**
   * Folds each field into the result with the multiplier 31, in the same order equals checks them,
   * so equal models give equal hashes.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (calendar != null ? calendar.hashCode() : 0);
    result = 31 * result + (session != null ? session.hashCode() : 0);
    result = 31 * result + (onSessionClick != null ? onSessionClick.hashCode() : 0);
    result = 31 * result + (sessionUid != null ? sessionUid.hashCode() : 0);
    result = 31 * result + (sessionTitleText != null ? sessionTitleText.hashCode() : 0);
    // A long is reduced to an int by XORing its high and low halves. For example,
    // 0x0000000100000005 gives 1 ^ 5 = 4.
    result = 31 * result + (int) (getServerTimeDiff() ^ (getServerTimeDiff() >>> 32));
    result = 31 * result + (int) (getSessionDuration() ^ (getSessionDuration() >>> 32));
    result = 31 * result + (isPlannerV2() ? 1 : 0);
    return result;
  }

  /**
   * Prints the data fields but leaves out onSessionClick and the listeners, then appends the
   * superclass text.
   */
  @Override
  public String toString() {
    return "MentorshipOngoingPlannerModel_{" +
        "calendar=" + calendar +
        ", session=" + session +
        ", sessionUid=" + sessionUid +
        ", sessionTitleText=" + sessionTitleText +
        ", serverTimeDiff=" + getServerTimeDiff() +
        ", sessionDuration=" + getSessionDuration() +
        ", isPlannerV2=" + isPlannerV2() +
        "}" + super.toString();
  }
}
