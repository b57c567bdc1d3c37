/*
 * Adds listener forwarding to a banner model that holds no fields of its own. id_3 and id_4 set a
 * CharSequence id, and the other overrides either forward lifecycle hooks to optional listeners or
 * narrow return types for chaining. Epoxy binds the holder and then calls handlePostBind, the
 * visibility hooks and unbind. Because the model holds no data, equals and hashCode depend only on
 * the base class and on which listeners are set.
 */
package com.quadator.testfeature.epoxy.model;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class GtpBannerEpoxyModel_ extends GtpBannerEpoxyModel implements GeneratedModel<GtpBannerEpoxyModel.ViewHolder>, GtpBannerEpoxyModelBuilder {
  /**
   * Every listener is null until assigned, and each hook below calls its listener only when it is
   * set.
   */
  private OnModelBoundListener<GtpBannerEpoxyModel_, GtpBannerEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<GtpBannerEpoxyModel_, GtpBannerEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<GtpBannerEpoxyModel_, GtpBannerEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<GtpBannerEpoxyModel_, GtpBannerEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public GtpBannerEpoxyModel_() {
    super();
  }

  /**
   * id_3 meets the builder interface and returns the builder type. It delegates to id_4, so both
   * names set the same key through the base id(CharSequence).
   */
  @Override
  public GtpBannerEpoxyModelBuilder id_3(CharSequence id0) {
    return id_4(id0);
  }

  @Override
  public void handlePostBind(final GtpBannerEpoxyModel.ViewHolder holder, int position) {
    // This fires after binding and passes the holder and the adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(GtpBannerEpoxyModel.ViewHolder holder) {
    // The base unbind finishes before the listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GtpBannerEpoxyModel.ViewHolder holder) {
    // The listener runs first and the base class second, the same order as in the size-based
    // visibility hook below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GtpBannerEpoxyModel.ViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public GtpBannerEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * This is not an override. It reaches the base id(CharSequence) under its own name and returns
   * this class so the call can be chained; id_3 routes through it.
   */
  public GtpBannerEpoxyModel_ id_4(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GtpBannerEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Nothing runs before bind for this model.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, GtpBannerEpoxyModel.ViewHolder object,
      int position) {
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GtpBannerEpoxyModel_)) return false;
    // The model has no fields of its own, so after the base check, equality rests only on which
    // listeners are present.
    if (!super.equals(o)) return false;
    GtpBannerEpoxyModel_ that = (GtpBannerEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Example: base hash h with no listeners gives h * 31^4. With only the bound listener set, the
    // result is h * 31^4 + 29791, because its 1 is multiplied by 31 three more times.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the class name with empty braces is printed, followed by the base class's text.
    return "GtpBannerEpoxyModel_{" +
        "}" + super.toString();
  }

}
