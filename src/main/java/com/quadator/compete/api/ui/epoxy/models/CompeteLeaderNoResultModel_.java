/*
 * Wraps the base no-result model with four optional listeners around its bind, unbind and
 * visibility callbacks. Each hook forwards to its listener only when that field is non-null.
 * Whether each listener is set also feeds equals and hashCode, so two models that differ only in
 * which listeners are present compare unequal. The id and show overrides narrow the return type so
 * calls can be chained.
 */
package com.quadator.compete.api.ui.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class CompeteLeaderNoResultModel_ extends CompeteLeaderNoResultModel implements GeneratedModel<CompeteLeaderNoResultModel.Holder> {
  /**
   * Called with this model, the holder and the position once binding has run; null means no
   * callback.
   */
  private OnModelBoundListener<CompeteLeaderNoResultModel_, CompeteLeaderNoResultModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CompeteLeaderNoResultModel_, CompeteLeaderNoResultModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CompeteLeaderNoResultModel_, CompeteLeaderNoResultModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CompeteLeaderNoResultModel_, CompeteLeaderNoResultModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Left empty because nothing needs to run before the base bind, but GeneratedModel requires the
   * method.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final CompeteLeaderNoResultModel.Holder object, final int position) {
  }

  @Override
  public void handlePostBind(final CompeteLeaderNoResultModel.Holder object, int position) {
    // Skipped when no bound listener is set; otherwise the listener gets the same position that
    // was passed in.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(Holder holder) {
    // The base unbind runs first, so the listener sees the holder only after the base model's own
    // unbind has finished.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder holder) {
    // The order is the reverse of unbind: the listener hears the new state before the base model
    // handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float visibillityPercentHeight,
      float visibilityPercentWidth, int visibleHeight, int visibleWidth, Holder holder) {
    // As above, the listener runs before the base model, with the two percentages and two sizes in
    // the same order they arrived.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, visibillityPercentHeight, visibilityPercentWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(visibillityPercentHeight, visibilityPercentWidth, visibleHeight, visibleWidth, holder);
  }


  /**
   * Both id variants delegate to the base id and return this typed as the subclass, so a chain
   * keeps the subclass methods; id_3 takes a CharSequence key instead of a number.
   */
  @Override
  public CompeteLeaderNoResultModel_ id(long id) {
    super.id(id);
    return this;
  }

  public CompeteLeaderNoResultModel_ id_3(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CompeteLeaderNoResultModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    // A fresh Holder is built for each call, and the parent view is not used.
    return new Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // instanceof also rejects null, so equals(null) returns false.
    if (!(o instanceof CompeteLeaderNoResultModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CompeteLeaderNoResultModel_ that = (CompeteLeaderNoResultModel_) o;
    // Listeners are compared only by whether they are set, not by identity, so two models holding
    // different non-null listeners still compare equal.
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
    // hashCode mirrors equals by adding 1 or 0 per listener. With base hash h and all four
    // listeners null, the result is h*31^4 = h*923521, and int arithmetic may wrap.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Nothing of this class's own state is printed between the braces; the base model's string
    // follows.
    return "CompeteLeaderNoResultModel_{"
        + "}"
        + super.toString();
  }
}
