/*
 * Shows a scrolling list of topics or events, chosen by the request type passed to newInstance,
 * and opens an item when it is tapped. onActivityCreated either rebinds a list that is already
 * loaded or calls getTopicEventsListData. That method fills the inherited request model, posts it
 * asynchronously, and on a parsed response copies the counts and items into fragment fields on the
 * UI thread. getTopicEventsListDataCompleted then reattaches or notifies the adapter and stops the
 * refresh spinner, and pull-to-refresh reruns the same fetch. The inner adapter reads
 * mTopicEventsItemModelList and mCurrentCount directly, so those two fields are what decide the
 * rows.
 */
package com.selvara.news.activities

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selvara.news.R
import com.selvara.news.components.EbcRefreshLayout
import com.selvara.news.databinding.TopicEventsListLayoutBinding
import com.selvara.news.enums.TopicEventsRequestTypeEnum
import com.selvara.news.librarys.Generic
import com.selvara.news.librarys.OkHttpClientManager
import com.selvara.news.models.base.BaseNewsListItemModel
import com.selvara.news.models.response.TopicEventsListResponseModel

import java.io.IOException
import java.util.ArrayList

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Bundle key written by newInstance and read back in onCreate; both must use this same constant
 * for the request type to come through.
 */
private const val ARG_TOPIC_EVENTS_REQUEST_TYPE = "topicEventsRequestType"

// PaginationRequestCount
private const val ONCE_REQUEST_COUNT = 100

// Default REQUEST Type
private const val REQUEST_TOPIC_LIST = "topic_list"

/**
 * 主題與事件列表
 */
class TopicEventsListLayoutFragment : BaseFragment() {
    // primary components
    private val mTopicEventsItemModelList: ArrayList<BaseNewsListItemModel> = ArrayList()
    /**
     * Created again in initComponents on each onViewCreated, so a recreated view gets a fresh
     * adapter over the same retained item list.
     */
    private lateinit var mTopicEventsListAdapter: TopicEventsListAdapter

    // basic components
    private var _binding: TopicEventsListLayoutBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView clears _binding; the view-bound
     * lateinit fields below are taken from it in initComponents.
     */
    private val binding get() = _binding!!
    private lateinit var mBaseRecyclerView: RecyclerView
    private var mTotalCount: Int = 0
    /**
     * Set from the response's current_count; getItemCount shows at most this many rows, so a value
     * of 0 shows an empty list even when items arrived.
     */
    private var mCurrentCount: Int = 0
    /**
     * Sent as the paging parameter of the list request; it starts at page 1.
     */
    private var mCurrentPaging: Int = 1

    private lateinit var mBaseRecyclerViewRefreshLayout: EbcRefreshLayout
    private lateinit var mBaseLoadingProgressBar: ProgressBar

    // data
    private lateinit var mTopicEventsRequestType: TopicEventsRequestTypeEnum

