/*
 * Describes a carousel row for an Epoxy list and applies its settings to a CustomSnappingCarousel
 * view that buildView creates in code. Fluent setters store each value and mark it in a bit set.
 * The padding setters clear each other's marks, and numViewsToShowOnScreen clears the prefetch
 * count's mark, so bind applies one padding form and one count form. The one-argument bind pushes
 * every setting onto the view. The two-argument bind compares against the previous model and calls
 * only the setters whose values differ. unbind notifies a listener and then clears the view, and
 * equals and hashCode cover every setting plus whether each listener is set.
 */
package com.quadator.batchescommon.epoxy.model;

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

public class CustomSnappingCarouselModel_ extends EpoxyModel<CustomSnappingCarousel> implements GeneratedModel<CustomSnappingCarousel>{
    private OnModelBoundListener<CustomSnappingCarouselModel_, CustomSnappingCarousel> onModelBoundListener;
    private OnModelUnboundListener<CustomSnappingCarouselModel_, CustomSnappingCarousel> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<CustomSnappingCarouselModel_, CustomSnappingCarousel> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<CustomSnappingCarouselModel_, CustomSnappingCarousel> onModelVisibilityChangedListener;

    /**
     * Index 1 and 2 mark the count choices, 3 to 5 the padding choices and 6 the model list; both
     * bind methods read these bits to pick which setter reaches the view.
     */
    private final BitSet assignedAttributes = new java.util.BitSet(7);
    private boolean hasFixedSize = false;
    private float numViewsToShowOnScreen = 0.0F;
    private int initialPrefetchItemCount = 0;
    private int paddingRes = 0;
    /**
     * -1 is the value held when no dp padding is chosen; padding() puts it back to -1, and bind
     * sends it to setPaddingDp when no padding bit is set.
     */
    private int paddingDp = -1;
    private Carousel.Padding padding = null;
    
