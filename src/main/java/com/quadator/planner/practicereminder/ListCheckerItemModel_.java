/*
 * Extends ListCheckerItemModel with what Epoxy needs to show it as a list row: chainable setters
 * for item, selected and onClick, optional bound, unbound and visibility listeners, a holder
 * factory, and equals and hashCode used to tell whether the row changed. Each data setter calls
 * onMutation before writing, so Epoxy can catch a change made after the model was added to a
 * controller. Listener hooks run the listener, if set, around the parent's own behavior. unbind
 * calls the parent first, and the visibility callbacks call it last.
 */
package com.quadator.planner.practicereminder;

import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ListCheckerItemModel_ extends ListCheckerItemModel
    implements GeneratedModel<ListCheckerItemModel.Holder> {
  /**
   * Null means no callback; each hook below checks for null before calling.
   */
  private OnModelBoundListener<ListCheckerItemModel_, ListCheckerItemModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ListCheckerItemModel_, ListCheckerItemModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ListCheckerItemModel_, ListCheckerItemModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ListCheckerItemModel_, ListCheckerItemModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  @SuppressWarnings({ "unchecked", "UnnecessaryLocalVariable" })
  public void handlePostBind(final ListCheckerItemModel.Holder object, int position) {
    OnModelBoundListener<ListCheckerItemModel_, ListCheckerItemModel.Holder> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null) {
      // Runs after the view is bound. handlePreBind below does nothing, so this is this class's
      // only per-bind hook.
      listener.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(ListCheckerItemModel.Holder object) {
    // The parent unbinds first, so the listener sees the holder after ListCheckerItemModel has
    // finished with it.
    super.unbind(object);
    OnModelUnboundListener<ListCheckerItemModel_, ListCheckerItemModel.Holder> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      @NonNull final ListCheckerItemModel.Holder object) {
    OnModelVisibilityStateChangedListener<ListCheckerItemModel_, ListCheckerItemModel.Holder> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      // The listener sees the new state before the parent handles it.
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, @NonNull final ListCheckerItemModel.Holder object) {
    OnModelVisibilityChangedListener<ListCheckerItemModel_, ListCheckerItemModel.Holder> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public ListCheckerItemModel_ item(String item) {
    onMutation();
    // Assigns the field directly, while selected goes through the parent's setSelected, so any
    // logic in that setter runs.
    this.item = item;
    return this;
  }

  public ListCheckerItemModel_ selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  public ListCheckerItemModel_ onClick(Function0<Unit> onClick) {
    onMutation();
    // Only whether onClick is null counts for equals and hashCode, so swapping one non-null lambda
    // for another does not mark the row as changed.
    this.onClick = onClick;
    return this;
  }

  @Override
  public ListCheckerItemModel_ id(long id) {
    // Overridden only to return this type, so calls can still be chained after id.
    super.id(id);
    return this;
  }

  @Override
  public ListCheckerItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ListCheckerItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ListCheckerItemModel.Holder createNewHolder(ViewParent parent) {
    // The holder starts empty and the parent argument is not used.
    return new ListCheckerItemModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ListCheckerItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ListCheckerItemModel_ that = (ListCheckerItemModel_) o;
    // Listeners compare by presence only: two models differ here only if one has a listener and
    // the other does not.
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
    // Compared by value, for example "A" and "A" are equal, null and "A" differ, and null and null
    // are equal.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    if (getSelected() != that.getSelected()) {
      return false;
    }
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each presence flag adds 0 or 1, so models that are equal get equal hashes.
    // With all four listeners null, these steps only multiply by 31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (getSelected() ? 1 : 0);
    result = 31 * result + (onClick == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // The parent's toString is appended after the closing brace.
    return "ListCheckerItemModel_{"
        + "item=" + item
        + ", selected=" + getSelected()
        + "}"
        + super.toString();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, ListCheckerItemModel.Holder object,
      int position) {
  }
}
