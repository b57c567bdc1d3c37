/*
 * Extends RecordedCardHeaderModel into a concrete Epoxy model that also implements
 * RecordedCardHeaderModelBuilder. Setters store the title, subtitle, CTA visibility and see-all
 * click callback through the parent, each after calling onMutation, and return this for chaining.
 * Bind, unbind and visibility events are forwarded to optional listeners kept in four fields.
 * equals and hashCode compare the text and visibility values by content, and treat the click
 * callback and listeners by presence alone.
 */
package com.quadator.recorded.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class RecordedCardHeaderModel_ extends RecordedCardHeaderModel implements GeneratedModel<RecordedCardHeaderModel.RecordedCardHeaderViewHolder>,
    RecordedCardHeaderModelBuilder {
  /**
   * Optional bind listener; when it is null, no call is made. The four listener fields count in
   * equals and hashCode only by whether they are set.
   */
  private OnModelBoundListener<RecordedCardHeaderModel_, RecordedCardHeaderModel.RecordedCardHeaderViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RecordedCardHeaderModel_, RecordedCardHeaderModel.RecordedCardHeaderViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RecordedCardHeaderModel_, RecordedCardHeaderModel.RecordedCardHeaderViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RecordedCardHeaderModel_, RecordedCardHeaderModel.RecordedCardHeaderViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final RecordedCardHeaderModel.RecordedCardHeaderViewHolder object, final int position) {
  }

  /**
   * Called by Epoxy after binding. If a bound listener is set, it receives this model, the holder
   * and the holder's adapter position.
   */
  @Override
  public void handlePostBind(final RecordedCardHeaderModel.RecordedCardHeaderViewHolder holder,
      final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  /**
   * The parent's unbind runs before the unbound listener is called.
   */
  @Override
  public void unbind(RecordedCardHeaderModel.RecordedCardHeaderViewHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * The listener hears the new state before the parent's own handling runs.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      RecordedCardHeaderModel.RecordedCardHeaderViewHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RecordedCardHeaderModel.RecordedCardHeaderViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * Stores the listener that onVisibilityStateChanged(int, holder) calls, and passing null removes
   * it. onMutation runs first so Epoxy can flag a change made after the model was added to a
   * controller.
   */
  @Override
  public RecordedCardHeaderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RecordedCardHeaderModel_, RecordedCardHeaderModel.RecordedCardHeaderViewHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public RecordedCardHeaderModel_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  @Override
  public RecordedCardHeaderModel_ subTitle(String subTitle) {
    onMutation();
    super.setSubTitle(subTitle);
    return this;
  }

  /**
   * Forwards to setCTAVisible. The value may be null, and equals and hashCode treat null as a
   * separate case.
   */
  @Override
  public RecordedCardHeaderModel_ isCTAVisible(Boolean isCTAVisible) {
    onMutation();
    super.setCTAVisible(isCTAVisible);
    return this;
  }

  /**
   * Getter used by equals, hashCode and toString; it returns the parent's value unchanged.
   */
  @Override
  public Boolean isCTAVisible() {
    return super.isCTAVisible();
  }

  /**
   * The click callback counts only by presence in equals, so replacing it with another non-null
   * lambda does not make the model differ.
   */
  @Override
  public RecordedCardHeaderModel_ onSeeAllCtaClick(Function0<Unit> onSeeAllCtaClick) {
    onMutation();
    super.setOnSeeAllCtaClick(onSeeAllCtaClick);
    return this;
  }

  /**
   * Overridden only to narrow the return type, so chained calls keep the RecordedCardHeaderModel_
   * setters.
   */
  @Override
  public RecordedCardHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RecordedCardHeaderModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public RecordedCardHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The parent is ignored. The holder starts empty, and Epoxy attaches its view later.
   */
  @Override
  public RecordedCardHeaderModel.RecordedCardHeaderViewHolder createNewHolder(ViewParent parent) {
    return new RecordedCardHeaderModel.RecordedCardHeaderViewHolder();
  }

  /**
   * Epoxy's diff calls this to decide whether to rebind the item. Title, subtitle and the CTA flag
   * are compared by value, and everything else by null-ness, so a new callback instance on its own
   * never triggers a rebind.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RecordedCardHeaderModel_)) return false;
    if (!super.equals(o)) return false;
    RecordedCardHeaderModel_ that = (RecordedCardHeaderModel_) o;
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
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getSubTitle() != null ? !getSubTitle().equals(that.getSubTitle()) : that.getSubTitle() != null) {
      return false;
    }
    // Null-safe Boolean check: null matches only null, so null and false count as different.
    if (isCTAVisible() != null ? !isCTAVisible().equals(that.isCTAVisible()) : that.isCTAVisible() != null) {
      return false;
    }
    if ((getOnSeeAllCtaClick() == null) != (that.getOnSeeAllCtaClick() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Uses the same fields in the same order as equals, so equal models hash alike. For the CTA
   * flag, null adds 0, Boolean.TRUE adds 1231 and Boolean.FALSE adds 1237, so all three states
   * hash differently.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSubTitle() != null ? getSubTitle().hashCode() : 0);
    result = 31 * result + (isCTAVisible() != null ? isCTAVisible().hashCode() : 0);
    result = 31 * result + (getOnSeeAllCtaClick() != null ? 1 : 0);
    return result;
  }

  /**
   * The click callback and the listeners are left out.
   */
  @Override
  public String toString() {
    return "RecordedCardHeaderModel_{"
        + "title=" + getTitle()
        + ", subTitle=" + getSubTitle()
        + ", isCTAVisible=" + isCTAVisible()
        + "}"
        + super.toString();
  }
}
