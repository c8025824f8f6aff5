/*
 * Static helpers in one Kotlin object, grouped by regions: browser, share, clipboard and mail
 * intents; fragment transactions; turning OkHttp responses into model data; view, dialog and
 * keyboard helpers; SharedPreferences access; device and network queries; and ad requests. Apart
 * from the shared Gson instance and the log tag, it holds no state of its own. The typed
 * getResponseDataParamsModel overloads narrow the result type and funnel into the one base parser.
 * Each extension-function form forwards to its explicit-parameter twin. The extension twins and
 * the two generic parser overloads would compile to the same JVM signature as another member,
 * which is why they carry their own @JvmName.
 */
package com.selvara.news.librarys

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Spanned
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.selvara.news.R
import com.selvara.news.applications.AppApplication
import com.selvara.news.interfaces.IAlertDialogCallback
import com.selvara.news.interfaces.ICheckGooglePlayCallback
import com.selvara.news.interfaces.ISoftKeyboardCallback
import com.selvara.news.models.base.BaseNewsListItemModel
import com.selvara.news.models.base.BaseResponseModel
import com.selvara.news.models.response.NewsListResponseModel
import com.selvara.news.models.response.NewsSliderResponseModel
import com.selvara.news.models.response.OperationalRecordResponseModel
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.common.GoogleApiAvailability
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import java.net.Inet4Address
import java.net.NetworkInterface
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.Response

/**
 * Tag for every Log.e call in this file.
 */
private const val LOG_TAG = "Generic"

/**
 * 共用工具：畫面切換、偏好設定、網路、API 回傳解析等
 */
object Generic {
    /**
     * One Gson is reused by every parse call. Gson instances are thread-safe, so concurrent parses
     * can share it.
     */
    private val mGson = Gson()

    // region - Browser / share / clipboard / email

    /** 以 Chrome Custom Tabs 開啟網址；沒有可用的瀏覽器時由 startActivity 擲出例外 */
    fun openChromeCustomTabs(context: Context, url: String) {
        // ContextCompat.getColor resolves CustomTabsColor for the given context, and that colour
        // becomes the tab toolbar colour.
        CustomTabsIntent.Builder()
            .setToolbarColor(ContextCompat.getColor(context, R.color.CustomTabsColor))
            .build()
            .launchUrl(context, Uri.parse(url))
    }

    /** 以系統分享選單分享文字，title 為選單標題 */
    fun createTextShareAction(context: Context, title: String, text: String) {
        // The "text/plain" type lists every app that accepts plain text. Only EXTRA_TEXT is set;
        // no subject is sent.
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        // Wrapping the intent in createChooser shows the picker on each call instead of opening a
        // remembered default app.
        context.startActivity(Intent.createChooser(intent, title))
    }

