/*
 * Fetches the full_screen_dfp ad answer and, when an ad loads, shows it in a FullScreenDfpFragment
 * dialog over MainActivity. OkHttp calls onResponse on a worker thread, so the AdManagerAdView is
 * built there while the ad request and the fragment work are posted with runOnUiThread. onFailure
 * does nothing, so a failed request just means no ad is shown.
 */
package com.selvara.news.activities

import com.selvara.news.librarys.Generic
import com.selvara.news.models.request.RequestApiModel
import com.selvara.news.models.response.FullScreenDfpResponseModel
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class FullScreenDfpCallback(
    private val requestApiModel: RequestApiModel,
    private val activity: MainActivity
) : Callback {
    override fun onFailure(call: Call, e: IOException) {}
    override fun onResponse(call: Call, response: Response) {
        if (response.isSuccessful) {
            // The request name that checkLaunchFullScreenDfp set is handed to
            // Generic.getResponseDataParamsModel along with the response, and the !! requires the
            // caller to have set it.
            val result: String = requestApiModel.request!!
            val fullScreenDfpDataModels =
                Generic.getResponseDataParamsModel(
                    response, result,
                    FullScreenDfpResponseModel::class.java
                ) as ArrayList<FullScreenDfpResponseModel.FullScreenDfpDataModel>?
            if (fullScreenDfpDataModels != null && fullScreenDfpDataModels.any()) {
                // A null or empty list stops here with no ad. Otherwise only the first entry is
                // used and any later entries are ignored.
                val fullScreenDfpDataModel = fullScreenDfpDataModels[0]
                // Without a code there is no ad unit id, so no ad is requested.
                val adUnitCode = fullScreenDfpDataModel.code ?: return
                val publisherAdView = AdManagerAdView(activity.mActivity)
                publisherAdView.adUnitId = adUnitCode
                val sizes = fullScreenDfpDataModel.size
                if (sizes != null) {
                    // Each size string is split on x without regard to case. For example "320x480"
                    // and "320X480" both become AdSize(320, 480).
                    val adSizes = sizes.map {
                        val pair = it.split("x", ignoreCase = true)
                        val width = pair[0].toInt()
                        val height = pair[1].toInt()
                        AdSize(width, height)
                    }.toTypedArray()
                    // Every parsed size is passed to the ad view in list order. When size is null,
                    // no sizes are set here.
                    publisherAdView.setAdSizes(*adSizes)
                }
                activity.runOnUiThread {
                    Generic.createPublisherAdRequest(
                        publisherAdView
                    ) { isSuccess, _ ->
                        if (isSuccess) {
                            val tag: String = FullScreenDfpFragment::class.java.name
                            // Looking the fragment up by its class-name tag keeps a second ad
                            // dialog from opening while one is already attached, for example when
                            // another launch answer arrives.
                            if (activity.mActivity != null && activity.mActivity.supportFragmentManager != null) {
                                val fragment =
                                    activity.mActivity.supportFragmentManager
                                        .findFragmentByTag(tag)
                                if (fragment == null) {
                                    val dfpFragment =
                                        FullScreenDfpFragment()
                                    dfpFragment.setPublisherAdView(publisherAdView)
                                    dfpFragment.show(
                                        activity.mActivity.supportFragmentManager,
                                        tag
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
