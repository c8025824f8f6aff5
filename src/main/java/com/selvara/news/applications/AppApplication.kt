/*
 * Runs once when the process starts and sets up the ad SDK, analytics and the APNG image loader.
 * It also stores the application in mContext for code that needs a global context. That field is
 * lateinit, so reading it before onCreate throws.
 */
package com.selvara.news.applications

import android.os.Build
import androidx.multidex.MultiDexApplication
import com.comscore.Analytics
import com.comscore.PublisherConfiguration
import com.github.sahasbhop.apngview.ApngImageLoader
import com.evrerio.ads.VponMobileAds

class AppApplication : MultiDexApplication() {
    companion object {
        lateinit var mContext: AppApplication

        // Saved comScore publish config instance
        var myPublisherConfig: PublisherConfiguration? = null

        /**
         * Both flags are computed once, when the class loads, from the device's SDK level.
         */
        var mIsApiLessThen21 = Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
        var mIsApiLessThen24 = Build.VERSION.SDK_INT < Build.VERSION_CODES.N
    }

    override fun onCreate() {
        super.onCreate()

        // init vpon sdk
        VponMobileAds.initialize(baseContext)

        mContext = this

        // The publisher client and the application name are set before Analytics.start below, so
        // the start uses them.
        myPublisherConfig = PublisherConfiguration.Builder().publisherId("YOUR_PUBLISHER_ID").build()
        Analytics.getConfiguration().addClient(myPublisherConfig)
        Analytics.getConfiguration().setApplicationName("ebc_news_android")

        // Init comScore
        Analytics.start(mContext)

        // init APNG
        ApngImageLoader.getInstance().init(mContext)
    }
}
