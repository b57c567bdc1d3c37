/*
 * Describes one full-width CustomSnappingCarouselLmp row for an Epoxy list: it builds the view in
 * code, pushes padding, item sizing, fixed-size and child-model settings onto it when bound, and
 * forwards bind, unbind and visibility events to optional listeners. A BitSet records which option
 * was chosen where options exclude each other, since padding can come from a resource, a dp value
 * or a Carousel.Padding, and sizing from a visible count or a prefetch count. The two-argument
 * bind diffs against the previously bound model and calls only the setters whose values changed;
 * equals and hashCode cover the same fields.
 */
package com.quadator.unacademyhome.lmp.model;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;
import java.util.List;

public class CustomSnappingCarouselLmpModel_ extends EpoxyModel<CustomSnappingCarouselLmp> implements GeneratedModel<CustomSnappingCarouselLmp> {
    private OnModelBoundListener<CustomSnappingCarouselLmpModel_, CustomSnappingCarouselLmp> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CustomSnappingCarouselLmpModel_, CustomSnappingCarouselLmp> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CustomSnappingCarouselLmpModel_, CustomSnappingCarouselLmp> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CustomSnappingCarouselLmpModel_, CustomSnappingCarouselLmp> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bits mark chosen options: 1 visible count, 2 prefetch count, 3 padding resource, 4 padding
     * dp, 5 Carousel.Padding, 6 child model list; a setter clears the competing bits of its group.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(7);
    private boolean hasFixedSize_Boolean = false;
    private float numViewsToShowOnScreen_Float = 0F;
    private int initialPrefetchItemCount_Int = 0;
    private int paddingRes_Int = 0;
    /**
     * This default of -1 is what bind passes to setPaddingDp when no padding bit is set.
     */
    private int paddingDp_Int = -1;
    private Carousel.Padding padding_Padding = null;
    @NonNull
    private List<? extends EpoxyModel<?>> models_List;

    public CustomSnappingCarouselLmpModel_() {
    }

    @Override
    public CustomSnappingCarouselLmp buildView(ViewGroup parent) {
        CustomSnappingCarouselLmp view_CustomSnappingCarouselLmpModel_ = new CustomSnappingCarouselLmp(parent.getContext());
        // MATCH_PARENT width makes the carousel span the row, while WRAP_CONTENT height lets it
        // take its height from its content.
        view_CustomSnappingCarouselLmpModel_.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view_CustomSnappingCarouselLmpModel_;
    }

