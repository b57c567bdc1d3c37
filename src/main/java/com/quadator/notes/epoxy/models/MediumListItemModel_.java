/*
 * Adds a chaining setter API, value-based equality and optional lifecycle listeners to the medium
 * list item model shown in an Epoxy list. Callers set the item data, a topic group name and a
 * click callback, and can register a bound listener with onBind. Every setter calls onMutation
 * before storing, so the base model can refuse a change once the model may no longer be altered.
 * Epoxy creates holders through createNewHolder and calls the bind, unbind and visibility hooks,
 * each of which notifies its listener only when one is set. equals and hashCode compare the data
 * and the name by value but the callbacks only by presence.
 */
package com.quadator.notes.epoxy.models;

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

public class MediumListItemModel_ extends MediumListItemModel implements GeneratedModel<MediumListItemModel.ViewHolder>{
  /**
   * Only the bound listener has a setter in this class, onBind; equality looks only at whether
   * each listener is null.
   */
  private OnModelBoundListener<MediumListItemModel_, MediumListItemModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MediumListItemModel_, MediumListItemModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MediumListItemModel_, MediumListItemModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MediumListItemModel_, MediumListItemModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Empty because no work is needed before the base model binds the holder.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder,
      final MediumListItemModel.ViewHolder object, final int position) {
  }

  /**
   * Called after binding, so the listener registered with onBind gets a filled holder along with
   * this model and its adapter position.
   */
  @Override
  public void handlePostBind(final MediumListItemModel.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * Goes through onMutation like the property setters, because adding or removing a listener
   * changes equality: a model with a bound listener never equals one without.
   */
  public MediumListItemModel_ onBind(
      OnModelBoundListener<MediumListItemModel_, MediumListItemModel.ViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Base unbind work runs before the listener is notified.
   */
  @Override
  public void unbind(MediumListItemModel.ViewHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * The listener hears of the new state before the base model handles it; the same order applies
   * to onVisibilityChanged.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, MediumListItemModel.ViewHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MediumListItemModel.ViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * The data is compared with its own equals, so a new ListItem.Medium with equal contents leaves
   * the model equal to the previous one.
   */
  public MediumListItemModel_ data(ListItem.Medium data) {
    onMutation();
    super.setData(data);
    return this;
  }

  /**
   * Compared by String equality, where null matches only null.
   */
  public MediumListItemModel_ topicGroupName(String topicGroupName) {
    onMutation();
    super.setTopicGroupName(topicGroupName);
    return this;
  }

  /**
   * Only the presence of the click callback matters to equality, so supplying a fresh lambda each
   * time does not make the model differ.
   */
  public MediumListItemModel_ onClick(Function0<Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  @Override
  public MediumListItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Like the other id overloads, this only narrows the return type; the base model turns the
   * numbers into the id.
   */
  @Override
  public MediumListItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MediumListItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MediumListItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The parent view is ignored; each call returns a new ViewHolder.
   */
  @Override
  public MediumListItemModel.ViewHolder createNewHolder(ViewParent parent) {
    return new MediumListItemModel.ViewHolder();
  }

  /**
   * Equal only when the other object is this class, the base fields match, the same listeners are
   * present, data and topicGroupName are equal and both or neither have a click callback.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MediumListItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MediumListItemModel_ that = (MediumListItemModel_) o;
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
    // Null-safe check: two null data values match, while a null and a non-null value never do.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    if (getTopicGroupName() != null ? !getTopicGroupName().equals(that.getTopicGroupName()) : that.getTopicGroupName() != null) {
      return false;
    }
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Follows the same fields as equals. With a base hash of 0, no listeners, null data,
   * topicGroupName "a" (hash 97) and a click callback, the value is 0 through the listeners and
   * data, 97 after the name, then 31 * 97 + 1 = 3008.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + (getTopicGroupName() != null ? getTopicGroupName().hashCode() : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    return result;
  }

  /**
   * Prints data and topicGroupName, then the base model's text; the click callback is omitted.
   */
  @Override
  public String toString() {
    return "MediumListItemModel_{" +
        "data=" + getData() +
        ", topicGroupName=" + getTopicGroupName() +
        "}" + super.toString();
  }
}
