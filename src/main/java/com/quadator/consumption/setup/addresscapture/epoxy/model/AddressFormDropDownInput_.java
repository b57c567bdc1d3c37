/*
 * Epoxy list model for a dropdown row in the address form, bound through an
 * AddressFormDropDownInputHolder. It holds a UnDropdownView.Data value, a click callback and an
 * error flag, and each chained setter calls onMutation before it stores its value. Around each
 * bind, Epoxy calls handlePreBind, handlePostBind, the visibility hooks and unbind. At those
 * points, four optional listener fields receive this model and its holder when they are set.
 * equals and hashCode decide whether Epoxy sees the row as changed between builds: data is
 * compared by value, and callbacks only by whether they are present.
 */
package com.quadator.consumption.setup.addresscapture.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.designsystem.platform.widget.UnDropdownView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class AddressFormDropDownInput_ extends AddressFormDropDownInput implements GeneratedModel<AddressFormDropDownInput.AddressFormDropDownInputHolder>, AddressFormDropDownInputBuilder {
  /**
   * Called after each bind with this model, the holder and the adapter position; when null,
   * nothing is called.
   */
  private OnModelBoundListener<AddressFormDropDownInput_, AddressFormDropDownInputHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AddressFormDropDownInput_, AddressFormDropDownInputHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AddressFormDropDownInput_, AddressFormDropDownInputHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AddressFormDropDownInput_, AddressFormDropDownInputHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public AddressFormDropDownInputBuilder id_3(CharSequence arg0) {
    return id_4(arg0);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, AddressFormDropDownInputHolder unDropdownView,
      final int position) {
  }

  @Override
  public void handlePostBind(AddressFormDropDownInputHolder unDropdownView, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, unDropdownView, position);
    }
  }

  @Override
  public void unbind(AddressFormDropDownInputHolder unDropdownView) {
    super.unbind(unDropdownView);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, unDropdownView);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      AddressFormDropDownInputHolder unDropdownView) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, unDropdownView, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, unDropdownView);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AddressFormDropDownInputHolder unDropdownView) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, unDropdownView, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, unDropdownView);
  }

  @Override
  public AddressFormDropDownInput_ data(UnDropdownView.Data data) {
    onMutation();
    this.data = data;
    return this;
  }

  @Override
  public AddressFormDropDownInput_ onClick(Function0<Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  @Override
  public AddressFormDropDownInput_ setError(boolean setError) {
    onMutation();
    super.setSetError(setError);
    return this;
  }

  @Override
  public AddressFormDropDownInput_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Sets the id through the base id(CharSequence) but returns this type, so chained calls stay on
   * the concrete model.
   */
  public AddressFormDropDownInput_ id_4(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public AddressFormDropDownInput_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AddressFormDropDownInputHolder createNewHolder(ViewParent parent) {
    return new AddressFormDropDownInputHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AddressFormDropDownInput_)) return false;
    if (!super.equals(o)) return false;
    AddressFormDropDownInput_ that = (AddressFormDropDownInput_) o;
    // Listeners and the click callback are compared only by presence, so two builds with different
    // lambda instances still count as equal.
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
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    if (getSetError() != that.getSetError()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals field by field, using presence bits for callbacks, so equal models hash the
    // same. For example, if the running value is R before the click step, a set callback and a
    // true error flag give (31R+1)*31+1 = 961R+32, and int overflow wraps.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    result = 31 * result + (getSetError() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Callbacks are left out; only data and the error flag are printed, followed by the base
    // description.
    return "AddressFormDropDownInput_{"
        + "data=" + data
        + ", setError=" + getSetError()
        + "}"
        + super.toString();
  }
}
