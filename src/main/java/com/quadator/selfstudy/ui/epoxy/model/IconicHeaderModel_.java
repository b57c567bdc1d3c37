/*
 * Wraps the header model for an Epoxy list, adding chainable setters plus the bind, unbind and
 * visibility hooks that Epoxy calls on it. The title setter records a mutation and then writes the
 * inherited title field. Each hook passes the event to an optional listener around the base class
 * behavior. equals and hashCode compare title by value but listeners only by whether they are
 * present, so Epoxy's diff treats two models with the same title and the same attached listeners
 * as unchanged.
 */
package com.quadator.selfstudy.ui.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class IconicHeaderModel_ extends IconicHeaderModel
    implements GeneratedModel<IconicHeaderModel.Holder> {
  /**
   * Read only by handlePostBind and by equals/hashCode; each of the other three listener fields is
   * likewise read only in its own hook and in those two methods.
   */
  private OnModelBoundListener<IconicHeaderModel_, IconicHeaderModel.Holder> onModelBoundListener;

  private OnModelUnboundListener<IconicHeaderModel_, IconicHeaderModel.Holder> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<IconicHeaderModel_, IconicHeaderModel.Holder> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<IconicHeaderModel_, IconicHeaderModel.Holder> onModelVisibilityChangedListener;

  public IconicHeaderModel_() {
    super();
  }

  /**
   * Does nothing before binding; it is here to meet the GeneratedModel contract.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final IconicHeaderModel.Holder object, final int position) {
  }

  @SuppressWarnings("unchecked")
  @Override
  public void handlePostBind(final IconicHeaderModel.Holder object, final int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public void unbind(final IconicHeaderModel.Holder object) {
    // The base unbind runs first, so the listener is notified only after the base class has done
    // its own unbind work.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState, final IconicHeaderModel.Holder object) {
    // Unlike unbind, the listener here hears about the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth,
      final int visibleHeight, final int visibleWidth, final IconicHeaderModel.Holder object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * onMutation comes before the write so that Epoxy can flag a change made to a model that is
   * already in a controller.
   */
  public IconicHeaderModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  /**
   * Delegates to the base id and narrows the return type so calls such as id(5).title("x") can be
   * chained.
   */
  public IconicHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  public IconicHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  public IconicHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public IconicHeaderModel.Holder createNewHolder(ViewParent parent) {
    // The parent is ignored, and each call returns a new holder that has not been bound.
    return new IconicHeaderModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof IconicHeaderModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    IconicHeaderModel_ that = (IconicHeaderModel_) o;
    // Listeners count only by presence: two models holding different non-null listeners still
    // compare equal, so swapping a listener alone does not make the diff rebind.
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
    // Null-safe title check: two null titles match, but null against "A" does not.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the next part, in the same order as equals; with a base
    // hash of 1, no listeners and a null title, the result is 31^5 = 28629151.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Gives text such as IconicHeaderModel_{title=Intro} followed by the base class's own string.
    return "IconicHeaderModel_{"
        + "title=" + title
        + "}"
        + super.toString();
  }
}