    companion object {
        /**
         * Puts the request type in the arguments bundle rather than in a field, so an instance
         * that the framework recreates can read it again in onCreate.
         */
        fun newInstance(topicEventsRequestTypeEnum: TopicEventsRequestTypeEnum) =
            TopicEventsListLayoutFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_TOPIC_EVENTS_REQUEST_TYPE, topicEventsRequestTypeEnum)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If the bundle lacks the key, casting null to the enum throws here; if arguments is
            // null, the field stays uninitialized and the first toolbar or request access throws.
            mTopicEventsRequestType = it.getSerializable(ARG_TOPIC_EVENTS_REQUEST_TYPE) as TopicEventsRequestTypeEnum
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = TopicEventsListLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initialization components
        initComponents()
        // initialization refresh layout
        initRefreshLayout()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The item list is a fragment field, not part of the view, so it survives onDestroyView;
        // when the view is rebuilt with data already held, only the adapter is rebound and no
        // request is sent.
        if (mTopicEventsItemModelList.any()) {
            getTopicEventsListDataCompleted()
        } else {
            // request api data
            getTopicEventsListData {
                // completed callback
                getTopicEventsListDataCompleted()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun initPrimaryToolbar(): PrimaryToolbarSettingModel {
        // Reads binding, so this works only while the view exists; the title string is picked from
        // the request type, one resource for TOPIC and one for EVENTS.
        return PrimaryToolbarSettingModel(binding.inBasePrimaryToolbar.basePrimaryToolbar, when(mTopicEventsRequestType) {
            TopicEventsRequestTypeEnum.TOPIC -> {
                R.string.toolbarTitleTopic
            }
            TopicEventsRequestTypeEnum.EVENTS -> {
                R.string.toolbarTitleEvents
            }
        })
    }

    override fun initDrawerIsEnable(): Boolean? {
        return true
    }

    override fun initPrimaryBottomNavigationIsVisible(): Boolean? {
        return true
    }

    override fun initSecondaryBottomNavigationIsVisible(): Boolean? {
        return false
    }

    private fun initComponents() {
        mTopicEventsListAdapter = TopicEventsListAdapter()
        // binding
        mBaseRecyclerViewRefreshLayout = binding.inBaseRecyclerviewF4f4f4Layout.baseRecyclerViewRefreshLayoutF4f4f4
        // setHasFixedSize tells RecyclerView that adapter changes do not change its own size, so
        // updates need not re-layout the container.
        val inRecycleView = binding.inBaseRecyclerviewF4f4f4Layout.inRecyclerview.baseRecyclerView.also {
            it.setHasFixedSize(true)
            // set adapter
            Generic.setViewConnectAdapterOrNotify(it, mTopicEventsListAdapter)
        }
        mBaseRecyclerView = inRecycleView

        mBaseLoadingProgressBar = binding.inBaseRecyclerviewF4f4f4Layout.inBaseProgressbarOverlay.baseLoadingProgressBar
    }

    private fun initRefreshLayout() {
        // A pull fetches page mCurrentPaging again and replaces the whole list rather than
        // appending to it.
        mBaseRecyclerViewRefreshLayout.setOnRefreshListener {
            // show refresh layout
            Generic.toggleRefreshLayoutAnimation(mBaseRecyclerViewRefreshLayout)
            // request api data
            getTopicEventsListData {
                getTopicEventsListDataCompleted()
            }
        }
    }

    private fun getTopicEventsListData(completedCallback: () -> Unit) {
        // Both models are inherited objects changed in place, so the values set here stay on them
        // for any later request that reuses them.
        val mBaseRequestApiModel = this.mBaseRequestApiModel.also {
            it.request = REQUEST_TOPIC_LIST
        }
        // param
        val mBaseRequestApiParamModel =
            this.mBaseRequestApiParamModel.also {

                // With the default enum toString, TOPIC is sent as "topic" and EVENTS as "events".
                it.type = mTopicEventsRequestType.toString().lowercase()
                // request count
                it.request_count =
                    ONCE_REQUEST_COUNT
                // paging
                it.paging = mCurrentPaging
            }
        // set param back
        mBaseRequestApiModel.param = mBaseRequestApiParamModel
        // request api
        OkHttpClientManager.postJsonRequestAsync(
            mBaseFragmentActivity,
            "https://api.mobile-backend.example/api/MobileApi/topic_list",
            this.mBaseRequestApiModel,
            mBaseLoadingProgressBar,
            object : Callback {
                // On a network failure the completion still runs, which rebinds the list already
                // held and ends a running refresh animation.
                override fun onFailure(call: Call, e: IOException) {
                    completedCallback()
                }

                override fun onResponse(call: Call, response: Response) {
                    if (response.isSuccessful) {
                        val responseDataParamsModel =
                            Generic.getResponseDataParamsModel<TopicEventsListResponseModel.TopicEventsListDataModel>(
                                response,
                                REQUEST_TOPIC_LIST,
                                TopicEventsListResponseModel::class.java
                            )

                        responseDataParamsModel?.let {
                          // onResponse runs on an OkHttp background thread; the counts and list
                          // are changed inside runOnUiThread so the adapter, which reads them on
                          // the UI thread, does not see them half updated.
                          mBaseFragmentActivity.runOnUiThread {
                            mTotalCount = it.total_count
                            mCurrentCount = it.current_count
                            // A null list keeps the previous items while the counts are still
                            // replaced; a non-null list replaces the items entirely.
                            it.list?.let {
                                mTopicEventsItemModelList.clear()
                                mTopicEventsItemModelList.addAll(it)
                            }
                            // completed callback
                            completedCallback()
                          }
                        }
                    }
                }

            })
    }

    internal fun getTopicEventsListDataCompleted() {
        // Callers reach this from the UI thread (response path) or from an OkHttp thread
        // (onFailure), so the work is posted to the UI thread in both cases.
        mBaseFragmentActivity.runOnUiThread {

            Generic.setViewConnectAdapterOrNotify(
                mBaseRecyclerView,
                mTopicEventsListAdapter
            )

            // The check keeps the first load, when no refresh is running, from toggling the
            // animation.
            if (mBaseRecyclerViewRefreshLayout.isRefreshing) {
                Generic.toggleRefreshLayoutAnimation(mBaseRecyclerViewRefreshLayout)
            }
        }
    }

    private inner class TopicEventsListAdapter :
        RecyclerView.Adapter<TopicEventsListAdapter.TopicEventsListItemViewHolder>() {

        /**
         * Child views are looked up once per holder and reused each time the holder is rebound.
         */
        inner class TopicEventsListItemViewHolder(val mItemCardView: View) :
            RecyclerView.ViewHolder(mItemCardView) {
            val mTitleTextView =
                mItemCardView.findViewById<TextView>(R.id.topicEventsDrawableTitleTextView)
            val mImageView =
                mItemCardView.findViewById<ImageView>(R.id.topicEventsListImageView)
        }

        inner class TopicEventsListItemClick(private val topicEventsListItemModel: BaseNewsListItemModel) :
            View.OnClickListener {
            override fun onClick(v: View) {

                val url = topicEventsListItemModel.url

                // Items with a non-blank url are handed to openChromeCustomTabs; all others open
                // TopicEventsNewsLayoutFragment with this fragment's request type and the tapped
                // item as its arguments.
                if (!url.isNullOrBlank()) {
                    Generic.openChromeCustomTabs(mBaseFragmentActivity, topicEventsListItemModel.url!!)
                } else {
                    // new detail fragment
                    val newsDetailFragment = TopicEventsNewsLayoutFragment.newInstance(
                        mTopicEventsRequestType,
                        topicEventsListItemModel
                    )

                    Generic.replaceFragment(
                        mBaseFragmentActivity,
                        R.id.mainContentFrameLayout,
                        newsDetailFragment,
                        TopicEventsNewsLayoutFragment::class.java.name,
                        true,
                        R.anim.fragment_right_in_animation,
                        R.anim.fragment_no_change_animation,
                        R.anim.fragment_no_change_animation,
                        R.anim.fragment_right_out_animation
                    )
                }
            }
        }

        /**
         * Example: current_count 100 with 80 items received gives 80 rows; current_count 20 with
         * 80 items gives only the first 20.
         */
        override fun getItemCount(): Int {
            // The row count comes from the server's current_count, capped at the list size.
            return minOf(mCurrentCount, mTopicEventsItemModelList.size)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): TopicEventsListItemViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.topic_events_list_item, parent, false)
            return TopicEventsListItemViewHolder(view)
        }

        override fun onBindViewHolder(holder: TopicEventsListItemViewHolder, position: Int) {
            // position is below getItemCount, which never exceeds the list size, so this index
            // stays in range.
            val topicEventsListItemModel = mTopicEventsItemModelList[position]

            Generic.setImageViewByPicasso(
                mBaseFragmentActivity,
                holder.mImageView,
                topicEventsListItemModel.image,
                R.mipmap.image_default
            )

            // title
            holder.mTitleTextView.text = topicEventsListItemModel.title

            // item onClick
            holder.mItemCardView.setOnClickListener(TopicEventsListItemClick(topicEventsListItemModel))
        }
    }
}
