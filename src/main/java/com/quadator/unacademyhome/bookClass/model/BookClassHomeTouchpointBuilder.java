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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A builder interface to generate {@link EpoxyModel}s from {@link BookClassHomeTouchpoint}.
 */
public interface BookClassHomeTouchpointBuilder {

    /**
     * Set the model id.
     */
    BookClassHomeTouchpointBuilder id(long id);

    /**
     * Set the model id.
     */
    BookClassHomeTouchpointBuilder id(long id1, long id2);

    /**
     * Set the model id.
     */
    BookClassHomeTouchpointBuilder id(CharSequence key);

    /**
     * Set the model id.
     */
    BookClassHomeTouchpointBuilder id(CharSequence key, long id);

    /**
     * Set the model id.
     */
    BookClassHomeTouchpointBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * Set the model id.
     */
    BookClassHomeTouchpointBuilder id(Number... ids);

    /**
     * Set the layout resource.
     */
    BookClassHomeTouchpointBuilder layout(@LayoutRes int res);

    /**
     * currentGoal is Nullable here, so the model must accept no goal being set.
     */
    BookClassHomeTouchpointBuilder currentGoal(@Nullable CurrentGoal currentGoal);
    /**
     * NonNull callback with two Integer arguments. It has the same type as the one on
     * BookClassHomeModelBuilder, so one handler can serve both builders.
     */
    public BookClassHomeTouchpointBuilder gotoBookClassLandingScreen(@NonNull Function2<? super Integer, ? super Integer, Unit> gotoBookClassLandingScreen);
    /**
     * Nullable. Unlike the landing-screen callback above, null is an accepted value here.
     */
    public BookClassHomeTouchpointBuilder onGetSubscriptionClick(@Nullable Function1<? super String, Unit> onGetSubscriptionClick);
    /**
     * The listener types are tied to BookClassHomeTouchpoint_ and its holder, so a listener
     * written for another model will not compile here.
     */
    BookClassHomeTouchpointBuilder onBind(OnModelBoundListener<BookClassHomeTouchpoint_, BookClassHomeTouchpoint.BookClassHomeTouchpointHolder> listener);

    /**
     * Set the model OnUnbind listener.
     */
    BookClassHomeTouchpointBuilder onUnbind(OnModelUnboundListener<BookClassHomeTouchpoint_, BookClassHomeTouchpoint.BookClassHomeTouchpointHolder> listener);

    /**
     * Set the model OnVisibilityChanged listener.
     */
    BookClassHomeTouchpointBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BookClassHomeTouchpoint_, BookClassHomeTouchpoint.BookClassHomeTouchpointHolder> listener);

    /**
     * Set the model OnVisibilityStateChanged listener.
     */
    BookClassHomeTouchpointBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BookClassHomeTouchpoint_, BookClassHomeTouchpoint.BookClassHomeTouchpointHolder> listener);

    /**
     * Set the model SpanSizeOverride.
     */
    BookClassHomeTouchpointBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
