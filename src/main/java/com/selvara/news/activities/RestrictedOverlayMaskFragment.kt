/*
 * Shows a full-screen dialog over restricted news that cannot be cancelled, and forwards its two
 * button taps to the target fragment. The view binding lives only from onCreateView to
 * onDestroyView. The window is styled in onActivityCreated, once the dialog exists.
 */
package com.selvara.news.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.selvara.news.R
import com.selvara.news.databinding.RestrictedOverlayMaskLayoutBinding
import com.selvara.news.interfaces.RestrictedOverlayListener

/**
 * 限閱新聞遮罩：按「是」繼續閱讀，按「否」返回上一頁。
 * The buttons call back the target fragment, which must implement RestrictedOverlayListener.
 */
class RestrictedOverlayMaskFragment : DialogFragment() {

    private var _binding: RestrictedOverlayMaskLayoutBinding? = null
    /**
     * This non-null accessor works only between onCreateView and onDestroyView. Using it outside
     * that span throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RestrictedOverlayMaskLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast throws if no target fragment was set or if the target does not implement the
        // listener. The caller must therefore set a suitable target before showing the dialog.
        val restrictedOverlayListener = targetFragment as RestrictedOverlayListener

        binding.restrictedOverlayYesImageButton.setOnClickListener {
            restrictedOverlayListener.onYesButtonClick()
        }

        binding.restrictedOverlayNoImageButton.setOnClickListener {
            restrictedOverlayListener.onNoButtonClick()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Only the two buttons close the overlay: back and taps outside are ignored.
        isCancelable = false

        // The window takes the overlay background color and matches the parent in both dimensions,
        // so the mask covers the whole screen.
        dialog?.window?.apply {
            setBackgroundDrawableResource(R.color.defaultOverlayMaskBackground)

            attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cleared so the fragment stops holding the destroyed view hierarchy.
        _binding = null
    }
}
