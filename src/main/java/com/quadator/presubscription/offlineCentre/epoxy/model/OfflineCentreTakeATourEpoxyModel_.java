/*
 * Carries the content of an offline-centre tour card, which is a hero image string, description
 * text and a list of strings, a button label, a video URL and a click callback, for display in an
 * Epoxy-driven list. Values go in through chainable setters that call onMutation() before writing
 * to the superclass. Epoxy later drives createNewHolder, handlePostBind, unbind and the visibility
 * hooks, each of which forwards to an optional listener when one is set. equals and hashCode
 * decide whether Epoxy treats a rebuilt card as changed: strings and the list are compared by
 * value, while listeners and the click callback count only by being present.
 */
package com.quadator.presubscription.offlineCentre.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * GeneratedModel makes Epoxy invoke handlePreBind and handlePostBind around the superclass bind.
 */
public class OfflineCentreTakeATourEpoxyModel_ extends OfflineCentreTakeATourEpoxyModel
    implements GeneratedModel<OfflineCentreTakeATourEpoxyModel.Holder> {
  /**
   * Each listener defaults to null, and a null field means the matching lifecycle event is not
   * passed on.
   */
  private OnModelBoundListener<OfflineCentreTakeATourEpoxyModel_, OfflineCentreTakeATourEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<OfflineCentreTakeATourEpoxyModel_, OfflineCentreTakeATourEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<OfflineCentreTakeATourEpoxyModel_, OfflineCentreTakeATourEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<OfflineCentreTakeATourEpoxyModel_, OfflineCentreTakeATourEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public OfflineCentreTakeATourEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // A fresh Holder is made for each item view; the parent argument plays no part.
    return new OfflineCentreTakeATourEpoxyModel.Holder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder,
      OfflineCentreTakeATourEpoxyModel.Holder holder, final int position) {
  }

  @Override
  public void handlePostBind(final OfflineCentreTakeATourEpoxyModel.Holder holder, int position) {
    // Fires after the superclass bind, with the adapter position of the bound item.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(OfflineCentreTakeATourEpoxyModel.Holder holder) {
    // The base unbind finishes before the unbound listener runs.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      OfflineCentreTakeATourEpoxyModel.Holder holder) {
    // Unlike unbind, the listener is notified before the superclass sees the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, OfflineCentreTakeATourEpoxyModel.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public OfflineCentreTakeATourEpoxyModel_ heroImage(String heroImage) {
    // onMutation() must come first so the base model can catch changes made after the model was
    // given to a controller.
    onMutation();
    super.setHeroImage(heroImage);
    return this;
  }

  public OfflineCentreTakeATourEpoxyModel_ descriptionText(String descriptionText) {
    onMutation();
    super.setDescriptionText(descriptionText);
    return this;
  }

  /**
   * Compared in equals as an ordered list, so reordering the same strings counts as a change.
   */
  public OfflineCentreTakeATourEpoxyModel_ descriptionCTAs(List<String> descriptionCTAs) {
    onMutation();
    super.setDescriptionCTAs(descriptionCTAs);
    return this;
  }

  public OfflineCentreTakeATourEpoxyModel_ takeATourCTAName(String takeATourCTAName) {
    onMutation();
    super.setTakeATourCTAName(takeATourCTAName);
    return this;
  }

  public OfflineCentreTakeATourEpoxyModel_ takeATourCTAVideoUrl(String takeATourCTAVideoUrl) {
    onMutation();
    super.setTakeATourCTAVideoUrl(takeATourCTAVideoUrl);
    return this;
  }

  /**
   * The callback gets a String argument. equals and hashCode look only at whether it is null, so
   * replacing it with another non-null function leaves the model equal.
   */
  public OfflineCentreTakeATourEpoxyModel_ onTakeATourCTAClicked(
      Function1<? super String, Unit> onTakeATourCTAClicked) {
    onMutation();
    super.setOnTakeATourCTAClicked(onTakeATourCTAClicked);
    return this;
  }

  /**
   * Overridden only to return this concrete type for chaining.
   */
  @Override
  public OfflineCentreTakeATourEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OfflineCentreTakeATourEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OfflineCentreTakeATourEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof OfflineCentreTakeATourEpoxyModel_)) return false;
    // Base-class state such as the id is compared before this class's own fields.
    if (!super.equals(o)) return false;
    OfflineCentreTakeATourEpoxyModel_ that = (OfflineCentreTakeATourEpoxyModel_) o;
    // Presence-only comparison: two different listener objects count as equal, but a set listener
    // against null does not.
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
    // Null-safe value comparison: both null, or equals returning true, counts as a match.
    if (getHeroImage() != null ? !getHeroImage().equals(that.getHeroImage()) : that.getHeroImage() != null) {
      return false;
    }
    if (getDescriptionText() != null ? !getDescriptionText().equals(that.getDescriptionText()) : that.getDescriptionText() != null) {
      return false;
    }
    if (getDescriptionCTAs() != null ? !getDescriptionCTAs().equals(that.getDescriptionCTAs()) : that.getDescriptionCTAs() != null) {
      return false;
    }
    if (getTakeATourCTAName() != null ? !getTakeATourCTAName().equals(that.getTakeATourCTAName()) : that.getTakeATourCTAName() != null) {
      return false;
    }
    if (getTakeATourCTAVideoUrl() != null ? !getTakeATourCTAVideoUrl().equals(that.getTakeATourCTAVideoUrl()) : that.getTakeATourCTAVideoUrl() != null) {
      return false;
    }
    if ((getOnTakeATourCTAClicked() == null) != (that.getOnTakeATourCTAClicked() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each presence-only member adds 1 when set and 0 when null. From a base hash of 3, a set
    // bound listener yields 31*3+1 = 94, whatever the listener object is.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getHeroImage() != null ? getHeroImage().hashCode() : 0);
    result = 31 * result + (getDescriptionText() != null ? getDescriptionText().hashCode() : 0);
    result = 31 * result + (getDescriptionCTAs() != null ? getDescriptionCTAs().hashCode() : 0);
    result = 31 * result + (getTakeATourCTAName() != null ? getTakeATourCTAName().hashCode() : 0);
    result = 31 * result + (getTakeATourCTAVideoUrl() != null ? getTakeATourCTAVideoUrl().hashCode() : 0);
    result = 31 * result + (getOnTakeATourCTAClicked() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The click callback and listeners are not printed; the base model's text follows the closing
    // brace.
    return "OfflineCentreTakeATourEpoxyModel_{"
        + "heroImage=" + getHeroImage()
        + ", descriptionText=" + getDescriptionText()
        + ", descriptionCTAs=" + getDescriptionCTAs()
        + ", takeATourCTAName=" + getTakeATourCTAName()
        + ", takeATourCTAVideoUrl=" + getTakeATourCTAVideoUrl()
        + "}"
        + super.toString();
  }
}
