/*
 * Prepares a MediaPlayer off the main thread from the source given as the first argument,
 * returning the prepared player, or null after logging any failure.
 */
package com.selvara.news.librarys

import android.media.MediaPlayer
import android.os.AsyncTask
import android.util.Log

private const val LOG_TAG = "SpeechPlayerAsyncTask"

class SpeechPlayerAsyncTask : AsyncTask<String, Void, MediaPlayer>()
{
    private val mMediaPlayer = MediaPlayer()

    override fun doInBackground(vararg args: String): MediaPlayer?
    {
        try
        {
            mMediaPlayer.setDataSource(args[0])
            mMediaPlayer.prepare()
            return mMediaPlayer
        }
        catch (e: Exception)
        {
            Log.e(LOG_TAG, e.message ?: e.toString())
        }

        return null
    }
}
