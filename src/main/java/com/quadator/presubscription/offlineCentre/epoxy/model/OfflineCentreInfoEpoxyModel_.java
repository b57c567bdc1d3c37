/*
 * Epoxy model for a row holding an offline centre's title, goal, address, coordinates, button
 * texts and click callbacks. Most fluent setters call onMutation, write through the superclass
 * setter and return this, so calls can be chained while a controller builds its model list. Bind,
 * unbind and visibility events from Epoxy go to four optional listener fields, and each is skipped
 * when null. equals and hashCode compare the text fields by value but callbacks and listeners only
 * by whether they are set, and that is what Epoxy's diff sees when it decides whether to rebind a
 * row.
 */
package com.quadator.presubscription.offlineCentre.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Generated file. Do not modify! 
 */
public class OfflineCentreInfoEpoxyModel_ extends OfflineCentreInfoEpoxyModel
    implements GeneratedModel<OfflineCentreInfoEpoxyModel.Holder> {
  /**
   * Optional per-model hooks; when one is null, the matching callback below does only the
   * superclass behaviour.
   */
  private OnModelBoundListener<OfflineCentreInfoEpoxyModel_, OfflineCentreInfoEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<OfflineCentreInfoEpoxyModel_, OfflineCentreInfoEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<OfflineCentreInfoEpoxyModel_, OfflineCentreInfoEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<OfflineCentreInfoEpoxyModel_, OfflineCentreInfoEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Runs after the holder has been bound and passes the adapter position unchanged to the bound
   * listener.
   */
  @Override
  public void handlePostBind(final OfflineCentreInfoEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * No work is done before binding, so the holder reaches bind untouched.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final OfflineCentreInfoEpoxyModel.Holder object, final int position) {
  }

  /**
   * The superclass unbind runs first, so the listener sees the holder after the model's own unbind
   * has finished.
   */
  @Override
  public void unbind(OfflineCentreInfoEpoxyModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * The order is the reverse of unbind: the listener hears about the new visibility state before
   * the superclass handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, OfflineCentreInfoEpoxyModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Passes the visible fractions and pixel sizes to the listener as given, then to the superclass,
   * in the same listener-first order as onVisibilityStateChanged.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, OfflineCentreInfoEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * onMutation runs before the write so Epoxy can check that the model is not changed after it was
   * added to a controller; every fluent setter below follows this pattern.
   */
  public OfflineCentreInfoEpoxyModel_ centreTitle(String centreTitle) {
    onMutation();
    super.setCentreTitle(centreTitle);
    return this;
  }

  public OfflineCentreInfoEpoxyModel_ goalName(String goalName) {
    onMutation();
    super.setGoalName(goalName);
    return this;
  }

  public OfflineCentreInfoEpoxyModel_ centreAddress(String centreAddress) {
    onMutation();
    super.setCentreAddress(centreAddress);
    return this;
  }

  public OfflineCentreInfoEpoxyModel_ directionsCTA(String directionsCTA) {
    onMutation();
    super.setDirectionsCTA(directionsCTA);
    return this;
  }

  public OfflineCentreInfoEpoxyModel_ latitude(String latitude) {
    onMutation();
    super.setLatitude(latitude);
    return this;
  }

  public OfflineCentreInfoEpoxyModel_ longitude(String longitude) {
    onMutation();
    super.setLongitude(longitude);
    return this;
  }

  public OfflineCentreInfoEpoxyModel_ cta1Text(String cta1Text) {
    onMutation();
    super.setCta1Text(cta1Text);
    return this;
  }

  public OfflineCentreInfoEpoxyModel_ cta1Deeplink(String cta1Deeplink) {
    onMutation();
    super.setCta1Deeplink(cta1Deeplink);
    return this;
  }

  public OfflineCentreInfoEpoxyModel_ downloadBrochureButtonCTAText(String downloadBrochureButtonCTAText) {
    onMutation();
    super.setDownloadBrochureButtonCTAText(downloadBrochureButtonCTAText);
    return this;
  }

  /**
   * equals checks only whether a callback is set, so replacing one lambda with another does not
   * make this model differ from its previous version.
   */
  public OfflineCentreInfoEpoxyModel_ onButtonClick(
      Function1<? super String, Unit> onButtonClick) {
    onMutation();
    super.setOnButtonClick(onButtonClick);
    return this;
  }

  public OfflineCentreInfoEpoxyModel_ onDownloadBrochureButtonClick(
      Function0<Unit> onDownloadBrochureButtonClick) {
    onMutation();
    super.setOnDownloadBrochureButtonClick(onDownloadBrochureButtonClick);
    return this;
  }

  public OfflineCentreInfoEpoxyModel_ onGetDirectionsClick(
      Function2<? super String, ? super String, Unit> onGetDirectionsClick) {
    onMutation();
    super.setOnGetDirectionsClick(onGetDirectionsClick);
    return this;
  }

  /**
   * Writes the inherited field directly rather than through a superclass setter; the field still
   * counts in equals, hashCode and toString.
   */
  public OfflineCentreInfoEpoxyModel_ isCtaButtonLoading(boolean isCtaButtonLoading) {
    onMutation();
    this.isCtaButtonLoading = isCtaButtonLoading;
    return this;
  }

  /**
   * The id and show overrides only narrow the return type, so they can sit in the same call chain
   * as the generated setters.
   */
  @Override
  public OfflineCentreInfoEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OfflineCentreInfoEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OfflineCentreInfoEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The parent view is not used; each call builds a fresh, empty holder that Epoxy then fills
   * during bind.
   */
  @Override
  public OfflineCentreInfoEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new OfflineCentreInfoEpoxyModel.Holder();
  }

  /**
   * Epoxy compares a model with its previous version through this method, so only the fields
   * checked here can make the row count as changed.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OfflineCentreInfoEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    OfflineCentreInfoEpoxyModel_ that = (OfflineCentreInfoEpoxyModel_) o;
    // Listeners count only by presence: two models match here when both have a bound listener or
    // both lack one, whatever the listener objects are.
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
    // Null-safe String comparison: two nulls are equal, a null never equals a non-null value, and
    // otherwise String.equals decides, so latitude "12.0" and "12" differ.
    if (getCentreTitle() != null ? !getCentreTitle().equals(that.getCentreTitle()) : that.getCentreTitle() != null) {
      return false;
    }
    if (getGoalName() != null ? !getGoalName().equals(that.getGoalName()) : that.getGoalName() != null) {
      return false;
    }
    if (getCentreAddress() != null ? !getCentreAddress().equals(that.getCentreAddress()) : that.getCentreAddress() != null) {
      return false;
    }
    if (getDirectionsCTA() != null ? !getDirectionsCTA().equals(that.getDirectionsCTA()) : that.getDirectionsCTA() != null) {
      return false;
    }
    if (getLatitude() != null ? !getLatitude().equals(that.getLatitude()) : that.getLatitude() != null) {
      return false;
    }
    if (getLongitude() != null ? !getLongitude().equals(that.getLongitude()) : that.getLongitude() != null) {
      return false;
    }
    if (getCta1Text() != null ? !getCta1Text().equals(that.getCta1Text()) : that.getCta1Text() != null) {
      return false;
    }
    if (getCta1Deeplink() != null ? !getCta1Deeplink().equals(that.getCta1Deeplink()) : that.getCta1Deeplink() != null) {
      return false;
    }
    if (getDownloadBrochureButtonCTAText() != null ? !getDownloadBrochureButtonCTAText().equals(that.getDownloadBrochureButtonCTAText()) : that.getDownloadBrochureButtonCTAText() != null) {
      return false;
    }
    // Callbacks follow the listener rule: only presence matters, not which function is held.
    if ((getOnButtonClick() == null) != (that.getOnButtonClick() == null)) {
      return false;
    }
    if ((getOnDownloadBrochureButtonClick() == null) != (that.getOnDownloadBrochureButtonClick() == null)) {
      return false;
    }
    if ((getOnGetDirectionsClick() == null) != (that.getOnGetDirectionsClick() == null)) {
      return false;
    }
    // Flipping the loading flag on its own makes the models unequal, which is enough for Epoxy to
    // rebind the row.
    if (isCtaButtonLoading != that.isCtaButtonLoading) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals so that equal models hash alike: strings by their own hash, and listeners and
   * callbacks by a 1 or 0 presence flag.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getCentreTitle() != null ? getCentreTitle().hashCode() : 0);
    result = 31 * result + (getGoalName() != null ? getGoalName().hashCode() : 0);
    result = 31 * result + (getCentreAddress() != null ? getCentreAddress().hashCode() : 0);
    result = 31 * result + (getDirectionsCTA() != null ? getDirectionsCTA().hashCode() : 0);
    result = 31 * result + (getLatitude() != null ? getLatitude().hashCode() : 0);
    result = 31 * result + (getLongitude() != null ? getLongitude().hashCode() : 0);
    result = 31 * result + (getCta1Text() != null ? getCta1Text().hashCode() : 0);
    result = 31 * result + (getCta1Deeplink() != null ? getCta1Deeplink().hashCode() : 0);
    result = 31 * result + (getDownloadBrochureButtonCTAText() != null ? getDownloadBrochureButtonCTAText().hashCode() : 0);
    result = 31 * result + (getOnButtonClick() != null ? 1 : 0);
    result = 31 * result + (getOnDownloadBrochureButtonClick() != null ? 1 : 0);
    result = 31 * result + (getOnGetDirectionsClick() != null ? 1 : 0);
    // This is the last step, so two models that differ only in the loading flag hash exactly 1
    // apart: 31*r + 1 against 31*r + 0.
    result = 31 * result + (isCtaButtonLoading ? 1 : 0);
    return result;
  }

  /**
   * Lists only the value fields and leaves out listeners and callbacks; the superclass string is
   * appended after the closing brace.
   */
  @Override
  public String toString() {
    return "OfflineCentreInfoEpoxyModel_{"
        + "centreTitle=" + getCentreTitle()
        + ", goalName=" + getGoalName()
        + ", centreAddress=" + getCentreAddress()
        + ", directionsCTA=" + getDirectionsCTA()
        + ", latitude=" + getLatitude()
        + ", longitude=" + getLongitude()
        + ", cta1Text=" + getCta1Text()
        + ", cta1Deeplink=" + getCta1Deeplink()
        + ", downloadBrochureButtonCTAText=" + getDownloadBrochureButtonCTAText()
        + ", isCtaButtonLoading=" + isCtaButtonLoading
        + "}"
        + super.toString();
  }
}
