/*
 * Extends the educator card model with Epoxy's bind, unbind and visibility hooks plus chainable
 * setters. Each hook forwards to an optional listener field when that field is non-null. For
 * unbind the superclass runs first, while for the two visibility events the listener runs before
 * the superclass. The click setter calls onMutation before writing, and id and show simply
 * delegate to the superclass. equals and hashCode compare only whether the listeners and click
 * callback are present, not which ones they are.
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

/**
 * Generated file. Do not modify!
 */
public class EducatorCardModel_ extends EducatorCardModel
    implements GeneratedModel<EducatorCardModel.EducatorCardViewHolder>, EducatorCardModelBuilder {
  /**
   * Listener slots read by the hooks below; a null slot means that hook skips its callback.
   */
  private OnModelBoundListener<EducatorCardModel_, EducatorCardViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EducatorCardModel_, EducatorCardViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EducatorCardModel_, EducatorCardViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EducatorCardModel_, EducatorCardViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public EducatorCardViewHolder createNewHolder(ViewParent parent) {
    // The parent view is ignored; every call returns a fresh, empty holder.
    return new EducatorCardViewHolder();
  }

  /**
   * Left empty: no work is done before the superclass bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final EducatorCardViewHolder object_epoxyGeneratedModel, final int position) {
  }

  @Override
  public void handlePostBind(final EducatorCardViewHolder object_epoxyGeneratedModel,
      final int position) {
    // Runs after bind, so the listener sees the holder already filled for this position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object_epoxyGeneratedModel, position);
    }
  }

  @Override
  public void unbind(EducatorCardViewHolder holder) {
    // Superclass cleanup runs first, so the listener receives a holder this model has already
    // released.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      EducatorCardViewHolder holder) {
    // The listener is told before the superclass handles the state, the opposite order to unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EducatorCardViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public EducatorCardModel_ onSeeAllEducatorsClick(
      Function0<Unit> onSeeAllEducatorsClick) {
    // Called before the write so Epoxy can check that the model is not changed while in use.
    onMutation();
    super.setOnSeeAllEducatorsClick(onSeeAllEducatorsClick);
    return this;
  }

  @Override
  public EducatorCardModel_ id(long id) {
    // Both id overloads and show only delegate, narrowing the return type so calls can be chained.
    super.id(id);
    return this;
  }

  @Override
  public EducatorCardModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public EducatorCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Checks run in order: identity, exact type, superclass fields, then presence-only checks.
    if (this == o) {
      return true;
    }
    if (!(o instanceof EducatorCardModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EducatorCardModel_ that = (EducatorCardModel_) o;
    // Listeners are compared only as null or non-null, so two models with different bound
    // listeners still count as equal.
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
    // The click callback is compared by presence only, so replacing the lambda alone does not make
    // the card unequal.
    if ((getOnSeeAllEducatorsClick() == null) != (that.getOnSeeAllEducatorsClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes the super hash with 1 or 0 per nullable slot, matching equals; for example, super hash
    // 7 with only the click set gives 7*31^4 = 6464647, then 6464647*31+1 = 200404058.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOnSeeAllEducatorsClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints no fields of its own, only empty braces followed by the superclass text.
    return "EducatorCardModel_{"
        + "}"
        + super.toString();
  }
}
