// Stand-in for com.webengage.sdk.android.utils.image.ImageDownloadInfo of the WebEngage SDK (not
// served by any registry): what an image download is for. Here it is only passed to
// ImageProcessor.isApplicable, which reads nothing from it.
package com.webengage.sdk.android.utils.image;

public class ImageDownloadInfo {
}
