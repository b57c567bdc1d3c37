/*
 * Wraps PracticeWithUnaModel as an Epoxy model shown on an UnInfoCard, with four optional
 * listeners and chainable setters. Epoxy calls handlePreBind, handlePostBind, unbind and the two
 * visibility hooks. Each hook passes the event to its listener field when that field is set, and
 * unbind and the visibility hooks also run the parent's logic. Setters return this as the subclass
 * type so calls can chain. equals and hashCode decide whether two models match during diffing, and
 * they look at each callback only for whether it is set.
 */
package com.quadator.askadoubt.epoxy.models.classdoubts;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.designsystem.platform.infocard.UnInfoCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PracticeWithUnaModel_ extends PracticeWithUnaModel
    implements GeneratedModel<UnInfoCard> {
  /**
   * When set, this is told after each bind with the model, the card and the adapter position; when
   * null, the bind hook does nothing.
   */
  private OnModelBoundListener<PracticeWithUnaModel_, UnInfoCard> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PracticeWithUnaModel_, UnInfoCard> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PracticeWithUnaModel_, UnInfoCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PracticeWithUnaModel_, UnInfoCard> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Left empty: no work is needed before binding, and the bound listener runs only after the bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final UnInfoCard object,
      final int position) {
  }

  @Override
  public void handlePostBind(final UnInfoCard object, int position) {
    OnModelBoundListener<PracticeWithUnaModel_, UnInfoCard> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(UnInfoCard object) {
    // The parent's unbind runs first, so the unbound listener sees the card after the parent has
    // finished with it.
    super.unbind(object);
    OnModelUnboundListener<PracticeWithUnaModel_, UnInfoCard> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, UnInfoCard view) {
    OnModelVisibilityStateChangedListener<PracticeWithUnaModel_, UnInfoCard> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    // The listener hears of the state change before the parent does. It gets the view before the
    // state, the reverse of this method's own parameters.
    if (listener != null) {
      listener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, UnInfoCard view) {
    OnModelVisibilityChangedListener<PracticeWithUnaModel_, UnInfoCard> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    // The four visibility figures are passed on in the order they arrive, and the parent still
    // runs after the listener.
    if (listener != null) {
      listener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  public PracticeWithUnaModel_ takeQuizClick(Function0<Unit> takeQuizClick) {
    // onMutation runs before the write so Epoxy can refuse a change to a model that is already
    // added to a controller.
    onMutation();
    super.setTakeQuizClick(takeQuizClick);
    return this;
  }

  @Override
  public PracticeWithUnaModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Same as the parent's text id, but typed as this class so a chain such as
   * id(...).takeQuizClick(...) compiles.
   */
  public PracticeWithUnaModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PracticeWithUnaModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PracticeWithUnaModel_)) return false;
    if (!super.equals(o)) return false;
    PracticeWithUnaModel_ that = (PracticeWithUnaModel_) o;
    // Callbacks count only as null or non-null. Two models with different non-null lambdas are
    // equal, so replacing one lambda with another is not seen as a change.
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
    if ((getTakeQuizClick() == null) != (that.getTakeQuizClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each set callback adds 1 before the next multiply. With a parent hash h and only the
    // take-quiz click set, the result is 31^5*h + 1, wrapping on int overflow, which agrees with
    // equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTakeQuizClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Adds no fields of its own: it prints empty braces and then the parent's text.
    return "PracticeWithUnaModel_{"
        + "}"
        + super.toString();
  }
}
