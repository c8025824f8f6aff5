/*
 * Shows the news items of one topic or event, with a recommended-news section as a footer below
 * them and a bottom bar for share, copy and shopping actions. The request type and the topic or
 * event item arrive through newInstance and are read back in onCreate. initComponents builds the
 * views, wraps the item adapter in a SmartRecyclerAdapter that carries the recommend layout as its
 * footer, and styles the bottom bar. Loading is a chain: getTopicEventsNewsData fetches the news
 * list, and its completion rebinds that list and only then starts getTopicEventsNewsRecommendData,
 * whose completion fills the footer. Both requests rewrite the same inherited request model, one
 * after the other.
 */
package com.selvara.news.activities

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.selvara.news.R
import com.selvara.news.adapters.NewsListRecyclerViewAdapter
import com.selvara.news.components.EbcBottomNavigationView
import com.selvara.news.components.EbcRefreshLayout
import com.selvara.news.databinding.TopicEventsNewsLayoutBinding
import com.selvara.news.enums.NewsContentKindEnum
import com.selvara.news.enums.NewsListKindEnum
import com.selvara.news.enums.TopicEventsRequestTypeEnum
import com.selvara.news.librarys.Generic
import com.selvara.news.librarys.OkHttpClientManager
import com.selvara.news.models.base.BaseNewsListItemModel
import com.selvara.news.models.response.NewsListResponseModel
import com.selvara.news.models.response.TopicEventsListResponseModel
import com.headerfooter.songhang.library.SmartRecyclerAdapter
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * Bundle key for the request type; written by newInstance and read in onCreate.
 */
private const val TOPIC_EVENTS_REQUEST_TYPE_PARAM = "topicEventsRequestTypeParam"

/**
 * Bundle key for the tapped topic or event item; written by newInstance and read in onCreate.
 */
private const val TOPIC_EVENTS_LIST_ITEM_MODEL_PARAM = "topicEventsDataModelParam"

// REQUEST Type
private const val REQUEST_TOPIC_EVENTS_NEWS_LIST = "topic_news_list"

// TopicEventsNewsList - PaginationRequestCount
private const val NEWS_ONCE_REQUEST_COUNT = 100

// REQUEST Type
private const val REQUEST_TOPIC_EVENTS_RECOMMEND_LIST =
    "topic_recommend_list"

// RecommendNewsList - PaginationRequestCount
private const val RECOMMEND_ONCE_REQUEST_COUNT = 18

class TopicEventsNewsLayoutFragment : BaseFragment() {

