/*
 * Describes a full-width horizontal carousel row for an Epoxy list and builds its view in code,
 * with no layout resource. The builder methods store values in fields and mark them in a bit set.
 * During binding, that bit set picks one setter from each group of alternatives: the padding group
 * (resource, dp or Padding object) and the sizing group (views on screen or prefetch count). When
 * the previous model is of the same class, binding compares field by field and calls only the
 * setters whose values changed. equals and hashCode use the same fields, and they treat a listener
 * only as present or absent.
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

public class OfflineCentreNoSnapHorizontalCarouselModel_ extends EpoxyModel<OfflineCentreNoSnapHorizontalCarousel> implements GeneratedModel<OfflineCentreNoSnapHorizontalCarousel>, OfflineCentreNoSnapHorizontalCarouselModelBuilder {
  /**
   * Called by handlePostBind with this model, the view and its adapter position after each bind.
   * When it is null, binding has no callback.
   */
  private OnModelBoundListener<OfflineCentreNoSnapHorizontalCarouselModel_, OfflineCentreNoSnapHorizontalCarousel> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called by unbind before the view's clear() runs, so the listener still sees the bound view.
   */
  private OnModelUnboundListener<OfflineCentreNoSnapHorizontalCarouselModel_, OfflineCentreNoSnapHorizontalCarousel> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<OfflineCentreNoSnapHorizontalCarouselModel_, OfflineCentreNoSnapHorizontalCarousel> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<OfflineCentreNoSnapHorizontalCarouselModel_, OfflineCentreNoSnapHorizontalCarousel> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Tracks which optional attributes were set: bit 1 is numViewsToShowOnScreen, 2 is
   * initialPrefetchItemCount, 3 is paddingRes, 4 is paddingDp, 5 is padding and 6 is models.
   * Binding tests these bits, not the field values, to choose a setter, so a field left at its
   * default but marked as set still wins its group. The 7 is only an initial size.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(7);

  private boolean hasFixedSize = false;

  private float numViewsToShowOnScreen = 0F;

  private int initialPrefetchItemCount = 0;

  private int paddingRes = 0;

  /**
   * -1 is what setPaddingDp receives when no padding option is marked. padding() also puts this
   * value back.
   */
  private int paddingDp = -1;

  private Carousel.Padding padding = null;

  /**
   * Has no initial value, so it stays null until models() runs. Binding passes it to setModels
   * unchanged.
   */
  @NonNull
  private List<? extends EpoxyModel<?>> models;

  @Override
  public OfflineCentreNoSnapHorizontalCarousel buildView(ViewGroup parent) {
    // The width fills the parent and the height wraps the content. MarginLayoutParams lets a
    // parent apply margins to the row.
    OfflineCentreNoSnapHorizontalCarousel view = new OfflineCentreNoSnapHorizontalCarousel(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(OfflineCentreNoSnapHorizontalCarousel object) {
    super.bind(object);
    // Padding sources are tried in order: resource (bit 3), then dp (bit 4), then Padding object
    // (bit 5). For example, after padding(p) only bit 5 is set, so the first two tests fail and
    // setPadding(p) runs.
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setPaddingRes(paddingRes);
    } else  if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setPaddingDp(paddingDp);
    } else  if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setPadding(padding);
    } else {
      object.setPaddingDp(paddingDp);
    }
    object.setHasFixedSize(hasFixedSize);
    // Views on screen (bit 1) takes priority over prefetch count (bit 2). When neither is marked,
    // numViewsToShowOnScreen is sent with its default of 0.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    } else  if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setInitialPrefetchItemCount(initialPrefetchItemCount);
    } else {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    }
    object.setModels(models);
  }

  @Override
  public void bind(OfflineCentreNoSnapHorizontalCarousel object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so every attribute is
    // bound from scratch.
    if (!(previousModel instanceof OfflineCentreNoSnapHorizontalCarouselModel_)) {
      bind(object);
      return;
    }
    OfflineCentreNoSnapHorizontalCarouselModel_ that = (OfflineCentreNoSnapHorizontalCarouselModel_) previousModel;
    super.bind(object);
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (this.paddingRes != that.paddingRes) {
        object.setPaddingRes(paddingRes);
      }
    } else  if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (this.paddingDp != that.paddingDp) {
        object.setPaddingDp(paddingDp);
      }
    } else  if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      // If the previous model also used a Padding object, the view is updated only when the
      // objects differ. Otherwise the view may still hold resource or dp padding, so the new
      // object is always applied.
      if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        if (!(this.padding==null?that.padding==null:this.padding.equals(that.padding))) {
          object.setPadding(padding);
        }
      } else {
        object.setPadding(padding);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3) || that.assignedAttributes_epoxyGeneratedModel.get(4) || that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setPaddingDp(paddingDp);
    }
    if (this.hasFixedSize != that.hasFixedSize) {
      object.setHasFixedSize(hasFixedSize);
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      // Float.compare treats NaN as equal to itself and treats -0.0 and 0.0 as different. So a
      // change between the two zeros still triggers the setter.
      if (Float.compare(that.numViewsToShowOnScreen, this.numViewsToShowOnScreen) != 0) {
        object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
      }
    } else  if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (this.initialPrefetchItemCount != that.initialPrefetchItemCount) {
        object.setInitialPrefetchItemCount(initialPrefetchItemCount);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1) || that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    }
    // This uses list equality, which compares the contained models element by element. The
    // carousel gets a new list only when the contents differ.
    if (!(this.models==null?that.models==null:this.models.equals(that.models))) {
      object.setModels(models);
    }
  }

  @Override
  public void handlePostBind(OfflineCentreNoSnapHorizontalCarousel object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public OfflineCentreNoSnapHorizontalCarouselModel_ onBind(
      OnModelBoundListener<OfflineCentreNoSnapHorizontalCarouselModel_, OfflineCentreNoSnapHorizontalCarousel> listener) {
    // onMutation runs before the field changes, so the base class can check that the model may
    // still be changed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(OfflineCentreNoSnapHorizontalCarousel object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The view's clear() runs last, after the unbound listener has been notified.
    object.clear();
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      OfflineCentreNoSnapHorizontalCarousel object) {
    // The listener is told first, then the base class handles the visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalTop, int totalBottom, OfflineCentreNoSnapHorizontalCarousel object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalTop, totalBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalTop, totalBottom, object);
  }

  @Override
  public OfflineCentreNoSnapHorizontalCarouselModel_ hasFixedSize(boolean hasFixedSize) {
    onMutation();
    this.hasFixedSize = hasFixedSize;
    return this;
  }

  @Override
  public OfflineCentreNoSnapHorizontalCarouselModel_ padding(Carousel.Padding padding) {
    // Choosing a Padding object clears the resource and dp options and resets their values, so
    // bind's padding chain reaches bit 5. For example, a model that had bit 4 set with paddingDp 8
    // ends with bit 4 cleared and paddingDp -1, and equals no longer sees the 8.
    assignedAttributes_epoxyGeneratedModel.set(5);
    assignedAttributes_epoxyGeneratedModel.clear(3);
    this.paddingRes = 0;
    assignedAttributes_epoxyGeneratedModel.clear(4);
    this.paddingDp = -1;
    onMutation();
    this.padding = padding;
    return this;
  }

  @Override
  public OfflineCentreNoSnapHorizontalCarouselModel_ models(
      @NonNull List<? extends EpoxyModel<?>> models) {
    // Bind does not read bit 6. It sends models whether or not this bit is set.
    assignedAttributes_epoxyGeneratedModel.set(6);
    onMutation();
    this.models = models;
    return this;
  }

  @Override
  public OfflineCentreNoSnapHorizontalCarouselModel_ id(long id) {
    super.id(id);
    return this;
  }

  public OfflineCentreNoSnapHorizontalCarouselModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OfflineCentreNoSnapHorizontalCarouselModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Returning the full span count makes the carousel take a whole row in a grid layout.
    return spanCount;
  }

  @Override
  public int getDefaultLayout() {
    // The view comes from buildView, so there is no layout resource id to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getViewType() {
    // A fixed 0 serves as the view type, so no layout resource is needed to tell types apart.
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OfflineCentreNoSnapHorizontalCarouselModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OfflineCentreNoSnapHorizontalCarouselModel_ that = (OfflineCentreNoSnapHorizontalCarouselModel_) o;
    // Listeners count only as present or absent. Two models with different listener instances can
    // still be equal.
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
    if (hasFixedSize != that.hasFixedSize) {
      return false;
    }
    // Float.compare is used so that a NaN value still equals itself.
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
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (hasFixedSize ? 1 : 0);
    // Both +0.0f and -0.0f compare equal to +0.0f here and hash to 0. Models that equals treats as
    // the same therefore always get the same hash.
    _result = 31 * _result + (numViewsToShowOnScreen != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen) : 0);
    _result = 31 * _result + initialPrefetchItemCount;
    _result = 31 * _result + paddingRes;
    _result = 31 * _result + paddingDp;
    _result = 31 * _result + (padding != null ? padding.hashCode() : 0);
    _result = 31 * _result + (models != null ? models.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "OfflineCentreNoSnapHorizontalCarouselModel_{" +
        "hasFixedSize_Boolean=" + hasFixedSize +
        ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen +
        ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount +
        ", paddingRes_Int=" + paddingRes +
        ", paddingDp_Int=" + paddingDp +
        ", padding_Padding=" + padding +
        ", models_List=" + models +
        "}" + super.toString();
  }

  /**
   * No step runs before binding for this model.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, OfflineCentreNoSnapHorizontalCarousel object, int position) {
  }
}
