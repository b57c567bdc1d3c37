/*
 * Adds chainable setters, lifecycle callbacks and value equality to the session planner model so
 * Epoxy can build, diff and bind a planner row. Each setter runs onMutation() and then stores its
 * value through a base setter or an inherited field. Each one returns this, so dates, planner
 * data, flags, room detail and click handling can be set in one chain. Post-bind, unbind and
 * visibility events call an optional listener from one of four fields, and the last three also
 * reach the base class. equals and hashCode decide whether a rebuilt row differs from the one
 * shown. They compare data values fully but listeners only by whether they are set.
 */
package com.quadator.planner.ui.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.quadator.planner.api.data.local.PlannerItem;

import java.util.Calendar;

public class SessionPlannerModelNew_ extends SessionPlannerModelNew implements GeneratedModel<SessionPlannerModelNew.SessionPlannerViewHolder> {
    /**
     * Optional per-event callbacks. A null one is skipped, and equality only notes whether each is
     * present.
     */
    private OnModelBoundListener<SessionPlannerModelNew_, SessionPlannerModelNew.SessionPlannerViewHolder> boundListener;
    private OnModelUnboundListener<SessionPlannerModelNew_, SessionPlannerModelNew.SessionPlannerViewHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<SessionPlannerModelNew_, SessionPlannerModelNew.SessionPlannerViewHolder> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<SessionPlannerModelNew_, SessionPlannerModelNew.SessionPlannerViewHolder> visibilityChangedListener;

