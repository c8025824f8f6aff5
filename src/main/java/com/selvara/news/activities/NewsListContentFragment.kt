/*
 * Shows one news category as a pull-to-refresh list whose header holds an image slider and an
 * optional ad. newInstance puts the category code, name, ad unit and ad sizes into the arguments
 * bundle, and onCreate reads them back. onViewCreated builds the views and adapters, and
 * onActivityCreated then attaches the header, sends the ad request and loads data. Loading is a
 * fixed chain: the slider request runs first and its completion fills the slider, and only then
 * does the news-list request run, excluding the slider's codes, before its completion binds the
 * list. Slider and list data live in fields, so a recreated view reuses them without new requests.
 */
package com.selvara.news.activities

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.slider.library.SliderLayout
import com.daimajia.slider.library.SliderTypes.BaseSliderView
import com.daimajia.slider.library.SliderTypes.TextSliderView
import com.selvara.news.R
import com.selvara.news.adapters.NewsListLargeRecyclerViewAdapter
import com.selvara.news.components.EbcRefreshLayout
import com.selvara.news.databinding.BaseRecyclerviewFfffffLayoutBinding
import com.selvara.news.enums.NewsListKindEnum
import com.selvara.news.librarys.Generic
import com.selvara.news.librarys.OkHttpClientManager
import com.selvara.news.models.base.BaseNewsListItemModel
import com.selvara.news.models.request.RequestApiModel
import com.selvara.news.models.response.NewsListResponseModel
import com.selvara.news.models.response.NewsSliderResponseModel
import com.selvara.news.models.response.OperationalRecordResponseModel
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.headerfooter.songhang.library.SmartRecyclerAdapter
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/*
    新聞列表
*/
class NewsListContentFragment : BaseFragment() {
    /**
     * Declared as val, so every news_list request asks for page 1.
     */
    private val mCurrentPaging = 1
    /**
     * Both counts are copied from the news_list response on the UI thread.
     */
    private var mTotalCount = 0
    private var mCurrentCount = 0
    /**
     * Set in onCreate only when arguments exist, so a fragment created without newInstance throws
     * on first access.
     */
    private lateinit var mCategoryCode: String
    private lateinit var mCategoryName: String
    /**
     * Null means the category has no ad, and initNewsListContentHeader then skips the ad request.
     */
    private var mCategoryAdCode: String? = null
    /**
     * Each entry is a width and height joined by x, parsed in initComponents.
     */
    private var mCategoryAdSize: ArrayList<String>? = null
    
    private var _binding: BaseRecyclerviewFfffffLayoutBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!
    private lateinit var mBaseRecyclerViewRefreshLayout: EbcRefreshLayout
    private lateinit var mBaseRecyclerView: RecyclerView
    private lateinit var mBaseLoadingProgressBar: ProgressBar
    
    /**
     * Filled from shared preferences in initNewsCodeHaveReadSet and handed to the list adapter.
     */
    private val mNewsCodeHaveReadSet = HashSet<String>()
    /**
     * These lists belong to the fragment rather than its view, so they survive view recreation and
     * enable the cached branch in onActivityCreated.
     */
    private val mSliderItemModelList = ArrayList<BaseNewsListItemModel>()
    private val mNewsItemModelList = ArrayList<BaseNewsListItemModel>()
    
    private lateinit var mNewsListContentAdapter: SmartRecyclerAdapter
    private lateinit var mNewsListLargeRecyclerViewAdapter: NewsListLargeRecyclerViewAdapter

    private lateinit var mListHeaderView: View
    private lateinit var mListHeaderSliderLinearLayout: LinearLayout
    private lateinit var mListHeaderSliderLayout: SliderLayout
    private lateinit var mListHeaderAdFrameLayout: FrameLayout
    private lateinit var mListHeaderAdView: AdManagerAdView
    