    /** 複製文字到剪貼簿，完成後呼叫 completedCallback */
    fun copyTextToClipboard(context: Context, label: String, text: String, completedCallback: () -> Unit) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
        // The callback runs synchronously right after the clip is set, on the caller's thread, so
        // it can show confirmation UI at once.
        completedCallback()
    }

    /** 開啟寄信程式；addresses 以逗號分隔，主旨取自 subjectResId */
    fun composeEmail(activity: Activity, addresses: String, subjectResId: Int) {
        // ACTION_SENDTO with a bare "mailto:" URI limits resolution to mail apps. Recipients and
        // subject travel as extras, not in the URI.
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            // Example: "a , b" splits and trims to ["a", "b"]. An empty string yields one empty
            // recipient.
            putExtra(Intent.EXTRA_EMAIL, addresses.split(",").map { it.trim() }.toTypedArray())
            putExtra(Intent.EXTRA_SUBJECT, activity.getString(subjectResId))
        }
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // With no mail app installed, the exception is only logged, and the call returns with
            // nothing shown.
            Log.e(LOG_TAG, e.message ?: e.toString())
        }
    }

    // endregion

    // region - Fragment

    /** 取得 Fragment 的字串資源（可帶格式參數）；Fragment 未附加到 Activity 時回傳 null */
    fun getFragmentStringResources(fragment: Fragment, resId: Int, vararg formatArgs: Any?): String? {
        // Fragment.getString goes through requireContext, which throws IllegalStateException when
        // the fragment is detached. Returning null lets callbacks that arrive late skip their UI
        // work.
        if (!fragment.isAdded) return null
        // With no arguments the raw string is returned unformatted, so a resource containing a
        // literal % is never run through formatting.
        return if (formatArgs.isEmpty()) fragment.getString(resId) else fragment.getString(resId, *formatArgs)
    }

    /** 依類別名稱建立 Fragment 並置換到 resId，類別名稱同時作為 tag */
    fun replaceFragment(activity: FragmentActivity, resId: Int, fragmentClassName: String, addToBackStack: Boolean) {
        // The default FragmentFactory builds the class through its no-argument constructor, so a
        // class without one fails here. The same name then serves as tag and back-stack name, so
        // getFragmentByTagName(activity, fragmentClassName) finds the fragment.
        val fragment = activity.supportFragmentManager.fragmentFactory.instantiate(activity.classLoader, fragmentClassName)
        replaceFragment(activity, resId, fragment, fragmentClassName, addToBackStack)
    }

    /** 置換 Fragment 到 resId，可設定轉場動畫；addToBackStack 時以 tag 名稱加入返回堆疊 */
    fun replaceFragment(
        activity: FragmentActivity,
        resId: Int,
        addFragmentObj: Fragment,
        addFragmentToBackStackByName: String,
        addToBackStack: Boolean,
        enter: Int = 0,
        exit: Int = 0,
        popEnter: Int = 0,
        popExit: Int = 0
    ) {
        // commit() schedules the transaction rather than running it, so findFragmentByTag right
        // after this call does not see the new fragment yet. Committing after the activity has
        // saved its state throws IllegalStateException.
        activity.supportFragmentManager.beginTransaction().apply {
            // Custom animations apply only to operations added after this call, so it must come
            // before replace. Zero ids mean no animation.
            setCustomAnimations(enter, exit, popEnter, popExit)
            replace(resId, addFragmentObj, addFragmentToBackStackByName)
            // The back-stack entry is named like the tag, so popBackStack can target this entry
            // with the same string used to find the fragment.
            if (addToBackStack) addToBackStack(addFragmentToBackStackByName)
        }.commit()
    }

    /** 同 replaceFragment，以 Activity 為接收者；isEnter 即是否加入返回堆疊 */
    @JvmName("replaceFragmentOnActivity")
    fun FragmentActivity.replaceFragment(
        layoutId: Int,
        fragment: Fragment,
        tagName: String,
        isEnter: Boolean,
        enter: Int = 0,
        exit: Int = 0,
        popEnter: Int = 0,
        popExit: Int = 0
    ) = replaceFragment(this, layoutId, fragment, tagName, isEnter, enter, exit, popEnter, popExit)

    /** 依 tag 找出 Activity 中的 Fragment */
    fun getFragmentByTagName(activity: FragmentActivity, tagName: String): Fragment? =
        activity.supportFragmentManager.findFragmentByTag(tagName)

    // endregion

    // region - API response

    /**
     * 解析 API 回傳：讀取 body（只能讀一次）並以 Gson 轉成 clazz，response 名稱與 request 相符且 result
     * 為 SUCCESS 時回傳 model 的 data 欄位，否則（含解析失敗）回傳 null
     */
    fun getResponseDataParamsModel(response: Response, request: String, clazz: Class<out BaseResponseModel>): Any? {
        // Both the request name and the result must match. Example: request "news_list" with a
        // body whose response is "news_list" and result "success" passes, because result is
        // compared ignoring case. Response "news_slider_list" logs and returns null. Any exception
        // in reading, parsing or reflection also ends in null, so the caller cannot tell from null
        // which step failed.
        return try {
            // A missing body returns null before any parsing. string() consumes and closes the
            // body.
            val body = response.body()?.string() ?: return null
            // Gson returns null for empty input, and that case also ends in null.
            val model = mGson.fromJson(body, clazz) ?: return null
            if (model.response == request && model.result.equals("SUCCESS", ignoreCase = true)) {
                // getDeclaredField sees only fields declared on clazz itself, not inherited ones,
                // so each response subclass must declare its own data field. A class without one
                // throws NoSuchFieldException, which the catch below turns into null. isAccessible
                // lets the private backing field of a Kotlin property be read.
                clazz.getDeclaredField("data").apply { isAccessible = true }.get(model)
            } else {
                // The log carries the request, the response name, the result and the message, so a
                // mismatch can be traced without the body.
                Log.e(LOG_TAG, "$request: response=${model.response}, result=${model.result}, message=${model.message}")
                null
            }
        } catch (e: Exception) {
            // This catches every exception, including IOException from string() and
            // JsonSyntaxException from Gson.
            Log.e(LOG_TAG, e.message ?: e.toString())
            null
        }
    }

    /** 同上，以型別參數 D 指定 data 的型別 */
    @Suppress("UNCHECKED_CAST")
    @JvmName("getResponseDataParamsModelAs")
    fun <D> getResponseDataParamsModel(response: Response, request: String, clazz: Class<out BaseResponseModel>): D? =
        getResponseDataParamsModel(response, request, clazz) as D?

    /** 同上，data 為 E 的清單 */
    @Suppress("UNCHECKED_CAST")
    @JvmName("getResponseDataParamsModelList")
    fun <T : BaseResponseModel, E> getResponseDataParamsModel(response: Response, request: String, clazz: Class<T>): List<E>? =
        getResponseDataParamsModel(response, request, clazz as Class<out BaseResponseModel>) as List<E>?

    /** news_list / push_history_list 的 data */
    fun getResponseDataParamsModel(response: Response, request: String, clazz: Class<NewsListResponseModel>): NewsListResponseModel.NewsListDataModel? =
        getResponseDataParamsModel<NewsListResponseModel.NewsListDataModel>(response, request, clazz)

    /** news_slider_list 的 data */
    fun getResponseDataParamsModel(response: Response, request: String, clazz: Class<NewsSliderResponseModel>): List<BaseNewsListItemModel>? =
        getResponseDataParamsModel<List<BaseNewsListItemModel>>(response, request, clazz)

    /** operational_record 的 data */
    fun getResponseDataParamsModel(response: Response, request: String, clazz: Class<OperationalRecordResponseModel>): String? =
        getResponseDataParamsModel<String>(response, request, clazz)

    // endregion

    // region - View

    /** RecyclerView 尚未連接此 adapter 時連接，否則通知資料更新 */
    fun setViewConnectAdapterOrNotify(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>) {
        // The first call attaches the adapter. Later calls with the same adapter only notify,
        // which avoids a full adapter reset. A different adapter instance replaces the current
        // one.
        if (recyclerView.adapter != adapter) recyclerView.adapter = adapter else adapter.notifyDataSetChanged()
    }

    /** 同上，以 RecyclerView 為接收者 */
    @JvmName("setViewConnectAdapterOrNotifyOnRecyclerView")
    fun RecyclerView.setViewConnectAdapterOrNotify(adapter: RecyclerView.Adapter<*>) =
        setViewConnectAdapterOrNotify(this, adapter)

    /** ViewPager 尚未連接此 adapter 時連接，否則通知資料更新 */
    fun setViewConnectAdapterOrNotify(viewPager: ViewPager, adapter: PagerAdapter) {
        // Same rule for ViewPager. notifyDataSetChanged makes it query getCount and item positions
        // again.
        if (viewPager.adapter != adapter) viewPager.adapter = adapter else adapter.notifyDataSetChanged()
    }

    /** dimen 資源的像素值 */
    fun getPixelsFromDpId(context: Context, dimenResId: Int): Int = context.resources.getDimensionPixelSize(dimenResId)

    /** 切換下拉更新的動畫（轉動 <-> 停止） */
    fun toggleRefreshLayoutAnimation(refreshLayout: SwipeRefreshLayout) {
        // This is a pure toggle with no target state, so start and stop calls must pair up.
        // Example: not refreshing becomes refreshing, and a second call stops it again.
        refreshLayout.isRefreshing = !refreshLayout.isRefreshing
    }

    /** 同上，以 SwipeRefreshLayout 為接收者 */
    @JvmName("toggleRefreshLayoutAnimationOnLayout")
    fun SwipeRefreshLayout.toggleRefreshLayoutAnimation() = toggleRefreshLayoutAnimation(this)

    /** 切換 View 顯示（VISIBLE <-> GONE） */
    fun View.toggleViewVisible() {
        // Anything not VISIBLE, including INVISIBLE, becomes VISIBLE. Only VISIBLE becomes GONE.
        visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    /** 以 Picasso 載入圖片，載入中與失敗時顯示 errorResId；沒有網址時直接顯示 errorResId */
    fun setImageViewByPicasso(context: Context, imageView: ImageView, url: String?, errorResId: Int) {
        // Null, empty and whitespace-only URLs all skip Picasso and show errorResId at once.
        if (url.isNullOrBlank()) {
            imageView.setImageResource(errorResId)
        } else {
            // The same drawable serves as the placeholder while loading and as the fallback on
            // failure.
            Picasso.with(context).load(url).placeholder(errorResId).error(errorResId).into(imageView)
        }
    }

    /** 把 HTML 文字轉成可顯示的 Spanned */
    fun fromHtmlCompat(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)

    /** 同上，以字串為接收者 */
    @JvmName("fromHtmlCompatOnString")
    fun String.fromHtmlCompat(): Spanned = fromHtmlCompat(this)

    /** 設定 Toolbar 為 Activity 的 ActionBar */
    fun setToolbarSupportActionBar(activity: AppCompatActivity, toolbar: Toolbar) {
        // Once set, the toolbar carries the activity's title and options menu, and
        // supportActionBar refers to it.
        activity.setSupportActionBar(toolbar)
    }

    /** WebView 預設設定：JavaScript、DOM storage、寬版面，以及彈出視窗（如 Facebook 登入） */
    fun setWebViewDefaultConfig(webView: WebView) {
        // These settings belong to this WebView instance. Apply them before loadUrl so the first
        // page gets them.
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            // useWideViewPort honours the page's viewport meta tag. loadWithOverviewMode starts
            // zoomed out, so a page wider than the view fits its width.
            useWideViewPort = true
            loadWithOverviewMode = true
            javaScriptCanOpenWindowsAutomatically = true
            // With multiple windows on, window.open requests go to WebChromeClient.onCreateWindow
            // instead of loading in this view. Popups appear only if the client handles that call.
            setSupportMultipleWindows(true)
        }
    }

    /** 以 View 目前寬度量測其完整內容高度（px） */
    fun getMeasureHeightFromView(view: View): Int {
        // Width is fixed at the current laid-out width and height is left unbounded, so the result
        // is the full content height at that width. Before the first layout the width is 0, and
        // the height is measured for zero width. This measure replaces the view's measured size
        // until the next layout pass.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        return view.measuredHeight
    }

    /** 螢幕寬度（px） */
    fun getScreenWidthInPXs(): Int = Resources.getSystem().displayMetrics.widthPixels

    /** assets 圖片的原始寬高（px）；讀取失敗時回傳 null */
    fun getAssetsImageBounds(context: Context, assetPath: String): Pair<Int, Int>? {
        return try {
            // inJustDecodeBounds makes decodeStream read only the header and return null. It fills
            // outWidth and outHeight without allocating pixels.
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            // use closes the asset stream even when decoding throws.
            context.assets.open(assetPath).use { BitmapFactory.decodeStream(it, null, options) }
            // An undecodable file leaves both sizes at -1, which fails this check. Example: a
            // 640x360 image gives Pair(640, 360) as (width, height).
            if (options.outWidth > 0 && options.outHeight > 0) Pair(options.outWidth, options.outHeight) else null
        } catch (e: Exception) {
            Log.e(LOG_TAG, e.message ?: e.toString())
            null
        }
    }

    // endregion

    // region - Dialog / keyboard

    /** 建立並顯示對話框；按鈕文字為 null 的按鈕不顯示 */
    fun createAlertDialog(
        activity: Activity,
        title: String?,
        message: String?,
        positiveButton: String?,
        negativeButton: String?,
        neutralButton: String?,
        callback: IAlertDialogCallback
    ): AlertDialog {
        // The dialog cannot be cancelled, so back presses and outside taps do not dismiss it. It
        // closes only through a button or when the caller dismisses the returned dialog. With all
        // three texts null there is no button at all.
        val builder = AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
        // AlertDialog dismisses itself after any of these button handlers returns.
        positiveButton?.let { builder.setPositiveButton(it) { dialog: DialogInterface, which: Int -> callback.onPositiveClick(dialog, which) } }
        negativeButton?.let { builder.setNegativeButton(it) { dialog: DialogInterface, which: Int -> callback.onNegativeClick(dialog, which) } }
        neutralButton?.let { builder.setNeutralButton(it) { dialog: DialogInterface, which: Int -> callback.onNeutralClick(dialog, which) } }
        // show() both creates and displays the dialog. The returned instance lets the caller
        // dismiss it later.
        return builder.show()
    }

    /** 觸碰 view 時收起鍵盤 */
    fun setHideKeyboardOnViewTouch(activity: Activity, view: View, callback: ISoftKeyboardCallback?) {
        // The listener fires on every touch event of a gesture: the down, each move and the up. So
        // hideSoftKeyboard is called several times per touch.
        view.setOnTouchListener { _, _ ->
            hideSoftKeyboard(activity, callback)
            // Returning false leaves the event unconsumed, so the view's own click, scroll or
            // focus handling still runs.
            false
        }
    }

    /** 收起鍵盤；確實收起時呼叫 callback */
    fun hideSoftKeyboard(activity: Activity, callback: ISoftKeyboardCallback?) {
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With nothing focused, the decor view's token is used, so there is a window token to hide
        // against.
        val windowToken = (activity.currentFocus ?: activity.window.decorView).windowToken
        // The callback runs only when hideSoftInputFromWindow returns true. A false return skips
        // it.
        if (inputMethodManager.hideSoftInputFromWindow(windowToken, 0)) {
            callback?.onHideSoftKeyboardCompleted()
        }
    }

    // endregion

    // region - Preferences

    fun getStringByPreferences(context: Context, preferencesName: String, key: String, defaultValue: String?): String? =
        context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).getString(key, defaultValue)

    /**
     * Each preferences call opens the named file in MODE_PRIVATE. Per SharedPreferences.Editor,
     * passing null as value removes the key.
     */
    fun putStringToPreferences(context: Context, preferencesName: String, key: String, value: String?) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // following get already sees the new value.
        context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }

    /**
     * A missing key returns defaultValue. A key stored with another type throws
     * ClassCastException.
     */
    fun getBooleanByPreferences(context: Context, preferencesName: String, key: String, defaultValue: Boolean): Boolean =
        context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).getBoolean(key, defaultValue)

    fun putBooleanToPreferences(context: Context, preferencesName: String, key: String, value: Boolean) {
        context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply()
    }

    /** 回傳一份可修改的複本（SharedPreferences 回傳的 Set 不可修改） */
    fun getStringSetByPreferences(context: Context, preferencesName: String, preferencesSetKey: String, defaultValue: MutableSet<String>?): MutableSet<String>? =
        context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).getStringSet(preferencesSetKey, defaultValue)?.toHashSet()

    fun putStringSetToPreferences(activity: Context, preferencesName: String, preferencesSetKey: String, stringSet: Set<String>) {
        // SharedPreferences requires that a stored set not be modified afterwards. Copying
        // stringSet into a new HashSet keeps the caller's later changes away from the stored
        // value.
        activity.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit().putStringSet(preferencesSetKey, HashSet(stringSet)).apply()
    }

    // endregion

    // region - Device / network

    /** 目前是否有連線中的網路 */
    @Suppress("DEPRECATION")
    fun isNetworkOnline(): Boolean {
        // Reads AppApplication.mContext, so no caller context is needed, but that field must be
        // set first.
        val connectivityManager = AppApplication.mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when there is no default network, and == true turns that null
        // into false. A network that is still connecting also yields false.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    /** 裝置第一個非 loopback 的 IPv4 位址；找不到時回傳空字串 */
    @Suppress("UNUSED_PARAMETER")
    fun getUserIP(context: Context): String {
        try {
            // Interfaces and addresses come in the order the system reports them. With several
            // interfaces up, the result is the first matching one listed. IPv6 and loopback
            // addresses are skipped.
            for (networkInterface in NetworkInterface.getNetworkInterfaces()) {
                for (address in networkInterface.inetAddresses) {
                    if (!address.isLoopbackAddress && address is Inet4Address) {
                        return address.hostAddress ?: ""
                    }
                }
            }
        } catch (e: Exception) {
            // An exception while enumerating is logged, and the method falls through to the empty
            // result.
            Log.e(LOG_TAG, e.message ?: e.toString())
        }
        return ""
    }

    /** 是否為 Genymotion 模擬器 */
    fun isGenymotionEmulator(): Boolean =
        Build.MANUFACTURER.contains("Genymotion", ignoreCase = true) || Build.PRODUCT == "vbox86p"

    /** 檢查（必要時要求更新）Google Play 服務，完成時回傳 Task */
    fun checkGooglePlayAvailable(activity: Activity, callback: ICheckGooglePlayCallback) {
        // makeGooglePlayServicesAvailable may show a resolution dialog over the activity. The
        // listener receives the Task on both success and failure, so the callback must check
        // isSuccessful itself.
        GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(activity)
            .addOnCompleteListener { callback.onCompleted(it) }
    }

    /** 目前時間，依 format 格式化 */
    fun getTimeStampByFormat(format: String): String = SimpleDateFormat(format, Locale.getDefault()).format(Date())

    /** 在主執行緒執行 */
    fun execOnMainThread(action: () -> Unit) {
        // The action is posted even when the caller is already on the main thread. It then runs
        // after the current message rather than immediately. Each call creates a new Handler on
        // the main looper.
        Handler(Looper.getMainLooper()).post(action)
    }

    // endregion

    // region - Ads

    /**
     * 對 adView 發出廣告請求；adSize 不為空時先設定尺寸。載入結果（是否有廣告, 廣告單元代碼）
     * 回傳給 updateUICallback 與 adRequestCallback
     */
    fun createPublisherAdRequest(
        adView: AdManagerAdView,
        updateUICallback: ((Boolean, String?) -> Unit)? = null,
        adSize: Array<AdSize> = arrayOf(),
        adRequestCallback: ((Boolean, String?) -> Unit)? = null
    ): AdManagerAdRequest {
        // An empty array keeps the sizes set earlier, for example from layout XML. Sizes must be
        // set before loadAd.
        if (adSize.isNotEmpty()) adView.setAdSizes(*adSize)
        // The listener is assigned before loadAd so neither outcome is missed. It replaces any
        // listener set earlier on this view.
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                // Both callbacks receive the same (loaded, adUnitId) pair, the UI callback first.
                updateUICallback?.invoke(true, adView.adUnitId)
                adRequestCallback?.invoke(true, adView.adUnitId)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.e(LOG_TAG, "${adView.adUnitId}: $loadAdError")
                updateUICallback?.invoke(false, adView.adUnitId)
                adRequestCallback?.invoke(false, adView.adUnitId)
            }
        }
        val adRequest = AdManagerAdRequest.Builder().build()
        // loadAd starts an asynchronous request. Its outcome arrives through the listener above,
        // and the returned request is the one already sent.
        adView.loadAd(adRequest)
        return adRequest
    }

    // endregion
}
