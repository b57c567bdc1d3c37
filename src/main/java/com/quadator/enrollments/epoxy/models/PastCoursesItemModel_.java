/*
 * Extends PastCoursesItemModel with the Epoxy generated-model plumbing: chained setters for the
 * course item, top margin flag, image loader and click callback, plus optional bound, unbound and
 * visibility listeners that run around the parent's own hooks. Each setter calls onMutation before
 * writing. handlePreBind and handlePostBind check that the model did not change after it was added
 * or while it was being bound, so equals and hashCode must reflect every field that affects the
 * view.
 */
package com.quadator.enrollments.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.entitiesModule.enrollments.PastCourseItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PastCoursesItemModel_ extends PastCoursesItemModel
    implements GeneratedModel<PastCoursesItemModel.ViewHolder> {
  /**
   * Optional hooks, each called only when non-null; equals and hashCode look only at whether each
   * is set, not at which object it holds.
   */
  private OnModelBoundListener<PastCoursesItemModel_, PastCoursesItemModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PastCoursesItemModel_, PastCoursesItemModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PastCoursesItemModel_, PastCoursesItemModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PastCoursesItemModel_, PastCoursesItemModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // super.addTo registers the model first; addWithDebugValidation then lets the base class check
    // later changes against this added state.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final PastCoursesItemModel.ViewHolder object, final int position) {
    // Runs before the view is bound and fails if a setter changed the model after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PastCoursesItemModel.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(
          this, object, position);
    }
    // The bound listener runs before this check, so a listener that mutates the model during
    // binding is caught too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(PastCoursesItemModel.ViewHolder object) {
    // The parent unbinds first, so the unbound listener sees the holder after the parent's unbind
    // work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PastCoursesItemModel.ViewHolder object) {
    // The listener is told before the parent's own handling; onVisibilityChanged below keeps the
    // same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PastCoursesItemModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public PastCoursesItemModel_ pastCourseItem(PastCourseItem pastCourseItem) {
    // onMutation comes before the write, so a change to a model already added to a controller is
    // reported before it takes effect.
    onMutation();
    this.pastCourseItem = pastCourseItem;
    return this;
  }

  public PastCoursesItemModel_ topMarginVisible(boolean topMarginVisible) {
    onMutation();
    // Unlike the other setters this goes through the parent's setter rather than a field; equals
    // reads it back with getTopMarginVisible.
    super.setTopMarginVisible(topMarginVisible);
    return this;
  }

  public PastCoursesItemModel_ imageLoader(ImageLoader imageLoader) {
    onMutation();
    this.imageLoader = imageLoader;
    return this;
  }

  public PastCoursesItemModel_ onPastCourseClick(
      Function1<? super String, Unit> onPastCourseClick) {
    onMutation();
    this.onPastCourseClick = onPastCourseClick;
    return this;
  }

  /**
   * Overridden only to narrow the return type so id calls chain with the setters above; the vararg
   * form below does the same.
   */
  @Override
  public PastCoursesItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PastCoursesItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PastCoursesItemModel.ViewHolder createNewHolder(ViewParent parent) {
    // parent is not used; every call makes a fresh holder.
    return new PastCoursesItemModel.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PastCoursesItemModel_)) return false;
    if (!super.equals(o)) return false;
    PastCoursesItemModel_ that = (PastCoursesItemModel_) o;
    // Listeners count as equal when both are set or both are null, whatever instances they hold.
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
    if (pastCourseItem != null ? !pastCourseItem.equals(that.pastCourseItem) : that.pastCourseItem != null) {
      return false;
    }
    if (getTopMarginVisible() != that.getTopMarginVisible()) {
      return false;
    }
    if (imageLoader != null ? !imageLoader.equals(that.imageLoader) : that.imageLoader != null) {
      return false;
    }
    // hideDivider has no setter in this class but is still compared, so a value set through the
    // parent changes equality.
    if (getHideDivider() != that.getHideDivider()) {
      return false;
    }
    // The click callback is compared with its own equals, so passing a different function object
    // makes the models unequal.
    if (onPastCourseClick != null ? !onPastCourseClick.equals(that.onPastCourseClick) : that.onPastCourseClick != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mixes the fields in the same order as equals, multiplying by 31 at each step with int
    // wraparound; flipping only topMarginVisible changes its step by 1, which the three later
    // steps multiply to 31*31*31 = 29791 in the result.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (pastCourseItem != null ? pastCourseItem.hashCode() : 0);
    result = 31 * result + (getTopMarginVisible() ? 1 : 0);
    result = 31 * result + (imageLoader != null ? imageLoader.hashCode() : 0);
    result = 31 * result + (getHideDivider() ? 1 : 0);
    result = 31 * result + (onPastCourseClick != null ? onPastCourseClick.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The click callback and the listeners are left out of the text, and the parent's string
    // follows the closing brace.
    return "PastCoursesItemModel_{"
        + "pastCourseItem=" + pastCourseItem
        + ", topMarginVisible=" + getTopMarginVisible()
        + ", imageLoader=" + imageLoader
        + ", hideDivider=" + getHideDivider()
        + "}"
        + super.toString();
  }
}