    @Override
    public void bind(CustomSnappingCarouselLmp view_CustomSnappingCarouselLmpModel_) {
        super.bind(view_CustomSnappingCarouselLmpModel_);
        // Padding priority is resource, then dp, then Carousel.Padding; with none chosen the
        // default paddingDp_Int of -1 is applied, so every full bind sets padding exactly once.
        if (assignedAttributes_epoxyGeneratedModel.get(3)) {
            view_CustomSnappingCarouselLmpModel_.setPaddingRes(paddingRes_Int);
        } else if (assignedAttributes_epoxyGeneratedModel.get(4)) {
            view_CustomSnappingCarouselLmpModel_.setPaddingDp(paddingDp_Int);
        } else if (assignedAttributes_epoxyGeneratedModel.get(5)) {
            view_CustomSnappingCarouselLmpModel_.setPadding(padding_Padding);
        } else {
            view_CustomSnappingCarouselLmpModel_.setPaddingDp(paddingDp_Int);
        }
        view_CustomSnappingCarouselLmpModel_.setHasFixedSize(hasFixedSize_Boolean);
        // A visible count wins over a prefetch count; with neither chosen,
        // numViewsToShowOnScreen_Float (default 0) is applied.
        if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            view_CustomSnappingCarouselLmpModel_.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
        } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
            view_CustomSnappingCarouselLmpModel_.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
        } else {
            view_CustomSnappingCarouselLmpModel_.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
        }
        view_CustomSnappingCarouselLmpModel_.setModels(models_List);
    }

    @Override
    public void bind(CustomSnappingCarouselLmp view_CustomSnappingCarouselLmpModel_, EpoxyModel previousModel_) {
        // Without a previous model of this type there is nothing to diff against, so every setting
        // is applied in full.
        if (!(previousModel_ instanceof CustomSnappingCarouselLmpModel_)) {
            bind(view_CustomSnappingCarouselLmpModel_);
            return;
        }
        CustomSnappingCarouselLmpModel_ that_CustomSnappingCarouselLmpModel_ = (CustomSnappingCarouselLmpModel_) previousModel_;
        super.bind(view_CustomSnappingCarouselLmpModel_);
        if (assignedAttributes_epoxyGeneratedModel.get(3)) {
            if (paddingRes_Int != that_CustomSnappingCarouselLmpModel_.paddingRes_Int) {
                view_CustomSnappingCarouselLmpModel_.setPaddingRes(paddingRes_Int);
            }
        } else if (assignedAttributes_epoxyGeneratedModel.get(4)) {
            if (paddingDp_Int != that_CustomSnappingCarouselLmpModel_.paddingDp_Int) {
                view_CustomSnappingCarouselLmpModel_.setPaddingDp(paddingDp_Int);
            }
        } else if (assignedAttributes_epoxyGeneratedModel.get(5)) {
            // If the previous model did not use Carousel.Padding, the view may still carry another
            // kind of padding, so setPadding runs even when both padding_Padding values are equal,
            // such as both null.
            if (that_CustomSnappingCarouselLmpModel_.assignedAttributes_epoxyGeneratedModel.get(5)) {
                if ((padding_Padding != null ? !padding_Padding.equals(that_CustomSnappingCarouselLmpModel_.padding_Padding) : that_CustomSnappingCarouselLmpModel_.padding_Padding != null)) {
                    view_CustomSnappingCarouselLmpModel_.setPadding(padding_Padding);
                }
            } else {
                view_CustomSnappingCarouselLmpModel_.setPadding(padding_Padding);
            }
        } else if (that_CustomSnappingCarouselLmpModel_.assignedAttributes_epoxyGeneratedModel.get(3) || that_CustomSnappingCarouselLmpModel_.assignedAttributes_epoxyGeneratedModel.get(4) || that_CustomSnappingCarouselLmpModel_.assignedAttributes_epoxyGeneratedModel.get(5)) {
            view_CustomSnappingCarouselLmpModel_.setPaddingDp(paddingDp_Int);
        }
        // hasFixedSize has no competing option, so it is simply compared with the previous model's
        // value.
        if (hasFixedSize_Boolean != that_CustomSnappingCarouselLmpModel_.hasFixedSize_Boolean) {
            view_CustomSnappingCarouselLmpModel_.setHasFixedSize(hasFixedSize_Boolean);
        }
        if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            if (Float.compare(that_CustomSnappingCarouselLmpModel_.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0) {
                view_CustomSnappingCarouselLmpModel_.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
            }
        } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
            if (initialPrefetchItemCount_Int != that_CustomSnappingCarouselLmpModel_.initialPrefetchItemCount_Int) {
                view_CustomSnappingCarouselLmpModel_.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
            }
        } else if (that_CustomSnappingCarouselLmpModel_.assignedAttributes_epoxyGeneratedModel.get(1) || that_CustomSnappingCarouselLmpModel_.assignedAttributes_epoxyGeneratedModel.get(2)) {
            view_CustomSnappingCarouselLmpModel_.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
        }
        // List.equals compares element by element, so setModels runs only when the child models
        // differ in content or order.
        if ((models_List != null ? !models_List.equals(that_CustomSnappingCarouselLmpModel_.models_List) : that_CustomSnappingCarouselLmpModel_.models_List != null)) {
            view_CustomSnappingCarouselLmpModel_.setModels(models_List);
        }
    }

    /**
     * Returns its first argument unchanged, so in a grid the carousel takes every span it is
     * offered, e.g. 3 when given 3.
     */
    @Override
    public int getSpanSize(int spanCount, int position, int totalSpanCount) {
        return spanCount;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, CustomSnappingCarouselLmp view_CustomSnappingCarouselLmpModel_, int position) {
    }

    @Override
    public void handlePostBind(final CustomSnappingCarouselLmp view_CustomSnappingCarouselLmpModel_, int position) {
        // The bound listener receives this model, the view and its adapter position after binding
        // is done.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view_CustomSnappingCarouselLmpModel_, position);
        }
    }

    /**
     * Setting a listener counts as a mutation too, and since equals checks listener presence,
     * adding or removing one changes equality.
     */
    public CustomSnappingCarouselLmpModel_ onBind(OnModelBoundListener<CustomSnappingCarouselLmpModel_, CustomSnappingCarouselLmp> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(CustomSnappingCarouselLmp view_CustomSnappingCarouselLmpModel_) {
        super.unbind(view_CustomSnappingCarouselLmpModel_);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view_CustomSnappingCarouselLmpModel_);
        }
        // clear() runs after the unbound listener, so the listener still receives the view before
        // it is cleared.
        view_CustomSnappingCarouselLmpModel_.clear();
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CustomSnappingCarouselLmp view_CustomSnappingCarouselLmpModel_) {
        // The model's own listener runs before the base EpoxyModel handling.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view_CustomSnappingCarouselLmpModel_, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view_CustomSnappingCarouselLmpModel_);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CustomSnappingCarouselLmp view_CustomSnappingCarouselLmpModel_) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view_CustomSnappingCarouselLmpModel_, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view_CustomSnappingCarouselLmpModel_);
    }

    /**
     * Chooses visible-count sizing: clears the prefetch bit and resets
     * initialPrefetchItemCount_Int to 0, so only one sizing option counts. Example: a prefetch
     * count of 4 followed by numViewsToShowOnScreen(2.5f) leaves only bit 1 set and the count at
     * 0.
     */
    public CustomSnappingCarouselLmpModel_ numViewsToShowOnScreen(float numViewsToShowOnScreen) {
        assignedAttributes_epoxyGeneratedModel.set(1);
        assignedAttributes_epoxyGeneratedModel.clear(2);
        initialPrefetchItemCount_Int = 0;
        onMutation();
        numViewsToShowOnScreen_Float = numViewsToShowOnScreen;
        return this;
    }

    /**
     * Chooses dp padding and drops both other padding options, resetting paddingRes_Int to 0 and
     * padding_Padding to null so they no longer differ in equals and hashCode.
     */
    public CustomSnappingCarouselLmpModel_ paddingDp(int value) {
        assignedAttributes_epoxyGeneratedModel.set(4);
        assignedAttributes_epoxyGeneratedModel.clear(3);
        paddingRes_Int = 0;
        assignedAttributes_epoxyGeneratedModel.clear(5);
        padding_Padding = null;
        onMutation();
        paddingDp_Int = value;
        return this;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list change what
     * this model binds and compares.
     */
    public CustomSnappingCarouselLmpModel_ models(@NonNull List<? extends EpoxyModel<?>> models) {
        assignedAttributes_epoxyGeneratedModel.set(6);
        onMutation();
        this.models_List = models;
        return this;
    }

    @Override
    public int getDefaultLayout() {
        // Views come from buildView, so this model has no layout resource and asking for one
        // throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public CustomSnappingCarouselLmpModel_ id(long id) {
        super.id(id);
        return this;
    }

    public CustomSnappingCarouselLmpModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CustomSnappingCarouselLmpModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Listeners count only by presence, so two models holding different non-null listeners
        // still compare equal; every value field must match.
        if (o == this) return true;
        if (!(o instanceof CustomSnappingCarouselLmpModel_)) return false;
        if (!super.equals(o)) return false;
        CustomSnappingCarouselLmpModel_ that = (CustomSnappingCarouselLmpModel_) o;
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
        if (hasFixedSize_Boolean != that.hasFixedSize_Boolean) {
            return false;
        }
        // Float.compare treats 0.0f and -0.0f as different and NaN as equal to itself.
        if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0) {
            return false;
        }
        if (initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) {
            return false;
        }
        if (paddingRes_Int != that.paddingRes_Int) {
            return false;
        }
        if (paddingDp_Int != that.paddingDp_Int) {
            return false;
        }
        if ((padding_Padding != null ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null)) {
            return false;
        }
        if ((models_List != null ? !models_List.equals(that.models_List) : that.models_List != null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 or 0, mirroring equals, which checks only whether a listener is
        // present.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (hasFixedSize_Boolean ? 1 : 0);
        // Both +0.0f and -0.0f hash to 0, and any other value hashes by its bit pattern; models
        // equal under Float.compare therefore always hash alike.
        result = 31 * result + (numViewsToShowOnScreen_Float != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen_Float) : 0);
        result = 31 * result + initialPrefetchItemCount_Int;
        result = 31 * result + paddingRes_Int;
        result = 31 * result + paddingDp_Int;
        result = 31 * result + (padding_Padding != null ? padding_Padding.hashCode() : 0);
        result = 31 * result + (models_List != null ? models_List.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists only the value fields, not the listeners, followed by the base model's own string.
        return "CustomSnappingCarouselLmpModel_{" +
                "hasFixedSize_Boolean=" + hasFixedSize_Boolean +
                ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen_Float +
                ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount_Int +
                ", paddingRes_Int=" + paddingRes_Int +
                ", paddingDp_Int=" + paddingDp_Int +
                ", padding_Padding=" + padding_Padding +
                ", models_List=" + models_List +
                "}" + super.toString();
    }
}
