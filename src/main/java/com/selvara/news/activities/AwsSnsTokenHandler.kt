package com.selvara.news.activities

import android.content.Context
import com.selvara.news.BuildConfig
import com.selvara.news.librarys.AwsSnsHelper
import com.selvara.news.librarys.Generic

/**
 * Registers a non-blank push token with SNS and caches it in preferences only after registration
 * succeeds. MainActivity hands it the first token, EbcFirebaseMessagingService each new one.
 */
class AwsSnsTokenHandler(private val context: Context) : (String?) -> Unit {
    override fun invoke(token: String?) {
        // A null, empty or whitespace token is skipped without registering.
        if (!token.isNullOrBlank()) {
            val awsSnsHelper = AwsSnsHelper(
                context,
                "YOUR_AWS_COGNITO_IDENTITY_POOL_ID",
                BuildConfig.AWS_IDENTITY_REGION
            )
            if (awsSnsHelper.createSnsUserToken(
                    token, BuildConfig.AWS_SNS_REGION,
                    "YOUR_AWS_SNS_PLATFORM_APPLICATION_ARN", "YOUR_AWS_SNS_TOPIC_ARN"
                )
            ) {
                // The token is stored only on success, so a failed registration is not recorded as
                // done.
                Generic.putStringToPreferences(
                    context,
                    "EBC_NEWS_SHARED_PREFERENCES", "AWS_SNS_TOKEN", token
                )
            }
        }
    }
}
