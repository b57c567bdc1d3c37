/*
 * Declares the chainable setters for the profile toolbar model. Each setter returns the builder
 * itself so calls can be strung together, and ProfileToolbarModel_ is the type that implements
 * them. The setters cover the toolbar's text, icon URL and image loader, two click callbacks, the
 * Epoxy id, layout and span options, and listeners for bind, unbind and visibility events.
 */
package com.quadator.unacademyhome.profile.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ProfileToolbarModelBuilder {
    ProfileToolbarModelBuilder iconUrl(String iconUrl);

    /**
     * The id overloads give the model its Epoxy identity from numbers, strings or a mix of both.
     */
    ProfileToolbarModelBuilder id(long id);

    ProfileToolbarModelBuilder id(long key1, long key2);

    ProfileToolbarModelBuilder id(CharSequence key);

    ProfileToolbarModelBuilder id(CharSequence key, long id);

    ProfileToolbarModelBuilder id(CharSequence key1, CharSequence... keys2);

    ProfileToolbarModelBuilder id(Number... ids);

    ProfileToolbarModelBuilder imageLoader(ImageLoader imageLoader);

    ProfileToolbarModelBuilder layout(int layoutRes);

    ProfileToolbarModelBuilder onBind(OnModelBoundListener<ProfileToolbarModel_, ProfileToolbarModel.Holder> onModelBoundListener);

    /**
     * Click callbacks are Kotlin no-argument functions returning Unit, so a Kotlin lambda can be
     * passed in directly.
     */
    ProfileToolbarModelBuilder onHeaderClick(Function0<Unit> onHeaderClick);

    ProfileToolbarModelBuilder onMangeButtonClick(Function0<Unit> onMangeButtonClick);

    ProfileToolbarModelBuilder onUnbind(OnModelUnboundListener<ProfileToolbarModel_, ProfileToolbarModel.Holder> onModelUnboundListener);

    ProfileToolbarModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProfileToolbarModel_, ProfileToolbarModel.Holder> onModelVisibilityChangedListener);

    ProfileToolbarModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProfileToolbarModel_, ProfileToolbarModel.Holder> onModelVisibilityStateChangedListener);

    ProfileToolbarModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ProfileToolbarModelBuilder subTitle(String subTitle);

    ProfileToolbarModelBuilder title(String title);
}
