/*
 * Wraps BatchGroupTrialClassModel with chainable setters, lifecycle hooks and value equality so an
 * Epoxy controller can build, diff and bind carousel items described by TrialClassesData. Each
 * setter calls onMutation before writing through to the parent's setter and returns this, so a
 * model can be configured in one chained expression. Bind, unbind and visibility callbacks pass
 * through to optional listener fields alongside the parent's own handling. equals and hashCode
 * decide when a rebuilt model counts as changed, which is when Epoxy rebinds its
 * ClassCarouselItemViewHolder.
 */
package com.quadator.batchescommon.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.batchTrialClassesData.TrialClassesData;
import com.quadator.presubscription.api.interfaces.PreSubTextHelper;
import com.quadator.specialclass.util.SpecialClassTimeUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class BatchGroupTrialClassModel_ extends BatchGroupTrialClassModel
        implements GeneratedModel<com.quadator.batchescommon.epoxy.model.BatchGroupTrialClassModel.ClassCarouselItemViewHolder> {
    /**
     * Optional callbacks, one per lifecycle event. Each is checked for null before it is used, and
     * equals and hashCode count only whether each one is set, not which instance it is.
     */
    private OnModelBoundListener<BatchGroupTrialClassModel_, com.quadator.batchescommon.epoxy.model.BatchGroupTrialClassModel.ClassCarouselItemViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<BatchGroupTrialClassModel_, com.quadator.batchescommon.epoxy.model.BatchGroupTrialClassModel.ClassCarouselItemViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<BatchGroupTrialClassModel_, com.quadator.batchescommon.epoxy.model.BatchGroupTrialClassModel.ClassCarouselItemViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<BatchGroupTrialClassModel_, com.quadator.batchescommon.epoxy.model.BatchGroupTrialClassModel.ClassCarouselItemViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Takes no action before binding; the parent's bind step fills the holder.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final com.quadator.batchescommon.epoxy.model.BatchGroupTrialClassModel.ClassCarouselItemViewHolder object, final int position) {
    }

    /**
     * Runs after the bind step, so a bound listener sees the holder already filled with this
     * model's data.
     */
    @Override
    public void handlePostBind(final com.quadator.batchescommon.epoxy.model.BatchGroupTrialClassModel.ClassCarouselItemViewHolder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    @Override
    public void unbind(com.quadator.batchescommon.epoxy.model.BatchGroupTrialClassModel.ClassCarouselItemViewHolder object) {
        // The parent unbinds first and the listener is told afterwards, so the listener sees the
        // holder after the parent's cleanup.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            com.quadator.batchescommon.epoxy.model.BatchGroupTrialClassModel.ClassCarouselItemViewHolder object) {
        // Here the listener hears the new state before the parent handles it, the reverse of the
        // order in unbind.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Passes both the percentages and the pixel sizes through unchanged; as with the state
     * callback, the listener runs before the parent.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth,
            com.quadator.batchescommon.epoxy.model.BatchGroupTrialClassModel.ClassCarouselItemViewHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public BatchGroupTrialClassModel_ classDetail(TrialClassesData classDetail) {
        // onMutation comes before the write so Epoxy can reject changes to a model that has
        // already been added to a controller. Every setter below follows the same order.
        onMutation();
        super.setClassDetail(classDetail);
        return this;
    }

    public BatchGroupTrialClassModel_ enrolledToClass(Boolean enrolledToClass) {
        onMutation();
        super.setEnrolledToClass(enrolledToClass);
        return this;
    }

    public BatchGroupTrialClassModel_ onClassClick(Function1<? super TrialClassesData, Unit> onClassClick) {
        onMutation();
        super.setOnClassClick(onClassClick);
        return this;
    }

    public BatchGroupTrialClassModel_ specialClassTimeUtil(SpecialClassTimeUtil specialClassTimeUtil) {
        onMutation();
        super.setSpecialClassTimeUtil(specialClassTimeUtil);
        return this;
    }

    public BatchGroupTrialClassModel_ textHelper(PreSubTextHelper textHelper) {
        onMutation();
        super.setTextHelper(textHelper);
        return this;
    }

    public BatchGroupTrialClassModel_ onNotifyMeClick(Function1<? super String, Unit> onNotifyMeClick) {
        onMutation();
        super.setOnNotifyMeClick(onNotifyMeClick);
        return this;
    }

    /**
     * The id and show overrides only narrow the return type to this class, so chained calls can
     * still reach the setters above.
     */
    @Override
    public BatchGroupTrialClassModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public BatchGroupTrialClassModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public BatchGroupTrialClassModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public com.quadator.batchescommon.epoxy.model.BatchGroupTrialClassModel.ClassCarouselItemViewHolder createNewHolder(ViewParent parent) {
        // The parent argument is not used; each call returns a new, empty holder.
        return new com.quadator.batchescommon.epoxy.model.BatchGroupTrialClassModel.ClassCarouselItemViewHolder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BatchGroupTrialClassModel_)) return false;
        // The base model's own state is compared first, so models that differ there are unequal
        // whatever their fields hold.
        if (!super.equals(o)) return false;
        BatchGroupTrialClassModel_ that = (BatchGroupTrialClassModel_) o;
        // Listeners count only by whether they are set, so two builds that each pass a new
        // listener instance still compare equal.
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
        // classDetail and enrolledToClass compare by value, and null equals only null; a change in
        // either makes the models unequal, so Epoxy rebinds the item.
        if (getClassDetail() != null ? !getClassDetail().equals(that.getClassDetail()) : that.getClassDetail() != null) {
            return false;
        }
        if (getEnrolledToClass() != null ? !getEnrolledToClass().equals(that.getEnrolledToClass()) : that.getEnrolledToClass() != null) {
            return false;
        }
        // onClassClick, specialClassTimeUtil and textHelper count only by presence, so swapping
        // one non-null instance for another does not by itself make the models unequal.
        if ((getOnClassClick() == null) != (that.getOnClassClick() == null)) {
            return false;
        }
        if ((getSpecialClassTimeUtil() == null) != (that.getSpecialClassTimeUtil() == null)) {
            return false;
        }
        if ((getTextHelper() == null) != (that.getTextHelper() == null)) {
            return false;
        }
        if (getOnNotifyMeClick() != null ? !getOnNotifyMeClick().equals(that.getOnNotifyMeClick()) : that.getOnNotifyMeClick() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals field by field: presence-only fields add 1 or 0, and value fields add
        // their own hash. For example, if super.hashCode() returns 2 and only the bound listener
        // is set, the first two steps give 2*31+1 = 63 and then 63*31+0 = 1953.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getClassDetail() != null ? getClassDetail().hashCode() : 0);
        result = 31 * result + (getEnrolledToClass() != null ? getEnrolledToClass().hashCode() : 0);
        result = 31 * result + (getOnClassClick() != null ? 1 : 0);
        result = 31 * result + (getSpecialClassTimeUtil() != null ? 1 : 0);
        result = 31 * result + (getTextHelper() != null ? 1 : 0);
        result = 31 * result + (getOnNotifyMeClick() != null ? getOnNotifyMeClick().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the data and helper fields, then appends the parent's string; the two click
        // callbacks do not appear.
        return "BatchGroupTrialClassModel_{" +
                "classDetail=" + getClassDetail() +
                ", enrolledToClass=" + getEnrolledToClass() +
                ", specialClassTimeUtil=" + getSpecialClassTimeUtil() +
                ", textHelper=" + getTextHelper() +
                "}" + super.toString();
    }
}
