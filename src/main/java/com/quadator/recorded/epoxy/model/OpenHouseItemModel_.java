/*
 * Describes one open-house row for the Epoxy RecyclerView library by extending OpenHouseItemModel
 * and implementing OpenHouseItemModelBuilder. Chained setters call onMutation, store the state,
 * title, educators, attendance or see-all callback, and return the model. Epoxy's bind, unbind and
 * visibility callbacks run the parent's logic and hand off to optional listeners, and the
 * visibility-state listener can be set through the builder. equals and hashCode decide during
 * diffing whether a row must be rebound, and the see-all callback counts there only by whether it
 * is present.
 */
package com.quadator.recorded.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.openHouseModel.Educator;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class OpenHouseItemModel_ extends OpenHouseItemModel implements GeneratedModel<OpenHouseItemModel.OpenHouseViewHolder>, OpenHouseItemModelBuilder {
  private OnModelBoundListener<OpenHouseItemModel_, OpenHouseItemModel.OpenHouseViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<OpenHouseItemModel_, OpenHouseItemModel.OpenHouseViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<OpenHouseItemModel_, OpenHouseItemModel.OpenHouseViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<OpenHouseItemModel_, OpenHouseItemModel.OpenHouseViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public OpenHouseItemModel_() {
    super();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final OpenHouseViewHolder viewHolder,
      final int position) {
  }

  @Override
  public void handlePostBind(final OpenHouseViewHolder object, final int position) {
    // Epoxy calls this once binding is done, so the listener receives a fully bound holder.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(OpenHouseViewHolder holder) {
    // The parent's unbind runs first, so the listener sees the holder after that cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, OpenHouseViewHolder viewHolder) {
    // The listener is notified before the parent handles the state, and it receives model, holder,
    // state in that order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, viewHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, viewHolder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, OpenHouseViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * Stores the listener that the visibility-state callback above forwards to. Passing null stops
   * the forwarding, and equals sees only whether a listener is set.
   */
  @Override
  public OpenHouseItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OpenHouseItemModel_, OpenHouseViewHolder> onVisibilityStateChanged_) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged_;
    return this;
  }

  /**
   * Each setter calls onMutation before writing so Epoxy can catch a change to a model a
   * controller already holds. Values go through parent setters except educators, which goes into a
   * field.
   */
  public OpenHouseItemModel_ state(int state) {
    onMutation();
    super.setState(state);
    return this;
  }

  public OpenHouseItemModel_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  /**
   * The same list object is kept, so later edits to that list also change what equals, hashCode
   * and toString see.
   */
  public OpenHouseItemModel_ educators(List<Educator> educators) {
    onMutation();
    this.educators = educators;
    return this;
  }

  public OpenHouseItemModel_ attendance(int attendance) {
    onMutation();
    super.setAttendance(attendance);
    return this;
  }

  /**
   * equals checks only whether a callback is present, so passing a fresh lambda on each build does
   * not count as a change.
   */
  public OpenHouseItemModel_ onSeeAllClick(Function0<Unit> onSeeAllClick) {
    onMutation();
    super.setOnSeeAllClick(onSeeAllClick);
    return this;
  }

  @Override
  public OpenHouseItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OpenHouseItemModelBuilder id_3(CharSequence key) {
    return id(key);
  }

  public OpenHouseItemModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public OpenHouseItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OpenHouseViewHolder createNewHolder(ViewParent parent) {
    return new OpenHouseViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof OpenHouseItemModel_)) return false;
    // The parent's checks have to pass before this class compares its own values.
    if (!super.equals(o)) return false;
    OpenHouseItemModel_ that = (OpenHouseItemModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Int values are compared directly, and the title and educators are compared with equals, with
    // null only equal to null.
    if (getState() != that.getState()) return false;
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) return false;
    if (educators != null ? !educators.equals(that.educators) : that.educators != null) return false;
    if (getAttendance() != that.getAttendance()) return false;
    // Unlike the other values, the callback is compared only by presence. A new function object on
    // every build therefore leaves the model equal and avoids a rebind.
    if ((getOnSeeAllClick() == null) != (that.getOnSeeAllClick() == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listener presence adds 1 or 0, matching the presence-only checks in equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Int values are added as they are: with a previous result of 5 and a state of 2, the result
    // becomes 31 × 5 + 2 = 157.
    result = 31 * result + getState();
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (educators != null ? educators.hashCode() : 0);
    result = 31 * result + getAttendance();
    // Matches equals, since only the callback's presence feeds the hash.
    result = 31 * result + (getOnSeeAllClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and the see-all callback are left out, and the parent's text follows the closing
    // brace.
    return "OpenHouseItemModel_{"
        + "state=" + getState()
        + ", title=" + getTitle()
        + ", educators=" + educators
        + ", attendance=" + getAttendance()
        + "}" + super.toString();
  }
}
