/*
 * Extends ClassFeedbackSuggestFeatureModel with chained setters for an Epoxy list item that shows
 * a title, a description, primary call-to-action text with a click callback, two end images and a
 * small-button flag. Each setter calls onMutation first, stores the value through the base class's
 * setter, and returns this model so calls can be chained. Bind, unbind and visibility callbacks
 * from Epoxy go to optional listeners held in four private fields. equals and hashCode let Epoxy
 * tell whether a rebuilt model differs from the one already shown.
 */
package com.quadator.askadoubt.epoxy.models.classdoubts.feedback;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.designsystem.platform.utils.ImageSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements GeneratedModel, which supplies the pre-bind and post-bind hooks, and
 * ClassFeedbackSuggestFeatureModelBuilder, whose methods are overridden below to return this
 * concrete type.
 */
public class ClassFeedbackSuggestFeatureModel_ extends ClassFeedbackSuggestFeatureModel implements GeneratedModel<ClassFeedbackSuggestFeatureModel.ClassFeedbackSuggestFeatureViewHolder>, ClassFeedbackSuggestFeatureModelBuilder {
    /**
     * The four listener fields start as null, and each callback below checks for null before
     * calling one; equals and hashCode look only at whether each listener is set.
     */
    private OnModelBoundListener<ClassFeedbackSuggestFeatureModel_, ClassFeedbackSuggestFeatureModel.ClassFeedbackSuggestFeatureViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ClassFeedbackSuggestFeatureModel_, ClassFeedbackSuggestFeatureModel.ClassFeedbackSuggestFeatureViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ClassFeedbackSuggestFeatureModel_, ClassFeedbackSuggestFeatureModel.ClassFeedbackSuggestFeatureViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ClassFeedbackSuggestFeatureModel_, ClassFeedbackSuggestFeatureModel.ClassFeedbackSuggestFeatureViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public ClassFeedbackSuggestFeatureModelBuilder id_3(CharSequence id) {
        // Forwards to id, so both names set the same CharSequence id through super.id.
        return id(id);
    }

