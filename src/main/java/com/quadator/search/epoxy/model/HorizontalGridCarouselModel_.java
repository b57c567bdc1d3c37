/*
 * Describes one horizontal grid carousel row in an Epoxy list. It holds the carousel's settings,
 * builds the carousel view in code and copies the settings onto it when bound. A BitSet records
 * which option of each mutually exclusive group the caller chose: bit 1 or 2 for item sizing, and
 * bit 3, 4 or 5 for padding. bind applies the chosen option or falls back to a default. The
 * two-argument bind compares against the previously bound model and calls only the setters whose
 * values changed, while equals and hashCode cover every setting.
 */
package com.quadator.search.epoxy.model;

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

public class HorizontalGridCarouselModel_ extends EpoxyModel<HorizontalGridCarousel> implements GeneratedModel<HorizontalGridCarousel> {
    /**
     * Bit 1 marks numViewsToShowOnScreen, 2 initialPrefetchItemCount, 3 paddingRes, 4 paddingDp, 5
     * padding and 6 models; bind reads these bits to pick one option per exclusive group.
     */
    private final BitSet assignedAttributes = new BitSet(7);

    @NonNull
    private List<? extends EpoxyModel<?>> models;

    private boolean hasFixedSize = false;

    /**
     * 0f is the value bind applies when neither sizing option has been set.
     */
    private float numViewsToShowOnScreen = 0f;

    private int initialPrefetchItemCount = 0;

    private int paddingRes = 0;

    /**
     * -1 is the value bind applies when no padding option has been set.
     */
    private int paddingDp = -1;

    private Carousel.Padding padding = null;

    private OnModelBoundListener<HorizontalGridCarouselModel_, HorizontalGridCarousel> onModelBoundListener;

    private OnModelUnboundListener<HorizontalGridCarouselModel_, HorizontalGridCarousel> onModelUnboundListener;

    private OnModelVisibilityStateChangedListener<HorizontalGridCarouselModel_, HorizontalGridCarousel> onModelVisibilityStateChangedListener;

