/*
 * Builds the holder for a textbook paper set list inside an UnHeaderLayout root: a ProgressBar
 * loader, an UnEpoxyRecyclerView and an included question pill section. inflate loads
 * frag_text_book_paperset_list and calls bind, which takes the root as container and finds the
 * loader, list and pill views by id. It binds the pill view through LayoutQuestionPillBinding so
 * the pill's own children are reachable through sectionPill. A missing id at this level ends in a
 * NullPointerException that names it.
 */
package com.quadator.askadoubt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.askadoubt.R;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;

public final class FragTextBookPapersetListBinding implements ViewBinding {
    @NonNull
    private final UnHeaderLayout rootView;

    @NonNull
    public final UnHeaderLayout container;

    @NonNull
    public final ProgressBar loader;

    @NonNull
    public final UnEpoxyRecyclerView recyclerView;

    /**
     * A nested binding rather than a view: its root is the view with id section_pill.
     */
    @NonNull
    public final LayoutQuestionPillBinding sectionPill;

    private FragTextBookPapersetListBinding(
            @NonNull UnHeaderLayout rootView,
            @NonNull UnHeaderLayout container,
            @NonNull ProgressBar loader,
            @NonNull UnEpoxyRecyclerView recyclerView,
            @NonNull LayoutQuestionPillBinding sectionPill
    ) {
        this.rootView = rootView;
        this.container = container;
        this.loader = loader;
        this.recyclerView = recyclerView;
        this.sectionPill = sectionPill;
    }

    @Override
    @NonNull
    public UnHeaderLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragTextBookPapersetListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frag_text_book_paperset_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragTextBookPapersetListBinding bind(@NonNull View rootView) {
            // container is the UnHeaderLayout root itself, so it is cast rather than looked up.
            UnHeaderLayout container = (UnHeaderLayout) rootView
                    ;
            int id;
            missingId: {
                id = R.id.loader;
                ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
                if (loader == null) {
                    break missingId;
                }

                id = R.id.recycler_view;
                UnEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView == null) {
                    break missingId;
                }

                id = R.id.section_pill;
                // The pill is looked up as a plain View because its children are resolved by
                // LayoutQuestionPillBinding.bind, not here.
                View sectionPill = ViewBindings.findChildViewById(rootView, id);
                if (sectionPill == null) {
                    break missingId;
                }
                // Runs only after all three lookups succeed; anything it throws leaves this method
                // directly, skipping the missingId handler, which covers only ids checked in this
                // block.
                LayoutQuestionPillBinding sectionPillBinding = LayoutQuestionPillBinding.bind(sectionPill);

                return new FragTextBookPapersetListBinding((UnHeaderLayout) rootView, container,
                        loader, recyclerView, sectionPillBinding);
            }
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
