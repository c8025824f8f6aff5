/*
 * Fetches a list of past push notifications from a JSON endpoint and shows it in a RecyclerView.
 * The first request runs in onActivityCreated, and the refresh listener can run it again. Each
 * request fills the shared request and param models, posts them, parses a NewsListResponseModel
 * and replaces mPushItemModelList with the returned list. After a successful reply,
 * getHistoricalPushListCompleted switches to the UI thread through the activity. There it gives
 * the list to the adapter and ends any running refresh animation.
 */
package com.selvara.news.activities

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.selvara.news.R
import com.selvara.news.adapters.NewsListRecyclerViewAdapter
import com.selvara.news.components.EbcRefreshLayout
import com.selvara.news.databinding.HistoricalPushListLayoutBinding
import com.selvara.news.enums.NewsListKindEnum
import com.selvara.news.librarys.Generic
import com.selvara.news.librarys.OkHttpClientManager
import com.selvara.news.models.base.BaseNewsListItemModel
import com.selvara.news.models.response.NewsListResponseModel
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Written into mBaseRequestApiModel.request, which is read back as the key when the response is
 * parsed.
 */
private const val REQUEST_HISTORICAL_PUSH_LIST = "push_history_list"
/**
 * Sent as request_count, so each call asks for at most 100 items of the page in mCurrentPaging.
 */
private const val ONCE_REQUEST_COUNT = 100

class HistoricalPushListFragment : BaseFragment() {

    private var _binding: HistoricalPushListLayoutBinding? = null
    private val binding get() = _binding!!

    private lateinit var mRefreshLayout: EbcRefreshLayout
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mHistoricalPushListAdapter: NewsListRecyclerViewAdapter

    private lateinit var mLoadingProgressBar: ProgressBar

    /**
     * Sent as paging with every request; this class never changes it, so every fetch asks for page
     * 1.
     */
    private var mCurrentPaging: Int = 1
    private var mTotalCount: Int = 0
    private var mCurrentCount: Int = 0

    /**
     * Holds the latest fetched items; a response with a list replaces the contents instead of
     * appending, so a refresh does not duplicate entries.
     */
    private val mPushItemModelList = arrayListOf<BaseNewsListItemModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = HistoricalPushListLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initComponents()
        initRefreshLayout()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        getHistoricalPushList { getHistoricalPushListCompleted() }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    override fun initDrawerIsEnable(): Boolean {
        return true
    }

    override fun initPrimaryBottomNavigationIsVisible(): Boolean {
        return true
    }

    override fun initSecondaryBottomNavigationIsVisible(): Boolean {
        return false
    }

    override fun initPrimaryToolbar(): PrimaryToolbarSettingModel {
        val basePrimaryToolbar = binding.inBasePrimaryToolbar.basePrimaryToolbar
        return PrimaryToolbarSettingModel(basePrimaryToolbar, R.string.drawerMenuHistoryPush)
    }

    private fun initComponents() {
        mHistoricalPushListAdapter = NewsListRecyclerViewAdapter(mBaseFragmentActivity, NewsListKindEnum.HISTORICAL_PUSH)

        mRefreshLayout = binding.inBaseRecyclerviewF4f4f4Layout.baseRecyclerViewRefreshLayoutF4f4f4

        mRecyclerView = binding.inBaseRecyclerviewF4f4f4Layout.inRecyclerview.baseRecyclerView
        mRecyclerView.setHasFixedSize(true)
        // Attaches the adapter while it is still empty; the completion handler calls the same
        // helper again after data arrives.
        Generic.setViewConnectAdapterOrNotify(mRecyclerView, mHistoricalPushListAdapter)

        mLoadingProgressBar = binding.inBaseRecyclerviewF4f4f4Layout.inBaseProgressbarOverlay.baseLoadingProgressBar
    }

    private fun initRefreshLayout() {
        // Pull-to-refresh starts disabled, so the listener below runs only if the layout is
        // enabled elsewhere.
        mRefreshLayout.isEnabled = false
        mRefreshLayout.setOnRefreshListener {
            // getHistoricalPushListCompleted calls this toggle again while isRefreshing is true.
            Generic.toggleRefreshLayoutAnimation(mRefreshLayout)

            getHistoricalPushList { getHistoricalPushListCompleted() }
        }
    }

    private fun getHistoricalPushList(completedCallback: () -> Unit) {
        // These models are not created here; each call overwrites request, request_count, paging
        // and param on the same instances.
        mBaseRequestApiModel.request = REQUEST_HISTORICAL_PUSH_LIST

        mBaseRequestApiParamModel.request_count = ONCE_REQUEST_COUNT
        mBaseRequestApiParamModel.paging = mCurrentPaging

        mBaseRequestApiModel.param = mBaseRequestApiParamModel

        OkHttpClientManager.postJsonRequestAsync(mBaseFragmentActivity, "https://api.newsapp.example/api/MobileApi/push_history_list", mBaseRequestApiModel, mLoadingProgressBar, object : Callback {

            override fun onResponse(call: Call, response: Response) {
                // Only a successful HTTP status leads to completedCallback; other statuses end
                // here with nothing updated.
                if (response.isSuccessful) {
                    // A null parse result skips the updates below, but completedCallback still
                    // runs and redraws from the previous list.
                    Generic.getResponseDataParamsModel(response, mBaseRequestApiModel.request!!, NewsListResponseModel::class.java)?.also {
                        mTotalCount = it.total_count
                        mCurrentCount = it.current_count

                        // A null list keeps the old items, while a non-null list replaces them,
                        // even when it is empty.
                        it.list?.also { list ->
                            mPushItemModelList.clear()

                            mPushItemModelList.addAll(list)
                        }
                    }

                    completedCallback()
                }
            }

            // An IOException changes neither the list nor the refresh state.
            override fun onFailure(call: Call, e: IOException) {
            }
        })
    }

    /**
     * Reached from the network callback, so the adapter and view work is moved onto the UI thread.
     */
    internal fun getHistoricalPushListCompleted() {
        mBaseFragmentActivity.runOnUiThread {
            // An empty list leaves the adapter as it was, so an empty reply after earlier data
            // keeps showing the earlier items.
            if (mPushItemModelList.any()) {
                mHistoricalPushListAdapter.initNewsModelList(mPushItemModelList)
                Generic.setViewConnectAdapterOrNotify(mRecyclerView, mHistoricalPushListAdapter)
            }

            // Toggles only when pull-to-refresh started the animation, so the first load does not
            // start it.
            if (mRefreshLayout.isRefreshing) {
                Generic.toggleRefreshLayoutAnimation(mRefreshLayout)
            }
        }
    }
}
