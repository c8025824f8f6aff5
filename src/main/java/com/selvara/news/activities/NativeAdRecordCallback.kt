/*
 * Checks the operational_record answer sent after a drawer text-ad tap. It logs an error when
 * parsing yields null or when the server answers N in any case. Nothing is shown to the user, and
 * onFailure ignores network errors.
 */
package com.selvara.news.activities

import android.util.Log

import com.selvara.news.librarys.Generic
import com.selvara.news.models.request.RequestApiModel
import com.selvara.news.models.response.OperationalRecordResponseModel

import java.io.IOException
import java.util.Locale

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class NativeAdRecordCallback(
    private val requestApiModel: RequestApiModel
) : Callback {
    override fun onFailure(call: Call, e: IOException) {}
    override fun onResponse(call: Call, response: Response) {
        if (response.isSuccessful) {
            val result: String = requestApiModel.request!!
            val operationalRecord =
                Generic.getResponseDataParamsModel(
                    response, result,
                    OperationalRecordResponseModel::class.java
                ) as String?
            if (operationalRecord == null || operationalRecord.uppercase(Locale.getDefault()) == "N") {
                //解析例外或接口資料未回傳成功，不強制顯示訊息
                Log.e(
                    "MainActivity",
                    "native ad Record failure: $operationalRecord"
                )
            }
        }
    }
}
