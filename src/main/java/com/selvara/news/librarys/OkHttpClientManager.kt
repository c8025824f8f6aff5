/*
 * Wraps one shared OkHttpClient to send GET requests, JSON POST requests and POST requests with a
 * prebuilt body, all asynchronously on behalf of an activity. Each overload without a progress bar
 * passes null to the fuller overload. The network is checked before anything is sent, and when
 * offline showReconnectDialog offers to run the same call again or finish the activity. When
 * online, an optional progress bar is toggled on the main thread and the call is enqueued. A
 * wrapper callback then hands the result to the caller's Callback on OkHttp's worker thread and
 * toggles the bar again.
 */
package com.selvara.news.librarys

import android.app.Activity
import android.content.DialogInterface
import android.widget.ProgressBar
import com.selvara.news.R
import com.selvara.news.applications.AppApplication
import com.selvara.news.interfaces.IAlertDialogCallback
import com.selvara.news.librarys.Generic.createAlertDialog
import com.selvara.news.librarys.Generic.execOnMainThread
import com.selvara.news.librarys.Generic.isNetworkOnline
import com.selvara.news.librarys.Generic.toggleViewVisible
import com.google.gson.Gson
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

object OkHttpClientManager
{
    // Content type for every JSON POST body, so the Gson text is sent as UTF-8.
    private val JSON_CONTENT_TYPE = MediaType.parse("application/json; charset=utf-8")
    // One client serves every request, so they share connections and the dispatcher that
    // cancelAllProcess clears. Connects and writes give up after 10 seconds, reads after 20, and
    // failed connections are retried.
    private val mClient = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build()
    private val mGson = Gson()
    // These texts are read once, when the object is first used, so AppApplication.mContext must be
    // set before any method here is called.
    private val NETWORK_EXCEPTION_MESSAGE = AppApplication.mContext.getString(R.string.networkExceptionMessage)
    private val RECONNECT_TEXT = AppApplication.mContext.getString(R.string.reConnectText)
    private val LEAVE_APP_TEXT = AppApplication.mContext.getString(R.string.leaveAppText)

    fun getRequestAsync(activity: Activity, endpoint: String, paramsMap: Map<String, Any>?, callBack: Callback)
    {
        getRequestAsync(activity, endpoint, paramsMap, null, callBack)
    }

    fun getRequestAsync(activity: Activity, endpoint: String, paramsMap: Map<String, Any>?, progressBar: ProgressBar?, callBack: Callback)
    {
        // When offline nothing is sent. Retry in the dialog rebuilds the call, so the network is
        // checked again and the dialog can appear again.
        if (isNetworkOnline())
        {
            if (progressBar != null)
            {
                // execOnMainThread moves the view change onto the main thread. Each callback below
                // toggles the bar once more when the call ends, pairing the two changes.
                execOnMainThread { progressBar.toggleViewVisible() }
            }

            // Each entry of paramsMap is added to the URL's query as key=value.
            val url = HttpUrl.get(endpoint).newBuilder()
            // A null paramsMap sends no query. Values go through toString, so mapOf("page" to 2,
            // "lang" to "en") yields ?page=2&lang=en.
            paramsMap?.forEach { (key, value) -> url.addQueryParameter(key, value.toString()) }
            val request = Request.Builder()
                    .url(url.build())
                    .build()
            mClient.newCall(request)
                    .enqueue(object : Callback
                    {
                        override fun onFailure(call: Call, e: IOException)
                        {
                            // Runs on OkHttp's worker thread, so callBack must post any UI work
                            // itself. The bar is toggled only after callBack returns.
                            callBack.onFailure(call, e)
                            progressBar?.let { execOnMainThread { it.toggleViewVisible() } }
                        }

                        override fun onResponse(call: Call, response: Response)
                        {
                            // The response is handed over unread, and reading and closing its body
                            // is left to callBack.
                            callBack.onResponse(call, response)
                            progressBar?.let { execOnMainThread { it.toggleViewVisible() } }
                        }
                    })
        }
        else
        {
            showReconnectDialog(activity) { getRequestAsync(activity, endpoint, paramsMap, callBack) }
        }
    }

