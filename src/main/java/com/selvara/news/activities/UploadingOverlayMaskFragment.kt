/*
 * Shows a full-screen dialog that plays an animated PNG loading image and cannot be dismissed by
 * the user. onViewCreated chooses the asset path from the screen density and caches the image
 * view. onActivityCreated then sizes that view to the asset, starts playback and sets up the
 * dialog window, so the path and the view must already be set when it runs. The binding is
 * released in onDestroyView.
 */
package com.selvara.news.activities

import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.selvara.news.R
import com.selvara.news.databinding.UploadingOverlayMaskBinding
import com.selvara.news.librarys.Generic
import com.github.sahasbhop.apngview.ApngImageLoader

/**
 * UploadingOverlayMaskFragment
 *
 *
 */

private const val LOG_TAG = "UploadingOverlayDialogFragment"

private const val UPLOADING_APNG_PATH_FORMAT = "assets://apng/loading/loading_%s.png"

class UploadingOverlayDialogFragment: DialogFragment() {
    private var _binding: UploadingOverlayMaskBinding? = null
    private lateinit var mUploadingImageView: ImageView
    private lateinit var mLoadingApngPath: String

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        _binding = UploadingOverlayMaskBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        initLoadingApngPath()
        initComponents()
    }

    private fun initLoadingApngPath()
    {
        val dpiPostfix = if(resources.getBoolean(R.bool.isTablet)) { "xxxhdpi" } else
        {
            when(resources.displayMetrics.densityDpi)
            {
                DisplayMetrics.DENSITY_HIGH -> "hdpi"
                DisplayMetrics.DENSITY_XHIGH -> "xhdpi"
                DisplayMetrics.DENSITY_XXHIGH -> "xxhdpi"
                DisplayMetrics.DENSITY_XXXHIGH -> "xxxhdpi"
                else -> "mdpi"
            }
        }

        mLoadingApngPath = String.format(UPLOADING_APNG_PATH_FORMAT, dpiPostfix)
    }

    private fun initComponents()
    {
        mUploadingImageView = binding.uploadingImageView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?)
    {
        super.onActivityCreated(savedInstanceState)

        initApngAnimation()
        initDialogSettings()
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
        _binding = null
    }

    private fun initApngAnimation()
    {
        // When bounds come back, the view is sized to them (first is width, second is height).
        // When they are null, the layout's own size is kept.
        Generic.getAssetsImageBounds(context!!, mLoadingApngPath.removePrefix("assets://"))?.let {
            mUploadingImageView.layoutParams.apply {
                width = it.first
                height = it.second
            }
        }

        // Any exception from the loader is only logged, so the dialog still appears, just without
        // the animation.
        try {
            val option = ApngImageLoader.ApngConfig(0, true, true)

            ApngImageLoader.getInstance().displayApng(mLoadingApngPath, mUploadingImageView, option)
        } catch (e: Exception) { Log.e(LOG_TAG, e.message ?: e.toString()) }
    }

    private fun initDialogSettings()
    {
        // Each step is skipped when the dialog or its window is null.
        dialog?.apply {
            setCanceledOnTouchOutside(false)

            window?.apply {
                setBackgroundDrawableResource(R.color.defaultOverlayMaskBackground)

                attributes.apply {
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    height = WindowManager.LayoutParams.MATCH_PARENT
                }
            }

            // Consuming every key, Back included, together with setCanceledOnTouchOutside(false)
            // means the overlay can be closed only from code.
            setOnKeyListener { _, _, _ -> true /* eat all key events */ }
        }
    }
}
