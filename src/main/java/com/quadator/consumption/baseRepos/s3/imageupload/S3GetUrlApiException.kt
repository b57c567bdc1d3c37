/*
 * Exception with only a nullable message and no cause.
 */
package com.quadator.consumption.baseRepos.s3.imageupload

class S3GetUrlApiException(
  errMsg: String?
) : Exception(errMsg)