    companion object {
        /**
         * The keys written here must match those read in onCreate. The ad sizes are stored under
         * categoryAdCodeSize, not a separate size key.
         */
        fun newInstance(categoryCode: String, categoryName: String, categoryAdCode: String?, categoryAdSize: ArrayList<String>?): NewsListContentFragment = NewsListContentFragment().apply {
            arguments = Bundle().apply {
                // bundle 傳參數
                putString("categoryCodeParam", categoryCode)
                putString("categoryNameParam", categoryName)
                putString("categoryAdCodeParam", categoryAdCode)
                putStringArrayList("categoryAdCodeSize", categoryAdSize)
            }
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?)  {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Code and name are asserted non-null; a bundle missing either throws here.
            mCategoryCode = it.getString("categoryCodeParam")!!
            mCategoryName = it.getString("categoryNameParam")!!
            mCategoryAdCode = it.getString("categoryAdCodeParam")
            mCategoryAdSize = it.getStringArrayList("categoryAdCodeSize")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = BaseRecyclerviewFfffffLayoutBinding.inflate(inflater, container, false)
        mBaseRecyclerViewRefreshLayout = binding.baseRecyclerViewRefreshLayoutFfffff
        return binding.root
    }
    
    // onViewCreated()區塊後再執行 onActivityCreated()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Creates the adapters, header views and progress bar that onActivityCreated and both API
        // callbacks depend on.
        initComponents()
        initRefreshLayout()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Done before any completion callback runs, because getNewsListDataCompleted passes this
        // set to the adapter.
        initNewsCodeHaveReadSet()   // 新聞已讀取的編號
        initNewsListContentHeader() // 新聞列表的AppBar大圖+廣告共用元件
        // Both lists hold data only after an earlier load in this fragment instance. In that case
        // they are redrawn directly; otherwise the slider request must finish before the list
        // request, since the list request excludes slider codes.
        if (mSliderItemModelList.any() && mNewsItemModelList.any()) {
            getSliderDataCompleted()
            getNewsListDataCompleted()
        } else {
            // 呼叫 API 取得 Json 資料
            getSliderData {
                getSliderDataCompleted()
                getNewsListData {
                    getNewsListDataCompleted()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Cycling is paused in onStop and resumed here. The two 5000 values are the library's
        // millisecond timings for automatic cycling.
        mListHeaderSliderLayout.startAutoCycle(5000, 5000, true)    // 自動輪播
    }
    
    override fun onStop() {
        // Stopped before super so the slider stops moving while the fragment is not visible.
        mListHeaderSliderLayout.stopAutoCycle()
        super.onStop()
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding getter throws, but the API callbacks use the view fields cached
        // in initComponents, not binding.
        _binding = null     // else memory leak !!!
    }

    private fun initComponents() {
        // The inner adapter renders the news rows, and the wrapping adapter adds the header view
        // above them in initNewsListContentHeader.
        mNewsListLargeRecyclerViewAdapter = NewsListLargeRecyclerViewAdapter(mBaseFragmentActivity, NewsListKindEnum.NEWS)
        mNewsListContentAdapter = SmartRecyclerAdapter(mNewsListLargeRecyclerViewAdapter)
        
        mBaseRecyclerViewRefreshLayout = binding.baseRecyclerViewRefreshLayoutFfffff
        
        mBaseRecyclerView = binding.inBaseRecyclerview.baseRecyclerView
        // Promises the RecyclerView that its own size does not depend on adapter content.
        mBaseRecyclerView.setHasFixedSize(true)
        // for RecyclerView 設定好 layoutManager，mNewsListContentAdapter 才能綁定進 mBaseRecyclerView
        Generic.setViewConnectAdapterOrNotify(mBaseRecyclerView, mNewsListContentAdapter)
        
        // 新增列表大圖+廣告共用元件
        mListHeaderView = LayoutInflater.from(mBaseFragmentActivity).inflate(R.layout.news_list_layout_header, mBaseRecyclerView, false)
        // The ad frame starts empty, and the ad view is added to it only once an ad loads.
        mListHeaderAdFrameLayout = mListHeaderView.findViewById(R.id.newsListContentHeaderAdFrameLayout)
        mListHeaderSliderLinearLayout = mListHeaderView.findViewById(R.id.newsListContentHeaderSliderLinearLayout)
        mListHeaderSliderLayout = mListHeaderView.findViewById(R.id.newsListContentHeaderSliderLayout)
            // Integer division runs before multiplying. For example, a 1080 px wide screen gives
            // 1080 / 16 = 67, and 67 × 9 = 603 px.
            mListHeaderSliderLayout.layoutParams.height = (Generic.getScreenWidthInPXs() / 16) * 9
            mListHeaderSliderLayout.setCustomIndicator(mListHeaderView.findViewById(R.id.newsListContentHeaderSliderIndicator))
        // Created in code rather than inflated, so it can be added to the frame later.
        mListHeaderAdView = AdManagerAdView(mBaseFragmentActivity)
            // AdManagerAdView 最大廣告尺寸
            mCategoryAdSize?.map {
                // For example, 300x250 or 320X50 (case is ignored) becomes AdSize(300, 250) or
                // AdSize(320, 50). An entry without an x makes size[1] throw, and non-digits make
                // toInt throw.
                val size = it.split("x", ignoreCase = true)
                AdSize(size[0].toInt(), size[1].toInt())
            }?.toTypedArray()?.let {
               // Spread operator passes every parsed size. When mCategoryAdSize is null,
               // setAdSizes is never called.
               mListHeaderAdView.setAdSizes(*it)
            }
        
        // Passed to each data request as its loading indicator.
        mBaseLoadingProgressBar = binding.inBaseProgressbarOverlay.baseLoadingProgressBar
    }
    
    private fun initRefreshLayout() {
        mBaseRecyclerViewRefreshLayout.isEnabled = true
        // Pull-to-refresh reruns the same slider-then-list chain as the first load. Autoplay is
        // stopped first, and getSliderDataCompleted restarts it only when slides are returned.
        mBaseRecyclerViewRefreshLayout.setOnRefreshListener { 
            // 呼叫 API 取得 Json 資料
            Generic.toggleRefreshLayoutAnimation(mBaseRecyclerViewRefreshLayout)
            mListHeaderSliderLayout.stopAutoCycle() // 自動輪播
            getSliderData {
                getSliderDataCompleted()
                getNewsListData {
                    getNewsListDataCompleted()
                }
            }
        }
    }
    
    private fun initNewsCodeHaveReadSet() {
        // Reads the stored read-news codes with an empty set as default. The null check guards a
        // null result from the helper.
        Generic.getStringSetByPreferences(
            mBaseFragmentActivity,
            "EBC_NEWS_SHARED_PREFERENCES",
            "NEWSCODE_HAVE_READ",
            HashSet<String>()
        ).also { newsCodeHaveReadSpSet ->
            if (newsCodeHaveReadSpSet != null) {
                mNewsCodeHaveReadSet.addAll(newsCodeHaveReadSpSet)  // 前面 init 過
            }
        }
    }
    
    // 新增列表大圖+廣告共用元件
    private fun initNewsListContentHeader() {
        // Places the slider and ad header as the first row of the wrapped list.
        mNewsListContentAdapter.setHeaderView(mListHeaderView)          // 新增列表大圖+廣告共用元件
        
        // An ad view already in the frame is only sent a new request with no UI callback.
        // Otherwise the programmatic ad view is set up and added to the frame only when the
        // callback reports an ad, so an empty frame stays as it is.
        if (mListHeaderAdFrameLayout.childCount > 0) {
            (mListHeaderAdFrameLayout.getChildAt(0) as? AdManagerAdView)?.let { adManagerAdView ->
                // 廣告請求，不設定更新UI，只make ad request create request
                Generic.createPublisherAdRequest(adManagerAdView,
                    adSize = arrayOf())
            }
        } else {
            // 進到bundle，mCategoryAdCode不等於null，即表示有啟用廣告
            mCategoryAdCode?.let { adUnitId ->
                mListHeaderAdView.adUnitId = adUnitId     // 廣告代碼
                
                // 廣告請求，有填寫updateUICallback更新 UI，只make ad request create request
                Generic.createPublisherAdRequest(mListHeaderAdView,
                    updateUICallback = { hasAd, adNetworkUrl ->
                        if (hasAd) {
                            // Runs only when hasAd is true, so a category with an ad unit but no
                            // served ad never shows the frame.
                            mListHeaderAdFrameLayout.addView(mListHeaderAdView)
                            mListHeaderAdFrameLayout.visibility = View.VISIBLE
                        }
                    },
                    adSize = arrayOf())
            }
        }
        
    }
    
    // 呼叫 API 取得 slider json 資料非同步
    // responseCallback = 在此函數全部做完(含call api)後的completed callback
    private fun getSliderData(responseCallback: () -> Unit) {
        // Writes into the request models shared with getNewsListData. getNewsListData starts only
        // from this method's callback, so these fields are not overwritten while this request is
        // in flight.
        mBaseRequestApiModel.request = "news_slider_list"
        mBaseRequestApiParamModel.category_code = mCategoryCode
        mBaseRequestApiModel.param = mBaseRequestApiParamModel
        
        OkHttpClientManager.postJsonRequestAsync(mBaseFragmentActivity,
            "https://api.news.example/api/MobileApi/news_slider_list",
            mBaseRequestApiModel,
            mBaseLoadingProgressBar,
            object : Callback {
                // On a network failure the callback is still invoked, so the news list is still
                // fetched.
                override fun onFailure(call: Call, e: IOException) {
                    // not success
                    responseCallback()
                }
                
                // Only a successful response that parses to a list replaces the slider data. A
                // failed status or unparsable body keeps the previous slides, yet responseCallback
                // still runs so the chain continues.
                override fun onResponse(call: Call, response: Response) {
                    // success
                    if (response.isSuccessful) {
                        Generic.getResponseDataParamsModel(
                            response,
                            mBaseRequestApiModel.request!!,
                            NewsSliderResponseModel::class.java
                        )?.also { list ->
                            mSliderItemModelList.apply {
                                // Clearing first makes a refresh replace the slides rather than
                                // append to them.
                                clear()
                                addAll(list)
                            }
                        }
                    }
                    
                    // End.
                    // 此函數全部做完的completed callback
                    responseCallback()
                }
            })
    }
    
    // 呼叫 API 取得 NewsList json 資料非同步
    // responseCallback = 在此函數全部做完(含call api)後的completed callback
    internal fun getNewsListData(responseCallback: () -> Unit) {
        mBaseRequestApiModel.request = "news_list"
        // 4 news_list param
        with(mBaseRequestApiParamModel) {
            type = "news"   // 型態(news or video or live_video, 空值 = news)
            category_code = mCategoryCode   // 分類代碼
            // Excludes the slider stories from the list. For example, slider codes A and B mean
            // the list never repeats A or B. A slider item without a code makes the !! throw.
            exclude_code = mSliderItemModelList.map { it.code!! }.toTypedArray() // 要排除的編號
            // Asks for at most 100 items in a single page, with no further paging.
            request_count = 100 // 要求幾筆資料
            paging = mCurrentPaging  // 第幾頁
        }
        mBaseRequestApiModel.param = mBaseRequestApiParamModel
        
        OkHttpClientManager.postJsonRequestAsync(mBaseFragmentActivity,
            "https://api.news.example/api/MobileApi/news_list",
            mBaseRequestApiModel,
            mBaseLoadingProgressBar,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // not success
                    responseCallback()
                }
                
                // The data update is posted to the UI thread before responseCallback queues
                // getNewsListDataCompleted's own UI task. Both are posted from this callback
                // thread, so the list is filled before it is bound.
                override fun onResponse(call: Call, response: Response) {
                    // success
                    if (response.isSuccessful) {
                        Generic.getResponseDataParamsModel(
                            response,
                            mBaseRequestApiModel.request!!,
                            NewsListResponseModel::class.java
                        )?.also { newsListDataModel -> mBaseFragmentActivity.runOnUiThread {
                            mTotalCount = newsListDataModel.total_count
                            mCurrentCount = newsListDataModel.current_count
                            // A response without a list keeps the previous items but still updates
                            // both counts.
                            newsListDataModel.list?.also {
                                mNewsItemModelList.apply {
                                    clear()
                                    addAll(it)
                                }
                            }
                        } }
                        
                    }
                    
                    // End.
                    // 此函數全部做完的completed callback
                    responseCallback()
                }
            })
    }
    
    // slider widget
    // api 結束後，init + 執行 slider
    internal fun getSliderDataCompleted() {
        // The slider area is hidden first and shown again only when there are slides. An empty
        // result therefore leaves it hidden and autoplay stopped.
        mBaseFragmentActivity.runOnUiThread {
            mListHeaderSliderLinearLayout.visibility = View.GONE
            if (mSliderItemModelList.any()) {
                mListHeaderSliderLayout.stopAutoCycle()
                // Removing old slides first lets a refresh rebuild the slider from scratch.
                mListHeaderSliderLayout.removeAllSliders()
                // 迴圈加入圖片
                mSliderItemModelList.asIterable().forEach { sliderDataItem ->
                    // 迴圈加入圖片到slider
                    val textSliderView = TextSliderView(mBaseFragmentActivity)
                    
                    textSliderView.description(sliderDataItem.title)
                    textSliderView.setScaleType(BaseSliderView.ScaleType.Fit)
                    textSliderView.setOnSliderClickListener {
                        // 判斷 open_link 開啟 webview 或切換到下一個 fragment，
                        if (sliderDataItem.open_link != null) {
                            // open_link is compared in upper case, so n and N both open the in-app
                            // content screen with the full slider list. Any other value, including
                            // Y, opens the item's url in a custom tab.
                            when (sliderDataItem.open_link!!.uppercase()) {
                                "N" -> {    // 切換到下一個 fragment
                                    NewsContentLayoutFragment.newInstance(
                                        sliderDataItem.code!!,
                                        mSliderItemModelList
                                    ).also {
                                        Generic.replaceFragment(
                                            mBaseFragmentActivity,
                                            R.id.mainContentFrameLayout,
                                            it,
                                            NewsContentLayoutFragment::class.java.name,
                                            true,
                                            R.anim.fragment_right_in_animation,
                                            R.anim.fragment_no_change_animation,
                                            R.anim.fragment_no_change_animation,
                                            R.anim.fragment_right_out_animation
                                        )
                                    }
                                }
    
                                
                                else -> {
                                    // 開啟 Chromes Tabs
                                    Generic.openChromeCustomTabs(mBaseFragmentActivity,
                                        sliderDataItem.url!!)
                                    
                                    // 不管廣告被點閱後的結果，就通知API記錄廣告被click事件了
                                    sliderDataItem.is_ad?.apply {
                                        // Only items flagged y or Y send a click record. The
                                        // record is sent whatever the opened page does, with no
                                        // progress bar.
                                        if (this.uppercase() == "Y") {
                                            RequestApiModel().apply {
                                                // Captures the request model under a name, because
                                                // inside the anonymous Callback below, this refers
                                                // to the callback.
                                                val category = this
                                                request = "operational_record"
                                                param = RequestApiParamModel().apply {
                                                    type = "click"  // Click事件(click or impression)
                                                    kind = "ad"    // 來源來源(ad or model)
                                                    code = sliderDataItem.code // 編號
                                                }
                                                
                                                OkHttpClientManager.postJsonRequestAsync(
                                                    mBaseFragmentActivity,
                                                    "https://api.news.example/api/MobileApi/operational_record",
                                                    category,
                                                    null,
                                                    object : Callback {
                                                        override fun onFailure(call: Call, e: IOException) {
                                                            // error
                                                        }
                                                        
                                                        override fun onResponse(call: Call, response: Response) {
                                                            // ok
                                                            if (response.isSuccessful) {
                                                                Generic.getResponseDataParamsModel(
                                                                    response,
                                                                    category.request!!,
                                                                    OperationalRecordResponseModel::class.java
                                                                ).also {
                                                                    // A null result or N counts as a failed record and
                                                                    // is only logged; any other value is treated as
                                                                    // recorded.
                                                                    if (it == null || it.uppercase() == "N") {
                                                                        // 失敗
                                                                        Log.e("NewsListContentFragment", "native ad Record failure: $it")
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    })
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    
                    // 是否有輪播圖
                    if (sliderDataItem.image == null || sliderDataItem.image!!.isBlank()) {
                        // 無指定圖片網域 = set default 圖片
                        textSliderView.image(R.mipmap.image_default)
                    } else {
                        // A blank or missing image shows the default picture, and the same picture
                        // fills the slide while the URL image is empty.
                        textSliderView
                            .image(sliderDataItem.image)
                            .empty(R.mipmap.image_default)
                    }
                    mListHeaderSliderLayout.addSlider(textSliderView)
                }
                mListHeaderSliderLinearLayout.visibility = View.VISIBLE
                // 幻燈片元件
                if (mListHeaderSliderLayout.currentPosition > 0) {
                    mListHeaderSliderLayout.setCurrentPosition(mSliderItemModelList.size - 1, true)
                    mListHeaderSliderLayout.moveNextPosition()
                } else {
                    mListHeaderSliderLayout.setCurrentPosition(0, true)
                }
                mListHeaderSliderLayout.startAutoCycle(5000, 5000, true)    // 自動輪播
            }
        }
    }
    
    // api 結束後，init + 執行 NewsList widget
    internal fun getNewsListDataCompleted() {
        mBaseFragmentActivity.runOnUiThread {
            // Hands the current list and read-code set to the inner adapter before the helper
            // connects the adapter or notifies it of the change.
            mNewsListLargeRecyclerViewAdapter.initNewsModelList(mNewsItemModelList)
            mNewsListLargeRecyclerViewAdapter.initNewsCodeHaveReadSet(mNewsCodeHaveReadSet)
            
            // for RecyclerView 設定好 layoutManager，mNewsListContentAdapter 才能綁定進 mBaseRecyclerView
            Generic.setViewConnectAdapterOrNotify(mBaseRecyclerView, mNewsListContentAdapter)
            // 結束中...
            //呼叫 API 取得 Json 資料非同步完成
            if (mBaseRecyclerViewRefreshLayout.isRefreshing) {
                Generic.toggleRefreshLayoutAnimation(mBaseRecyclerViewRefreshLayout)
            }
        }
    }
}
