/*
 * Wraps TopicGroupTopicListItemModel so an Epoxy list can build, bind and compare this row. The
 * data and onClick setters call onMutation before writing the parent's properties and return this,
 * so calls can be chained. Epoxy's bind, unbind and visibility callbacks are passed on to four
 * optional listener fields, and each listener is called only when it is non-null. equals and
 * hashCode decide what counts as a change: the parent's state, the ListItem.Large data by value,
 * and only whether onClick and each listener are present.
 */
package com.quadator.presubscription.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.designsystem.platform.widget.list.ListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class TopicGroupTopicListItemModel_ extends TopicGroupTopicListItemModel
    implements GeneratedModel<TopicGroupTopicListItemModel.TopicGroupTopicListItemViewHolder> {
  /**
   * Optional hooks, one per lifecycle event; each stays null unless assigned, and a null hook
   * simply skips that callback.
   */
  private OnModelBoundListener<TopicGroupTopicListItemModel_, TopicGroupTopicListItemModel.TopicGroupTopicListItemViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TopicGroupTopicListItemModel_, TopicGroupTopicListItemModel.TopicGroupTopicListItemViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TopicGroupTopicListItemModel_, TopicGroupTopicListItemModel.TopicGroupTopicListItemViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TopicGroupTopicListItemModel_, TopicGroupTopicListItemModel.TopicGroupTopicListItemViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Intentionally empty: nothing has to run before the parent's bind for this row.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final TopicGroupTopicListItemModel.TopicGroupTopicListItemViewHolder object, final int position) {
  }

  /**
   * Runs after the parent has bound the holder, so a bound listener sees the row already filled in
   * with data.
   */
  @Override
  public void handlePostBind(final TopicGroupTopicListItemModel.TopicGroupTopicListItemViewHolder object,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * The parent's unbind runs first, so the listener is told only after the holder has been
   * released.
   */
  @Override
  public void unbind(TopicGroupTopicListItemModel.TopicGroupTopicListItemViewHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Here the listener is called before the parent's handler, the reverse of the order used in
   * unbind.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      TopicGroupTopicListItemModel.TopicGroupTopicListItemViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      TopicGroupTopicListItemModel.TopicGroupTopicListItemViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * onMutation runs before the write so Epoxy can catch changes made to a model after it has been
   * added to a controller; it returns this so calls can chain, as in data(item).onClick(handler).
   */
  public TopicGroupTopicListItemModel_ data(ListItem.Large data) {
    onMutation();
    super.setData(data);
    return this;
  }

  public TopicGroupTopicListItemModel_ onClick(Function0<Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  @Override
  public TopicGroupTopicListItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TopicGroupTopicListItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TopicGroupTopicListItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The parent view is not used; each call returns a new, empty holder, which Epoxy fills when it
   * binds the view.
   */
  @Override
  public TopicGroupTopicListItemModel.TopicGroupTopicListItemViewHolder createNewHolder(
      ViewParent parent) {
    return new TopicGroupTopicListItemModel.TopicGroupTopicListItemViewHolder();
  }

  /**
   * Epoxy diffing uses this to decide whether a row must be rebound; super.equals covers the base
   * model state, such as the id.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TopicGroupTopicListItemModel_)) return false;
    if (!super.equals(o)) return false;
    TopicGroupTopicListItemModel_ that = (TopicGroupTopicListItemModel_) o;
    // Listeners are compared only by whether they are set, so swapping one listener for another
    // does not count as a change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // data is compared by value with null-safe equals: two nulls match, while null against
    // non-null does not.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) return false;
    // Only the presence of onClick matters, so a new lambda passed on each rebuild does not force
    // a rebind.
    if ((getOnClick() == null) != (that.getOnClick() == null)) return false;
    return true;
  }

  /**
   * Follows the same rules as equals, with 1 or 0 for each present or absent callback, so equal
   * models always hash alike.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Example: if super gives 0, no listeners are set and data is null, every step stays 0; if
    // only onClick is set, the last step gives 31*0+1 = 1. Overflow wraps silently, as in all Java
    // int arithmetic.
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    return result;
  }

  /**
   * Only data is printed; callbacks are left out, and the base model's text follows after the
   * closing brace.
   */
  @Override
  public String toString() {
    return "TopicGroupTopicListItemModel_{" +
        "data=" + getData() +
        "}" + super.toString();
  }
}
