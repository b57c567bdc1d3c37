/*
 * Builds a city-selection row for a Centre and exposes its setters through the builder interface,
 * so callers chain the centre, selection and click callback, with each change preceded by
 * onMutation. It binds with the bottom-sheet action item's Holder type. Epoxy's bind, unbind and
 * visibility callbacks forward to optional listeners when set. Equality takes the centre and
 * selection by value but the callback and listeners only by presence, so diffing ignores new
 * lambda instances.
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

public class OfflineCentreListCitySelectionItem_ extends OfflineCentreListCitySelectionItem implements GeneratedModel<OfflineCentreListBottomSheetActionItem.Holder>, OfflineCentreListCitySelectionItemBuilder {
  /**
   * Each hook fires only when non-null; only null versus non-null affects equality and the hash.
   */
  private OnModelBoundListener<OfflineCentreListCitySelectionItem_, OfflineCentreListBottomSheetActionItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<OfflineCentreListCitySelectionItem_, OfflineCentreListBottomSheetActionItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<OfflineCentreListCitySelectionItem_, OfflineCentreListBottomSheetActionItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<OfflineCentreListCitySelectionItem_, OfflineCentreListBottomSheetActionItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public OfflineCentreListCitySelectionItem_ id(CharSequence key) {
    // The interface method is routed through id_4, which calls the superclass id and still returns
    // this concrete type for chaining.
    return id_4(key);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      OfflineCentreListBottomSheetActionItem.Holder data, final int position) {
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "PMD.UnnecessaryCast"
  })
  public void handlePostBind(OfflineCentreListBottomSheetActionItem.Holder holder,
      int position) {
    // The bound listener sees the holder after binding, together with the position Epoxy bound it
    // at.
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
    // Superclass cleanup happens before the unbound listener is told, so the listener sees the
    // holder after this model has let go of it.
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
    // The state listener runs first and the superclass second; swapping them would change what the
    // listener can observe.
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
      int visibleHeight, int visibleWidth,
      OfflineCentreListBottomSheetActionItem.Holder holder) {
    // Visible fractions and pixel sizes are forwarded as received, height before width, then
    // handed to the superclass.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public OfflineCentreListCitySelectionItem_ centreDetail(Centre centreDetail) {
    // Calling onMutation before setCentreDetail lets Epoxy check for changes to a model it already
    // holds.
    onMutation();
    super.setCentreDetail(centreDetail);
    return this;
  }

  @Override
  public OfflineCentreListCitySelectionItem_ isSelected(boolean isSelected) {
    onMutation();
    // The selection flag is written straight to the inherited field, not through a setter as the
    // centre and callback are.
    this.isSelected = isSelected;
    return this;
  }

  @Override
  public OfflineCentreListCitySelectionItem_ onCentreClick(
      Function1<? super Centre, Unit> onCentreClick) {
    onMutation();
    super.setOnCentreClick(onCentreClick);
    return this;
  }

  @Override
  public OfflineCentreListCitySelectionItem_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Holds the actual CharSequence id logic that the overridden id(CharSequence) delegates to.
   */
  public OfflineCentreListCitySelectionItem_ id_4(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OfflineCentreListCitySelectionItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OfflineCentreListBottomSheetActionItem.Holder createNewHolder(ViewParent parent) {
    // Ignores the parent and always returns a fresh holder of the bottom-sheet item's Holder type.
    return new OfflineCentreListBottomSheetActionItem.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OfflineCentreListCitySelectionItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OfflineCentreListCitySelectionItem_ that = (OfflineCentreListCitySelectionItem_) o;
    // Only null versus non-null matters here, so swapping one listener for another keeps the
    // models equal.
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
    // Null-safe value comparison: a null centre matches only a null centre; otherwise
    // Centre.equals decides.
    if (getCentreDetail() != null ? !getCentreDetail().equals(that.getCentreDetail()) : that.getCentreDetail() != null) {
      return false;
    }
    if (isSelected != that.isSelected) {
      return false;
    }
    // Replacing the click lambda with another non-null one does not break equality, so no rebind
    // is triggered by that alone.
    if ((getOnCentreClick() == null) != (that.getOnCentreClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds the next field's share. For example, with super hash 7
    // and only isSelected true, the value is 7*31^6 + 1 after the selection step, then multiplied
    // by 31 for the null click.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getCentreDetail() != null ? getCentreDetail().hashCode() : 0);
    result = 31 * result + (isSelected ? 1 : 0);
    result = 31 * result + (getOnCentreClick() == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the centre and the selection flag, then appends the superclass text after the
    // brace.
    return "OfflineCentreListCitySelectionItem_{"
        + "centreDetail=" + getCentreDetail()
        + ", isSelected=" + isSelected
        + "}"
        + super.toString();
  }
}
