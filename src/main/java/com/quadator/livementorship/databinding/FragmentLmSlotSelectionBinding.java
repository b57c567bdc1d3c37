/*
 * Binds the views of the fragment_lm_slot_selection layout, whose root is a LinearLayout, to typed
 * fields: a toolbar with a header text, a subtitle, a RecyclerView list, an error text, and two
 * buttons plus their container. inflate builds the tree and passes it to bind. bind looks up the
 * eight children in order and throws, naming the first missing ID, so any returned binding has all
 * fields set.
 */
package com.quadator.livementorship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.livementorship.R;

/**
 * The private constructor means bind is the only source of instances.
 */
public final class FragmentLmSlotSelectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final UnButtonNew bookLaterBtn;

    @NonNull
    public final LinearLayout buttons;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final UnButtonNew footerButton;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView subTitleText;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView toolbarHeader;

    private FragmentLmSlotSelectionBinding(@NonNull LinearLayout rootView,
            @NonNull UnButtonNew bookLaterBtn, @NonNull LinearLayout buttons,
            @NonNull TextView errorText, @NonNull UnButtonNew footerButton,
            @NonNull RecyclerView listView, @NonNull TextView subTitleText,
            @NonNull MaterialToolbar toolbar, @NonNull TextView toolbarHeader) {
        this.rootView = rootView;
        this.bookLaterBtn = bookLaterBtn;
        this.buttons = buttons;
        this.errorText = errorText;
        this.footerButton = footerButton;
        this.listView = listView;
        this.subTitleText = subTitleText;
        this.toolbar = toolbar;
        this.toolbarHeader = toolbarHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLmSlotSelectionBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToParent false keeps inflate from returning the parent. The parent is only used
        // for layout parameters, and attaching happens by hand on the next lines.
        View root = inflater.inflate(R.layout.fragment_lm_slot_selection, parent, false);
        // Passing true requires a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLmSlotSelectionBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break out of this block leaves it holding the ID
        // that was not found.
        missingId: {
            id = R.id.book_later_btn;
            // Searches below rootView only. A view of another class under this ID makes this
            // assignment throw ClassCastException instead of yielding null.
            UnButtonNew bookLaterBtn = ViewBindings.findChildViewById(rootView, id);
            if (bookLaterBtn == null) {
                break missingId;
            }

            id = R.id.buttons;
            LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
            if (buttons == null) {
                break missingId;
            }

            id = R.id.error_text;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.footer_button;
            UnButtonNew footerButton = ViewBindings.findChildViewById(rootView, id);
            if (footerButton == null) {
                break missingId;
            }

            id = R.id.list_view;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.sub_title_text;
            TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
            if (subTitleText == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_header;
            TextView toolbarHeader = ViewBindings.findChildViewById(rootView, id);
            if (toolbarHeader == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout, for instance if it were
            // given the ConstraintLayout root of the V2 layout.
            return new FragmentLmSlotSelectionBinding((LinearLayout) rootView, bookLaterBtn, buttons, errorText, footerButton, listView, subTitleText, toolbar, toolbarHeader);
        }
        // Reached only after a break. The numeric ID becomes its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
