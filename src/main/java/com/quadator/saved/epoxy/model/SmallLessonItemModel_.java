/*
 * Wraps SmallLessonItemModel as a chainable Epoxy model whose bound object is the
 * UnLessonSmallCard view itself, not a separate holder. The setters record card data plus an
 * item-click and a more-click callback, each taking no arguments, and return this subtype. The
 * lifecycle overrides pass bind, unbind and visibility events to optional listeners. equals and
 * hashCode compare the card data by value and both callbacks by presence only.
 */
package com.quadator.saved.epoxy.model;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.designsystem.platform.lesson.UnLessonSmallCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SmallLessonItemModel_ extends SmallLessonItemModel implements GeneratedModel<UnLessonSmallCard> {
  /**
   * Optional lifecycle callbacks typed on the card view. They are used only when non-null and take
   * part in equality only through their presence.
   */
  private OnModelBoundListener<SmallLessonItemModel_, UnLessonSmallCard> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SmallLessonItemModel_, UnLessonSmallCard> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SmallLessonItemModel_, UnLessonSmallCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SmallLessonItemModel_, UnLessonSmallCard> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public SmallLessonItemModel_() {
    super();
  }

  /**
   * Empty because nothing has to happen before the card is bound.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, UnLessonSmallCard viewHolder, final int position) {
  }

  @Override
  public void handlePostBind(final UnLessonSmallCard object, final int position) {
    // Gets the bound card and its adapter position. It is skipped when no listener is set.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(UnLessonSmallCard holder) {
    // The parent unbinds the card first, and only then is the listener told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      UnLessonSmallCard holder) {
    // The listener hears of the state change before the parent does.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, UnLessonSmallCard holder) {
    // Same order as the state hook: the listener first, then the parent, with the values passed
    // through unchanged.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public SmallLessonItemModel_ data(UnLessonSmallCard.Data data) {
    // onMutation comes first so Epoxy can block edits to a model that is already in a controller.
    // The data is then stored through the parent's setter.
    onMutation();
    super.setData(data);
    return this;
  }

  public SmallLessonItemModel_ onItemClick(Function0<Unit> onItemClick) {
    // The item-click callback takes no arguments and is stored after the same mutation check.
    onMutation();
    super.setOnItemClick(onItemClick);
    return this;
  }

  public SmallLessonItemModel_ onMoreClick(Function0<Unit> onMoreClick) {
    onMutation();
    super.setOnMoreClick(onMoreClick);
    return this;
  }

  @Override
  public SmallLessonItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SmallLessonItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SmallLessonItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SmallLessonItemModel_)) return false;
    if (!super.equals(o)) return false;
    SmallLessonItemModel_ that = (SmallLessonItemModel_) o;
    // Only presence matters here, so differing listeners of the same kind still match.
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
    // Card data is compared by its own equals, so new data marks the card as changed. Two null
    // values count as equal.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    // Both click callbacks are compared by presence only, so replacing them with new lambdas does
    // not by itself make Epoxy rebind the card.
    if ((getOnItemClick() == null) != (that.getOnItemClick() == null)) {
      return false;
    }
    if ((getOnMoreClick() == null) != (that.getOnMoreClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each flag below adds 0 or 1 after multiplying by 31, mirroring equals. For example, a
    // running value of 2 with an item-click set becomes 31*2+1=63.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + (getOnItemClick() != null ? 1 : 0);
    // The more-click callback adds only 1 or 0, so any two models with non-null callbacks hash the
    // same here.
    result = 31 * result + (getOnMoreClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only data is printed; callbacks and listeners are left out before the parent's text.
    return "SmallLessonItemModel_{"
        + "data=" + getData()
        + "}"
        + super.toString();
  }
}
