/*
 * Gives fragments shared setup: on attach it captures the host activity, an analytics instance and
 * the host's bottom-navigation listener, and once the view exists it asks the host to show or hide
 * its primary bottom navigation by an overridable flag. The host must therefore be an
 * AppCompatActivity implementing IBottomNavigationViewListener. Helpers reuse these fields to run
 * network-dependent work behind a retry dialog, mark a bottom navigation item checked and report
 * the current screen to analytics. Each helper needs onAttach to have run first, since it reads
 * the lateinit fields.
 */
package com.selvara.news.Fragment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.selvara.news.Interface.IAlertDialogCallback
import com.selvara.news.Interface.IBottomNavigationViewListener
import com.selvara.news.R
import com.selvara.news.librarys.Generic
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * 之後 Fragment 可以利用這個 Base 很多東西，因此跟 自己的 callback 類似 不能直接用 extends {@link Fragment} 要用這個 Base 來做
 **/
open class BaseFragment : Fragment() {

    /**
     * Our Activity
     */
    lateinit var mBaseFragmentActivity: AppCompatActivity
        /**
         * Only this class and its subclasses can assign it, while any caller can read it.
         */
        protected set

    /**
     * BaseEbcBottomNavigationListener
     */
    lateinit var mBaseEbcBottomNavigationListener: IBottomNavigationViewListener

    /**
     * FireBaseAnalytics
     */
    lateinit var mBaseFireBaseAnalytics: FirebaseAnalytics

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This cast runs before the listener check, so a host that is not an AppCompatActivity
        // fails here with a plain ClassCastException, not the wrapped message below.
        mBaseFragmentActivity = context as AppCompatActivity
        mBaseFireBaseAnalytics = FirebaseAnalytics.getInstance(context)
        //只有我們 的 Activity 才可以拿到 BaseEbcBottomNavigationListener
        try {
            mBaseEbcBottomNavigationListener = context as IBottomNavigationViewListener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + "must implement Listener")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onAttach, so the listener is set; subclasses change the value by overriding
        // initPrimaryBottomNavigationIsVisible.
        mBaseEbcBottomNavigationListener.setPrimaryBottomNavigationVisible(initPrimaryBottomNavigationIsVisible())
    }

    /**
     * 抽出來的部分
     * 要看負不負責初始化 EBC底部Navigation主要的
     * @return 是否可見
     */
    protected open fun initPrimaryBottomNavigationIsVisible(): Boolean {
        return true
    }

    /**
     * 檢查網路
     */
    fun checkNetworkForApi(callback: () -> Unit) {
        // When offline, callback runs only if the user taps reconnect, and it runs without
        // checking the network again; leaving finishes the activity.
        if (Generic.isNetworkOnline()) {
            callback()
        } else {
            Generic.createAlertDialog(mBaseFragmentActivity, null,
                    Generic.getFragmentStringResources(this, R.string.networkExceptionMessage)!!,
                    Generic.getFragmentStringResources(this, R.string.reConnectText)!!,
                    Generic.getFragmentStringResources(this, R.string.leaveAppText)!!,
                    null, object : IAlertDialogCallback {
                override fun onPositiveClick(dialog: DialogInterface, which: Int) {
                    callback()
                }

                override fun onNegativeClick(dialog: DialogInterface, which: Int) {
                    mBaseFragmentActivity.finish()
                }

                override fun onNeutralClick(dialog: DialogInterface, which: Int) {

                }
            })
        }
    }

    /**
     * 設定 BaseEbcBottomNavigationListener Checked
     */
    fun setBottomNavigationViewChecked(menuItemId: Int) {
        mBaseEbcBottomNavigationListener.setBottomNavigationViewChecked(menuItemId)
    }

    /**
     * 負責傳送 FireBaseAnalytics CurrentScreen
     * @param formatStrResId 格式內容
     * @param args 可變的參數
     */
    fun baseSetFireBaseCurrentScreen(formatStrResId: Int, vararg args: Any) {
        val formatString = Generic.getFragmentStringResources(this, formatStrResId, *args)
        // A null lookup result skips the analytics call with no error.
        if (formatString != null) {
            mBaseFragmentActivity.runOnUiThread {
                mBaseFireBaseAnalytics.setCurrentScreen(mBaseFragmentActivity, formatString, null)
            }
        }
    }

}
