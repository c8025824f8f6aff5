/*
 * Shows a swipeable pager of news articles, one WebView page per item of the list passed in the
 * arguments, starting at the item whose code was given. The current article's code, title,
 * category, restricted flag, speech path and shop link live in one shared CurrentNewsInfoModel. It
 * is filled from the list in onCreate and on each page swipe, and overwritten from values read out
 * of the loaded page by JavaScript in onPageFinished. The toolbar, shop icon, restricted overlay,
 * analytics and bottom-bar actions all read from that model. On each start it fetches a flash-news
 * ticker that rotates through items with a pair of chained animations. On creation and on every
 * page change it may request a full-screen ad, guarded by a lock so only one request is in flight.
 */
package com.selvara.news.activities

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.selvara.news.R
import com.selvara.news.components.EbcBottomNavigationView
import com.selvara.news.databinding.NewsContentLayoutBinding
import com.selvara.news.enums.NewsContentKindEnum
import com.selvara.news.enums.TextZoomPercentEnum
import com.selvara.news.interfaces.RestrictedOverlayListener
import com.selvara.news.librarys.Generic
import com.selvara.news.librarys.OkHttpClientManager
import com.selvara.news.models.base.BaseNewsListItemModel
import com.selvara.news.models.request.RequestApiModel
import com.selvara.news.models.response.FullScreenDfpResponseModel
import com.selvara.news.models.response.NewsFlashResponseModel
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import java.io.IOException
import java.util.concurrent.locks.ReentrantLock
import kotlin.math.roundToInt
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Implements RestrictedOverlayListener so the restricted-article overlay's yes/no answers come
 * back here.
 */
class NewsContentLayoutFragment : BaseFragment(), RestrictedOverlayListener {
    private var _binding: NewsContentLayoutBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws,
     * because _binding is null there.
     */
    private val binding get() = _binding!!
    /**
     * The single mutable record of the article on screen. Every toolbar, bottom-bar, overlay and
     * analytics update reads it, so it must be set before those calls run.
     */
    private val mCurrentNewsInfoModel = CurrentNewsInfoModel()
    private lateinit var mLaunchNewsCode: String
    private lateinit var mNewsItemModelList: ArrayList<BaseNewsListItemModel>
    private lateinit var mNewsContentKindEnum: NewsContentKindEnum
    private lateinit var mNewsContentViewPager: ViewPager
    private lateinit var mNewsContentLayoutViewPagerAdapter: NewsContentLayoutViewPagerAdapter
    private lateinit var mSecondaryBottomNavigationView: EbcBottomNavigationView
    private lateinit var mSpeechImageButton: ImageButton
    private lateinit var mRestrictedOverlayMask: RestrictedOverlayMaskFragment
    private var mNewsContentBackText: String? = null
    private var mIsTextZoomLarge: Boolean = false
    /**
     * Holds codes opened in this session merged with the stored set. It is loaded in
     * initComponents and written back in onDestroyView.
     */
    private val mNewsCodeHaveReadSet = HashSet<String>()
    /**
     * Starts at -1 so the first advance in setNewsFlashComponent lands on index 0.
     */
    private var mNewsFlashDataIndex: Int = -1
    private lateinit var mNewsListFlashTextView: TextView
    private lateinit var mNewsListFlashCaptionTextView: TextView
    private lateinit var mNewsListFlashLinearLayout: LinearLayout
    private val mFlashDataModelList = ArrayList<BaseNewsListItemModel>()
    /**
     * Set when a flash item or an in-site article link reloads a page's WebView. onPageFinished
     * compares it with the finished URL, minus its query, before reading article data from the
     * page.
     */
    private var overrideUrl: String? = null
    private var overrideNewsCode: String? = null

    /// 廣告鎖(只讓一個晶片可以執行廣告相關事件，不然會重複彈出)
    internal val fullScreenAdLock = ReentrantLock()

    companion object {
        /**
         * @param launchNewsCode 該新聞代碼
         */
        fun newInstance(
            launchNewsCode: String,
            newsItemModelList: ArrayList<BaseNewsListItemModel>,
            newsContentKindEnum: NewsContentKindEnum = NewsContentKindEnum.NEWS,
            newsContentBackText: String? = null
        ): NewsContentLayoutFragment {
            // The bundle keys written here must match the keys read back in onCreate.
            val fragment = NewsContentLayoutFragment()
            fragment.arguments = Bundle().apply {
                putString("launchNewsCodeParam", launchNewsCode)
                putSerializable("newsItemModelListParam", newsItemModelList)
                putSerializable("newsContentKindEnumParam", newsContentKindEnum)
                putString("newsContentBackTextParam", newsContentBackText)
            }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // A missing launch code throws here. Both the list and the kind enum are also cast
            // without checks, so the caller must supply all three.
            mLaunchNewsCode = getString("launchNewsCodeParam")!!
            mNewsItemModelList =
                getSerializable("newsItemModelListParam") as ArrayList<BaseNewsListItemModel>
            mNewsContentKindEnum =
                getSerializable("newsContentKindEnumParam").run { this as NewsContentKindEnum }

            mNewsContentBackText = getString("newsContentBackTextParam")

            // Must run before initComponents, which reads mCurrentNewsInfoModel.index with !! to
            // pick the pager's first page.
            setCurrentNewsByNewsItemModelList(newsCode = mLaunchNewsCode)
            setNewsCodeHaveReadAsync(newsCode = mLaunchNewsCode)
        }

        // The ad check runs even before the view exists, so an ad can appear on top of the first
        // article.
        checkLaunchFullScreenDfp()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated without attaching. The fragment machinery adds binding.root to the container.
        _binding = NewsContentLayoutBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initComponents()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Runs after onViewCreated, so the bottom navigation view and pager assigned in
        // initComponents are ready. The listener is added after the initial setCurrentItem, so the
        // first article's shop style and restricted overlay are applied by the two explicit calls
        // below instead of by onPageSelected.
        initBottomNavigationEvents()
        initViewPagerEvents()

        setShopLinkStyle()
        setRestrictedDialogIsOpen()
    }

