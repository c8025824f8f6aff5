/*
 * An abstract base for the app's fragments that connects them to the host activity's drawer,
 * bottom navigation, toolbars, Firebase screen tracking and a spoken-article player. onAttach
 * casts the host to the activity and both listener interfaces. onActivityCreated then asks the
 * subclass, through the open init hooks, which drawer, toolbar and navigation settings to apply.
 * baseSetSecondaryToolbar binds the back, title and speech controls and starts the nested task
 * that builds a MediaPlayer. The speech button toggles playback, onStop pauses it and
 * onDestroyView releases the player.
 */
package com.selvara.news.activities

import android.content.Context
import android.media.MediaPlayer
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.selvara.news.R
import com.selvara.news.interfaces.IDrawerLayoutListener
import com.selvara.news.interfaces.IEbcBottomNavigationViewListener
import com.selvara.news.librarys.Generic
import com.selvara.news.librarys.LanguageProcessHelper
import com.selvara.news.librarys.OkHttpClientManager
import com.selvara.news.models.request.RequestApiModel
import com.google.firebase.analytics.FirebaseAnalytics
import java.lang.ref.WeakReference

abstract class BaseFragment : Fragment()
{
    /**
     * Hides the speech button, replaces the fragment's MediaPlayer with one for the given path off
     * the main thread, and shows the button again once the new player reports it is prepared.
     */
    class NewsContentSpeechPlayerAsyncTask(baseFragment: BaseFragment) : AsyncTask<String, Void, Void>(), MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener
    {
        private val LOG_TAG = NewsContentSpeechPlayerAsyncTask::class.java.simpleName

        // The WeakReference is dereferenced once here, so this field holds the fragment directly;
        // a null fragment fails at construction.
        private val mBaseFragment: BaseFragment = WeakReference(baseFragment).get()!!

        override fun onPreExecute()
        {
            // Stays hidden until onPrepared runs, so a player that is not ready cannot be tapped;
            // with a blank path or a failure it stays hidden.
            mBaseFragment.mSecondaryToolbarSpeechImageButton.visibility = View.GONE
        }

        override fun doInBackground(vararg speechPathArgs: String?): Void?
        {
            try
            {
                // Any earlier player is stopped and released before it is replaced, so the
                // previous article's audio does not keep running.
                mBaseFragment.mSpeechMediaPlayer?.let {
                    it.stop()
                    it.release()
                }
                mBaseFragment.mSpeechMediaPlayer = null

                // Only the first argument is read; a null or blank path leaves mSpeechMediaPlayer
                // null, so a later tap on the speech button does nothing.
                speechPathArgs[0]?.let {
                    if(!it.isNullOrBlank())
                    {
                        val mustMediaPlayer = MediaPlayer()
                        mustMediaPlayer.setDataSource(it)
                        // prepareAsync returns at once; readiness arrives later through onPrepared
                        // on this same task object.
                        mustMediaPlayer.prepareAsync()
                        mustMediaPlayer.setOnPreparedListener(this)
                        mustMediaPlayer.setOnCompletionListener(this)

                        mBaseFragment.mSpeechMediaPlayer = mustMediaPlayer
                    }
                }
            }
            catch(ex: Exception)
            {
                // Failures from setDataSource or preparation are only logged, and
                // mSpeechMediaPlayer keeps whatever value it had when the exception was thrown.
                Log.e(LOG_TAG, ex.message ?: ex.toString())
            }

            return null
        }

        // Only shows the ready icon; playback starts when the user taps the button.
        override fun onPrepared(mediaPlayer: MediaPlayer)
        {
            mBaseFragment.mSecondaryToolbarSpeechImageButton.apply {
                setImageResource(R.mipmap.icon_speech_ready)
                visibility = View.VISIBLE
            }
        }

        override fun onCompletion(mediaPlayer: MediaPlayer)
        {
            // After playback ends isPlaying is false, so the next tap goes to the start branch of
            // the click handler.
            mBaseFragment.mSecondaryToolbarSpeechImageButton.setImageResource(R.mipmap.icon_speech_ready)
        }
    }

