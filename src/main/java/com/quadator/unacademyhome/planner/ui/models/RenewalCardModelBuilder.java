/*
 * Declares chained setters for a renewal card in the planner's Epoxy list. After Epoxy's id,
 * layout, listener and span methods come the card's title and subtitle text, discount, renewal
 * code, days remaining, image loader, an extend click handler and colour helpers. Each returns the
 * builder, and every call belongs before the model is added to a controller, as Epoxy refuses
 * later changes.
 */
package com.quadator.unacademyhome.planner.ui.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.basestylemodule.utils.ColorUtils;

/**
 * A builder interface to generate {@link RenewalCardModel} objects
 */
public interface RenewalCardModelBuilder {
    RenewalCardModelBuilder id(long id);

    RenewalCardModelBuilder id(long id1, long id2);

    RenewalCardModelBuilder id(CharSequence key);

    RenewalCardModelBuilder id(CharSequence key, long id1);

    RenewalCardModelBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * Each number is hashed and folded in with a factor of 31, so reordering the numbers gives a
     * different id.
     */
    RenewalCardModelBuilder id(Number... ids);

    RenewalCardModelBuilder layout(int resource);

    RenewalCardModelBuilder onBind(OnModelBoundListener<RenewalCardModel_, RenewalCardModel.RenewalCardViewHolder> listener);

    RenewalCardModelBuilder onUnbind(OnModelUnboundListener<RenewalCardModel_, RenewalCardModel.RenewalCardViewHolder> listener);

    RenewalCardModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RenewalCardModel_, RenewalCardModel.RenewalCardViewHolder> listener);

    RenewalCardModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RenewalCardModel_, RenewalCardModel.RenewalCardViewHolder> listener);

    RenewalCardModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    RenewalCardModelBuilder titletext(String titletext);

    RenewalCardModelBuilder subTitleText(String subTitleText);

    /**
     * A boxed Integer, so null is accepted, unlike daysRemaining below.
     */
    RenewalCardModelBuilder discount(Integer discount);

    RenewalCardModelBuilder renewalCode(String renewalCode);

    /**
     * A primitive int, so it cannot be null.
     */
    RenewalCardModelBuilder daysRemaining(int daysRemaining);

    RenewalCardModelBuilder imageLoader(ImageLoader imageLoader);

    /**
     * The two extend overloads set the same click attribute, and whichever is called last wins;
     * this one also receives the model, holder, view and position.
     */
    RenewalCardModelBuilder extendClickListener(OnModelClickListener<RenewalCardModel_, RenewalCardModel.RenewalCardViewHolder> extendClickListener);

    RenewalCardModelBuilder extendClickListener(View.OnClickListener extendClickListener);

    RenewalCardModelBuilder colorUtils(ColorUtils colorUtils);
}
