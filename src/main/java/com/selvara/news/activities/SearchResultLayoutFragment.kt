/*
 * Shows the news found for one keyword or one date. newInstance stores the search kind and text in
 * the arguments, and onCreate reads them back. onViewCreated binds the title, the list and the
 * progress bar. onActivityCreated then loads the read-news codes from preferences and posts one
 * request for page 1 of up to 300 items. The OkHttp callback fills mSearchResultItemModelList off
 * the main thread, and getSearchResultDataCompleted hands that list and the read set to the
 * adapter on the UI thread.
 */
package com.selvara.news.activities

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvara.news.R
import com.selvara.news.adapters.NewsListRecyclerViewAdapter
import com.selvara.news.databinding.SearchResultLayoutBinding
import com.selvara.news.enums.NewsListKindEnum
import com.selvara.news.enums.SearchTypeEnum
import com.selvara.news.librarys.Generic
import com.selvara.news.librarys.OkHttpClientManager
import com.selvara.news.models.base.BaseNewsListItemModel
import com.selvara.news.models.response.NewsListResponseModel
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

// Fragment
private const val LOG_TAG = "SearchResultLayoutFragment"
/**
 * Number of items asked for in the single request; with paging fixed at 1, results past the first
 * 300 are not fetched.
 */
private const val ONCE_REQUEST_COUNT = 300

private const val REQUEST_SEARCH_RESULT = "news_list"
private const val SEARCH_TYPE_PARAM = "searchTypeParam"
private const val SEARCH_DATA_PARAM = "searchDataParam"

/**
 * Lists the news found by a keyword or by a date, fetched in one page.
 */
class SearchResultLayoutFragment : BaseFragment() {
    companion object {
        /**
         * This is the only place in the shown code that fills the arguments; onCreate expects both
         * keys, and the !! throws if the search text is missing.
         */
        fun newInstance(searchType: SearchTypeEnum, searchData: String): SearchResultLayoutFragment = SearchResultLayoutFragment().apply {
            arguments = Bundle().apply {
                putSerializable(SEARCH_TYPE_PARAM, searchType)
                putString(SEARCH_DATA_PARAM, searchData)
            }
        }
    }

    private var _binding: SearchResultLayoutBinding? = null
    /**
     * Non-null view access, valid only between onCreateView and onDestroyView; outside that window
     * the !! throws.
     */
    private val binding get() = _binding!!

    private lateinit var mSearchType: SearchTypeEnum
    private lateinit var mSearchData: String

    private lateinit var mSearchResultTitleTextView: TextView
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mSearchResultListAdapter: NewsListRecyclerViewAdapter

    private lateinit var mLoadingProgressBar: ProgressBar

    /**
     * Page requested; as a val it stays 1, so every call to getSearchResultData asks for the same
     * first page.
     */
    private val mCurrentPaging: Int = 1
    /**
     * Counts from the last successful response, copied from total_count and current_count.
     */
    private var mTotalCount: Int = 0
    private var mCurrentCount: Int = 0

    /**
     * Codes of news already read, loaded once from shared preferences and passed to the adapter
     * with each result list.
     */
    private val mNewsCodeHaveReadSet = HashSet<String>()
    private val mSearchResultItemModelList = arrayListOf<BaseNewsListItemModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mSearchType = it.getSerializable(SEARCH_TYPE_PARAM) as SearchTypeEnum
            mSearchData = it.getString(SEARCH_DATA_PARAM)!!
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = SearchResultLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initComponents()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The read set is loaded before the request, so it is already filled when the completion
        // hands it to the adapter.
        initNewsCodeHaveReadSet()
        getSearchResultData { getSearchResultDataCompleted() }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    override fun initDrawerIsEnable(): Boolean = true

    override fun initPrimaryBottomNavigationIsVisible(): Boolean = true

    override fun initSecondaryBottomNavigationIsVisible(): Boolean = false

