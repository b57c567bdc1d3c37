/*
 * Declares the chainable settings for a comments post model: post data, image loader, community
 * status, click callbacks, display flags, educator details and subscription details. Every method
 * returns the builder, so all settings can be applied in one expression, and the interface itself
 * fixes no order of calls.
 */
package com.quadator.community.epoxy.model;

import com.quadator.community.api.data.post.Post;
import com.quadator.community.utils.CommunityPostListener;
import com.quadator.community.viewmodel.CommunityStatus;
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType;
import com.quadator.designsystem.platform.utils.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public interface CommentsPostModelBuilder {

    CommentsPostModelBuilder id_3(CharSequence key);

    CommentsPostModelBuilder imageLoader(ImageLoader imageLoader);

    CommentsPostModelBuilder communityStatus(@NotNull CommunityStatus communityStatus);

    /**
     * Both click callbacks are Kotlin functions that take a String and a Boolean and return Unit,
     * which Java callers build as Function2 instances.
     */
    CommentsPostModelBuilder onShowReportedClick(Function2<? super String, ? super Boolean, Unit> onShowReportedClick);

    CommentsPostModelBuilder onExpandClicked(Function2<? super String, ? super Boolean, Unit> onExpandClicked);

    CommentsPostModelBuilder data(Post data);

    CommentsPostModelBuilder showReportedContent(boolean showReportedContent);

    CommentsPostModelBuilder showExpandedText(boolean showExpandedText);

    CommentsPostModelBuilder postListener(CommunityPostListener postListener);

    /**
     * A boxed Long, so null is a valid value, unlike the primitive flags around it.
     */
    CommentsPostModelBuilder previousPostCreatedAt(Long previousPostCreatedAt);

    CommentsPostModelBuilder newMessageTagVisible(boolean newMessageTagVisible);

    CommentsPostModelBuilder topReachedMessageVisible(boolean topReachedMessageVisible);

    CommentsPostModelBuilder isLastItem(boolean isLastItem);

    CommentsPostModelBuilder commentScreenFlag(boolean commentScreenFlag);

    CommentsPostModelBuilder educatorName(String educatorName);

    CommentsPostModelBuilder educatorProfileImage(String educatorProfileImage);

    /**
     * The method name differs from its parameter name, so callers pass a SubscriptionType under
     * the communityGoal prefix.
     */
    CommentsPostModelBuilder communityGoalSubscriptionType(SubscriptionType subscriptionType);

    /**
     * recordedGoalFlag is a boxed Boolean that may be null, while offlineCentreLearner below is
     * primitive and always carries a value.
     */
    CommentsPostModelBuilder recordedGoalFlag(Boolean recordedGoalFlag);

    CommentsPostModelBuilder offlineCentreLearner(boolean offlineCentreLearner);
}
