/*
 * Binds the main self-study screen, whose ConstraintLayout root holds a divider, a horizontal
 * loader, a tooltip overlay container, a search bar made of a background view and three text
 * views, and an Epoxy recycler view. inflate builds the layout from its resource and then hands
 * off to bind. bind looks up all eight children by ID and either returns a filled instance or
 * throws, naming the first view it could not find. The fields are public and final, and the root
 * is reached only through getRoot.
 */
package com.quadator.selfstudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.consumption.basestylemodule.customviews.CircularFlippingTextView;
import com.quadator.consumption.basestylemodule.customviews.UnToolTipHighlighterView;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.UnHorizontalLoader;
import com.quadator.selfstudy.R;

public final class FragmentSelfStudyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final UnDivider divider;

    @NonNull
    public final UnHorizontalLoader loader;

    @NonNull
    public final UnToolTipHighlighterView overlayContainer;

    @NonNull
    public final View searchBg;

    @NonNull
    public final AppCompatTextView searchHint;

    @NonNull
    public final CircularFlippingTextView searchHintCircular;

    @NonNull
    public final AppCompatTextView searchText;

    /**
     * The list for the screen's content; like every other field it is non-null once bind returns.
     */
    @NonNull
    public final UnEpoxyRecyclerView selfStudyRecyclerview;

    private FragmentSelfStudyBinding(@NonNull ConstraintLayout rootView, @NonNull UnDivider divider,
            @NonNull UnHorizontalLoader loader, @NonNull UnToolTipHighlighterView overlayContainer,
            @NonNull View searchBg, @NonNull AppCompatTextView searchHint,
            @NonNull CircularFlippingTextView searchHintCircular,
            @NonNull AppCompatTextView searchText,
            @NonNull UnEpoxyRecyclerView selfStudyRecyclerview) {
        this.rootView = rootView;
        this.divider = divider;
        this.loader = loader;
        this.overlayContainer = overlayContainer;
        this.searchBg = searchBg;
        this.searchHint = searchHint;
        this.searchHintCircular = searchHintCircular;
        this.searchText = searchText;
        this.selfStudyRecyclerview = selfStudyRecyclerview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToRoot false but still passes parent, so the inflater can build layout
     * params for the root from it, and then attaches separately with addView. A null parent works
     * only when attachToParent is false, because addView is called on parent otherwise.
     */
    @NonNull
    public static FragmentSelfStudyBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_self_study, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attaching, so if a lookup fails the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    /**
     * Checks the eight children in field order, from divider through self_study_recyclerview, and
     * the first null breaks out with id still set to that view's ID. For example, a layout without
     * search_hint_circular gets past divider, loader, overlay_container, search_bg and
     * search_hint, then stops, and search_text and the recycler view are never looked up.
     */
    @NonNull
    public static FragmentSelfStudyBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view ID so the first missing one can be reported.
        int id;
        missingId: {
            id = R.id.divider;
            UnDivider divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.loader;
            UnHorizontalLoader loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.overlay_container;
            UnToolTipHighlighterView overlayContainer = ViewBindings.findChildViewById(rootView, id);
            if (overlayContainer == null) {
                break missingId;
            }

            id = R.id.search_bg;
            // Kept as a plain View, so a view of any type with this ID passes the lookup.
            View searchBg = ViewBindings.findChildViewById(rootView, id);
            if (searchBg == null) {
                break missingId;
            }

            id = R.id.search_hint;
            AppCompatTextView searchHint = ViewBindings.findChildViewById(rootView, id);
            if (searchHint == null) {
                break missingId;
            }

            id = R.id.search_hint_circular;
            CircularFlippingTextView searchHintCircular = ViewBindings.findChildViewById(rootView, id);
            if (searchHintCircular == null) {
                break missingId;
            }

            id = R.id.search_text;
            AppCompatTextView searchText = ViewBindings.findChildViewById(rootView, id);
            if (searchText == null) {
                break missingId;
            }

            id = R.id.self_study_recyclerview;
            UnEpoxyRecyclerView selfStudyRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (selfStudyRecyclerview == null) {
                break missingId;
            }

            // Reached only when every child is non-null; the root must be a ConstraintLayout, or
            // the cast throws ClassCastException.
            return new FragmentSelfStudyBinding((ConstraintLayout) rootView, divider, loader,
                    overlayContainer, searchBg, searchHint, searchHintCircular, searchText,
                    selfStudyRecyclerview);
        }
        // Reports the missing view by its resource name; the failure is thrown as a
        // NullPointerException, not as a resource error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