    /**
     * Runs after the holder is bound and passes this model, the holder and its adapter position to
     * the bound listener, if one is set.
     */
    @Override
    public void handlePostBind(final ClassFeedbackSuggestFeatureModel.ClassFeedbackSuggestFeatureViewHolder object,
            int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    @Override
    public ClassFeedbackSuggestFeatureModel_ title(String title) {
        // onMutation runs before the value changes, so Epoxy can catch a model that is changed
        // after it was handed to a controller; every setter below follows the same order.
        onMutation();
        super.setTitle(title);
        return this;
    }

    @Override
    public ClassFeedbackSuggestFeatureModel_ description(String description) {
        onMutation();
        super.setDescription(description);
        return this;
    }

    @Override
    public ClassFeedbackSuggestFeatureModel_ primaryCtaText(String primaryCtaText) {
        onMutation();
        super.setPrimaryCtaText(primaryCtaText);
        return this;
    }

    /**
     * equals compares this callback with its own equals, so passing a different callback instance
     * that does not override equals makes the new model unequal to the old one.
     */
    @Override
    public ClassFeedbackSuggestFeatureModel_ onPrimaryCtaClick(
            Function0<Unit> onPrimaryCtaClick) {
        onMutation();
        super.setOnPrimaryCtaClick(onPrimaryCtaClick);
        return this;
    }

    @Override
    public ClassFeedbackSuggestFeatureModel_ imageEndSmall(ImageSource imageEndSmall) {
        onMutation();
        super.setImageEndSmall(imageEndSmall);
        return this;
    }

    @Override
    public ClassFeedbackSuggestFeatureModel_ imageEndLarge(ImageSource imageEndLarge) {
        onMutation();
        super.setImageEndLarge(imageEndLarge);
        return this;
    }

    @Override
    public ClassFeedbackSuggestFeatureModel_ showSmallButtonVariant(boolean showSmallButtonVariant) {
        onMutation();
        super.setShowSmallButtonVariant(showSmallButtonVariant);
        return this;
    }

    /**
     * Calls the listener first and the base class second, so the listener gets the new visibility
     * state before the model's own handling runs.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState,
            ClassFeedbackSuggestFeatureModel.ClassFeedbackSuggestFeatureViewHolder object) {
        OnModelVisibilityStateChangedListener<ClassFeedbackSuggestFeatureModel_, ClassFeedbackSuggestFeatureModel.ClassFeedbackSuggestFeatureViewHolder> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Both id overloads return this concrete type, so a chain that starts with id can still reach
     * the property setters.
     */
    @Override
    public ClassFeedbackSuggestFeatureModel_ id(long id) {
        super.id(id);
        return this;
    }

    public ClassFeedbackSuggestFeatureModel_ id(CharSequence key1) {
        super.id(key1);
        return this;
    }

    @Override
    public ClassFeedbackSuggestFeatureModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * The parent view is not used; each call returns a new, empty holder.
     */
    @Override
    public ClassFeedbackSuggestFeatureModel.ClassFeedbackSuggestFeatureViewHolder createNewHolder(
            ViewParent parent) {
        return new ClassFeedbackSuggestFeatureModel.ClassFeedbackSuggestFeatureViewHolder();
    }

    /**
     * Has no body, so nothing happens before bind.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
            final ClassFeedbackSuggestFeatureModel.ClassFeedbackSuggestFeatureViewHolder object,
            final int position) {
    }

    /**
     * Runs the base unbind first and then notifies the unbound listener, so the listener receives
     * the holder after the base class is done with it.
     */
    @Override
    public void unbind(ClassFeedbackSuggestFeatureModel.ClassFeedbackSuggestFeatureViewHolder object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    /**
     * Uses the same order as onVisibilityStateChanged: the listener gets the visible percentages
     * and pixel sizes first, then the base class.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
        int visibleHeight, int visibleWidth,
        ClassFeedbackSuggestFeatureModel.ClassFeedbackSuggestFeatureViewHolder object) {
        OnModelVisibilityChangedListener<ClassFeedbackSuggestFeatureModel_, ClassFeedbackSuggestFeatureModel.ClassFeedbackSuggestFeatureViewHolder> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Models are equal when the base fields match, each listener is present or absent in both, and
     * every property matches. Listeners are compared only by being null or not, so two different
     * non-null bound listeners do not make the models unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ClassFeedbackSuggestFeatureModel_)) return false;
        if (!super.equals(o)) return false;
        ClassFeedbackSuggestFeatureModel_ that = (ClassFeedbackSuggestFeatureModel_) o;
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
        // Each nullable property matches when both values are null or the first value's equals
        // accepts the second; a null title against a non-null title is unequal.
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
            return false;
        }
        if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
            return false;
        }
        if (getPrimaryCtaText() != null ? !getPrimaryCtaText().equals(that.getPrimaryCtaText()) : that.getPrimaryCtaText() != null) {
            return false;
        }
        if (getOnPrimaryCtaClick() != null ? !getOnPrimaryCtaClick().equals(that.getOnPrimaryCtaClick()) : that.getOnPrimaryCtaClick() != null) {
            return false;
        }
        if (getImageEndSmall() != null ? !getImageEndSmall().equals(that.getImageEndSmall()) : that.getImageEndSmall() != null) {
            return false;
        }
        if (getImageEndLarge() != null ? !getImageEndLarge().equals(that.getImageEndLarge()) : that.getImageEndLarge() != null) {
            return false;
        }
        // The boolean flag is compared directly because it cannot be null.
        return getShowSmallButtonVariant() == that.getShowSmallButtonVariant();
    }

    /**
     * Folds the same fields as equals into one int, in the same order and with the multiplier 31,
     * so equal models hash alike; any int overflow wraps around.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // A listener adds 1 when it is set and 0 when it is null; with super.hashCode() = 7 and
        // only the bound listener set, this step gives 31*7+1 = 218.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
        result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
        result = 31 * result + (getPrimaryCtaText() != null ? getPrimaryCtaText().hashCode() : 0);
        result = 31 * result + (getOnPrimaryCtaClick() != null ? getOnPrimaryCtaClick().hashCode() : 0);
        result = 31 * result + (getImageEndSmall() != null ? getImageEndSmall().hashCode() : 0);
        result = 31 * result + (getImageEndLarge() != null ? getImageEndLarge().hashCode() : 0);
        result = 31 * result + (getShowSmallButtonVariant() ? 1 : 0);
        return result;
    }

    /**
     * Prints the displayed properties and then the base class's text; the click callback and the
     * listeners are not printed.
     */
    @Override
    public String toString() {
        return "ClassFeedbackSuggestFeatureModel_{" +
                "title=" + getTitle() +
                ", description=" + getDescription() +
                ", primaryCtaText=" + getPrimaryCtaText() +
                ", imageEndSmall=" + getImageEndSmall() +
                ", imageEndLarge=" + getImageEndLarge() +
                ", showSmallButtonVariant=" + getShowSmallButtonVariant() +
                "}" + super.toString();
    }
}
