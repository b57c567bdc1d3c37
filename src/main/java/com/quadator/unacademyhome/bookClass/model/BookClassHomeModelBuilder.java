package com.quadator.unacademyhome.bookClass.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.userModel.PrivateUser;
import com.quadator.unacademyhome.bookClass.viewConfig.BookClassHomeModelViewConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A builder interface to generate {@link EpoxyModel}s from {@link BookClassHomeModel}.
 */
public interface BookClassHomeModelBuilder {

    /**
     * Set the model id.
     */
    BookClassHomeModelBuilder id(long id);

    /**
     * Set the model id.
     */
    BookClassHomeModelBuilder id(long id1, long id2);

    /**
     * Set the model id.
     */
    BookClassHomeModelBuilder id(CharSequence key);

    /**
     * Set the model id.
     */
    BookClassHomeModelBuilder id(CharSequence key, long id);

    /**
     * Set the model id.
     */
    BookClassHomeModelBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * Set the model id.
     */
    BookClassHomeModelBuilder id(Number... ids);

    /**
     * Set the layout resource.
     */
    BookClassHomeModelBuilder layout(@LayoutRes int res);

    /**
     * Set the model data.
     */
    BookClassHomeModelBuilder bookedClassData(BookClassHomeModelViewConfig bookedClassData);
    /**
     * Sets the PrivateUser held by the model. Unlike the callbacks below, it has no nullability
     * annotation, so the builder promises nothing about null.
     */
    BookClassHomeModelBuilder user(PrivateUser user);

    /**
     * Set the model OnBind listener.
     */
    BookClassHomeModelBuilder onBind(OnModelBoundListener<BookClassHomeModel_, BookClassHomeModel.BookClassModelHolder> listener);

    /**
     * Set the model OnUnbind listener.
     */
    BookClassHomeModelBuilder onUnbind(OnModelUnboundListener<BookClassHomeModel_, BookClassHomeModel.BookClassModelHolder> listener);

    /**
     * Set the model OnVisibilityChanged listener.
     */
    BookClassHomeModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BookClassHomeModel_, BookClassHomeModel.BookClassModelHolder> listener);

    /**
     * Set the model OnVisibilityStateChanged listener.
     */
    BookClassHomeModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BookClassHomeModel_, BookClassHomeModel.BookClassModelHolder> listener);

    /**
     * Set the model SpanSizeOverride.
     */
    BookClassHomeModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Callback taking two Integer arguments. It is NonNull, so pass a no-op lambda rather than
     * null when nothing should happen. Like every setter here, it returns the builder so calls can
     * chain.
     */
    BookClassHomeModelBuilder gotoBookClassLandingScreen(@NonNull Function2<? super Integer, ? super Integer, Unit> gotoBookClassLandingScreen);
    /**
     * NonNull callback taking one String argument.
     */
    BookClassHomeModelBuilder gotoBookClassDetailScreen(@NonNull Function1<? super String, Unit> gotoBookClassDetailScreen);
    /**
     * NonNull callback taking a String, with the same shape as the detail-screen callback. Keep
     * the two setters distinct so each handler is wired to the right slot.
     */
    BookClassHomeModelBuilder updateLastNotifiedBookedClass(@NonNull Function1<? super String, Unit> updateLastNotifiedBookedClass);
}
