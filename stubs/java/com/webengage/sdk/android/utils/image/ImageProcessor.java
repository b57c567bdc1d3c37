// Stand-in for com.webengage.sdk.android.utils.image.ImageProcessor of the WebEngage SDK (not served
// by any registry): a step that changes a downloaded image before it is shown.
package com.webengage.sdk.android.utils.image;

import android.content.Context;

public interface ImageProcessor {
    ImageRequest applyOrientation(ImageRequest request, Context context);

    boolean isApplicable(ImageDownloadInfo downloadInfo, Context context);
}
