/*
 * Extends CommentsPostModel with chaining setters that call onMutation before writing each
 * property, through the parent's setter or straight into a parent field, and then return this so
 * calls can be strung together through CommentsPostModelBuilder. Bind, unbind and visibility
 * callbacks pass events to up to four optional listeners held in private fields, and a null field
 * means that event is skipped. equals and hashCode compare data properties by value. Listeners,
 * the image loader and the click callbacks are compared only by whether they are null, so
 * replacing one callback with another never makes two models differ.
 */
package com.quadator.community.epoxy.model;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.community.api.data.post.Post;
import com.quadator.community.utils.CommunityPostListener;
import com.quadator.community.viewmodel.CommunityStatus;
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType;
import com.quadator.designsystem.platform.utils.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public class CommentsPostModel_ extends CommentsPostModel implements GeneratedModel<CommentsPostModel.ViewHolder>, CommentsPostModelBuilder {
  /**
   * Fired from handlePostBind; when null, binding finishes without any callback.
   */
  private OnModelBoundListener<CommentsPostModel_, CommentsPostModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Fired from unbind after the parent has run its own unbind.
   */
  private OnModelUnboundListener<CommentsPostModel_, CommentsPostModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives the raw visibility state int before the parent's own handler sees it.
   */
  private OnModelVisibilityStateChangedListener<CommentsPostModel_, CommentsPostModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives the visible percentages and pixel sizes, with height before width, matching the order
   * of the parameters.
   */
  private OnModelVisibilityChangedListener<CommentsPostModel_, CommentsPostModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Delegates to id(CharSequence) below, so an id set through the builder interface goes through
   * the same path as a direct id call.
   */
  @java.lang.Override
  public CommentsPostModelBuilder id_3(java.lang.CharSequence id3) {
    return id(id3);
  }

  /**
   * Left empty: nothing in this class needs preparing before the parent binds the holder.
   */
  @java.lang.Override
  public void handlePreBind(final EpoxyViewHolder holder_, final CommentsPostModel.ViewHolder holder_2,
      final int position) {
  }

  /**
   * Runs after binding, so a listener sees the holder already filled from this model, together
   * with its adapter position.
   */
  @java.lang.Override
  public void handlePostBind(final CommentsPostModel.ViewHolder holder_2, final int position_) {
    if(onModelBoundListener_epoxyGeneratedModel != null)     {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder_2, position_);
    }
  }

  @java.lang.Override
  public void unbind(final CommentsPostModel.ViewHolder holder_) {
    // The parent releases the holder first, so the listener is only told once that work has
    // finished.
    super.unbind(holder_);
    if(onModelUnboundListener_epoxyGeneratedModel != null)     {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder_);
    }
  }

  @java.lang.Override
  public void onVisibilityStateChanged(final int visibilityState_, final CommentsPostModel.ViewHolder holder_) {
    // The order here is the reverse of unbind: the listener hears the new state before the parent
    // reacts to it.
    if(onModelVisibilityStateChangedListener_epoxyGeneratedModel != null)     {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder_, visibilityState_);
    }
    super.onVisibilityStateChanged(visibilityState_, holder_);
  }

  @java.lang.Override
  public void onVisibilityChanged(final float percentVisibleHeight_, final float percentVisibleWidth_,
      final int visibleHeight_, final int visibleWidth_, final CommentsPostModel.ViewHolder holder_) {
    // All four measurements are passed through unchanged, so a listener can use either the
    // percentages or the pixel sizes.
    if(onModelVisibilityChangedListener_epoxyGeneratedModel != null)     {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder_, percentVisibleHeight_, percentVisibleWidth_, visibleHeight_, visibleWidth_);
    }
    super.onVisibilityChanged(percentVisibleHeight_, percentVisibleWidth_, visibleHeight_, visibleWidth_, holder_);
  }

  @java.lang.Override
  public CommentsPostModel_ data(Post data) {
    // Every property setter below calls onMutation before writing, which lets the library detect a
    // model that is changed after it has been handed over. It returns the concrete type, so a
    // chain keeps access to all the setters.
    onMutation();
    super.setData(data);
    return this;
  }

  @java.lang.Override
  public CommentsPostModel_ topReachedMessageVisible(boolean topReachedMessageVisible) {
    onMutation();
    super.setTopReachedMessageVisible(topReachedMessageVisible);
    return this;
  }

  @java.lang.Override
  public CommentsPostModel_ educatorName(String educatorName) {
    onMutation();
    super.setEducatorName(educatorName);
    return this;
  }

  @java.lang.Override
  public CommentsPostModel_ educatorProfileImage(String educatorProfileImage) {
    onMutation();
    super.setEducatorProfileImage(educatorProfileImage);
    return this;
  }

  @java.lang.Override
  public CommentsPostModel_ imageLoader(ImageLoader imageLoader) {
    onMutation();
    // Written straight into the parent field rather than through a setter; isLastItem below does
    // the same.
    this.imageLoader = imageLoader;
    return this;
  }

  @java.lang.Override
  public CommentsPostModel_ showReportedContent(boolean showReportedContent) {
    onMutation();
    super.setShowReportedContent(showReportedContent);
    return this;
  }

  @java.lang.Override
  public CommentsPostModel_ onShowReportedClick(
      Function2<? super String, ? super Boolean, Unit> onShowReportedClick) {
    onMutation();
    super.setOnShowReportedClick(onShowReportedClick);
    return this;
  }

  @java.lang.Override
  public CommentsPostModel_ postListener(CommunityPostListener postListener) {
    onMutation();
    super.setPostListener(postListener);
    return this;
  }

  /**
   * Annotated non-null, and equals and hashCode compare it by value.
   */
  @java.lang.Override
  public CommentsPostModel_ communityStatus(@NotNull CommunityStatus communityStatus) {
    onMutation();
    super.setCommunityStatus(communityStatus);
    return this;
  }

  @java.lang.Override
  public CommentsPostModel_ previousPostCreatedAt(Long previousPostCreatedAt) {
    onMutation();
    super.setPreviousPostCreatedAt(previousPostCreatedAt);
    return this;
  }

  @java.lang.Override
  public CommentsPostModel_ newMessageTagVisible(boolean newMessageTagVisible) {
    onMutation();
    super.setNewMessageTagVisible(newMessageTagVisible);
    return this;
  }

  @java.lang.Override
  public CommentsPostModel_ isLastItem(boolean isLastItem) {
    onMutation();
    // Direct field write, like imageLoader, and compared with != because it is a primitive
    // boolean.
    this.isLastItem = isLastItem;
    return this;
  }

  @java.lang.Override
  public CommentsPostModel_ showExpandedText(boolean showExpandedText) {
    onMutation();
    super.setShowExpandedText(showExpandedText);
    return this;
  }

  @java.lang.Override
  public CommentsPostModel_ onExpandClicked(
      Function2<? super String, ? super Boolean, Unit> onExpandClicked) {
    onMutation();
    super.setOnExpandClicked(onExpandClicked);
    return this;
  }

  @java.lang.Override
  public CommentsPostModel_ communityGoalSubscriptionType(
      SubscriptionType communityGoalSubscriptionType) {
    onMutation();
    super.setCommunityGoalSubscriptionType(communityGoalSubscriptionType);
    return this;
  }

  @java.lang.Override
  public CommentsPostModel_ commentScreenFlag(boolean commentScreenFlag) {
    onMutation();
    super.setCommentScreenFlag(commentScreenFlag);
    return this;
  }

  @java.lang.Override
  public CommentsPostModel_ recordedGoalFlag(Boolean recordedGoalFlag) {
    onMutation();
    super.setRecordedGoalFlag(recordedGoalFlag);
    return this;
  }

  @java.lang.Override
  public CommentsPostModel_ offlineCentreLearner(boolean offlineCentreLearner) {
    onMutation();
    super.setOfflineCentreLearner(offlineCentreLearner);
    return this;
  }

  /**
   * Overridden only to narrow the return type for chaining, and unlike the property setters it
   * does not call onMutation here.
   */
  @java.lang.Override
  public CommentsPostModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Target of id_3; it returns the concrete model so chaining goes on after the id is set.
   */
  public CommentsPostModel_ id(java.lang.CharSequence id3) {
    super.id(id3);
    return this;
  }

  @java.lang.Override
  public CommentsPostModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CommentsPostModel_)) return false;
    // The parent's equality is checked first, and any mismatch there ends the comparison before
    // the fields below.
    if (!super.equals(o)) return false;
    CommentsPostModel_ that = (CommentsPostModel_) o;
    // Listeners are compared by presence only: two models holding different bound listeners are
    // equal, but one with a listener and one without are not.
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
    // Data properties use null-safe value equality, so two null Posts are equal, and a null and a
    // non-null Post are not.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    if (getTopReachedMessageVisible() != that.getTopReachedMessageVisible()) {
      return false;
    }
    if (getEducatorName() != null ? !getEducatorName().equals(that.getEducatorName()) : that.getEducatorName() != null) {
      return false;
    }
    if (getEducatorProfileImage() != null ? !getEducatorProfileImage().equals(that.getEducatorProfileImage()) : that.getEducatorProfileImage() != null) {
      return false;
    }
    // Like the listeners, the image loader, onShowReportedClick and postListener count only as
    // present or absent.
    if ((imageLoader == null) != (that.imageLoader == null)) {
      return false;
    }
    if (getShowReportedContent() != that.getShowReportedContent()) {
      return false;
    }
    if ((getOnShowReportedClick() == null) != (that.getOnShowReportedClick() == null)) {
      return false;
    }
    if ((getPostListener() == null) != (that.getPostListener() == null)) {
      return false;
    }
    if (getCommunityStatus() != null ? !getCommunityStatus().equals(that.getCommunityStatus()) : that.getCommunityStatus() != null) {
      return false;
    }
    if (getPreviousPostCreatedAt() != null ? !getPreviousPostCreatedAt().equals(that.getPreviousPostCreatedAt()) : that.getPreviousPostCreatedAt() != null) {
      return false;
    }
    // commentsCount, avatarList, newCommentTagVisible and unReadMentionTagVisible have no builder
    // method here, yet changing them in the parent still makes models unequal.
    if (getCommentsCount() != null ? !getCommentsCount().equals(that.getCommentsCount()) : that.getCommentsCount() != null) {
      return false;
    }
    if (getAvatarList() != null ? !getAvatarList().equals(that.getAvatarList()) : that.getAvatarList() != null) {
      return false;
    }
    if (getNewCommentTagVisible() != that.getNewCommentTagVisible()) {
      return false;
    }
    if (getUnReadMentionTagVisible() != that.getUnReadMentionTagVisible()) {
      return false;
    }
    if (getNewMessageTagVisible() != that.getNewMessageTagVisible()) {
      return false;
    }
    if (isLastItem != that.isLastItem) {
      return false;
    }
    if (getShowExpandedText() != that.getShowExpandedText()) {
      return false;
    }
    // The expand callback, like the report callback, is compared by presence, so a fresh lambda on
    // each build does not break equality.
    if ((getOnExpandClicked() == null) != (that.getOnExpandClicked() == null)) {
      return false;
    }
    if (getCommunityGoalSubscriptionType() != null ? !getCommunityGoalSubscriptionType().equals(that.getCommunityGoalSubscriptionType()) : that.getCommunityGoalSubscriptionType() != null) {
      return false;
    }
    if (getCommentScreenFlag() != that.getCommentScreenFlag()) {
      return false;
    }
    if (getRecordedGoalFlag() != null ? !getRecordedGoalFlag().equals(that.getRecordedGoalFlag()) : that.getRecordedGoalFlag() != null) {
      return false;
    }
    if (getOfflineCentreLearner() != that.getOfflineCentreLearner()) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field by field in the same order, so equal models always hash the same.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Presence-only fields add 1 or 0. With a parent hash of 7 and a bound listener set, this step
    // gives 31*7+1 = 218, whichever listener it is.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getData() != null ? getData().hashCode() : 0);
    // Booleans add 1 for true and 0 for false, so the only difference between true and false here
    // is that 1.
    _result = 31 * _result + (getTopReachedMessageVisible() ? 1 : 0);
    _result = 31 * _result + (getEducatorName() != null ? getEducatorName().hashCode() : 0);
    _result = 31 * _result + (getEducatorProfileImage() != null ? getEducatorProfileImage().hashCode() : 0);
    _result = 31 * _result + (imageLoader != null ? 1 : 0);
    _result = 31 * _result + (getShowReportedContent() ? 1 : 0);
    _result = 31 * _result + (getOnShowReportedClick() != null ? 1 : 0);
    _result = 31 * _result + (getPostListener() != null ? 1 : 0);
    _result = 31 * _result + (getCommunityStatus() != null ? getCommunityStatus().hashCode() : 0);
    _result = 31 * _result + (getPreviousPostCreatedAt() != null ? getPreviousPostCreatedAt().hashCode() : 0);
    _result = 31 * _result + (getCommentsCount() != null ? getCommentsCount().hashCode() : 0);
    _result = 31 * _result + (getAvatarList() != null ? getAvatarList().hashCode() : 0);
    _result = 31 * _result + (getNewCommentTagVisible() ? 1 : 0);
    _result = 31 * _result + (getUnReadMentionTagVisible() ? 1 : 0);
    _result = 31 * _result + (getNewMessageTagVisible() ? 1 : 0);
    _result = 31 * _result + (isLastItem ? 1 : 0);
    _result = 31 * _result + (getShowExpandedText() ? 1 : 0);
    _result = 31 * _result + (getOnExpandClicked() != null ? 1 : 0);
    _result = 31 * _result + (getCommunityGoalSubscriptionType() != null ? getCommunityGoalSubscriptionType().hashCode() : 0);
    _result = 31 * _result + (getCommentScreenFlag() ? 1 : 0);
    _result = 31 * _result + (getRecordedGoalFlag() != null ? getRecordedGoalFlag().hashCode() : 0);
    _result = 31 * _result + (getOfflineCentreLearner() ? 1 : 0);
    return _result;
  }

  /**
   * Lists the data properties and the image loader and post listener, then adds the parent's text.
   * The four listener fields and both click callbacks are left out.
   */
  @java.lang.Override
  public String toString() {
    return "CommentsPostModel_{"
        + "data=" + getData()
        + ", topReachedMessageVisible=" + getTopReachedMessageVisible()
        + ", educatorName=" + getEducatorName()
        + ", educatorProfileImage=" + getEducatorProfileImage()
        + ", imageLoader=" + imageLoader
        + ", showReportedContent=" + getShowReportedContent()
        + ", postListener=" + getPostListener()
        + ", communityStatus=" + getCommunityStatus()
        + ", previousPostCreatedAt=" + getPreviousPostCreatedAt()
        + ", commentsCount=" + getCommentsCount()
        + ", avatarList=" + getAvatarList()
        + ", newCommentTagVisible=" + getNewCommentTagVisible()
        + ", unReadMentionTagVisible=" + getUnReadMentionTagVisible()
        + ", newMessageTagVisible=" + getNewMessageTagVisible()
        + ", isLastItem=" + isLastItem
        + ", showExpandedText=" + getShowExpandedText()
        + ", communityGoalSubscriptionType=" + getCommunityGoalSubscriptionType()
        + ", commentScreenFlag=" + getCommentScreenFlag()
        + ", recordedGoalFlag=" + getRecordedGoalFlag()
        + ", offlineCentreLearner=" + getOfflineCentreLearner()
        + "}"
        + super.toString();
  }
}
