/*
 * Extends TitleSeeAllModel with Epoxy's GeneratedModel hooks and chained setters for the title,
 * the see-all flag, the click callback and a visibility-state listener. Each setter calls
 * onMutation before writing, so Epoxy can check the model is not changed after being handed to it.
 * The adapter creates the ViewHolder, the base class binds it, and then any set listeners fire.
 * equals and hashCode compare title and showSeeAll by value, but the callback and listeners only
 * by presence, so only those changes force a rebind.
 */
package com.quadator.educatorprofile.epoxy.models;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class TitleSeeAllModel_ extends TitleSeeAllModel implements GeneratedModel<TitleSeeAllModel.ViewHolder> {
  /**
   * Listener slots count in equals and hashCode only by being null or not.
   */
  private OnModelBoundListener<TitleSeeAllModel_, TitleSeeAllModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TitleSeeAllModel_, TitleSeeAllModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TitleSeeAllModel_, TitleSeeAllModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TitleSeeAllModel_, TitleSeeAllModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public TitleSeeAllModel_() {
    super();
  }

  /**
   * Nothing runs before binding; the base class does all view work.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, TitleSeeAllModel.ViewHolder object,
      int position) {

  }

  /**
   * Runs after bind, so the listener gets a holder already filled by the base class.
   */
  @Override
  public void handlePostBind(TitleSeeAllModel.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * The base unbind runs first, then the listener is told.
   */
  @Override
  public void unbind(TitleSeeAllModel.ViewHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * The listener is notified before the base class handles the new state, the reverse of unbind's
   * order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, TitleSeeAllModel.ViewHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalHeightVisible, int totalWidthVisible, TitleSeeAllModel.ViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, holder);
  }

  /**
   * These overrides only narrow the return type so chained calls stay typed as TitleSeeAllModel_.
   */
  @Override
  public TitleSeeAllModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TitleSeeAllModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TitleSeeAllModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Stores the listener that onVisibilityStateChanged(int, holder) calls; null clears it.
   */
  public TitleSeeAllModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleSeeAllModel_, TitleSeeAllModel.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Only the presence of a callback counts in equals, so replacing one lambda with another does
   * not make the model differ.
   */
  public TitleSeeAllModel_ onClick(Function0<Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  /**
   * Writes the inherited title field directly rather than through a setter, still after onMutation
   * like the other setters.
   */
  public TitleSeeAllModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  /**
   * Goes through the base setter; equals compares the flag by value, so flipping it makes the
   * model differ.
   */
  public TitleSeeAllModel_ showSeeAll(boolean showSeeAll) {
    onMutation();
    super.setShowSeeAll(showSeeAll);
    return this;
  }

  /**
   * Models match when the base fields match, each listener slot and onClick are null on both or
   * set on both, title is equal by String.equals with two nulls counting as equal, and showSeeAll
   * is the same.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TitleSeeAllModel_)) return false;
    if (!super.equals(o)) return false;

    TitleSeeAllModel_ that = (TitleSeeAllModel_) o;

    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if ((getOnClick() == null) != (that.getOnClick() == null)) return false;
    if (title != null ? !title.equals(that.title) : that.title != null) return false;
    if (getShowSeeAll() != that.getShowSeeAll()) return false;
    return true;
  }

  /**
   * Example: with a base hash of 0, no listeners, onClick set, a null title and showSeeAll true,
   * the four listener steps stay 0. onClick gives 31*0+1 = 1, the title gives 31*1+0 = 31, and
   * showSeeAll gives 31*31+1 = 962.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (getShowSeeAll() ? 1 : 0);
    return result;
  }

  /**
   * Prints title and showSeeAll but not the callback or listeners, then appends the base class's
   * string.
   */
  @Override
  public String toString() {
    return "TitleSeeAllModel_{"
        + "title=" + title
        + ", showSeeAll=" + getShowSeeAll()
        + "}"
        + super.toString();
  }
}
