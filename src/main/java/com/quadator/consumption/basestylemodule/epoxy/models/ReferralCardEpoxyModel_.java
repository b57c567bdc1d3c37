/*
 * Epoxy row model for the referral card. It adds card data, a click lambda, and optional bind,
 * unbind and visibility-state listeners to ReferralCardEpoxyModel. Its own setters call
 * onMutation, store the value in the base, and return this. The other overrides forward to the
 * base and narrow the return type for chaining. equals and hashCode compare the data with its own
 * equals, and compare the click lambda and every listener only by presence, so new data triggers a
 * rebind while a new lambda alone does not.
 */
package com.quadator.consumption.basestylemodule.epoxy.models;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.basestylemodule.data.ReferralCardData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Epoxy model for the refer-now card: chainable setters on top of ReferralCardEpoxyModel.
 */
public class ReferralCardEpoxyModel_ extends ReferralCardEpoxyModel implements GeneratedModel<ReferralCardEpoxyModel.Holder> {
  /**
   * Called after each bind when set; it counts in equals only by presence.
   */
  private OnModelBoundListener<ReferralCardEpoxyModel_, ReferralCardEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Called after the base unbind when set; it counts in equals only by presence.
   */
  private OnModelUnboundListener<ReferralCardEpoxyModel_, ReferralCardEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Receives the model, holder and new visibility state before the base handler runs. It counts in
   * equals only by presence.
   */
  private OnModelVisibilityStateChangedListener<ReferralCardEpoxyModel_, ReferralCardEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * This model does no work before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, ReferralCardEpoxyModel.Holder object,
      final int position) {
  }

  @SuppressWarnings("unchecked")
  @Override
  public void handlePostBind(final ReferralCardEpoxyModel.Holder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  public ReferralCardEpoxyModel_ onBind(OnModelBoundListener<ReferralCardEpoxyModel_, ReferralCardEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ReferralCardEpoxyModel.Holder object) {
    // The base unbind runs before the optional listener.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public ReferralCardEpoxyModel_ onUnbind(OnModelUnboundListener<ReferralCardEpoxyModel_, ReferralCardEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ReferralCardEpoxyModel.Holder object) {
    // The listener is notified first, and the base onVisibilityStateChanged always runs
    // afterwards, whether or not a listener is set.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public ReferralCardEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ReferralCardEpoxyModel_, ReferralCardEpoxyModel.Holder> listener) {
    // onMutation runs before the listener is stored, so Epoxy can check that the model may still
    // be changed.
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The data object is stored as given and later compared with its own equals, so a new but equal
   * object does not cause a rebind.
   */
  public ReferralCardEpoxyModel_ data(ReferralCardData data) {
    onMutation();
    super.setData(data);
    return this;
  }

  /**
   * Only whether the lambda is set counts in equals, so replacing one non-null lambda with another
   * leaves models equal.
   */
  public ReferralCardEpoxyModel_ onClick(Function0<Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  /**
   * This and the following id, layout, spanSizeOverride, show and hide overrides only forward to
   * the base and return ReferralCardEpoxyModel_ so chains keep this type.
   */
  @Override
  public ReferralCardEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ReferralCardEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ReferralCardEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ReferralCardEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ReferralCardEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ReferralCardEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ReferralCardEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ReferralCardEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public ReferralCardEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ReferralCardEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ReferralCardEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ReferralCardEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // The parent is not used, and each call returns a new holder.
    return new ReferralCardEpoxyModel.Holder();
  }

  /**
   * Listeners and lambdas are compared only by presence.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ReferralCardEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    ReferralCardEpoxyModel_ that = (ReferralCardEpoxyModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe data check: two null values are equal, while null and non-null are not. Otherwise
    // the data's own equals decides.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) return false;
    // The click lambda counts only by presence, matching the listeners above.
    if ((getOnClick() == null) != (that.getOnClick() == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Null data adds 0, otherwise its hashCode is added. Example: with base hash h, no listeners,
    // data hash d and a click lambda, the result is (923521h+d)*31+1, wrapping on int overflow.
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the data, then a trailing ", " before the closing brace, then the base description;
    // the lambda and listeners are left out.
    return "ReferralCardEpoxyModel_{" +
        "data=" + getData() + ", " +
        "}" + super.toString();
  }
}
