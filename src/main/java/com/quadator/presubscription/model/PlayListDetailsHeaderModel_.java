/*
 * Adds Epoxy's chainable setters, bind and visibility callbacks and value equality to
 * PlayListDetailsHeaderModel. Its content is playlist header data, a map of LevelData keyed by
 * Integer, and a follow status. Each setter calls onMutation() and then the matching base setter,
 * and returns this. Four optional listener fields receive post-bind, unbind and visibility events.
 * equals and hashCode compare data fields by value but callbacks and listeners by presence only,
 * so that fresh lambdas do not count as a change.
 */
package com.quadator.presubscription.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.educatorModel.LevelData;
import com.quadator.presubscription.data.playlist.Author;
import com.quadator.presubscription.data.playlist.PlayListHeaderData;
import com.quadator.presubscription.helper.FollowEducatorStatus;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class PlayListDetailsHeaderModel_ extends PlayListDetailsHeaderModel
    implements GeneratedModel<PlayListDetailsHeaderModel.PlayListDetailsHeaderHolder> {
  /**
   * Called from handlePostBind with the model, holder and adapter position when non-null. Like the
   * other three listener fields, it affects equality only by whether it is set.
   */
  private OnModelBoundListener<PlayListDetailsHeaderModel_, PlayListDetailsHeaderHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PlayListDetailsHeaderModel_, PlayListDetailsHeaderHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PlayListDetailsHeaderModel_, PlayListDetailsHeaderHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PlayListDetailsHeaderModel_, PlayListDetailsHeaderHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final PlayListDetailsHeaderHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final PlayListDetailsHeaderHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(PlayListDetailsHeaderHolder object) {
    // Base cleanup happens first, then the optional unbound listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PlayListDetailsHeaderHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is notified before the base handler runs, unlike unbind, where the base class
      // goes first.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PlayListDetailsHeaderHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Every setter follows the same order: onMutation() first, so Epoxy can refuse edits to a model
   * already added to a controller, then the base setter.
   */
  public PlayListDetailsHeaderModel_ playListHeaderDetails(
      PlayListHeaderData playListHeaderDetails) {
    onMutation();
    super.setPlayListHeaderDetails(playListHeaderDetails);
    return this;
  }

  /**
   * The map is compared in equals through Map.equals, so a different map instance with the same
   * entries does not count as a change.
   */
  public PlayListDetailsHeaderModel_ levelsMap(Map<Integer, LevelData> levelsMap) {
    onMutation();
    super.setLevelsMap(levelsMap);
    return this;
  }

  public PlayListDetailsHeaderModel_ followEducatorStatus(
      FollowEducatorStatus followEducatorStatus) {
    onMutation();
    super.setFollowEducatorStatus(followEducatorStatus);
    return this;
  }

  public PlayListDetailsHeaderModel_ onEducatorClick(
      Function0<Unit> onEducatorClick) {
    onMutation();
    super.setOnEducatorClick(onEducatorClick);
    return this;
  }

  /**
   * Unlike onEducatorClick, this callback receives an Author argument. Both callbacks are compared
   * only by whether they are null.
   */
  public PlayListDetailsHeaderModel_ onFollowClick(
      Function1<? super Author, Unit> onFollowClick) {
    onMutation();
    super.setOnFollowClick(onFollowClick);
    return this;
  }

  @Override
  public PlayListDetailsHeaderHolder createNewHolder(ViewParent parent) {
    return new PlayListDetailsHeaderHolder();
  }

  @Override
  public PlayListDetailsHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * This overload takes a text key; Epoxy turns it into the long id that the numeric overload sets
   * directly.
   */
  public PlayListDetailsHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PlayListDetailsHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PlayListDetailsHeaderModel_)) {
      return false;
    }
    // The superclass check runs before the field checks below, so any difference in base state
    // ends the comparison early.
    if (!super.equals(o)) {
      return false;
    }
    PlayListDetailsHeaderModel_ that = (PlayListDetailsHeaderModel_) o;
    // Presence-only comparison: models with two different non-null listeners are still equal.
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
    // The three data fields (header details, levels map and follow status) are compared by value
    // with null-safe checks, and two nulls match.
    if (getPlayListHeaderDetails() != null ? !getPlayListHeaderDetails().equals(that.getPlayListHeaderDetails()) : that.getPlayListHeaderDetails() != null) {
      return false;
    }
    if (getLevelsMap() != null ? !getLevelsMap().equals(that.getLevelsMap()) : that.getLevelsMap() != null) {
      return false;
    }
    if (getFollowEducatorStatus() != null ? !getFollowEducatorStatus().equals(that.getFollowEducatorStatus()) : that.getFollowEducatorStatus() != null) {
      return false;
    }
    // Callbacks count only as set or unset. getOnPlayListItemClick is checked as well, although no
    // setter here assigns it.
    if ((getOnEducatorClick() == null) != (that.getOnEducatorClick() == null)) {
      return false;
    }
    if ((getOnFollowClick() == null) != (that.getOnFollowClick() == null)) {
      return false;
    }
    if ((getOnPlayListItemClick() == null) != (that.getOnPlayListItemClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Same order as equals. Each listener and callback adds a 0 or 1, and each data field adds its
    // hash or 0. For example, a base hash of 0, no listeners and a null header, map and status,
    // with only onEducatorClick set, gives 1 at that step. The next two steps then give 31 and
    // 961.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getPlayListHeaderDetails() != null ? getPlayListHeaderDetails().hashCode() : 0);
    _result = 31 * _result + (getLevelsMap() != null ? getLevelsMap().hashCode() : 0);
    _result = 31 * _result + (getFollowEducatorStatus() != null ? getFollowEducatorStatus().hashCode() : 0);
    _result = 31 * _result + (getOnEducatorClick() != null ? 1 : 0);
    _result = 31 * _result + (getOnFollowClick() != null ? 1 : 0);
    _result = 31 * _result + (getOnPlayListItemClick() != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Only the three data fields are printed, followed by the base string; the listeners and
    // callbacks are left out.
    return "PlayListDetailsHeaderModel_{"
        + "playListHeaderDetails=" + getPlayListHeaderDetails()
        + ", levelsMap=" + getLevelsMap()
        + ", followEducatorStatus=" + getFollowEducatorStatus()
        + "}"
        + super.toString();
  }
}
