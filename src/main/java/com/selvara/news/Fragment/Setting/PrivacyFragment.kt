/*
 * Shows the privacy policy page in a WebView, under a toolbar with a fixed title. onAttach
 * requires the host context to be both an ISettingListener and an AppCompatActivity. onCreateView
 * inflates the binding and wires the toolbar's back and close buttons to pop the navigation back
 * stack. onViewCreated then configures the WebView and loads the page, so it depends on the
 * binding that onCreateView assigned.
 */
package com.selvara.news.Fragment.Setting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.selvara.news.Interface.ISettingListener
import com.selvara.news.databinding.FragmentPrivacyBinding

/**
 * Bundle keys shared by newInstance and onCreate, so stored arguments are read back under the same
 * names.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [PrivacyFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class PrivacyFragment : Fragment() {

    /**
     * Filled in onCreate from the arguments bundle; stays null when there are no arguments or the
     * key is absent.
     */
    private var param1: String? = null
    private var param2: String? = null

    private var mlistener: ISettingListener? = null
    lateinit var mBaseFragmentActivity: AppCompatActivity

    private var _binding: FragmentPrivacyBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both casts run on the same context, so the host must implement ISettingListener and
        // extend AppCompatActivity; a failed cast is rethrown as a ClassCastException whose
        // message starts with the context's text.
        try {
            mlistener = context as ISettingListener
            mBaseFragmentActivity = context as AppCompatActivity

        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + "must implement Listener")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.inBaseWebviewLayout.baseWebView.settings.apply {
            // LOAD_NO_CACHE makes the WebView fetch the page from the network each time instead of
            // from its cache.
            cacheMode = WebSettings.LOAD_NO_CACHE
            javaScriptEnabled = true
        }
        binding.inBaseWebviewLayout.baseWebView.loadUrl("https://app.example/privacy")
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentPrivacyBinding.inflate(inflater, container, false)
        binding.inNewsContentToolbar.basePrimaryToolbarTitleTextView.text = "隱私權政策"
        // The audio and more-horizontal buttons are hidden on this screen.
        binding.inNewsContentToolbar.basePrimaryToolbarAudioFontTextView.visibility = View.GONE
        binding.inNewsContentToolbar.basePrimaryToolbarMoreHorizontalFontTextView.visibility = View.GONE
        // Back and close do the same thing here: both pop this screen and return to the previous
        // destination.
        binding.inNewsContentToolbar.basePrimaryToolbarBackArrowFontTextView.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.inNewsContentToolbar.basePrimaryToolbarCloseFontTextView.setOnClickListener {
            findNavController().popBackStack()
        }
        return binding.root
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment PrivacyFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            PrivacyFragment().apply {
                // Arguments are set before the fragment is attached so that onCreate can read
                // them, and the framework keeps them when it recreates the fragment.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

}
