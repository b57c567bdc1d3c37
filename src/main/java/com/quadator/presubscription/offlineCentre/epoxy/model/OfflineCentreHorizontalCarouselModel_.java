/*
 * Creates, binds and unbinds OfflineCentreHorizontalCarousel views in an Epoxy list and holds the
 * carousel settings that bind pushes to the view. Setters record in a BitSet which alternative was
 * chosen: bits 3, 4 and 5 pick among padding resource, dp value and Carousel.Padding object, bits
 * 1 and 2 pick between views-on-screen and prefetch count, and bit 6 marks models as set. The
 * one-argument bind applies every setting. The diffing bind compares against the previous model
 * and calls only the view setters whose values or chosen alternative changed. Setters call
 * onMutation before storing, and equals/hashCode cover the settings plus which listeners are
 * present.
 */
package com.quadator.presubscription.offlineCentre.epoxy.model;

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

public class OfflineCentreHorizontalCarouselModel_ extends EpoxyModel<OfflineCentreHorizontalCarousel> implements GeneratedModel<OfflineCentreHorizontalCarousel> {
  /**
   * Index per attribute; numViewsToShowOnScreen and padding clear their sibling bits and reset
   * those fields to defaults, so bind never sees two alternatives of one group.
   */
  private final BitSet assignedAttributes = new BitSet(7);

  private OnModelBoundListener<OfflineCentreHorizontalCarouselModel_, OfflineCentreHorizontalCarousel> onModelBoundListener;

  private OnModelUnboundListener<OfflineCentreHorizontalCarouselModel_, OfflineCentreHorizontalCarousel> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<OfflineCentreHorizontalCarouselModel_, OfflineCentreHorizontalCarousel> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<OfflineCentreHorizontalCarouselModel_, OfflineCentreHorizontalCarousel> onModelVisibilityChangedListener;

  private boolean hasFixedSize_boolean = false;

  private float numViewsToShowOnScreen_Float = 0.0F;

  private int initialPrefetchItemCount_Int = 0;

  private int paddingRes_Int = 0;

  /**
   * -1 is the dp padding applied when no padding alternative is assigned; padding() restores it.
   */
  private int paddingDp_Int = -1;

  private Carousel.Padding padding_Padding = null;

  @NonNull
  private List<? extends EpoxyModel<?>> models_List = null;

  public OfflineCentreHorizontalCarouselModel_() {
    super();
  }