    @NonNull
    private List<? extends EpoxyModel<?>> models;

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
                              final CustomSnappingCarousel dataBinding,
                              final int position) {
    }

    @Override
    public CustomSnappingCarousel buildView(final ViewGroup parent) {
        // The view is built in code at full width and content height, which is why
        // getDefaultLayout has no layout resource to give.
        CustomSnappingCarousel customSnappingCarousel = new CustomSnappingCarousel(parent.getContext());
        customSnappingCarousel.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return customSnappingCarousel;
    }

    @SuppressWarnings({"unchecked", "StatementWithEmptyBody"})
    @Override
    public void bind(CustomSnappingCarousel object) {
        super.bind(object);
        // Padding precedence is resource, then dp, then a Padding object; with none chosen the
        // held dp value, -1 by default, is still applied, so every bind sets some padding.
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
        // Only one count setting reaches the view; with neither chosen, numViewsToShowOnScreen is
        // sent with its held value, 0 unless set.
        if (assignedAttributes.get(1)) {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        } else if (assignedAttributes.get(2)) {
            object.setInitialPrefetchItemCount(initialPrefetchItemCount);
        } else {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        }
        object.setModels(models);
    }

    @SuppressWarnings({"unchecked", "StatementWithEmptyBody"})
    @Override
    public void bind(final CustomSnappingCarousel object, EpoxyModel previousModel) {
        // With no previous model of this type, nothing is known about the view's state, so a full
        // bind is done.
        if (!(previousModel instanceof CustomSnappingCarouselModel_)) {
            bind(object);
            return;
        }
        CustomSnappingCarouselModel_ that = (CustomSnappingCarouselModel_) previousModel;
        super.bind(object);
        // From here each setter runs only when this model's value differs from the previous
        // model's, so an unchanged carousel is not reset.
        if (assignedAttributes.get(3)) {
            if (this.paddingRes != that.paddingRes) {
                object.setPaddingRes(paddingRes);
            }
        } else if (assignedAttributes.get(4)) {
            if (this.paddingDp != that.paddingDp) {
                object.setPaddingDp(paddingDp);
            }
        } else if (assignedAttributes.get(5)) {
            // If the previous model did not use a Padding object, the view holds another padding
            // form, so the object is applied without comparing values.
            if (that.assignedAttributes.get(5)) {
                if ((this.padding != null && !this.padding.equals(that.padding)) || (this.padding == null && that.padding != null)) {
                    object.setPadding(padding);
                }
            } else {
                object.setPadding(padding);
            }
        } else if (that.assignedAttributes.get(3)
                || that.assignedAttributes.get(4)
                || that.assignedAttributes.get(5)) {
            // This model chose no padding but the previous one did, so the default dp value
            // replaces the old padding; if neither chose any, the view is left as it is.
            object.setPaddingDp(paddingDp);
        }
        if (this.hasFixedSize != that.hasFixedSize) {
            object.setHasFixedSize(hasFixedSize);
        }
        if (assignedAttributes.get(1)) {
            // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, unlike ==, and
            // equals uses the same test.
            if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
                object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
            }
        } else if (assignedAttributes.get(2)) {
            if (this.initialPrefetchItemCount != that.initialPrefetchItemCount) {
                object.setInitialPrefetchItemCount(initialPrefetchItemCount);
            }
        } else if (that.assignedAttributes.get(1)
                || that.assignedAttributes.get(2)) {
            // This model chose no count but the previous one did, so the held
            // numViewsToShowOnScreen replaces the old count.
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        }
        // List equality compares element by element, so a new list holding equal models does not
        // trigger setModels.
        if ((models != null && !models.equals(that.models)) || (models == null && that.models != null)) {
            object.setModels(models);
        }
    }

    @SuppressWarnings({"unchecked", "StatementWithEmptyBody"})
    @Override
    public void handlePostBind(final CustomSnappingCarousel object, int position) {
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
    }

    public CustomSnappingCarouselModel_ onBind(OnModelBoundListener<CustomSnappingCarouselModel_, CustomSnappingCarousel> onModelBoundListener) {
        // Every setter calls onMutation before changing a field, which lets the base class object
        // to changes once the model is in use.
        onMutation();
        this.onModelBoundListener = onModelBoundListener;
        return this;
    }

    @SuppressWarnings({"unchecked", "StatementWithEmptyBody"})
    @Override
    public void unbind(CustomSnappingCarousel object) {
        super.unbind(object);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, object);
        }
        object.clear();
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
                                         CustomSnappingCarousel object) {
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        // The listener sees the event before the base class handles it.
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, CustomSnappingCarousel object) {
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public CustomSnappingCarouselModel_ hasFixedSize(boolean hasFixedSize) {
        onMutation();
        this.hasFixedSize = hasFixedSize;
        return this;
    }

    public CustomSnappingCarouselModel_ numViewsToShowOnScreen(float numViewsToShowOnScreen) {
        // Choosing a visible count clears bit 2 and zeroes initialPrefetchItemCount, so the two
        // count settings never both apply and a stale count cannot affect equals.
        assignedAttributes.set(1);
        assignedAttributes.clear(2);
        this.initialPrefetchItemCount = 0;
        onMutation();
        this.numViewsToShowOnScreen = numViewsToShowOnScreen;
        return this;
    }


    /**
     * Example: padding(p) then paddingDp(8) leaves only bit 4 set, padding null and paddingDp 8,
     * so bind calls setPaddingDp(8).
     */
    public CustomSnappingCarouselModel_ paddingDp(int paddingDp) {
        assignedAttributes.set(4);
        assignedAttributes.clear(3);
        this.paddingRes = 0;
        assignedAttributes.clear(5);
        padding = null;
        onMutation();
        this.paddingDp = paddingDp;
        return this;
    }


    public CustomSnappingCarouselModel_ padding(Carousel.Padding padding) {
        assignedAttributes.set(5);
        assignedAttributes.clear(3);
        this.paddingRes = 0;
        assignedAttributes.clear(4);
        // Resetting to -1 restores the default, so equals matches another model that chose the
        // same Padding object.
        this.paddingDp = -1;
        onMutation();
        this.padding = padding;
        return this;
    }


    public CustomSnappingCarouselModel_ models(@NonNull List<? extends EpoxyModel<?>> models) {
        assignedAttributes.set(6);
        onMutation();
        // The caller's list reference is kept as given, and bind hands that same list to
        // setModels.
        this.models = models;
        return this;
    }

    @Override
    public CustomSnappingCarouselModel_ id(long id) {
        super.id(id);
        return this;
    }

    public CustomSnappingCarouselModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CustomSnappingCarouselModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public int getDefaultLayout() {
        // buildView supplies the view, so any request for a layout resource is refused.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CustomSnappingCarouselModel_)) return false;
        if (!super.equals(o)) return false;
        CustomSnappingCarouselModel_ that = (CustomSnappingCarouselModel_) o;
        // Only whether each listener is set counts, not which listener, so swapping one listener
        // for another does not make two models differ.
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
        if (hasFixedSize != that.hasFixedSize) {
            return false;
        }
        if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
            return false;
        }
        if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
            return false;
        }
        if (paddingRes != that.paddingRes) {
            return false;
        }
        if (paddingDp != that.paddingDp) {
            return false;
        }
        if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
            return false;
        }
        return models != null ? models.equals(that.models) : that.models == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (hasFixedSize ? 1 : 0);
        // 0.0 and -0.0 both pass this test as zero and hash to 0, which stays consistent with
        // equals; other values, NaN included, hash by their bits.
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
        return "CustomSnappingCarouselModel_{" +
                "hasFixedSize_Boolean=" + hasFixedSize +
                ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen +
                ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount +
                ", paddingRes_Int=" + paddingRes +
                ", paddingDp_Int=" + paddingDp +
                ", padding_Padding=" + padding +
                ", models_List=" + models +
                "}" + super.toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Taking the whole span count makes the carousel fill a full row in a grid.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        // A fixed view type of 0 is used, since there is no layout id to serve as the type.
        return 0;
    }

}
