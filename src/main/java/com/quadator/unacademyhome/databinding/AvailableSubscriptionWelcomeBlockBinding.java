/*
 * Binds the available_subscription_welcome_block layout, whose four children are included
 * sub-layouts rather than plain views. bind finds each included root by ID and wraps it in that
 * sub-layout's own binding class before moving to the next ID. The result therefore exposes nested
 * bindings for the CTA, heading, iconic card and plus card instead of raw views. A missing include
 * root stops the walk and raises a NullPointerException naming its ID.
 */
package com.quadator.unacademyhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadator.unacademyhome.R;

public final class AvailableSubscriptionWelcomeBlockBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final GetSubscriptionCtaBinding getSubscriptionCta;

    @NonNull
    public final HeadingBigBinding heading;

    @NonNull
    public final SubscriptionTypeCardIconicBinding iconicCard;

    @NonNull
    public final SubscriptionTypeCardPlusBinding plusCard;

    private AvailableSubscriptionWelcomeBlockBinding(@NonNull LinearLayout rootView,
            @NonNull GetSubscriptionCtaBinding getSubscriptionCta, @NonNull HeadingBigBinding heading,
            @NonNull SubscriptionTypeCardIconicBinding iconicCard,
            @NonNull SubscriptionTypeCardPlusBinding plusCard) {
        this.rootView = rootView;
        this.getSubscriptionCta = getSubscriptionCta;
        this.heading = heading;
        this.iconicCard = iconicCard;
        this.plusCard = plusCard;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AvailableSubscriptionWelcomeBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return AvailableSubscriptionWelcomeBlockBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static AvailableSubscriptionWelcomeBlockBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params, and attachment
        // happens below. That attachment requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.available_subscription_welcome_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return AvailableSubscriptionWelcomeBlockBinding.bind(root);
    }

    @NonNull
    public static AvailableSubscriptionWelcomeBlockBinding bind(@NonNull View rootView) {
        int id;
        // The ID is assigned before each lookup, so a break leaves it naming the absent include.
        // The order of these steps decides which missing include is reported when several are
        // absent.
        missingId: {
            id = R.id.get_subscription_cta;
            View getSubscriptionCta = rootView.findViewById(id);
            if (getSubscriptionCta == null) {
                break missingId;
            }
            // The found view is handed to the sub-layout's binding, and that binding is kept
            // instead of the raw view. The sub-layout's own children are reached through it.
            GetSubscriptionCtaBinding binding_getSubscriptionCta = GetSubscriptionCtaBinding.bind(getSubscriptionCta);

            id = R.id.heading;
            View heading = rootView.findViewById(id);
            if (heading == null) {
                break missingId;
            }
            HeadingBigBinding binding_heading = HeadingBigBinding.bind(heading);

            id = R.id.iconic_card;
            View iconicCard = rootView.findViewById(id);
            if (iconicCard == null) {
                break missingId;
            }
            SubscriptionTypeCardIconicBinding binding_iconicCard = SubscriptionTypeCardIconicBinding.bind(iconicCard);

            id = R.id.plus_card;
            View plusCard = rootView.findViewById(id);
            if (plusCard == null) {
                break missingId;
            }
            SubscriptionTypeCardPlusBinding binding_plusCard = SubscriptionTypeCardPlusBinding.bind(plusCard);

            // The root must be a LinearLayout for this cast to succeed.
            return new AvailableSubscriptionWelcomeBlockBinding((LinearLayout) rootView,
                    binding_getSubscriptionCta, binding_heading, binding_iconicCard, binding_plusCard);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