    private lateinit var mBaseFireBaseAnalytics: FirebaseAnalytics
    private lateinit var mDrawerLayoutListener: IDrawerLayoutListener
    private lateinit var mBaseEbcBottomNavigationListener: IEbcBottomNavigationViewListener
    private lateinit var mPrimaryToolbar: Toolbar
    private lateinit var mPrimaryToolbarTitleTextView: TextView
    private lateinit var mPrimaryToolbarBroadcastImageButton: ImageButton
    private lateinit var mPrimaryToolbarSearchImageButton: ImageButton
    private lateinit var mSecondaryToolbarTitleTextView: TextView
    private lateinit var mSecondaryToolbarSpeechImageButton: ImageButton
    private lateinit var mSecondaryToolbarBackButton: Button
    /**
     * Set by the nested task and released either when that task replaces it or in onDestroyView.
     */
    private var mSpeechMediaPlayer: MediaPlayer? = null

    protected lateinit var mBaseFragmentActivity: AppCompatActivity
    protected val mBaseLanguageProcessHelper: LanguageProcessHelper = LanguageProcessHelper()
    protected val mBaseRequestApiModel: RequestApiModel = RequestApiModel()
    /**
     * Built from mBaseRequestApiModel as an inner-class instance, so it is tied to that particular
     * model.
     */
    protected val mBaseRequestApiParamModel: RequestApiModel.RequestApiParamModel = mBaseRequestApiModel.RequestApiParamModel()

