/*
 * Wraps EducatorBatchItemModel for the Epoxy adapter with chainable setters for an educator row:
 * author data, a no-argument Kotlin callback, goal name, level data, a followers-count flag and a
 * text helper. Each setter calls onMutation() before writing through the base setter, then returns
 * this. Lifecycle hooks forward to the base class and to any listener that is non-null. In equals
 * and hashCode, the value fields are compared by content, while the callback, the text helper and
 * the listeners count only by whether they are set.
 */
package com.quadator.batchescommon.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.batchDetailsModel.Author;
import com.quadator.consumption.entitiesModule.educatorModel.LevelData;
import com.quadator.presubscription.api.interfaces.PreSubTextHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class EducatorBatchItemModel_ extends EducatorBatchItemModel implements GeneratedModel<EducatorBatchItemModel.ViewHolder> {
  private OnModelBoundListener<EducatorBatchItemModel_, EducatorBatchItemModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<EducatorBatchItemModel_, EducatorBatchItemModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<EducatorBatchItemModel_, EducatorBatchItemModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<EducatorBatchItemModel_, EducatorBatchItemModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Empty: no work is done before the base bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      EducatorBatchItemModel.ViewHolder object, final int position) {
  }

  @Override
  public void handlePostBind(EducatorBatchItemModel.ViewHolder object, int position) {
    // Fires after the base bind has filled the holder for this position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(EducatorBatchItemModel.ViewHolder object) {
    // Base unbind first, then the listener.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      EducatorBatchItemModel.ViewHolder object) {
    // The listener is told first, then the base class handles the state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EducatorBatchItemModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * onMutation() comes before the write so the base model can check that it may still change. A
   * null Author is accepted here, and equals later treats null as a value of its own.
   */
  public EducatorBatchItemModel_ data(Author data) {
    onMutation();
    super.setData(data);
    return this;
  }

  /**
   * Only whether this callback is null affects equals and hashCode, so passing a new lambda does
   * not by itself make the model differ.
   */
  public EducatorBatchItemModel_ gotoEducatorScreen(Function0<Unit> gotoEducatorScreen) {
    onMutation();
    super.setGotoEducatorScreen(gotoEducatorScreen);
    return this;
  }

  public EducatorBatchItemModel_ goalName(String goalName) {
    onMutation();
    super.setGoalName(goalName);
    return this;
  }

  public EducatorBatchItemModel_ levelData(LevelData levelData) {
    onMutation();
    super.setLevelData(levelData);
    return this;
  }

  /**
   * Boxed Boolean: null, true and false are three distinct values to equals, so null is not
   * treated as false.
   */
  public EducatorBatchItemModel_ showFollowersCount(Boolean showFollowersCount) {
    onMutation();
    super.setShowFollowersCount(showFollowersCount);
    return this;
  }

  /**
   * Like the callback, the text helper counts in equals only by presence.
   */
  public EducatorBatchItemModel_ textHelper(PreSubTextHelper textHelper) {
    onMutation();
    super.setTextHelper(textHelper);
    return this;
  }

  @Override
  public EducatorBatchItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * CharSequence key overload; returns this as the subclass type so calls can chain.
   */
  public EducatorBatchItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EducatorBatchItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EducatorBatchItemModel.ViewHolder createNewHolder(ViewParent parent) {
    return new EducatorBatchItemModel.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof EducatorBatchItemModel_)) return false;
    if (!super.equals(o)) return false;
    EducatorBatchItemModel_ that = (EducatorBatchItemModel_) o;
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
    // Null-safe content test: the fields match when both are null or when data.equals(other)
    // holds, so Author's own equals decides.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    // Presence only: two different non-null callbacks compare equal.
    if ((getGotoEducatorScreen() == null) != (that.getGotoEducatorScreen() == null)) {
      return false;
    }
    if (getGoalName() != null ? !getGoalName().equals(that.getGoalName()) : that.getGoalName() != null) {
      return false;
    }
    if (getLevelData() != null ? !getLevelData().equals(that.getLevelData()) : that.getLevelData() != null) {
      return false;
    }
    // Compared with equals on the boxed values, so two separate Boolean objects holding true still
    // match; null matches only null.
    if (getShowFollowersCount() != null ? !getShowFollowersCount().equals(that.getShowFollowersCount()) : that.getShowFollowersCount() != null) {
      return false;
    }
    // Presence only, as for the callback.
    if ((getTextHelper() == null) != (that.getTextHelper() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Content fields add their own hashCode, or 0 when null, while presence-only fields add 1 or
    // 0, matching equals. Example: with running value r and a null data, this step gives 31r + 0.
    _result = 31 * _result + (getData() != null ? getData().hashCode() : 0);
    _result = 31 * _result + (getGotoEducatorScreen() != null ? 1 : 0);
    _result = 31 * _result + (getGoalName() != null ? getGoalName().hashCode() : 0);
    _result = 31 * _result + (getLevelData() != null ? getLevelData().hashCode() : 0);
    _result = 31 * _result + (getShowFollowersCount() != null ? getShowFollowersCount().hashCode() : 0);
    _result = 31 * _result + (getTextHelper() != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // gotoEducatorScreen is left out of the text; the other setter fields appear, followed by the
    // base class's text.
    return "EducatorBatchItemModel_{"
        + "data=" + getData()
        + ", goalName=" + getGoalName()
        + ", levelData=" + getLevelData()
        + ", showFollowersCount=" + getShowFollowersCount()
        + ", textHelper=" + getTextHelper()
        + "}"
        + super.toString();
  }
}
