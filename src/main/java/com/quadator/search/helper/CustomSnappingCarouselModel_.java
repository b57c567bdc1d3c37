/*
 * An Epoxy model that builds a CustomSnappingCarousel in code and pushes its settings onto it.
 * Builder-style setters record which attributes were assigned in a bit set. The one-argument bind
 * applies every setting. The two-argument bind diffs against the previously bound model and pushes
 * only what changed. Padding comes in three mutually exclusive forms, and the visible-count and
 * prefetch-count settings form another exclusive pair; a group with nothing assigned falls back to
 * its default field value. equals and hashCode cover all settings plus listener presence, so the
 * model counts as changed whenever any of them differ.
 */
package com.quadator.search.helper;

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

/** Epoxy model for {@link CustomSnappingCarousel}. */
public class CustomSnappingCarouselModel_
    extends EpoxyModel<CustomSnappingCarousel>
    implements GeneratedModel<CustomSnappingCarousel> {
  /**
   * Bit indexes used below: 1 numViewsToShowOnScreen, 2 initialPrefetchItemCount, 3 paddingRes, 4
   * paddingDp, 5 padding, 6 models; bind reads bits 1 to 5 to choose which setter of each
   * exclusive group to call.
   */
  private final BitSet assignedAttributes = new BitSet(7);

  private OnModelBoundListener<CustomSnappingCarouselModel_, CustomSnappingCarousel> onModelBoundListener;

  private OnModelUnboundListener<CustomSnappingCarouselModel_, CustomSnappingCarousel> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<CustomSnappingCarouselModel_, CustomSnappingCarousel> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<CustomSnappingCarouselModel_, CustomSnappingCarousel> onModelVisibilityChangedListener;

  private boolean hasFixedSize_Boolean = false;

  /**
   * Passed to setNumViewsToShowOnScreen when neither bit 1 nor bit 2 is set, so 0F is what the
   * view receives by default.
   */
  private float numViewsToShowOnScreen_Float = 0F;

  private int initialPrefetchItemCount_Int = 0;

  private int paddingRes_Int = 0;

  /**
   * Passed unchanged to setPaddingDp when no padding form was assigned, so -1 is the view's
   * default padding argument.
   */
  private int paddingDp_Int = -1;

  private Carousel.Padding padding_Padding = null;

  /**
   * Only models() assigns this and there is no default, so models() must be called before binding.
   */
  @NonNull
  private List<? extends EpoxyModel<?>> models_List;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final CustomSnappingCarousel object, final int position) {
  }

  @SuppressWarnings("unchecked")
  @Override
  public void handlePostBind(final CustomSnappingCarousel object, int position) {
    // The bound listener is optional and runs after the view has received all settings.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
  }

  @Override
  public void bind(final CustomSnappingCarousel object, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to diff against, so every setting is
    // applied.
    if (!(previousModel instanceof CustomSnappingCarouselModel_)) {
      bind(object);
      return;
    }
    CustomSnappingCarouselModel_ that = (CustomSnappingCarouselModel_) previousModel;
    super.bind(object);
    // Padding priority is resource, then dp, then Padding object; paddingDp() clears the other two
    // bits, so normally only one is set.
    if (assignedAttributes.get(3)) {
      if (this.paddingRes_Int != that.paddingRes_Int) {
        object.setPaddingRes(paddingRes_Int);
      }
    } else if (assignedAttributes.get(4)) {
      if (this.paddingDp_Int != that.paddingDp_Int) {
        object.setPaddingDp(paddingDp_Int);
      }
    } else if (assignedAttributes.get(5)) {
      // The Padding objects are compared only if the previous model also used a Padding; otherwise
      // the view holds a resource or dp padding and must be overwritten. For example, previous
      // paddingDp(8) and now padding(p) always calls setPadding(p).
      if (that.assignedAttributes.get(5)) {
        if (padding_Padding != null ? !this.padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null) {
          object.setPadding(padding_Padding);
        }
      } else {
        object.setPadding(padding_Padding);
      }
    } else {
      // This model set no padding but the previous one did, so the default dp value is pushed to
      // undo the old padding; if neither set one, the view already has the default.
      if (that.assignedAttributes.get(3)
              || that.assignedAttributes.get(4)
              || that.assignedAttributes.get(5)) {
        object.setPaddingDp(paddingDp_Int);
      }
    }
    // hasFixedSize has no assigned bit, so it is compared on every bind.
    if (this.hasFixedSize_Boolean != that.hasFixedSize_Boolean) {
      object.setHasFixedSize(hasFixedSize_Boolean);
    }
    if (assignedAttributes.get(1)) {
      // Float.compare is used so that NaN equals itself and 0.0 differs from -0.0, matching
      // equals.
      if (Float.compare(that.numViewsToShowOnScreen_Float, this.numViewsToShowOnScreen_Float) != 0) {
        object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
      }
    } else if (assignedAttributes.get(2)) {
      if (this.initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) {
        object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
      }
    } else {
      // As with padding, switching from an assigned count to none resets the view to the default
      // visible count.
      if (that.assignedAttributes.get(1) || that.assignedAttributes.get(2)) {
        object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
      }
    }
    // List.equals compares element by element, so a new list holding equal models does not trigger
    // setModels.
    if (models_List != null ? !this.models_List.equals(that.models_List) : that.models_List != null) {
      object.setModels(models_List);
    }
  }

  /**
   * A full bind pushes one value from every group, using the defaults where nothing was assigned.
   */
  @Override
  public void bind(final CustomSnappingCarousel object) {
    super.bind(object);
    if (assignedAttributes.get(3)) {
      object.setPaddingRes(paddingRes_Int);
    } else if (assignedAttributes.get(4)) {
      object.setPaddingDp(paddingDp_Int);
    } else if (assignedAttributes.get(5)) {
      object.setPadding(padding_Padding);
    } else {
      object.setPaddingDp(paddingDp_Int);
    }
    object.setHasFixedSize(hasFixedSize_Boolean);
    if (assignedAttributes.get(1)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    } else if (assignedAttributes.get(2)) {
      object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
    } else {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    }
    object.setModels(models_List);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void unbind(CustomSnappingCarousel object) {
    super.unbind(object);
    // The unbind listener runs before clear, so it still sees the carousel as bound.
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    object.clear();
  }

  @Override
  @SuppressWarnings("unchecked")
  public void onVisibilityStateChanged(int visibilityState,
      CustomSnappingCarousel object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The visibility state is forwarded to the view itself after any listener, then to the base
    // model.
    object.onCarouselVisibilityChange(visibilityState);
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CustomSnappingCarousel object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CustomSnappingCarousel buildView(ViewGroup parent) {
    CustomSnappingCarousel view = new CustomSnappingCarousel(parent.getContext());
    // Full width and content height; margin params allow the parent to apply margins.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * onMutation is called before the listener is stored, as with every setter here.
   */
  public CustomSnappingCarouselModel_ onBind(
      OnModelBoundListener<CustomSnappingCarouselModel_, CustomSnappingCarousel> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  /**
   * Setting dp padding clears the resource and Padding forms and resets their fields, so equals
   * and hashCode see no stale values. For example, after paddingRes(r) then paddingDp(8), only bit
   * 4 is set and paddingRes_Int is 0.
   */
  public CustomSnappingCarouselModel_ paddingDp(int paddingDp) {
    assignedAttributes.set(4);
    assignedAttributes.clear(3);
    paddingRes_Int = 0;
    assignedAttributes.clear(5);
    padding_Padding = null;
    onMutation();
    this.paddingDp_Int = paddingDp;
    return this;
  }

  /**
   * Bit 6 records that models were assigned, though bind never reads it.
   */
  public CustomSnappingCarouselModel_ models(@NonNull List<? extends EpoxyModel<?>> models) {
    assignedAttributes.set(6);
    onMutation();
    this.models_List = models;
    return this;
  }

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

  /**
   * The carousel always spans the full row in a grid.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    // A fixed view type is returned because this model has no layout resource to derive one from.
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CustomSnappingCarouselModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CustomSnappingCarouselModel_ that = (CustomSnappingCarouselModel_) o;
    // Listeners are compared only by presence, so replacing one listener with another does not
    // count as a change.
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
    if (hasFixedSize_Boolean != that.hasFixedSize_Boolean) {
      return false;
    }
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
    if (padding_Padding != null ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null) {
      return false;
    }
    if (models_List != null ? !models_List.equals(that.models_List) : that.models_List != null) {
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
    result = 31 * result + (hasFixedSize_Boolean ? 1 : 0);
    // 0.0 hashes to 0; other values use their bit pattern, in line with the Float.compare check in
    // equals.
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
    // Listeners are left out; only the settings are printed, followed by the base model's fields.
    return "CustomSnappingCarouselModel_{"
        + "hasFixedSize_Boolean=" + hasFixedSize_Boolean
        + ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen_Float
        + ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount_Int
        + ", paddingRes_Int=" + paddingRes_Int
        + ", paddingDp_Int=" + paddingDp_Int
        + ", padding_Padding=" + padding_Padding
        + ", models_List=" + models_List
        + "}"
        + super.toString();
  }

  /**
   * The view is created in buildView, so there is no layout resource to return.
   */
  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }
}
