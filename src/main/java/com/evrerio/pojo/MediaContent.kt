/*
 * Records whether the content is video and carries an optional video controller.
 */
package com.evrerio.pojo

import com.evrerio.controller.VideoController

class MediaContent(
        private val isVideoContent: Boolean,
        val videoController: VideoController?
) {
    fun hasVideoContent(): Boolean = isVideoContent
}
