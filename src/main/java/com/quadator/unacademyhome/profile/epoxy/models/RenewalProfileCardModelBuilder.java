/*
 * Declares the chainable setters for the renewal profile card model, each returning the builder so
 * calls can be chained, with RenewalProfileCardModel_ as the type that implements them. The
 * setters carry the card's texts, renewal code and details, days remaining and discount, and its
 * color and image helpers. They also set one click callback and the usual Epoxy id, layout, span
 * and lifecycle listener options, typed to RenewalCardViewHolder.
 */
package com.quadator.unacademyhome.profile.epoxy.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.basestylemodule.utils.ColorUtils;
import com.quadator.consumption.entitiesModule.plannerModel.PlannerItemDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface RenewalProfileCardModelBuilder {
    RenewalProfileCardModelBuilder colorUtils(ColorUtils colorUtils);

    /**
     * daysRemaining is a primitive int and cannot be null, while discount takes an Integer and so
     * may be null.
     */
    RenewalProfileCardModelBuilder daysRemaining(int daysRemaining);

    RenewalProfileCardModelBuilder discount(Integer discount);

    /**
     * The id overloads set the Epoxy identity from numbers, strings or both.
     */
    RenewalProfileCardModelBuilder id(long id);

    RenewalProfileCardModelBuilder id(long key1, long key2);

    RenewalProfileCardModelBuilder id(CharSequence key);

    RenewalProfileCardModelBuilder id(CharSequence key, long id);

    RenewalProfileCardModelBuilder id(CharSequence key1, CharSequence... keys2);

    RenewalProfileCardModelBuilder id(Number... ids);

    RenewalProfileCardModelBuilder imageLoader(ImageLoader imageLoader);

    RenewalProfileCardModelBuilder layout(int layoutRes);

    RenewalProfileCardModelBuilder onBind(OnModelBoundListener<RenewalProfileCardModel_, RenewalProfileCardModel.RenewalCardViewHolder> onModelBoundListener);

    /**
     * The click callback receives the card's RenewalDetails; the ? super bound also accepts a
     * function written for a supertype of RenewalDetails.
     */
    RenewalProfileCardModelBuilder onClick(Function1<? super PlannerItemDetails.RenewalDetails, Unit> onClick);

    RenewalProfileCardModelBuilder onUnbind(OnModelUnboundListener<RenewalProfileCardModel_, RenewalProfileCardModel.RenewalCardViewHolder> onModelUnboundListener);

    RenewalProfileCardModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RenewalProfileCardModel_, RenewalProfileCardModel.RenewalCardViewHolder> onModelVisibilityChangedListener);

    RenewalProfileCardModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RenewalProfileCardModel_, RenewalProfileCardModel.RenewalCardViewHolder> onModelVisibilityStateChangedListener);

    RenewalProfileCardModelBuilder renewalCode(String renewalCode);

    RenewalProfileCardModelBuilder renewalDetails(PlannerItemDetails.RenewalDetails renewalDetails);

    RenewalProfileCardModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    RenewalProfileCardModelBuilder subTitleText(String subTitleText);

    RenewalProfileCardModelBuilder titletext(String titletext);
}
