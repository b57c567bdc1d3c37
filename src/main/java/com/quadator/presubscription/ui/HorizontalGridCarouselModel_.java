/*
 * Describes a full-width horizontal carousel row for an Epoxy list. Fluent setters record values
 * and mark them in a bit set, and bind pushes the recorded values onto a HorizontalGridCarousel
 * view. Padding (resource, dp or Padding object) and sizing (views on screen or prefetch count)
 * each form a group where only one choice is applied, and numViewsToShowOnScreen and paddingDp
 * clear the other members of their group. When a previous model of the same type is supplied, bind
 * compares against it and calls only the setters whose values changed. Lifecycle and visibility
 * callbacks go to optional listeners, and equals and hashCode let the list diff decide when to
 * rebind.
 */
package com.quadator.presubscription.ui;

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

public class HorizontalGridCarouselModel_ extends EpoxyModel<HorizontalGridCarousel>
  implements GeneratedModel<HorizontalGridCarousel> {
  private OnModelBoundListener<HorizontalGridCarouselModel_, HorizontalGridCarousel> onModelBoundListener;
  private OnModelUnboundListener<HorizontalGridCarouselModel_, HorizontalGridCarousel> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<HorizontalGridCarouselModel_, HorizontalGridCarousel> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<HorizontalGridCarouselModel_, HorizontalGridCarousel> onModelVisibilityChangedListener;
  /**
   * Bit i records that attribute i was set: 1 numViewsToShowOnScreen, 2 initialPrefetchItemCount,
   * 3 paddingRes, 4 paddingDp, 5 padding, 6 models. Bind reads these bits to pick which setter to
   * call, so a value left at its default is treated differently from the same value set
   * explicitly.
   */
  private final BitSet assignedAttributes = new BitSet(7);
  private @NonNull
  List<? extends EpoxyModel<?>> models;
  private boolean hasFixedSize = false;
  private float numViewsToShowOnScreen = 0.0F;
  private int initialPrefetchItemCount = 0;
  private int paddingRes = 0;
  
      /* dp */ private int paddingDp = -1;
  private Carousel.Padding padding = null;
  
  /**
   * Runs after binding and reports the view and its adapter position to the listener registered
   * through onBind, if there is one.
   */
  @Override
  public void handlePostBind(final HorizontalGridCarousel object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
  }
  
  /**
   * Registering a listener counts as a change through onMutation. Equals only checks whether a
   * listener is present, not which one it is.
   */
  public HorizontalGridCarouselModel_ onBind(
      OnModelBoundListener<HorizontalGridCarouselModel_, HorizontalGridCarousel> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }
  
  /**
   * The base unbind runs first, then the unbound listener sees the view, and only then is clear
   * called on the view.
   */
  @Override
  public void unbind(HorizontalGridCarousel object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    
    object.clear();
  }
  
  /**
   * The listener is told about the new state before the base class handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final HorizontalGridCarousel object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }
  
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final HorizontalGridCarousel object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }
  
  @Override
  public HorizontalGridCarouselModel_ id(long id) {
    super.id(id);
    return this;
  }
  
  @Override
  public HorizontalGridCarouselModel_ id(
      CharSequence key) {
    super.id(key);
    return this;
  }
  
  /**
   * Choosing views-on-screen discards any prefetch count: bit 2 is cleared and the count is reset
   * to 0. For example, numViewsToShowOnScreen(2.5f) after a prefetch count of 3 leaves prefetch at
   * 0, and bind calls setNumViewsToShowOnScreen(2.5f).
   */
  public HorizontalGridCarouselModel_ numViewsToShowOnScreen(
      float numViewsToShowOnScreen) {
    assignedAttributes.set(1);
    assignedAttributes.clear(2);
    initialPrefetchItemCount = 0;
    onMutation();
    this.numViewsToShowOnScreen = numViewsToShowOnScreen;
    return this;
  }
  
  /**
   * Makes dp the padding choice. Bits 3 and 5 are cleared and paddingRes and padding are reset, so
   * neither bind nor equals nor hashCode sees the earlier choice.
   */
  public HorizontalGridCarouselModel_ paddingDp(
      int paddingDp) {
    assignedAttributes.set(4);
    assignedAttributes.clear(3);
    paddingRes = 0;
    assignedAttributes.clear(5);
    padding = null;
    onMutation();
    this.paddingDp = paddingDp;
    return this;
  }
  
  /**
   * Sets bit 6 and keeps the caller's list itself, not a copy, so a later change to that list also
   * changes what equals compares.
   */
  public HorizontalGridCarouselModel_ models(
      @NonNull List<? extends EpoxyModel<?>> models) {
    assignedAttributes.set(6);
    onMutation();
    this.models = models;
    return this;
  }
  
  /**
   * Nothing has to happen before binding.
   */
  @Override
  public void handlePreBind(
      final EpoxyViewHolder holder,
      final HorizontalGridCarousel object,
      final int position) {
  }
  
  @Override
  public HorizontalGridCarouselModel_ show(boolean show) {
    super.show(show);
    return this;
  }
  
  /**
   * In a full bind each group calls exactly one setter. Padding is checked in the order
   * paddingRes, paddingDp, padding, and otherwise falls back to setPaddingDp(paddingDp), which is
   * -1 by default. Sizing is checked in the order numViewsToShowOnScreen,
   * initialPrefetchItemCount, and otherwise falls back to
   * setNumViewsToShowOnScreen(numViewsToShowOnScreen), which is 0 by default. hasFixedSize and
   * models are always applied.
   */
  @Override
  public void bind(final HorizontalGridCarousel object) {
    super.bind(object);
    if (assignedAttributes.get(3)) {
      object.setPaddingRes(paddingRes);
    } else {
      if (assignedAttributes.get(4)) {
        object.setPaddingDp(paddingDp);
      } else {
        if (assignedAttributes.get(5)) {
          object.setPadding(padding);
        } else {
          object.setPaddingDp(paddingDp);
        }
      }
    }
    object.setHasFixedSize(hasFixedSize);
    if (assignedAttributes.get(1)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    } else {
      if (assignedAttributes.get(2)) {
        object.setInitialPrefetchItemCount(initialPrefetchItemCount);
      } else {
        object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
      }
    }
    object.setModels(models);
  }
  
  @Override
  public void bind(final HorizontalGridCarousel object, EpoxyModel previousModel) {
    // A previous model of another type says nothing about the view's current state, so everything
    // is bound afresh.
    if (!(previousModel instanceof HorizontalGridCarouselModel_)) {
      bind(object);
      return;
    }
    HorizontalGridCarouselModel_ that = (HorizontalGridCarouselModel_) previousModel;
    super.bind(object);
    // Within a group only the active choice is compared. For example, paddingDp 8 before and 8 now
    // makes no call, while 8 before and 16 now calls setPaddingDp(16).
    if (assignedAttributes.get(3)) {
      if (Integer.compare(that.paddingRes, paddingRes) != 0) {
        object.setPaddingRes(paddingRes);
      }
    } else {
      if (assignedAttributes.get(4)) {
        if (Integer.compare(that.paddingDp, paddingDp) != 0) {
          object.setPaddingDp(paddingDp);
        }
      } else {
        if (assignedAttributes.get(5)) {
          // If the previous model had not chosen a Padding object, the view may hold some other
          // padding, so the padding is set without comparing.
          if (that.assignedAttributes.get(5)) {
            if (padding != null ? !padding.equals(that.padding) : that.padding != null) {
              object.setPadding(padding);
            }
          } else {
            object.setPadding(padding);
          }
        } else {
          // With no padding choice on this model, the dp default is reapplied only if the previous
          // model had made a choice; otherwise the view already holds the default.
          if (that.assignedAttributes.get(3) || that.assignedAttributes.get(4) || that.assignedAttributes.get(5)) {
            object.setPaddingDp(paddingDp);
          }
        }
      }
    }
    if (hasFixedSize != that.hasFixedSize) {
      object.setHasFixedSize(hasFixedSize);
    }
    if (assignedAttributes.get(1)) {
      if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
        object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
      }
    } else {
      if (assignedAttributes.get(2)) {
        if (Integer.compare(that.initialPrefetchItemCount, initialPrefetchItemCount) != 0) {
          object.setInitialPrefetchItemCount(initialPrefetchItemCount);
        }
      } else {
        // Likewise, setNumViewsToShowOnScreen is reapplied with the default only when the previous
        // model had chosen either sizing option.
        if (that.assignedAttributes.get(1) || that.assignedAttributes.get(2)) {
          object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
        }
      }
    }
    if (models != null ? !models.equals(that.models) : that.models != null) {
      object.setModels(models);
    }
  }
  
  @Override
  public HorizontalGridCarousel buildView(ViewGroup parent) {
    // The view is built in code with full width and content height, and no layout resource is
    // used, which is why getDefaultLayout throws.
    HorizontalGridCarousel v = new HorizontalGridCarousel(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }
  
  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }
  
  /**
   * Listeners are compared only by whether they are present, so replacing one listener with
   * another does not make two models unequal. All fields are compared directly, whatever the
   * assigned bits say.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {return true;}
    if (!(o instanceof HorizontalGridCarouselModel_)) {return false;}
    if (!super.equals(o)) {return false;}
  
  HorizontalGridCarouselModel_ that = (HorizontalGridCarouselModel_) o;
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
    if (hasFixedSize != that.hasFixedSize) {return false;}
    if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
      return false;
    }
    if (initialPrefetchItemCount != that.initialPrefetchItemCount) {return false;}
    if (paddingRes != that.paddingRes) {return false;}
    if (paddingDp != that.paddingDp) {return false;}
  
  if (padding != null ? !padding.equals(that.padding) : that.padding != null) {return false;}
    if (models != null ? !models.equals(that.models) : that.models != null) {return false;}
  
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
    // Keeps hashCode consistent with equals for floats: +0.0 and -0.0 both hash to 0, and other
    // values use their bit pattern, for example 1.0f contributes 0x3F800000.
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
           "}" + super.toString();
  }
  
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }
  
  @Override
  public int getViewType() {
      return 0;
  }
}
