package com.selvara.news.librarys

import android.content.Context
import android.os.Build
import android.util.Log
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.sns.AmazonSNSClient
import com.amazonaws.services.sns.model.CreatePlatformEndpointRequest
import com.amazonaws.services.sns.model.CreatePlatformEndpointResult
import com.amazonaws.services.sns.model.SubscribeRequest
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/**
 * Registers a device push token with SNS as a platform endpoint and subscribes it to a topic,
 * using Cognito identity-pool credentials.
 */
class AwsSnsHelper(private val context:Context, private val awsIdentityPoolId:String, private val awsIdentityRegion: Regions) :
    Any() {
    private var mCredentialsProvider: CognitoCachingCredentialsProvider? = null
    private val LOG_TAG = "AwsSnsHelper"
    /**
     * Built once per helper instance, so the create date is the construction time, not the
     * registration time.
     */
    private val mUserData: String = "Create Date: " + Generic.getTimeStampByFormat("yyyy-MM-dd HH:mm:ss") +
                "\u3001Device Model: " + Build.MODEL +
                "\u3001Android Version: " + Build.VERSION.RELEASE +
                "\u3001 APP Version: " + "5.0.0"

    init {
        getCredentialsProvider()
    }

    /**
     * On failure the provider stays null and createSnsUserToken returns false without any network
     * call.
     */
    private fun getCredentialsProvider() {
        try {
            mCredentialsProvider = CognitoCachingCredentialsProvider(
                context,
                awsIdentityPoolId,
                awsIdentityRegion
            )
        } catch (e: Exception) {
            Log.e(
                LOG_TAG,
                if (e.message != null) e.message else e.toString()
            )
        }
    }

    /**
     * Blocks the calling thread until both SNS calls finish. Returns false if there are no
     * credentials or if either call throws.
     */
    fun createSnsUserToken(
        token: String,
        awsSnsRegion: Regions,
        snsAppArn: String,
        snsTopicArn: String
    ): Boolean {
        var retResult: Boolean
        val credentialsProvider = mCredentialsProvider
        if (credentialsProvider != null) {
            // The network calls run on a separate single-thread executor while this thread waits
            // on the result.
            val myExecutor = Executors.newSingleThreadExecutor()
            val myFuture = myExecutor.submit(Callable {
                try {
                    var mSNSClient = AmazonSNSClient(credentialsProvider)
                    mSNSClient.setRegion(Region.getRegion(awsSnsRegion))
                    var platformApplicationArn = snsAppArn
                    val customUserData = mUserData
                    val platformEndpointRequest: CreatePlatformEndpointRequest = CreatePlatformEndpointRequest()
                    platformEndpointRequest.setCustomUserData(customUserData)
                    platformEndpointRequest.setPlatformApplicationArn(platformApplicationArn)
                    platformEndpointRequest.setToken(token)

                    /*Another default attribute is "Enabled" which takes a boolean
                that indicates whether or not to create an endpoint that is
                registered with SNS. When set to false, the endpoint is
                marked as disabled which prevents SNS from sending to the
                endpoint. Important Note: If an endpoint exists for the
                specified device token, and you specify a different set of
                attributes, then the request fails if you do not specify the
                 overwrite parameter as true.*/
                    platformEndpointRequest.addAttributesEntry("Enabled", "true")
                    val platformEndpointResult: CreatePlatformEndpointResult? =
                        mSNSClient.createPlatformEndpoint(platformEndpointRequest)

                    /*Subscribe the new endpoint to the SNS topic*/
                    if (platformEndpointResult != null && !platformEndpointResult.getEndpointArn().isNullOrBlank()) {
                        var subscribeRequest: SubscribeRequest = SubscribeRequest()
                        subscribeRequest.setTopicArn(snsTopicArn)
                        // The "application" protocol delivers to a mobile platform endpoint rather
                        // than to an address or URL.
                        subscribeRequest.setProtocol("application")
                        val endpointArn: String = platformEndpointResult.getEndpointArn()
                        subscribeRequest.setEndpoint(endpointArn)
                        mSNSClient.subscribe(subscribeRequest)
                    }
                } catch (e: Exception) {
                    Log.e(
                        LOG_TAG,
                        if (e.message != null) e.message else e.toString()
                    )
                    return@Callable false
                }
                true
            })
            // get() rethrows nothing from the task, because the Callable catches every Exception
            // itself.
            retResult = myFuture.get()
        } else {
            retResult = false
        }
        return retResult
    }
}
