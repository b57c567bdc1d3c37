/*
 * Wraps the mentor-intro card model so it can be built by chaining, takes optional callbacks for
 * binding, unbinding and visibility, and compares by value. dataModel stores the card's
 * MentorInfoDataModel after calling onMutation, while id and show defer to the parent and hand
 * back this typed model. Epoxy supplies a new MentorIntroCardHolder from createNewHolder, then
 * drives the bind, visibility and unbind hooks, which forward to whichever listeners are non-null.
 * Equality depends on dataModel's own equals and on which listener slots are filled, so an
 * unchanged card is not rebound.
 */
package com.quadator.consumption.setup.iconicOnboarding.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class MentorIntroCard_ extends MentorIntroCard
    implements GeneratedModel<MentorIntroCard.MentorIntroCardHolder> {
  /**
   * A listener in any slot is optional. A null slot makes its hook a no-op for listeners but still
   * lets the parent's behaviour run.
   */
  private OnModelBoundListener<MentorIntroCard_, MentorIntroCardHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MentorIntroCard_, MentorIntroCardHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MentorIntroCard_, MentorIntroCardHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MentorIntroCard_, MentorIntroCardHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  @SuppressWarnings({ "unchecked", "PointlessBooleanExpression", "ConstantConditions" })
  public void handlePostBind(final MentorIntroCardHolder object, int position) {
    // position is the adapter position Epoxy passes to the post-bind step, handed to the listener
    // unchanged.
    if (onModelBoundListener_epoxyGeneratedModel != null)  {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(MentorIntroCardHolder object) {
    // The parent's unbind runs first and the listener second. Reordering these would let the
    // listener observe the holder before the parent's cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MentorIntroCardHolder object) {
    // The listener gets visibilityState before the parent handles it. The float and int values in
    // the next hook are passed through in the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) { onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState); }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleWidth, int visibleHeight, MentorIntroCardHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) { onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight); }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, object);
  }

  public MentorIntroCard_ dataModel(MentorInfoDataModel dataModel) {
    // The change is reported to Epoxy before dataModel is replaced, so a rejected mutation leaves
    // the old card data in place.
    onMutation();
    this.dataModel = dataModel;
    return this;
  }

  /**
   * Returns MentorIntroCard_ instead of the parent's type so callers can continue chaining
   * dataModel after id.
   */
  @Override
  public MentorIntroCard_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MentorIntroCard_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MentorIntroCard_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MentorIntroCardHolder createNewHolder(ViewParent parent) {
    // A fresh holder is made for each call, and the parent view is not passed to it.
    return new MentorIntroCardHolder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, MentorIntroCardHolder object, int position) {
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MentorIntroCard_)) return false;
    // The parent's fields, such as id, must match before this class's own fields are compared.
    if (!super.equals(o)) return false;
    MentorIntroCard_ that = (MentorIntroCard_) o;
    // Only null versus non-null is compared for each listener, not which object it is.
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
    // Card data is compared with MentorInfoDataModel's equals, so a model is unequal when that
    // equals says the data differ. Two null data models are equal.
    if (dataModel != null ? !dataModel.equals(that.dataModel) : that.dataModel != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // This mirrors equals: listener presence adds 1 or 0, and dataModel adds its hashCode or 0
    // when null. With no listeners and no data, the result is super.hashCode() * 28629151.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (dataModel != null ? dataModel.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints dataModel with its own toString, then appends the parent's description.
    return "MentorIntroCard_{"
        + "dataModel=" + dataModel
        + "}"
        + super.toString();
  }
}
