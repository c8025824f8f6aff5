/*
 * Shows an ad view handed in from outside inside a full-screen dialog that has a close button.
 * setPublisherAdView has to be called before the view is created. initComponents then places that
 * ad view in the container frame layout and wires up the close button. Once the activity exists,
 * initDialogSettings turns off closing by outside taps and stretches the dialog window to fill the
 * screen.
 */
package com.selvara.news.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.fragment.app.DialogFragment
import com.selvara.news.R
import com.selvara.news.databinding.FullScreenDfpBinding
import com.google.android.gms.ads.admanager.AdManagerAdView

class FullScreenDfpFragment : DialogFragment() {

    private var _binding: FullScreenDfpBinding? = null
    /**
     * Non-null access to _binding, valid only between onCreateView and onDestroyView; reading it
     * outside that span throws.
     */
    private val binding get() = _binding!!

    private var mDfpContainerFrameLayout: FrameLayout? = null
    private var mCloseDfpImageButton: ImageButton? = null

    private lateinit var mPublisherAdView: AdManagerAdView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FullScreenDfpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initComponents()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initDialogSettings()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    private fun initComponents() {
        mDfpContainerFrameLayout = binding.dfpContainerFrameLayout

        // If setPublisherAdView was never called, the container stays empty instead of failing on
        // the uninitialized property.
        if (this::mPublisherAdView.isInitialized) {
            mDfpContainerFrameLayout?.addView(mPublisherAdView)
        }

        mCloseDfpImageButton = binding.closeDfpImageButton
        mCloseDfpImageButton?.setOnClickListener {
            // Dismisses even when the state has already been saved, so a late tap does not throw.
            dismissAllowingStateLoss()
        }
    }

    private fun initDialogSettings() {
        dialog?.apply {
            // Taps outside the dialog do not close it, which leaves the close button as the
            // on-screen way out.
            setCanceledOnTouchOutside(false)

            window?.apply {
                setBackgroundDrawableResource(R.color.defaultOverlayMaskBackground)

                val layoutParams = attributes
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

    //** Public Methods **//
    fun setPublisherAdView(publisherAdView: AdManagerAdView) {
        mPublisherAdView = publisherAdView
    }
}
