/*
 * Hosts a tabbed pager with one VideoListContentFragment per program-menu entry. onActivityCreated
 * attaches the page listener and then requests the menu. On success, the menu list is replaced and
 * the completion posts to the UI thread, which adds one page per entry, notifies the pager and
 * jumps to the default program when one was given. VideoContentLayoutFragment finds this fragment
 * by its class-name tag and calls notifyViewPagerUpdate so the visible page restyles read titles,
 * and setCurrentProgram selects a page by program code.
 */
package com.selvara.news.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.selvara.news.R
import com.selvara.news.databinding.VideoListLayoutBinding
import com.selvara.news.librarys.Generic
import com.selvara.news.librarys.OkHttpClientManager
import com.selvara.news.models.response.VideoProgramMenuResponseModel
import com.selvara.news.models.response.VideoProgramMenuResponseModel.ProgramMenuModel
import com.google.android.material.tabs.TabLayout
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * VideoListLayoutFragment
 *
 *
 */

private const val DEFAULT_PROGRAM_CODE_PARAM = "defaultProgramCodeParam"

private const val REQUEST_VIDEO_PROGRAM_MENU = "video_program_menu"

/**
 * Keeps one page on each side of the visible page alive.
 */
private const val VIEWPAGER_PRE_LOAD_COUNT = 1

class VideoListLayoutFragment: BaseFragment()
{
    private var _binding: VideoListLayoutBinding? = null
    private var mVideoListViewPagerAdapter: VideoListViewPagerAdapter? = null
    private var mBaseListTabLayout: TabLayout? = null
    private lateinit var mVideoListViewPager: ViewPager
    private var mDefaultProgramCode: String? = null
    private var mCurrentViewPagerPosition = 0

    /**
     * Pages are added in this list's order, so a list index is also a pager position.
     */
    var mProgramMenuDataModelList = ArrayList<ProgramMenuModel>()

    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        arguments?.apply {
            // Whatever newInstance stored is matched against menu codes by setCurrentProgram.
            mDefaultProgramCode = getString(DEFAULT_PROGRAM_CODE_PARAM)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        _binding = VideoListLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        initComponents()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?)
    {
        super.onActivityCreated(savedInstanceState)
        initViewPagerEvents()
        // The page listener is attached before the menu request so that page selections after
        // loading are tracked.
        getVideoProgramMenu { getVideoProgramMenuCompleted() }
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
        _binding = null
    }

    override fun initPrimaryToolbar(): PrimaryToolbarSettingModel
    {
        val basePrimaryToolbar = binding.inBasePrimaryToolbar.basePrimaryToolbar
        return PrimaryToolbarSettingModel(basePrimaryToolbar, R.string.toolbarTitleVideo)
    }

    override fun initDrawerIsEnable(): Boolean { return true }

    override fun initPrimaryBottomNavigationIsVisible(): Boolean { return true }

    override fun initSecondaryBottomNavigationIsVisible(): Boolean { return false }

    private fun initComponents()
    {
        mVideoListViewPagerAdapter = VideoListViewPagerAdapter(childFragmentManager)

        mVideoListViewPager = binding.videoListViewPager.apply {
            offscreenPageLimit = VIEWPAGER_PRE_LOAD_COUNT

            Generic.setViewConnectAdapterOrNotify(this, mVideoListViewPagerAdapter!!)
        }

        mBaseListTabLayout = binding.inBaseListTablayout.baseListTabLayout.apply { setupWithViewPager(mVideoListViewPager) }
    }

    companion object {
        fun newInstance(defaultProgramName: String?): VideoListLayoutFragment
        {
            return VideoListLayoutFragment().apply {
                arguments = Bundle().apply {
                    putString(DEFAULT_PROGRAM_CODE_PARAM, defaultProgramName)
                }
            }
        }
    }

