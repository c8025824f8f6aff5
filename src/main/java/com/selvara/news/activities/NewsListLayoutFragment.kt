/*
 * Shows a news screen with one swipeable tab per news category and a rotating row of flash
 * headlines above it. Both come from asynchronous JSON POSTs through OkHttpClientManager, and both
 * reuse the same request model inherited from the base class, each call overwriting its request
 * name. Category results fill mCategoryDataModelList, which then feeds a pager adapter and
 * Firebase screen tracking. Flash results fill mFlashDataModelList, which an animation loop cycles
 * through using mNewsFlashDataIndex. Views are bound in onViewCreated, categories are fetched in
 * onActivityCreated, flash items are fetched on every onStart, and onStop resets the rotation.
 */
package com.selvara.news.activities

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.selvara.news.R
import com.selvara.news.databinding.NewsListLayoutBinding
import com.selvara.news.enums.RequestPermissionEnum
import com.selvara.news.librarys.Generic
import com.selvara.news.librarys.OkHttpClientManager
import com.selvara.news.models.base.BaseNewsListItemModel
import com.selvara.news.models.response.NewsCategoryResponseModel
import com.selvara.news.models.response.NewsFlashResponseModel
import com.google.android.material.tabs.TabLayout
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class NewsListLayoutFragment : BaseFragment() {
    // 取得權限存在資料陣列
    private val mRequestPermissionAry = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    // view binding
    private var _binding: NewsListLayoutBinding? = null
    /**
     * Throws from the !! if read before onCreateView or after onDestroyView, so callbacks that
     * outlive the view must not reach it.
     */
    private val binding: NewsListLayoutBinding get() { return _binding!! }

    // view 元件
    private lateinit var mNewsListFlashTextView: TextView
    private lateinit var mNewsListFlashCaptionTextView: TextView
    private lateinit var mNewsListViewPager: ViewPager
    private lateinit var mBaseListTabLayout: TabLayout
    private lateinit var mBaseLoadingProgressBar: ProgressBar
    private lateinit var mNewsListFlashLinearLayout: LinearLayout

    // 接收 api response 資料的 model 陣列
    private val mCategoryDataModelList = arrayListOf<NewsCategoryResponseModel.NewsCategoryDataModel>()
    /**
     * Filled only on the UI thread, and the whole list is handed to NewsContentLayoutFragment when
     * a flash item is clicked.
     */
    private val mFlashDataModelList = arrayListOf<BaseNewsListItemModel>()

    // 紀錄目前 flash list 位置
    private var mNewsFlashDataIndex = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = NewsListLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Caches the lateinit views first, because every later lifecycle step and network callback
     * reads them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initComponents()
    }

    /**
     * Runs after onViewCreated, so the pager already exists when the listener is attached and when
     * the category callback later sets the adapter.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        getNewsCategoryData()
        initViewPagerListener()
    }

    override fun onStart() {
        super.onStart()
        // Flash items are fetched again each time the fragment becomes visible, so returning to
        // the screen restarts the rotation with fresh data.
        getNewsFlashData()
    }

    override fun onStop() {
        // Resetting to -1 makes the next setNewsFlashComponent advance to index 0, so the rotation
        // starts again at the first headline.
        mNewsFlashDataIndex = -1
        mNewsListFlashTextView.clearAnimation()
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * 設定 toolbar
     */
    override fun initPrimaryToolbar(): PrimaryToolbarSettingModel {
        val basePrimaryToolbar: Toolbar = binding.inBasePrimaryToolbar.basePrimaryToolbar
        return PrimaryToolbarSettingModel(basePrimaryToolbar, R.string.toolbarTitleNews, true)
    }

    override fun initDrawerIsEnable(): Boolean {
        return true;
    }

    override fun initPrimaryBottomNavigationIsVisible(): Boolean {
        return true;
    }

    override fun initSecondaryBottomNavigationIsVisible(): Boolean {
        return false;
    }

    private fun initComponents() {
        mNewsListFlashTextView = binding.newsListFlashTextView
            .apply { }
        mNewsListFlashCaptionTextView = binding.newsListFlashCaptionTextView
            .apply { }
        mNewsListViewPager = binding.newsListViewPager
            .apply {
                // Keeps one category page on each side of the current one alive.
                offscreenPageLimit = 1
            }
        mBaseListTabLayout = binding.inBaseListTablayout.baseListTabLayout
            .apply {
                // Tabs take their labels from the adapter's getPageTitle, so they fill in only
                // once setViewPagerConnectAdapter assigns an adapter.
                setupWithViewPager(mNewsListViewPager)
            }
        mBaseLoadingProgressBar = binding.inBaseProgressbarOverlay.baseLoadingProgressBar
            .apply { }
        mNewsListFlashLinearLayout = binding.newsListFlashLinearLayout
            .apply { }
    }

    /**
     * request 位置權限
     */
    private fun requestLocationPermission() {
        if(mRequestPermissionAry.any { singlePermission ->
                ContextCompat.checkSelfPermission(mBaseFragmentActivity, singlePermission) == PackageManager.PERMISSION_GRANTED
        }) {
            getNewsCategoryData()
        } else {
            requestPermissions(mRequestPermissionAry, RequestPermissionEnum.ACCESS_LOCATION.value)
        }
    }

    private fun initViewPagerListener() {
        val listener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // The position indexes mCategoryDataModelList directly, which lines up because the
            // adapter pages are added in that list's order; a null category name throws here.
            override fun onPageSelected(position: Int) {
                // fireBase 觸發事件
                baseSetFireBaseCurrentScreen(R.string.fbaNewsListTrackName, mCategoryDataModelList[position].name!!)
                val pushCustomDataMap = hashMapOf(
                    """NEWS_ANDROID""".trimIndent() to getString(R.string.fbaNewsListTrackName, mCategoryDataModelList[position].name!!)
                )
            }
        }
        mNewsListViewPager.addOnPageChangeListener(listener)
    }

    /**
     * call api 取得新聞分類資料
     */
    private fun getNewsCategoryData() {
        // Edits the shared base request model in place, setting the request name and attaching the
        // shared param model.
        val requestApiModel = mBaseRequestApiModel
        requestApiModel.request = "news_category"
        val requestParamModel = mBaseRequestApiParamModel
        requestParamModel.is_america = "N"
        requestApiModel.param = requestParamModel

        OkHttpClientManager.postJsonRequestAsync(
            mBaseFragmentActivity,
            "https://api.newsapp.example/api/MobileApi/news_category",
            mBaseRequestApiModel,
            mBaseLoadingProgressBar,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // The retry action reruns the whole category request, including resetting the
                    // request name.
                    baseShowRequestFailedDialog { getNewsCategoryData() }
                }

                // OkHttp calls this on a worker thread, so the list is replaced here and the UI
                // work is posted to the main thread inside setViewPagerConnectAdapter.
                override fun onResponse(call: Call, response: Response) {
                    if (response.isSuccessful) {
                        val newsCategoryResponseList = Generic.getResponseDataParamsModel(
                            response,
                            "news_category",
                            NewsCategoryResponseModel::class.java
                        ) as List<NewsCategoryResponseModel.NewsCategoryDataModel>?
                        newsCategoryResponseList?.let { newsCategoryDataList ->
                            mCategoryDataModelList.clear()
                            mCategoryDataModelList.addAll(newsCategoryDataList)
                            // getString throws when the fragment is not attached, hence the
                            // isAdded check. The first category is tracked here directly so the
                            // first tab is tracked without any page change.
                            if (isAdded && newsCategoryDataList.any()) {
                                // 直接觸發首則 fireBase track
                                baseSetFireBaseCurrentScreen(R.string.fbaNewsListTrackName, newsCategoryDataList[0].name!!)
                                val pushCustomDataMap = hashMapOf(
                                    """NEWS_ANDROID""".trimIndent() to getString(R.string.fbaNewsListTrackName, newsCategoryDataList[0].name!!)
                                )
                            }
                            // Also runs for an empty result, which leaves the pager with zero
                            // pages.
                            setViewPagerConnectAdapter()
                        }
                    }
                }
            }
        )
    }

    /**
     * call api 取得新聞快訊 ，並產生對應 UI 與動畫
     */
    private fun getNewsFlashData() {
        // Only the request name changes, so the request still carries whatever param is already
        // attached, such as the one set by getNewsCategoryData.
        mBaseRequestApiModel.request = "news_flash"
        OkHttpClientManager.postJsonRequestAsync(
            mBaseFragmentActivity,
            "https://api.newsapp.example/api/MobileApi/news_flash",
            mBaseRequestApiModel,
            object : Callback {
                // A failed flash request has no retry, so the flash row is left as it was.
                override fun onFailure(call: Call, e: IOException) {
                }

                override fun onResponse(call: Call, response: Response) {
                    if (response.isSuccessful) {
                        val newsFlashResponseList = Generic.getResponseDataParamsModel(
                            response,
                            "news_flash",
                            NewsFlashResponseModel::class.java
                        ) as ArrayList<BaseNewsListItemModel>?
                        newsFlashResponseList?.let { newsFlashList ->
                            if (newsFlashList.any()) mBaseFragmentActivity.runOnUiThread {
                                mFlashDataModelList.clear()
                                mFlashDataModelList.addAll(newsFlashList)
                                mFlashDataModelList.forEach { model ->
                                    model.open_link?.let {
                                        // Case-insensitive, so open_link "n" with news_id "123"
                                        // sets code to "123", which the click handler later needs
                                        // through code!!.
                                        if(it.uppercase() == "N") {
                                            model.code = model.news_id
                                        }
                                    }
                                }
                                setNewsFlashComponent()
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * 預設第一個 flash Item
     * 若 flash 內容資料為複數筆，則觸發 flash 動畫
     */
    private fun setNewsFlashComponent() {
        // Called from inside a UI-thread block already; runOnUiThread runs the block immediately
        // when the caller is on the UI thread.
        mBaseFragmentActivity.runOnUiThread {
            mNewsListFlashLinearLayout.visibility = View.VISIBLE
            // 設定 textView 內容 function
            val setCurrentNewsFlashFunc = {
                mNewsFlashDataIndex = if(mNewsFlashDataIndex == mFlashDataModelList.lastIndex) 0 else mNewsFlashDataIndex+1

                val currentNewsFlashObj = mFlashDataModelList[mNewsFlashDataIndex]
                mNewsListFlashTextView.apply {
                    currentNewsFlashObj.title.let {
                        text = it
                    }
                    setOnClickListener {
                        // Only a non-blank open_link equal to "Y" in any case opens the URL in a
                        // custom tab, and a blank URL then does nothing. Every other value,
                        // including null, opens the in-app content page.
                        if(!currentNewsFlashObj.open_link.isNullOrBlank() && currentNewsFlashObj.open_link!!.uppercase() == "Y") {
                            if(!currentNewsFlashObj.url.isNullOrBlank()) {
                                Generic.openChromeCustomTabs(mBaseFragmentActivity, currentNewsFlashObj.url!!)
                            }
                        } else {
                            // code!! throws if code is still null, for example when open_link was
                            // null and the server sent no code.
                            val newsContentFragment = NewsContentLayoutFragment.newInstance(currentNewsFlashObj.code!!, mFlashDataModelList)
                            Generic.replaceFragment(
                                activity = mBaseFragmentActivity,
                                resId = R.id.mainContentFrameLayout,
                                addFragmentObj = newsContentFragment,
                                addFragmentToBackStackByName = NewsContentLayoutFragment::class.java.name,
                                addToBackStack = true,
                                enter = R.anim.fragment_right_in_animation,
                                exit = R.anim.fragment_no_change_animation,
                                popEnter = R.anim.fragment_no_change_animation,
                                popExit = R.anim.fragment_right_out_animation
                            )
                        }
                    }
                }
                mNewsListFlashCaptionTextView.apply {
                    currentNewsFlashObj.label.let {
                        text = it
                    }
                }
            }

            // 初始暫存第一個 flash Item
            setCurrentNewsFlashFunc()

            // A single item is shown statically with no animation.
            if(mFlashDataModelList.size > 1) {
                val newsFlashAnimationOUT = AnimationUtils.loadAnimation(mBaseFragmentActivity, R.anim.news_flash_center_to_top_animation)
                val newsFlashAnimationIN = AnimationUtils.loadAnimation(mBaseFragmentActivity, R.anim.news_flash_bottom_to_center_animation)
                newsFlashAnimationOUT.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        // The text is swapped after the out animation ends and while the in
                        // animation starts, so the next headline slides in rather than the old
                        // one.
                        mNewsListFlashTextView.startAnimation(newsFlashAnimationIN)
                        setCurrentNewsFlashFunc()
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }
                })
                newsFlashAnimationIN.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        // Restarting the out animation makes the loop endless while the view
                        // lives; onStop clears the animation on the text view.
                        mNewsListFlashTextView.startAnimation(newsFlashAnimationOUT)
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }

                })
                mNewsListFlashTextView.startAnimation(newsFlashAnimationOUT)
            }
        }
    }

    private fun setViewPagerConnectAdapter() {
        mBaseFragmentActivity.runOnUiThread {
            // childFragmentManager throws when the fragment is not attached, and the callback may
            // arrive after the fragment is detached.
            if(isAdded) {
                val viewPagerAdapter = NewsListLayoutViewPagerAdapter(childFragmentManager)
                // One content fragment is created per category up front; a null code or name
                // throws here.
                mCategoryDataModelList.forEach { singleListObj ->
                    viewPagerAdapter.addFragment(
                        NewsListContentFragment.newInstance(
                            singleListObj.code!!,
                            singleListObj.name!!,
                            singleListObj.dfp_code,
                            singleListObj.dfp_size
                        ),
                        singleListObj.name!!
                    )
                }
                mNewsListViewPager.adapter = viewPagerAdapter
            }
        }
    }

    /**
     * 使用內部 FragmentStatePagerAdapter Class
     */
    private inner class NewsListLayoutViewPagerAdapter(manager: FragmentManager): FragmentStatePagerAdapter(manager) {
        /**
         * Parallel lists indexed together: addFragment appends to both, so page n's title is
         * fragmentTitleList[n].
         */
        private val fragmentList = arrayListOf<Fragment>()
        private val fragmentTitleList = arrayListOf<String>()

        override fun getItem(position: Int): Fragment {
            // Returns the prebuilt instance instead of creating a new one on each call.
            return fragmentList[position]
        }

        override fun getCount(): Int {
            return fragmentList.size
        }

        internal fun addFragment(fragment: Fragment, title: String) {
            fragmentList.add(fragment)
            fragmentTitleList.add(title)
        }

        override fun getPageTitle(position: Int): CharSequence {
            return fragmentTitleList[position]
        }
    }
}
