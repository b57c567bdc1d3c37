/*
 * Epoxy model for the offline-centre description row that adds chainable setters, lifecycle
 * listener dispatch and content-based equality on top of OfflineCentreDescriptionEpoxyItemModel.
 * Each content setter calls onMutation before writing through the parent's setter, then returns
 * the same instance so calls can be chained. Bind, unbind and visibility callbacks are forwarded
 * to four optional listener fields, and each field is null-checked before use. equals and hashCode
 * combine the icon source, the description text, the background flag and whether each listener is
 * present, and Epoxy relies on these to decide whether a row has changed.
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

public class OfflineCentreDescriptionEpoxyItemModel_ extends OfflineCentreDescriptionEpoxyItemModel
    implements GeneratedModel<OfflineCentreDescriptionEpoxyItemModel.Holder>, OfflineCentreDescriptionEpoxyItemModelBuilder {
  /**
   * Optional callback that receives this model, the holder and the adapter position after a bind;
   * null means no callback is attached.
   */
  private OnModelBoundListener<OfflineCentreDescriptionEpoxyItemModel_, OfflineCentreDescriptionEpoxyItemModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<OfflineCentreDescriptionEpoxyItemModel_, OfflineCentreDescriptionEpoxyItemModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<OfflineCentreDescriptionEpoxyItemModel_, OfflineCentreDescriptionEpoxyItemModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<OfflineCentreDescriptionEpoxyItemModel_, OfflineCentreDescriptionEpoxyItemModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      OfflineCentreDescriptionEpoxyItemModel.Holder object, int position) {
  }

  /**
   * Epoxy calls this after binding, so any bound listener runs once the parent has bound the
   * holder.
   */
  @Override
  public void handlePostBind(OfflineCentreDescriptionEpoxyItemModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * onMutation runs before the value is stored, so the base model can check that the change is
   * allowed before any state changes.
   */
  @Override
  public OfflineCentreDescriptionEpoxyItemModel_ iconSource(ImageSource iconSource) {
    onMutation();
    super.setIconSource(iconSource);
    return this;
  }

  @Override
  public OfflineCentreDescriptionEpoxyItemModel_ descriptionText(String descriptionText) {
    onMutation();
    super.setDescriptionText(descriptionText);
    return this;
  }

  /**
   * Only delegates to the parent; the override exists so chained calls return this subclass type
   * instead of the base model.
   */
  @Override
  public OfflineCentreDescriptionEpoxyItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OfflineCentreDescriptionEpoxyItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OfflineCentreDescriptionEpoxyItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The parent view is not used; the holder starts empty and gets its views when Epoxy binds it.
   */
  @Override
  public OfflineCentreDescriptionEpoxyItemModel.Holder createNewHolder(ViewParent parent) {
    return new OfflineCentreDescriptionEpoxyItemModel.Holder();
  }

  /**
   * The parent's unbind runs first, so an unbound listener sees the holder after the base cleanup.
   */
  @Override
  public void unbind(OfflineCentreDescriptionEpoxyItemModel.Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Here the listener runs before the parent's handler, which is the reverse of the order in
   * unbind.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      OfflineCentreDescriptionEpoxyItemModel.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, OfflineCentreDescriptionEpoxyItemModel.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * Listeners are compared only by presence, so two models with different listener instances but
   * the same icon, text and background flag are equal and Epoxy will not rebind the row.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof OfflineCentreDescriptionEpoxyItemModel_)) return false;
    if (!super.equals(o)) return false;
    OfflineCentreDescriptionEpoxyItemModel_ that = (OfflineCentreDescriptionEpoxyItemModel_) o;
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
    if (getIconSource() != null ? !getIconSource().equals(that.getIconSource()) : that.getIconSource() != null) {
      return false;
    }
    if (getDescriptionText() != null ? !getDescriptionText().equals(that.getDescriptionText()) : that.getDescriptionText() != null) {
      return false;
    }
    if (getShowBackground() != that.getShowBackground()) {
      return false;
    }
    return true;
  }

  /**
   * Matches equals term by term, with listeners counted as 1 or 0. For example, if
   * super.hashCode() is 0, all listeners, the icon and the text are null, and showBackground is
   * true, every step stays 0 until the last, which gives 31*0+1 = 1.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getIconSource() != null ? getIconSource().hashCode() : 0);
    result = 31 * result + (getDescriptionText() != null ? getDescriptionText().hashCode() : 0);
    result = 31 * result + (getShowBackground() ? 1 : 0);
    return result;
  }

  /**
   * Prints only the content fields and leaves out the listener fields; the parent's string is
   * appended after the closing brace.
   */
  @Override
  public String toString() {
    return "OfflineCentreDescriptionEpoxyItemModel_{"
        + "iconSource=" + getIconSource()
        + ", descriptionText=" + getDescriptionText()
        + ", showBackground=" + getShowBackground()
        + "}"
        + super.toString();
  }
}
