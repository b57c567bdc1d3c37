/*
 * Extends the recorded-class card model with chainable setters for its offering data, its click
 * callback and a visibility-state listener, plus the hooks Epoxy calls on bind, unbind and
 * visibility changes. Setters call onMutation and then store through the base class's setters, and
 * equals and hashCode read the values back through getData and getOnClick. The data counts by
 * value, but the callbacks and listeners count only by presence. As a result, a new click lambda
 * or a new listener alone never makes Epoxy's diff rebind a card, but a changed offering does.
 */
package com.quadator.selfstudy.ui.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.crashcourse.api.data.remote.RecordedContentEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class RecordedClassCardModel_ extends RecordedClassCardModel
    implements GeneratedModel<RecordedClassCardModel.ViewHolder> {
  /**
   * Called from handlePostBind with the model, the holder and the adapter position when non-null.
   */
  private OnModelBoundListener<RecordedClassCardModel_, RecordedClassCardModel.ViewHolder> onModelBoundListener;

  private OnModelUnboundListener<RecordedClassCardModel_, RecordedClassCardModel.ViewHolder> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<RecordedClassCardModel_, RecordedClassCardModel.ViewHolder> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<RecordedClassCardModel_, RecordedClassCardModel.ViewHolder> onModelVisibilityChangedListener;

  public RecordedClassCardModel_() {
    super();
  }

  /**
   * Empty: no work has to happen before binding this card.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final RecordedClassCardModel.ViewHolder object, final int position) {
  }

  @SuppressWarnings("unchecked")
  @Override
  public void handlePostBind(final RecordedClassCardModel.ViewHolder object, final int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public void unbind(final RecordedClassCardModel.ViewHolder object) {
    // The base unbind finishes before the listener is told, so the listener sees the holder after
    // the base cleanup.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState,
      final RecordedClassCardModel.ViewHolder object) {
    // The listener runs before the base class, so it sees the new state first.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Overloads the hook above by argument type: this one-argument form only stores the listener
   * that the two-argument hook calls, and null removes it.
   */
  public RecordedClassCardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RecordedClassCardModel_, RecordedClassCardModel.ViewHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight,
      final float percentVisibleWidth, final int visibleHeight, final int visibleWidth,
      final RecordedClassCardModel.ViewHolder object) {
    // Passes the visible fractions and pixel sizes through unchanged before the base class handles
    // them.
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * onMutation precedes setData, so Epoxy can flag a change to a card already in a controller
   * before the base setter stores the offering.
   */
  public RecordedClassCardModel_ data(RecordedContentEntity.Offering data) {
    onMutation();
    super.setData(data);
    return this;
  }

  /**
   * The callback is stored through the base setter; equality looks only at whether it is set, not
   * at which lambda it is.
   */
  public RecordedClassCardModel_ onClick(Function0<Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  /**
   * Both id overloads delegate to the base and return this card so setters can be chained.
   */
  public RecordedClassCardModel_ id(long id) {
    super.id(id);
    return this;
  }

  public RecordedClassCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Delegates to the base show and returns this card so it can keep chaining.
   */
  public RecordedClassCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RecordedClassCardModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent is ignored, and every call gives a new holder whose views are attached later by
    // Epoxy.
    return new RecordedClassCardModel.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RecordedClassCardModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RecordedClassCardModel_ that = (RecordedClassCardModel_) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    // The visibility-state listener, the one settable here, counts only by presence: setting a
    // different listener leaves two cards equal.
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    // Offerings are compared with their own equals; a null offering matches only another null
    // offering.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Same field order as equals; for a base hash of 1, no listeners, null data and no click
    // callback, the result is 31^6 = 887503681.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the offering, e.g. RecordedClassCardModel_{data=...}, followed by the base
    // class's string.
    return "RecordedClassCardModel_{"
        + "data=" + getData()
        + "}"
        + super.toString();
  }
}
