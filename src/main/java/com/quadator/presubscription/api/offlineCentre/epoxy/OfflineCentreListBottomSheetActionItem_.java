/*
 * Describes one bottom-sheet action row for a Centre to Epoxy. Chained setters record the centre,
 * the selection flag and a click callback, and each calls onMutation before making its change.
 * During binding, Epoxy drives handlePostBind, unbind and the two visibility callbacks, and each
 * forwards to its optional listener when one is set. equals and hashCode compare the centre and
 * the selection flag by value, but the callback and the listeners only by whether they are
 * present, so Epoxy's diffing treats a fresh lambda instance as no change.
 */
package com.quadator.presubscription.api.offlineCentre.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.presubscription.api.offlineCentre.data.Centre;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class OfflineCentreListBottomSheetActionItem_ extends OfflineCentreListBottomSheetActionItem implements GeneratedModel<OfflineCentreListBottomSheetActionItem.Holder> {
  /**
   * Optional hooks; each is invoked only when non-null, and only its presence counts in equals and
   * hashCode.
   */
  private OnModelBoundListener<OfflineCentreListBottomSheetActionItem_, OfflineCentreListBottomSheetActionItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<OfflineCentreListBottomSheetActionItem_, OfflineCentreListBottomSheetActionItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<OfflineCentreListBottomSheetActionItem_, OfflineCentreListBottomSheetActionItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<OfflineCentreListBottomSheetActionItem_, OfflineCentreListBottomSheetActionItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, OfflineCentreListBottomSheetActionItem.Holder data,
      final int position) {
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "PMD.UnnecessaryCast"
  })
  public void handlePostBind(OfflineCentreListBottomSheetActionItem.Holder holder, int position) {
    // Runs after Epoxy has bound the view, so the listener gets the holder together with the
    // adapter position just used.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "PMD.UnnecessaryCast"
  })
  public void unbind(OfflineCentreListBottomSheetActionItem.Holder holder) {
    // The superclass unbind runs first, so the listener is notified only after this model's own
    // cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "PMD.UnnecessaryCast"
  })
  public void onVisibilityStateChanged(int visibilityState,
      OfflineCentreListBottomSheetActionItem.Holder holder) {
    // The listener hears the new state before the superclass handles it, which is the reverse of
    // the order used in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "PMD.UnnecessaryCast"
  })
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, OfflineCentreListBottomSheetActionItem.Holder holder) {
    // Percentages and pixel sizes pass through unchanged, in the listener's own argument order
    // with height before width.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public OfflineCentreListBottomSheetActionItem_ centreDetail(Centre centreDetail) {
    // onMutation has to precede the write so that Epoxy's mutation check runs before the model
    // actually changes.
    onMutation();
    super.setCentreDetail(centreDetail);
    return this;
  }

  public OfflineCentreListBottomSheetActionItem_ isSelected(boolean isSelected) {
    onMutation();
    // Unlike the other two setters, this writes the inherited field directly instead of going
    // through a setter.
    this.isSelected = isSelected;
    return this;
  }

  public OfflineCentreListBottomSheetActionItem_ onCentreClick(
      Function1<? super Centre, Unit> onCentreClick) {
    onMutation();
    super.setOnCentreClick(onCentreClick);
    return this;
  }

  @Override
  public OfflineCentreListBottomSheetActionItem_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Returns this subtype, so a chain such as id(key).centreDetail(c) keeps the concrete type.
   */
  public OfflineCentreListBottomSheetActionItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OfflineCentreListBottomSheetActionItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OfflineCentreListBottomSheetActionItem.Holder createNewHolder(ViewParent parent) {
    // The parent view is not used; each call simply builds a new holder instance.
    return new OfflineCentreListBottomSheetActionItem.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OfflineCentreListBottomSheetActionItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OfflineCentreListBottomSheetActionItem_ that = (OfflineCentreListBottomSheetActionItem_) o;
    // Listeners count only by presence, so two models with different non-null listeners still
    // compare equal.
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
    // The centre is the only field compared by value, and a null centre equals only another null
    // centre.
    if (getCentreDetail() != null ? !getCentreDetail().equals(that.getCentreDetail()) : that.getCentreDetail() != null) {
      return false;
    }
    if (isSelected != that.isSelected) {
      return false;
    }
    // A new lambda on each rebuild therefore leaves the model equal, so diffing does not rebind
    // the row just for that.
    if ((getOnCentreClick() == null) != (that.getOnCentreClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals, with presence flags adding 0 or 1. With super hash h, no listeners, no
    // centre, selected and click set: after isSelected the value is h*31^6 + 1, and at the end
    // h*31^7 + 32. Int overflow wraps silently.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getCentreDetail() != null ? getCentreDetail().hashCode(): 0);
    result = 31 * result + (isSelected ? 1 : 0);
    result = 31 * result + (getOnCentreClick() == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // The click callback and the listeners are left out of the text, and the superclass string
    // follows the closing brace.
    return "OfflineCentreListBottomSheetActionItem_{"
        + "centreDetail=" + getCentreDetail()
        + ", isSelected=" + isSelected
        + "}"
        + super.toString();
  }
}
