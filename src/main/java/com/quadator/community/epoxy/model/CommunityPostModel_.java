/*
 * Makes CommunityPostModel a chainable Epoxy model. Every setter calls onMutation() and then
 * stores its value in the superclass. The bind, unbind and visibility hooks call optional
 * listeners around the superclass behaviour, each in a fixed order. equals and hashCode cover each
 * display field so Epoxy's diffing can tell when a row needs rebinding. Listener and callback
 * fields count only as set or unset, so a new lambda alone never causes a rebind. Configure a
 * model through these setters and then hand it to a controller, which binds it to a
 * CommunityPostModel.ViewHolder.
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

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/**
 * Implementing GeneratedModel lets Epoxy call handlePreBind and handlePostBind around the normal
 * bind. Implementing CommunityPostModelBuilder lets callers configure the row through that
 * interface, with each method narrowed to return this class.
 */
public class CommunityPostModel_ extends CommunityPostModel  implements GeneratedModel<CommunityPostModel.ViewHolder>, CommunityPostModelBuilder {
    /**
     * These are optional lifecycle hooks, one per event below. Each is called only when it is
     * non-null. equals and hashCode look only at whether each hook is set.
     */
    private OnModelBoundListener<CommunityPostModel_, CommunityPostModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CommunityPostModel_, CommunityPostModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CommunityPostModel_, CommunityPostModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CommunityPostModel_, CommunityPostModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;


    @Override
    public CommunityPostModel_ id(CharSequence key) {
        super.id(key);

        return this;
    }

