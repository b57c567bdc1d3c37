/*
 * Extends DividerModel with four fields that may hold bind, unbind and visibility listeners, plus
 * overrides of id and show that return this subtype so calls can be chained. Each lifecycle
 * callback forwards to its listener only when that field is non-null, and otherwise defers to the
 * superclass. equals and hashCode look only at whether each listener field is set, never at the
 * listener objects, on top of the superclass state.
 */
package com.quadator.loans.epoxy.models.LoansHome;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class DividerModel_ extends DividerModel implements GeneratedModel<DividerModel.ViewHolder> {
  private OnModelBoundListener<DividerModel_, DividerModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DividerModel_, DividerModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DividerModel_, DividerModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DividerModel_, DividerModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, DividerModel.ViewHolder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final DividerModel.ViewHolder object, int position) {
    // Called after binding, so the listener sees a holder already populated for this position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(DividerModel.ViewHolder object) {
    // The superclass unbinds first, so the listener runs after DividerModel's own unbind has
    // finished.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DividerModel.ViewHolder object) {
    // Here the listener runs before the superclass handler, which is the reverse of the order used
    // in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DividerModel.ViewHolder object) {
    // The same listener-then-superclass order as the visibility-state callback, with the height
    // and width arguments passed through unchanged.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DividerModel_ id(long id) {
    // These overrides only narrow the return type so chained calls keep DividerModel_; the
    // superclass stores the id and the visibility flag.
    super.id(id);
    return this;
  }

  @Override
  public DividerModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DividerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DividerModel.ViewHolder createNewHolder(ViewParent parent) {
    // Each call creates a fresh holder; the parent argument is not used.
    return new DividerModel.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DividerModel_)) return false;
    if (!super.equals(o)) return false;
    DividerModel_ that = (DividerModel_) o;
    // Listeners count only by presence: two models holding different non-null bound listeners
    // still compare equal on this check.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener field adds 1 if set and 0 if not, after multiplying by 31; e.g. a super hash
    // of 0 with only the bound listener set gives 1, 31, 961, then 29791.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Adds no fields of its own, so the text is an empty-brace prefix followed by the superclass
    // string.
    return "DividerModel_{}" + super.toString();
  }
}
