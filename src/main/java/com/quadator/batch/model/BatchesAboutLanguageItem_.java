/*
 * Lets a BatchesAboutLanguageItem row be used in an Epoxy list. The row shows an item of
 * about-section data with an optional info button, style and colour values, and a click callback.
 * Chainable setters call onMutation, store the value through the superclass and return this. Bind,
 * unbind and visibility events reach optional listener fields. equals and hashCode decide when two
 * rows describe the same content, comparing callbacks and listeners only by whether they are set.
 */
package com.quadator.batch.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.batch.dataMappers.BatchesAboutSectionItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public class BatchesAboutLanguageItem_ extends BatchesAboutLanguageItem implements GeneratedModel<BatchesAboutLanguageItem.ViewHolder> {
  /**
   * Each listener is called only when non-null. In equals and hashCode only its presence matters.
   */
  private OnModelBoundListener<BatchesAboutLanguageItem_, BatchesAboutLanguageItem.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BatchesAboutLanguageItem_, BatchesAboutLanguageItem.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BatchesAboutLanguageItem_, BatchesAboutLanguageItem.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BatchesAboutLanguageItem_, BatchesAboutLanguageItem.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(final BatchesAboutLanguageItem.ViewHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BatchesAboutLanguageItem.ViewHolder viewHolder,
      final int position) {
  }

  @Override
  public void unbind(BatchesAboutLanguageItem.ViewHolder holder) {
    // The superclass releases the holder before the unbound listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BatchesAboutLanguageItem.ViewHolder holder) {
    // Here the listener runs first and the superclass afterwards, unlike unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalHeightVisible, int totalWidthVisible, BatchesAboutLanguageItem.ViewHolder holder) {
    // The four visibility measures go to the listener in the order the method received them, then
    // the superclass handles the same values.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, holder);
  }

  public BatchesAboutLanguageItem_ data(BatchesAboutSectionItems.BatchesAboutSectionItemData data) {
    // onMutation precedes every write so the base class can check the model is still open to
    // change.
    onMutation();
    super.setData(data);
    return this;
  }

  public BatchesAboutLanguageItem_ showInfoButton(boolean showInfoButton) {
    // Stored as a primitive, so equals compares it directly and hashCode adds 1 for true and 0 for
    // false.
    onMutation();
    super.setShowInfoButton(showInfoButton);
    return this;
  }

  public BatchesAboutLanguageItem_ styleLabel(Integer styleLabel) {
    // Boxed Integer, so it may be null; equals compares values, not boxes, so two separately boxed
    // equal numbers still match.
    onMutation();
    super.setStyleLabel(styleLabel);
    return this;
  }

  public BatchesAboutLanguageItem_ styleInfo(Integer styleInfo) {
    onMutation();
    super.setStyleInfo(styleInfo);
    return this;
  }

  public BatchesAboutLanguageItem_ labelColor(Integer labelColor) {
    onMutation();
    super.setLabelColor(labelColor);
    return this;
  }

  public BatchesAboutLanguageItem_ onClickInfoButton(Function0<Unit> onClickInfoButton) {
    // The callback's identity is ignored by equals, so handing in a new lambda on each rebuild
    // does not make the row differ from before.
    onMutation();
    super.setOnClickInfoButton(onClickInfoButton);
    return this;
  }

  public BatchesAboutLanguageItem_ tag(@NotNull String tag) {
    onMutation();
    super.setTag(tag);
    return this;
  }

  @Override
  public BatchesAboutLanguageItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BatchesAboutLanguageItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BatchesAboutLanguageItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BatchesAboutLanguageItem.ViewHolder createNewHolder(ViewParent parent) {
    return new BatchesAboutLanguageItem.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BatchesAboutLanguageItem_)) return false;
    if (!super.equals(o)) return false;
    BatchesAboutLanguageItem_ that = (BatchesAboutLanguageItem_) o;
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
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    // Primitive boolean, so plain != is enough here.
    if (getShowInfoButton() != that.getShowInfoButton()) {
      return false;
    }
    if (getStyleLabel() != null ? !getStyleLabel().equals(that.getStyleLabel()) : that.getStyleLabel() != null) {
      return false;
    }
    if (getStyleInfo() != null ? !getStyleInfo().equals(that.getStyleInfo()) : that.getStyleInfo() != null) {
      return false;
    }
    if (getLabelColor() != null ? !getLabelColor().equals(that.getLabelColor()) : that.getLabelColor() != null) {
      return false;
    }
    // infoColor is compared like the other colour and style fields, although this class has no
    // chained setter for it.
    if (getInfoColor() != null ? !getInfoColor().equals(that.getInfoColor()) : that.getInfoColor() != null) {
      return false;
    }
    // Like the listeners, only whether a callback is set counts.
    if ((getOnClickInfoButton() == null) != (that.getOnClickInfoButton() == null)) {
      return false;
    }
    if (getTag() != null ? !getTag().equals(that.getTag()) : that.getTag() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes each field compared in equals into a running total times 31, keeping equal models at
    // equal hashes; overflow wraps. Example: with super.hashCode() 0, showInfoButton true and
    // everything else null or unset, the boolean step gives 1 and four more steps give 31^4 =
    // 923521 before the tag adds 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    // True adds 1, false adds 0.
    result = 31 * result + (getShowInfoButton() ? 1 : 0);
    result = 31 * result + (getStyleLabel() != null ? getStyleLabel().hashCode() : 0);
    result = 31 * result + (getStyleInfo() != null ? getStyleInfo().hashCode() : 0);
    result = 31 * result + (getLabelColor() != null ? getLabelColor().hashCode() : 0);
    result = 31 * result + (getInfoColor() != null ? getInfoColor().hashCode() : 0);
    // Counts only presence of the callback, matching equals.
    result = 31 * result + (getOnClickInfoButton() != null ? 1 : 0);
    result = 31 * result + (getTag() != null ? getTag().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data, boolean and colour values and the tag, but not the click callback or
    // listeners, then adds the superclass text after the brace.
    return "BatchesAboutLanguageItem_{"
        + "data=" + getData()
        + ", showInfoButton=" + getShowInfoButton()
        + ", styleLabel=" + getStyleLabel()
        + ", styleInfo=" + getStyleInfo()
        + ", labelColor=" + getLabelColor()
        + ", infoColor=" + getInfoColor()
        + ", tag=" + getTag()
        + "}"
        + super.toString();
  }
}