    @Override
    public void handlePostBind(final CommunityPostModel.ViewHolder holder, final int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }

    }

    @Override
    public void unbind(CommunityPostModel.ViewHolder holder) {
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CommunityPostModel.ViewHolder holder) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CommunityPostModel.ViewHolder holder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    /**
     * Every setter below follows the same order. onMutation() runs first so Epoxy can check that
     * the model may still be changed before the field is written. Then the superclass setter
     * stores the value and the method returns this for chaining.
     */
    public CommunityPostModel_ data(Post data) {
        onMutation();
        super.setData(data);
        return this;
    }

    public CommunityPostModel_ topReachedMessageVisible(boolean topReachedMessageVisible) {
        onMutation();
        super.setTopReachedMessageVisible(topReachedMessageVisible);
        return this;
    }

    public CommunityPostModel_ educatorName(String educatorName) {
        onMutation();
        super.setEducatorName(educatorName);
        return this;
    }

    public CommunityPostModel_ educatorProfileImage(String educatorProfileImage) {
        onMutation();
        super.setEducatorProfileImage(educatorProfileImage);
        return this;
    }

    /**
     * Assigned straight to the inherited field instead of through a setter. equals looks only at
     * whether it is null, so swapping in a different loader does not by itself count as a change.
     */
    public CommunityPostModel_ imageLoader(ImageLoader imageLoader) {
        onMutation();
        super.imageLoader = imageLoader;
        return this;
    }

    public CommunityPostModel_ showReportedContent(boolean showReportedContent) {
        onMutation();
        super.setShowReportedContent(showReportedContent);
        return this;
    }

    public CommunityPostModel_ followingEducator(boolean followingEducator) {
        onMutation();
        super.setFollowingEducator(followingEducator);
        return this;
    }

    /**
     * Stored through the superclass setter but compared only as set or unset. Replacing one lambda
     * with another therefore leaves the model equal to its previous copy, and the row is not
     * rebound.
     */
    public CommunityPostModel_ onShowReportedClick(Function2<? super String, ? super Boolean, Unit> onShowReportedClick) {
        onMutation();
        super.setOnShowReportedClick(onShowReportedClick);
        return this;
    }

    public CommunityPostModel_ postListener(CommunityPostListener postListener) {
        onMutation();
        super.setPostListener(postListener);
        return this;
    }

    public CommunityPostModel_ communityStatus(@NotNull CommunityStatus communityStatus) {
        onMutation();
        super.setCommunityStatus(communityStatus);
        return this;
    }

    /**
     * Null is stored as is. In equals and hashCode it is its own value: two nulls match, null
     * never matches a number, and null adds 0 to the hash.
     */
    public CommunityPostModel_ previousPostCreatedAt(Long previousPostCreatedAt) {
        onMutation();
        super.setPreviousPostCreatedAt(previousPostCreatedAt);
        return this;
    }

    public CommunityPostModel_ commentsCount(Long commentsCount) {
        onMutation();
        super.setCommentsCount(commentsCount);
        return this;
    }

    /**
     * Primitive long, so it is never null. hashCode folds its high and low 32 bits together.
     */
    public CommunityPostModel_ newCommentsCount(long newCommentsCount) {
        onMutation();
        super.setNewCommentsCount(newCommentsCount);
        return this;
    }

    public CommunityPostModel_ avatarList(List<String> avatarList) {
        onMutation();
        super.setAvatarList(avatarList);
        return this;
    }

    public CommunityPostModel_ newCommentTagVisible(boolean newCommentTagVisible) {
        onMutation();
        super.setNewCommentTagVisible(newCommentTagVisible);
        return this;
    }

    public CommunityPostModel_ unReadMentionTagVisible(boolean unReadMentionTagVisible) {
        onMutation();
        super.setUnReadMentionTagVisible(unReadMentionTagVisible);
        return this;
    }

    public CommunityPostModel_ newMessageTagVisible(boolean newMessageTagVisible) {
        onMutation();
        super.setNewMessageTagVisible(newMessageTagVisible);
        return this;
    }

    /**
     * Assigned directly to the inherited field, as imageLoader is. equals and hashCode read that
     * field directly too.
     */
    public CommunityPostModel_ isLastItem(boolean isLastItem) {
        onMutation();
        super.isLastItem = isLastItem;
        return this;
    }

    public CommunityPostModel_ showExpandedText(boolean showExpandedText) {
        onMutation();
        super.setShowExpandedText(showExpandedText);
        return this;
    }

    /**
     * Like onShowReportedClick, this callback counts only as present or absent in equals and
     * hashCode.
     */
    public CommunityPostModel_ onExpandClicked(Function2<? super String, ? super Boolean, Unit> onExpandClicked) {
        onMutation();
        super.setOnExpandClicked(onExpandClicked);
        return this;
    }

    public CommunityPostModel_ communityGoalSubscriptionType(SubscriptionType communityGoalSubscriptionType) {
        onMutation();
        super.setCommunityGoalSubscriptionType(communityGoalSubscriptionType);
        return this;
    }

    public CommunityPostModel_ commentScreenFlag(boolean commentScreenFlag) {
        onMutation();
        super.setCommentScreenFlag(commentScreenFlag);
        return this;
    }

    public CommunityPostModel_ offlineCentreLearner(boolean offlineCentreLearner) {
        onMutation();
        super.setOfflineCentreLearner(offlineCentreLearner);
        return this;
    }

    /**
     * A null flag is kept as null. equals treats null, TRUE and FALSE as three different values.
     */
    public CommunityPostModel_ recordedGoalFlag(Boolean recordedGoalFlag) {
        onMutation();
        super.setRecordedGoalFlag(recordedGoalFlag);
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, CommunityPostModel.ViewHolder dataBindingHolder, int position) {
    }

    @Override
    public CommunityPostModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CommunityPostModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CommunityPostModel_)) return false;
        if (!super.equals(o)) return false;

        CommunityPostModel_ that = (CommunityPostModel_) o;

        // Lifecycle listeners are compared only by whether they are null. For example, two models
        // that each hold a different non-null bound listener still pass these checks.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
        // Value fields use a null-safe equals. Both null matches, exactly one null fails, and
        // otherwise equals decides.
        if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) return false;
        if (getTopReachedMessageVisible() != that.getTopReachedMessageVisible()) return false;
        if (getEducatorName() != null ? !getEducatorName().equals(that.getEducatorName()) : that.getEducatorName() != null) return false;
        if (getEducatorProfileImage() != null ? !getEducatorProfileImage().equals(that.getEducatorProfileImage()) : that.getEducatorProfileImage() != null) return false;
        // imageLoader, onShowReportedClick, postListener and onExpandClicked are compared here and
        // below only as null or non-null, for the same reason as the listeners.
        if ((imageLoader == null) != (that.imageLoader == null)) return false;
        if (getShowReportedContent() != that.getShowReportedContent()) return false;
        if (getFollowingEducator() != that.getFollowingEducator()) return false;
        if ((getOnShowReportedClick() == null) != (that.getOnShowReportedClick() == null)) return false;
        if ((getPostListener() == null) != (that.getPostListener() == null)) return false;
        if (getCommunityStatus() != null ? !getCommunityStatus().equals(that.getCommunityStatus()) : that.getCommunityStatus() != null) return false;
        if (getPreviousPostCreatedAt() != null ? !getPreviousPostCreatedAt().equals(that.getPreviousPostCreatedAt()) : that.getPreviousPostCreatedAt() != null) return false;
        if (getCommentsCount() != null ? !getCommentsCount().equals(that.getCommentsCount()) : that.getCommentsCount() != null) return false;
        if (getNewCommentsCount() != that.getNewCommentsCount()) return false;
        if (getAvatarList() != null ? !getAvatarList().equals(that.getAvatarList()) : that.getAvatarList() != null) return false;
        if (getNewCommentTagVisible() != that.getNewCommentTagVisible()) return false;
        if (getUnReadMentionTagVisible() != that.getUnReadMentionTagVisible()) return false;
        if (getNewMessageTagVisible() != that.getNewMessageTagVisible()) return false;
        if (isLastItem != that.isLastItem) return false;
        if (getShowExpandedText() != that.getShowExpandedText()) return false;
        if ((getOnExpandClicked() == null) != (that.getOnExpandClicked() == null)) return false;
        if (getCommunityGoalSubscriptionType() != null ? !getCommunityGoalSubscriptionType().equals(that.getCommunityGoalSubscriptionType()) : that.getCommunityGoalSubscriptionType() != null) return false;
        if (getCommentScreenFlag() != that.getCommentScreenFlag()) return false;
        // Because this field is boxed, a null flag and Boolean.FALSE fail this check even though
        // both mean the flag is not true.
        if (getRecordedGoalFlag() != null ? !getRecordedGoalFlag().equals(that.getRecordedGoalFlag()) : that.getRecordedGoalFlag() != null) return false;
        if (getOfflineCentreLearner() != that.getOfflineCentreLearner()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each step multiplies the running total by 31 and then adds the next field's part. int
        // overflow wraps around, which only spreads the bits and is harmless for a hash.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getData() != null ? getData().hashCode() : 0);
        result = 31 * result + (getTopReachedMessageVisible() ? 1 : 0);
        result = 31 * result + (getEducatorName() != null ? getEducatorName().hashCode() : 0);
        result = 31 * result + (getEducatorProfileImage() != null ? getEducatorProfileImage().hashCode() : 0);
        result = 31 * result + (imageLoader != null ? 1 : 0);
        result = 31 * result + (getShowReportedContent() ? 1 : 0);
        result = 31 * result + (getFollowingEducator() ? 1 : 0);
        result = 31 * result + (getOnShowReportedClick() != null ? 1 : 0);
        result = 31 * result + (getPostListener() != null ? 1 : 0);
        result = 31 * result + (getCommunityStatus() != null ? getCommunityStatus().hashCode() : 0);
        result = 31 * result + (getPreviousPostCreatedAt() != null ? getPreviousPostCreatedAt().hashCode() : 0);
        result = 31 * result + (getCommentsCount() != null ? getCommentsCount().hashCode() : 0);
        // Folds the long into an int by XOR-ing its high half into its low half. For example, 5
        // gives 5 ^ 0 = 5, and 4294967296 (2^32) gives (2^32 ^ 1) cast to int = 1.
        result = 31 * result + (int) (getNewCommentsCount() ^ (getNewCommentsCount() >>> 32));
        result = 31 * result + (getAvatarList() != null ? getAvatarList().hashCode() : 0);
        result = 31 * result + (getNewCommentTagVisible() ? 1 : 0);
        result = 31 * result + (getUnReadMentionTagVisible() ? 1 : 0);
        result = 31 * result + (getNewMessageTagVisible() ? 1 : 0);
        result = 31 * result + (isLastItem ? 1 : 0);
        result = 31 * result + (getShowExpandedText() ? 1 : 0);
        result = 31 * result + (getOnExpandClicked() != null ? 1 : 0);
        result = 31 * result + (getCommunityGoalSubscriptionType() != null ? getCommunityGoalSubscriptionType().hashCode() : 0);
        result = 31 * result + (getCommentScreenFlag() ? 1 : 0);
        result = 31 * result + (getRecordedGoalFlag() != null ? getRecordedGoalFlag().hashCode() : 0);
        result = 31 * result + (getOfflineCentreLearner() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CommunityPostModel_{" +
                "data=" + getData() +
                ", topReachedMessageVisible=" + getTopReachedMessageVisible() +
                ", educatorName=" + getEducatorName() +
                ", educatorProfileImage=" + getEducatorProfileImage() +
                ", imageLoader=" + imageLoader +
                ", showReportedContent=" + getShowReportedContent() +
                ", followingEducator=" + getFollowingEducator() +
                ", postListener=" + getPostListener() +
                ", communityStatus=" + getCommunityStatus() +
                ", previousPostCreatedAt=" + getPreviousPostCreatedAt() +
                ", commentsCount=" + getCommentsCount() +
                ", newCommentsCount=" + getNewCommentsCount() +
                ", avatarList=" + getAvatarList() +
                ", newCommentTagVisible=" + getNewCommentTagVisible() +
                ", unReadMentionTagVisible=" + getUnReadMentionTagVisible() +
                ", newMessageTagVisible=" + getNewMessageTagVisible() +
                ", isLastItem=" + isLastItem +
                ", showExpandedText=" + getShowExpandedText() +
                ", communityGoalSubscriptionType=" + getCommunityGoalSubscriptionType() +
                ", commentScreenFlag=" + getCommentScreenFlag() +
                ", recordedGoalFlag=" + getRecordedGoalFlag() +
                ", offlineCentreLearner=" + getOfflineCentreLearner() +
                "}" + super.toString();
    }
}
