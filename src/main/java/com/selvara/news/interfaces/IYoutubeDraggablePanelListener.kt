/*
 * Lets a caller create a YouTube panel for a program list type with optional program and video
 * codes, load a playlist from a start index, then play or pause.
 */
package com.selvara.news.interfaces

import com.selvara.news.enums.ProgramListTypeEnum

interface IYoutubeDraggablePanelListener {

    fun createYoutubeDraggablePanel(programListType: ProgramListTypeEnum, programCode: String? = null, videoCode: String? = null)

    fun setYoutubePlayList(videoCodeList: ArrayList<String>, startIndex: Int)

    fun playYoutube()

    fun pauseYoutube()

}
