/*
 * Runs the news search screen. It loads hot keywords and ad settings from the search_hotkey
 * endpoint, fills a grid with them, then builds an ad view. Typed or touched text of two or more
 * characters fetches suggestions, which feed an autocomplete dropdown. A picked date, the keyboard
 * search action, a chosen suggestion or a tapped hot key sets mSearchData and swaps in
 * SearchResultLayoutFragment. Both requests reuse the inherited mBaseRequestApiModel, and
 * onViewCreated must bind the views before onActivityCreated wires listeners and starts loading.
 */
package com.selvara.news.activities

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Filter
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.SimpleAdapter
import android.widget.TextView
import android.widget.Toast

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.selvara.news.R
import com.selvara.news.databinding.SearchMainLayoutBinding
import com.selvara.news.enums.SearchTypeEnum
import com.selvara.news.interfaces.ISoftKeyboardCallback
import com.selvara.news.interfaces.IYoutubeDraggablePanelListener
import com.selvara.news.librarys.Generic
import com.selvara.news.librarys.OkHttpClientManager
import com.selvara.news.models.response.SearchHotKeyResponseModel
import com.selvara.news.models.response.SearchSuggestionResponseModel
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView

import java.io.IOException
import java.util.ArrayList
import java.util.Calendar

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Both network callbacks hand their UI work to runOnUiThread before touching views or the
 * adapter's list.
 */
class SearchMainLayoutFragment : BaseFragment() {

    private var _binding: SearchMainLayoutBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView clears _binding.
     */
    private val binding get() = _binding!!

    /**
     * This is the query handed to the result fragment: trimmed keyword text, or a picked date
     * formatted as year/month/day.
     */
    private var mSearchData = ""