    override fun onAttach(context: Context)
    {
        super.onAttach(context)

        // A host that is not an AppCompatActivity fails on this cast, before the listener casts
        // below.
        mBaseFragmentActivity = context as AppCompatActivity
        mBaseFireBaseAnalytics = FirebaseAnalytics.getInstance(context)

        try
        {
            // Both casts must succeed; the host has to implement both listener interfaces.
            mDrawerLayoutListener = context as IDrawerLayoutListener
            mBaseEbcBottomNavigationListener = context as IEbcBottomNavigationViewListener
        }
        catch(classCastEx: ClassCastException)
        {
            throw ClassCastException(context.toString() + "must implement Listener")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?)
    {
        super.onActivityCreated(savedInstanceState)

        // Each hook returning null leaves that part of the activity as it is.
        initDrawerIsEnable()?.let { mDrawerLayoutListener.setDrawerEnabled(it) }
        // The callback runs only after initPrimaryToolbarComponents has assigned the toolbar
        // fields it reads.
        initPrimaryToolbar()?.let {
            initPrimaryToolbarComponents(it.toolbar) {

                Generic.setToolbarSupportActionBar(mBaseFragmentActivity, mPrimaryToolbar)

                mPrimaryToolbarTitleTextView.text = Generic.getFragmentStringResources(this, it.titleStringResId)
                mPrimaryToolbarSearchImageButton.visibility = if(it.isShowSearch) View.VISIBLE else View.GONE
                mPrimaryToolbarBroadcastImageButton.visibility = if(it.isShowBroadcast) View.VISIBLE else View.GONE
            }
        }

        initPrimaryBottomNavigationIsVisible()?.let { mBaseEbcBottomNavigationListener.setPrimaryBottomNavigationVisible(it) }
        initSecondaryBottomNavigationIsVisible()?.let { mBaseEbcBottomNavigationListener.setSecondaryBottomNavigationVisible(it) }
    }

    override fun onStop()
    {
        mSpeechMediaPlayer?.let {
            if(it.isPlaying)
            {
                // Shows the same pause icon as a tap-to-pause, so the next tap resumes through the
                // start branch.
                mSecondaryToolbarSpeechImageButton.setImageResource(R.mipmap.icon_speech_pause)
                it.pause()
            }
        }

        super.onStop()
    }

    override fun onDestroyView()
    {
        // The player is released with the view, and the field is nulled so later taps and tasks
        // see no player.
        mSpeechMediaPlayer?.let {
            it.stop()
            it.release()
        }

        mSpeechMediaPlayer = null

        super.onDestroyView()
    }

    /**
     * Override hooks: a subclass returns a value to apply it, and the default null makes
     * onActivityCreated skip that setting.
     */
    open fun initPrimaryBottomNavigationIsVisible(): Boolean? = null

    open fun initSecondaryBottomNavigationIsVisible(): Boolean? = null

    open fun initDrawerIsEnable(): Boolean? = null

    open fun initPrimaryToolbar(): PrimaryToolbarSettingModel? = null

    private fun initPrimaryToolbarComponents(toolbar: Toolbar, completedCallback: () -> Unit)
    {
        // If the fragment is not added, the callback never runs and the toolbar fields stay
        // unassigned.
        if(isAdded)
        {
            mBaseFragmentActivity.apply {
                mPrimaryToolbar = toolbar
                mPrimaryToolbarTitleTextView = toolbar.findViewById(R.id.basePrimaryToolbarTitleTextView)
                mPrimaryToolbarBroadcastImageButton = toolbar.findViewById(R.id.basePrimaryToolbarBroadcastImageButton)
                mPrimaryToolbarSearchImageButton = toolbar.findViewById<ImageButton>(R.id.basePrimaryToolbarSearchImageButton).apply {
                    setOnClickListener {
                        // The search button swaps SearchMainLayoutFragment into the main content
                        // frame.
                        Generic.replaceFragment(mBaseFragmentActivity, R.id.mainContentFrameLayout, SearchMainLayoutFragment::class.java.name, false)
                    }
                }

                completedCallback()
            }
        }
    }

    private fun initSecondaryToolbarComponents(toolbar: Toolbar, completedCallback: () -> Unit)
    {
        if(isAdded)
        {
            mBaseFragmentActivity.apply {
                // As with the primary toolbar, the callback is skipped when the fragment is not
                // added, so no speech task starts either.
                mSecondaryToolbarTitleTextView = toolbar.findViewById(R.id.baseSecondaryToolbarTitleTextView)
                mSecondaryToolbarSpeechImageButton = toolbar.findViewById(R.id.baseSecondaryToolbarSpeechImageButton)
                mSecondaryToolbarBackButton = toolbar.findViewById<Button>(R.id.baseSecondaryToolbarBackButton).apply {
                    setOnClickListener {
                        mBaseFragmentActivity.onBackPressed()
                    }
                }

                completedCallback()
            }
        }
    }

    /**
     * A null backText falls back to the default back text inside toolbarBackFormat; a null title
     * keeps the toolbar's current text; a null or blank speechPath creates no player.
     */
    fun baseSetSecondaryToolbar(toolbar: Toolbar, backText: String? = null, title: String? = null, speechPath: String? = null)
    {
        initSecondaryToolbarComponents(toolbar) {

            // The default text is fetched with a non-null assertion, so a missing resource throws
            // here.
            mSecondaryToolbarBackButton.text = Generic.getFragmentStringResources(this, R.string.toolbarBackFormat, backText ?: Generic.getFragmentStringResources(this, R.string.toolbarBackDefaultText)!!)

            if(title != null)
            {
                mSecondaryToolbarTitleTextView.text = title
            }

            // The click handler reads mSpeechMediaPlayer at tap time, so it controls whichever
            // player the latest task installed.
            val speechImageButton = mSecondaryToolbarSpeechImageButton
            speechImageButton.setOnClickListener {
                mSpeechMediaPlayer?.let {
                    if(it.isPlaying)
                    {
                        // The icon matches the state just entered: the pause icon while paused,
                        // the play icon while playing.
                        speechImageButton.setImageResource(R.mipmap.icon_speech_pause)
                        it.pause()
                    }
                    else
                    {
                        speechImageButton.setImageResource(R.mipmap.icon_speech_play)
                        it.start()
                    }
                }
            }

            // Each call starts a new task, and that task first releases the player from any
            // earlier call.
            NewsContentSpeechPlayerAsyncTask(this).execute(speechPath)
        }
    }

    fun baseSetFireBaseCurrentScreen(formatStrResId: Int, vararg args: Any?)
    {
        // The screen name is formatted from the resource and args; a null result skips the
        // analytics call.
        val mustName = Generic.getFragmentStringResources(this, formatStrResId, *args)

        if(mustName != null)
        {
            // Posting to the UI thread lets callers use this from background callbacks.
            mBaseFragmentActivity.runOnUiThread {
                mBaseFireBaseAnalytics.setCurrentScreen(mBaseFragmentActivity, mustName, null)
            }
        }
    }

    /**
     * After a failed request, offers the same Retry and Leave as the offline check before a
     * request: Retry runs [retry], Leave finishes the activity. A fragment that has left shows none.
     */
    fun baseShowRequestFailedDialog(retry: () -> Unit)
    {
        mBaseFragmentActivity.runOnUiThread {
            // isAdded is checked when the posted block runs, not when this method is called.
            if (isAdded) OkHttpClientManager.showReconnectDialog(mBaseFragmentActivity, retry)
        }
    }

    /**
     * Search and broadcast default to false, so both buttons stay hidden unless a subclass asks
     * for them.
     */
    data class PrimaryToolbarSettingModel(val toolbar: Toolbar, val titleStringResId: Int, val isShowSearch: Boolean = false, val isShowBroadcast: Boolean = false)
}
