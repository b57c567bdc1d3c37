package com.quadator.community.epoxy.model;

/**
 * A builder interface for generating {@link com.airbnb.epoxy.EpoxyModel}s from {@link CommentsDividerModel_}.
 */
public interface CommentsDividerModelBuilder {
    CommentsDividerModelBuilder id_3(CharSequence id);
}
