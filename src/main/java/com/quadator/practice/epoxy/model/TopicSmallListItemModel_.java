/*
 * Wraps the base topic list model with the Epoxy hooks it needs at run time: chainable setters
 * that store a ListItem.Small and a click callback, a view-holder factory, and four optional
 * lifecycle listeners. Epoxy creates the holder through createNewHolder and binds it, then calls
 * handlePostBind. Later it calls the visibility and unbind callbacks, and each forwards to its
 * listener only when one is set. equals and hashCode let Epoxy's diffing tell whether a rebuilt
 * model differs from the bound one, and callbacks count there only as set or not set.
 */
package com.quadator.practice.epoxy.model;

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

public class TopicSmallListItemModel_ extends TopicSmallListItemModel implements GeneratedModel<TopicSmallListItemModel.ViewHolder> {
  /**
   * Each of these four listeners is optional; while one is null, its callback below does only the
   * base-class work.
   */
  private OnModelBoundListener<TopicSmallListItemModel_, TopicSmallListItemModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TopicSmallListItemModel_, TopicSmallListItemModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TopicSmallListItemModel_, TopicSmallListItemModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TopicSmallListItemModel_, TopicSmallListItemModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder,
      final TopicSmallListItemModel.ViewHolder holder, final int position) {
  }

  @Override
  public void handlePostBind(final TopicSmallListItemModel.ViewHolder holder, int position) {
    // Runs after the base bind, so a listener sees the holder already holding this model's values.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(TopicSmallListItemModel.ViewHolder holder) {
    // The base unbind runs first, and only then is the listener told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      TopicSmallListItemModel.ViewHolder holder) {
    // Unlike unbind, the listener hears of the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TopicSmallListItemModel.ViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public TopicSmallListItemModel_ data(ListItem.Small data) {
    // onMutation lets the Epoxy base model check that it may still change before the value is
    // stored, and returning this allows chains such as data(item).onClick(f).id(1).
    onMutation();
    super.setData(data);
    return this;
  }

  public TopicSmallListItemModel_ onClick(Function0<Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  @Override
  public TopicSmallListItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TopicSmallListItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TopicSmallListItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TopicSmallListItemModel.ViewHolder createNewHolder(ViewParent parent) {
    return new TopicSmallListItemModel.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TopicSmallListItemModel_)) return false;
    // The base-class comparison runs first, and its fields must match before this class's own
    // fields are checked.
    if (!super.equals(o)) return false;
    TopicSmallListItemModel_ that = (TopicSmallListItemModel_) o;
    // Listeners count only as set or unset, so two models with different listener objects still
    // compare equal.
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
    // data is the only field compared by content, and two null data values count as equal.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    // A different onClick lambda is not seen as a change, as long as both models have one or both
    // lack one.
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so equal models hash alike: each listener and onClick add 1 or 0, and data
    // adds its own hash or 0. For example, with no listeners, null data and an onClick set, the
    // steps fold to 31^6 × base + 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only data is printed; the listeners and click callback are left out, and the base
    // description follows the closing brace.
    return "TopicSmallListItemModel_{" +
        "data=" + getData() +
        "}" + super.toString();
  }
}
