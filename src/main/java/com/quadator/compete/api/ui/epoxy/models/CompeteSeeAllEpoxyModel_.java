/*
 * Implements the see-all builder on top of the base see-all model and adds four optional lifecycle
 * listeners. The textId and listener setters call onMutation() before storing the value and return
 * this. textId goes through the base setter, while listener is written straight to the inherited
 * field. Bind, unbind and visibility hooks forward to a listener only when one is set. Unlike the
 * listener fields, the click listener is compared with equals and hashed with hashCode, so its
 * identity counts toward model equality.
 */
package com.quadator.compete.api.ui.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CompeteSeeAllEpoxyModel_ extends CompeteSeeAllEpoxyModel implements GeneratedModel<CompeteSeeAllEpoxyModel.ViewHolder>, CompeteSeeAllEpoxyModelBuilder {
  private OnModelBoundListener<CompeteSeeAllEpoxyModel_, CompeteSeeAllEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CompeteSeeAllEpoxyModel_, CompeteSeeAllEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CompeteSeeAllEpoxyModel_, CompeteSeeAllEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CompeteSeeAllEpoxyModel_, CompeteSeeAllEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Forwards to id(CharSequence), which returns this, so calling through the builder and calling
   * directly behave the same.
   */
  @Override
  public CompeteSeeAllEpoxyModelBuilder id_3(CharSequence charSequence) {
    return id(charSequence);
  }

  /**
   * Empty because nothing has to run before the base bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final CompeteSeeAllEpoxyModel.ViewHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final CompeteSeeAllEpoxyModel.ViewHolder object, int position) {
    // Called only when a bound listener is set, after binding, with the incoming position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(ViewHolder holder) {
    // The base unbind completes before the listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewHolder holder) {
    // Listener first, then the base model; the size-based hook below keeps the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float visibillityPercentHeight,
      float visibilityPercentWidth, int visibleHeight, int visibleWidth, ViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, visibillityPercentHeight, visibilityPercentWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(visibillityPercentHeight, visibilityPercentWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public CompeteSeeAllEpoxyModel_ textId(int textId) {
    // onMutation() runs before the base setter, so the mutation handling happens before textId is
    // stored.
    onMutation();
    super.setTextId(textId);
    return this;
  }

  @Override
  public CompeteSeeAllEpoxyModel_ listener(Function0<Unit> listener) {
    // Writes the inherited field directly rather than through a setter, but still only after
    // onMutation().
    onMutation();
    this.listener = listener;
    return this;
  }

  /**
   * Both id overloads delegate to the base id and return this typed as this class to keep
   * chaining.
   */
  @Override
  public CompeteSeeAllEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public CompeteSeeAllEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CompeteSeeAllEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ViewHolder createNewHolder(ViewParent parent) {
    return new ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // instanceof also rejects null.
    if (!(o instanceof CompeteSeeAllEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CompeteSeeAllEpoxyModel_ that = (CompeteSeeAllEpoxyModel_) o;
    // The four lifecycle listeners match on presence only, not identity.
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
    // textId is a primitive int, so it is compared with != directly.
    if (getTextId() != that.getTextId()) {
      return false;
    }
    // Unlike the lifecycle listeners, the click listener is compared with equals(). A function
    // object without its own equals matches only itself, so passing a new instance on each build
    // makes the models unequal.
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example with base hash h, no listeners, textId 5 and a null listener: ((h*31^4)*31+5)*31+0.
    // Int arithmetic may wrap.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getTextId();
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints textId only; the click listener is left out.
    return "CompeteSeeAllEpoxyModel_{"
        + "textId=" + getTextId()
        + "}"
        + super.toString();
  }
}
