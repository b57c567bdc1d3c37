/*
 * Binds the fragment_address_details_confirmation layout: inflate builds the view tree and passes
 * its root to bind, which looks up five required children by id and fills six public fields beside
 * the ConstraintLayout root. container is not looked up but is the root itself, so it can never be
 * reported missing and is the same object getRoot returns. The lookups run in a fixed order, and
 * the first that finds nothing aborts bind with a NullPointerException naming that id, so a
 * returned binding has every field set.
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

public final class FragmentAddressDetailsConfirmationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final UnComboButton comboBtn;

    /**
     * Holds the same ConstraintLayout as rootView.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final UnMassiveHeaderLayout header;

    @NonNull
    public final UnMassiveHeaderLayout headerWithBack;

    @NonNull
    public final UnEpoxyRecyclerView notesPreferencesListView;

    private FragmentAddressDetailsConfirmationBinding(@NonNull ConstraintLayout rootView,
                                                      @NonNull Barrier barrier, @NonNull UnComboButton comboBtn,
                                                      @NonNull ConstraintLayout container, @NonNull UnMassiveHeaderLayout header,
                                                      @NonNull UnMassiveHeaderLayout headerWithBack,
                                                      @NonNull UnEpoxyRecyclerView notesPreferencesListView) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.comboBtn = comboBtn;
        this.container = container;
        this.header = header;
        this.headerWithBack = headerWithBack;
        this.notesPreferencesListView = notesPreferencesListView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddressDetailsConfirmationBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the layout's own root comes back; it joins parent only when
        // attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_address_details_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddressDetailsConfirmationBinding bind(@NonNull View rootView) {
        // id is updated before every lookup, so after a break it names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.barrier;
            // findChildViewById gives null for an absent id, which triggers the break; a view of
            // another class instead fails at this assignment with a ClassCastException.
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.combo_btn;
            UnComboButton comboBtn = ViewBindings.findChildViewById(rootView, id);
            if (comboBtn == null) {
                break missingId;
            }

            // The root view doubles as the container.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // The cast for container has already run, so a root that is not a ConstraintLayout
            // fails with a ClassCastException before header and the lookups after it are tried,
            // even if those views are absent.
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

            id = R.id.notes_preferences_list_view;
            UnEpoxyRecyclerView notesPreferencesListView = ViewBindings.findChildViewById(rootView, id);
            if (notesPreferencesListView == null) {
                break missingId;
            }

            // Reached only when all five looked-up views exist.
            return new FragmentAddressDetailsConfirmationBinding((ConstraintLayout) rootView, barrier,
                    comboBtn, container, header, headerWithBack, notesPreferencesListView);
        }
        // Example: with header and header_with_back present but notes_preferences_list_view
        // absent, the last break fires with id set to R.id.notes_preferences_list_view, and its
        // full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
