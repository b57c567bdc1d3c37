package com.quadator.unacademyhome.bookClass.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal;
import com.quadator.unacademyhome.bookClass.viewConfig.BookClassWatchCardViewConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface to generate {@link EpoxyModel}s from {@link BookClassWatchedModel}.
 */
public interface BookClassWatchedModelBuilder {

    /**
     * Set the model id.
     */
    BookClassWatchedModelBuilder id(long id);

    /**
     * Set the model id.
     */
    BookClassWatchedModelBuilder id(long id1, long id2);

    /**
     * Set the model id.
     */
    BookClassWatchedModelBuilder id(CharSequence key);

    /**
     * Set the model id.
     */
    BookClassWatchedModelBuilder id(CharSequence key, long id);

    /**
     * Set the model id.
     */
    BookClassWatchedModelBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * Set the model id.
     */
    BookClassWatchedModelBuilder id(Number... ids);

    /**
     * Set the layout resource.
     */
    BookClassWatchedModelBuilder layout(@LayoutRes int res);

    /**
     * Set the model data.
     */
    BookClassWatchedModelBuilder data(BookClassWatchCardViewConfig data);
    /**
     * Unlike BookClassHomeTouchpointBuilder, currentGoal has no Nullable annotation here, so do
     * not assume null is accepted.
     */
    BookClassWatchedModelBuilder currentGoal(CurrentGoal currentGoal);

    /**
     * Set the model OnBind listener.
     */
    BookClassWatchedModelBuilder onBind(OnModelBoundListener<BookClassWatchedModel_, BookClassWatchedModel.BookClassWatchedModelHolder> listener);

    /**
     * Set the model OnUnbind listener.
     */
    BookClassWatchedModelBuilder onUnbind(OnModelUnboundListener<BookClassWatchedModel_, BookClassWatchedModel.BookClassWatchedModelHolder> listener);

    /**
     * Set the model OnVisibilityChanged listener.
     */
    BookClassWatchedModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BookClassWatchedModel_, BookClassWatchedModel.BookClassWatchedModelHolder> listener);

    /**
     * Set the model OnVisibilityStateChanged listener.
     */
    BookClassWatchedModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BookClassWatchedModel_, BookClassWatchedModel.BookClassWatchedModelHolder> listener);

    /**
     * Set the model SpanSizeOverride.
     */
    BookClassWatchedModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * NonNull callback taking one String argument.
     */
    public BookClassWatchedModelBuilder gotoBookClassDetailScreen(@NonNull Function1<? super String, Unit> gotoBookClassDetailScreen);
    /**
     * NonNull callback with no arguments.
     */
    public BookClassWatchedModelBuilder gotoTalkToUA(@NonNull Function0<Unit> gotoTalkToUA);
    /**
     * Nullable. It is the only callback on this builder that may be left null.
     */
    public BookClassWatchedModelBuilder onGetSubscriptionClick(@Nullable Function1<? super String, Unit> onGetSubscriptionClick);
}
