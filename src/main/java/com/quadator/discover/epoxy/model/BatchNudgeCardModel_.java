/*
 * Epoxy model for a batch nudge card that adds optional bind, unbind and visibility listeners and
 * fluent setters on top of BatchNudgeCardModel. Setters call onMutation() before changing state,
 * which lets Epoxy reject changes to a model it already holds. Events reach a listener only when
 * one is set. equals and hashCode compare the card data by value, but listeners and click
 * callbacks only by whether they are null, so swapping one callback for another is not seen as a
 * change by Epoxy's diff.
 */
package com.quadator.discover.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class BatchNudgeCardModel_ extends BatchNudgeCardModel implements GeneratedModel<BatchNudgeCardModel.BatchNudgeCardView> {
    /**
     * Each listener starts null, and a null listener means its event is not forwarded. Only its
     * presence, not its identity, counts in equals and hashCode.
     */
    private OnModelBoundListener<BatchNudgeCardModel_, BatchNudgeCardModel.BatchNudgeCardView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<BatchNudgeCardModel_, BatchNudgeCardModel.BatchNudgeCardView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<BatchNudgeCardModel_, BatchNudgeCardModel.BatchNudgeCardView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<BatchNudgeCardModel_, BatchNudgeCardModel.BatchNudgeCardView> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Empty, so no step of this class runs before the model is bound.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, BatchNudgeCardModel.BatchNudgeCardView object, final int position) {
    }

    @Override
    public void handlePostBind(BatchNudgeCardModel.BatchNudgeCardView object, int position) {
        // Runs after the bind step; the position is passed to the listener exactly as received.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }

    }

    @Override
    public void unbind(BatchNudgeCardModel.BatchNudgeCardView object) {
        // The base unbind runs first and the listener is notified afterwards.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            BatchNudgeCardModel.BatchNudgeCardView object) {
        // Here the listener runs before the base model's handling, the opposite order to unbind.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public BatchNudgeCardModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<BatchNudgeCardModel_, BatchNudgeCardModel.BatchNudgeCardView> listener) {
        // onMutation() comes before the assignment, so changing a model Epoxy already holds fails
        // before any field is altered.
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth,
            BatchNudgeCardModel.BatchNudgeCardView object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public BatchNudgeCardModel.BatchNudgeCardView createNewHolder(ViewParent parent) {
        // The parent is not used; each call returns a new BatchNudgeCardView.
        return new BatchNudgeCardModel.BatchNudgeCardView();
    }

    @Override
    public BatchNudgeCardModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public BatchNudgeCardModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * Because equals compares data by value, setting data equal to the old data leaves the model
     * equal to its previous version, and Epoxy's diff sees no change.
     */
    public BatchNudgeCardModel_ data(BatchNudgeCardModel.NudgeCardModelData data) {
        onMutation();
        super.setData(data);
        return this;
    }

    @Override
    public BatchNudgeCardModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Callbacks count only by presence in equals and hashCode, so replacing one non-null lambda
     * with another does not make the model differ from its previous version.
     */
    public BatchNudgeCardModel_ onTopButtonClick(Function0<Unit> onTopButtonClick) {
        onMutation();
        super.setOnTopButtonClick(onTopButtonClick);
        return this;
    }

    public BatchNudgeCardModel_ onBottomButtonClick(Function0<Unit> onBottomButtonClick) {
        onMutation();
        super.setOnBottomButtonClick(onBottomButtonClick);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BatchNudgeCardModel_)) {
            return false;
        }
        // super.equals checks the state held by the parent classes before this class compares its
        // own fields.
        if (!super.equals(o)) {
            return false;
        }
        BatchNudgeCardModel_ that = (BatchNudgeCardModel_) o;
        // Two models with different non-null listeners still compare equal; only null against
        // non-null makes them differ.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel
                == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel
                == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel
                == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel
                == null)) {
            return false;
        }
        // Data is the only field compared by value, and null on both sides counts as equal.
        if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
              return false;
          }
          if ((getOnTopButtonClick() == null) != (that.getOnTopButtonClick() == null)) {
              return false;
          }
          if ((getOnBottomButtonClick() == null) != (that.getOnBottomButtonClick() == null)) {
              return false;
          }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: listeners and callbacks add 1 or 0 for presence, and data adds its own
        // hash. With every listener, callback and data null, all seven steps add 0, so the result
        // is super.hashCode() times 31 to the seventh power, wrapping on int overflow.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1
                : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
          result = 31 * result + (getData() != null ? getData().hashCode() : 0);
          result = 31 * result + (getOnTopButtonClick() != null ? 1 : 0);
          result = 31 * result + (getOnBottomButtonClick() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Of this class's own fields only data is printed, and the parent's string is appended
        // after the closing brace.
        return "BatchNudgeCardModel_{" +
                "data=" + getData() +
                "}" + super.toString();
    }
}
