/*
 * Adds chainable setters, optional bind/unbind/visibility listeners and value equality to
 * CenterCardModel so an Epoxy controller can diff and rebind the card. The only content property
 * is the StoreHomeData.CenterCard data. Apart from the base model's state, equality therefore
 * depends on that object's equals and on which listeners are non-null. The data and
 * visibility-state setters call onMutation() first and return this.
 */
package com.quadator.store.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.store.api.data.StoreHomeData;

public class CenterCardModel_ extends CenterCardModel implements GeneratedModel<CenterCardModel.Holder> {
  /**
   * Called after each bind with the model, holder and adapter position, but only when non-null.
   */
  private OnModelBoundListener<CenterCardModel_, CenterCardModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Runs after the base class's unbind, when non-null.
   */
  private OnModelUnboundListener<CenterCardModel_, CenterCardModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CenterCardModel_, CenterCardModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CenterCardModel_, CenterCardModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Intentionally empty; work tied to binding goes through handlePostBind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final CenterCardModel.Holder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final CenterCardModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(CenterCardModel.Holder object) {
    // The base class releases the holder before the listener hears about it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CenterCardModel.Holder object) {
    // The listener is notified before the base class reacts to the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public CenterCardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CenterCardModel_, CenterCardModel.Holder> onVisibilityStateChanged) {
    // onMutation() first lets Epoxy flag a change to a model already added to a controller.
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CenterCardModel.Holder object) {
    // The listener runs before the base handler and gets the percentages before the pixel sizes.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public CenterCardModel_ data(StoreHomeData.CenterCard data) {
    // Replacing the card data through this setter changes equals and hashCode, so a diff will
    // treat the model as changed.
    onMutation();
    super.setData(data);
    return this;
  }

  @Override
  public CenterCardModel_ id(long id) {
    // Re-declared to return CenterCardModel_ so chaining can continue into data.
    super.id(id);
    return this;
  }

  @Override
  public CenterCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CenterCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CenterCardModel.Holder createNewHolder(ViewParent parent) {
    // The parent is unused; a new Holder is made each time.
    return new CenterCardModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CenterCardModel_)) return false;
    // The base class's state has to match before this class compares its own fields.
    if (!super.equals(o)) return false;
    CenterCardModel_ that = (CenterCardModel_) o;
    // Listeners are compared only by whether they are set, not by which instance is set.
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
    // Both null counts as equal; otherwise CenterCard.equals decides.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Same scheme as equals: the four presence flags add 1 or 0 each, then the data hash, each
    // step multiplying by 31 first. With base hash h, no listeners and data hash d, the result is
    // 31^5·h + d, and null data adds 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Includes only the card data, followed by the base model's string; the listeners do not
    // appear.
    return "CenterCardModel_{"
        + "data=" + getData()
        + "}"
        + super.toString();
  }
}
