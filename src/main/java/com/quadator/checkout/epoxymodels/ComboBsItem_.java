/*
 * Epoxy-generated model for a combo add-on item that holds a BundleAddOn, a click listener, an
 * offer, an image loader and two layout flags. Fluent setters call onMutation(), store each value
 * on the parent ComboBsItem and return this for chaining. Epoxy's diffing reads these values back
 * through equals and hashCode to choose which items to rebind. Bind, unbind and visibility events
 * are forwarded to four optional listeners around the parent's handling.
 */
package com.quadator.checkout.epoxymodels;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.checkout.data.remote.comboDataModel.BundleAddOn;
import com.quadator.checkout.data.remote.subscriptionListingData.AvailableOffer;
import com.quadator.checkout.interfaces.CheckoutClickListener;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;

public class ComboBsItem_ extends ComboBsItem implements GeneratedModel<ComboBsItem.ViewHolder> {
  /**
   * Optional post-bind callback. Only its presence, not its identity, affects equals and hashCode.
   */
  private OnModelBoundListener<ComboBsItem_, ComboBsItem.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ComboBsItem_, ComboBsItem.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ComboBsItem_, ComboBsItem.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ComboBsItem_, ComboBsItem.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Empty: no work is done before the bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, ComboBsItem.ViewHolder holder,
      final int position) {
  }

  /**
   * Runs once the parent has bound the holder, passing this model, the holder and its adapter
   * position to the bound listener when one is set.
   */
  @Override
  public void handlePostBind(final ComboBsItem.ViewHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  /**
   * The parent's unbind runs before the listener, so the listener always sees a holder the parent
   * has already cleared.
   */
  @Override
  public void unbind(ComboBsItem.ViewHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Listener first, then the parent, which is the opposite of unbind's order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, ComboBsItem.ViewHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, ComboBsItem.ViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * onMutation() is called before each value is stored so that Epoxy can catch a change to a model
   * that is already in use. The same pattern repeats for every setter below.
   */
  public ComboBsItem_ data(BundleAddOn data) {
    onMutation();
    super.setData(data);
    return this;
  }

  public ComboBsItem_ addSelectedCombo(CheckoutClickListener addSelectedCombo) {
    onMutation();
    super.setAddSelectedCombo(addSelectedCombo);
    return this;
  }

  public ComboBsItem_ primaryGoalOfferData(AvailableOffer primaryGoalOfferData) {
    onMutation();
    super.setPrimaryGoalOfferData(primaryGoalOfferData);
    return this;
  }

  public ComboBsItem_ imageLoader(ImageLoader imageLoader) {
    onMutation();
    super.setImageLoader(imageLoader);
    return this;
  }

  /**
   * These two flags are primitive booleans, so they are never null and equality compares them
   * directly.
   */
  public ComboBsItem_ shouldHaveFullWidth(boolean shouldHaveFullWidth) {
    onMutation();
    super.setShouldHaveFullWidth(shouldHaveFullWidth);
    return this;
  }

  public ComboBsItem_ onlyItem(boolean onlyItem) {
    onMutation();
    super.setOnlyItem(onlyItem);
    return this;
  }

  /**
   * Narrows the return type for chaining and otherwise defers to the parent.
   */
  @Override
  public ComboBsItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ComboBsItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ComboBsItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ComboBsItem.ViewHolder createNewHolder(ViewParent parent) {
    return new ComboBsItem.ViewHolder();
  }

  /**
   * Epoxy uses this to decide whether to rebind, and the fields are not all treated alike.
   * addSelectedCombo counts only as null or set, so replacing the click listener alone leaves the
   * models equal and the item is not rebound. imageLoader is compared with equals, so a different
   * loader instance makes the models unequal unless ImageLoader defines equality otherwise.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ComboBsItem_)) return false;
    if (!super.equals(o)) return false;
    ComboBsItem_ that = (ComboBsItem_) o;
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
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    if ((getAddSelectedCombo() == null) != (that.getAddSelectedCombo() == null)) {
      return false;
    }
    if (getPrimaryGoalOfferData() != null ? !getPrimaryGoalOfferData().equals(that.getPrimaryGoalOfferData()) : that.getPrimaryGoalOfferData() != null) {
      return false;
    }
    if (getImageLoader() != null ? !getImageLoader().equals(that.getImageLoader()) : that.getImageLoader() != null) {
      return false;
    }
    // Primitive comparison: a model with full width true and one with false are unequal, even when
    // every other field matches.
    if (getShouldHaveFullWidth() != that.getShouldHaveFullWidth()) {
      return false;
    }
    if (getOnlyItem() != that.getOnlyItem()) {
      return false;
    }
    return true;
  }

  /**
   * Matches equals field for field: addSelectedCombo and the listener fields add only 1 or 0, and
   * booleans add 1 for true. Example: if super.hashCode() is 5, no listeners are set and the
   * objects before the flags all add 0, the hash reaches 5*31^6 before the flags. With
   * shouldHaveFullWidth true and onlyItem false, it then becomes 31*that+1 and finally 31 times
   * that result.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + (getAddSelectedCombo() != null ? 1 : 0);
    result = 31 * result + (getPrimaryGoalOfferData() != null ? getPrimaryGoalOfferData().hashCode() : 0);
    result = 31 * result + (getImageLoader() != null ? getImageLoader().hashCode() : 0);
    result = 31 * result + (getShouldHaveFullWidth() ? 1 : 0);
    result = 31 * result + (getOnlyItem() ? 1 : 0);
    return result;
  }

  /**
   * The fields are printed first and the parent's description is appended after the brace.
   */
  @Override
  public String toString() {
    return "ComboBsItem_{" +
        "data=" + getData() +
        ", addSelectedCombo=" + getAddSelectedCombo() +
        ", primaryGoalOfferData=" + getPrimaryGoalOfferData() +
        ", imageLoader=" + getImageLoader() +
        ", shouldHaveFullWidth=" + getShouldHaveFullWidth() +
        ", onlyItem=" + getOnlyItem() +
        "}" + super.toString();
  }
}
