/*
 * Presents the large special-class card as an Epoxy model with chained setters, optional lifecycle
 * listeners and value-based equality used when Epoxy diffs models. Each setter calls onMutation()
 * before storing its value through the parent and returns this. Epoxy's bind, unbind and
 * visibility callbacks are passed on to whichever listener is set. equals and hashCode compare
 * data and hasEnrolled by value, but compare callbacks and listeners only by whether they are
 * null.
 */
package com.quadator.lexcommon.epoxy;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.designsystem.platform.specialclass.UnSpecialClassLargeCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SpecialClassLargeItem_ extends SpecialClassLargeItem implements GeneratedModel<UnSpecialClassLargeCard> {
  /**
   * Stays null until onBind is called, and every use checks for null first.
   */
  private OnModelBoundListener<SpecialClassLargeItem_, UnSpecialClassLargeCard> onModelBoundListener;

  private OnModelUnboundListener<SpecialClassLargeItem_, UnSpecialClassLargeCard> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<SpecialClassLargeItem_, UnSpecialClassLargeCard> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<SpecialClassLargeItem_, UnSpecialClassLargeCard> onModelVisibilityChangedListener;

  /**
   * No work happens here before the bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final UnSpecialClassLargeCard object,
      final int position) {
  }

  @Override
  public void handlePostBind(final UnSpecialClassLargeCard object, int position) {
    // Epoxy calls this after binding the card, so the listener sees the finished bind; it is
    // skipped when no listener was set.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
  }

  public SpecialClassLargeItem_ onBind(
      OnModelBoundListener<SpecialClassLargeItem_, UnSpecialClassLargeCard> listener) {
    // onMutation() comes before the assignment so Epoxy can report a change to a model it already
    // holds.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(UnSpecialClassLargeCard object) {
    // The parent unbind runs first, so the listener is called only after it has finished.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, UnSpecialClassLargeCard object) {
    // Here the listener is told before the parent handles the change, which is the reverse of the
    // order used in unbind.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState
      );
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, UnSpecialClassLargeCard object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public SpecialClassLargeItem_ data(UnSpecialClassLargeCard.Data data) {
    // Every setter has this shape: call onMutation(), store the value through the parent setter,
    // then return this for chaining.
    onMutation();
    super.setData(data);
    return this;
  }

  public SpecialClassLargeItem_ onClick(Function0<Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  public SpecialClassLargeItem_ onNotifyClick(Function0<Unit> onNotifyClick) {
    onMutation();
    super.setOnNotifyClick(onNotifyClick);
    return this;
  }

  public SpecialClassLargeItem_ hasEnrolled(Boolean hasEnrolled) {
    onMutation();
    super.setHasEnrolled(hasEnrolled);
    return this;
  }

  @Override
  public SpecialClassLargeItem_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Keys the model by a character sequence instead of a numeric id, through the parent's
   * id(CharSequence).
   */
  public SpecialClassLargeItem_ id_3(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpecialClassLargeItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SpecialClassLargeItem_)) return false;
    if (!super.equals(o)) return false;
    SpecialClassLargeItem_ that = (SpecialClassLargeItem_) o;
    // Listeners are compared only by presence, so two models that each hold a different non-null
    // listener still pass this check.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    // This is a null-safe value comparison: both null matches, one null fails, and otherwise
    // Data.equals decides.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    // Click callbacks also count only as set or unset, so giving an otherwise equal model a new
    // lambda does not make it differ.
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    if ((getOnNotifyClick() == null) != (that.getOnNotifyClick() == null)) {
      return false;
    }
    if (getHasEnrolled() != null ? !getHasEnrolled().equals(that.getHasEnrolled()) : that.getHasEnrolled() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // This mirrors equals: each listener or callback adds 1 when set and 0 when not, so models
    // that are equal get the same hash. For example, with only onModelBoundListener set, this step
    // turns a parent hash h into 31*h + 1.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    result = 31 * result + (getOnNotifyClick() != null ? 1 : 0);
    result = 31 * result + (getHasEnrolled() != null ? getHasEnrolled().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only data and hasEnrolled are printed; the callbacks and listeners are left out.
    return "SpecialClassLargeItem_{"
        + "data=" + getData()
        + ", "
        + "hasEnrolled=" + getHasEnrolled()
        + "}"
        + super.toString();
  }
}