    override fun initPrimaryToolbar(): PrimaryToolbarSettingModel {
        return PrimaryToolbarSettingModel(binding.inBasePrimaryToolbar.basePrimaryToolbar, R.string.toolbarTitleSearchMain)
    }

    private fun initComponents() {
        mSearchResultListAdapter = NewsListRecyclerViewAdapter(mBaseFragmentActivity, NewsListKindEnum.SEARCH_NEWS)

        // The searched keyword or date heads the result list.
        mSearchResultTitleTextView = binding.searchResultTitleTextView
        mSearchResultTitleTextView.text = mSearchData

        mRecyclerView = binding.inBaseRecyclerview.baseRecyclerView
        mRecyclerView.setHasFixedSize(true)
        // Attaches the still empty adapter so the list exists before any data arrives; the same
        // call runs again once results come in.
        Generic.setViewConnectAdapterOrNotify(mRecyclerView, mSearchResultListAdapter)

        mLoadingProgressBar = binding.inBaseProgressbarOverlay.baseLoadingProgressBar
    }

    private fun initNewsCodeHaveReadSet() {
        Generic.getStringSetByPreferences(
            mBaseFragmentActivity,
            "EBC_NEWS_SHARED_PREFERENCES",
            "NEWSCODE_HAVE_READ",
            HashSet<String>()
        )?.let {
            // When the preference lookup returns null, nothing is added and the set stays empty.
            mNewsCodeHaveReadSet.addAll(it)
        }
    }

    private fun getSearchResultData(completedCallback: () -> Unit) {
        mBaseRequestApiModel.request = REQUEST_SEARCH_RESULT

        with(mBaseRequestApiParamModel) {
            type = "news"
            // A keyword search sends the keyword, a date search the picked date ("yyyy/M/d").
            when (mSearchType) {
                SearchTypeEnum.KEYWORD -> keyword = mSearchData
                SearchTypeEnum.DATE -> search_date = mSearchData
            }
            request_count = ONCE_REQUEST_COUNT
            paging = mCurrentPaging
        }

        // The filled param model is attached to the request model before posting.
        mBaseRequestApiModel.param = mBaseRequestApiParamModel

        // Posts the JSON body asynchronously and hands the progress bar to the manager with the
        // request. The callback runs on an OkHttp worker thread, not the UI thread.
        OkHttpClientManager.postJsonRequestAsync(mBaseFragmentActivity, "https://api2.example/api/MobileApi/news_list", mBaseRequestApiModel, mLoadingProgressBar, object : Callback {

            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    Generic.getResponseDataParamsModel(response, mBaseRequestApiModel.request!!, NewsListResponseModel::class.java)?.also {
                        mTotalCount = it.total_count
                        mCurrentCount = it.current_count

                        // The stored list is replaced only when the response carries one; a null
                        // list keeps the previous items.
                        it.list?.also { list ->
                            mSearchResultItemModelList.clear()

                            mSearchResultItemModelList.addAll(list)
                        }
                    }

                    // Runs for every successful HTTP status, even when parsing yielded nothing, so
                    // the adapter then gets whatever list is stored (empty on the first load). A
                    // failed status or a network failure skips it.
                    completedCallback()
                }
            }

            override fun onFailure(call: Call, e: IOException) {
                Log.e(LOG_TAG, "search result request failure: ${e.message}")
            }
        })
    }

    /**
     * The adapter calls touch views, so they are posted to the UI thread.
     */
    internal fun getSearchResultDataCompleted() {
        mBaseFragmentActivity.runOnUiThread {
            mSearchResultListAdapter.initNewsModelList(mSearchResultItemModelList)
            mSearchResultListAdapter.initNewsCodeHaveReadSet(mNewsCodeHaveReadSet)

            Generic.setViewConnectAdapterOrNotify(mRecyclerView, mSearchResultListAdapter)
        }
    }
}
