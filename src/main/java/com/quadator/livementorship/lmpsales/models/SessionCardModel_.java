/*
 * Wraps SessionCardModel as an Epoxy list model with chainable setters for the session data, image
 * loader, extra block info and PDF download callback. Epoxy's diffing uses equals and hashCode to
 * decide whether a card must be rebound. Each setter calls onMutation before it writes through to
 * the superclass setter, so a model that has already been handed to a controller can be caught
 * when it changes. Bind, unbind and visibility callbacks are passed on to the optional listener
 * fields when they are set, alongside the superclass handling.
 */
package com.quadator.livementorship.lmpsales.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.entitiesModule.lmpInteractionPostSession.ExtraBlockInfo;
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SessionCardModel_ extends SessionCardModel   implements GeneratedModel<SessionCardModel.ItemHolder> {
  /**
   * Optional hooks, each invoked only when non-null. equals and hashCode look only at whether a
   * hook is set, never at which instance it is.
   */
  private OnModelBoundListener<SessionCardModel_, SessionCardModel.ItemHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SessionCardModel_, SessionCardModel.ItemHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SessionCardModel_, SessionCardModel.ItemHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SessionCardModel_, SessionCardModel.ItemHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Left empty: nothing needs to happen before the superclass binds the holder.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, SessionCardModel.ItemHolder object, final int position) {
  }

  /**
   * Runs after binding and hands this model, the holder and its adapter position to the bound
   * listener, if there is one.
   */
  @Override
  public void handlePostBind(final SessionCardModel.ItemHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  /**
   * The superclass releases the holder first, so the unbound listener sees a holder that has
   * already been unbound.
   */
  @Override
  public void unbind(SessionCardModel.ItemHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * The listener hears of the new state before the superclass reacts to it, and it takes its
   * arguments in the order model, holder, state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, SessionCardModel.ItemHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Same order as the state callback: the listener runs first, then the superclass gets the same
   * percentages and pixel totals.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, SessionCardModel.ItemHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
  }

  /**
   * Like every setter here, it calls onMutation before the write and returns this for chaining,
   * e.g. new SessionCardModel_().id(5L).data(d).imageLoader(loader).
   */
  public SessionCardModel_ data(Datum data) {
    onMutation();
    super.setData(data);
    return this;
  }

  public SessionCardModel_ imageLoader(ImageLoader imageLoader) {
    onMutation();
    super.setImageLoader(imageLoader);
    return this;
  }

  public SessionCardModel_ extraBlockInfo(ExtraBlockInfo extraBlockInfo) {
    onMutation();
    super.setExtraBlockInfo(extraBlockInfo);
    return this;
  }

  /**
   * The callback is part of equals and hashCode, so a new function instance that keeps Object's
   * identity equality makes the model count as changed on each rebuild.
   */
  public SessionCardModel_ downloadPdf(Function1<? super String, Unit> downloadPdf) {
    onMutation();
    super.setDownloadPdf(downloadPdf);
    return this;
  }

  /**
   * Overridden only to narrow the return type, so a chain that starts with id can still reach this
   * class's setters.
   */
  @Override
  public SessionCardModel_ id(long id) {
    super.id(id);
    return this;
  }

  public SessionCardModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public SessionCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The parent is ignored, and each call returns a new holder that is not yet tied to any view.
   */
  @Override
  public SessionCardModel.ItemHolder createNewHolder(ViewParent parent) {
    return new SessionCardModel.ItemHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SessionCardModel_)) return false;
    // Superclass state must match before any field of this class is compared.
    if (!super.equals(o)) return false;
    SessionCardModel_ that = (SessionCardModel_) o;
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
    // Data and extra block info use their own equals, so null matches only null.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    // Only null or non-null is compared here, so swapping one image loader for another does not by
    // itself make the card rebind.
    if ((getImageLoader() == null) != (that.getImageLoader() == null)) {
      return false;
    }
    if (getExtraBlockInfo() != null ? !getExtraBlockInfo().equals(that.getExtraBlockInfo()) : that.getExtraBlockInfo() != null) {
      return false;
    }
    if (getDownloadPdf() != null ? !getDownloadPdf().equals(that.getDownloadPdf()) : that.getDownloadPdf() != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals. Listeners and the image loader add 1 or 0, and the other fields add their own
   * hash codes. Example: with super hash 0, no listeners, data hash 3, a loader set and the rest
   * null, the steps give 3, then 3*31+1=94, then 2914, then 90334. int arithmetic wraps silently
   * on overflow.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + (getImageLoader() != null ? 1 : 0);
    result = 31 * result + (getExtraBlockInfo() != null ? getExtraBlockInfo().hashCode() : 0);
    result = 31 * result + (getDownloadPdf() != null ? getDownloadPdf().hashCode() : 0);
    return result;
  }

  /**
   * The download callback and the listeners are left out, and the superclass string is appended
   * after the closing brace.
   */
  @Override
  public String toString() {
    return "SessionCardModel_{" +
        "data=" + getData() +
        ", imageLoader=" + getImageLoader() +
        ", extraBlockInfo=" + getExtraBlockInfo() +
        "}" + super.toString();
  }
}
