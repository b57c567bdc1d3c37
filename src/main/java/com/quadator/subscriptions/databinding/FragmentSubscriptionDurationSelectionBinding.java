/*
 * Gives typed access to the duration selection screen: a close button, a gradient image, a loader,
 * a list, top and sticky bottom containers, a divider and two included blocks. inflate builds the
 * view tree and passes it to bind, which resolves ten ids in a fixed order. The first absent id
 * ends the search, and its resource name goes into the exception. continueButton and referralBlock
 * are nested bindings created from their included views during the same pass. Instances come only
 * from bind, so a caller either gets every field set or gets an exception.
 */
package com.quadator.subscriptions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.subscriptions.R;

public final class FragmentSubscriptionDurationSelectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout bottomStickyContainer;

    @NonNull
    public final AppCompatImageView closeBtn;

    /**
     * Holds a binding for the included confirmation button layout rather than the button view; its
     * inner views are reached through that object.
     */
    @NonNull
    public final DurationSelectionConfirmationButtonBinding continueButton;

    @NonNull
    public final EpoxyRecyclerView epoxyRv;

    @NonNull
    public final AppCompatImageView gradientBackground;

    @NonNull
    public final UnHorizontalLoader loader;

    @NonNull
    public final SubscriptionReferralStripBinding referralBlock;

    @NonNull
    public final UnDivider stickyBannerDivider;

    @NonNull
    public final LinearLayout topHeader;

    @NonNull
    public final LinearLayout ttuHeaderCta;

    private FragmentSubscriptionDurationSelectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout bottomStickyContainer, @NonNull AppCompatImageView closeBtn,
            @NonNull DurationSelectionConfirmationButtonBinding continueButton,
            @NonNull EpoxyRecyclerView epoxyRv, @NonNull AppCompatImageView gradientBackground,
            @NonNull UnHorizontalLoader loader,
            @NonNull SubscriptionReferralStripBinding referralBlock,
            @NonNull UnDivider stickyBannerDivider, @NonNull LinearLayout topHeader,
            @NonNull LinearLayout ttuHeaderCta) {
        this.rootView = rootView;
        this.bottomStickyContainer = bottomStickyContainer;
        this.closeBtn = closeBtn;
        this.continueButton = continueButton;
        this.epoxyRv = epoxyRv;
        this.gradientBackground = gradientBackground;
        this.loader = loader;
        this.referralBlock = referralBlock;
        this.stickyBannerDivider = stickyBannerDivider;
        this.topHeader = topHeader;
        this.ttuHeaderCta = ttuHeaderCta;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentSubscriptionDurationSelectionBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false for attachToRoot keeps the returned view as the inflated root, since bind
        // expects the layout root, not parent; attachToParent true then requires a non-null
        // parent.
        View view = inflater.inflate(
                R.layout.fragment_subscription_duration_selection,
                parent,
                false
        );
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentSubscriptionDurationSelectionBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id so that breaking out leaves id naming the view that was
        // not found; the code after this block runs only on that path, because every success path
        // returns inside it.
        missingId: {
            id = R.id.bottom_sticky_container;
            // findChildViewById searches the root's descendants, so an id carried by the root view
            // itself would not match.
            LinearLayout bottomStickyContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomStickyContainer == null) {
                break missingId;
            }

            // For example, if close_btn and loader are both absent, the break happens at this
            // second lookup with id equal to R.id.close_btn, so loader is never searched and the
            // message names close_btn.
            id = R.id.close_btn;
            AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.continue_button;
            // The included view is found as a plain View and checked for null before the nested
            // bind maps its children into continueButton.
            View continueButtonView = ViewBindings.findChildViewById(rootView, id);
            if (continueButtonView == null) {
                break missingId;
            }
            DurationSelectionConfirmationButtonBinding continueButton = DurationSelectionConfirmationButtonBinding.bind(continueButtonView);

            id = R.id.epoxy_rv;
            EpoxyRecyclerView epoxyRv = ViewBindings.findChildViewById(rootView, id);
            if (epoxyRv == null) {
                break missingId;
            }

            id = R.id.gradient_background;
            AppCompatImageView gradientBackground = ViewBindings.findChildViewById(rootView, id);
            if (gradientBackground == null) {
                break missingId;
            }

            id = R.id.loader;
            UnHorizontalLoader loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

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

            id = R.id.top_header;
            LinearLayout topHeader = ViewBindings.findChildViewById(rootView, id);
            if (topHeader == null) {
                break missingId;
            }

            id = R.id.ttu_header_cta;
            LinearLayout ttuHeaderCta = ViewBindings.findChildViewById(rootView, id);
            if (ttuHeaderCta == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a different root type throws
            // ClassCastException; the arguments must follow the constructor's parameter order,
            // since several share a type and a swap would still compile.
            return new FragmentSubscriptionDurationSelectionBinding((ConstraintLayout) rootView,
                    bottomStickyContainer, closeBtn, continueButton, epoxyRv, gradientBackground,
                    loader, referralBlock, stickyBannerDivider, topHeader, ttuHeaderCta);
        }
        // getResourceName converts the id left at the break into its package:id/entry name, making
        // the thrown NullPointerException identify the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
