/*
 * Declares the chainable setters for an Epoxy model that renders a feature taster section from a
 * preSubscription Result and a PrivateUser, using an ImageLoader for its images. Click handling is
 * supplied as Kotlin lambdas: one receives three strings for a class click, and no-argument ones
 * cover the see-all, live quiz, mock test and doubt actions. Every method returns the builder, so
 * data, callbacks, lifecycle listeners and Epoxy's id, layout and span settings can be chained
 * before the model is added to a controller.
 */
package com.quadator.unacademyhome.presubscription.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Result;
import com.quadator.consumption.entitiesModule.userModel.PrivateUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Builder for a {@link FeatureTasterModel}.
 */
public interface FeatureTasterModelBuilder {

    FeatureTasterModelBuilder featureTasterListItem(Result featureTasterListItem);

    FeatureTasterModelBuilder user(PrivateUser user);

    /**
     * Function3 is the Java view of a Kotlin (String, String, String) -> Unit lambda. The super
     * wildcards let a handler declared over a wider parameter type, such as CharSequence or Any,
     * be passed in.
     */
    FeatureTasterModelBuilder onClassClicked(
            Function3<? super String, ? super String, ? super String, Unit> onClassClicked);

    FeatureTasterModelBuilder onSeeAllClassesClick(
            Function0<Unit> onSeeAllClassesClick);

    FeatureTasterModelBuilder onTakeLiveQuizClick(Function0<Unit> onTakeLiveQuizClicked);

    FeatureTasterModelBuilder onTryMockTestClick(Function0<Unit> onTryMockTestClicked);

    FeatureTasterModelBuilder onAskADoubtClick(Function0<Unit> onAskADoubtClick);

    FeatureTasterModelBuilder imageLoader(ImageLoader imageLoader);

    FeatureTasterModelBuilder onBind(
            OnModelBoundListener<FeatureTasterModel_, FeatureTasterModel.FeatureTasterViewHolder> callback);

    FeatureTasterModelBuilder onUnbind(
            OnModelUnboundListener<FeatureTasterModel_, FeatureTasterModel.FeatureTasterViewHolder> callback);

    FeatureTasterModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<FeatureTasterModel_, FeatureTasterModel.FeatureTasterViewHolder> callback);

    FeatureTasterModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<FeatureTasterModel_, FeatureTasterModel.FeatureTasterViewHolder> callback);

    /**
     * Ids must stay stable across rebuilds, because Epoxy diffs models by id to decide which rows
     * changed.
     */
    FeatureTasterModelBuilder id(long id);

    FeatureTasterModelBuilder id(long id1, long id2);

    FeatureTasterModelBuilder id(CharSequence key);

    FeatureTasterModelBuilder id(CharSequence key, long id);

    FeatureTasterModelBuilder id(CharSequence key, CharSequence... otherKeys);

    FeatureTasterModelBuilder id(Number... ids);

    FeatureTasterModelBuilder layout(int layoutRes);

    FeatureTasterModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
