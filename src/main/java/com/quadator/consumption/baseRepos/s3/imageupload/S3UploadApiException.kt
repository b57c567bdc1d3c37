/*
 * Exception holding only a nullable message, with no cause attached.
 */
package com.quadator.consumption.baseRepos.s3.imageupload

class S3UploadApiException(
  errMsg: String?
) : Exception(errMsg)
