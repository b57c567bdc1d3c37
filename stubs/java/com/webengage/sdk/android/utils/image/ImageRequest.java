// Stand-in for com.webengage.sdk.android.utils.image.ImageRequest of the WebEngage SDK (not served
// by any registry): a downloaded image (its stream, the orientation it is wanted in, and the error
// if loading failed), changed through toBuilder().
package com.webengage.sdk.android.utils.image;

import java.io.InputStream;

public class ImageRequest {
    private final InputStream inputStream;
    private final String orientation;
    private final Exception exception;

    private ImageRequest(Builder builder) {
        this.inputStream = builder.inputStream;
        this.orientation = builder.orientation;
        this.exception = builder.exception;
    }

    public InputStream getInputStream() {
        return inputStream;
    }

    public String getOrientation() {
        return orientation;
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.inputStream = inputStream;
        builder.orientation = orientation;
        builder.exception = exception;
        return builder;
    }

    public static class Builder {
        private InputStream inputStream;
        private String orientation;
        private Exception exception;

        public Builder setInputStream(InputStream inputStream) {
            this.inputStream = inputStream;
            return this;
        }

        public Builder setException(Exception exception) {
            this.exception = exception;
            return this;
        }

        public ImageRequest build() {
            return new ImageRequest(this);
        }
    }
}
