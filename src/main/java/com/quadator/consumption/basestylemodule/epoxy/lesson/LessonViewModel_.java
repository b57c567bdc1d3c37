/*
 * Describes one lesson row for an Epoxy list: it holds the lesson data, a top-margin flag and two
 * click callbacks, builds a full-width LessonView in code and pushes those values onto the view
 * when bound. A controller adds the model through addTo, which refuses it unless lessonUIData was
 * set. Binding then applies every value, or, given the previously bound model, only the values
 * that differ. equals and hashCode compare the data and flag by value but callbacks and listeners
 * only by whether they are null, which matches how partial rebinding decides what to reapply.
 */
package com.quadator.consumption.basestylemodule.epoxy.lesson;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class LessonViewModel_ extends EpoxyModel<LessonView> implements GeneratedModel<LessonView> {
  /**
   * Records which required attributes were assigned; only bit 0 (lessonUIData) is set or read
   * here.
   */
  private final BitSet assignedAttributes = new BitSet(4);

  private OnModelBoundListener<LessonViewModel_, LessonView> onModelBoundListener;

  private OnModelUnboundListener<LessonViewModel_, LessonView> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<LessonViewModel_, LessonView> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<LessonViewModel_, LessonView> onModelVisibilityChangedListener;

  private LessonUIData lessonUIData;

  private boolean topMarginVisible = false;

  private Function0<Unit> onLessonClick = null;

  private Function0<Unit> onMoreClick = null;

  @Override
  public int getDefaultLayout() {
    // Views come from buildView instead of a layout resource, so asking for a layout is an error.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // A model added without lessonUIData fails here, at add time, instead of binding a view with
    // no data.
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setLessonUIData");
    }
  }

  @Override
  public LessonView buildView(ViewGroup parent) {
    LessonView lessonView = new LessonView(parent.getContext());
    // MarginLayoutParams lets the view adjust its own margins, such as the optional top margin;
    // the row fills the parent's width and wraps its height.
    lessonView.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return lessonView;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LessonView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(LessonView object) {
    super.bind(object);
    object.setTopMarginVisible(topMarginVisible);
    object.onLessonClick(onLessonClick);
    object.onMoreClick(onMoreClick);
    object.setLessonUIData(lessonUIData);
  }

  @Override
  @SuppressWarnings({"unchecked", "RedundantCast"})
  public void bind(LessonView object, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to diff against, so every value is
    // applied.
    if (!(previousModel instanceof LessonViewModel_)) {
      bind(object);
      return;
    }
    LessonViewModel_ that = (LessonViewModel_) previousModel;
    super.bind(object);
    if (topMarginVisible != that.topMarginVisible) {
      object.setTopMarginVisible(topMarginVisible);
    }
    // Callbacks are compared only by nullness. If both the old and new callbacks are non-null, no
    // call is made here and the view keeps the one it already has.
    if ((onLessonClick == null) != (that.onLessonClick == null)) {
      object.onLessonClick(onLessonClick);
    }
    if ((onMoreClick == null) != (that.onMoreClick == null)) {
      object.onMoreClick(onMoreClick);
    }
    // Null-safe equality: the data is set when exactly one side is null or both are non-null and
    // unequal.
    if (lessonUIData != null ? !lessonUIData.equals(that.lessonUIData) : that.lessonUIData != null) {
      object.setLessonUIData(lessonUIData);
    }
  }

  @Override
  public void handlePostBind(LessonView object, int position) {
    // The listener runs before the check, so a change it makes to the model is caught by that
    // check.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(LessonView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Clearing the callbacks on unbind stops a recycled view from invoking lambdas that belong to
    // a model no longer shown.
    object.onLessonClick(null);
    object.onMoreClick(null);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LessonView object) {
    // The registered listener is told first, and then the base class handles the state change.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LessonView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public LessonViewModel_ lessonUIData(LessonUIData lessonUIData) {
    // Null is rejected so that bit 0 being set always means a usable value is present.
    if (lessonUIData == null) {
      throw new IllegalArgumentException("lessonUIData cannot be null");
    }
    assignedAttributes.set(0);
    // onMutation runs before the field is overwritten, so any mutation check sees the model in its
    // prior state.
    onMutation();
    this.lessonUIData = lessonUIData;
    return this;
  }

  public LessonViewModel_ topMarginVisible(boolean topMarginVisible) {
    onMutation();
    this.topMarginVisible = topMarginVisible;
    return this;
  }

  public LessonViewModel_ onLessonClick(Function0<Unit> onLessonClick) {
    onMutation();
    this.onLessonClick = onLessonClick;
    return this;
  }

  public LessonViewModel_ onMoreClick(Function0<Unit> onMoreClick) {
    onMutation();
    this.onMoreClick = onMoreClick;
    return this;
  }

  @Override
  public LessonViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LessonViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LessonViewModel_)) return false;
    if (!super.equals(o)) return false;
    LessonViewModel_ that = (LessonViewModel_) o;
    // Listeners count only by presence, since two distinct lambdas would otherwise never compare
    // equal.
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
    if (lessonUIData != null ? !lessonUIData.equals(that.lessonUIData) : that.lessonUIData != null) {
      return false;
    }
    if (topMarginVisible != that.topMarginVisible) {
      return false;
    }
    if ((onLessonClick == null) != (that.onLessonClick == null)) {
      return false;
    }
    if ((onMoreClick == null) != (that.onMoreClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each nullable callback adds 1 or 0, matching equals. For example, two models that differ
    // only in which non-null click lambda they hold produce equal hashes.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (lessonUIData != null ? lessonUIData.hashCode() : 0);
    result = 31 * result + (topMarginVisible ? 1 : 0);
    result = 31 * result + (onLessonClick != null ? 1 : 0);
    result = 31 * result + (onMoreClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the lesson data and the margin flag are printed; callbacks are left out.
    return "LessonViewModel_{" +
        "lessonUIData_LessonUIData=" + lessonUIData +
        ", topMarginVisible_Boolean=" + topMarginVisible +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the row fill a whole grid row; for example, with 3 spans
    // it takes all 3.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    // Returns 0 rather than a layout id, because getDefaultLayout cannot provide one.
    return 0;
  }
}
