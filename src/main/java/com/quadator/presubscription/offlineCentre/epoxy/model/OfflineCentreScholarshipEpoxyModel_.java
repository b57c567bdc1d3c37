/*
 * Holds the display fields for an offline-centre scholarship card and plugs them into Epoxy's
 * RecyclerView model lifecycle. Chainable setters write each field to the superclass after calling
 * onMutation(), and the id and show overrides return the concrete type so calls can continue in
 * one chain. During binding Epoxy calls createNewHolder, then handlePostBind, and later unbind and
 * the visibility callbacks; each of these forwards to an optional listener field when one is set.
 * equals and hashCode compare text, list and image fields by value but compare listeners and click
 * callbacks only by whether they are present, and Epoxy's diffing relies on that when deciding
 * whether a card changed.
 */
package com.quadator.presubscription.offlineCentre.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.designsystem.platform.utils.ImageSource;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implementing GeneratedModel is what makes Epoxy call handlePreBind and handlePostBind around the
 * superclass bind for this model type.
 */
public class OfflineCentreScholarshipEpoxyModel_ extends OfflineCentreScholarshipEpoxyModel
    implements GeneratedModel<OfflineCentreScholarshipEpoxyModel.Holder> {
  /**
   * Optional callbacks for bind, unbind and the two kinds of visibility event; each is null unless
   * assigned, and a null field means the matching event is not forwarded.
   */
  private OnModelBoundListener<OfflineCentreScholarshipEpoxyModel_, OfflineCentreScholarshipEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<OfflineCentreScholarshipEpoxyModel_, OfflineCentreScholarshipEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<OfflineCentreScholarshipEpoxyModel_, OfflineCentreScholarshipEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<OfflineCentreScholarshipEpoxyModel_, OfflineCentreScholarshipEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public OfflineCentreScholarshipEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used; a fresh Holder is returned for each new item view.
    return new OfflineCentreScholarshipEpoxyModel.Holder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder,
      OfflineCentreScholarshipEpoxyModel.Holder holder, final int position) {
  }

  @Override
  public void handlePostBind(final OfflineCentreScholarshipEpoxyModel.Holder holder, int position) {
    // Runs after the superclass bind has filled the holder, so a bound listener sees the card as
    // bound, together with its adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(OfflineCentreScholarshipEpoxyModel.Holder holder) {
    // The base unbind finishes with the holder before the unbound listener is called.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      OfflineCentreScholarshipEpoxyModel.Holder holder) {
    // The order is the reverse of unbind: the listener hears of the new visibility state before
    // the superclass handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, OfflineCentreScholarshipEpoxyModel.Holder holder) {
    // Same order as the state callback; the percentages and pixel sizes reach the listener
    // unchanged.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public OfflineCentreScholarshipEpoxyModel_ imageIconUrl(String imageIconUrl) {
    // onMutation() lets the Epoxy base class catch a change made after this model was handed to a
    // controller, so it has to run before the field is written.
    onMutation();
    super.setImageIconUrl(imageIconUrl);
    return this;
  }

  public OfflineCentreScholarshipEpoxyModel_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public OfflineCentreScholarshipEpoxyModel_ subTitle(String subTitle) {
    onMutation();
    super.setSubTitle(subTitle);
    return this;
  }

  public OfflineCentreScholarshipEpoxyModel_ learnersText(String learnersText) {
    onMutation();
    super.setLearnersText(learnersText);
    return this;
  }

  public OfflineCentreScholarshipEpoxyModel_ wonText(String wonText) {
    onMutation();
    super.setWonText(wonText);
    return this;
  }

  public OfflineCentreScholarshipEpoxyModel_ primaryButtonText(String primaryButtonText) {
    onMutation();
    super.setPrimaryButtonText(primaryButtonText);
    return this;
  }

  public OfflineCentreScholarshipEpoxyModel_ primaryButtonDeeplinkUrl(
      String primaryButtonDeeplinkUrl) {
    onMutation();
    super.setPrimaryButtonDeeplinkUrl(primaryButtonDeeplinkUrl);
    return this;
  }

  public OfflineCentreScholarshipEpoxyModel_ viewDetailsText(String viewDetailsText) {
    onMutation();
    super.setViewDetailsText(viewDetailsText);
    return this;
  }

  public OfflineCentreScholarshipEpoxyModel_ viewDetailsDeeplinkUrl(String viewDetailsDeeplinkUrl) {
    onMutation();
    super.setViewDetailsDeeplinkUrl(viewDetailsDeeplinkUrl);
    return this;
  }

  /**
   * equals compares this list element by element and in order, so the same strings in another
   * order count as a change.
   */
  public OfflineCentreScholarshipEpoxyModel_ descriptionCtas(List<String> descriptionCtas) {
    onMutation();
    super.setDescriptionCtas(descriptionCtas);
    return this;
  }

  public OfflineCentreScholarshipEpoxyModel_ descriptionIconResource(ImageSource imageSource) {
    onMutation();
    super.setDescriptionIconResource(imageSource);
    return this;
  }

  /**
   * The callback takes a String and is compared in equals and hashCode only by being null or not,
   * so swapping one non-null function for another does not by itself make the model unequal to its
   * previous version.
   */
  public OfflineCentreScholarshipEpoxyModel_ onPrimaryButtonClick(
      Function1<? super String, Unit> onPrimaryButtonClick) {
    onMutation();
    super.setOnPrimaryButtonClick(onPrimaryButtonClick);
    return this;
  }

  public OfflineCentreScholarshipEpoxyModel_ onViewDetailsClick(
      Function1<? super String, Unit> onViewDetailsClick) {
    onMutation();
    super.setOnViewDetailsClick(onViewDetailsClick);
    return this;
  }

  /**
   * The id and show overrides only narrow the return type so they fit in the same chain as the
   * field setters; they do not call onMutation() themselves.
   */
  @Override
  public OfflineCentreScholarshipEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OfflineCentreScholarshipEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OfflineCentreScholarshipEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof OfflineCentreScholarshipEpoxyModel_)) return false;
    // Base-class state such as the id is checked first, so two models with different ids are
    // unequal before any field here is examined.
    if (!super.equals(o)) return false;
    OfflineCentreScholarshipEpoxyModel_ that = (OfflineCentreScholarshipEpoxyModel_) o;
    // Listeners are compared only by presence: a model with a bound listener and one without
    // differ, but two different listener objects match.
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
    // Each nullable field matches when both sides are null or when equals holds; a null on one
    // side only makes the models differ.
    if (getImageIconUrl() != null ? !getImageIconUrl().equals(that.getImageIconUrl()) : that.getImageIconUrl() != null) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getSubTitle() != null ? !getSubTitle().equals(that.getSubTitle()) : that.getSubTitle() != null) {
      return false;
    }
    if (getLearnersText() != null ? !getLearnersText().equals(that.getLearnersText()) : that.getLearnersText() != null) {
      return false;
    }
    if (getWonText() != null ? !getWonText().equals(that.getWonText()) : that.getWonText() != null) {
      return false;
    }
    if (getPrimaryButtonText() != null ? !getPrimaryButtonText().equals(that.getPrimaryButtonText()) : that.getPrimaryButtonText() != null) {
      return false;
    }
    if (getPrimaryButtonDeeplinkUrl() != null ? !getPrimaryButtonDeeplinkUrl().equals(that.getPrimaryButtonDeeplinkUrl()) : that.getPrimaryButtonDeeplinkUrl() != null) {
      return false;
    }
    if (getViewDetailsText() != null ? !getViewDetailsText().equals(that.getViewDetailsText()) : that.getViewDetailsText() != null) {
      return false;
    }
    if (getViewDetailsDeeplinkUrl() != null ? !getViewDetailsDeeplinkUrl().equals(that.getViewDetailsDeeplinkUrl()) : that.getViewDetailsDeeplinkUrl() != null) {
      return false;
    }
    if (getDescriptionCtas() != null ? !getDescriptionCtas().equals(that.getDescriptionCtas()) : that.getDescriptionCtas() != null) {
      return false;
    }
    if (getDescriptionIconResource() != null ? !getDescriptionIconResource().equals(that.getDescriptionIconResource()) : that.getDescriptionIconResource() != null) {
      return false;
    }
    // Click callbacks follow the same presence-only rule as the listeners.
    if ((getOnPrimaryButtonClick() == null) != (that.getOnPrimaryButtonClick() == null)) {
      return false;
    }
    if ((getOnViewDetailsClick() == null) != (that.getOnViewDetailsClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // hashCode mirrors equals field for field, so equal models always hash alike, and
    // presence-only members add 1 or 0. For example, from a base hash of 7, a set bound listener
    // gives 31*7+1 = 218, and any other non-null listener gives the same 218.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null field contributes 0 to the running total.
    result = 31 * result + (getImageIconUrl() != null ? getImageIconUrl().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSubTitle() != null ? getSubTitle().hashCode() : 0);
    result = 31 * result + (getLearnersText() != null ? getLearnersText().hashCode() : 0);
    result = 31 * result + (getWonText() != null ? getWonText().hashCode() : 0);
    result = 31 * result + (getPrimaryButtonText() != null ? getPrimaryButtonText().hashCode() : 0);
    result = 31 * result + (getPrimaryButtonDeeplinkUrl() != null ? getPrimaryButtonDeeplinkUrl().hashCode() : 0);
    result = 31 * result + (getViewDetailsText() != null ? getViewDetailsText().hashCode() : 0);
    result = 31 * result + (getViewDetailsDeeplinkUrl() != null ? getViewDetailsDeeplinkUrl().hashCode() : 0);
    result = 31 * result + (getDescriptionCtas() != null ? getDescriptionCtas().hashCode() : 0);
    result = 31 * result + (getDescriptionIconResource() != null ? getDescriptionIconResource().hashCode() : 0);
    result = 31 * result + (getOnPrimaryButtonClick() != null ? 1 : 0);
    result = 31 * result + (getOnViewDetailsClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the value fields are printed; listeners and click callbacks are left out, and the base
    // model's own text is appended after the closing brace.
    return "OfflineCentreScholarshipEpoxyModel_{"
        + "imageIconUrl=" + getImageIconUrl()
        + ", title=" + getTitle()
        + ", subTitle=" + getSubTitle()
        + ", learnersText=" + getLearnersText()
        + ", wonText=" + getWonText()
        + ", primaryButtonText=" + getPrimaryButtonText()
        + ", primaryButtonDeeplinkUrl=" + getPrimaryButtonDeeplinkUrl()
        + ", viewDetailsText=" + getViewDetailsText()
        + ", viewDetailsDeeplinkUrl=" + getViewDetailsDeeplinkUrl()
        + ", descriptionCtas=" + getDescriptionCtas()
        + ", descriptionIconResource=" + getDescriptionIconResource()
        + "}"
        + super.toString();
  }
}
