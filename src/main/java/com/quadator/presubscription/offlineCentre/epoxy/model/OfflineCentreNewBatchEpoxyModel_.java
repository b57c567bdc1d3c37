/*
 * Epoxy model for a new-batch row that wraps the superclass's colour, icon, educator and
 * offering-list fields in chainable setters. Each setter calls onMutation, delegates to the
 * superclass setter and returns this. Bind, unbind and visibility events go to four optional
 * listener fields, and each is skipped when null. equals and hashCode compare the strings, the
 * educator and the offering list by value, but the join callback and the listeners only by
 * presence, and that decides whether Epoxy rebinds the row after a diff.
 */
package com.quadator.presubscription.offlineCentre.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.presubscription.api.offlineCentre.data.Offering;
import com.quadator.presubscription.offlineCentre.model.Educator;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify! 
 */
public class OfflineCentreNewBatchEpoxyModel_ extends OfflineCentreNewBatchEpoxyModel
    implements GeneratedModel<OfflineCentreNewBatchEpoxyModel.Holder> {
  /**
   * Optional hooks; when one is null, the matching callback below does only the superclass
   * behaviour.
   */
  private OnModelBoundListener<OfflineCentreNewBatchEpoxyModel_, OfflineCentreNewBatchEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<OfflineCentreNewBatchEpoxyModel_, OfflineCentreNewBatchEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<OfflineCentreNewBatchEpoxyModel_, OfflineCentreNewBatchEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<OfflineCentreNewBatchEpoxyModel_, OfflineCentreNewBatchEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Called once binding is done, with the adapter position passed straight to the bound listener.
   */
  @Override
  public void handlePostBind(final OfflineCentreNewBatchEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final OfflineCentreNewBatchEpoxyModel.Holder object, final int position) {
  }

  /**
   * The superclass unbind runs before the unbound listener, so the listener sees the holder after
   * the model's own unbind.
   */
  @Override
  public void unbind(OfflineCentreNewBatchEpoxyModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * The listener is told first, then the superclass; both visibility methods use this order, the
   * reverse of unbind.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, OfflineCentreNewBatchEpoxyModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, OfflineCentreNewBatchEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Colours arrive as strings and are stored as given; onMutation runs before the write so Epoxy
   * can check that the model is not changed after it was added to a controller.
   */
  public OfflineCentreNewBatchEpoxyModel_ batchIconsAccentColor(String batchIconsAccentColor) {
    onMutation();
    super.setBatchIconsAccentColor(batchIconsAccentColor);
    return this;
  }

  public OfflineCentreNewBatchEpoxyModel_ batchBannerColor(String batchBannerColor) {
    onMutation();
    super.setBatchBannerColor(batchBannerColor);
    return this;
  }

  public OfflineCentreNewBatchEpoxyModel_ batchBannerThumbnailIcon(String batchBannerThumbnailIcon) {
    onMutation();
    super.setBatchBannerThumbnailIcon(batchBannerThumbnailIcon);
    return this;
  }

  /**
   * The educator is compared later through its own equals, so its class decides whether a changed
   * educator counts as a change.
   */
  public OfflineCentreNewBatchEpoxyModel_ newBatchesDetail(Educator newBatchesDetail) {
    onMutation();
    super.setNewBatchesDetail(newBatchesDetail);
    return this;
  }

  /**
   * The list reference is passed straight to the superclass; equality uses List.equals, so equal
   * elements in the same order match, while the same elements in another order do not.
   */
  public OfflineCentreNewBatchEpoxyModel_ batchProperties(List<Offering> batchProperties) {
    onMutation();
    super.setBatchProperties(batchProperties);
    return this;
  }

  /**
   * equals checks only that a callback is set, so a new lambda in place of an old one leaves the
   * model equal.
   */
  public OfflineCentreNewBatchEpoxyModel_ onJoinBatchClick(
      Function1<? super String, Unit> onJoinBatchClick) {
    onMutation();
    super.setOnJoinBatchClick(onJoinBatchClick);
    return this;
  }

  /**
   * The id and show overrides only narrow the return type for chaining; their behaviour is the
   * superclass's.
   */
  @Override
  public OfflineCentreNewBatchEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OfflineCentreNewBatchEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OfflineCentreNewBatchEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Ignores the parent and returns a new, empty holder on each call.
   */
  @Override
  public OfflineCentreNewBatchEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new OfflineCentreNewBatchEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OfflineCentreNewBatchEpoxyModel_)) return false;
    // The generated fields are compared only after superclass equality passes.
    if (!super.equals(o)) return false;
    OfflineCentreNewBatchEpoxyModel_ that = (OfflineCentreNewBatchEpoxyModel_) o;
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
    // Null-safe comparison: both null match, one null does not, and otherwise String.equals
    // decides, so "#FFF" and "#fff" differ as strings.
    if (getBatchIconsAccentColor() != null ? !getBatchIconsAccentColor().equals(that.getBatchIconsAccentColor()) : that.getBatchIconsAccentColor() != null) {
      return false;
    }
    if (getBatchBannerColor() != null ? !getBatchBannerColor().equals(that.getBatchBannerColor()) : that.getBatchBannerColor() != null) {
      return false;
    }
    if (getBatchBannerThumbnailIcon() != null ? !getBatchBannerThumbnailIcon().equals(that.getBatchBannerThumbnailIcon()) : that.getBatchBannerThumbnailIcon() != null) {
      return false;
    }
    if (getNewBatchesDetail() != null ? !getNewBatchesDetail().equals(that.getNewBatchesDetail()) : that.getNewBatchesDetail() != null) {
      return false;
    }
    // An empty list and a null list are not equal here, because null matches only null.
    if (getBatchProperties() != null ? !getBatchProperties().equals(that.getBatchProperties()) : that.getBatchProperties() != null) {
      return false;
    }
    // Presence-only check, the same rule used for the listeners above.
    if ((getOnJoinBatchClick() == null) != (that.getOnJoinBatchClick() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Follows equals so that equal models hash alike; the list adds List.hashCode, which is computed
   * over every element.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getBatchIconsAccentColor() != null ? getBatchIconsAccentColor().hashCode() : 0);
    result = 31 * result + (getBatchBannerColor() != null ? getBatchBannerColor().hashCode() : 0);
    result = 31 * result + (getBatchBannerThumbnailIcon() != null ? getBatchBannerThumbnailIcon().hashCode() : 0);
    result = 31 * result + (getNewBatchesDetail() != null ? getNewBatchesDetail().hashCode() : 0);
    result = 31 * result + (getBatchProperties() != null ? getBatchProperties().hashCode() : 0);
    // The join callback adds 1 when set and 0 when not, so swapping one callback for another
    // leaves the hash unchanged.
    result = 31 * result + (getOnJoinBatchClick() != null ? 1 : 0);
    return result;
  }

  /**
   * Prints the value fields only, leaving out the join callback and the listeners, with
   * super.toString() after the brace.
   */
  @Override
  public String toString() {
    return "OfflineCentreNewBatchEpoxyModel_{"
        + "batchIconsAccentColor=" + getBatchIconsAccentColor()
        + ", batchBannerColor=" + getBatchBannerColor()
        + ", batchBannerThumbnailIcon=" + getBatchBannerThumbnailIcon()
        + ", newBatchesDetail=" + getNewBatchesDetail()
        + ", batchProperties=" + getBatchProperties()
        + "}"
        + super.toString();
  }
}