    private fun getVideoProgramMenu(completedCallback: () -> Unit)
    {
        mBaseRequestApiModel.apply { request = REQUEST_VIDEO_PROGRAM_MENU }

        // The callback runs on an OkHttp worker thread. A failed request offers a retry; on an
        // unsuccessful response, completedCallback is never called, so no tabs are built.
        OkHttpClientManager.postJsonRequestAsync(mBaseFragmentActivity, "https://api2.mobile.example/api/MobileApi/" + REQUEST_VIDEO_PROGRAM_MENU, mBaseRequestApiModel, object: Callback
        {
            // A retry re-enters with the same completion, so the pages are still built once a
            // later request succeeds.
            override fun onFailure(call: Call, e: IOException) { baseShowRequestFailedDialog { getVideoProgramMenu(completedCallback) } }
            override fun onResponse(call: Call, response: Response)
            {
                if(response.isSuccessful)
                {
                    Generic.getResponseDataParamsModel<VideoProgramMenuResponseModel, ProgramMenuModel>(response, REQUEST_VIDEO_PROGRAM_MENU, VideoProgramMenuResponseModel::class.java)?.let {
                        mProgramMenuDataModelList.apply {
                            clear()
                            addAll(it)

                            // The screen name is reported only when the menu is non-empty and the
                            // fragment is still added; the first entry must have a name.
                            if(any() && isAdded)
                            {
                                // Update the Firebase screen name with the first menu name
                                baseSetFireBaseCurrentScreen(R.string.fbaVideoListTrackName, get(0).name!!)

                                mutableMapOf(Pair("NEWS_ANDROID", getString(R.string.fbaVideoListTrackName, get(0).name!!)))
                            }
                        }
                    }

                    // Runs even when parsing returned null, in which case the pages are built from
                    // whatever list is already held.
                    completedCallback()
                }
            }
        })
    }

    private fun getVideoProgramMenuCompleted()
    {
        mBaseFragmentActivity.runOnUiThread {
            mProgramMenuDataModelList.forEach {
                // Each entry needs a non-null name, which becomes its tab title.
                mVideoListViewPagerAdapter!!.addFragment(VideoListContentFragment.newInstance(it), it.name!!)
            }

            Generic.setViewConnectAdapterOrNotify(mVideoListViewPager, mVideoListViewPagerAdapter!!)

            mDefaultProgramCode?.let { setCurrentProgram(it) }
        }
    }

    /**
     * Returns the fragment instances built in getVideoProgramMenuCompleted and keeps titles in a
     * parallel list with the same indexes.
     */
    private inner class VideoListViewPagerAdapter internal constructor(fm: FragmentManager): FragmentStatePagerAdapter(fm)
    {
        private val fragmentList = ArrayList<Fragment>()
        private val fragmentTitleList = ArrayList<String>()

        override fun getItem(position: Int): Fragment { return fragmentList[position] }

        override fun getCount(): Int { return fragmentList.size }

        fun addFragment(fragment: Fragment, title: String)
        {
            fragmentList.add(fragment)
            fragmentTitleList.add(title)
        }

        override fun getPageTitle(position: Int): CharSequence? { return fragmentTitleList[position] }

    }

    private fun initViewPagerEvents()
    {
        mVideoListViewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener
        {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }

            override fun onPageScrollStateChanged(state: Int) { }
            override fun onPageSelected(position: Int)
            {
                // Stored for notifyViewPagerUpdate, which refreshes the page at this position.
                mCurrentViewPagerPosition = position
                baseSetFireBaseCurrentScreen(R.string.fbaVideoListTrackName, mProgramMenuDataModelList[position].name!!)

                val fireBaseParams = mutableMapOf(Pair("NEWS_ANDROID", getString(R.string.fbaVideoListTrackName, mProgramMenuDataModelList[position].name!!)))
            }
        })
    }

    fun setCurrentProgram(programCode: String)
    {
        // Gives -1 when no code matches, and that value is passed to setCurrentItem unchanged. The
        // smooth switch is applied 500 ms later.
        val currentPosition = mProgramMenuDataModelList.indexOfFirst { it.code == programCode }

        mVideoListViewPager.postDelayed({
            mVideoListViewPager.setCurrentItem(currentPosition, true)
        }, 500)
    }

    fun notifyViewPagerUpdate()
    {
        (mVideoListViewPagerAdapter!!.instantiateItem(mVideoListViewPager, mCurrentViewPagerPosition) as VideoListContentFragment).notifyVideoHaveReadCodeUpdate()
    }
}