    override fun onDestroyView() {
        /// 儲存已開啟過的路徑
        Generic.putStringSetToPreferences(
            activity = mBaseFragmentActivity,
            preferencesName = "EBC_NEWS_SHARED_PREFERENCES",
            preferencesSetKey = "NEWSCODE_HAVE_READ",
            stringSet = mNewsCodeHaveReadSet
        )

        super.onDestroyView()

        // Clearing the binding lets the view hierarchy be released while the fragment instance
        // lives on.
        _binding = null
    }

    override fun onStart() {
        super.onStart()

        // Re-fetched on every start. A successful, non-empty response replaces the ticker's items.
        getNewsFlashData()
    }

    override fun onStop() {
        /// 重置新聞快訊索引
        mNewsFlashDataIndex = -1
        /// 清除新聞快訊Text動畫
        mNewsListFlashTextView.clearAnimation()

        super.onStop()
    }

    override fun onYesButtonClick() {
        // Accepting keeps the article on screen and only removes the overlay.
        mRestrictedOverlayMask.dismissAllowingStateLoss()
    }

    override fun onNoButtonClick() {
        // Declining leaves the article through the activity's back handling, then removes the
        // overlay.
        mBaseFragmentActivity.onBackPressed()
        mRestrictedOverlayMask.dismissAllowingStateLoss()
    }

    /**
     * These three overrides tell BaseFragment to hide the drawer and primary bar and show the
     * secondary bar on this screen.
     */
    override fun initDrawerIsEnable(): Boolean = false

    override fun initPrimaryBottomNavigationIsVisible(): Boolean = false

    override fun initSecondaryBottomNavigationIsVisible(): Boolean = true

    /**
     * 設定目前新聞資料
     * @param newsIndex 新聞索引值
     * @param newsCode 新聞代碼
     */
    private fun setCurrentNewsByNewsItemModelList(
        newsIndex: Int? = null,
        newsCode: String? = null
    ) {
        // At least one argument must be given, or the !! reads below throw. If both are given,
        // newsCode wins because it is applied second.
        var currentNewsItemModel: BaseNewsListItemModel? = null

        newsIndex?.let {
            // An index out of the list's range throws IndexOutOfBoundsException.
            currentNewsItemModel = mNewsItemModelList[it]
            /// 設定目前新聞顯示索引值
            mCurrentNewsInfoModel.index = it
            /// 設定目前新聞的代碼
            mCurrentNewsInfoModel.code = currentNewsItemModel!!.code
        }

        newsCode?.let {
            // Throws NoSuchElementException if no item has this code. indexOf then returns the
            // first equal entry. For codes [A, B, C] and newsCode "B", index becomes 1.
            currentNewsItemModel = mNewsItemModelList.first { newsItem -> newsItem.code == it }
            /// 設定目前新聞顯示索引值
            mCurrentNewsInfoModel.index = mNewsItemModelList.indexOf(currentNewsItemModel!!)
            /// 設定目前新聞的代碼
            mCurrentNewsInfoModel.code = currentNewsItemModel!!.code
        }

        /// 設定目前新聞的標題
        mCurrentNewsInfoModel.title = currentNewsItemModel!!.title
        /// 設定目前新聞的類別名稱
        mCurrentNewsInfoModel.categoryName = currentNewsItemModel!!.category_name
        /// 設定目前新聞是否為限閱新聞
        mCurrentNewsInfoModel.isRestricted = currentNewsItemModel!!.is_restricted
        /// 設定目前新聞是否有語音路徑
        mCurrentNewsInfoModel.speechPath = currentNewsItemModel!!.speech_path
        /// 設定目前新聞是否有商店連結
        mCurrentNewsInfoModel.shopLink = currentNewsItemModel!!.shop_link
    }

