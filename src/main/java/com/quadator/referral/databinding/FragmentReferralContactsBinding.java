/*
 * Wraps the referral-contacts screen layout. Its ConstraintLayout root holds a search header, a
 * heading, an Epoxy recycler list, a horizontal loader, error views (an image, two texts and a
 * not-found container) and a pill button. inflate builds the view tree from
 * fragment_referral_contacts and hands it to bind. bind looks up nine required children by id and
 * throws a NullPointerException naming the first one that is missing. The object holds nothing but
 * these view references, so switching between the loader, the list and the error views is up to
 * the code that holds the binding.
 */
package com.quadator.referral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.designsystem.platform.widget.button.UnPillButton;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.designsystem.platform.widget.header.UnSearchHeaderView;
import com.quadator.referral.R;

public final class FragmentReferralContactsBinding implements ViewBinding {

    @NonNull
    public final EpoxyRecyclerView epoxyRv;

    @NonNull
    public final ImageView errorCreative;

    @NonNull
    public final TextView errorSubText;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final UnHeaderLayout heading;

    @NonNull
    public final UnHorizontalLoader loader;

    @NonNull
    public final LinearLayout notFound;

    @NonNull
    public final UnPillButton pillButton;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final UnSearchHeaderView viewContainerSearch;

    private FragmentReferralContactsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull EpoxyRecyclerView epoxyRv,
            @NonNull ImageView errorCreative,
            @NonNull TextView errorSubText,
            @NonNull TextView errorText,
            @NonNull UnHeaderLayout heading,
            @NonNull UnHorizontalLoader loader,
            @NonNull LinearLayout notFound,
            @NonNull UnPillButton pillButton,
            @NonNull UnSearchHeaderView viewContainerSearch) {
        this.rootView = rootView;
        this.epoxyRv = epoxyRv;
        this.errorCreative = errorCreative;
        this.errorSubText = errorSubText;
        this.errorText = errorText;
        this.heading = heading;
        this.loader = loader;
        this.notFound = notFound;
        this.pillButton = pillButton;
        this.viewContainerSearch = viewContainerSearch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent,
     * parent.addView throws a NullPointerException.
     */
    @NonNull
    public static FragmentReferralContactsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching. When attaching,
        // LayoutInflater.inflate returns the parent, but bind needs the layout's own root, so the
        // view is added by hand below. Passing parent still lets the inflater give the root layout
        // params from that parent.
        View root = inflater.inflate(R.layout.fragment_referral_contacts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a child is missing the exception is thrown with the new
        // root already attached to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentReferralContactsBinding bind(@NonNull View rootView) {
        // id outlives the labeled block so the error path can report which lookup failed.
        int id;
        // Lookups run in the fixed order below and stop at the first null. Example: if heading is
        // missing, then epoxy_rv through error_text were found, id equals R.id.heading, and loader
        // and the later ids are never checked.
        missingId:
        {
            id = R.id.epoxy_rv;
            EpoxyRecyclerView epoxyRv = ViewBindings.findChildViewById(rootView, id);
            if (epoxyRv == null) {
                break missingId;
            }

            id = R.id.error_creative;
            ImageView errorCreative = ViewBindings.findChildViewById(rootView, id);
            if (errorCreative == null) {
                break missingId;
            }

            id = R.id.error_sub_text;
            TextView errorSubText = ViewBindings.findChildViewById(rootView, id);
            if (errorSubText == null) {
                break missingId;
            }

            id = R.id.error_text;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.heading;
            UnHeaderLayout heading = ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }

            id = R.id.loader;
            UnHorizontalLoader loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.not_found;
            LinearLayout notFound = ViewBindings.findChildViewById(rootView, id);
            if (notFound == null) {
                break missingId;
            }

            id = R.id.pill_button;
            UnPillButton pillButton = ViewBindings.findChildViewById(rootView, id);
            if (pillButton == null) {
                break missingId;
            }

            id = R.id.view_container_search;
            UnSearchHeaderView viewContainerSearch = ViewBindings.findChildViewById(rootView, id);
            if (viewContainerSearch == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all nine children are found; a root
            // of another type throws a ClassCastException here.
            return new FragmentReferralContactsBinding((ConstraintLayout) rootView, epoxyRv,
                    errorCreative, errorSubText, errorText, heading, loader, notFound, pillButton,
                    viewContainerSearch);
        }
        // getResourceName maps the failing id to its package:type/entry form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
