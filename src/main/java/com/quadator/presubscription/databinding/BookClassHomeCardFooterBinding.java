/*
 * Binds the book_class_home_card_footer layout, which holds three nested layouts: a notify block,
 * a rebook button and a rebook text. inflate adds the layout's views straight into the given
 * parent and then binds that parent. bind finds each nested root by id and passes it to the
 * matching binding's own bind, so a missing id at either level stops the whole binding with a
 * NullPointerException.
 */
package com.quadator.presubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.presubscription.R;

public final class BookClassHomeCardFooterBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final BookAClassNotifyBinding notifyLayout;

    @NonNull
    public final RebookButtonBinding rebookButton;

    @NonNull
    public final RebookTextLayoutBinding rebookText;

    private BookClassHomeCardFooterBinding(@NonNull View rootView,
                                           @NonNull BookAClassNotifyBinding notifyLayout,
                                           @NonNull RebookButtonBinding rebookButton,
                                           @NonNull RebookTextLayoutBinding rebookText) {
        this.rootView = rootView;
        this.notifyLayout = notifyLayout;
        this.rebookButton = rebookButton;
        this.rebookText = rebookText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BookClassHomeCardFooterBinding inflate(@NonNull LayoutInflater inflater,
                                                         @NonNull ViewGroup parent) {
        // The parent is required because the layout is inflated straight into it; a null parent is
        // rejected by name here.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new views to parent and returns parent, so the
        // parent itself becomes the root passed to bind.
        inflater.inflate(R.layout.book_class_home_card_footer, parent);
        return bind(parent);
    }

    @NonNull
    public static BookClassHomeCardFooterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.notify_layout;
            View notifyLayout = ViewBindings.findChildViewById(rootView, id);
            if (notifyLayout == null) {
                break missingId;
            }
            // The nested bind runs right after its own id check, so a notify layout without
            // info_text, or one whose root is not a LinearLayout, fails inside that call before
            // rebook_button is checked.
            BookAClassNotifyBinding binding_notifyLayout = BookAClassNotifyBinding.bind(notifyLayout);

            id = R.id.rebook_button;
            View rebookButton = ViewBindings.findChildViewById(rootView, id);
            if (rebookButton == null) {
                break missingId;
            }
            // The found child is bound by its own binding class; whatever that bind requires must
            // also hold, or the failure comes from inside it.
            RebookButtonBinding binding_rebookButton = RebookButtonBinding.bind(rebookButton);

            id = R.id.rebook_text;
            View rebookText = ViewBindings.findChildViewById(rootView, id);
            if (rebookText == null) {
                break missingId;
            }
            RebookTextLayoutBinding binding_rebookText = RebookTextLayoutBinding.bind(rebookText);

            // rootView is kept as the plain View passed in, with no cast, so any view type can
            // serve as the root.
            return new BookClassHomeCardFooterBinding(rootView, binding_notifyLayout,
                    binding_rebookButton, binding_rebookText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
