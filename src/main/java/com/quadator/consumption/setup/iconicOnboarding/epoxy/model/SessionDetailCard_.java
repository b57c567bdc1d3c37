/*
 * Epoxy model for a session detail card that adds optional bound, unbound and visibility listeners
 * on top of SessionDetailCard, plus a chainable setter for its data model. Epoxy calls the
 * lifecycle hooks, and each hook forwards to its listener only when that listener field is
 * non-null, either before or after the superclass runs. equals and hashCode cover the data model
 * and whether each listener is present, so Epoxy's diffing treats a change in either as a changed
 * model.
 */
package com.quadator.consumption.setup.iconicOnboarding.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Generated file. Do not modify! 
 */
public class SessionDetailCard_ extends SessionDetailCard implements GeneratedModel<SessionDetailCard.SessionDetailCardHolder> {
  /**
   * Null means no callback. The three listener fields below follow the same null-check rule.
   */
  private OnModelBoundListener<SessionDetailCard_, SessionDetailCard.SessionDetailCardHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SessionDetailCard_, SessionDetailCard.SessionDetailCardHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SessionDetailCard_, SessionDetailCard.SessionDetailCardHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SessionDetailCard_, SessionDetailCard.SessionDetailCardHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public SessionDetailCard_() {
    super();
  }

  /**
   * Nothing runs before binding; only the post-bind step notifies a listener.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder_epoxyGeneratedModel,
      final SessionDetailCard.SessionDetailCardHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final SessionDetailCard.SessionDetailCardHolder object,
      final int position) {
    // Runs once Epoxy has finished binding the holder, so the listener sees the bound state.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(SessionDetailCard.SessionDetailCardHolder object) {
    // The superclass's own unbind work runs first, so the listener is notified only after it has
    // completed.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      SessionDetailCard.SessionDetailCardHolder object) {
    // Here the listener is called before the superclass, which is the reverse of the order in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SessionDetailCard.SessionDetailCardHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public SessionDetailCard_ dataModel(SessionDetailCard.SessionInfoDataModel dataModel) {
    // Called before the field changes so that Epoxy's base model can check the model is not
    // altered after it has been added to a controller.
    onMutation();
    this.dataModel = dataModel;
    return this;
  }

  @Override
  public SessionDetailCard_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SessionDetailCard_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SessionDetailCard_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SessionDetailCard.SessionDetailCardHolder createNewHolder(ViewParent parent) {
    // The parent view is not needed here; each call returns a fresh holder.
    return new SessionDetailCard.SessionDetailCardHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SessionDetailCard_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SessionDetailCard_ that = (SessionDetailCard_) o;
    // Listeners are compared only by presence, not by identity, so two models holding different
    // non-null bound listeners still count as equal here.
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
    // This check is null-safe: two null data models are equal, and a null model against a non-null
    // one is not.
    if (dataModel != null ? !dataModel.equals(that.dataModel) : that.dataModel != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with all four listeners null and dataModel null, each step multiplies by 31 and
    // adds 0. The result is super.hashCode() times 31^5, which is 28629151, and it wraps on int
    // overflow.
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
    // The superclass text is appended after the closing brace rather than nested inside it.
    return "SessionDetailCard_{" +
        "dataModel=" + dataModel +
        "}" + super.toString();
  }
}
