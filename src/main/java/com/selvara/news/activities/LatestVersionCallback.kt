/*
 * Reads the latest_version answer and, when the server reports a newer version_code and asks for a
 * prompt, shows an update dialog on the UI thread. The confirm button goes to the store through
 * MainActivity.openGooglePlayAppPage. When forced_update is Y, the cancel text is passed as null
 * and the activity finishes after the store page is opened. onFailure does nothing, so network
 * errors skip the check silently.
 */
package com.selvara.news.activities

import android.content.DialogInterface

import com.selvara.news.R
import com.selvara.news.interfaces.IAlertDialogCallback
import com.selvara.news.librarys.Generic
import com.selvara.news.models.request.RequestApiModel
import com.selvara.news.models.response.LatestVersionResponseModel

import java.io.IOException
import java.util.Locale

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class LatestVersionCallback(
    private val requestApiModel: RequestApiModel,
    private val activity: MainActivity
) : Callback {

    override fun onFailure(call: Call, e: IOException) {}
    override fun onResponse(call: Call, response: Response) {
        if (response.isSuccessful) {
            val result: String = requestApiModel.request!!
            // The answer is parsed into a single data model. Nothing further happens when it is
            // null or when its version_code is not greater than the constant in the comparison
            // below.
            val latestVersionDataModel: LatestVersionResponseModel.LatestVersionDataModel? =
                Generic.getResponseDataParamsModel(
                    response, result,
                    LatestVersionResponseModel::class.java
                ) as LatestVersionResponseModel.LatestVersionDataModel?
            if (latestVersionDataModel != null && latestVersionDataModel.version_code > 106) {
                // show_prompt is upper-cased before the compare, so "y" and "Y" both lead to the
                // dialog, while null or any other value skips it.
                if (latestVersionDataModel.show_prompt != null && latestVersionDataModel.show_prompt!!
                        .uppercase(Locale.getDefault()) == "Y"
                ) {
                    // Upper-casing first makes "y" count as Y. A null forced_update gives
                    // null.equals("Y"), which is false, so the update is treated as optional.
                    val mForcedUpdate: Boolean =
                        latestVersionDataModel.forced_update?.uppercase(Locale.getDefault())
                            .equals("Y", ignoreCase = false)
                    activity.runOnUiThread {
                        Generic.createAlertDialog(
                            activity.mActivity,
                            null,
                            activity.getString(R.string.DiscoverNewVersionMessage),
                            activity.getString(R.string.confirmText),
                            if (mForcedUpdate) null else activity.getString(R.string.cancelText),
                            null,
                            object : IAlertDialogCallback {
                                override fun onPositiveClick(
                                    dialog: DialogInterface,
                                    which: Int
                                ) {
                                    // The store page opens first and the activity finishes
                                    // afterwards only for a forced update, so the user cannot go
                                    // back into the app past the prompt.
                                    activity.openGooglePlayAppPage()
                                    if (mForcedUpdate) {
                                        activity.finish()
                                    }
                                }

                                override fun onNegativeClick(
                                    dialog: DialogInterface,
                                    which: Int
                                ) {
                                }

                                override fun onNeutralClick(
                                    dialog: DialogInterface,
                                    which: Int
                                ) {
                                }
                            })
                    }
                }
            }
        }
    }
}
