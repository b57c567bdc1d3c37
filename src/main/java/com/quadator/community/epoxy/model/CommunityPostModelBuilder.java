/*
 * Declares the chained setup calls for one post row in an Epoxy list. Each call stores one display
 * input and returns the builder, so calls can be strung together before the model is added to a
 * controller. The inputs are the post itself, visibility flags for tags and messages, counts, an
 * image loader and click callbacks. CommunityPostModel_ implements every call by running
 * onMutation() and then writing the value into CommunityPostModel.
 */
package com.quadator.community.epoxy.model;

import com.quadator.community.api.data.post.Post;
import com.quadator.community.utils.CommunityPostListener;
import com.quadator.community.viewmodel.CommunityStatus;
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType;
import com.quadator.designsystem.platform.utils.ImageLoader;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public interface CommunityPostModelBuilder {
    /**
     * @param key The epoxy controller will generate an id for each model based on its position in
     * the controller, but you can also specify ids manually using this method.
     */
    CommunityPostModelBuilder id(CharSequence key);
    /**
     * The post that the row displays; the implementing model compares it with equals, so a post
     * that is not equal marks the row as changed.
     */
    CommunityPostModelBuilder data(Post post);

    CommunityPostModelBuilder topReachedMessageVisible(boolean isVisible);

    CommunityPostModelBuilder educatorName(String value);

    CommunityPostModelBuilder educatorProfileImage(String value);

    CommunityPostModelBuilder imageLoader(ImageLoader value);

    CommunityPostModelBuilder showReportedContent(boolean value);

    CommunityPostModelBuilder followingEducator(boolean value);

    /**
     * The callback receives a string and a boolean. The implementing model compares it only by
     * whether it is set, so replacing one non-null callback with another does not make two models
     * differ.
     */
    CommunityPostModelBuilder onShowReportedClick(Function2<? super String, ? super Boolean, Unit> value);

    CommunityPostModelBuilder postListener(CommunityPostListener value);

    CommunityPostModelBuilder communityStatus(@NotNull CommunityStatus value);

    /**
     * This takes a boxed Long, so null is accepted here. newCommentsCount takes a primitive long
     * and cannot be null.
     */
    CommunityPostModelBuilder previousPostCreatedAt(Long value);

    CommunityPostModelBuilder commentsCount(Long value);

    CommunityPostModelBuilder newCommentsCount(long value);

    CommunityPostModelBuilder avatarList(List<String> avatarList);

    CommunityPostModelBuilder newCommentTagVisible(boolean newCommentTagVisible);

    CommunityPostModelBuilder unReadMentionTagVisible(boolean unReadMentionTagVisible);

    CommunityPostModelBuilder newMessageTagVisible(boolean newMessageTagVisible);

    CommunityPostModelBuilder isLastItem(boolean isLastItem);

    CommunityPostModelBuilder showExpandedText(boolean value);

    CommunityPostModelBuilder onExpandClicked(Function2<? super String, ? super Boolean, Unit> value);

    CommunityPostModelBuilder communityGoalSubscriptionType(SubscriptionType value);

    CommunityPostModelBuilder commentScreenFlag(boolean value);

    CommunityPostModelBuilder offlineCentreLearner(boolean value);

    /**
     * This takes a boxed Boolean, so it has three states: null, true and false. Null and false
     * count as different values in equals.
     */
    CommunityPostModelBuilder recordedGoalFlag(Boolean value);
}
