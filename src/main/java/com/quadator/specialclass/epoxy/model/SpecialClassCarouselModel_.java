/*
 * Builds and compares one carousel row for an Epoxy list. The chained setters store the class
 * list, click callback, title and subtitle on the parent model, call onMutation() before each
 * change, and return this so calls can be chained. During binding the list calls handlePostBind,
 * unbind and the visibility methods, and each one forwards to its matching listener field when
 * that field is set. equals and hashCode decide whether a model has changed: data are compared by
 * value, but callbacks and listeners only by whether they are null.
 */
package com.quadator.specialclass.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.specialclass.data.Datum;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public class SpecialClassCarouselModel_ extends SpecialClassCarouselModel implements GeneratedModel<SpecialClassCarouselModel.ClassCarouselViewHolder> {
  /**
   * These four listener fields are only read in this class; each hook below skips its listener
   * when the field is null.
   */
  private OnModelBoundListener<SpecialClassCarouselModel_, SpecialClassCarouselModel.ClassCarouselViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SpecialClassCarouselModel_, SpecialClassCarouselModel.ClassCarouselViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SpecialClassCarouselModel_, SpecialClassCarouselModel.ClassCarouselViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SpecialClassCarouselModel_, SpecialClassCarouselModel.ClassCarouselViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Empty, so no work runs here before the parent binds the holder.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, SpecialClassCarouselModel.ClassCarouselViewHolder object,
      int position) {
  }

  /**
   * Fires the bound listener, if any, with this model, the holder and its adapter position once
   * binding is done.
   */
  @Override
  public void handlePostBind(ClassCarouselViewHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  /**
   * The parent's unbind runs first, so the listener is called only after the parent's own unbind
   * work.
   */
  @Override
  public void unbind(ClassCarouselViewHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * The listener hears the new state before the parent handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, ClassCarouselViewHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Same order as above: listener first, then the parent, with the percentages and pixel sizes
   * passed on unchanged.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ClassCarouselViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * Each setter calls onMutation() before storing, so the Epoxy base class is told of the change
   * first; returning this lets calls chain, as in classes(list).cardTitle(title).
   */
  public SpecialClassCarouselModel_ classes(@NotNull List<Datum> classes) {
    onMutation();
    super.setClasses(classes);
    return this;
  }

  public SpecialClassCarouselModel_ onClassClick(
      Function2<? super Datum, ? super String, Unit> onClassClick) {
    onMutation();
    super.setOnClassClick(onClassClick);
    return this;
  }

  public SpecialClassCarouselModel_ cardTitle(String cardTitle) {
    onMutation();
    super.setCardTitle(cardTitle);
    return this;
  }

  public SpecialClassCarouselModel_ cardSubTitle(String cardSubTitle) {
    onMutation();
    super.setCardSubTitle(cardSubTitle);
    return this;
  }

  /**
   * Narrows the return type so id and show can sit in the same chain as the setters.
   */
  @Override
  public SpecialClassCarouselModel_ id(long id) {
    super.id(id);
    return this;
  }

  public SpecialClassCarouselModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpecialClassCarouselModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ClassCarouselViewHolder createNewHolder(ViewParent parent) {
    return new ClassCarouselViewHolder();
  }

  /**
   * Two models that hold different non-null callbacks compare equal, because lambdas and listeners
   * are checked only for null, while the list and the strings use equals, with null matching only
   * null.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SpecialClassCarouselModel_)) return false;
    if (!super.equals(o)) return false;
    SpecialClassCarouselModel_ that = (SpecialClassCarouselModel_) o;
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
    // getOnSeeAllClassClick and getPageUrl come from the parent and have no chained setter here,
    // yet they still take part in equality and hashing.
    if (getClasses() != null ? !getClasses().equals(that.getClasses()) : that.getClasses() != null) {
      return false;
    }
    if ((getOnSeeAllClassClick() == null) != (that.getOnSeeAllClassClick() == null)) {
      return false;
    }
    if ((getOnClassClick() == null) != (that.getOnClassClick() == null)) {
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
    return true;
  }

  @Override
  public int hashCode() {
    // Each field folds in as result = 31*result + part; a listener or callback adds 1 when set and
    // 0 when not, so with super.hashCode() equal to h and only the bound listener set, the value
    // after the next step is 31*h + 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getClasses() != null ? getClasses().hashCode() : 0);
    result = 31 * result + (getOnSeeAllClassClick() != null ? 1 : 0);
    result = 31 * result + (getOnClassClick() != null ? 1 : 0);
    result = 31 * result + (getCardTitle() != null ? getCardTitle().hashCode() : 0);
    result = 31 * result + (getPageUrl() != null ? getPageUrl().hashCode() : 0);
    result = 31 * result + (getCardSubTitle() != null ? getCardSubTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Callbacks and listeners are left out; only the data fields are printed, followed by the
    // parent's own text.
    return "SpecialClassCarouselModel_{"
        + "classes=" + getClasses()
        + ", cardTitle=" + getCardTitle()
        + ", pageUrl=" + getPageUrl()
        + ", cardSubTitle=" + getCardSubTitle()
        + "}"
        + super.toString();
  }
}
