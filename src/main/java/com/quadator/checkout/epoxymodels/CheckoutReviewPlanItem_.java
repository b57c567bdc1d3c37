/*
 * Epoxy-generated model for a checkout review row that carries a heading, subheading, icon URL,
 * image loader, click listener, iconic flag and selected combo add-on. Each fluent setter calls
 * onMutation(), stores the value on the parent CheckoutReviewPlanItem and returns this. Epoxy then
 * compares successive models with equals and hashCode to decide whether the row must be rebound.
 * Bind, unbind and visibility callbacks pass through this class so that four optional listeners
 * can run next to the parent's own handling.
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
import com.quadator.checkout.interfaces.CheckoutClickListener;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;

public class CheckoutReviewPlanItem_ extends CheckoutReviewPlanItem implements GeneratedModel<CheckoutReviewPlanItem.ViewHolder> {
  /**
   * Optional callback run after each bind. Equality checks only whether it is set, never which
   * instance it is, and the other three listener fields are treated the same way.
   */
  private OnModelBoundListener<CheckoutReviewPlanItem_, CheckoutReviewPlanItem.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CheckoutReviewPlanItem_, CheckoutReviewPlanItem.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CheckoutReviewPlanItem_, CheckoutReviewPlanItem.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CheckoutReviewPlanItem_, CheckoutReviewPlanItem.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Left empty: this model does no work before Epoxy binds it.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, CheckoutReviewPlanItem.ViewHolder holder,
      final int position) {
  }

  /**
   * Epoxy calls this after the parent's bind, so the bound listener sees a holder already filled
   * with this model's data at the given adapter position.
   */
  @Override
  public void handlePostBind(final CheckoutReviewPlanItem.ViewHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  /**
   * The parent unbinds first and the listener runs afterwards, so the listener sees the holder
   * only after the parent has released it.
   */
  @Override
  public void unbind(CheckoutReviewPlanItem.ViewHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * The listener is told before the parent here, which is the reverse of the order in unbind.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, CheckoutReviewPlanItem.ViewHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, CheckoutReviewPlanItem.ViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * Calling onMutation() before storing lets Epoxy flag a model that is changed after it has been
   * handed to a controller. Returning this lets calls be chained.
   */
  public CheckoutReviewPlanItem_ heading(String heading) {
    onMutation();
    super.setHeading(heading);
    return this;
  }

  public CheckoutReviewPlanItem_ subHeading(String subHeading) {
    onMutation();
    super.setSubHeading(subHeading);
    return this;
  }

  public CheckoutReviewPlanItem_ iconUrl(String iconUrl) {
    onMutation();
    super.setIconUrl(iconUrl);
    return this;
  }

  public CheckoutReviewPlanItem_ imageLoader(ImageLoader imageLoader) {
    onMutation();
    super.setImageLoader(imageLoader);
    return this;
  }

  public CheckoutReviewPlanItem_ listener(CheckoutClickListener listener) {
    onMutation();
    super.setListener(listener);
    return this;
  }

  public CheckoutReviewPlanItem_ iconic(Boolean iconic) {
    onMutation();
    super.setIconic(iconic);
    return this;
  }

  public CheckoutReviewPlanItem_ userSelectedComboData(BundleAddOn userSelectedComboData) {
    onMutation();
    super.setUserSelectedComboData(userSelectedComboData);
    return this;
  }

  /**
   * Overridden only to narrow the return type so chaining keeps this class. The work is left to
   * the parent.
   */
  @Override
  public CheckoutReviewPlanItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CheckoutReviewPlanItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CheckoutReviewPlanItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CheckoutReviewPlanItem.ViewHolder createNewHolder(ViewParent parent) {
    return new CheckoutReviewPlanItem.ViewHolder();
  }

  /**
   * Epoxy uses this to decide whether a row needs rebinding. The listener fields, imageLoader and
   * listener count only by whether they are null. So two models with the same text, icon URL,
   * iconic flag and combo data but different listener objects compare equal, and changing only the
   * listener does not cause a rebind.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CheckoutReviewPlanItem_)) return false;
    if (!super.equals(o)) return false;
    CheckoutReviewPlanItem_ that = (CheckoutReviewPlanItem_) o;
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
    // Null-safe comparison: two nulls match, while a null against a non-null value makes the
    // models unequal.
    if (getHeading() != null ? !getHeading().equals(that.getHeading()) : that.getHeading() != null) {
      return false;
    }
    if (getSubHeading() != null ? !getSubHeading().equals(that.getSubHeading()) : that.getSubHeading() != null) {
      return false;
    }
    if (getIconUrl() != null ? !getIconUrl().equals(that.getIconUrl()) : that.getIconUrl() != null) {
      return false;
    }
    if ((getImageLoader() == null) != (that.getImageLoader() == null)) {
      return false;
    }
    if ((getListener() == null) != (that.getListener() == null)) {
      return false;
    }
    if (getIconic() != null ? !getIconic().equals(that.getIconic()) : that.getIconic() != null) {
      return false;
    }
    if (getUserSelectedComboData() != null ? !getUserSelectedComboData().equals(that.getUserSelectedComboData()) : that.getUserSelectedComboData() != null) {
      return false;
    }
    return true;
  }

  /**
   * Kept in step with equals so that equal models hash alike. Fields compared only for null add 1
   * or 0. Example: if super.hashCode() is 7 and only the bound listener is set, the first two
   * steps give 31*7+1 = 218, then 31*218+0 = 6758.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getHeading() != null ? getHeading().hashCode() : 0);
    result = 31 * result + (getSubHeading() != null ? getSubHeading().hashCode() : 0);
    result = 31 * result + (getIconUrl() != null ? getIconUrl().hashCode() : 0);
    result = 31 * result + (getImageLoader() != null ? 1 : 0);
    result = 31 * result + (getListener() != null ? 1 : 0);
    result = 31 * result + (getIconic() != null ? getIconic().hashCode() : 0);
    result = 31 * result + (getUserSelectedComboData() != null ? getUserSelectedComboData().hashCode() : 0);
    return result;
  }

  /**
   * Lists this model's fields first and then appends the parent's own text after the closing
   * brace.
   */
  @Override
  public String toString() {
    return "CheckoutReviewPlanItem_{" +
        "heading=" + getHeading() +
        ", subHeading=" + getSubHeading() +
        ", iconUrl=" + getIconUrl() +
        ", imageLoader=" + getImageLoader() +
        ", listener=" + getListener() +
        ", iconic=" + getIconic() +
        ", userSelectedComboData=" + getUserSelectedComboData() +
        "}" + super.toString();
  }
}
