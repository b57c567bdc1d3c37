/*
 * Describes a snapping horizontal carousel row for an Epoxy list: it builds the carousel view in
 * code and pushes padding, sizing and child models onto it at bind time. A BitSet records which
 * attributes were assigned (bit 3 padding resource, 4 dp padding, 5 padding object, 1 views on
 * screen, 2 prefetch count, 6 models). Within each group the bind methods apply only the first
 * assigned bit in that order. The two-argument bind compares against the previously bound model
 * and calls only the setters whose values changed, and falls back to a full bind when the previous
 * model is another type. Unbind and visibility events are also passed to the carousel itself.
 */
package com.quadator.specialclass.helper;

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

public class CustomSnappingCarouselModel_ extends EpoxyModel<CustomSnappingCarousel>
    implements GeneratedModel<CustomSnappingCarousel> {
  /**
   * Indexed by attribute number, holding bits 0 to 6. The bind methods read it to choose one
   * setter in each mutually exclusive group.
   */
  private final BitSet assignedAttributes = new BitSet(7);
  private OnModelBoundListener<CustomSnappingCarouselModel_, CustomSnappingCarousel> onModelBoundListener;

  private OnModelUnboundListener<CustomSnappingCarouselModel_, CustomSnappingCarousel> onModelUnboundListener;

  @Override
  public void handlePostBind(final CustomSnappingCarousel object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, CustomSnappingCarousel object, int position) {
  }

  /**
   * Stores the post-bind callback. A null listener turns the callback off.
   */
  public CustomSnappingCarouselModel_ onBind(
      OnModelBoundListener<CustomSnappingCarouselModel_, CustomSnappingCarousel> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(CustomSnappingCarousel object) {
    // clear() runs last, after the unbind listener, so the listener still sees the carousel as it
    // was bound.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    object.clear();
  }

  private OnModelVisibilityStateChangedListener<CustomSnappingCarouselModel_, CustomSnappingCarousel> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<CustomSnappingCarouselModel_, CustomSnappingCarousel> onModelVisibilityChangedListener;

  @Override
  public void onVisibilityStateChanged(int visibilityState, CustomSnappingCarousel object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The carousel gets the new visibility state after the listener and before the base model's
    // handling.
    object.onCarouselVisibilityChange(visibilityState);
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

  public CustomSnappingCarouselModel_ paddingDp(int paddingDp) {
    // Choosing dp padding sets bit 4 and clears bits 3 and 5. It also resets paddingRes to 0 and
    // padding to null, so only one padding form stays active and equals and hashCode see no
    // leftover values. For example, paddingDp(8) after a padding object was set leaves only bit 4
    // set, and bind calls setPaddingDp(8).
    assignedAttributes.set(4);
    assignedAttributes.clear(3);
    paddingRes = 0;
    assignedAttributes.clear(5);
    this.padding = null;
    onMutation();
    this.paddingDp = paddingDp;
    return this;
  }

  public CustomSnappingCarouselModel_ models(@NonNull List<? extends EpoxyModel<?>> models) {
    // Bit 6 marks that the child models were set.
    assignedAttributes.set(6);
    onMutation();
    this.models = models;
    return this;
  }

  private boolean hasFixedSize;

  private float numViewsToShowOnScreen;

  private int initialPrefetchItemCount;

  private int paddingRes;

  /**
   * Both bind methods pass this default of -1 to setPaddingDp in their fallback branches, when no
   * padding form was chosen.
   */
  private int paddingDp = -1;

  private Carousel.Padding padding;

  /**
   * The full bind passes this list to setModels with no check, so set it with models() before the
   * model is bound.
   */
  @NonNull
  private List<? extends EpoxyModel<?>> models;

  @Override
  public CustomSnappingCarouselModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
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
    // The view is built in buildView, so this model has no layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row in a grid: with totalSpanCount 3, it returns 3.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    // A fixed view type, because getDefaultLayout has no layout id to return.
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;    if (!(o instanceof CustomSnappingCarouselModel_)) return false;
    if (!super.equals(o)) return false;
    CustomSnappingCarouselModel_ that = (CustomSnappingCarouselModel_) o;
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
    // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f.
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
    if (models != null ? !models.equals(that.models) : that.models != null) {
      return false;
    }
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
    // Both 0.0f and -0.0f add 0 here. Any other value adds its raw bit pattern, so 1.5f adds
    // Float.floatToIntBits(1.5f).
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
  public CustomSnappingCarousel buildView(@NonNull ViewGroup parent) {
    // Full width and wrap-content height, so the row spans its parent and is as tall as its items.
    CustomSnappingCarousel v = new CustomSnappingCarousel(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(CustomSnappingCarousel object, EpoxyModel previousModel) {
    // Without a model of the same class to compare against, every attribute is applied again
    // through the full bind.
    if (!(previousModel instanceof CustomSnappingCarouselModel_)) {
      bind(object);
      return;
    }
    CustomSnappingCarouselModel_ that = (CustomSnappingCarouselModel_) previousModel;
    super.bind(object);

    // Padding group: the resource form wins over dp, and dp wins over the object form. Each is
    // reapplied only when its value differs from the previous model's.
    if (assignedAttributes.get(3)) {
      if (paddingRes != that.paddingRes) {
        object.setPaddingRes(paddingRes);
      }
    } else if (assignedAttributes.get(4)) {
      if (paddingDp != that.paddingDp) {
        object.setPaddingDp(paddingDp);
      }
    } else if (assignedAttributes.get(5)) {
      // The padding object is also reapplied when the previous model used another padding form.
      // Otherwise two null objects would look equal and the old padding would stay.
      if (!that.assignedAttributes.get(5)
          || (padding != null ? !padding.equals(that.padding) : that.padding != null)) {
        object.setPadding(padding);
      }
    } else if (that.assignedAttributes.get(3)
      || that.assignedAttributes.get(4)
      || that.assignedAttributes.get(5)) {
      object.setPaddingDp(paddingDp);
    }
    // hasFixedSize has no group and no assigned bit, so it is always compared directly.
    if (hasFixedSize != that.hasFixedSize) {
      object.setHasFixedSize(hasFixedSize);
    }
    // Sizing group: the number of views on screen (bit 1) wins over the prefetch count (bit 2).
    if (assignedAttributes.get(1)) {
      if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
        object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
      }
    } else if (assignedAttributes.get(2)) {
      if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
        object.setInitialPrefetchItemCount(initialPrefetchItemCount);
      }
    } else if (that.assignedAttributes.get(1)
      || that.assignedAttributes.get(2)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    }
    // List.equals compares the child models element by element, so setModels runs only when an
    // item, its order or the count changed.
    if (models != null ? !models.equals(that.models) : that.models != null) {
      object.setModels(models);
    }
  }

  @Override
  public void bind(CustomSnappingCarousel object) {
    // The full bind applies every attribute. When nothing was chosen, padding falls back to
    // paddingDp (default -1) and sizing falls back to numViewsToShowOnScreen.
    super.bind(object);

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
    if (assignedAttributes.get(1)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    } else if (assignedAttributes.get(2)) {
      object.setInitialPrefetchItemCount(initialPrefetchItemCount);
    } else {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    }
    // Set last, after padding and sizing have been applied to the carousel.
    object.setModels(models);
  }
}
