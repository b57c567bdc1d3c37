/*
 * Wraps the upcoming-class carousel card model so a list adapter can bind it, unbind it and report
 * its visibility, passing each of these events to an optional listener. Every property setter
 * calls onMutation before handing the value to the parent's setter, then returns this so calls can
 * be chained. equals and hashCode compare the title, subtitle, page URL, see-all flag and click
 * callback. Listeners count only by whether they are set, so two models whose listeners differ but
 * are both present compare equal. createNewHolder supplies the holder that the parent's bind and
 * unbind work on.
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
import kotlin.jvm.functions.Function4;

public class UpcomingClassCarouselModel_ extends UpcomingClassCarouselModel
    implements GeneratedModel<UpcomingClassCarouselModel.ClassCarouselViewHolder> {
  /**
   * Optional callback run after each bind. When null, post-bind does nothing.
   */
  private OnModelBoundListener<UpcomingClassCarouselModel_, UpcomingClassCarouselModel.ClassCarouselViewHolder> onModelBoundListener;

  private OnModelUnboundListener<UpcomingClassCarouselModel_, UpcomingClassCarouselModel.ClassCarouselViewHolder> onModelUnboundListener;

  @Override
  public void handlePostBind(UpcomingClassCarouselModel.ClassCarouselViewHolder object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
  }

  /**
   * Left empty: this model does no extra work before bind.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, UpcomingClassCarouselModel.ClassCarouselViewHolder object,
          int position) {
  }

  @Override
  public void unbind(UpcomingClassCarouselModel.ClassCarouselViewHolder object) {
    // The parent's unbind runs first, so the listener sees the holder after the parent has
    // finished with it.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * Optional visibility listeners. When null, only the parent's visibility handling runs.
   */
  private OnModelVisibilityStateChangedListener<UpcomingClassCarouselModel_, UpcomingClassCarouselModel.ClassCarouselViewHolder> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<UpcomingClassCarouselModel_, UpcomingClassCarouselModel.ClassCarouselViewHolder> onModelVisibilityChangedListener;

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      UpcomingClassCarouselModel.ClassCarouselViewHolder object) {
    // The listener is notified before the parent handles the state change.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, UpcomingClassCarouselModel.ClassCarouselViewHolder object) {
    // The listener gets the same percentages and pixel sizes, reordered with this model and the
    // holder first.
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Listener for see all classes
   */
  public UpcomingClassCarouselModel_ onSeeAllClassClick(
      Function4<? super String, ? super String, ? super String, ? super String, Unit> onSeeAllClassClick) {
    // onMutation lets the Epoxy base model reject changes made after the model has been added to a
    // list, so set properties before adding it.
    onMutation();
    super.setOnSeeAllClassClick(onSeeAllClassClick);
    return this;
  }

  public UpcomingClassCarouselModel_ cardTitle(String cardTitle) {
    onMutation();
    super.setCardTitle(cardTitle);
    return this;
  }

  public UpcomingClassCarouselModel_ pageUrl(String pageUrl) {
    onMutation();
    super.setPageUrl(pageUrl);
    return this;
  }

  public UpcomingClassCarouselModel_ cardSubTitle(String cardSubTitle) {
    onMutation();
    super.setCardSubTitle(cardSubTitle);
    return this;
  }

  public UpcomingClassCarouselModel_ shouldShowSeeAll(boolean shouldShowSeeAll) {
    onMutation();
    super.setShouldShowSeeAll(shouldShowSeeAll);
    return this;
  }

  /**
   * The id and show overrides only narrow the return type, so a chain such as id(5).cardTitle(t)
   * keeps the subclass type.
   */
  @Override
  public UpcomingClassCarouselModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UpcomingClassCarouselModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UpcomingClassCarouselModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Checks identity first, then type, then the parent's equality. Only after that are this
    // class's own fields compared.
    if (this == o) return true;    if (!(o instanceof UpcomingClassCarouselModel_)) return false;
    if (!super.equals(o)) return false;
    UpcomingClassCarouselModel_ that = (UpcomingClassCarouselModel_) o;
    // Listeners are compared by presence only, never by instance.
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
    // The click callback is compared with its own equals, and two nulls count as equal.
    if (getOnSeeAllClassClick() != null ? !getOnSeeAllClassClick().equals(that.getOnSeeAllClassClick()) : that.getOnSeeAllClassClick() != null) {
      return false;
    }
    if (getCardTitle() != null ? !getCardTitle().equals(that.getCardTitle()) : that.getCardTitle() != null) {
      return false;
    }
    if (getPageUrl() != null ? !getPageUrl().equals(that.getPageUrl()) : that.getPageUrl() != null) {
      return false;
    }
    if (getCardSubTitle() != null ? !getCardSubTitle().equals(that.getCardSubTitle()) : that.getCardSubTitle() != null) {
      return false;
    }
    // The see-all flag is a primitive boolean, so it is compared directly.
    if (getShouldShowSeeAll() != that.getShouldShowSeeAll()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, each step computing result = 31 * result + field hash. A set
    // listener adds 1 and a null field adds 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getOnSeeAllClassClick() != null ? getOnSeeAllClassClick().hashCode() : 0);
    result = 31 * result + (getCardTitle() != null ? getCardTitle().hashCode() : 0);
    result = 31 * result + (getPageUrl() != null ? getPageUrl().hashCode() : 0);
    result = 31 * result + (getCardSubTitle() != null ? getCardSubTitle().hashCode() : 0);
    result = 31 * result + (getShouldShowSeeAll() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the text fields and the see-all flag only. The click callback and listeners are left
    // out of the string.
    return "UpcomingClassCarouselModel_{" +
        "cardTitle=" + getCardTitle() +
        ", pageUrl=" + getPageUrl() +
        ", cardSubTitle=" + getCardSubTitle() +
        ", shouldShowSeeAll=" + getShouldShowSeeAll() +
        "}" + super.toString();
  }

  @Override
  public UpcomingClassCarouselModel.ClassCarouselViewHolder createNewHolder(ViewParent parent) {
    // The holder is created empty. The parent model fills it when it binds.
    return new UpcomingClassCarouselModel.ClassCarouselViewHolder();
  }
}
