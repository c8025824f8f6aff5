/*
 * Runs the settings screen: a text-size label, a push-notification switch, share, privacy and
 * text-size links, and a version line. onCreateView inflates the binding and wires navigation.
 * Back pops this screen and close finishes the whole activity. onViewCreated fills the text-size
 * label from shared preferences, restores and tints the push switch, and wires share and privacy.
 * The switch state lives in shared preferences as a boolean that defaults to true, and each toggle
 * writes it back. onDestroyView clears the binding, so view access is valid only between
 * onCreateView and onDestroyView.
 */
package com.selvara.news.Fragment.Setting

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.selvara.news.Enum.TextZoomPercentEnum
import com.selvara.news.R
import com.selvara.news.databinding.FragmentSettingDetailBinding
import com.selvara.news.librarys.Generic

/**
 * Bundle keys shared by newInstance and onCreate.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [SettingDetailFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class SettingDetailFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null

    private var _binding: FragmentSettingDetailBinding? = null
    private val binding get() = _binding!!

    /**
     * Set in onAttach by an unchecked cast, which throws ClassCastException if the host is not an
     * AppCompatActivity; it serves as the context for preferences, toasts and sharing.
     */
    lateinit var mBaseFragmentActivity: AppCompatActivity
    /**
     * Assigned in onViewCreated before initDrawerPushNotifySwitch uses it.
     */
    private lateinit var mDrawerMenuPushNotifySwitch: androidx.appcompat.widget.SwitchCompat
    /**
     * Keeps the last toast so that a quick toggle cancels it before the next one shows; it is null
     * until the first toggle.
     */
    private var mSwitchStatusToast: Toast? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mBaseFragmentActivity = context as AppCompatActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentSettingDetailBinding.inflate(inflater, container, false)

        binding.txtSettingFont.setOnClickListener {
            findNavController().navigate(R.id.action_settingDetailFragment_to_settingTextResizingFragment)
        }

        binding.basePrimaryToolbarBackArrowFontTextView.setOnClickListener {
            // Pops this screen off the navigation controller's back stack.
            findNavController().popBackStack()
        }

        // Unlike back, close ends the host activity rather than popping only this screen.
        binding.basePrimaryToolbarClose.setOnClickListener {
            this.activity?.finish()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponet()
        binding.txtSettingShowVersion.text = "5.0.0"

        mDrawerMenuPushNotifySwitch = binding.switchPush
        tintSwitchButton(mDrawerMenuPushNotifySwitch, Color.rgb(112, 112, 255))
        initDrawerPushNotifySwitch()

        binding.txtSettingShare.setOnClickListener {
            // If the app name resource lookup returns null, nothing is shared; otherwise the name
            // and a store link are passed to the text share action.
            Generic.getFragmentStringResources(this, R.string.app_name)?.let { it1 -> Generic.createTextShareAction(mBaseFragmentActivity, it1,"https://play.google.com/store/apps/details?id=com.selvara.news")
            }
        }

        binding.txtSettinPrivacy.setOnClickListener {
            findNavController().navigate(R.id.action_settingDetailFragment_to_privacyFragment)
        }
    }

    private fun initComponet(){
        // The default is an empty string, and the ?: "" on the next line also covers a null
        // return, so the enum conversion always gets a non-null value.
        val settingTextSizeValue = Generic.getStringByPreferences(requireContext(), "EBC_NEWS_SHARED_PREFERENCES", "IS_TEXT_SIZE", "")

        binding.txtDisplayDefault.text = TextZoomPercentEnum.textZoomPercentEnumSizeToText(requireContext(), settingTextSizeValue ?: "")
    }

    fun tintSwitchButton(sw: androidx.appcompat.widget.SwitchCompat, resolvedColor: Int) {
        // Each row of states pairs with the same index in the colour array. Because both entries
        // use one colour, the tint stays the same whether the switch is pressed or not.
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_pressed),  // unpressed
            intArrayOf(android.R.attr.state_pressed)    // pressed
        )

        // The track and thumb drawables are each tinted only if present. The thumb is always white
        // and the track takes resolvedColor.
        sw.trackDrawable?.let {
            DrawableCompat.setTintList(
                it, ColorStateList(
                    states,
                    intArrayOf(resolvedColor, resolvedColor)
                )
            )
        }

        sw.thumbDrawable?.let {
            DrawableCompat.setTintList(
                it, ColorStateList(
                    states,
                    intArrayOf(Color.WHITE, Color.WHITE)
                )
            )
        }
    }


    private fun initDrawerPushNotifySwitch(){
        // Defaults to true, so the switch shows on when nothing has been saved yet.
        val savedState = Generic.getBooleanByPreferences(
            mBaseFragmentActivity,
            "EBC_NEWS_SHARED_PREFERENCES",
            "IS_ENABLE_PUSH_NOTIFY",
            true
        )
        // The checked state is set before the listener is attached, so restoring it triggers no
        // preference write, toast or retint.
        mDrawerMenuPushNotifySwitch.isChecked = savedState

        // On each change the value is saved, the previous toast is cancelled, and the track is
        // retinted: rgb(112,112,255) when on, rgb(77,77,77) when off. A new toast then shows the
        // enabled or disabled message.
        mDrawerMenuPushNotifySwitch.setOnCheckedChangeListener { _, isChecked ->
            Generic.putBooleanToPreferences(
                mBaseFragmentActivity,
                "EBC_NEWS_SHARED_PREFERENCES",
                "IS_ENABLE_PUSH_NOTIFY",
                isChecked
            )
            mSwitchStatusToast?.cancel()
            if (mDrawerMenuPushNotifySwitch.isChecked) {
                this.tintSwitchButton(mDrawerMenuPushNotifySwitch, Color.rgb(112, 112, 255))
            } else {
                this.tintSwitchButton(mDrawerMenuPushNotifySwitch, Color.rgb(77, 77, 77))
            }
            mSwitchStatusToast = Toast.makeText(
                mBaseFragmentActivity,
                if (isChecked) R.string.pushNotifyEnabledMessage else R.string.pushNotifyDisabledMessage,
                Toast.LENGTH_SHORT
            )
            mSwitchStatusToast?.show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, reading binding throws until onCreateView runs again, and the destroyed
        // views are no longer held.
        _binding = null
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment SettingDetailFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            SettingDetailFragment().apply {
                // Set before attach so onCreate can read them back.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
        const val SETTING_TEXT_RESIZING_REQUEST_KEY = "setting_text_resizing"
    }
}
