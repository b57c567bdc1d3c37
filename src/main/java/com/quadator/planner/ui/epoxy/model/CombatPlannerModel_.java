/*
 * Wraps CombatPlannerModel as an Epoxy model for a planner row. Chained setters fill in the title,
 * start date, timing, counts, status, images, flags and click listener, and equals and hashCode
 * tell Epoxy's diff when the row must be rebound. Every setter calls onMutation before it writes,
 * some straight to inherited fields and others through superclass setters. Epoxy builds a
 * CombatPlannerViewHolder through createNewHolder, then drives the bind, unbind and visibility
 * callbacks, each of which forwards to an optional listener. The drawable, the avatar list and the
 * click listener take part in equality only by being null or not.
 */
package com.quadator.planner.ui.epoxy.model;

import android.graphics.drawable.Drawable;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.quadator.designsystem.platform.utils.ImageSource;
import com.quadator.planner.api.data.local.PlannerItemStatus;

import java.util.Calendar;
import java.util.List;

public class CombatPlannerModel_ extends CombatPlannerModel implements GeneratedModel<CombatPlannerModel.CombatPlannerViewHolder> {
  /**
   * Called after each bind. This slot and the other three listener slots are null unless assigned,
   * and null means the callback is skipped.
   */
  private OnModelBoundListener<CombatPlannerModel_, CombatPlannerModel.CombatPlannerViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CombatPlannerModel_, CombatPlannerModel.CombatPlannerViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CombatPlannerModel_, CombatPlannerModel.CombatPlannerViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CombatPlannerModel_, CombatPlannerModel.CombatPlannerViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Empty, so nothing touches the holder before the base bind runs.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final CombatPlannerModel.CombatPlannerViewHolder dataBindingHolder, final int position) {
  }

  @Override
  public void handlePostBind(final CombatPlannerModel.CombatPlannerViewHolder object,
      int position) {
    // Fires only after binding completes, so the listener gets a holder that already shows this
    // model's values, together with its adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    
  }

  @Override
  public void unbind(CombatPlannerModel.CombatPlannerViewHolder holder) {
    // The superclass releases the holder before the unbound listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CombatPlannerModel.CombatPlannerViewHolder holder) {
    // Listener first, then superclass, which is the reverse of the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CombatPlannerModel.CombatPlannerViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * title, startDate and status are written straight to inherited fields, while the other setters
   * go through superclass setters. Each calls onMutation first so that Epoxy can refuse a change
   * once the model has been added to a controller.
   */
  public CombatPlannerModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public CombatPlannerModel_ startDate(Calendar startDate) {
    onMutation();
    this.startDate = startDate;
    return this;
  }

  /**
   * totalTime, questionsCount and totalMarks are boxed, so null is a legal value, and equals
   * treats two nulls as a match.
   */
  public CombatPlannerModel_ totalTime(Long totalTime) {
    onMutation();
    super.setTotalTime(totalTime);
    return this;
  }

  public CombatPlannerModel_ questionsCount(Integer questionsCount) {
    onMutation();
    super.setQuestionsCount(questionsCount);
    return this;
  }

  public CombatPlannerModel_ totalMarks(Integer totalMarks) {
    onMutation();
    super.setTotalMarks(totalMarks);
    return this;
  }

  public CombatPlannerModel_ status(PlannerItemStatus status) {
    onMutation();
    this.status = status;
    return this;
  }

  public CombatPlannerModel_ drawable(Drawable drawable) {
    onMutation();
    super.setDrawable(drawable);
    return this;
  }

  public CombatPlannerModel_ learnerAvatarList(List<? extends ImageSource> learnerAvatarList) {
    onMutation();
    super.setLearnerAvatarList(learnerAvatarList);
    return this;
  }

  public CombatPlannerModel_ goLive(boolean goLive) {
    onMutation();
    super.setGoLive(goLive);
    return this;
  }

  public CombatPlannerModel_ clickListener(
      OnModelClickListener<CombatPlannerModel_, CombatPlannerModel.CombatPlannerViewHolder> clickListener) {
    onMutation();
    // A null listener clears the click handler. Any other listener is wrapped in
    // WrappedEpoxyModelClickListener so that the callback receives this typed model and its holder
    // rather than a bare view.
    if (clickListener == null) {
      super.setClickListener(null);
    } else {
      super.setClickListener(new WrappedEpoxyModelClickListener<>(clickListener));
    }
    return this;
  }

  public CombatPlannerModel_ color(int color) {
    onMutation();
    super.setColor(color);
    return this;
  }

  public CombatPlannerModel_ currentlyActive(boolean currentlyActive) {
    onMutation();
    super.setCurrentlyActive(currentlyActive);
    return this;
  }

  public CombatPlannerModel_ isPlannerV2(boolean isPlannerV2) {
    onMutation();
    // The builder method isPlannerV2 stores its value through setPlannerV2, and the overridden
    // getter below reads that value back.
    super.setPlannerV2(isPlannerV2);
    return this;
  }

  @Override
  public CombatPlannerModel_ id(long id) {
    // Overridden only to narrow the return type so that chaining keeps this class's setters in
    // reach.
    super.id(id);
    return this;
  }

  @Override
  public CombatPlannerModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CombatPlannerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CombatPlannerModel.CombatPlannerViewHolder createNewHolder(ViewParent parent) {
    // The parent is ignored, and each call returns a new, empty holder.
    return new CombatPlannerModel.CombatPlannerViewHolder();
  }

  @Override
  public boolean isPlannerV2() {
    // Only forwards to the superclass, so equals, hashCode and toString read the same flag that
    // isPlannerV2(boolean) wrote.
    return super.isPlannerV2();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CombatPlannerModel_)) return false;
    if (!super.equals(o)) return false;
    CombatPlannerModel_ that = (CombatPlannerModel_) o;
    // Listener slots count only by presence, so two different non-null bound listeners pass this
    // check.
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
    // title, the boxed numbers and status are compared by value, with null matching only null.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    // startDate counts by its value, so moving the date to another time makes the models differ
    // and a diff rebinds the row.
    if (startDate != null ? !startDate.equals(that.startDate) : that.startDate != null) {
      return false;
    }
    if (getTotalTime() != null ? !getTotalTime().equals(that.getTotalTime()) : that.getTotalTime() != null) {
      return false;
    }
    if (getQuestionsCount() != null ? !getQuestionsCount().equals(that.getQuestionsCount()) : that.getQuestionsCount() != null) {
      return false;
    }
    if (getTotalMarks() != null ? !getTotalMarks().equals(that.getTotalMarks()) : that.getTotalMarks() != null) {
      return false;
    }
    if (status != null ? !status.equals(that.status) : that.status != null) {
      return false;
    }
    // drawable and learnerAvatarList count only by being null or not. Swapping one non-null
    // drawable for another, or growing the list from two avatars to three, leaves the models
    // equal, so a diff alone will not rebind the row.
    if ((getDrawable() == null) != (that.getDrawable() == null)) {
      return false;
    }
    if ((getLearnerAvatarList() == null) != (that.getLearnerAvatarList() == null)) {
      return false;
    }
    if (getGoLive() != that.getGoLive()) {
      return false;
    }
    // The same holds for the click listener: replacing one non-null listener with another keeps
    // the models equal.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    // color, goLive, currentlyActive and isPlannerV2 are plain primitives and are compared
    // directly.
    if (getColor() != that.getColor()) {
      return false;
    }
    if (getCurrentlyActive() != that.getCurrentlyActive()) {
      return false;
    }
    if (isPlannerV2() != that.isPlannerV2()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field for field. Presence-only values and booleans add 1 or 0, color adds its
    // int, and the rest add their own hash or 0. For example, two rows that differ only in their
    // click-listener instance get the same hash, just as equals calls them equal.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (startDate != null ? startDate.hashCode() : 0);
    result = 31 * result + (getTotalTime() != null ? getTotalTime().hashCode() : 0);
    result = 31 * result + (getQuestionsCount() != null ? getQuestionsCount().hashCode() : 0);
    result = 31 * result + (getTotalMarks() != null ? getTotalMarks().hashCode() : 0);
    result = 31 * result + (status != null ? status.hashCode() : 0);
    result = 31 * result + (getDrawable() != null ? 1 : 0);
    result = 31 * result + (getLearnerAvatarList() != null ? 1 : 0);
    result = 31 * result + (getGoLive() ? 1 : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    // color goes in as its raw int. The running product may overflow, which Java allows by
    // wrapping, and equal models still give equal results.
    result = 31 * result + getColor();
    result = 31 * result + (getCurrentlyActive() ? 1 : 0);
    result = 31 * result + (isPlannerV2() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Every row field is printed, including the drawable and the avatar list through their own
    // toString, followed by the base class text.
    return "CombatPlannerModel_{"
        + "title=" + title
        + ", startDate=" + startDate
        + ", totalTime=" + getTotalTime()
        + ", questionsCount=" + getQuestionsCount()
        + ", totalMarks=" + getTotalMarks()
        + ", status=" + status
        + ", drawable=" + getDrawable()
        + ", learnerAvatarList=" + getLearnerAvatarList()
        + ", goLive=" + getGoLive()
        + ", clickListener=" + getClickListener()
        + ", color=" + getColor()
        + ", currentlyActive=" + getCurrentlyActive()
        + ", isPlannerV2=" + isPlannerV2()
        + "}"
        + super.toString();
  }
}
