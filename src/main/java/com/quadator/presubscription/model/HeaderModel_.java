/*
 * Extends HeaderModel so Epoxy can bind, diff and chain-configure a header row: layouType and
 * headerText are written through the parent's setters after onMutation, and id and show return
 * this type for chaining. Bind, unbind and visibility events run the parent's handling plus any
 * listener kept in the four listener fields. equals and hashCode combine the header data with only
 * whether each listener is set, which is what Epoxy compares when deciding if a row must be
 * rebound.
 */
package com.quadator.presubscription.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;

public class HeaderModel_ extends HeaderModel
    implements GeneratedModel<HeaderModel.HeaderViewHolder> {
  /**
   * Optional listener; every callback checks it for null first, and equals compares only whether
   * it is set, not which object it is.
   */
  private OnModelBoundListener<HeaderModel_, HeaderModel.HeaderViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HeaderModel_, HeaderModel.HeaderViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HeaderModel_, HeaderModel.HeaderViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HeaderModel_, HeaderModel.HeaderViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public HeaderModel_() {
    super();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder_epoxyGeneratedModel, HeaderModel.HeaderViewHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final HeaderModel.HeaderViewHolder object, int position) {
    // Runs once binding is complete, handing the listener the bound holder and its adapter
    // position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(HeaderModel.HeaderViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HeaderModel.HeaderViewHolder object) {
    // Listener first, parent second here, while unbind runs the parent first.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HeaderModel.HeaderViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public HeaderModel_ layouType(int layouType) {
    // onMutation precedes the write so Epoxy can throw on a model changed after it was added to a
    // controller, before any field changes.
    onMutation();
    super.setLayouType(layouType);
    return this;
  }

  public HeaderModel_ headerText(@NotNull String headerText) {
    onMutation();
    super.setHeaderText(headerText);
    return this;
  }

  /**
   * Narrows the return type so id, show and the setters chain in any order without casts.
   */
  @Override
  public HeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HeaderModel_ id(CharSequence p0) {
    super.id(p0);
    return this;
  }

  @Override
  public HeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HeaderModel.HeaderViewHolder createNewHolder(ViewParent parent) {
    return new HeaderModel.HeaderViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HeaderModel_)) return false;
    // The base model's state must match before the subclass fields are checked.
    if (!super.equals(o)) return false;
    HeaderModel_ that = (HeaderModel_) o;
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
    if (getLayouType() != that.getLayouType()) {
      return false;
    }
    // Null text equals only null text; otherwise String equality decides, so the same text and
    // layouType mean no rebind.
    if (getHeaderText() != null ? !getHeaderText().equals(that.getHeaderText()) : that.getHeaderText() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners add 1 or 0, matching equals. Example: super hash h, no listeners, layouType 2 and
    // null text give h*31^6 + 62, wrapping on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getLayouType();
    result = 31 * result + (getHeaderText() != null ? getHeaderText().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the header fields, then appends the base model's own text after the closing
    // brace.
    return "HeaderModel_{"
        + "layouType=" + getLayouType()
        + ", headerText=" + getHeaderText()
        + "}" + super.toString();
  }
}
