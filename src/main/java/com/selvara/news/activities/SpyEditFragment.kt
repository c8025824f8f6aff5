package com.selvara.news.activities

// Fragment
private const val LOG_TAG = "SpyEditFragment"
private const val REQUEST_SPY_EDIT_SUBMIT = "spill_submit"
/**
 * Regex for a run of eight or more digits.
 */
private const val PHONE_CHECK_PATTERN = "[\\d]{8,}"

private const val CONTENT_WORD_LIMIT_COUNT = 5

private const val VIDEO_LIMIT_DURATION_SECONDS = 60
/**
 * Declared as Long to match the Long file_mb_size field.
 */
private const val MEDIA_UPLOAD_LIMIT_MB = 130L
private const val IMAGE_COMPRESS_QUALITY = 40
private const val RECAPTCHA_CODE_LENGTH = 4
