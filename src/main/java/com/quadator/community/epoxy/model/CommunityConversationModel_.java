/*
 * Wraps CommunityConversationModel, the list model for one community conversation row, with
 * Epoxy's fluent setters and lifecycle hooks. Each of the four property setters calls onMutation,
 * stores its value and returns this. data is assigned straight to the inherited field; the other
 * three go through the parent's setters. Bound, unbound and visibility listener fields are invoked
 * from the matching callbacks alongside the parent. equals and hashCode compare data, educator
 * level and muted by value and the click callback only by whether it is set, which controls when
 * Epoxy treats the row as changed.
 */
package com.quadator.community.epoxy.model;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.community.api.data.Community;
import com.quadator.designsystem.platform.educator.EducatorLevelData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify! */
public class CommunityConversationModel_ extends CommunityConversationModel implements GeneratedModel<CommunityConversationModel.ViewHolder>, CommunityConversationModelBuilder {
  /**
   * Invoked from handlePostBind with the adapter position; while null, nothing extra happens after
   * a bind.
   */
  private OnModelBoundListener<CommunityConversationModel_, CommunityConversationModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Invoked from unbind after the parent's unbind has run.
   */
  private OnModelUnboundListener<CommunityConversationModel_, CommunityConversationModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Gets visibility-state changes ahead of the parent's handler.
   */
  private OnModelVisibilityStateChangedListener<CommunityConversationModel_, CommunityConversationModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Gets visible sizes and percentages ahead of the parent's handler.
   */
  private OnModelVisibilityChangedListener<CommunityConversationModel_, CommunityConversationModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Routes a string key through id(CharSequence) and returns this model as the builder type.
   */
  @Override
  public CommunityConversationModelBuilder id_3(CharSequence key) {
    return id(key);
  }

  /**
   * No pre-bind work is needed, so the hook is empty.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final CommunityConversationModel.ViewHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final CommunityConversationModel.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * The parent releases the holder first, then the listener is told.
   */
  @Override
  public void unbind(CommunityConversationModel.ViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * The listener is notified before the parent handles the new state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, CommunityConversationModel.ViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * The listener sees the visible sizes before the parent handles them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CommunityConversationModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * onMutation must precede the assignment so the base class can detect a change to a model
   * already handed to a controller. data is written directly to the field rather than through a
   * setter.
   */
  @Override
  public CommunityConversationModel_ data(Community data) {
    onMutation();
    this.data = data;
    return this;
  }

  @Override
  public CommunityConversationModel_ educatorLevelData(EducatorLevelData educatorLevelData) {
    onMutation();
    super.setEducatorLevelData(educatorLevelData);
    return this;
  }

  @Override
  public CommunityConversationModel_ muted(boolean muted) {
    onMutation();
    super.setMuted(muted);
    return this;
  }

  /**
   * The callback receives the Community for the row and returns Kotlin's Unit. In equals it counts
   * only as set or not set.
   */
  @Override
  public CommunityConversationModel_ onClick(Function1<? super Community, Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  /**
   * Overridden to return the concrete type so chained calls keep the conversation setters;
   * onMutation is not called here.
   */
  @Override
  public CommunityConversationModel_ id(long id) {
    super.id(id);
    return this;
  }

  public CommunityConversationModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CommunityConversationModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Epoxy uses equals to decide whether a row needs rebinding, so only the fields checked below
   * can trigger a refresh.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CommunityConversationModel_)) return false;
    if (!super.equals(o)) return false;
    CommunityConversationModel_ that = (CommunityConversationModel_) o;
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
    // data is read from the field directly, while the other properties are read through getters.
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    if (getEducatorLevelData() != null ? !getEducatorLevelData().equals(that.getEducatorLevelData()) : that.getEducatorLevelData() != null) {
      return false;
    }
    if (getMuted() != that.getMuted()) {
      return false;
    }
    // A new lambda of the same kind does not count as a change; only switching between set and
    // unset does.
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Matches equals step for step. For example, a muted model adds 1 where an unmuted one adds 0.
   * Any non-null onClick adds 1, so two different click lambdas give the same hash.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (getEducatorLevelData() != null ? getEducatorLevelData().hashCode() : 0);
    result = 31 * result + (getMuted() ? 1 : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // onClick and the Epoxy listeners are left out, and the parent's string is appended.
    return "CommunityConversationModel_{" +
        "data=" + data +
        ", educatorLevelData=" + getEducatorLevelData() +
        ", muted=" + getMuted() +
        "}" + super.toString();
  }
}