    private OnModelVisibilityChangedListener<HorizontalGridCarouselModel_, HorizontalGridCarousel> onModelVisibilityChangedListener;

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final HorizontalGridCarousel object, final int position) {
    }

    @Override
    public HorizontalGridCarousel buildView(ViewGroup parent) {
        // The view is created in code rather than inflated, which is why getDefaultLayout throws.
        HorizontalGridCarousel view = new HorizontalGridCarousel(parent.getContext());
        // The carousel takes the full parent width, and its height wraps its content.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void bind(HorizontalGridCarousel object) {
        super.bind(object);
        // Padding options are exclusive: a resource wins over dp, and dp wins over a Padding
        // object. With none set, paddingDp is applied, which stays -1 unless paddingDp(...) ran.
        if (assignedAttributes.get(3)) {
            object.setPaddingRes(paddingRes);
        } else if (assignedAttributes.get(4)) {
            object.setPaddingDp(paddingDp);
        } else if (assignedAttributes.get(5)) {
            object.setPadding(padding);
        } else {
            object.setPaddingDp(paddingDp);
        }
        object.setHasFixedSize(hasFixedSize);
        // Sizing follows the same precedence: bit 1 before bit 2, otherwise numViewsToShowOnScreen
        // is applied, 0f by default.
        if (assignedAttributes.get(1)) {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        } else if (assignedAttributes.get(2)) {
            object.setInitialPrefetchItemCount(initialPrefetchItemCount);
        } else {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        }
        object.setModels(models);
    }

    @Override
    public void bind(HorizontalGridCarousel object, EpoxyModel previousModel) {
        // Without a previous model of this type there is nothing to diff against, so the full bind
        // pushes every setting.
        if (!(previousModel instanceof HorizontalGridCarouselModel_)) {
            bind(object);
            return;
        }
        HorizontalGridCarouselModel_ that = (HorizontalGridCarouselModel_) previousModel;
        super.bind(object);
        // Each branch calls a setter only when the value differs from the previous model's. For
        // example, if both models carry the same paddingRes id, the call is skipped.
        if (assignedAttributes.get(3)) {
            if (paddingRes != that.paddingRes) {
                object.setPaddingRes(paddingRes);
            }
        } else if (assignedAttributes.get(4)) {
            if (paddingDp != that.paddingDp) {
                object.setPaddingDp(paddingDp);
            }
        } else if (assignedAttributes.get(5)) {
            // If the previous model used a different padding option, the Padding object is pushed
            // even when both values are equal or both null, because the view last got its padding
            // from the other option.
            if (!that.assignedAttributes.get(5)) {
                object.setPadding(padding);
            } else if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
                object.setPadding(padding);
            }
        } else if (that.assignedAttributes.get(3) || that.assignedAttributes.get(4) || that.assignedAttributes.get(5)) {
            object.setPaddingDp(paddingDp);
        }
        if (hasFixedSize != that.hasFixedSize) {
            object.setHasFixedSize(hasFixedSize);
        }
        if (assignedAttributes.get(1)) {
            if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
                object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
            }
        } else if (assignedAttributes.get(2)) {
            if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
                object.setInitialPrefetchItemCount(initialPrefetchItemCount);
            }
        } else if (that.assignedAttributes.get(1) || that.assignedAttributes.get(2)) {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        }
        // List equality decides here, so an equal list held in a different instance skips
        // setModels.
        if (models != null ? !models.equals(that.models) : that.models != null) {
            object.setModels(models);
        }
    }

    @Override
    public void handlePostBind(final HorizontalGridCarousel object, int position) {
        // The bound listener fires after binding is done and receives the adapter position.
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
    }

    /**
     * Register a listener that will be called when this model is bound to a view.<p>
     * Note: If you set the same listener for multiple models, you should ensure you clear the
     * listener in {@link #unbind(Object)}. Otherwise the previous model's bind state may affect
     * this model.
     */
    public HorizontalGridCarouselModel_ onBind(
            OnModelBoundListener<HorizontalGridCarouselModel_, HorizontalGridCarousel> listener) {
        // onMutation runs before the field changes, so if it throws, the old listener stays in
        // place.
        onMutation();
        this.onModelBoundListener = listener;
        return this;
    }

    @Override
    public void unbind(HorizontalGridCarousel object) {
        super.unbind(object);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, object);
        }
        // clear() runs after the unbound listener, so the listener still sees the carousel as it
        // was bound.
        object.clear();
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, HorizontalGridCarousel object) {
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, HorizontalGridCarousel object) {
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public HorizontalGridCarouselModel_ numViewsToShowOnScreen(float numViewsToShowOnScreen) {
        // Choosing a view count clears the prefetch option and zeroes its value. This leaves one
        // sizing bit set and keeps equals and hashCode from comparing a stale prefetch count.
        assignedAttributes.set(1);
        assignedAttributes.clear(2);
        initialPrefetchItemCount = 0;
        onMutation();
        this.numViewsToShowOnScreen = numViewsToShowOnScreen;
        return this;
    }

    public HorizontalGridCarouselModel_ paddingDp(int paddingDp) {
        // Setting dp padding clears the resource and Padding options and resets them to 0 and
        // null, leaving bit 4 as the only padding bit.
        assignedAttributes.set(4);
        assignedAttributes.clear(3);
        paddingRes = 0;
        assignedAttributes.clear(5);
        padding = null;
        onMutation();
        this.paddingDp = paddingDp;
        return this;
    }

    public HorizontalGridCarouselModel_ models(@NonNull List<? extends EpoxyModel<?>> models) {
        // Bit 6 records that models were given, but bind applies the list either way.
        assignedAttributes.set(6);
        onMutation();
        this.models = models;
        return this;
    }

    @Override
    public int getDefaultLayout() {
        // No layout resource exists because buildView creates the view, so any request for one
        // fails.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public HorizontalGridCarouselModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public HorizontalGridCarouselModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public HorizontalGridCarouselModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HorizontalGridCarouselModel_)) return false;
        if (!super.equals(o)) return false;
        HorizontalGridCarouselModel_ that = (HorizontalGridCarouselModel_) o;
        // Listeners count only by presence: two models with different non-null listeners still
        // compare equal, which matches the 1-or-0 terms in hashCode.
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
            return false;
        }
        if (hasFixedSize != that.hasFixedSize) return false;
        // Float.compare treats -0.0f and 0.0f as different and treats NaN as equal to itself.
        if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) return false;
        if (initialPrefetchItemCount != that.initialPrefetchItemCount) return false;
        if (paddingRes != that.paddingRes) return false;
        if (paddingDp != that.paddingDp) return false;
        if (padding != null ? !padding.equals(that.padding) : that.padding != null) return false;
        if (models != null ? !models.equals(that.models) : that.models != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (hasFixedSize ? 1 : 0);
        // -0.0f != +0.0f is false, so both hash to 0. equals still tells them apart, which is
        // allowed because unequal models may share a hash.
        result = 31 * result + (numViewsToShowOnScreen != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen) : 0);
        result = 31 * result + initialPrefetchItemCount;
        result = 31 * result + paddingRes;
        result = 31 * result + paddingDp;
        result = 31 * result + (padding != null ? padding.hashCode() : 0);
        result = 31 * result + (models != null ? models.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "HorizontalGridCarouselModel_{" +
                "hasFixedSize_Boolean=" + hasFixedSize +
                ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen +
                ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount +
                ", paddingRes_Int=" + paddingRes +
                ", paddingDp_Int=" + paddingDp +
                ", padding_Padding=" + padding +
                ", models_List=" + models +
                "}" +
                super.toString();
    }

    // The carousel always spans the full row.
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    // No layout resource backs this view, so a fixed view type is used.
    @Override
    public int getViewType() {
        return 0;
    }
}
