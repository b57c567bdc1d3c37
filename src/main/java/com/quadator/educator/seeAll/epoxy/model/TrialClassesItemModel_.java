/*
 * Epoxy model for one trial-class row drawn as a UnLessonSmallCard, adding fluent setters and
 * optional lifecycle listeners on top of TrialClassesItemModel. Each setter calls onMutation
 * before storing, which lets Epoxy catch a change made after the model was added to a controller.
 * Epoxy diffs models through equals and hashCode. These compare the card data by value, but the
 * listeners and the click callback only by whether they are set. So a new data value marks the row
 * changed, while replacing one callback with another does not.
 */
package com.quadator.educator.seeAll.epoxy.model;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.designsystem.platform.lesson.UnLessonSmallCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class TrialClassesItemModel_ extends TrialClassesItemModel
    implements GeneratedModel<UnLessonSmallCard> {
  /**
   * The four listener fields take part in equals and hashCode only through whether they are null.
   */
  private OnModelBoundListener<TrialClassesItemModel_, UnLessonSmallCard> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TrialClassesItemModel_, UnLessonSmallCard> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TrialClassesItemModel_, UnLessonSmallCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TrialClassesItemModel_, UnLessonSmallCard> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public TrialClassesItemModel_() {
    super();
  }

  /**
   * An id that is preserved for a particular item across changes to your data.
   * <p>
   * This should usually come from the data that is being used to build this item, for instance a
   * database id or other unique identifier.
   */
  @Override
  public TrialClassesItemModel_ id(long id) {
    // The override returns this subclass type so that calls can chain into data and onItemClick.
    super.id(id);
    return this;
  }

  /**
   * An id that is preserved for a particular item across changes to your data.
   * <p>
   * This should usually come from the data that is being used to build this item, for instance a
   * database id or other unique identifier.
   */
  public TrialClassesItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TrialClassesItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * No work is needed before binding, so this hook is empty.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final UnLessonSmallCard object,
      final int position) {
  }

  @Override
  public void handlePostBind(final UnLessonSmallCard object, int position) {
    // The bound listener fires after the view is bound and receives the adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(UnLessonSmallCard object) {
    // The base unbind runs before the listener, so the listener sees the view after the model's
    // own cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, UnLessonSmallCard object) {
    // Here the listener runs before the base handler, which is the opposite order to unbind.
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

  public TrialClassesItemModel_ data(UnLessonSmallCard.Data data) {
    // onMutation must run before the field changes, so that a frozen model is caught before its
    // state is altered.
    onMutation();
    super.setData(data);
    return this;
  }

  public TrialClassesItemModel_ onItemClick(Function0<Unit> onItemClick) {
    onMutation();
    // Because equality checks only whether a callback is present, swapping one non-null lambda for
    // another does not make the models unequal.
    super.setOnItemClick(onItemClick);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TrialClassesItemModel_)) {
      return false;
    }
    // The base model compares its own state first, so a difference there ends the check early.
    if (!super.equals(o)) {
      return false;
    }
    TrialClassesItemModel_ that = (TrialClassesItemModel_) o;
    // Only presence is compared, since listener and lambda instances have no useful value
    // equality.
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
    // This is a null-safe comparison: two null data values count as equal, and otherwise the check
    // relies on UnLessonSmallCard.Data's equals.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    if ((getOnItemClick() == null) != (that.getOnItemClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // hashCode follows equals field by field, with presence encoded as 1 or 0. For example, two
    // models that differ only in their click lambda hash the same and compare equal.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null data value contributes 0, the same as an absent listener.
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + (getOnItemClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the data is printed here, followed by the base model's own description.
    return "TrialClassesItemModel_{"
        + "data=" + getData()
        + "}"
        + super.toString();
  }
}