    fun postJsonRequestAsync(activity: Activity, endpoint: String, paramsModel: Any?, callBack: Callback)
    {
        postJsonRequestAsync(activity, endpoint, paramsModel, null, callBack)
    }

    fun postJsonRequestAsync(activity: Activity, endpoint: String, paramsModel: Any?, progressBar: ProgressBar?, callBack: Callback)
    {
        if (isNetworkOnline())
        {
            if (progressBar != null)
            {
                execOnMainThread { progressBar.toggleViewVisible() }
            }

            // Gson serializes null as the text null, so a null paramsModel posts the body null
            // rather than an empty body.
            val jsonText = mGson.toJson(paramsModel)
            val requestBody = RequestBody.create(JSON_CONTENT_TYPE, jsonText)

            val request = Request.Builder()
                    .post(requestBody)
                    .url(endpoint)
                    .build()

            mClient.newCall(request)
                    .enqueue(object : Callback
                    {
                        override fun onFailure(call: Call, e: IOException)
                        {
                            callBack.onFailure(call, e)
                            progressBar?.let { execOnMainThread { it.toggleViewVisible() } }
                        }

                        override fun onResponse(call: Call, response: Response)
                        {
                            callBack.onResponse(call, response)
                            progressBar?.let { execOnMainThread { it.toggleViewVisible() } }
                        }
                    })
        }
        else
        {
            showReconnectDialog(activity) { postJsonRequestAsync(activity, endpoint, paramsModel, progressBar, callBack) }
        }
    }

    fun postFormRequestAsync(activity: Activity, endpoint: String, requestBody: RequestBody, callBack: Callback)
    {
        postFormRequestAsync(activity, endpoint, requestBody, null, callBack)
    }

    fun postFormRequestAsync(activity: Activity, endpoint: String, requestBody: RequestBody, progressBar: ProgressBar?, callBack: Callback)
    {
        if (isNetworkOnline())
        {
            if (progressBar != null)
            {
                execOnMainThread { progressBar.toggleViewVisible() }
            }

            // requestBody is sent as given, with its own content type.
            val request = Request.Builder()
                    .post(requestBody)
                    .url(endpoint)
                    .build()

            mClient.newCall(request)
                    .enqueue(object : Callback
                    {
                        override fun onFailure(call: Call, e: IOException)
                        {
                            callBack.onFailure(call, e)
                            progressBar?.let { execOnMainThread { it.toggleViewVisible() } }
                        }

                        override fun onResponse(call: Call, response: Response)
                        {
                            callBack.onResponse(call, response)
                            progressBar?.let { execOnMainThread { it.toggleViewVisible() } }
                        }
                    })
        }
        else
        {
            showReconnectDialog(activity) { postFormRequestAsync(activity, endpoint, requestBody, progressBar, callBack) }
        }
    }

    // The dialog shown when there is no network: Retry runs retry, and declining to reconnect
    // closes the calling activity.
    fun showReconnectDialog(activity: Activity, retry: () -> Unit)
    {
        createAlertDialog(activity,
                title = null,
                message = NETWORK_EXCEPTION_MESSAGE,
                positiveButton = RECONNECT_TEXT,
                negativeButton = LEAVE_APP_TEXT,
                neutralButton = null,
                callback = object : IAlertDialogCallback
                {
                    override fun onPositiveClick(dialog: DialogInterface, which: Int) { retry() }
                    override fun onNegativeClick(dialog: DialogInterface, which: Int) { activity.finish() }
                    override fun onNeutralClick(dialog: DialogInterface, which: Int) { }
                })
    }

    // Cancels every queued and running call made through the shared client, including calls
    // started from other screens, and their callbacks then report failure.
    fun cancelAllProcess() = mClient.dispatcher().cancelAll()
}
