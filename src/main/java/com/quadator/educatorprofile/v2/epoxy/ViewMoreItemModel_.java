/*
 * A list item model for the Epoxy library that adds a click action, chainable setters and optional
 * lifecycle listeners on top of ViewMoreItemModel. Epoxy calls handlePreBind and handlePostBind
 * around binding, unbind when the view is released, and the two visibility callbacks as the item
 * scrolls. Each of these callbacks forwards to its matching listener field when that field is set.
 * equals and hashCode decide whether Epoxy treats a rebuilt model as changed.
 */
package com.quadator.educatorprofile.v2.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ViewMoreItemModel_ extends ViewMoreItemModel
    implements GeneratedModel<ViewMoreItemModel.Holder> {
  /**
   * Optional listener fields; each stays null unless assigned, and every callback below skips its
   * listener when the field is null.
   */
  private OnModelBoundListener<ViewMoreItemModel_, ViewMoreItemModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ViewMoreItemModel_, ViewMoreItemModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ViewMoreItemModel_, ViewMoreItemModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ViewMoreItemModel_, ViewMoreItemModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Runs after the holder is bound, and reports the model, the holder and the adapter position to
   * the bound listener.
   */
  @Override
  public void handlePostBind(final ViewMoreItemModel.Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  /**
   * The parent's unbind runs before the listener, so the listener is notified only after the
   * parent's own unbind work is done.
   */
  @Override
  public void unbind(ViewMoreItemModel.Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Here the listener is told first and the parent afterward, the reverse of the order used in
   * unbind.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewMoreItemModel.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewMoreItemModel.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * onMutation() is called before the click action is stored, which lets Epoxy's model validation
   * catch a change made after the model was added to a controller.
   */
  public ViewMoreItemModel_ onClick(Function0<Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  /**
   * Overridden only so that the id and show setters return ViewMoreItemModel_, which keeps a
   * chained builder call typed as this class.
   */
  @Override
  public ViewMoreItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ViewMoreItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ViewMoreItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ViewMoreItemModel.Holder createNewHolder(ViewParent parent) {
    return new ViewMoreItemModel.Holder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, ViewMoreItemModel.Holder holder,
      int position) {
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ViewMoreItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ViewMoreItemModel_ that = (ViewMoreItemModel_) o;
    // Listeners and the click action are compared only by whether they are set, not by identity.
    // Two models that differ only in which non-null onClick they hold therefore compare equal, and
    // Epoxy's diffing treats them as unchanged.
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
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: the four listeners and the click action each add 1 when set and 0 when null.
   * With super hash h and only onClick set, the result is h*31^5 + 1, and it wraps on int
   * overflow.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    return result;
  }

  /**
   * Prints the class name with empty braces, then appends the parent's toString().
   */
  @Override
  public String toString() {
    return "ViewMoreItemModel_{"
        + "}"
        + super.toString();
  }
}
