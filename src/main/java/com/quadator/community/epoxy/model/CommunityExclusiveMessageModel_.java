/*
 * Epoxy list model for an exclusive-message row that adds chainable setters, optional bind, unbind
 * and visibility listeners, and value-based equality to CommunityExclusiveMessageModel. Each
 * content setter calls onMutation before storing its value and returns the same instance, so calls
 * can be chained. Epoxy calls handlePostBind, unbind and the two visibility methods, and each of
 * them forwards to its matching listener field when that field is set. equals and hashCode decide
 * whether two models count as showing the same content. Message data, timestamp and group id
 * compare by value, while the listeners and the image loader compare only by whether they are
 * present.
 */
package com.quadator.community.epoxy.model;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.community.api.data.ExclusiveMessage;
import com.quadator.community.utils.CommunityExclusiveMessageListener;
import com.quadator.designsystem.platform.utils.ImageLoader;

public class CommunityExclusiveMessageModel_ extends CommunityExclusiveMessageModel implements GeneratedModel<CommunityExclusiveMessageModel.ViewHolder>, CommunityExclusiveMessageModelBuilder {
  /**
   * Optional callback run after each bind; null means nothing is notified. equals and hashCode
   * count it only by whether it is set.
   */
  private OnModelBoundListener<CommunityExclusiveMessageModel_, CommunityExclusiveMessageModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CommunityExclusiveMessageModel_, CommunityExclusiveMessageModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CommunityExclusiveMessageModel_, CommunityExclusiveMessageModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CommunityExclusiveMessageModel_, CommunityExclusiveMessageModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Builder alias that sends a string id through id(CharSequence), so the model gets the same id
   * as a direct id call, and returns this instance typed as the builder.
   */
  @Override
  public CommunityExclusiveMessageModelBuilder id_3(CharSequence id) {
    return id(id);
  }

  /**
   * No work is done before binding, so of the bind steps only post-bind reaches a listener.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder,
      CommunityExclusiveMessageModel.ViewHolder dataBindingHolder, int position) {
  }

  /**
   * Runs after the parent binds the holder and passes the bound position to the listener when one
   * is set.
   */
  @Override
  public void handlePostBind(CommunityExclusiveMessageModel.ViewHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  /**
   * The parent's unbind runs first, so the listener is told only after the parent has finished its
   * unbind work.
   */
  @Override
  public void unbind(CommunityExclusiveMessageModel.ViewHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * The listener hears the new state before the parent handles it, which is the reverse of the
   * unbind order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      CommunityExclusiveMessageModel.ViewHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * As with the state callback, the listener gets the visible percentages and pixel sizes before
   * the parent does.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CommunityExclusiveMessageModel.ViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * onMutation runs before the value changes so Epoxy can check edits to a model it already holds;
   * the value is then stored through the parent's setter.
   */
  @Override
  public CommunityExclusiveMessageModel_ data(ExclusiveMessage data) {
    onMutation();
    super.setData(data);
    return this;
  }

  /**
   * Unlike the other content setters, the loader is written straight to the inherited field rather
   * than through a parent setter.
   */
  @Override
  public CommunityExclusiveMessageModel_ imageLoader(ImageLoader imageLoader) {
    onMutation();
    this.imageLoader = imageLoader;
    return this;
  }

  @Override
  public CommunityExclusiveMessageModel_ messageListener(
      CommunityExclusiveMessageListener messageListener) {
    onMutation();
    super.setMessageListener(messageListener);
    return this;
  }

  @Override
  public CommunityExclusiveMessageModel_ newMessageTagVisible(boolean newMessageTagVisible) {
    onMutation();
    super.setNewMessageTagVisible(newMessageTagVisible);
    return this;
  }

  /**
   * Takes a boxed Long, so null is accepted, and equals compares it null-safely.
   */
  @Override
  public CommunityExclusiveMessageModel_ previousPostCreatedAt(
      Long previousPostCreatedAt) {
    onMutation();
    super.setPreviousPostCreatedAt(previousPostCreatedAt);
    return this;
  }

  @Override
  public CommunityExclusiveMessageModel_ isLastItem(boolean isLastItem) {
    onMutation();
    // Like imageLoader, this flag is assigned directly to the inherited field.
    this.isLastItem = isLastItem;
    return this;
  }

  @Override
  public CommunityExclusiveMessageModel_ groupUid(String groupUid) {
    onMutation();
    super.setGroupUid(groupUid);
    return this;
  }

  /**
   * The id setters and show do not call onMutation here; they only narrow the return type to this
   * class so chaining keeps working.
   */
  @Override
  public CommunityExclusiveMessageModel_ id(long id) {
    super.id(id);
    return this;
  }

  public CommunityExclusiveMessageModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CommunityExclusiveMessageModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The other object must pass the instanceof check and equal this one in the parent first. After
   * that, each listener, the image loader and the message listener match only on null versus
   * non-null, so two different non-null listener instances still compare equal. data,
   * previousPostCreatedAt and groupUid compare with equals, and both null counts as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CommunityExclusiveMessageModel_)) return false;
    if (!super.equals(o)) return false;
    CommunityExclusiveMessageModel_ that = (CommunityExclusiveMessageModel_) o;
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
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    if ((imageLoader == null) != (that.imageLoader == null)) {
      return false;
    }
    if ((getMessageListener() == null) != (that.getMessageListener() == null)) {
      return false;
    }
    if (getNewMessageTagVisible() != that.getNewMessageTagVisible()) {
      return false;
    }
    if (getPreviousPostCreatedAt() != null ? !getPreviousPostCreatedAt().equals(that.getPreviousPostCreatedAt()) : that.getPreviousPostCreatedAt() != null) {
      return false;
    }
    if (isLastItem != that.isLastItem) {
      return false;
    }
    if (getGroupUid() != null ? !getGroupUid().equals(that.getGroupUid()) : that.getGroupUid() != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals, so equal models hash alike: presence-only fields add 1 or 0, and value fields
   * add their own hash or 0 for null. For example, with a parent hash of 7 and only the bound
   * listener set, the first step gives 31*7+1 = 218.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + (imageLoader != null ? 1 : 0);
    result = 31 * result + (getMessageListener() != null ? 1 : 0);
    result = 31 * result + (getNewMessageTagVisible() ? 1 : 0);
    result = 31 * result + (getPreviousPostCreatedAt() != null ? getPreviousPostCreatedAt().hashCode() : 0);
    result = 31 * result + (isLastItem ? 1 : 0);
    result = 31 * result + (getGroupUid() != null ? getGroupUid().hashCode() : 0);
    return result;
  }

  /**
   * The four listener fields are left out of the text, and the parent's own string is appended
   * after the closing brace.
   */
  @Override
  public String toString() {
    return "CommunityExclusiveMessageModel_{"
        + "data=" + getData()
        + ", imageLoader=" + imageLoader
        + ", messageListener=" + getMessageListener()
        + ", newMessageTagVisible=" + getNewMessageTagVisible()
        + ", previousPostCreatedAt=" + getPreviousPostCreatedAt()
        + ", isLastItem=" + isLastItem
        + ", groupUid=" + getGroupUid()
        + "}"
        + super.toString();
  }
}
