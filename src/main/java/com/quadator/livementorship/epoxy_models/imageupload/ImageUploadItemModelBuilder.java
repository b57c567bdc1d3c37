/*
 * Declares the chainable setters for an image upload item. Each setter returns the builder, so a
 * caller can chain the calls before the model is used.
 */
package com.quadator.livementorship.epoxy_models.imageupload;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ImageUploadItemModelBuilder {
  ImageUploadItemModelBuilder id(CharSequence key);

  ImageUploadItemModelBuilder uploadedImageUrl(String uploadedImageUrl);

  ImageUploadItemModelBuilder cancelImageUpload(Function0<Unit> cancelImageUpload);

  /**
   * The in-progress flag and the progress value are separate settings, and nothing here ties one
   * to the other.
   */
  ImageUploadItemModelBuilder imageUploadInProgress(boolean imageUploadInProgress);

  ImageUploadItemModelBuilder imageUploadProgressValue(int imageUploadProgressValue);

  ImageUploadItemModelBuilder uploadedImageIndex(int uploadedImageIndex);

  ImageUploadItemModelBuilder showCancelButton(boolean showCancelButton);

  ImageUploadItemModelBuilder onImageClick(Function0<Unit> onImageClick);
}
