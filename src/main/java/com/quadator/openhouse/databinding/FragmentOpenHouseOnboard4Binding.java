/*
 * Binds the views of the fragment_open_house_onboard4 layout into one object with a typed field
 * per view. inflate inflates the layout and hands its root to bind. bind can also be called
 * directly on a root the caller already inflated. bind looks up each required child by id and
 * builds the instance only when all five are found, so every public field is non-null once an
 * instance exists.
 */
package com.quadator.openhouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.openhouse.R;

public final class FragmentOpenHouseOnboard4Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final UnHorizontalLoader loaderFooter;

    @NonNull
    public final UnHorizontalLoader loaderHeader;

    @NonNull
    public final TextView ohOnboarding4Heading;

    @NonNull
    public final TextView ohOnboarding4Title;

    @NonNull
    public final UnEpoxyRecyclerView rvList;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private FragmentOpenHouseOnboard4Binding(@NonNull ConstraintLayout rootView2, @NonNull UnHorizontalLoader loaderFooter2, @NonNull UnHorizontalLoader loaderHeader2, @NonNull TextView ohOnboarding4Heading2, @NonNull TextView ohOnboarding4Title2, @NonNull UnEpoxyRecyclerView rvList2) {
        this.rootView = rootView2;
        this.loaderFooter = loaderFooter2;
        this.loaderHeader = loaderHeader2;
        this.ohOnboarding4Heading = ohOnboarding4Heading2;
        this.ohOnboarding4Title = ohOnboarding4Title2;
        this.rvList = rvList2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentOpenHouseOnboard4Binding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, because with true LayoutInflater would return the
        // parent instead of the layout root. parent, when given, still supplies the root's layout
        // params.
        View root = inflater.inflate(R.layout.fragment_open_house_onboard4, parent, false);
        if (attachToParent) {
            // parent must be non-null on this path; attachToParent true with a null parent fails
            // with a NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOpenHouseOnboard4Binding bind(@NonNull View rootView2) {
        // id always holds the id currently being looked up, so when a lookup returns null the
        // exception below names exactly that view.
        int id = R.id.loader_footer;
        UnHorizontalLoader loaderFooter2 = (UnHorizontalLoader) ViewBindings.findChildViewById(rootView2, id);
        if (loaderFooter2 != null) {
            id = R.id.loader_header;
            UnHorizontalLoader loaderHeader2 = (UnHorizontalLoader) ViewBindings.findChildViewById(rootView2, id);
            if (loaderHeader2 != null) {
                id = R.id.oh_onboarding_4_heading;
                TextView ohOnboarding4Heading2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                if (ohOnboarding4Heading2 != null) {
                    id = R.id.oh_onboarding_4_title;
                    TextView ohOnboarding4Title2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                    if (ohOnboarding4Title2 != null) {
                        id = R.id.rv_list;
                        UnEpoxyRecyclerView rvList2 = (UnEpoxyRecyclerView) ViewBindings.findChildViewById(rootView2, id);
                        if (rvList2 != null) {
                            // The cast requires the layout's top view to be a ConstraintLayout;
                            // any other root type throws ClassCastException here.
                            return new FragmentOpenHouseOnboard4Binding((ConstraintLayout) rootView2, loaderFooter2, loaderHeader2, ohOnboarding4Heading2, ohOnboarding4Title2, rvList2);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if rv_list is absent, id still
        // equals R.id.rv_list, so the message ends with that id's full package:type/entry resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