  /**
   * buildView creates the view in code, so this model must never be inflated from a layout
   * resource.
   */
  @Override
  public int getDefaultLayout() {
    // Layout resources are unsupported for views created programmatically
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public OfflineCentreHorizontalCarousel buildView(ViewGroup parent) {
    // Full width and content height make the carousel span the row; the height follows its
    // children.
    OfflineCentreHorizontalCarousel v = new OfflineCentreHorizontalCarousel(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, OfflineCentreHorizontalCarousel object, int position) {
  }

  @Override
  public void bind(OfflineCentreHorizontalCarousel object) {
    super.bind(object);
    // The first assigned padding kind wins in the order resource, dp, object; with none assigned,
    // setPaddingDp gets the default -1.
    if (assignedAttributes.get(3)) {
      object.setPaddingRes(paddingRes_Int);
    } else if (assignedAttributes.get(4)) {
      object.setPaddingDp(paddingDp_Int);
    } else if (assignedAttributes.get(5)) {
      object.setPadding(padding_Padding);
    } else {
      object.setPaddingDp(paddingDp_Int);
    }
    // hasFixedSize has no alternative and is applied on every full bind.
    object.setHasFixedSize(hasFixedSize_boolean);
    // Bit 1 wins over bit 2; with neither set, numViewsToShowOnScreen is applied with its default
    // 0.
    if (assignedAttributes.get(1)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    } else if (assignedAttributes.get(2)) {
      object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
    } else {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    }
    object.setModels(models_List);
  }

  @Override
  public void bind(OfflineCentreHorizontalCarousel object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to diff against, so a full bind runs
    // instead.
    if (!(previousModel instanceof OfflineCentreHorizontalCarouselModel_)) {
      bind(object);
      return;
    }
    OfflineCentreHorizontalCarouselModel_ that = (OfflineCentreHorizontalCarouselModel_) previousModel;
    super.bind(object);
    if (assignedAttributes.get(3)) {
      if (this.paddingRes_Int != that.paddingRes_Int) {
        object.setPaddingRes(paddingRes_Int);
      }
    } else if (assignedAttributes.get(4)) {
      if (this.paddingDp_Int != that.paddingDp_Int) {
        object.setPaddingDp(paddingDp_Int);
      }
    } else if (assignedAttributes.get(5)) {
      // If the previous model used a different padding kind, the view holds that padding, so the
      // object is applied even when the fields would compare equal.
      if (that.assignedAttributes.get(5)) {
        if (this.padding_Padding != null ? !this.padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null) {
          object.setPadding(padding_Padding);
        }
      } else {
        object.setPadding(padding_Padding);
      }
    } else if (that.assignedAttributes.get(3) || that.assignedAttributes.get(4) || that.assignedAttributes.get(5)) {
      object.setPaddingDp(paddingDp_Int);
    }
    if (this.hasFixedSize_boolean != that.hasFixedSize_boolean) {
      object.setHasFixedSize(hasFixedSize_boolean);
    }
    if (assignedAttributes.get(1)) {
      // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0; e.g. 1.5 against 1.5
      // skips the call.
      if (Float.compare(that.numViewsToShowOnScreen_Float, this.numViewsToShowOnScreen_Float) != 0) {
        object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
      }
    } else if (assignedAttributes.get(2)) {
      if (this.initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) {
        object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
      }
    } else if (that.assignedAttributes.get(1) || that.assignedAttributes.get(2)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    }
    // The list is compared with equals, so a new but equal list does not re-set the models on the
    // view.
    if (this.models_List != null ? !this.models_List.equals(that.models_List) : that.models_List != null) {
      object.setModels(models_List);
    }
  }

  @Override
  public void handlePostBind(OfflineCentreHorizontalCarousel object, int position) {
    // Runs after binding, giving the listener the bound view and its adapter position.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
  }

  public OfflineCentreHorizontalCarouselModel_ onBind(
      OnModelBoundListener<OfflineCentreHorizontalCarouselModel_, OfflineCentreHorizontalCarousel> listener) {
    // onMutation runs before the field changes, as in every setter here.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(OfflineCentreHorizontalCarousel object) {
    // The unbound listener still sees the view before clear() is called on it last.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    object.clear();
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, OfflineCentreHorizontalCarousel object) {
    // The listener is told before the superclass handles the new state.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, OfflineCentreHorizontalCarousel object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public OfflineCentreHorizontalCarouselModel_ hasFixedSize(boolean hasFixedSize) {
    onMutation();
    this.hasFixedSize_boolean = hasFixedSize;
    return this;
  }

  public OfflineCentreHorizontalCarouselModel_ numViewsToShowOnScreen(float numViewsToShowOnScreen) {
    // E.g. numViewsToShowOnScreen(2.5f) sets bit 1, clears bit 2 and zeroes the prefetch count, so
    // bind applies 2.5 and ignores any earlier prefetch value.
    assignedAttributes.set(1);
    assignedAttributes.clear(2);
    initialPrefetchItemCount_Int = 0;
    onMutation();
    this.numViewsToShowOnScreen_Float = numViewsToShowOnScreen;
    return this;
  }

  public OfflineCentreHorizontalCarouselModel_ padding(Carousel.Padding padding) {
    // Choosing the object form clears the resource and dp choices and resets them to 0 and -1, so
    // equals and hashCode ignore stale values.
    assignedAttributes.set(5);
    assignedAttributes.clear(3);
    paddingRes_Int = 0;
    assignedAttributes.clear(4);
    paddingDp_Int = -1;
    onMutation();
    this.padding_Padding = padding;
    return this;
  }

  public OfflineCentreHorizontalCarouselModel_ models(@NonNull List<? extends EpoxyModel<?>> models) {
    // Bit 6 only records assignment; both binds pass the list regardless.
    assignedAttributes.set(6);
    onMutation();
    this.models_List = models;
    return this;
  }

  @Override
  public OfflineCentreHorizontalCarouselModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OfflineCentreHorizontalCarouselModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OfflineCentreHorizontalCarouselModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof OfflineCentreHorizontalCarouselModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OfflineCentreHorizontalCarouselModel_ that = (OfflineCentreHorizontalCarouselModel_) o;
    // Listeners count only by presence, so swapping one non-null listener for another leaves two
    // models equal.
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
    if (hasFixedSize_boolean != that.hasFixedSize_boolean) {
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
    result = 31 * result + (hasFixedSize_boolean ? 1 : 0);
    // Both +0.0f and -0.0f pass the != test as equal to zero and hash as 0; other values, NaN
    // included, hash by their bits.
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
    // Lists the settings but no listeners, then appends the superclass text.
    return "OfflineCentreHorizontalCarouselModel_{" +
        "hasFixedSize_Boolean=" + hasFixedSize_boolean +
        ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen_Float +
        ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount_Int +
        ", paddingRes_Int=" + paddingRes_Int +
        ", paddingDp_Int=" + paddingDp_Int +
        ", padding_Padding=" + padding_Padding +
        ", models_List=" + models_List +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Taking every span gives the carousel the full row in a grid layout.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }
}
