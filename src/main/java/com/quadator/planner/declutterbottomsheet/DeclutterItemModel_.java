/*
 * Extends a list-item model for a course entry with chainable setters and optional listener hooks.
 * Each setter calls onMutation, then passes the value to the base class and returns this. A chain
 * such as item(x).checked(true).onClick(f) therefore keeps this type throughout. Bind, unbind and
 * visibility callbacks forward to the listener fields when they are non-null. equals and hashCode
 * decide whether Epoxy's diff treats two models as different.
 */
package com.quadator.planner.declutterbottomsheet;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.planner.declutterbottomsheet.data.remote.DeclutterCourseItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DeclutterItemModel_ extends DeclutterItemModel implements GeneratedModel<DeclutterItemModel.Holder> {
  /**
   * These four listener fields may each be null, and every hook below checks for null before
   * calling one.
   */
  private OnModelBoundListener<DeclutterItemModel_, DeclutterItemModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DeclutterItemModel_, DeclutterItemModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DeclutterItemModel_, DeclutterItemModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DeclutterItemModel_, DeclutterItemModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public DeclutterItemModel_() {
  }

  /**
   * Runs after the view is bound and only forwards this model, the holder and the position to the
   * bound listener.
   */
  @Override
  public void handlePostBind(final DeclutterItemModel.Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(DeclutterItemModel.Holder holder) {
    // The base class finishes its own unbind work before the unbound listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DeclutterItemModel.Holder object) {
    // Unlike unbind, the listener is notified before the base class handles the visibility change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, DeclutterItemModel.Holder object) {
    // The two percentages and the two pixel sizes are passed to the listener in the same order as
    // they arrive.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Left empty, so nothing happens before binding beyond what Epoxy itself does.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder_, final DeclutterItemModel.Holder holder,
      final int position) {
  }

  public DeclutterItemModel_ item(DeclutterCourseItem item) {
    // onMutation runs before the value changes, which lets Epoxy detect a change made after the
    // model was handed to a controller.
    onMutation();
    super.setItem(item);
    return this;
  }

  public DeclutterItemModel_ onClick(Function1<? super String, Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  public DeclutterItemModel_ checked(boolean checked) {
    onMutation();
    super.setChecked(checked);
    return this;
  }

  /**
   * The id and show overrides only narrow the return type, so chains that start with id or show
   * keep this class.
   */
  @Override
  public DeclutterItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DeclutterItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DeclutterItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DeclutterItemModel.Holder createNewHolder(ViewParent parent) {
    // Each call makes a new empty Holder; the parent view is not used.
    return new DeclutterItemModel.Holder();
  }

  /**
   * Listeners and onClick count only as set or unset, while item is compared with equals and
   * checked by value. Swapping one click lambda for another therefore leaves two models equal, and
   * Epoxy's diff will not rebind for it.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DeclutterItemModel_)) return false;
    if (!super.equals(o)) return false;
    DeclutterItemModel_ that = (DeclutterItemModel_) o;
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
    // Two null items count as equal, while a null item and a non-null item do not.
    if (getItem() != null ? !getItem().equals(that.getItem()) : that.getItem() != null) {
      return false;
    }
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    if (getChecked() != that.getChecked()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener, onClick and checked add 1 or 0, and item adds its hash. With a
    // super hash of h, every field null and checked false, the result is h * 31^7 = h * 1742810335,
    // wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
    // The null test here is reversed from the listener lines above, but it still adds 1 when
    // onClick is set and 0 when it is not.
    result = 31 * result + (getOnClick() == null ? 0 : 1);
    result = 31 * result + (getChecked() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only item is printed, followed by the base class's text; checked and the listeners are left
    // out.
    return "DeclutterItemModel_{"
        + "item=" + getItem()
        + "}"
        + super.toString();
  }
}
