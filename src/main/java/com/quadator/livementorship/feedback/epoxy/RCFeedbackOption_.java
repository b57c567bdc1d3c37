/*
 * Wraps RCFeedbackOption as a list model whose view is a UnListSmallActionView, with chainable
 * setters for the checked flag, the SelectionItem.Small data, a click callback and the id. Each
 * property setter calls onMutation() first, then stores the value and returns this, so a caller
 * can configure one row in a single chain. Bind, unbind and visibility events are passed on to
 * optional listeners in four private fields. equals and hashCode cover the three properties and
 * whether each listener is present, and Epoxy relies on them to spot rows that changed.
 */
package com.quadator.livementorship.feedback.epoxy;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.designsystem.platform.widget.list.SelectionItem;
import com.quadator.designsystem.platform.widget.list.UnListSmallActionView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class RCFeedbackOption_ extends RCFeedbackOption implements GeneratedModel<UnListSmallActionView>, RCFeedbackOptionBuilder {
  /**
   * These listener fields are read only by null checks and calls in this class; a null field turns
   * the matching callback into a no-op.
   */
  private OnModelBoundListener<RCFeedbackOption_, UnListSmallActionView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RCFeedbackOption_, UnListSmallActionView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RCFeedbackOption_, UnListSmallActionView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<RCFeedbackOption_, UnListSmallActionView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public RCFeedbackOption_() {
    super();
  }

  /**
   * Meets the builder interface's id_3 by delegating to id(CharSequence), which returns this same
   * model.
   */
  @Override
  public RCFeedbackOptionBuilder id_3(CharSequence key) {
    return id(key);
  }

  /**
   * Nothing happens before binding for this model.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final UnListSmallActionView object, final int position) {
  }

  @Override
  public void handlePostBind(final UnListSmallActionView object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(UnListSmallActionView object) {
    // The base unbind runs before the listener is told, so the listener sees the view after it has
    // been unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, UnListSmallActionView object) {
    // The listener hears of the new visibility state before the base model handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, UnListSmallActionView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RCFeedbackOption_ checked(boolean checked) {
    // The mutation check must come before the write so that a model changed after being added is
    // caught before it changes.
    onMutation();
    super.setChecked(checked);
    return this;
  }

  @Override
  public RCFeedbackOption_ data(SelectionItem.Small data) {
    onMutation();
    super.setData(data);
    return this;
  }

  @Override
  public RCFeedbackOption_ onClick(Function1<? super Boolean, Unit> onClick) {
    onMutation();
    // Unlike the other two setters, this one assigns the inherited onClick field directly instead
    // of going through a setter.
    this.onClick = onClick;
    return this;
  }

  @Override
  public RCFeedbackOption_ id(long id) {
    super.id(id);
    return this;
  }

  public RCFeedbackOption_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RCFeedbackOption_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RCFeedbackOption_)) return false;
    if (!super.equals(o)) return false;
    RCFeedbackOption_ that = (RCFeedbackOption_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // The checked flag is a primitive boolean, so == compares it directly; a checked and an
    // unchecked option never match.
    if (getChecked() != that.getChecked()) return false;
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) return false;
    // onClick is compared with its own equals. Unless the function object defines equality, only
    // the same instance matches, so passing a new callback on each build makes the models unequal
    // and leads to a rebind.
    if (onClick != null ? !onClick.equals(that.onClick) : that.onClick != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // The flag adds 1 when checked and 0 when not. For example, with every other part of the hash
    // held fixed, toggling checked shifts the result by 31², because two more steps of multiplying
    // by 31 follow.
    result = 31 * result + (getChecked() ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + (onClick != null ? onClick.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the checked flag and the data, followed by the base model's string.
    return "RCFeedbackOption_{"
        + "checked=" + getChecked()
        + ", data=" + getData()
        + "}" + super.toString();
  }
}
