/*
 * Upload failure exception that carries a message and a required cause.
 */
package com.quadator.consumption.baseRepos.s3.imageupload

class S3GeneralUploadException(
  errMsg: String?,
  cause: Throwable
) : Exception(errMsg, cause)
