/*
 * Describes a horizontal carousel row for an Epoxy list, holding the child models, padding and
 * sizing options applied to a NoSnappingCarousel. buildView creates the carousel in code. bind
 * pushes the stored values onto it, either all at once or, when a previous model of this type is
 * given, only the ones that changed. The BitSet records which options a caller set, so bind can
 * choose one padding option and one sizing option. Chained setters call onMutation before storing
 * a value, and equals/hashCode let Epoxy's diffing tell whether the row must be rebound.
 */
package com.quadator.batch.model;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;
import java.util.List;

/**
 * Only paddingDp and models have setters here, so bits 3, 5, 1 and 2 stay clear unless set
 * elsewhere, and bind then falls back to paddingDp and numViewsToShowOnScreen.
 */
public class NoSnappingCarouselModel_ extends EpoxyModel<NoSnappingCarousel> implements GeneratedModel<NoSnappingCarousel> {
  private OnModelBoundListener<NoSnappingCarouselModel_, NoSnappingCarousel> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<NoSnappingCarouselModel_, NoSnappingCarousel> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<NoSnappingCarouselModel_, NoSnappingCarousel> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<NoSnappingCarouselModel_, NoSnappingCarousel> onModelVisibilityChangedListener_epoxyGeneratedModel;
  // Marks which attributes were set; bind picks one of the padding options and one of the sizing options from these bits.
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(7);
  private boolean hasFixedSize = false;
  private float numViewsToShowOnScreen = 0F;
  private int initialPrefetchItemCount = 0;
  private int paddingRes = 0;
  /**
   * -1 is the value passed to setPaddingDp whenever no padding option is marked, so an unset model
   * still sends a defined padding to the view.
   */
  private int paddingDp = -1;
  private NoSnappingCarousel.Padding padding;
  /**
   * Never given a default, so it stays null until models() is called, and bind would then pass
   * null to setModels.
   */
  @NonNull
  private List<? extends EpoxyModel<?>> models;

  @Override
  @NonNull
  public NoSnappingCarousel buildView(@NonNull ViewGroup parent) {
    NoSnappingCarousel v = new NoSnappingCarousel(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Full bind with no previous state to compare against, so every attribute is applied.
   */
  @Override
  public void bind(NoSnappingCarousel object) {
    super.bind(object);
    // Padding precedence is resource, then dp, then Padding object, then the dp default of -1; for
    // example, with only bit 4 set and paddingDp 8, setPaddingDp(8) is called.
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setPaddingRes(paddingRes);
    } else       if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setPaddingDp(paddingDp);
    } else if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setPadding(padding);
    } else {
    object.setPaddingDp(paddingDp);
  }
    object.setHasFixedSize(hasFixedSize);
    // Sizing precedence is view count, then prefetch count, then the view-count default of 0F, so
    // only one of the two is ever applied per bind.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    } else       if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setInitialPrefetchItemCount(initialPrefetchItemCount);
    } else {
    object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
  }
    // The child models are applied last, after padding and sizing are already on the view.
    object.setModels(models);
  }

  @Override
  public void bind(NoSnappingCarousel object, EpoxyModel previousModel) {
    if (!(previousModel instanceof NoSnappingCarouselModel_)) {
      bind(object);
      return;
    }
    NoSnappingCarouselModel_ that = (NoSnappingCarouselModel_) previousModel;
    super.bind(object);
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (paddingRes != that.paddingRes) {
        object.setPaddingRes(paddingRes);
      }
    } else     if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (paddingDp != that.paddingDp) {
        object.setPaddingDp(paddingDp);
      }
    } else     if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      // If the previous model did not use a Padding object, the view may still hold padding from
      // another option, so the padding is applied even when the values might match.
      if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        if ((padding != null ? !padding.equals(that.padding) : that.padding != null)) {
          object.setPadding(padding);
        }
      } else {
        object.setPadding(padding);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)
          || that.assignedAttributes_epoxyGeneratedModel.get(4)
          || that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setPaddingDp(paddingDp);
    }
    if (hasFixedSize != that.hasFixedSize) {
      object.setHasFixedSize(hasFixedSize);
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
        object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
      }
    } else     if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
        object.setInitialPrefetchItemCount(initialPrefetchItemCount);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)
          || that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    }
    // Child models are compared with List.equals, so an equal list with new instances does not
    // call setModels.
    if ((models != null ? !models.equals(that.models) : that.models != null)) {
      object.setModels(models);
    }
  }

  @Override
  public void handlePostBind(NoSnappingCarousel object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * onMutation runs before the listener is stored so the Epoxy base class can check that the model
   * may still be changed.
   */
  public NoSnappingCarouselModel_ onBind(
      OnModelBoundListener<NoSnappingCarouselModel_, NoSnappingCarousel> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(NoSnappingCarousel object) {
    // The unbind listener runs before clear(), so it still sees the carousel with its content.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.clear();
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, NoSnappingCarousel object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, NoSnappingCarousel object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Setting dp padding clears the resource and Padding-object options and their values, so exactly
   * one padding choice stays marked for bind.
   */
  public NoSnappingCarouselModel_ paddingDp(int paddingDp) {
    assignedAttributes_epoxyGeneratedModel.set(4);
    assignedAttributes_epoxyGeneratedModel.clear(3);
    paddingRes = 0;
    assignedAttributes_epoxyGeneratedModel.clear(5);
    padding = null;
    onMutation();
    this.paddingDp = paddingDp;
    return this;
  }

  /**
   * Marks bit 6, which bind does not read; the list is applied regardless of the bit.
   */
  public NoSnappingCarouselModel_ models(@NonNull List<? extends EpoxyModel<?>> models) {
    assignedAttributes_epoxyGeneratedModel.set(6);
    onMutation();
    this.models = models;
    return this;
  }

  @Override
  public NoSnappingCarouselModel_ id(long id) {
    super.id(id);
    return this;
  }

  public NoSnappingCarouselModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NoSnappingCarouselModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NoSnappingCarouselModel_)) return false;
    if (!super.equals(o)) return false;
    NoSnappingCarouselModel_ that = (NoSnappingCarouselModel_) o;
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
    // Float.compare treats 0.0f and -0.0f as different, matching hashCode, which only maps +0.0f
    // to 0.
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
    if ((padding != null ? !padding.equals(that.padding) : that.padding != null)) {
      return false;
    }
    if ((models != null ? !models.equals(that.models) : that.models != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (hasFixedSize ? 1 : 0);
    // For 0.0f this adds 0; for -0.0f it adds the raw float bits, which are non-zero, keeping
    // equal models with equal hashes.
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
    return "NoSnappingCarouselModel_{"
        + "hasFixedSize_Boolean=" + hasFixedSize
        + ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen
        + ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount
        + ", paddingRes_Int=" + paddingRes
        + ", paddingDp_Int=" + paddingDp
        + ", padding_Padding=" + padding
        + ", models_List=" + models
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, NoSnappingCarousel object, int position) {
  }

  @Override
  public boolean shouldSaveViewState() {
    return true;
  }
}
