/*
 * Extends CreateCustomPracticeCardModel with chainable setters, bind and visibility hooks, and
 * equality for use in an Epoxy list. The setters for data, paidLearner and onTestCtaClick call
 * onMutation() before writing through the parent's setters, then return this so a controller can
 * configure a card in one expression. Lifecycle hooks forward to four optional listeners held
 * here. equals and hashCode decide when Epoxy's diff treats two cards as the same content.
 */
package com.quadator.practice.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.practice.data.models.response.PracticeIntroCardResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CreateCustomPracticeCardModel_ extends CreateCustomPracticeCardModel implements GeneratedModel<CreateCustomPracticeCardModel.ViewHolder> {
    /**
     * Each of the four listener fields counts in equals and hashCode only by whether it is null,
     * because listener objects have no meaningful value equality.
     */
    private OnModelBoundListener<CreateCustomPracticeCardModel_, ViewHolder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<CreateCustomPracticeCardModel_, ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<CreateCustomPracticeCardModel_, ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<CreateCustomPracticeCardModel_, ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Nothing runs before binding; the bound listener, if set, fires after the bind in
     * handlePostBind.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ViewHolder object,
            final int position) {
    }

    @Override
    public void handlePostBind(final ViewHolder object, int position) {
        if(onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    @Override
    public void unbind(final ViewHolder object) {
        // The parent's unbind runs first and the listener second; keep this order if a listener
        // relies on the parent having finished with the holder.
        super.unbind(object);
        if(onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final ViewHolder object) {
        // The order here is the reverse of unbind: the listener hears the new visibility state
        // before the parent handles it.
        if(onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final ViewHolder object) {
        if(onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public CreateCustomPracticeCardModel_ data(PracticeIntroCardResponse.PracticeIntroCardData data) {
        // onMutation() comes before the write so Epoxy can refuse changes to a model already added
        // to a controller; without it a live model could change without its diff noticing.
        onMutation();
        super.setData(data);
        return this;
    }

    public CreateCustomPracticeCardModel_ paidLearner(Boolean paidLearner) {
        onMutation();
        super.setPaidLearner(paidLearner);
        return this;
    }

    public CreateCustomPracticeCardModel_ onTestCtaClick(Function0<Unit> onTestCtaClick) {
        onMutation();
        super.setOnTestCtaClick(onTestCtaClick);
        return this;
    }

    @Override
    public CreateCustomPracticeCardModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CreateCustomPracticeCardModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CreateCustomPracticeCardModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ViewHolder createNewHolder(ViewParent parent) {
        // The parent argument is ignored; every call returns a new, empty ViewHolder.
        return new ViewHolder();
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof CreateCustomPracticeCardModel_)) return false;
        if(!super.equals(o)) return false;
        CreateCustomPracticeCardModel_ that = (CreateCustomPracticeCardModel_) o;
        // A null listener against a non-null one makes two models unequal, but two different
        // non-null listeners still count as equal.
        if((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // data and paidLearner are compared by value through their getters, and null matches only
        // null.
        if(getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
            return false;
        }
        if(getPaidLearner() != null ? !getPaidLearner().equals(that.getPaidLearner()) : that.getPaidLearner() != null) {
            return false;
        }
        // Swapping one non-null click callback for another leaves the models equal, so a diff sees
        // no change and the card is not rebound just because the lambda changed.
        if((getOnTestCtaClick() == null) != (that.getOnTestCtaClick() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals term by term so that equal models hash alike; listeners and the callback
        // add 1 when set and 0 when null. Example: with super.hashCode() at 0, data and
        // paidLearner null, no listeners and a callback set, each step multiplies 0 by 31 and only
        // the last step adds 1, giving 1.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getData() != null ? getData().hashCode() : 0);
        result = 31 * result + (getPaidLearner() != null ? getPaidLearner().hashCode() : 0);
        result = 31 * result + (getOnTestCtaClick() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only data and paidLearner are printed, followed by the parent's text; listeners and the
        // callback are left out.
        return "CreateCustomPracticeCardModel_{" +
                "data=" + getData() +
                ", paidLearner=" + getPaidLearner() +
                "}" + super.toString();
    }
}
