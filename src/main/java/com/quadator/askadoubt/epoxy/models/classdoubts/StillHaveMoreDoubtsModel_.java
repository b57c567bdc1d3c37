/*
 * Wraps StillHaveMoreDoubtsModel as an Epoxy model that drives an UnInfoCard and also serves as
 * its builder interface. Bind, unbind and visibility events from Epoxy go to optional listener
 * fields, each checked for null before use. The unbind and visibility hooks also call the parent.
 * Setting the ask-a-doubt click goes through onMutation before it changes the parent's state.
 * Equality and hashing check the parent's state plus whether each callback is present, not which
 * callback it is.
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

public class StillHaveMoreDoubtsModel_ extends StillHaveMoreDoubtsModel
    implements GeneratedModel<UnInfoCard>, StillHaveMoreDoubtsModelBuilder {
  /**
   * Optional hook run after every bind; it gets this model, the bound card and the position.
   */
  private OnModelBoundListener<StillHaveMoreDoubtsModel_, UnInfoCard> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<StillHaveMoreDoubtsModel_, UnInfoCard> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<StillHaveMoreDoubtsModel_, UnInfoCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<StillHaveMoreDoubtsModel_, UnInfoCard> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Empty on purpose: all listener work happens after binding, in handlePostBind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final UnInfoCard object,
      final int position) {
  }

  @Override
  public void handlePostBind(final UnInfoCard object, int position) {
    // The field is read into a local once, so the null check and the call use the same reference.
    OnModelBoundListener<StillHaveMoreDoubtsModel_, UnInfoCard> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(UnInfoCard object) {
    // The parent cleans up before the unbound listener is told, so the listener sees the card in
    // its unbound state.
    super.unbind(object);
    OnModelUnboundListener<StillHaveMoreDoubtsModel_, UnInfoCard> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, object);
    }
  }

  @Override
  public StillHaveMoreDoubtsModelBuilder id_3(CharSequence key) {
    return id(key);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, UnInfoCard view) {
    // The listener runs before the parent and gets the view first, then the state.
    OnModelVisibilityStateChangedListener<StillHaveMoreDoubtsModel_, UnInfoCard> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, UnInfoCard view) {
    OnModelVisibilityChangedListener<StillHaveMoreDoubtsModel_, UnInfoCard> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      // The percentages and pixel sizes are passed through unchanged, and the parent still runs
      // after the listener.
      listener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public StillHaveMoreDoubtsModel_ askADoubtClick(Function0<Unit> askADoubtClick) {
    // Calling onMutation before the setter lets Epoxy reject edits once the model has been added
    // to a controller; the returned this makes further chained calls possible.
    onMutation();
    super.setAskADoubtClick(askADoubtClick);
    return this;
  }

  @Override
  public StillHaveMoreDoubtsModel_ id(long id) {
    // Overridden only to narrow the return type, so chained calls keep access to this class's
    // setters.
    super.id(id);
    return this;
  }

  public StillHaveMoreDoubtsModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StillHaveMoreDoubtsModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof StillHaveMoreDoubtsModel_)) return false;
    if (!super.equals(o)) return false;
    StillHaveMoreDoubtsModel_ that = (StillHaveMoreDoubtsModel_) o;
    // Each listener and the click callback are compared only by null-ness. A model whose lambda
    // changed but was set both times still equals the old one, so it is not treated as changed.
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
    if ((getAskADoubtClick() == null) != (that.getAskADoubtClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each callback adds 0 or 1 after multiplying by 31. For parent hash h with only the
    // ask-a-doubt click set, this gives 31^5*h + 1, with int overflow wrapping. It matches the
    // null-only test in equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getAskADoubtClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows no fields of this class: it prints empty braces followed by the parent's string.
    return "StillHaveMoreDoubtsModel_{"
        + "}"
        + super.toString();
  }
}