    @Override
    public void handlePostBind(SessionPlannerModelNew.SessionPlannerViewHolder sessionPlannerViewHolder, int i) {
        // The field is read once into a local so the check and the call use the same reference.
        // With no listener, the post-bind step does nothing.
        OnModelBoundListener<SessionPlannerModelNew_, SessionPlannerModelNew.SessionPlannerViewHolder> onModelBoundListener = this.boundListener;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, sessionPlannerViewHolder, i);
        }
    }

    @Override
    public void unbind(SessionPlannerModelNew.SessionPlannerViewHolder sessionPlannerViewHolder) {
        // The base unbind runs first and the listener after it, so the listener sees the holder
        // once the base class is done with it.
        super.unbind(sessionPlannerViewHolder);
        OnModelUnboundListener<SessionPlannerModelNew_, SessionPlannerModelNew.SessionPlannerViewHolder> onModelUnboundListener = this.unboundListener;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, sessionPlannerViewHolder);
        }
    }


    /**
     * Calendar.equals compares both the instant and the calendar settings such as time zone. Two
     * calendars for the same moment in different zones therefore make the models unequal.
     */
    public SessionPlannerModelNew_ startDate(Calendar startDate) {
        onMutation();
        super.setStartDate(startDate);
        return this;
    }


    public SessionPlannerModelNew_ endDate(Calendar endDate) {
        onMutation();
        super.setEndDate(endDate);
        return this;
    }


    /**
     * The planner item is compared below with its own equals and hashed with its own hashCode.
     */
    public SessionPlannerModelNew_ data(PlannerItem data) {
        onMutation();
        super.setData(data);
        return this;
    }


    public SessionPlannerModelNew_ plannerEnabledForFreeLearner(boolean plannerEnabledForFreeLearner) {
        onMutation();
        super.setPlannerEnabledForFreeLearner(plannerEnabledForFreeLearner);
        return this;
    }


    /**
     * isOfflineClass and isStreamingEnabled are written straight to inherited fields, while the
     * other values go through base setters. Both still run onMutation() first.
     */
    public SessionPlannerModelNew_ isOfflineClass(boolean isOfflineClass) {
        onMutation();
        this.isOfflineClass = isOfflineClass;
        return this;
    }


    public SessionPlannerModelNew_ isStreamingEnabled(boolean isStreamingEnabled) {
        onMutation();
        this.isStreamingEnabled = isStreamingEnabled;
        return this;
    }


    /**
     * A non-null listener is wrapped in WrappedEpoxyModelClickListener before it reaches the base
     * class, and null clears it. equals only checks whether one is set, so replacing one listener
     * with another is not seen as a change.
     */
    public SessionPlannerModelNew_ clickListener(OnModelClickListener<SessionPlannerModelNew_, SessionPlannerModelNew.SessionPlannerViewHolder> clickListener) {
        onMutation();
        if (clickListener == null) {
            super.setClickListener(null);
        } else {
            super.setClickListener(new WrappedEpoxyModelClickListener<>(clickListener));
        }
        return this;
    }


    public SessionPlannerModelNew_ roomDetail(String roomDetail) {
        onMutation();
        super.setRoomDetail(roomDetail);
        return this;
    }


    /**
     * A Boolean has three states. In equals, null matches only null. In hashCode, null adds 0,
     * while TRUE and FALSE add 1231 and 1237.
     */
    public SessionPlannerModelNew_ primaryCentreBatch(Boolean primaryCentreBatch) {
        onMutation();
        super.setPrimaryCentreBatch(primaryCentreBatch);
        return this;
    }


    /**
     * Stored through setPlannerV2. The getter below only delegates, so reads and writes both go to
     * the base class.
     */
    public SessionPlannerModelNew_ isPlannerV2(boolean isPlannerV2) {
        onMutation();
        super.setPlannerV2(isPlannerV2);
        return this;
    }

    @Override
    public boolean isPlannerV2() {
        return super.isPlannerV2();
    }

    @Override
    public SessionPlannerModelNew_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SessionPlannerModelNew_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SessionPlannerModelNew_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SessionPlannerModelNew.SessionPlannerViewHolder createNewHolder(ViewParent parent) {
        return new SessionPlannerModelNew.SessionPlannerViewHolder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SessionPlannerModelNew_)) return false;
        // super.equals is checked first, so rows whose base state differs never reach the field
        // checks.
        if (!super.equals(o)) return false;
        SessionPlannerModelNew_ that = (SessionPlannerModelNew_) o;
        // Listeners compare only by null-ness: two different non-null listeners count as equal.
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
        // Null-safe checks: a null value matches only another null. The same pattern applies to
        // data, room detail and primaryCentreBatch.
        if (getStartDate() != null ? !getStartDate().equals(that.getStartDate()) : that.getStartDate() != null) {
            return false;
        }
        if (getEndDate() != null ? !getEndDate().equals(that.getEndDate()) : that.getEndDate() != null) {
            return false;
        }
        if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
            return false;
        }
        if (getPlannerEnabledForFreeLearner() != that.getPlannerEnabledForFreeLearner()) {
            return false;
        }
        if (isOfflineClass != that.isOfflineClass) {
            return false;
        }
        if (isStreamingEnabled != that.isStreamingEnabled) {
            return false;
        }
        // The click listener is compared only by presence, like the event listeners.
        if ((getClickListener() == null) != (that.getClickListener() == null)) {
            return false;
        }
        if (getRoomDetail() != null ? !getRoomDetail().equals(that.getRoomDetail()) : that.getRoomDetail() != null) {
            return false;
        }
        if (getPrimaryCentreBatch() != null ? !getPrimaryCentreBatch().equals(that.getPrimaryCentreBatch()) : that.getPrimaryCentreBatch() != null) {
            return false;
        }
        return isPlannerV2() == that.isPlannerV2();
    }

    @Override
    public int hashCode() {
        // Mirrors equals: listeners and booleans add 1 or 0, and objects add their own hash. Each
        // step is r = 31 * r + x with int wraparound. For example, r = 2 before the last step with
        // isPlannerV2 true gives 63.
        int _result = super.hashCode();
        _result = 31 * _result + (boundListener != null ? 1 : 0);
        _result = 31 * _result + (unboundListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityStateChangedListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityChangedListener != null ? 1 : 0);
        _result = 31 * _result + (getStartDate() != null ? getStartDate().hashCode() : 0);
        _result = 31 * _result + (getEndDate() != null ? getEndDate().hashCode() : 0);
        _result = 31 * _result + (getData() != null ? getData().hashCode() : 0);
        _result = 31 * _result + (getPlannerEnabledForFreeLearner() ? 1 : 0);
        _result = 31 * _result + (isOfflineClass ? 1 : 0);
        _result = 31 * _result + (isStreamingEnabled ? 1 : 0);
        _result = 31 * _result + (getClickListener() != null ? 1 : 0);
        _result = 31 * _result + (getRoomDetail() != null ? getRoomDetail().hashCode() : 0);
        _result = 31 * _result + (getPrimaryCentreBatch() != null ? getPrimaryCentreBatch().hashCode() : 0);
        _result = 31 * _result + (isPlannerV2() ? 1 : 0);
        return _result;
    }

    @Override
    public String toString() {
        // Prints the planner fields, then appends the base model's toString after the closing
        // brace.
        return "SessionPlannerModelNew_{" +
                "startDate=" + getStartDate() +
                ", endDate=" + getEndDate() +
                ", data=" + getData() +
                ", plannerEnabledForFreeLearner=" + getPlannerEnabledForFreeLearner() +
                ", isOfflineClass=" + isOfflineClass +
                ", isStreamingEnabled=" + isStreamingEnabled +
                ", clickListener=" + getClickListener() +
                ", roomDetail=" + getRoomDetail() +
                ", primaryCentreBatch=" + getPrimaryCentreBatch() +
                ", isPlannerV2=" + isPlannerV2() +
                "}" + super.toString();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, SessionPlannerModelNew.SessionPlannerViewHolder sessionPlannerViewHolder, int i) {

    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SessionPlannerModelNew.SessionPlannerViewHolder sessionPlannerViewHolder) {
        // The listener is told before the base handler runs, unlike unbind, where the base class
        // goes first.
        OnModelVisibilityStateChangedListener<SessionPlannerModelNew_, SessionPlannerModelNew.SessionPlannerViewHolder> onModelVisibilityStateChangedListener = this.visibilityStateChangedListener;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, sessionPlannerViewHolder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, sessionPlannerViewHolder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, SessionPlannerModelNew.SessionPlannerViewHolder sessionPlannerViewHolder) {
        // Same order: the listener receives the raw visible percentages and view sizes, then the
        // base class gets them.
        OnModelVisibilityChangedListener<SessionPlannerModelNew_, SessionPlannerModelNew.SessionPlannerViewHolder> onModelVisibilityChangedListener = this.visibilityChangedListener;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, sessionPlannerViewHolder, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, sessionPlannerViewHolder);
    }
}
