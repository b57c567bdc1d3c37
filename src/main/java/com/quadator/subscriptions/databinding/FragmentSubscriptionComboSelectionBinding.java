/*
 * Maps the combo selection screen's layout to typed fields: a sticky bottom container, a list, a
 * header, a divider and two included blocks. inflate creates the view tree and hands it to bind.
 * bind resolves every id in a fixed order, stopping at the first one absent. Included blocks are
 * resolved as plain views and then handed to their own binding classes, so this object holds
 * nested bindings beside ordinary views. The private constructor is reached only through bind, so
 * every field is set once and never null.
 */
package com.quadator.subscriptions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.subscriptions.R;

public final class FragmentSubscriptionComboSelectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout bottomStickyContainer;

    @NonNull
    public final EpoxyRecyclerView epoxyRv;

    @NonNull
    public final UnHeaderLayout header;

    /**
     * purchaseCta and referralBlock hold child binding objects built from the included views, not
     * the views themselves.
     */
    @NonNull
    public final DurationSelectionConfirmationButtonBinding purchaseCta;

    @NonNull
    public final SubscriptionReferralStripBinding referralBlock;

    @NonNull
    public final UnDivider stickyBannerDivider;

    private FragmentSubscriptionComboSelectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout bottomStickyContainer, @NonNull EpoxyRecyclerView epoxyRv,
            @NonNull UnHeaderLayout header, @NonNull DurationSelectionConfirmationButtonBinding purchaseCta,
            @NonNull SubscriptionReferralStripBinding referralBlock,
            @NonNull UnDivider stickyBannerDivider) {
        this.rootView = rootView;
        this.bottomStickyContainer = bottomStickyContainer;
        this.epoxyRv = epoxyRv;
        this.header = header;
        this.purchaseCta = purchaseCta;
        this.referralBlock = referralBlock;
        this.stickyBannerDivider = stickyBannerDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentSubscriptionComboSelectionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the inflated root and not parent;
        // attachToParent true with a null parent fails at addView.
        View view = inflater.inflate(R.layout.fragment_subscription_combo_selection, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentSubscriptionComboSelectionBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first absent view. For example, if both
        // epoxy_rv and sticky_banner_divider are absent, id still equals R.id.epoxy_rv at the
        // break, so only that one is reported and later ids are never searched.
        missingId: {
            id = R.id.bottom_sticky_container;
            LinearLayout bottomStickyContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomStickyContainer == null) {
                break missingId;
            }

            id = R.id.epoxy_rv;
            EpoxyRecyclerView epoxyRv = ViewBindings.findChildViewById(rootView, id);
            if (epoxyRv == null) {
                break missingId;
            }

            id = R.id.header;
            UnHeaderLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.purchase_cta;
            // The included layout's root is fetched as a plain View; only after the null check is
            // it handed to the nested binding's bind, which maps its children.
            View purchaseCtaView = ViewBindings.findChildViewById(rootView, id);
            if (purchaseCtaView == null) {
                break missingId;
            }
            DurationSelectionConfirmationButtonBinding purchaseCta = DurationSelectionConfirmationButtonBinding.bind(purchaseCtaView);

            id = R.id.referral_block;
            View referralBlockView = ViewBindings.findChildViewById(rootView, id);
            if (referralBlockView == null) {
                break missingId;
            }
            SubscriptionReferralStripBinding referralBlock = SubscriptionReferralStripBinding.bind(referralBlockView);

            id = R.id.sticky_banner_divider;
            UnDivider stickyBannerDivider = ViewBindings.findChildViewById(rootView, id);
            if (stickyBannerDivider == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout; a root of another type fails with
            // ClassCastException instead of the missing-view message.
            return new FragmentSubscriptionComboSelectionBinding((ConstraintLayout) rootView,
                    bottomStickyContainer, epoxyRv, header, purchaseCta, referralBlock, stickyBannerDivider);
        }
        // getResourceName turns the numeric id held at the break into a name of the form
        // package:id/entry, so the message reads as the layout id, not an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
