// Stand-in for com.webengage.sdk.android.actions.exception.ImageLoadException of the WebEngage SDK
// (not served by any registry): an image of a campaign could not be loaded.
package com.webengage.sdk.android.actions.exception;

public class ImageLoadException extends Exception {
    public ImageLoadException(String message) {
        super(message);
    }
}
