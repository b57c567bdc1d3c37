/*
 * Binds the fragment_address_capture_notes_preference layout to typed fields: inflate builds the
 * view tree and passes its root to bind, which looks up five required children by id and stores
 * them next to the ConstraintLayout root. The lookups run in a fixed order, and the first one that
 * finds nothing stops the rest and becomes a NullPointerException naming that id, so any binding
 * that is returned has every field set.
 */
package com.quadator.consumption.setup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.consumption.setup.R;
import com.quadator.designsystem.platform.widget.button.UnComboButton;
import com.quadator.designsystem.platform.widget.header.UnMassiveHeaderLayout;

public final class FragmentAddressCaptureNotesPreferenceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final UnComboButton comboBtn;

    @NonNull
    public final UnMassiveHeaderLayout header;

    /**
     * Same type as header; the two are told apart only by their ids, header and header_with_back.
     */
    @NonNull
    public final UnMassiveHeaderLayout headerWithBack;

    @NonNull
    public final UnEpoxyRecyclerView recyclerView;

    private FragmentAddressCaptureNotesPreferenceBinding(@NonNull ConstraintLayout rootView,
                                                         @NonNull Barrier barrier, @NonNull UnComboButton comboBtn,
                                                         @NonNull UnMassiveHeaderLayout header,
                                                         @NonNull UnMassiveHeaderLayout headerWithBack,
                                                         @NonNull UnEpoxyRecyclerView recyclerView) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.comboBtn = comboBtn;
        this.header = header;
        this.headerWithBack = headerWithBack;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddressCaptureNotesPreferenceBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The tree is inflated detached so its own root comes back; it joins parent only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_address_capture_notes_preference, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddressCaptureNotesPreferenceBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so when a break leaves the labelled
        // block it still names the view that was not found.
        int id;
        missingId: {
            id = R.id.barrier;
            // A missing id gives null here, while a view of the wrong class fails at this
            // assignment with a ClassCastException instead of reaching the missing-id message.
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.combo_btn;
            UnComboButton comboBtn = ViewBindings.findChildViewById(rootView, id);
            if (comboBtn == null) {
                break missingId;
            }

            id = R.id.header;
            UnMassiveHeaderLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.header_with_back;
            UnMassiveHeaderLayout headerWithBack = ViewBindings.findChildViewById(rootView, id);
            if (headerWithBack == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            UnEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the cast requires the layout root to be
            // a ConstraintLayout.
            return new FragmentAddressCaptureNotesPreferenceBinding((ConstraintLayout) rootView,
                    barrier, comboBtn, header, headerWithBack, recyclerView);
        }
        // Example: if combo_btn is absent, the barrier lookup passes, the second break fires with
        // id still set to R.id.combo_btn, and the message ends with that id's full resource name
        // in package:id/combo_btn form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