    private lateinit var mSearchMainCoordinatorLayout: CoordinatorLayout
    private lateinit var mSearchBarCalendarImageButton: ImageButton
    private lateinit var mSearchBarAutoCompleteTextView: AutoCompleteTextView
    private lateinit var mBaseLoadingProgressBar: ProgressBar
    private lateinit var mSearchHotKeyContentGridView: GridView
    private lateinit var mSearchHotKeyAdFrameLayout: FrameLayout
    private lateinit var mSearchHotKeyItemTextView: TextView
    /**
     * Backing list of the autocomplete adapter; it is only cleared and refilled inside
     * runOnUiThread blocks.
     */
    private val mSuggestionKeywordList = arrayListOf<String>()
    /**
     * Holds the call whose response arrived most recently; getSuggestionData cancels it before
     * sending a new request if it has executed.
     */
    private var mAutoCompleteCall: Call? = null
    /**
     * Latest keyword to query; getSuggestionData does nothing while this is null.
     */
    private var mCurrentInputKeyword: String? = null
    private var mIYoutubeDraggablePanelListener: IYoutubeDraggablePanelListener? = null
    private lateinit var mAutoCompleteAdapter: ArrayAdapter<String>
    /**
     * SimpleAdapter reads each element as a map through its "name" key.
     */
    private var mHotKeyModelList = arrayListOf<SearchHotKeyResponseModel.SearchHotKeyDataModel.HotKeyModel>()
    /**
     * Both ad values come from the hot-key response and may be null, in which case no ad view is
     * created.
     */
    private var mSearchMainAdCode: String? = null
    private var mSearchMainAdSize: ArrayList<String>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // as? yields null instead of throwing when the activity lacks the interface; every use
            // goes through a safe call.
            mIYoutubeDraggablePanelListener = context as? IYoutubeDraggablePanelListener
        } catch (e: ClassCastException) {
            throw ClassCastException(
                "$context" + "must implement IYoutubeDraggablePanelListener"
            )
        }
    }

    /**
     * These hooks tell the base fragment to enable the drawer, show the primary bottom navigation
     * and hide the secondary one.
     */
    override fun initDrawerIsEnable(): Boolean = true

    override fun initPrimaryBottomNavigationIsVisible(): Boolean = true

    override fun initSecondaryBottomNavigationIsVisible(): Boolean = false

    override fun initPrimaryToolbar(): PrimaryToolbarSettingModel {
        return PrimaryToolbarSettingModel(
            toolbar = binding.inBasePrimaryToolbar.basePrimaryToolbar,
            titleStringResId = R.string.toolbarTitleSearchMain
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = SearchMainLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Every lateinit view field is assigned here, and onActivityCreated depends on them.
        initComponents()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both steps post themselves to the UI thread, because the completion callback comes from
        // the network response rather than the main thread.
        getHotKeyData {
            initHotKeyGridViewAdapter()
            initSearchAdComponent()
        }
        initAutoCompleteTouch()
        initAutoCompleteItemClick()
        initHideKeyboardEvents()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; any later binding access throws.
        _binding = null
    }

    private fun initComponents() {
        mSearchMainCoordinatorLayout = binding.searchMainCoordinatorLayout
        mSearchBarCalendarImageButton = binding.searchBarCalendarImageButton
        mSearchBarCalendarImageButton.setOnClickListener {
            initCalendarSearchEvents()
        }
        mSearchBarAutoCompleteTextView = binding.searchBarAutoCompleteTextView
        with (mSearchBarAutoCompleteTextView) {
            // Matches the two-character minimum enforced by the touch, text-change and
            // search-action handlers.
            threshold = 2
            setOnEditorActionListener { textView, actionId, _ ->
                initKeywordSearchEvents(textView, actionId)
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // do nothing
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let {
                        // Each edit that leaves two or more characters can start a new suggestion
                        // request.
                        initKeywordChangeEvents(it)
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    // do nothing
                }
            })
        }
        mSearchHotKeyContentGridView = binding.searchHotKeyContentGridView
        // The row's text is used directly as the query, so the clicked view must itself be a
        // TextView.
        mSearchHotKeyContentGridView.onItemClickListener = AdapterView.OnItemClickListener { _, view, _, _ ->
            setHotKeyItemClickEvents(view)
        }
        // The inflated row is never attached; it exists only to supply the TextView id for the
        // SimpleAdapter mapping.
        mSearchHotKeyItemTextView = LayoutInflater.from(mBaseFragmentActivity)
            .inflate(R.layout.search_main_hotkey_item, mSearchMainCoordinatorLayout, false)
            .findViewById(R.id.searchHotKeyItemTextView)
        mSearchHotKeyAdFrameLayout = binding.searchHotKeyAdFrameLayout

        // Only the hot-key request is given this progress bar; suggestion requests show no loading
        // state.
        mBaseLoadingProgressBar = binding.inBaseProgressbarOverlay.baseLoadingProgressBar
    }

    private fun initCalendarSearchEvents() {
        val calendar = Calendar.getInstance()
        DatePickerDialog(
            mBaseFragmentActivity,
            { _, year, month, dayOfMonth ->
                mSearchData = String.format("%d/%d/%d", year, month + 1, dayOfMonth)
                setSearchResultAction(SearchTypeEnum.DATE)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).apply {
            // Caps the picker at the current moment, so future dates cannot be chosen.
            datePicker.maxDate = calendar.timeInMillis
        }.show()
    }

    private fun initHideKeyboardEvents() {
        Generic.setHideKeyboardOnViewTouch(
            mBaseFragmentActivity, mSearchMainCoordinatorLayout,
            object : ISoftKeyboardCallback {
                override fun onHideSoftKeyboardCompleted() {
                    // Once the keyboard hides after a touch on the layout, the draggable panel
                    // resumes playback if a listener exists.
                    mIYoutubeDraggablePanelListener?.playYoutube()
                }
            }
        )
    }

    private fun initHotKeyGridViewAdapter() {
        mBaseFragmentActivity.runOnUiThread {
            // Maps each item's "name" value into the row TextView whose id was captured in
            // initComponents.
            mSearchHotKeyContentGridView.adapter = SimpleAdapter(
                mBaseFragmentActivity,
                mHotKeyModelList as List<Map<String, *>>,
                R.layout.search_main_hotkey_item,
                arrayOf("name"),
                intArrayOf(mSearchHotKeyItemTextView.id)
            )
        }
    }

    private fun initSearchAdComponent() {
        mBaseFragmentActivity.runOnUiThread {
            // If an ad view was already added, the code only requests a fresh ad; otherwise it
            // builds a new one.
            if (mSearchHotKeyAdFrameLayout.childCount > 0) {
                (mSearchHotKeyAdFrameLayout.getChildAt(0) as? AdManagerAdView)?.let {
                    Generic.createPublisherAdRequest(it)
                }
            } else {
                mSearchMainAdCode?.let {
                    AdManagerAdView(mBaseFragmentActivity).apply {
                        adUnitId = it
                        // Sizes arrive as "<width>x<height>" strings
                        mSearchMainAdSize?.let { adSizeList ->
                            val adSizes = adSizeList.map { size ->
                                val sizeParts = size.split("x", ignoreCase = true)
                                // A size such as "320x50" splits into 320 and 50. An entry without
                                // an x, or with non-numeric parts, throws here.
                                AdSize(sizeParts[0].toInt(), sizeParts[1].toInt())
                            }.toTypedArray()
                            setAdSizes(*adSizes)
                        }
                    }.also { adManagerAdView ->
                        Generic.createPublisherAdRequest(
                            adManagerAdView,
                            adRequestCallback = { _, _ ->
                                mSearchHotKeyAdFrameLayout.addView(adManagerAdView)
                            }
                        )
                    }
                }
            }
        }
    }

    private fun initAutoCompleteTouch() {
        mSearchBarAutoCompleteTextView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                val keyword = mSearchBarAutoCompleteTextView.text.toString().trim()
                if (keyword.length >= 2) {
                    // True while the view writes a chosen suggestion into itself; skipping avoids
                    // querying that inserted text.
                    if (!mSearchBarAutoCompleteTextView.isPerformingCompletion) {
                        mCurrentInputKeyword = keyword
                        getSuggestionData { getSuggestionDataCompleted() }
                    }
                }
            }
            false
        }
    }

    private fun initAutoCompleteItemClick() {
        mSearchBarAutoCompleteTextView.onItemClickListener =
            AdapterView.OnItemClickListener { _, view, _, _ ->
                (view as? TextView)?.let {
                    // The tapped dropdown row's own text becomes the query, not an adapter lookup
                    // by position.
                    mSearchData = it.text.toString().trim()
                    setSearchResultAction(SearchTypeEnum.KEYWORD)
                }
            }
    }

    private fun initKeywordSearchEvents(textView: TextView, actionId: Int): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val text: CharSequence? = textView.text
            // Length is measured before trimming, so " a " passes with length 3 even though the
            // trimmed query is just "a".
            if (text != null && text.isNotBlank() && text.length >= 2) {
                mSearchData = textView.text.toString().trim()
                setSearchResultAction(SearchTypeEnum.KEYWORD)
                return true
            } else {
                // The limit 2 is passed as the format argument. Falling through to false leaves
                // the editor's default action handling in place.
                Generic.getFragmentStringResources(this, R.string.searchMainKeywordLimitLengthToast, 2)?.apply {
                    Toast.makeText(mBaseFragmentActivity, this, Toast.LENGTH_SHORT).show()
                }
            }
        }
        return false
    }

    private fun initKeywordChangeEvents(text: CharSequence) {
        if (text.length >= 2) {
            if (!mSearchBarAutoCompleteTextView.isPerformingCompletion) {
                // Unlike the touch handler, this stores the untrimmed text.
                mCurrentInputKeyword = text.toString()
                getSuggestionData { getSuggestionDataCompleted() }
            }
        }
    }

    private fun getHotKeyData(completedCallback: () -> Unit) {
        mBaseRequestApiModel.apply {
            // onResponse reads this request name back from the shared model to choose how the body
            // is parsed.
            request = "search_hotkey"
        }
        OkHttpClientManager.postJsonRequestAsync(
            mBaseFragmentActivity,
            "https://api2.example/api/MobileApi/search_hotkey",
            mBaseRequestApiModel,
            mBaseLoadingProgressBar,
            object : Callback {
                // On failure the callback never runs, so neither the grid nor the ad is set up.
                override fun onFailure(call: Call, e: IOException) {
                    // do nothing
                }

                override fun onResponse(call: Call, response: Response) {
                    // A failed HTTP status skips the callback. A body that does not parse still
                    // runs it, with the previous list and ad values.
                    if (response.isSuccessful) {
                        Generic.getResponseDataParamsModel(
                            response = response,
                            request = mBaseRequestApiModel.request!!,
                            clazz = SearchHotKeyResponseModel::class.java
                        )?.also { searchHotKeyDataModel ->
                            (searchHotKeyDataModel as SearchHotKeyResponseModel.SearchHotKeyDataModel).apply {
                                // A null list keeps the old entries; the ad code and sizes are
                                // overwritten even when null.
                                list?.let {
                                    mHotKeyModelList.clear()
                                    mHotKeyModelList.addAll(it)
                                }
                                mSearchMainAdCode = dfp_code
                                mSearchMainAdSize = dfp_size
                            }
                        }
                        completedCallback()
                    }
                }
            }
        )
    }

    private fun getSuggestionData(completedCallback: () -> Unit) {
        mCurrentInputKeyword?.let { keyword ->
            mAutoCompleteCall?.also { mCall ->
                if (mCall.isExecuted) mCall.cancel()
            }
            mBaseRequestApiModel.apply {
                request = "search_suggestion"
                // Reuses the shared param model, setting code to the keyword being looked up.
                param = mBaseRequestApiParamModel.apply { code = keyword }
            }
            OkHttpClientManager.postJsonRequestAsync(
                mBaseFragmentActivity,
                "https://api2.example/api/MobileApi/search_suggestion",
                mBaseRequestApiModel,
                object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        // do nothing
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // Recorded on response, so a request still in flight is not yet known to
                        // the next getSuggestionData call.
                        mAutoCompleteCall = call
                        if (response.isSuccessful) {
                            val suggestions = (Generic.getResponseDataParamsModel(
                                response = response,
                                request = mBaseRequestApiModel.request!!,
                                clazz = SearchSuggestionResponseModel::class.java
                            ) as ArrayList<String>?)
                            mBaseFragmentActivity.runOnUiThread {
                                // Cleared before filling, so an unparsable response leaves no
                                // suggestions.
                                mSuggestionKeywordList.clear()
                                suggestions?.also {
                                    mSuggestionKeywordList.addAll(it)
                                }
                                completedCallback()
                            }
                        }
                    }
                }
            )
        }
    }

    private fun getSuggestionDataCompleted() {
        mBaseFragmentActivity.runOnUiThread {
            // A new adapter is built on each response, all sharing mSuggestionKeywordList as the
            // backing list.
            mAutoCompleteAdapter = object : ArrayAdapter<String>(
                mBaseFragmentActivity,
                android.R.layout.simple_dropdown_item_1line,
                mSuggestionKeywordList
            ) {
                override fun getFilter(): Filter {
                    return object : Filter() {
                        /**
                         * Returns a copy of the whole list rather than filtering by prefix, so
                         * every server suggestion shows; a null constraint yields zero results and
                         * leaves the list alone.
                         */
                        override fun performFiltering(constraint: CharSequence?): FilterResults {
                            val results = FilterResults()
                            var suggestionList: List<String>? = null
                            if (constraint != null) {
                                suggestionList = ArrayList(mSuggestionKeywordList)
                            }

                            results.values = suggestionList
                            results.count = suggestionList?.size ?: 0
                            return results
                        }

                        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                            @Suppress("UNCHECKED_CAST")
                            if (results.count > 0) {
                                // Replaces the list with the copy made in performFiltering, so its
                                // contents stay the same and only a refresh follows.
                                mSuggestionKeywordList.clear()
                                mSuggestionKeywordList.addAll(
                                    results.values as MutableList<String>
                                )
                                // Qualified so the fragment's adapter field is reached from inside
                                // the anonymous Filter.
                                this@SearchMainLayoutFragment.mAutoCompleteAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
            // Setting the adapter lets the view re-run filtering against the refreshed list.
            mSearchBarAutoCompleteTextView.setAdapter(mAutoCompleteAdapter)
            mAutoCompleteAdapter.notifyDataSetChanged()
        }
    }

    private fun setSearchResultAction(type: SearchTypeEnum) {
        // The search type tells the result fragment whether mSearchData is a keyword or a
        // formatted date.
        SearchResultLayoutFragment.newInstance(type, mSearchData).also { fragment ->
            Generic.replaceFragment(
                mBaseFragmentActivity,
                R.id.mainContentFrameLayout,
                fragment,
                SearchResultLayoutFragment::class.java.name,
                false
            )
        }
    }

    private fun setHotKeyItemClickEvents(view: View) {
        (view as? TextView)?.also {
            // Hot-key text is trimmed before use as the keyword query.
            mSearchData = it.text.toString().trim()
            setSearchResultAction(SearchTypeEnum.KEYWORD)
        }
    }
}
