/*
 * Controls playback over an indexed audio list: play by index, pause, resume, stop and release,
 * and move to the next or previous index.
 */
package com.selvara.news.Interface

interface IPlaybackController {
    fun play(songIndex: Int)
    fun pause()
    fun resume()
    fun stop()
    fun destroy()
    fun currentAudioIndex(): Int
    fun nextAudioIndex(): Int
    fun previousAudioIndex(): Int
    fun next()
    fun previous()
}