    /**
     * 設定新聞快訊元件
     */
    private fun setNewsFlashComponent() {
        // All ticker view changes are made on the UI thread.
        mBaseFragmentActivity.runOnUiThread {
            mNewsListFlashLinearLayout.visibility = View.VISIBLE

            // Advances the index and rebinds the ticker to that item. The index wraps from the
            // last item to 0. For three items it goes -1→0, then 0→1, 1→2, 2→0.
            val setCurrentNewsFlashFunc: () -> Unit = {
                /// 設定目前新聞快訊索引
                mNewsFlashDataIndex = when (mNewsFlashDataIndex) {
                    mFlashDataModelList.lastIndex -> 0
                    else -> mNewsFlashDataIndex + 1
                }
                /// 設定目前新聞快訊資訊
                val currentFlashData = mFlashDataModelList[mNewsFlashDataIndex]
                /// 設定目前新聞快訊名稱
                mNewsListFlashTextView.run {
                    text = currentFlashData.title
                    setOnClickListener {
                        // open_link "Y", in any case, opens the item's url in a custom tab. Any
                        // other value reloads the current pager page's WebView with this item's
                        // article.
                        val isOpenLink =
                            !currentFlashData.open_link.isNullOrBlank() && currentFlashData.open_link!!.uppercase() == "Y"

                        if (isOpenLink) {
                            if (!currentFlashData.url.isNullOrBlank()) {
                                Generic.openChromeCustomTabs(
                                    mBaseFragmentActivity,
                                    currentFlashData.url!!
                                )
                            }
                        } else {
                            // If no page view carries the current index tag, the tap does nothing.
                            // The override fields are recorded before loading so onPageFinished
                            // can recognise the page and refresh the article model from it.
                            getCurrentViewPagerContentView()?.run {
                                overrideUrl = currentFlashData.url!!
                                overrideNewsCode = currentFlashData.news_id!!
                                findViewById<WebView>(R.id.baseWebView)?.let {
                                    it.loadUrl(
                                        mBaseLanguageProcessHelper.getWebUrlEndpoint(
                                            currentFlashData.url!!,
                                            currentFlashData.news_id!!
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

                /// 設定目前新聞快訊類型
                mNewsListFlashCaptionTextView.run {
                    text = currentFlashData.label
                }
            }

            // The first item is shown at once. Without this the ticker would stay blank until the
            // first animation ended.
            setCurrentNewsFlashFunc()

            // With a single item the text stays still and only the first binding above applies.
            if (mFlashDataModelList.size > 1) {
                val centerToTopAnim = AnimationUtils.loadAnimation(
                    mBaseFragmentActivity,
                    R.anim.news_flash_center_to_top_animation
                )

                val bottomToCenterAnim = AnimationUtils.loadAnimation(
                    mBaseFragmentActivity,
                    R.anim.news_flash_bottom_to_center_animation
                )

                // The two animations chain forever. When the text leaves through the top, the next
                // item is bound and it slides in from the bottom. When that finishes, the exit
                // animation starts again.
                centerToTopAnim.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}

                    override fun onAnimationEnd(animation: Animation) {
                        mNewsListFlashTextView.startAnimation(bottomToCenterAnim)
                        setCurrentNewsFlashFunc()
                    }

                    override fun onAnimationRepeat(animation: Animation) {}
                })

                bottomToCenterAnim.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}

                    override fun onAnimationEnd(animation: Animation) {
                        mNewsListFlashTextView.startAnimation(centerToTopAnim)
                    }

                    override fun onAnimationRepeat(animation: Animation) {}
                })

                mNewsListFlashTextView.startAnimation(centerToTopAnim)
            }
        }
    }

    /**
     * 確認載入全螢幕廣告
     */
    private fun checkLaunchFullScreenDfp() {
        // isLocked is true while any ad request is pending. That stops rapid page swipes from
        // issuing overlapping requests and showing more than one ad.
        if (!fullScreenAdLock.isLocked) {
            val fragmentTag = FullScreenDfpFragment::class.java.name
            val fragmentManager = mBaseFragmentActivity.supportFragmentManager

            // Also skips the request while an ad fragment with this tag is already showing. The
            // same tag is used when showing it below.
            if (fragmentManager != null && fragmentManager.findFragmentByTag(fragmentTag) == null) {
                /// 鎖住這個功能，不可讓利一晶片執行
                fullScreenAdLock.lock()

                val requestApiModel = RequestApiModel().apply {
                    request = "full_screen_dfp_show"
                }

                // The response is handled in callbacks, and each UI change and unlock inside them
                // is posted back with runOnUiThread. A ReentrantLock can only be released by the
                // thread that took it, and the lock is taken here on the UI thread, where onCreate
                // and onPageSelected run.
                OkHttpClientManager.postJsonRequestAsync(mBaseFragmentActivity,
                    "https://api2.media-portal.example/api/MobileApi/full_screen_dfp_show",
                    requestApiModel,
                    object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            // A network failure just frees the lock. No ad is shown.
                            mBaseFragmentActivity.runOnUiThread { fullScreenAdLock.unlock() }
                        }
                        override fun onResponse(call: Call, response: Response) {
                            // Tracks whether unlocking is handed to the ad-load callback. Every
                            // other path through onResponse unlocks at the bottom instead, so the
                            // lock is released exactly once.
                            var isAdRequested = false
                            if (response.isSuccessful) {
                                val typeModel =
                                    Generic.getResponseDataParamsModel(
                                        response,
                                        requestApiModel.request!!,
                                        FullScreenDfpResponseModel::class.java
                                    ) as ArrayList<FullScreenDfpResponseModel.FullScreenDfpDataModel>?
                                typeModel?.let {
                                    // Only the first entry of the response is considered.
                                    if (it.any()) {
                                        val dfpData = it[0]
                                        /// 確認第一個廣告是否要打UI出來
                                        if (dfpData.show == "Y" && dfpData.code != null) {
                                            isAdRequested = true
                                            /// 建立廣告Layout物件
                                            val publisherAdView =
                                                AdManagerAdView(mBaseFragmentActivity).apply {
                                                    dfpData.code?.let { code ->
                                                        /// 設定廣告碼
                                                        adUnitId = code

                                                        // Each size string must be "<width>x<height>" with
                                                        // integer parts. The separator matches x or X, so
                                                        // "320x480" and "320X480" both become AdSize(320,
                                                        // 480). A non-integer part throws
                                                        // NumberFormatException.
                                                        dfpData.size?.let { sizeList ->
                                                            /// 設定廣告尺寸
                                                            val adSizeList = sizeList.map { size ->
                                                                val sizeArray =
                                                                    size.split(
                                                                        "x",
                                                                        ignoreCase = true
                                                                    )
                                                                AdSize(
                                                                    sizeArray[0].toInt(),
                                                                    sizeArray[1].toInt()
                                                                )
                                                            }
                                                            setAdSizes(*adSizeList.toTypedArray())
                                                        }
                                                    }
                                                }

                                            // The ad is shown only if the load callback reports
                                            // success. The lock is released after either outcome.
                                            mBaseFragmentActivity.runOnUiThread {
                                                /// 打Request 載入廣告
                                                Generic.createPublisherAdRequest(
                                                    publisherAdView
                                                ) { isShow, _ ->
                                                    if (isShow) {
                                                        val fullScreenDfpFragment =
                                                            FullScreenDfpFragment()
                                                        fullScreenDfpFragment.setPublisherAdView(
                                                            publisherAdView
                                                        )
                                                        fullScreenDfpFragment.show(
                                                            mBaseFragmentActivity.supportFragmentManager,
                                                            fragmentTag
                                                        )
                                                    }
                                                    fullScreenAdLock.unlock()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            if (!isAdRequested) {
                                mBaseFragmentActivity.runOnUiThread { fullScreenAdLock.unlock() }
                            }
                        }
                    })
            }
        }
    }

    /**
     * 取得新聞快訊資料
     */
    private fun getNewsFlashData() {
        // Sets the request name on the shared base request model before posting it.
        mBaseRequestApiModel.request = "news_flash"
        OkHttpClientManager.postJsonRequestAsync(mBaseFragmentActivity,
            "https://api2.media-portal.example/api/MobileApi/news_flash",
            mBaseRequestApiModel,
            object : Callback {
                // Failures are ignored, so the ticker keeps whatever it last showed.
                override fun onFailure(call: Call, e: IOException) {}
                override fun onResponse(call: Call, response: Response) {
                    if (response.isSuccessful) {
                        val typeModel =
                            Generic.getResponseDataParamsModel(
                                response,
                                "news_flash",
                                NewsFlashResponseModel::class.java
                            ) as ArrayList<BaseNewsListItemModel>?

                        typeModel?.let {
                            // An empty result leaves the previous items and ticker visibility
                            // unchanged.
                            if (it.any()) {
                                mBaseFragmentActivity.runOnUiThread {
                                    // Items replace the existing list. Each onStart fetch shows
                                    // only its own results.
                                    mFlashDataModelList.clear()
                                    mFlashDataModelList.addAll(it)
                                    /// 設定開啟連結
                                    mFlashDataModelList.forEach { newsFlashItem ->
                                        if (newsFlashItem.open_link?.uppercase() == "N") {
                                            // Items that open in-app, open_link "N" in any case,
                                            // take news_id as their code. Items with another or
                                            // null open_link keep their own code.
                                            newsFlashItem.code = newsFlashItem.news_id
                                        }
                                    }
                                    /// 設定新聞快訊跑馬燈
                                    setNewsFlashComponent()
                                }
                            }
                        }
                    }
                }
            })
    }

    /**
     * Reads the stored read set and text-zoom preference, builds the adapter and pager, locates
     * the activity's secondary bottom bar and the speech button, and prepares the restricted
     * overlay. It ends by setting the toolbar and logging analytics for the launch article.
     */
    private fun initComponents() {
        mNewsListFlashTextView = binding.inBaseSecondaryToolbar.newsListFlashTextView
        mNewsListFlashCaptionTextView = binding.inBaseSecondaryToolbar.newsListFlashCaptionTextView
        mNewsListFlashLinearLayout = binding.inBaseSecondaryToolbar.newsListFlashLinearLayout

        /// 取得已開啟過的路徑
        Generic.getStringSetByPreferences(
            mBaseFragmentActivity,
            "EBC_NEWS_SHARED_PREFERENCES",
            "NEWSCODE_HAVE_READ",
            HashSet()
        )?.let {
            // Stored codes are merged into the set instead of replacing it, so codes added earlier
            // in onCreate are kept.
            mNewsCodeHaveReadSet.addAll(it)
        }

        /// 取得文字大小
        mIsTextZoomLarge = Generic.getBooleanByPreferences(
            mBaseFragmentActivity,
            "EBC_NEWS_SHARED_PREFERENCES",
            "IS_TEXT_SIZE_LARGE",
            false
        )

        /// 初始化 ViewPager Adapter
        mNewsContentLayoutViewPagerAdapter = NewsContentLayoutViewPagerAdapter()

        /// 初始化 ViewPager
        mNewsContentViewPager = binding.newsContentViewPager.apply {
            // Keeps one page on each side of the current one alive, so neighbouring articles are
            // already loaded when swiped to.
            offscreenPageLimit = 1

            adapter = mNewsContentLayoutViewPagerAdapter

            // Opens on the launch article found in onCreate.
            setCurrentItem(mCurrentNewsInfoModel.index!!, true)
        }

        /// 初始化第二(底部導覽)項導覽列
        mSecondaryBottomNavigationView =
            mBaseFragmentActivity.findViewById<EbcBottomNavigationView>(R.id.secondaryBottomNavigationView)
                .apply {
                    addItemByIdIfNull(R.id.bottomMenuMessage, 1)
                }
        /// 初始化 SPEECH IMAGEBUTTON
        mSpeechImageButton =
            binding.inBaseSecondaryToolbar.baseSecondaryToolbar.findViewById(R.id.baseSecondaryToolbarSpeechImageButton)

        /// 設定上方 Toolbar 文字
        setToolbarInfo()
        /// 實作限閱新聞Dialog
        mRestrictedOverlayMask = RestrictedOverlayMaskFragment().also {
            // Registers this fragment as the overlay's target fragment, with request code 0.
            it.setTargetFragment(this, 0)
        }

        /// 網站紀錄
        setFirebaseCurrentScreen()
    }

    private fun initViewPagerEvents() {
        mNewsContentViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // The index update runs before the toolbar, shop, overlay and analytics calls because
            // all of them read the model it fills. The ad check runs first and is independent of
            // the new article.
            override fun onPageSelected(position: Int) {
                /// 載入全螢幕廣告
                checkLaunchFullScreenDfp()
                /// 設定目前需要顯示的新聞內容
                setCurrentNewsByNewsItemModelList(newsIndex = position)
                /// 設定購物連結樣式
                setShopLinkStyle()
                /// 設定上方 Toolbar 文字
                setToolbarInfo()
                /// 設定限閱格是否開啟
                setRestrictedDialogIsOpen()
                /// 儲存已開啟過的路徑
                setNewsCodeHaveReadAsync(mCurrentNewsInfoModel.code)
                /// 網站紀錄
                setFirebaseCurrentScreen()
            }
        })
    }

    /**
     * 設定上方 Toolbar 文字
     */
    private fun setToolbarInfo() {
        // Uses the current category name as the toolbar title and passes the current speech path,
        // which may be null.
        baseSetSecondaryToolbar(
            toolbar = binding.inBaseSecondaryToolbar.baseSecondaryToolbar,
            title = mCurrentNewsInfoModel.categoryName,
            speechPath = mCurrentNewsInfoModel.speechPath
        )
    }

    /**
     * 儲存已開啟過的路徑
     * @param newsCode 新聞代碼
     */
    private fun setNewsCodeHaveReadAsync(newsCode: String?) {
        // A null code is skipped. The code is added on a new thread and only reaches storage in
        // onDestroyView.
        newsCode?.let {
            Thread { mNewsCodeHaveReadSet.add(it) }.start()
        }
    }

    /**
     * 網站紀錄
     */
    private fun setFirebaseCurrentScreen() {
        // NEWS pages are tracked under the category name. TOPIC and EVENTS pages use the back text
        // passed in newInstance. Other kinds log nothing.
        when (mNewsContentKindEnum) {
            NewsContentKindEnum.NEWS -> {
                /// 網站紀錄
                baseSetFireBaseCurrentScreen(
                    R.string.fbaNewsContentTrackName,
                    mCurrentNewsInfoModel.categoryName,
                    mCurrentNewsInfoModel.title
                )
                /// 自訂事件參數：NEWS_ANDROID
                val customEventParams: MutableMap<String, String> = HashMap()
                customEventParams["NEWS_ANDROID"] = getString(
                    R.string.fbaNewsContentTrackName,
                    mCurrentNewsInfoModel.categoryName,
                    mCurrentNewsInfoModel.title
                )
            }
            NewsContentKindEnum.TOPIC -> {
                /// 網站紀錄
                baseSetFireBaseCurrentScreen(
                    R.string.fbaNewsContentForTopicTrackName,
                    mNewsContentBackText,
                    mCurrentNewsInfoModel.title
                )
                /// 自訂事件參數：NEWS_ANDROID
                val customEventParams: MutableMap<String, String> = HashMap()
                customEventParams["NEWS_ANDROID"] = getString(
                    R.string.fbaNewsContentForTopicTrackName,
                    mNewsContentBackText,
                    mCurrentNewsInfoModel.title
                )
            }
            NewsContentKindEnum.EVENTS -> {
                /// 網站紀錄
                baseSetFireBaseCurrentScreen(
                    R.string.fbaNewsContentForEventsTrackName,
                    mNewsContentBackText,
                    mCurrentNewsInfoModel.title
                )
                /// 自訂事件參數：NEWS_ANDROID
                val customEventParams: MutableMap<String, String> = HashMap()
                customEventParams["NEWS_ANDROID"] = getString(
                    R.string.fbaNewsContentForEventsTrackName,
                    mNewsContentBackText,
                    mCurrentNewsInfoModel.title
                )
            }
            else -> {
            }
        }
    }

    /**
     * 設定購物連結樣式
     */
    private fun setShopLinkStyle() {
        // A null or blank shop link counts as no link. The icon and text colour then switch to the
        // empty style, and a tap on the item does nothing.
        val isHaveShopLink = !mCurrentNewsInfoModel.shopLink.isNullOrBlank()

        when (isHaveShopLink) {
            true -> {
                mSecondaryBottomNavigationView.changeItemTextColor(
                    R.id.bottomMenuShopping,
                    R.color.tabSelectedTextColor
                )
                mSecondaryBottomNavigationView.changeItemIcon(
                    R.id.bottomMenuShopping,
                    R.mipmap.icon_bottom_shopping_activity
                )
            }
            else -> {
                mSecondaryBottomNavigationView.changeItemTextColor(
                    R.id.bottomMenuShopping,
                    R.color.shopLinkEmptyItemTextColor
                )
                mSecondaryBottomNavigationView.changeItemIcon(
                    R.id.bottomMenuShopping,
                    R.mipmap.icon_bottom_shopping
                )
            }
        }
    }

    /**
     * 設定限閱格是否開啟
     */
    private fun setRestrictedDialogIsOpen() {
        // The overlay opens when is_restricted is "Y" in any case. It uses the overlay class name
        // as its tag.
        if (!mCurrentNewsInfoModel.isRestricted.isNullOrBlank() && mCurrentNewsInfoModel.isRestricted!!.uppercase() == "Y"
        ) {
            /// 判斷是否為限閱新聞
            mRestrictedOverlayMask.show(
                mBaseFragmentActivity.supportFragmentManager,
                RestrictedOverlayMaskFragment::class.java.name
            )
        }
    }

    private fun initBottomNavigationEvents() {
        // The article link built from the current code is shared by the copy and share actions. It
        // follows whichever article onPageSelected or onPageFinished last recorded.
        mSecondaryBottomNavigationView.setOnNavigationItemSelectedListener { selectedItem ->
            val shopLink = String.format(
                "https://www.media-portal.example/News/Article/%s",
                mCurrentNewsInfoModel.code
            )

            when (selectedItem.itemId) {
                R.id.bottomMenuCopy -> {
                    /// 取得App名稱
                    Generic.getFragmentStringResources(this, R.string.appName)?.let {
                        /// 複製新聞連結到剪貼簿
                        Generic.copyTextToClipboard(
                            mBaseFragmentActivity,
                            it,
                            shopLink
                        ) {
                            Toast.makeText(
                                mBaseFragmentActivity,
                                R.string.copyUrlPathSuccessMessage,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
                R.id.bottomMenuMessage -> {
                    getCurrentViewPagerContentView()?.let { currentView ->
                        currentView.findViewById<WebView>(R.id.baseWebView)?.run {
                            // The script returns the comment block's top offset as a fraction of
                            // the page height. With a result of 0.8 and a measured scroll-view
                            // height of 2000, the view scrolls to 1600. If the block is missing,
                            // the script yields no number, toFloatOrNull returns null, and nothing
                            // scrolls.
                            val js =
                                "(function()" +
                                        "{return document.getElementsByClassName('fb-comments')[0].offsetTop / document.body.offsetHeight}" +
                                        ")()"
                            this.evaluateJavascript(js) { ratio ->
                                ratio.toFloatOrNull()?.let { scrollRatio ->
                                    currentView.findViewById<NestedScrollView>(R.id.baseWebViewNestedScrollView)
                                        ?.run {
                                            // Measuring with unspecified specs gives a
                                            // measuredHeight close to the full content height,
                                            // which the ratio is applied to.
                                            this.measure(0, 0)
                                            this.smoothScrollTo(
                                                0,
                                                (this.measuredHeight * scrollRatio).roundToInt()
                                            )
                                        }
                                }
                            }
                        }
                    }
                }
                R.id.bottomMenuShare -> {
                    /// 取得App名稱
                    Generic.getFragmentStringResources(this, R.string.appName)?.let {
                        /// 分享新聞連結
                        Generic.createTextShareAction(mBaseFragmentActivity, it, shopLink)
                    }
                }
                R.id.bottomMenuShopping -> {
                    /// 使用Chrome開啟購物連結
                    if (!mCurrentNewsInfoModel.shopLink.isNullOrBlank()) {
                        // Opens only when a non-blank link is present, the same test
                        // setShopLinkStyle uses for the icon.
                        Generic.openChromeCustomTabs(
                            mBaseFragmentActivity,
                            mCurrentNewsInfoModel.shopLink!!
                        )
                    }
                }
            }

            // Returning false keeps the tapped item from being shown as selected, so these buttons
            // act as one-shot actions.
            false
        }
    }

    /**
     * 取得目前 VIEWPAGER 內容VIEW物件
     * @return 目前 VIEWPAGER 內容VIEW物件
     */
    internal fun getCurrentViewPagerContentView(): View? {
        /// 設定目前內容View對象Tag值命名規則
        val contentViewTag = String.format("viewPageContentView_%d", mCurrentNewsInfoModel.index)
        /// 透過Tag取得指定的 VIEWPAGER 內容View物件
        return mNewsContentViewPager.findViewWithTag(contentViewTag)
    }

    /// 目前新聞資訊模型
    private data class CurrentNewsInfoModel(
        var index: Int? = null,
        var code: String? = null,
        var title: String? = null,
        var categoryName: String? = null,
        var isRestricted: String? = null,
        var speechPath: String? = null,
        var shopLink: String? = null
    )

    /// 新聞內容VIEWPAGER ADAPTER
    private inner class NewsContentLayoutViewPagerAdapter : PagerAdapter() {

        /// 文字縮放比例
        private val mTextZoomPercent = if (mIsTextZoomLarge)
            /**
             * Fixed when the adapter is created. A later preference change only takes effect once
             * the fragment's view is rebuilt.
             */
            TextZoomPercentEnum.LARGE.value else TextZoomPercentEnum.SMALL.value

        /**
         * Each page's key object is its own root view, as returned by instantiateItem.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        /**
         * The page count follows the argument list, which is never changed after onCreate.
         */
        override fun getCount(): Int = mNewsItemModelList.size

        /**
         * Each page root is tagged viewPageContentView_<position>, the same format
         * getCurrentViewPagerContentView builds from the current index to find the live page. An
         * item with a null code throws here, and a null isPush counts as false.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val currentNewsCode: String = mNewsItemModelList[position].code!!
            val currentPush: Boolean = mNewsItemModelList[position].isPush ?: false
            /// 取得布局檔
            val contentView: View =
                LayoutInflater.from(mBaseFragmentActivity).inflate(R.layout.news_content_item, container, false)
            /// 設定目前內容View對象Tag值命名規則
            contentView.tag = String.format("viewPageContentView_%d", position)
            /// 取得WEBVIEW FRAME LAYOUT
            val webViewFrameLayout = contentView.findViewById<FrameLayout>(R.id.baseWebViewFrameLayout)
            /// 取得WEBVIEW PROGRESSBAR
            val webViewProgressBar =
                contentView.findViewById<ProgressBar>(R.id.baseWebViewProgressBar)
            /// 取得NESTEDSCROLLVIEW
            val nestedScrollView =
                contentView.findViewById<NestedScrollView>(R.id.baseWebViewNestedScrollView)

            /// 設定WEBVIEW網址
            var newsInfoPath = mBaseLanguageProcessHelper.getWebUrlEndpoint(
                "https://m2.media-portal.example/News/Article/%s",
                currentNewsCode
            )
            /// 用於紀錄來自推播
            if (currentPush) {
                // Pages opened from a push get an extra from=apppush parameter appended to the
                // article URL.
                newsInfoPath = "$newsInfoPath&from=apppush"
            }
            /// 設定WEBVIEW內容
            contentView.findViewById<WebView>(R.id.baseWebView).apply {
                Generic.setWebViewDefaultConfig(this)
                loadUrl(newsInfoPath)
                settings.textZoom = mTextZoomPercent
                // Each page gets its own chrome client bound to its WebView, frame layout and
                // progress bar, so popups and progress stay local to that page.
                webChromeClient = NewsContentWebChromeClient(this, webViewFrameLayout, webViewProgressBar)
                webViewClient = NewsContentWebViewClient(nestedScrollView)
            }

            // The page must be added to the container before it is returned, as PagerAdapter
            // requires.
            container.addView(contentView)

            return contentView
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // Removing the root view drops the whole page, WebView included.
            container.removeView(obj as View)
        }
    }

    /// 新聞WEBVIEW CHROME CLIENT
    internal inner class NewsContentWebChromeClient(
        private val mNewsContentWebView: WebView,
        private val mWebViewFrameLayout: FrameLayout,
        private val mWebViewProgressBar: ProgressBar
    ) : WebChromeClient() {

        /// Facebook登入WEBVIEW
        private var mFbLoginWebView: WebView? = null

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // Drives this page's progress bar from 0 to 100 as the page loads.
            mWebViewProgressBar.progress = newProgress
        }

        override fun onCreateWindow(
            view: WebView?,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message?
        ): Boolean {
            // Without a resultMsg there is nothing to hand a new WebView to, so the popup is
            // refused with false.
            if (resultMsg != null) {
                /// 初始化Facebook登入WEBVIEW
                val fbLoginWebView = WebView(mBaseFragmentActivity).apply {
                    Generic.setWebViewDefaultConfig(this)
                    // The popup shares this chrome client, so its window-close call returns to
                    // onCloseWindow here.
                    webChromeClient = this@NewsContentWebChromeClient
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                    // Returning false lets the popup WebView follow every redirect itself, instead
                    // of routing them through NewsContentWebViewClient.
                    webViewClient = object : WebViewClient() {
                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            request: WebResourceRequest?
                        ): Boolean {
                            /// 讓WEBVIEW自己進行重定向
                            return false
                        }
                    }
                }

                mFbLoginWebView = fbLoginWebView
                /// 隱藏原本的NEWSCONTENT WEBVIEW
                mNewsContentWebView.visibility = View.GONE
                /// 設置Facebook登入WEBVIEW
                mWebViewFrameLayout.addView(fbLoginWebView)
                fbLoginWebView.requestFocus()
                /// 設定透過resultMsg將WebView物件傳遞
                (resultMsg.obj as WebView.WebViewTransport).webView = fbLoginWebView

                // Delivers the popup WebView through the WebViewTransport to the page that asked
                // for the window. Returning true confirms the window was created.
                resultMsg.sendToTarget()

                return true
            }
            return false
        }

        /**
         * Removes the popup, shows the article WebView again and selects the message item.
         * Selecting it runs the bottomMenuMessage branch of initBottomNavigationEvents, which
         * scrolls to the comment block.
         */
        override fun onCloseWindow(window: WebView?) {
            /// 移除Facebook登入WEBVIEW
            mWebViewFrameLayout.removeView(mFbLoginWebView)

            mFbLoginWebView = null
            /// 顯示新聞內容WEBVIEW
            mNewsContentWebView.visibility = View.VISIBLE
            /// 選擇留言項目
            mSecondaryBottomNavigationView.selectedItemId = R.id.bottomMenuMessage
        }
    }

    /// 新聞內容WEBVIEW CLIENT
    private inner class NewsContentWebViewClient(private val mNestedScrollView: NestedScrollView) :
        WebViewClient() {

        /**
         * Decides which links stay in this WebView. Links to another host open in a custom tab.
         * Links with no host, such as phone or mail links, return false.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView,
            url: String
        ): Boolean {
            val currentUri = Uri.parse(url)

            // Records the clicked URL without its query for every navigation, including ones
            // handed off elsewhere.
            overrideUrl = url.split("?")[0]
            /// ·如果是 phone/email 連結，會回傳 null
            /// ·如果是原站及內網點進原站，則在WEBVIEW開啟，反之則使用GOOGLE CHROME開啟
            return currentUri.host?.run {
                // The host is searched for case-insensitively inside the fixed site origin string.
                // Any host that appears as a substring of that string counts as on-site.
                when ("https://m2.media-portal.example".contains(this, true)) {
                    true -> {
                        // A site page that is not an article loads in this WebView as it is.
                        if (currentUri.path?.contains("/News/Article/", true) != true) return false
                        // The article code is the text after the last '/'. For a URL ending in
                        // /News/Article/12345 the code is "12345", which is reloaded through the
                        // language-aware endpoint. A URL ending in '/' gives an empty code, so
                        // nothing loads, but the click is still consumed.
                        url.trim()
                            .substring(url.lastIndexOf("/") + 1)
                            .apply {
                                if (isNotEmpty()) {
                                    overrideNewsCode = this
                                    view.loadUrl(
                                        mBaseLanguageProcessHelper.getWebUrlEndpoint(
                                            "https://m2.media-portal.example/News/Article/%s",
                                            this
                                        )
                                    )
                                }
                            }
                    }
                    else -> {
                        Generic.openChromeCustomTabs(
                            mBaseFragmentActivity,
                            url
                        )
                    }
                }

                // True tells the WebView the click was handled here, so it does not load the
                // original URL.
                true
            } ?: false
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            // Queries are dropped before comparing, so a URL that differs from overrideUrl only in
            // its query still matches.
            val currentUrl = url?.split("?")?.get(0)
            /// 判斷有無吃到該新聞代碼
            if (overrideUrl == currentUrl) {
                // The page data is read only when an override code was recorded, that is after a
                // ticker tap or an in-site article link.
                if (!overrideNewsCode.isNullOrBlank()) {
                    view?.let {
                        val js =
                            "(function()" +
                                    "{return [" +
                                    "document.getElementById('code').value," +
                                    "document.getElementById('category_code').value," +
                                    "document.getElementById('category_name').value," +
                                    "document.getElementById('is_restricted').value," +
                                    "document.getElementById('news_audio').value," +
                                    "document.getElementById('shop_link').value" +
                                    "].join()}" +
                                    ")()"
                        /// 取得目前頁面內容
                        it.evaluateJavascript(js) { obj ->
                            obj?.let { response ->
                                val analyticElement = response.trim()
                                    .removeSurrounding("\"")
                                    .split(",")

                                // The script returns six comma-joined field values. A value
                                // containing a comma changes the count, and a null result gives
                                // one element, so the model is left untouched in both cases. The
                                // category code at position 1 is read but not stored.
                                if (analyticElement.size == 6) {
                                    /// 儲存已開啟過的路徑
                                    if (analyticElement[0].isNotEmpty()) {
                                        // An empty article code means the page had no data fields,
                                        // so nothing is updated. Otherwise empty optional fields
                                        // become null, matching how the list-based model treats
                                        // missing values.
                                        setNewsCodeHaveReadAsync(newsCode = analyticElement[0])

                                        mCurrentNewsInfoModel.apply {
                                            code = analyticElement[0]
                                            categoryName = analyticElement[2]
                                            isRestricted =
                                                if (analyticElement[3].isEmpty()) null else analyticElement[3]
                                            speechPath =
                                                if (analyticElement[4].isEmpty()) null else analyticElement[4]
                                            shopLink =
                                                if (analyticElement[5].isEmpty()) null else analyticElement[5]
                                        }
                                        /// 設定限閱格是否開啟
                                        setRestrictedDialogIsOpen()
                                        /// 設定上方 Toolbar 文字
                                        setToolbarInfo()
                                        /// 設定購物連結樣式
                                        setShopLinkStyle()
                                        /// 網站紀錄
                                        setFirebaseCurrentScreen()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Each newly committed page starts at the top instead of keeping the previous article's
         * scroll position.
         */
        override fun onPageCommitVisible(view: WebView, url: String) {
            /// 設定Scroll 滾動到頂部
            mNestedScrollView.scrollTo(0, 0)
        }
    }
}
