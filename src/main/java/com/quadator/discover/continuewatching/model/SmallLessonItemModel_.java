/*
 * Extends SmallLessonItemModel as an Epoxy model for a UnLessonSmallCard view and adds chainable
 * setters, optional lifecycle listeners and value equality. The setters for data and the two click
 * callbacks call onMutation before writing through to the superclass. Bind, unbind and visibility
 * events go to whichever listener field is set. equals and hashCode compare data by value, but
 * compare listeners and callbacks only by whether they are set.
 */
package com.quadator.discover.continuewatching.model;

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
   * Each listener is optional; a null one is skipped when its event fires.
   */
  private OnModelBoundListener<SmallLessonItemModel_, UnLessonSmallCard> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SmallLessonItemModel_, UnLessonSmallCard> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SmallLessonItemModel_, UnLessonSmallCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SmallLessonItemModel_, UnLessonSmallCard> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final UnLessonSmallCard object,
      int position) {
  }

  /**
   * Runs after the view is bound and passes this model, the card and its adapter position to the
   * bound listener if one is set.
   */
  @Override
  public void handlePostBind(final UnLessonSmallCard object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * The superclass unbinds first, so the listener sees the card after that cleanup.
   */
  @Override
  public void unbind(UnLessonSmallCard object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * The order is reversed from unbind: the listener is told before the superclass handles the new
   * state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, UnLessonSmallCard object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, UnLessonSmallCard object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * onMutation is Epoxy's check against changing a model after it has been handed to the adapter;
   * it runs before the write, so a late change is caught before data is altered.
   */
  public SmallLessonItemModel_ data(UnLessonSmallCard.Data cardData) {
    onMutation();
    super.setData(cardData);
    return this;
  }

  /**
   * Only whether a callback is present counts for equality, so swapping one lambda for another
   * does not by itself make the model differ.
   */
  public SmallLessonItemModel_ onItemClick(Function0<Unit> onItemClick) {
    onMutation();
    super.setOnItemClick(onItemClick);
    return this;
  }

  public SmallLessonItemModel_ onMoreClick(Function0<Unit> onMoreClick) {
    onMutation();
    super.setOnMoreClick(onMoreClick);
    return this;
  }

  /**
   * Overridden only to narrow the return type so chains stay on this class; the superclass sets
   * the id.
   */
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
    if (o == this) return true;
    if (!(o instanceof SmallLessonItemModel_)) return false;
    if (!super.equals(o)) return false;
    SmallLessonItemModel_ that = (SmallLessonItemModel_) o;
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
    UnLessonSmallCard.Data data = getData();
    if (data != null ? !data.equals(that.getData()) : that.getData() != null) {
      return false;
    }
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
    // Each step multiplies by 31 and adds the field's share: 1 or 0 for a listener or callback,
    // and the data hash for data. For example, with a super hash of 0, data null and only
    // onItemClick set, the result is 0 through the data step, then 31*0+1=1, then 31*1+0=31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + (getOnItemClick() != null ? 1 : 0);
    result = 31 * result + (getOnMoreClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only data is printed, followed by the superclass text.
    return "SmallLessonItemModel_{"
        + "data=" + getData()
        + "}"
        + super.toString();
  }
}