    companion object {
        /**
         * Both values go in as Serializable so the bundle can carry the whole item model; onCreate
         * casts them back to their types.
         */
        fun newInstance(topicEventsRequestTypeEnum: TopicEventsRequestTypeEnum, topicEventsListItemModel: BaseNewsListItemModel): TopicEventsNewsLayoutFragment {
            val fragment = TopicEventsNewsLayoutFragment()
            val args = Bundle()
            args.putSerializable(TOPIC_EVENTS_REQUEST_TYPE_PARAM, topicEventsRequestTypeEnum)
            args.putSerializable(TOPIC_EVENTS_LIST_ITEM_MODEL_PARAM, topicEventsListItemModel)

            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: TopicEventsNewsLayoutBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView clears _binding.
     */
    private val binding get() = _binding!!

    private lateinit var mBaseRecyclerViewRefreshLayout: EbcRefreshLayout
    private lateinit var mBaseRecyclerView: RecyclerView
    private lateinit var mBaseLoadingProgressBar: ProgressBar

    private lateinit var mRecommendLayoutView: View
    private lateinit var mRecommendTitleTextView: TextView
    private lateinit var mRecommendRecyclerView: RecyclerView
    /**
     * Wraps TopicEventsNewsAdapter and also holds the recommend layout as its footer; the main
     * RecyclerView is given this wrapper, not the inner adapter.
     */
    private lateinit var mNewsRecyclerViewAdapter: SmartRecyclerAdapter
    /**
     * Receives the recommend items only through initNewsModelList in
     * getTopicEventsRecommendDataCompleted.
     */
    private lateinit var mRecommendRecyclerViewAdapter: NewsListRecyclerViewAdapter

    /**
     * Found in the hosting activity's view tree rather than in this fragment's binding.
     */
    private lateinit var mSecondaryBottomNavigationView: EbcBottomNavigationView

    /**
     * The topic or event shown here; its code goes into both requests and the share path, and its
     * title must be non-null for initComponents and for the content screen opened on tap.
     */
    private lateinit var mTopicEventsListItemModel: BaseNewsListItemModel
    private lateinit var mTopicEventsRequestType: TopicEventsRequestTypeEnum

    private var mTopicEventsNewsItemList = arrayListOf<BaseNewsListItemModel>()
    private var mTopicEventsRecommendItemList = arrayListOf<BaseNewsListItemModel>()

    private var mNewsTotalCount: Int = 0
    /**
     * The news adapter shows at most this many rows, clamped to the size of
     * mTopicEventsNewsItemList.
     */
    private var mNewsCurrentCount: Int = 0
    /**
     * Sent as paging with each news request, starting at page 1.
     */
    private var mNewsCurrentPaging: Int = 1

    private var mRecommendTotalCount: Int = 0
    private var mRecommendCurrentCount: Int = 0
    /**
     * Sent as paging with each recommend request, starting at page 1.
     */
    private var mRecommendCurrentPaging: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //區分並接收外部資料
        arguments?.apply {
            // An unchecked cast; a missing key makes the null cast throw here.
            mTopicEventsRequestType = getSerializable(TOPIC_EVENTS_REQUEST_TYPE_PARAM) as TopicEventsRequestTypeEnum
            mTopicEventsListItemModel = getSerializable(TOPIC_EVENTS_LIST_ITEM_MODEL_PARAM) as BaseNewsListItemModel
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = TopicEventsNewsLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initComponents must run first, because initRefreshLayout uses
        // mBaseRecyclerViewRefreshLayout, which initComponents assigns.
        initComponents(view)
        initRefreshLayout()
    }

    /**
     * initBottomNavigationEvents needs mSecondaryBottomNavigationView, which initComponents
     * assigned in onViewCreated, and onViewCreated runs before this callback.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //EVENT
        initBottomNavigationEvents()

        // The recommend request starts inside the news completion, so it is sent only after the
        // news response has been parsed; the news parse reads mBaseRequestApiModel.request, which
        // the recommend request overwrites.
        getTopicEventsNewsData {
            getTopicEventsNewsDataCompleted()
            getTopicEventsNewsRecommendData {
                getTopicEventsRecommendDataCompleted()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * =========================================================================
     *
     * *FOR：Override func
     *
     * @function[INIT_DRAWER_IS_ENABLE]：[initDrawerIsEnable]
     * @function[INIT_PRIMARY_BOTTOM_NAV_IS_VISIBLE]：[initPrimaryBottomNavigationIsVisible]
     * @function[INIT_SECONDARY_BOTTOM_NAV_IS_VISIBLE]：[initSecondaryBottomNavigationIsVisible]
     *
     * =========================================================================
     */
    override fun initDrawerIsEnable(): Boolean = false

    override fun initPrimaryBottomNavigationIsVisible(): Boolean = false

    /**
     * With the two overrides above, this screen turns off the drawer and primary bar and shows the
     * secondary bottom bar instead.
     */
    override fun initSecondaryBottomNavigationIsVisible(): Boolean = true

    /**
     * Builds every view field and both adapters; the recommend adapter and the toolbar both use
     * the item's title, so a null title throws here.
     */
    private fun initComponents(view: View) {
        //NewsListRecycler RecycleView
        mNewsRecyclerViewAdapter = SmartRecyclerAdapter(TopicEventsNewsAdapter())
        //NewsList RecommendRecycler Layout
        mRecommendRecyclerViewAdapter = NewsListRecyclerViewAdapter(mBaseFragmentActivity,
            //Topic and Events use different recommend list kinds
            when (mTopicEventsRequestType) {
                // The recommend list kind follows the request type, so topics and events get
                // different recommend kinds.
                TopicEventsRequestTypeEnum.TOPIC -> NewsListKindEnum.TOPIC_RECOMMEND
                TopicEventsRequestTypeEnum.EVENTS -> NewsListKindEnum.EVENTS_RECOMMEND
            }, mTopicEventsListItemModel.title!!)

        //init BaseToolbar
        baseSetSecondaryToolbar(binding.inBaseSecondaryToolbar.baseSecondaryToolbar, "", mTopicEventsListItemModel.title!!)

        //init Recycler NewsList
        mBaseRecyclerView = binding.inBaseRecyclerviewF4f4f4Layout.inRecyclerview.baseRecyclerView
        mBaseRecyclerView.apply {
            setHasFixedSize(true)
            // this@apply is the RecyclerView itself, so the wrapper adapter is attached to the
            // main list.
            Generic.setViewConnectAdapterOrNotify(this@apply, mNewsRecyclerViewAdapter)
        }
        //init RefreshLayout
        mBaseRecyclerViewRefreshLayout = binding.inBaseRecyclerviewF4f4f4Layout.baseRecyclerViewRefreshLayoutF4f4f4
        //init RecommendRecycler NewsList
        mRecommendLayoutView = LayoutInflater.from(mBaseFragmentActivity).inflate(R.layout.topic_events_news_recommend_layout, mBaseRecyclerView, false)
        // The recommend layout is inflated with the main list as parent only for layout params and
        // is not attached; it is added as the adapter footer at the end of this method. Its own
        // baseRecyclerView is looked up inside that layout, so it is a different view from the
        // main list found through binding.
        mRecommendRecyclerView = mRecommendLayoutView.findViewById(R.id.baseRecyclerView)
        mRecommendRecyclerView.apply {
            setHasFixedSize(true)
            Generic.setViewConnectAdapterOrNotify(this@apply, mRecommendRecyclerViewAdapter)
        }
        mRecommendTitleTextView = mRecommendLayoutView.findViewById(R.id.topicEventsDrawableTitleTextView)
        // Stays hidden until getTopicEventsRecommendDataCompleted finds at least one recommended
        // item.
        mRecommendTitleTextView.visibility = View.GONE
        //init Secondary BottomNavigationView
        mSecondaryBottomNavigationView = mBaseFragmentActivity.findViewById(R.id.secondaryBottomNavigationView)
        mSecondaryBottomNavigationView.apply {
            //暫時移除bottomMenuMessage
            removeItemById(R.id.bottomMenuMessage)

            // The shopping item's colour and icon show whether the item has a shop link; a tap on
            // it does something only when the link is not blank.
            if (!mTopicEventsListItemModel.shop_link.isNullOrBlank()) {
                changeItemTextColor(R.id.bottomMenuShopping, R.color.tabSelectedTextColor)
                changeItemIcon(R.id.bottomMenuShopping, R.mipmap.icon_bottom_shopping_activity)
            } else {
                changeItemTextColor(R.id.bottomMenuShopping, R.color.shopLinkEmptyItemTextColor)
                changeItemIcon(R.id.bottomMenuShopping, R.mipmap.icon_bottom_shopping)
            }
        }
        //init BaseLoadingProgressBar
        mBaseLoadingProgressBar = binding.inBaseRecyclerviewF4f4f4Layout.inBaseProgressbarOverlay.baseLoadingProgressBar

        //Smart Recycler Add View Operating
        mNewsRecyclerViewAdapter.setFooterView(mRecommendLayoutView)
    }

    private fun initRefreshLayout() {
        mBaseRecyclerViewRefreshLayout.apply {
            // Pull-to-refresh is turned off, so the listener below runs only if something enables
            // the layout again; it repeats the same news-then-recommend chain as
            // onActivityCreated.
            isEnabled = false
            setOnRefreshListener {
                Generic.toggleRefreshLayoutAnimation(mBaseRecyclerViewRefreshLayout)
                getTopicEventsNewsData {
                    getTopicEventsNewsDataCompleted()
                    getTopicEventsNewsRecommendData {
                        getTopicEventsRecommendDataCompleted()
                    }
                }
            }
        }
    }

    /**
     * Sets request, type, code, page size 100 and paging on the shared model, then posts it.
     */
    private fun getTopicEventsNewsData(completedCallback: () -> Unit) {
        mBaseRequestApiModel.apply {
            //request
            request = REQUEST_TOPIC_EVENTS_NEWS_LIST
            //request params
            param = mBaseRequestApiParamModel.apply {
                // With the default enum toString, TOPIC is sent as "topic"; code picks which topic
                // or event the news belongs to.
                type = mTopicEventsRequestType.toString().lowercase()
                code = mTopicEventsListItemModel.code
                request_count = NEWS_ONCE_REQUEST_COUNT
                paging = mNewsCurrentPaging
            }

            OkHttpClientManager.postJsonRequestAsync(mBaseFragmentActivity, "https://api.news.example/api/MobileApi/topic_news_list", this, baseProgressBar@ mBaseLoadingProgressBar, object : Callback {
                override fun onResponse(call: Call, response: Response) {
                    if (response.isSuccessful) {
                        // Parses on the OkHttp callback thread using the request name now on the
                        // shared model; a null result leaves the counts and list unchanged, yet
                        // completedCallback still runs.
                        Generic.getResponseDataParamsModel<TopicEventsListResponseModel.TopicEventsListDataModel?>(response, mBaseRequestApiModel.request!!, TopicEventsListResponseModel::class.java)?.let { dataModelTopic ->
                            //NewsList Paging parameters setting
                            mNewsTotalCount = dataModelTopic.total_count
                            mNewsCurrentCount = dataModelTopic.current_count

                            // A null list keeps the previous items; a non-null list replaces them
                            // entirely.
                            dataModelTopic.list?.let { listItemModel ->
                                mTopicEventsNewsItemList.apply {
                                    clear()
                                    addAll(listItemModel)
                                }
                            }
                        }

                        //parse data complete
                        completedCallback()
                    }
                }

                override fun onFailure(call: Call, e: IOException) {
                }
            })
        }
    }

    /**
     * Posts to the UI thread because it is called from an OkHttp thread; with an empty list the
     * adapter is not notified, but a running refresh animation is still ended.
     */
    internal fun getTopicEventsNewsDataCompleted() {
        mBaseFragmentActivity.runOnUiThread {
            if (mTopicEventsNewsItemList.any()) Generic.setViewConnectAdapterOrNotify(mBaseRecyclerView, mNewsRecyclerViewAdapter)

            if (mBaseRecyclerViewRefreshLayout.isRefreshing)
                Generic.toggleRefreshLayoutAnimation(mBaseRecyclerViewRefreshLayout)
        }
    }

    /**
     * Overwrites request and param on the shared model with the recommend values, including the
     * smaller page size of 18, so it is called only after the news response is parsed.
     */
    internal fun getTopicEventsNewsRecommendData(completedCallback: () -> Unit) {
        mBaseRequestApiModel.apply {
            //request
            request = REQUEST_TOPIC_EVENTS_RECOMMEND_LIST
            //request params
            param = mBaseRequestApiParamModel.apply {
                type = mTopicEventsRequestType.toString().lowercase()
                code = mTopicEventsListItemModel.code
                request_count = RECOMMEND_ONCE_REQUEST_COUNT
                paging = mRecommendCurrentPaging
            }

            //call API
            OkHttpClientManager.postJsonRequestAsync(mBaseFragmentActivity, "https://api.news.example/api/MobileApi/topic_recommend_list", mBaseRequestApiModel, object : Callback {
                override fun onResponse(call: Call, response: Response) {
                    if (response.isSuccessful) {
                        //parse data
                        Generic.getResponseDataParamsModel<NewsListResponseModel.NewsListDataModel?>(response, mBaseRequestApiModel.request!!, NewsListResponseModel::class.java)?.let { dataModelTopic ->
                            //NewsList Paging parameters setting
                            mRecommendTotalCount = dataModelTopic.total_count
                            mRecommendCurrentCount = dataModelTopic.current_count

                            // A null list keeps the previous recommend items; a non-null list
                            // replaces them.
                            dataModelTopic.list?.let { listItemModel ->
                                mTopicEventsRecommendItemList.apply {
                                    clear()
                                    addAll(listItemModel)
                                }
                            }
                        }

                        completedCallback()
                    }
                }

                override fun onFailure(call: Call, e: IOException) {
                }
            })
        }
    }

    /**
     * With no recommended items the title stays hidden and the adapter is given no list.
     */
    internal fun getTopicEventsRecommendDataCompleted() {
        mBaseFragmentActivity.runOnUiThread {
            if (mTopicEventsRecommendItemList.any()) {
                // The title becomes visible first; if getFragmentStringResources yields null, it
                // keeps its previous text.
                mRecommendTitleTextView.apply {
                    visibility = View.VISIBLE
                    //設定說明文字內容
                    Generic.getFragmentStringResources(this@TopicEventsNewsLayoutFragment, R.string.topicEventsNewsRecommendTitle)?.let {
                        text = it
                    }
                }
                mRecommendRecyclerViewAdapter.apply {
                    // The list is handed over before the notify call, so the rebind uses the new
                    // items.
                    initNewsModelList(mTopicEventsRecommendItemList)
                    Generic.setViewConnectAdapterOrNotify(mRecommendRecyclerView, mRecommendRecyclerViewAdapter)
                }
            }
        }
    }

    /**
     * BottomNavigationView>>Menu Click Events
     */
    private fun initBottomNavigationEvents() {
        //Generate Url path
        val urlPath = String.format("https://news.example/%s/%s", mTopicEventsRequestType.name, mTopicEventsListItemModel.code)

        //執行選單時的事件
        mSecondaryBottomNavigationView.apply {
            // urlPath was built once before this listener was set, from the enum name (uppercase,
            // e.g. TOPIC, unlike the lowercased API type) and the item's code, and share and copy
            // both use it.
            setOnNavigationItemSelectedListener { item ->
                when (item.itemId) {
                    //分享：TYPE_TEXT
                    R.id.bottomMenuShare -> {
                        // The app name is passed as the share title; if the string can't be
                        // resolved, nothing is shared.
                        Generic.getFragmentStringResources(this@TopicEventsNewsLayoutFragment, R.string.appName)?.let {
                            Generic.createTextShareAction(mBaseFragmentActivity, it, urlPath)
                        }
                    }
                    //複製：addToClipboard
                    R.id.bottomMenuCopy -> {
                        //show a toast once the url has been copied
                        Generic.getFragmentStringResources(this@TopicEventsNewsLayoutFragment, R.string.appName)?.let {
                            Generic.copyTextToClipboard(mBaseFragmentActivity, it, urlPath) {
                                Toast.makeText(mBaseFragmentActivity, R.string.copyUrlPathSuccessMessage, Toast.LENGTH_LONG).show()
                            }
                        }
                    }
                    //購物連結：Intent.ACTION_VIEW
                    R.id.bottomMenuShopping -> {
                        // Checked again here because the shopping item stays in the bar even
                        // without a link.
                        if (!mTopicEventsListItemModel.shop_link.isNullOrBlank()) {
                            Generic.openChromeCustomTabs(mBaseFragmentActivity, mTopicEventsListItemModel.shop_link!!)
                        }
                    }
                }

                // For a BottomNavigationView listener, returning false means the tapped item is
                // not marked as selected, so the items act as plain action buttons.
                return@setOnNavigationItemSelectedListener false
            }
        }
    }

    private inner class TopicEventsNewsAdapter : RecyclerView.Adapter<TopicEventsNewsAdapter.TopicEventsNewsItemViewHolder>() {
        inner class TopicEventsNewsItemViewHolder(val mItemCardView: View) : RecyclerView.ViewHolder(mItemCardView) {
            //取得各項子元件
            val mImageView: ImageView = mItemCardView.findViewById(R.id.topicEventsNewsImageView)
            val mTitleTextView: TextView = mItemCardView.findViewById(R.id.topicEventsNewsTitleTextView)
            val mDescriptionTextView: TextView = mItemCardView.findViewById(R.id.topicEventsNewsDescriptionTextView)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicEventsNewsItemViewHolder = TopicEventsNewsItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.topic_events_news_item, parent, false)
        )

        /**
         * position is below getItemCount, which is clamped to the list size, so the index stays in
         * range.
         */
        override fun onBindViewHolder(holder: TopicEventsNewsItemViewHolder, position: Int) {
            //取得資料來源
            val itemModel = mTopicEventsNewsItemList[position]
            //Picasso load image
            Generic.setImageViewByPicasso(mBaseFragmentActivity, holder.mImageView, itemModel.image, R.mipmap.image_default)
            //text
            holder.mTitleTextView.text = itemModel.title
            holder.mDescriptionTextView.text = itemModel.description
            //item click
            holder.mItemCardView.setOnClickListener(TopicEventsNewsItemClick(itemModel))
        }

        /**
         * The row count comes from the server's current_count, limited to the list's size, so
         * onBindViewHolder only indexes positions the list actually holds.
         */
        override fun getItemCount(): Int = mNewsCurrentCount.coerceIn(0, mTopicEventsNewsItemList.size)

        /**
         * =========================================================================
         * ItemClick EventHandler
         * =========================================================================
         */
        inner class TopicEventsNewsItemClick constructor(private val mTopicEventsNewsItemModel: BaseNewsListItemModel) : View.OnClickListener {
            override fun onClick(v: View) {
                when {
                    //open_link "Y" with a url opens the page externally, otherwise the news content is shown
                    (mTopicEventsNewsItemModel.open_link?.uppercase() == "Y" && !mTopicEventsNewsItemModel.url.isNullOrBlank()) -> {
                        Generic.openChromeCustomTabs(mBaseFragmentActivity, mTopicEventsNewsItemModel.url!!)
                    }
                    // Reached when open_link is not "Y" in any letter case or url is blank; e.g.
                    // open_link "y" with an empty url opens the content screen. A null open_link
                    // matches neither branch, so the tap does nothing.
                    mTopicEventsNewsItemModel.open_link != null -> {
                        // The content screen receives the item's code (which must be non-null), a
                        // one-item list holding this item, a content kind matched to the request
                        // type, and the topic or event title.
                        Generic.replaceFragment(mBaseFragmentActivity, R.id.mainContentFrameLayout, NewsContentLayoutFragment.newInstance(mTopicEventsNewsItemModel.code!!, arrayListOf(mTopicEventsNewsItemModel), when (mTopicEventsRequestType) {
                            TopicEventsRequestTypeEnum.TOPIC -> NewsContentKindEnum.TOPIC
                            TopicEventsRequestTypeEnum.EVENTS -> NewsContentKindEnum.EVENTS
                        }, mTopicEventsListItemModel.title!!), NewsContentLayoutFragment::class.java.name,
                            true,
                            R.anim.fragment_right_in_animation,
                            R.anim.fragment_no_change_animation,
                            R.anim.fragment_no_change_animation,
                            R.anim.fragment_right_out_animation
                        )
                    }
                }
            }
        }
    }
}
