/*
 * Extends the carousel model with the hooks an Epoxy generated model needs: it creates the view
 * holder, passes bind, unbind and visibility events on to optional listeners, and offers chained
 * setters for the title, page URL, see-all flag and watch-history click callback. Each setter
 * calls onMutation before it writes through to the parent, so Epoxy can catch a change made after
 * the model was handed over. Epoxy's diffing relies on equals and hashCode, so a field left out of
 * them can change without the model counting as changed.
 */
package com.quadator.specialclass.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

public class ContinueWatchingCarouselModel_ extends ContinueWatchingCarouselModel implements GeneratedModel<ContinueWatchingCarouselModel.ClassCarouselViewHolder> {
  /**
   * Optional hooks; while one is null, its event reaches only the parent model.
   */
  private OnModelBoundListener<ContinueWatchingCarouselModel_, ContinueWatchingCarouselModel.ClassCarouselViewHolder> boundListener;
  private OnModelUnboundListener<ContinueWatchingCarouselModel_, ContinueWatchingCarouselModel.ClassCarouselViewHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<ContinueWatchingCarouselModel_, ContinueWatchingCarouselModel.ClassCarouselViewHolder> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ContinueWatchingCarouselModel_, ContinueWatchingCarouselModel.ClassCarouselViewHolder> visibilityChangedListener;

  @Override
  public ClassCarouselViewHolder createNewHolder(ViewParent parent) {
    // The parent view is ignored; the holder is built with no arguments and takes no views at this
    // point.
    return new ClassCarouselViewHolder();
  }

  @Override
  public void handlePostBind(ClassCarouselViewHolder object, int position) {
    // Epoxy calls this after the parent's bind, so the listener gets a holder that already shows
    // this model's data.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(ClassCarouselViewHolder object) {
    // The parent's cleanup runs before the listener is told, which is the opposite order from the
    // two visibility hooks below.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ClassCarouselViewHolder object) {
    // Here the listener hears of the change before the parent reacts to it.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ClassCarouselViewHolder object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public ContinueWatchingCarouselModel_ onWatchHistoryClick(
      Function5<? super String, ? super String, ? super String, ? super String, ? super Boolean, Unit> onWatchHistoryClick) {
    // Runs before the write so Epoxy can reject a change to a model it already holds; the other
    // setters follow the same order.
    onMutation();
    super.setOnWatchHistoryClick(onWatchHistoryClick);
    return this;
  }

  public ContinueWatchingCarouselModel_ cardTitle(String cardTitle) {
    onMutation();
    super.setCardTitle(cardTitle);
    return this;
  }

  public ContinueWatchingCarouselModel_ pageUrl(String pageUrl) {
    onMutation();
    super.setPageUrl(pageUrl);
    return this;
  }

  public ContinueWatchingCarouselModel_ shouldShowSeeAll(boolean shouldShowSeeAll) {
    onMutation();
    super.setShouldShowSeeAll(shouldShowSeeAll);
    return this;
  }

  @Override
  public ContinueWatchingCarouselModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ContinueWatchingCarouselModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ContinueWatchingCarouselModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Nothing is prepared before binding; the interface requires the method.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ClassCarouselViewHolder object,
      final int position) {
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ContinueWatchingCarouselModel_)) return false;
    if (!super.equals(o)) return false;
    ContinueWatchingCarouselModel_ that = (ContinueWatchingCarouselModel_) o;
    // Listeners only count by whether they are set.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    // Unlike the item models, the click callback is compared with equals, so two separate lambda
    // instances make the models unequal even when they behave alike.
    if (getOnWatchHistoryClick() != null ? !getOnWatchHistoryClick().equals(that.getOnWatchHistoryClick()) : that.getOnWatchHistoryClick() != null) {
      return false;
    }
    if (getCardTitle() != null ? !getCardTitle().equals(that.getCardTitle()) : that.getCardTitle() != null) {
      return false;
    }
    if (getPageUrl() != null ? !getPageUrl().equals(that.getPageUrl()) : that.getPageUrl() != null) {
      return false;
    }
    // A primitive flag, compared directly.
    if (getShouldShowSeeAll() != that.getShouldShowSeeAll()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the next field's term, using the same fields as equals
    // so equal models hash alike; with all four listeners null, the value after them is
    // super.hashCode() times 31 to the fourth power (the int may wrap).
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    // This term matches the equals check above, so a new callback instance normally changes the
    // hash as well.
    result = 31 * result + (getOnWatchHistoryClick() != null ? getOnWatchHistoryClick().hashCode() : 0);
    result = 31 * result + (getCardTitle() != null ? getCardTitle().hashCode() : 0);
    result = 31 * result + (getPageUrl() != null ? getPageUrl().hashCode() : 0);
    // true adds 1 and false adds 0.
    result = 31 * result + (getShouldShowSeeAll() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The click callback is left out, and the parent's own text follows the closing brace.
    return "ContinueWatchingCarouselModel_{" +
        "cardTitle=" + getCardTitle() +
        ", pageUrl=" + getPageUrl() +
        ", shouldShowSeeAll=" + getShouldShowSeeAll() +
        "}" + super.toString();
  }
}
