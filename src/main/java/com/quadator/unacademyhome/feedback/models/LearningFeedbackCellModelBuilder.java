/*
 * Declares the chained setters for a feedback cell in an Epoxy list. Every method returns the
 * builder, so calls can be chained. The setters cover the model's id, layout, bind and visibility
 * listeners and span size, and then the cell's own values. Epoxy uses the id to tell models apart
 * when it diffs a list, so ids should be unique within one list.
 */
package com.quadator.unacademyhome.feedback.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface LearningFeedbackCellModelBuilder {

    LearningFeedbackCellModelBuilder id(long id);

    LearningFeedbackCellModelBuilder id(long id, long id2);

    LearningFeedbackCellModelBuilder id(CharSequence key);

    LearningFeedbackCellModelBuilder id(CharSequence key, long id);

    /**
     * Combines one key with any number of further keys into a single id, so a cell can be
     * identified by several strings together.
     */
    LearningFeedbackCellModelBuilder id(CharSequence key, CharSequence... other);

    LearningFeedbackCellModelBuilder id(Number... ids);

    LearningFeedbackCellModelBuilder layout(int layoutRes);

    /**
     * Bind and unbind listeners receive both the model and its LearningFeedbackViewHolder, which
     * gives them access to the bound views.
     */
    LearningFeedbackCellModelBuilder onBind(OnModelBoundListener<LearningFeedbackCellModel_, LearningFeedbackCellModel.LearningFeedbackViewHolder> onModelBoundListener);

    LearningFeedbackCellModelBuilder onUnbind(OnModelUnboundListener<LearningFeedbackCellModel_, LearningFeedbackCellModel.LearningFeedbackViewHolder> onModelUnboundListener);

    LearningFeedbackCellModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LearningFeedbackCellModel_, LearningFeedbackCellModel.LearningFeedbackViewHolder> onModelVisibilityStateChangedListener);

    LearningFeedbackCellModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LearningFeedbackCellModel_, LearningFeedbackCellModel.LearningFeedbackViewHolder> onModelVisibilityChangedListener);

    LearningFeedbackCellModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    LearningFeedbackCellModelBuilder dividerVisible(boolean dividerVisible);

    /**
     * A boxed Integer, so null is accepted here as well as any int value.
     */
    LearningFeedbackCellModelBuilder liked(Integer liked);

    /**
     * The callback receives a Boolean from the cell and returns Kotlin's Unit, which Java callers
     * must return explicitly.
     */
    LearningFeedbackCellModelBuilder likeDislikeListener(Function1<? super Boolean, Unit> likeDislikeListener);

    LearningFeedbackCellModelBuilder title(String title);

}
