/*
 * Extends CuratedDoubtModel with chained setters for an Epoxy list item built from a
 * CuratedDoubtDetails record, two click callbacks that each receive a CuratedDoubtDetails, and a
 * BlurTransformation. The data and click setters write the base class's fields directly, while the
 * transformation is stored through its setter; each setter calls onMutation first and returns this
 * model. Bind, unbind and visibility callbacks go to four optional listener fields. equals and
 * hashCode compare the record by value, but the callbacks and the transformation only by whether
 * they are set.
 */
package com.quadator.askadoubt.epoxy.models.curateddoubts;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.askadoubt.data_models.CuratedDoubtDetails;
import com.quadator.askadoubt.helper.image_transformation.BlurTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CuratedDoubtModel_ extends CuratedDoubtModel implements GeneratedModel<CuratedDoubtModel.ViewHolder> {
    /**
     * The listener fields default to null, and each callback below checks for null before calling
     * one.
     */
    private OnModelBoundListener<CuratedDoubtModel_, ViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CuratedDoubtModel_, ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CuratedDoubtModel_, ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CuratedDoubtModel_, ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * After bind, passes this model, the holder and its position to the bound listener when one is
     * set.
     */
    @Override
    public void handlePostBind(final ViewHolder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ViewHolder object) {
        OnModelVisibilityStateChangedListener<CuratedDoubtModel_, ViewHolder> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Assigns the base class's field directly instead of using a setter, but still calls
     * onMutation first.
     */
    public CuratedDoubtModel_ data(CuratedDoubtDetails data) {
        onMutation();
        this.data = data;
        return this;
    }

    /**
     * Only whether a callback is set affects equals and hashCode, so replacing one non-null
     * callback with another leaves the model equal to its previous version.
     */
    public CuratedDoubtModel_ cardClick(Function1<? super CuratedDoubtDetails, Unit> cardClick) {
        onMutation();
        this.cardClick = cardClick;
        return this;
    }

    public CuratedDoubtModel_ imageClick(Function1<? super CuratedDoubtDetails, Unit> imageClick) {
        onMutation();
        this.imageClick = imageClick;
        return this;
    }

    @Override
    public CuratedDoubtModel_ id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Passes the numbers to EpoxyModel.id(Number...), which combines them into one long id.
     */
    public CuratedDoubtModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CuratedDoubtModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Ignores the parent view and returns a new holder on each call.
     */
    @Override
    public CuratedDoubtModel.ViewHolder createNewHolder(ViewParent parent) {
        return new CuratedDoubtModel.ViewHolder();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final CuratedDoubtModel.ViewHolder object,
            final int position) {
    }

    /**
     * Runs the base unbind before notifying the unbound listener.
     */
    @Override
    public void unbind(ViewHolder object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    /**
     * Calls the listener first with the visible percentages and pixel sizes, then the base class.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
        int visibleHeight, int visibleWidth, ViewHolder object) {
        OnModelVisibilityChangedListener<CuratedDoubtModel_, ViewHolder> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Unlike data and the click callbacks, stores the value through the base class's setter rather
     * than through a field.
     */
    public CuratedDoubtModel_ roundedBlurTransformation(BlurTransformation roundedBlurTransformation) {
        onMutation();
        super.setRoundedBlurTransformation(roundedBlurTransformation);
        return this;
    }

    /**
     * data is compared with its own equals; the listeners, both callbacks and the transformation
     * are compared only by being null or not.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CuratedDoubtModel_)) return false;
        if (!super.equals(o)) return false;
        CuratedDoubtModel_ that = (CuratedDoubtModel_) o;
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
        if (data != null ? !data.equals(that.data) : that.data != null) {
            return false;
        }
        if ((cardClick == null) != (that.cardClick == null)) {
            return false;
        }
        if ((imageClick == null) != (that.imageClick == null)) {
            return false;
        }
        // Two different non-null BlurTransformation objects therefore compare equal.
        return (getRoundedBlurTransformation() == null) == (that.getRoundedBlurTransformation() == null);
    }

    @Override
    public int hashCode() {
        // Follows the field order of equals; with super.hashCode() = 0 and only the transformation
        // set, every step stays 0 until the last one, which gives 1.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        result = 31 * result + (cardClick != null ? 1 : 0);
        result = 31 * result + (imageClick != null ? 1 : 0);
        result = 31 * result + (getRoundedBlurTransformation() != null ? 1 : 0);
        return result;
    }

    /**
     * Prints only the record and the transformation before the base class's text; the click
     * callbacks and the listeners are not printed.
     */
    @Override
    public String toString() {
        return "CuratedDoubtModel_{" +
                "data=" + data +
                ", roundedBlurTransformation=" + getRoundedBlurTransformation() +
                "}" + super.toString();
    }
}
