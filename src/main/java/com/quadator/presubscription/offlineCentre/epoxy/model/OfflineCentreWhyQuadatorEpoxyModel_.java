/*
 * Holds the values shown by one list item (a thumbnail, a call-to-action text, deep link, click
 * callback and loading flag, and a visited-learners text) and connects them to Epoxy's model
 * lifecycle. Each fluent setter first calls onMutation and then stores its value, mostly through
 * the parent's setter, so a caller can configure the model in one chain before handing it to
 * Epoxy. Epoxy's bind, unbind and visibility callbacks pass through optional listeners, placed
 * before or after the parent's own handling. equals and hashCode decide whether a rebuilt model
 * counts as changed.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated subclass that adds chainable setters, listener hooks and value equality to
 * OfflineCentreWhyQuadatorEpoxyModel. Each setter returns this class so that calls can be
 * chained.
 */
public class OfflineCentreWhyQuadatorEpoxyModel_ extends OfflineCentreWhyQuadatorEpoxyModel
    implements GeneratedModel<OfflineCentreWhyQuadatorEpoxyModel.Holder>,
    OfflineCentreWhyQuadatorEpoxyModelBuilder {
  /**
   * Optional hook run after each bind. It stays null unless assigned, and each callback checks for
   * null before calling it.
   */
  private OnModelBoundListener<OfflineCentreWhyQuadatorEpoxyModel_, OfflineCentreWhyQuadatorEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional hook run after unbind, once the parent has released the holder.
   */
  private OnModelUnboundListener<OfflineCentreWhyQuadatorEpoxyModel_, OfflineCentreWhyQuadatorEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional hook for Epoxy's discrete visibility-state events, such as visible or focused.
   */
  private OnModelVisibilityStateChangedListener<OfflineCentreWhyQuadatorEpoxyModel_, OfflineCentreWhyQuadatorEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional hook for percentage-based visibility updates.
   */
  private OnModelVisibilityChangedListener<OfflineCentreWhyQuadatorEpoxyModel_, OfflineCentreWhyQuadatorEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Builder-interface entry point for a CharSequence id. It forwards to id_4, so both names set
   * the same id and return this model.
   */
  @Override
  public OfflineCentreWhyQuadatorEpoxyModelBuilder id_3(CharSequence id) {
    return id_4(id);
  }

  /**
   * Nothing needs preparing before bind, so this is left empty.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder,
      OfflineCentreWhyQuadatorEpoxyModel.Holder object, int position) {
  }

  /**
   * The listener gets this model, the holder and the adapter position after the parent's bind has
   * filled the holder.
   */
  @Override
  public void handlePostBind(OfflineCentreWhyQuadatorEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * The parent unbinds first, so the listener sees a holder that is already detached from this
   * model.
   */
  @Override
  public void unbind(OfflineCentreWhyQuadatorEpoxyModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * The listener runs before the parent, so it observes the new state before the parent reacts to
   * it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      OfflineCentreWhyQuadatorEpoxyModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Percentages and pixel sizes pass through unchanged, with the listener called first and the
   * parent second.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth,
      OfflineCentreWhyQuadatorEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  /**
   * Calling onMutation before the write lets Epoxy's mutation check run before the value changes.
   * The same pattern holds for every data setter below.
   */
  @Override
  public OfflineCentreWhyQuadatorEpoxyModel_ thumbnail(ImageSource thumbnail) {
    onMutation();
    super.setThumbnail(thumbnail);
    return this;
  }

  @Override
  public OfflineCentreWhyQuadatorEpoxyModel_ ctaText(String ctaText) {
    onMutation();
    super.setCtaText(ctaText);
    return this;
  }

  @Override
  public OfflineCentreWhyQuadatorEpoxyModel_ ctaDeepLink(String deepLink) {
    onMutation();
    super.setCtaDeepLink(deepLink);
    return this;
  }

  @Override
  public OfflineCentreWhyQuadatorEpoxyModel_ learnersVisitedText(String visitedText) {
    onMutation();
    super.setLearnersVisitedText(visitedText);
    return this;
  }

  @Override
  public OfflineCentreWhyQuadatorEpoxyModel_ onCtaButtonClick(
      Function1<? super String, Unit> ctaButtonClick) {
    onMutation();
    super.setOnCtaButtonClick(ctaButtonClick);
    return this;
  }

  /**
   * Unlike the other setters, this one assigns the inherited field directly. The parameter name
   * does not match its use: the value is stored as the loading flag.
   */
  @Override
  public OfflineCentreWhyQuadatorEpoxyModel_ isCtaButtonLoading(boolean isEnabled) {
    onMutation();
    isCtaButtonLoading = isEnabled;
    return this;
  }

  @Override
  public OfflineCentreWhyQuadatorEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Sets a string id through the parent and returns the concrete type. id_3 delegates here.
   */
  public OfflineCentreWhyQuadatorEpoxyModel_ id_4(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public OfflineCentreWhyQuadatorEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The holder is built without using the parent view.
   */
  @Override
  public OfflineCentreWhyQuadatorEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new OfflineCentreWhyQuadatorEpoxyModel.Holder();
  }

  /**
   * Two models compare equal only when they are the same concrete type, the parent's equals
   * agrees, and every field below matches.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OfflineCentreWhyQuadatorEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OfflineCentreWhyQuadatorEpoxyModel_ that = (OfflineCentreWhyQuadatorEpoxyModel_) o;
    // Listeners are compared only by whether they are set, not by identity. A model that swaps one
    // listener instance for another therefore still compares equal.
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
    // Null-safe comparison: both values null counts as a match, and one null against one non-null
    // is a mismatch.
    if (getThumbnail() != null ? !getThumbnail().equals(that.getThumbnail()) : that.getThumbnail() != null) {
      return false;
    }
    if (getCtaText() != null ? !getCtaText().equals(that.getCtaText()) : that.getCtaText() != null) {
      return false;
    }
    if (getCtaDeepLink() != null ? !getCtaDeepLink().equals(that.getCtaDeepLink()) : that.getCtaDeepLink() != null) {
      return false;
    }
    if (getLearnersVisitedText() != null ? !getLearnersVisitedText().equals(that.getLearnersVisitedText()) : that.getLearnersVisitedText() != null) {
      return false;
    }
    // The click callback is compared only by presence, so replacing it with a different lambda
    // does not make the models differ.
    if ((getOnCtaButtonClick() == null) != (that.getOnCtaButtonClick() == null)) {
      return false;
    }
    if (isCtaButtonLoading != that.isCtaButtonLoading) {
      return false;
    }
    return true;
  }

  /**
   * The hash mirrors equals field by field, starting from the parent's hash and folding in each
   * field with a factor of 31.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener and the callback add only 1 or 0, in step with equals checking presence only.
    // For example, with a parent hash of 1 and only the bound listener set, the first two steps
    // give 31 + 1 = 32 and then 32 × 31 + 0 = 992.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getThumbnail() != null ? getThumbnail().hashCode() : 0);
    result = 31 * result + (getCtaText() != null ? getCtaText().hashCode() : 0);
    result = 31 * result + (getCtaDeepLink() != null ? getCtaDeepLink().hashCode() : 0);
    result = 31 * result + (getLearnersVisitedText() != null ? getLearnersVisitedText().hashCode() : 0);
    result = 31 * result + (getOnCtaButtonClick() != null ? 1 : 0);
    result = 31 * result + (isCtaButtonLoading ? 1 : 0);
    return result;
  }

  /**
   * Listeners and the click callback are left out of the text. The parent's string is appended
   * after the closing brace.
   */
  @Override
  public String toString() {
    return "OfflineCentreWhyQuadatorEpoxyModel_{"
        + "thumbnail=" + getThumbnail()
        + ", ctaText=" + getCtaText()
        + ", ctaDeepLink=" + getCtaDeepLink()
        + ", learnersVisitedText=" + getLearnersVisitedText()
        + ", isCtaButtonLoading=" + isCtaButtonLoading
        + "}"
        + super.toString();
  }
}
