/*
 * Declares chained setters for a feedback card in the planner's Epoxy list. Beyond Epoxy's id,
 * layout, listener and span methods, it takes the card's text and a callback for a like choice.
 * Each setter returns the builder, and all must run before the model is added to a controller,
 * which rejects later changes.
 */
package com.quadator.unacademyhome.planner.ui.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to generate {@link PlayStoreFeedbackModel} objects
 */
public interface PlayStoreFeedbackModelBuilder {
    PlayStoreFeedbackModelBuilder id(long id);

    PlayStoreFeedbackModelBuilder id(long id1, long id2);

    PlayStoreFeedbackModelBuilder id(CharSequence key);

    PlayStoreFeedbackModelBuilder id(CharSequence key, long id1);

    PlayStoreFeedbackModelBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * Each number is hashed and combined by multiplying the running result by 31, so the order of
     * the numbers matters.
     */
    PlayStoreFeedbackModelBuilder id(Number... ids);

    PlayStoreFeedbackModelBuilder layout(int resource);

    PlayStoreFeedbackModelBuilder onBind(OnModelBoundListener<PlayStoreFeedbackModel_, PlayStoreFeedbackModel.PlayStoreFeedBackViewHolder> listener);

    PlayStoreFeedbackModelBuilder onUnbind(OnModelUnboundListener<PlayStoreFeedbackModel_, PlayStoreFeedbackModel.PlayStoreFeedBackViewHolder> listener);

    PlayStoreFeedbackModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PlayStoreFeedbackModel_, PlayStoreFeedbackModel.PlayStoreFeedBackViewHolder> listener);

    PlayStoreFeedbackModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PlayStoreFeedbackModel_, PlayStoreFeedbackModel.PlayStoreFeedBackViewHolder> listener);

    /**
     * The handler receives a Boolean and returns Unit; the ? super Boolean bound lets a handler
     * typed on a supertype of Boolean be passed.
     */
    PlayStoreFeedbackModelBuilder likeChangedListener(Function1<? super Boolean, Unit> likeChangedListener);

    /**
     * Takes the text as a plain String.
     */
    PlayStoreFeedbackModelBuilder playStoreText(String playStoreText);

    PlayStoreFeedbackModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
