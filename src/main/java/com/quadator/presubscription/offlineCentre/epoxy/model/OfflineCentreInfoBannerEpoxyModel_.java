/*
 * Extends OfflineCentreInfoBannerEpoxyModel with chained setters for the url, the deep-link url
 * and the click handler. It also holds optional bound, unbound and visibility listeners that fire
 * around the parent's callbacks. Each setter calls onMutation and then stores through the parent's
 * setter, and createNewHolder supplies a fresh Holder. equals and hashCode compare both urls by
 * value but compare the click handler and the listeners only by whether they are present.
 */
package com.quadator.presubscription.offlineCentre.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class OfflineCentreInfoBannerEpoxyModel_ extends OfflineCentreInfoBannerEpoxyModel implements GeneratedModel<OfflineCentreInfoBannerEpoxyModel.Holder> {
  private OnModelBoundListener<OfflineCentreInfoBannerEpoxyModel_, OfflineCentreInfoBannerEpoxyModel.Holder> onModelBoundListener;

  private OnModelUnboundListener<OfflineCentreInfoBannerEpoxyModel_, OfflineCentreInfoBannerEpoxyModel.Holder> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<OfflineCentreInfoBannerEpoxyModel_, OfflineCentreInfoBannerEpoxyModel.Holder> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<OfflineCentreInfoBannerEpoxyModel_, OfflineCentreInfoBannerEpoxyModel.Holder> onModelVisibilityChangedListener;

  public OfflineCentreInfoBannerEpoxyModel_() {
    super();
  }

  /**
   * Nothing happens before binding; the parent does the binding itself.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, OfflineCentreInfoBannerEpoxyModel.Holder holder,
      final int position) {
  }

  @Override
  public void handlePostBind(OfflineCentreInfoBannerEpoxyModel.Holder holder, int position) {
    // Fires after the parent has bound the holder, with its adapter position.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, holder, position);
    }
  }

  public OfflineCentreInfoBannerEpoxyModel_ onBind(
      OnModelBoundListener<OfflineCentreInfoBannerEpoxyModel_, OfflineCentreInfoBannerEpoxyModel.Holder> listener) {
    // onMutation is called before the listener is stored, as every setter here does.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(OfflineCentreInfoBannerEpoxyModel.Holder holder) {
    // The parent unbinds first, so the listener sees the holder after the parent's cleanup.
    super.unbind(holder);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      OfflineCentreInfoBannerEpoxyModel.Holder holder) {
    // The listener is told before the parent handles the new visibility state.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, OfflineCentreInfoBannerEpoxyModel.Holder holder) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public OfflineCentreInfoBannerEpoxyModel_ url(String url) {
    // onMutation precedes the write to the parent's url.
    onMutation();
    super.setUrl(url);
    return this;
  }

  public OfflineCentreInfoBannerEpoxyModel_ deepLinkUrl(String deepLinkUrl) {
    onMutation();
    super.setDeepLinkUrl(deepLinkUrl);
    return this;
  }

  public OfflineCentreInfoBannerEpoxyModel_ onClick(
      Function1<? super String, Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  @Override
  public OfflineCentreInfoBannerEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OfflineCentreInfoBannerEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OfflineCentreInfoBannerEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OfflineCentreInfoBannerEpoxyModel.Holder createNewHolder(ViewParent parent) {
    // Each call returns a new, empty Holder and ignores the parent view.
    return new OfflineCentreInfoBannerEpoxyModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof OfflineCentreInfoBannerEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OfflineCentreInfoBannerEpoxyModel_ that = (OfflineCentreInfoBannerEpoxyModel_) o;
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
    // Null-safe comparison: two null urls are equal, while "a" against null is not.
    if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
      return false;
    }
    if (getDeepLinkUrl() != null ? !getDeepLinkUrl().equals(that.getDeepLinkUrl()) : that.getDeepLinkUrl() != null) {
      return false;
    }
    // Presence only: two different non-null handlers compare equal, so replacing the handler alone
    // does not change equality.
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    result = 31 * result + (getDeepLinkUrl() != null ? getDeepLinkUrl().hashCode() : 0);
    // Like the handler check in equals, the handler adds 1 when present and 0 when absent, so
    // equal models hash alike.
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the two urls but not the click handler or listeners, followed by the parent's text.
    return "OfflineCentreInfoBannerEpoxyModel_{" +
        "url=" + getUrl() +
        ", deepLinkUrl=" + getDeepLinkUrl() +
        "}" + super.toString();
  }
}
