/*
 * Adds chainable setters, optional bind, unbind and visibility listeners, and value-based equality
 * to the feedback text input model, for use by the Epoxy library. Each model setter calls
 * onMutation, writes through the base setter and returns this, so calls chain like a builder. The
 * lifecycle overrides keep the base behaviour and pass each event to a listener only when one is
 * set. Equality and hash code compare the title and feedback text by value, but the listeners and
 * the text-change callback only by whether they are set.
 */
package com.quadator.compete.ui.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * @see CompeteFeedbackTextInputModel
 */
public class CompeteFeedbackTextInputModel_ extends CompeteFeedbackTextInputModel
        implements GeneratedModel<CompeteFeedbackTextInputModel.Holder> {

    // region Shadow Methods

    @Override
    public void handlePreBind(EpoxyViewHolder holder,
                              CompeteFeedbackTextInputModel.Holder dataBindingHolder, int i) {

    }

    // endregion

    // region Shadow Methods

    @Override
    public void unbind(CompeteFeedbackTextInputModel.Holder holder) {
        // The base unbind runs before the listener is told, the reverse of the visibility methods
        // below, which call their listener before the base model.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    /**
     * Each listener is called only when non-null, and equals and hashCode look only at whether it
     * is set, never at which object it is.
     */
    private OnModelBoundListener<CompeteFeedbackTextInputModel_, CompeteFeedbackTextInputModel.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CompeteFeedbackTextInputModel_, CompeteFeedbackTextInputModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CompeteFeedbackTextInputModel_, CompeteFeedbackTextInputModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CompeteFeedbackTextInputModel_, CompeteFeedbackTextInputModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * With no bound listener this does nothing; otherwise it passes this model, the holder and the
     * position on.
     */
    @Override
    public void handlePostBind(final CompeteFeedbackTextInputModel.Holder holder, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CompeteFeedbackTextInputModel.Holder holder) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CompeteFeedbackTextInputModel.Holder holder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    // endregion

    // region Model Methods

    public CompeteFeedbackTextInputModel_ onTextChange(Function1<? super String, Unit> onTextChange) {
        // Replacing one non-null callback with another leaves equals and hashCode unchanged, since
        // only its presence is compared.
        onMutation();
        super.setOnTextChange(onTextChange);
        return this;
    }

    /**
     * Unlike the callback, the text counts by value, so a string with different content makes this
     * model unequal to its earlier copy.
     */
    public CompeteFeedbackTextInputModel_ feedbackText(String feedbackText) {
        onMutation();
        super.setFeedbackText(feedbackText);
        return this;
    }

    // endregion

    // region Setters

    @Override
    public CompeteFeedbackTextInputModel_ id(long id) {
        // These overrides only narrow the return type, so a chain started with id or show can
        // still call feedbackText or onTextChange.
        super.id(id);
        return this;
    }

    public CompeteFeedbackTextInputModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CompeteFeedbackTextInputModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    // endregion

    // region Builder

    @Override
    public CompeteFeedbackTextInputModel.Holder createNewHolder(ViewParent parent) {
        return new CompeteFeedbackTextInputModel.Holder();
    }

    // endregion

    // region Object Lifecycle

    @Override
    public boolean equals(Object o) {
        // Checks go identity, type, base-model state, listener presence, callback presence, then
        // title and feedback text by value; the first mismatch returns false.
        if (o == this) return true;
        if (!(o instanceof CompeteFeedbackTextInputModel_)) return false;
        if (!super.equals(o)) return false;
        CompeteFeedbackTextInputModel_ that = (CompeteFeedbackTextInputModel_) o;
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
        if ((getOnTextChange() == null) != (that.getOnTextChange() == null)) {
            return false;
        }
        // Null-safe: two null titles are equal, but a null and a non-null title are not.
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (getFeedbackText() != null ? !getFeedbackText().equals(that.getFeedbackText()) : that.getFeedbackText() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, and in the same way, so equal models hash equally. Each
        // step multiplies by 31 and adds the field's part: with a base hash of 2 and only the
        // bound listener set, 31*2+1 = 63, then 63*31+0 = 1953 for the absent unbound listener.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getOnTextChange() != null ? 1 : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getFeedbackText() != null ? getFeedbackText().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the title and feedback text are listed before the base model's string; the
        // listeners and the callback are left out.
        return "CompeteFeedbackTextInputModel_{" +
                "title=" + getTitle() +
                ", feedbackText=" + getFeedbackText() +
                "}" + super.toString();
    }

    // endregion
}
