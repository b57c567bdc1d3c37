/*
 * Extends WeeklyCompetitionModel with chainable setters for a list item that holds a group's
 * scoreboard info, a scoreboard click callback and a user uid, and dispatches lifecycle events to
 * optional listeners. Epoxy creates a WeeklyCompetitionHolder and binds it, then calls
 * handlePostBind, which notifies the listener registered through onBind. unbind and the visibility
 * callbacks forward to their listeners in the same way. equals and hashCode cover the three values
 * and whether each listener is set, so the list diff rebinds when any of them changes. Each setter
 * calls onMutation before writing, so values belong on the model before it is handed to its
 * controller.
 */
package com.quadator.groups.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.groups.model.GroupInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class WeeklyCompetitionModel_ extends WeeklyCompetitionModel
    implements GeneratedModel<WeeklyCompetitionModel.WeeklyCompetitionHolder> {
  /**
   * Set through onBind; invoked after each bind with the model, the holder and the position.
   */
  private OnModelBoundListener<WeeklyCompetitionModel_, WeeklyCompetitionModel.WeeklyCompetitionHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Read in unbind; while null, unbind does only the base work.
   */
  private OnModelUnboundListener<WeeklyCompetitionModel_, WeeklyCompetitionModel.WeeklyCompetitionHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<WeeklyCompetitionModel_, WeeklyCompetitionModel.WeeklyCompetitionHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<WeeklyCompetitionModel_, WeeklyCompetitionModel.WeeklyCompetitionHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Empty because nothing has to run before the base binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final WeeklyCompetitionModel.WeeklyCompetitionHolder weeklyCompetitionHolder,
      final int position) {
  }

  @Override
  public void handlePostBind(final WeeklyCompetitionModel.WeeklyCompetitionHolder weeklyCompetitionHolder,
      int position) {
    // Fires after the holder is bound, so the listener sees it populated.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, weeklyCompetitionHolder, position);
    }
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  public WeeklyCompetitionModel_ onBind(
      OnModelBoundListener<WeeklyCompetitionModel_, WeeklyCompetitionModel.WeeklyCompetitionHolder> listener) {
    // onMutation comes before the write so Epoxy can report a listener change on a model already
    // added to its controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(WeeklyCompetitionModel.WeeklyCompetitionHolder weeklyCompetitionHolder) {
    // The base unbind runs before the listener, unlike the visibility callbacks, where the
    // listener is notified before the superclass.
    super.unbind(weeklyCompetitionHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, weeklyCompetitionHolder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      WeeklyCompetitionModel.WeeklyCompetitionHolder weeklyCompetitionHolder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, weeklyCompetitionHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, weeklyCompetitionHolder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      WeeklyCompetitionModel.WeeklyCompetitionHolder weeklyCompetitionHolder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, weeklyCompetitionHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, weeklyCompetitionHolder);
  }

  /**
   * Writes the inherited field directly rather than through a setter; equals, hashCode and
   * toString read the field the same way.
   */
  public WeeklyCompetitionModel_ groupScoreboardInfo(GroupInfo groupScoreboardInfo) {
    onMutation();
    this.groupScoreboardInfo = groupScoreboardInfo;
    return this;
  }

  /**
   * The callback takes part in equals, so passing a callback object that is not equal to the
   * previous one makes the models differ and leads to a rebind.
   */
  public WeeklyCompetitionModel_ onScoreboardClick(Function0<Unit> onScoreboardClick) {
    onMutation();
    super.setOnScoreboardClick(onScoreboardClick);
    return this;
  }

  public WeeklyCompetitionModel_ userUid(String userUid) {
    onMutation();
    super.setUserUid(userUid);
    return this;
  }

  /**
   * Narrows the return type so chaining can continue into groupScoreboardInfo, userUid and the
   * other setters.
   */
  @Override
  public WeeklyCompetitionModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WeeklyCompetitionModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WeeklyCompetitionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WeeklyCompetitionModel.WeeklyCompetitionHolder createNewHolder(ViewParent parent) {
    // The parent is not used; the holder starts empty.
    return new WeeklyCompetitionModel.WeeklyCompetitionHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if(!(o instanceof WeeklyCompetitionModel_)) {
      return false;
    }
    // Base model state, such as the id, must match before the fields of this class are compared.
    if (!super.equals(o)) {
      return false;
    }
    WeeklyCompetitionModel_ that = (WeeklyCompetitionModel_) o;
    // Listeners count only by presence: swapping one non-null listener for another leaves the
    // models equal.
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
    // Null-safe comparison: two nulls are equal, and a null against a non-null value is not; the
    // callback and uid checks below follow the same pattern.
    if (groupScoreboardInfo != null ? !groupScoreboardInfo.equals(that.groupScoreboardInfo) : that.groupScoreboardInfo != null) {
      return false;
    }
    // The callback is compared with its own equals, which for most function objects amounts to
    // comparing instances.
    if ((getOnScoreboardClick() != null ? !getOnScoreboardClick().equals(that.getOnScoreboardClick()) : that.getOnScoreboardClick() != null)) {
      return false;
    }
    if ((getUserUid() != null ? !getUserUid().equals(that.getUserUid()) : that.getUserUid() != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows the same order as equals, each step being 31 * result + term; with base hash 0, no
    // listeners and only userUid set to "a" (hash 97), the first six steps stay 0 and the last
    // gives 97.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (groupScoreboardInfo != null ? groupScoreboardInfo.hashCode() : 0);
    result = 31 * result + (getOnScoreboardClick() != null ? getOnScoreboardClick().hashCode() : 0);
    result = 31 * result + (getUserUid() != null ? getUserUid().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The click callback is left out; the output lists the scoreboard info and uid, then appends
    // the base string.
    return "WeeklyCompetitionModel_{"
        + "groupScoreboardInfo=" + groupScoreboardInfo
        + ", userUid=" + getUserUid()
        + "}"
        + super.toString();
  }
}
