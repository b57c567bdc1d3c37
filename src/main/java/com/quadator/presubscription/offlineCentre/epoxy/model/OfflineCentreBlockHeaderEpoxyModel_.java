/*
 * Describes one header block in an Epoxy-managed list. The header holds a title given either as a
 * string resource or as text, a description, a start and an end coloring index, and a background
 * flag. Each chained setter reports a mutation to Epoxy, stores the value through the parent
 * class's setter and returns this model, so calls can be strung together. Bind, unbind and
 * visibility events go to optional listeners held in four fields. equals and hashCode compare the
 * same properties, which lets Epoxy's diffing tell whether a header's content changed.
 */
package com.quadator.presubscription.offlineCentre.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class OfflineCentreBlockHeaderEpoxyModel_ extends OfflineCentreBlockHeaderEpoxyModel
        implements GeneratedModel<OfflineCentreBlockHeaderEpoxyModel.Holder>,
        OfflineCentreBlockHeaderEpoxyModelBuilder {
  /**
   * Optional lifecycle callbacks. Each hook below checks its field for null first, so an unset
   * listener is simply skipped.
   */
  private OnModelBoundListener<OfflineCentreBlockHeaderEpoxyModel_, OfflineCentreBlockHeaderEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<OfflineCentreBlockHeaderEpoxyModel_, OfflineCentreBlockHeaderEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<OfflineCentreBlockHeaderEpoxyModel_, OfflineCentreBlockHeaderEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<OfflineCentreBlockHeaderEpoxyModel_, OfflineCentreBlockHeaderEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * No work is done before binding for this model.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, OfflineCentreBlockHeaderEpoxyModel.Holder object, final int position) {
  }

  /**
   * Runs after the holder is bound and passes this model, the holder and the adapter position to
   * the bound listener when one is set.
   */
  @Override
  public void handlePostBind(final OfflineCentreBlockHeaderEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * onMutation() runs before the value changes so Epoxy can check that the model may still be
   * altered. Every setter below keeps this order and returns this for chaining.
   */
  @Override
  public OfflineCentreBlockHeaderEpoxyModel_ titleStringResource(Integer titleStringResource) {
    onMutation();
    super.setTitleStringResource(titleStringResource);
    return this;
  }

  @Override
  public OfflineCentreBlockHeaderEpoxyModel_ titleStringText(String titleStringText) {
    onMutation();
    super.setTitleStringText(titleStringText);
    return this;
  }

  @Override
  public OfflineCentreBlockHeaderEpoxyModel_ descriptionText(String descriptionText) {
    onMutation();
    super.setDescriptionText(descriptionText);
    return this;
  }

  @Override
  public OfflineCentreBlockHeaderEpoxyModel_ startColoringIndex(Integer startColoringIndex) {
    onMutation();
    super.setStartColoringIndex(startColoringIndex);
    return this;
  }

  @Override
  public OfflineCentreBlockHeaderEpoxyModel_ endColoringIndex(Integer endColoringIndex) {
    onMutation();
    super.setEndColoringIndex(endColoringIndex);
    return this;
  }

  @Override
  public OfflineCentreBlockHeaderEpoxyModel_ showBackground(boolean showBackground) {
    onMutation();
    super.setShowBackground(showBackground);
    return this;
  }

  /**
   * The parent's unbind runs first, so the unbound listener is called only after the parent's
   * unbind work is done.
   */
  @Override
  public void unbind(OfflineCentreBlockHeaderEpoxyModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Here the listener is told before the parent handles the new state, which is the reverse of the
   * order used in unbind.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      OfflineCentreBlockHeaderEpoxyModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Forwards the visible fractions and pixel sizes unchanged, first to the listener and then to
   * the parent.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, OfflineCentreBlockHeaderEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Builds a fresh holder and does not use the parent view.
   */
  @Override
  public OfflineCentreBlockHeaderEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new OfflineCentreBlockHeaderEpoxyModel.Holder();
  }

  /**
   * Narrows the return type to this class so id can start or continue a chain of the setters above
   * without a cast. The CharSequence overload and show do the same.
   */
  @Override
  public OfflineCentreBlockHeaderEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OfflineCentreBlockHeaderEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OfflineCentreBlockHeaderEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Two models are equal when the other is an instance of this class, the parent's equals agrees,
   * the same listeners are present and all six display properties match.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof OfflineCentreBlockHeaderEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OfflineCentreBlockHeaderEpoxyModel_ that = (OfflineCentreBlockHeaderEpoxyModel_) o;
    // Listeners count only by presence, not by identity. A different listener object in the same
    // null-or-set state leaves the models equal.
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
    // Integer and String properties are compared with equals, so two separately boxed values of
    // 1000 still match, and two nulls count as equal.
    if (getTitleStringResource() != null ? !getTitleStringResource().equals(that.getTitleStringResource()) : that.getTitleStringResource() != null) {
      return false;
    }
    if (getTitleStringText() != null ? !getTitleStringText().equals(that.getTitleStringText()) : that.getTitleStringText() != null) {
      return false;
    }
    if (getDescriptionText() != null ? !getDescriptionText().equals(that.getDescriptionText()) : that.getDescriptionText() != null) {
      return false;
    }
    if (getStartColoringIndex() != null ? !getStartColoringIndex().equals(that.getStartColoringIndex()) : that.getStartColoringIndex() != null) {
      return false;
    }
    if (getEndColoringIndex() != null ? !getEndColoringIndex().equals(that.getEndColoringIndex()) : that.getEndColoringIndex() != null) {
      return false;
    }
    if (getShowBackground() != that.getShowBackground()) {
      return false;
    }
    return true;
  }

  /**
   * Mixes in the same properties as equals, multiplying by 31 at each step. A set listener adds 1
   * and a null value adds 0. For example, with no listeners and all five nullable properties null,
   * the result is super.hashCode() times 31 to the tenth, plus 1 if showBackground is true,
   * wrapping on int overflow.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitleStringResource() != null ? getTitleStringResource().hashCode() : 0);
    result = 31 * result + (getTitleStringText() != null ? getTitleStringText().hashCode() : 0);
    result = 31 * result + (getDescriptionText() != null ? getDescriptionText().hashCode() : 0);
    result = 31 * result + (getStartColoringIndex() != null ? getStartColoringIndex().hashCode() : 0);
    result = 31 * result + (getEndColoringIndex() != null ? getEndColoringIndex().hashCode() : 0);
    result = 31 * result + (getShowBackground() ? 1 : 0);
    return result;
  }

  /**
   * Lists the six display properties followed by the parent's text. Listeners are left out.
   */
  @Override
  public String toString() {
    return "OfflineCentreBlockHeaderEpoxyModel_{" +
        "titleStringResource=" + getTitleStringResource() +
        ", titleStringText=" + getTitleStringText() +
        ", descriptionText=" + getDescriptionText() +
        ", startColoringIndex=" + getStartColoringIndex() +
        ", endColoringIndex=" + getEndColoringIndex() +
        ", showBackground=" + getShowBackground() +
        "}" + super.toString();
  }
}
