/*
 * Binds the five views of the fragment_lm_slot_selection_v2 layout to typed fields: a header, an
 * Epoxy list, an error text, a divider and a button under a ConstraintLayout root. inflate builds
 * the tree and passes it to bind. bind checks each child in order and throws on the first one that
 * is absent, so every field of a returned binding is non-null.
 */
package com.quadator.livementorship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnMassiveHeaderLayout;
import com.quadator.livementorship.R;

/**
 * Instances come only from bind, through the private constructor.
 */
public final class FragmentLmSlotSelectionV2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final UnButtonNew button;

    @NonNull
    public final UnDivider divider;

    @NonNull
    public final AppCompatTextView errorText;

    @NonNull
    public final UnMassiveHeaderLayout header;

    @NonNull
    public final EpoxyRecyclerView listView;

    private FragmentLmSlotSelectionV2Binding(@NonNull ConstraintLayout rootView,
            @NonNull UnButtonNew button, @NonNull UnDivider divider,
            @NonNull AppCompatTextView errorText, @NonNull UnMassiveHeaderLayout header,
            @NonNull EpoxyRecyclerView listView) {
        this.rootView = rootView;
        this.button = button;
        this.divider = divider;
        this.errorText = errorText;
        this.header = header;
        this.listView = listView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLmSlotSelectionV2Binding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent only provides layout parameters; the method
        // always returns the layout root.
        View root = inflater.inflate(R.layout.fragment_lm_slot_selection_v2, parent, false);
        // A null parent with attachToParent true makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLmSlotSelectionV2Binding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when a lookup breaks out it names the missing child.
        missingId: {
            id = R.id.button;
            UnButtonNew button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.divider;
            UnDivider divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.error_text;
            AppCompatTextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.header;
            UnMassiveHeaderLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.list_view;
            // EpoxyRecyclerView here, while the older slot selection layout uses a plain
            // RecyclerView under the same list_view ID. Each binding checks only its own tree.
            EpoxyRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new FragmentLmSlotSelectionV2Binding((ConstraintLayout) rootView, button, divider, errorText, header, listView);
        }
        // Reached only by a break. The resource name of the failing ID goes into the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
