/*
 * Concrete list model for one selectable feedback option, bound directly onto an
 * UnListSmallActionView instead of a separate holder. Callers build it with chained setters for
 * the option item, the checked flag, the selection data and the click callback. Each setter calls
 * onMutation before writing, which lets the list framework reject a change once the model is in
 * use. Bind, unbind and visibility events go to the parent and to the optional listeners. equals
 * and hashCode cover the four model values plus listener presence, and these decide whether a row
 * is rebound after a diff.
 */
package com.quadator.livementorship.epoxy_models.feedbackmodel;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.designsystem.platform.widget.list.SelectionItem;
import com.quadator.designsystem.platform.widget.list.UnListSmallActionView;
import com.quadator.livementorship.api.data.remote.response.LiveDoubtBSListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FeedbackOption_ extends FeedbackOption
    implements GeneratedModel<UnListSmallActionView> {
  /**
   * Each listener starts out null and is called only after a null check, so leaving one unset
   * simply skips that hook.
   */
  private OnModelBoundListener<FeedbackOption_, UnListSmallActionView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FeedbackOption_, UnListSmallActionView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<FeedbackOption_, UnListSmallActionView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<FeedbackOption_, UnListSmallActionView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The view itself is the binding root, so nothing needs to be prepared before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, UnListSmallActionView bindingRoot,
      final int position) {
  }

  @Override
  public void handlePostBind(UnListSmallActionView bindingRoot, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, bindingRoot, position);
    }
  }

  @Override
  public void unbind(UnListSmallActionView bindingRoot) {
    // The parent releases the view first, so the unbound listener runs on a view that is already
    // cleared.
    super.unbind(bindingRoot);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, bindingRoot);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      UnListSmallActionView bindingRoot) {
    // The listener is notified before the parent reacts to the visibility change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, bindingRoot, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, bindingRoot);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, UnListSmallActionView bindingRoot) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, bindingRoot, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, bindingRoot);
  }

  /**
   * option and onClick are written straight to the inherited fields, while checked and data go
   * through the parent's setters.
   */
  public FeedbackOption_ option(LiveDoubtBSListItem option) {
    onMutation();
    this.option = option;
    return this;
  }

  public FeedbackOption_ checked(boolean checked) {
    onMutation();
    super.setChecked(checked);
    return this;
  }

  public FeedbackOption_ data(SelectionItem.Small data) {
    onMutation();
    super.setData(data);
    return this;
  }

  /**
   * The callback's parameter type matches the LiveDoubtBSListItem held in option.
   */
  public FeedbackOption_ onClick(Function1<? super LiveDoubtBSListItem, Unit> onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  /**
   * Overridden only to return FeedbackOption_, which keeps id and show usable inside the setter
   * chain.
   */
  @Override
  public FeedbackOption_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FeedbackOption_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FeedbackOption_ show(boolean show) {
    super.show(show);
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FeedbackOption_)) return false;
    if (!super.equals(o)) return false;
    FeedbackOption_ that = (FeedbackOption_) o;
    // Listener checks look only at whether a listener is set, so two options with different
    // listeners can still be equal.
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
    // Each model value must match. A null equals only another null, so an option with no item
    // differs from one that has an item.
    if (option != null ? !option.equals(that.option) : that.option != null) {
      return false;
    }
    if (getChecked() != that.getChecked()) {
      return false;
    }
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    // onClick uses the function object's own equals, so if that equals is Object's identity check,
    // a new callback instance created on each rebuild makes the model unequal and the row rebinds.
    if (onClick != null ? !onClick.equals(that.onClick) : that.onClick != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (option != null ? option.hashCode() : 0);
    // The checked flag adds 1 or 0. For example, flipping checked from false to true raises that
    // step's sum by 1, and every later step multiplies that change by 31, so the final hash
    // changes by 31^2.
    result = 31 * result + (getChecked() ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + (onClick != null ? onClick.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // onClick and the listeners are left out of the text, and only option, checked and data are
    // printed before the parent's part.
    return "FeedbackOption_{" +
        "option=" + option +
        ", checked=" + getChecked() +
        ", data=" + getData() +
        "}" + super.toString();
  }
}
