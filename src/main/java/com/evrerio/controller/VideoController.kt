package com.evrerio.controller

class VideoController {
    /**
     * May be null; every callback must be optional from the caller's side.
     */
    var videoLifecycleCallbacks: VideoLifecycleCallbacks? = null

    /** A proxy that receives video lifecycle calls.  */
    interface VideoLifecycleCallbacks {
        fun onVideoStart()
        fun onVideoPause()
        fun onVideoPlay()
        fun onVideoEnd()
        fun onMuteChanged(isMuted: Boolean)
    }
}
