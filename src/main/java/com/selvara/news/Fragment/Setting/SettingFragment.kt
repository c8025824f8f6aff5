/*
 * Builds a settings screen with a draggable grid of categories, an expandable menu and a row of
 * external link buttons. The host activity must implement ISettingListener. The host supplies the
 * category list in initComponent, is told through hasChangedSort when a drag finishes, and gets
 * the adapter's data back in onDestroyView. The ItemTouchHelper callback tracks where a drag
 * started and where it last landed across onMove calls. It commits the reorder to the adapter only
 * when the drag goes idle, and the first enableChangePos items stay fixed.
 */
package com.selvara.news.Fragment.Setting

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.selvara.news.Adapter.ExpandableListViewAdapter
import com.selvara.news.Adapter.SettingDragCategoryAdapter
import com.selvara.news.Components.GridLayoutRecycler
import com.selvara.news.Interface.ISettingListener
import com.selvara.news.R
import com.selvara.news.ViewModel.Audio.NewsAudioListViewModel
import com.selvara.news.databinding.FragmentSettingBinding
import com.selvara.news.librarys.Generic
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingFragment : Fragment() {

    private var _binding: FragmentSettingBinding? = null
    /**
     * Non-null view of _binding, usable only between onCreateView and onDestroyView; it throws if
     * used outside that window.
     */
    private val binding get() = _binding!!

    /**
     * Number of leading grid items that can neither be dragged nor dropped onto; with 2, positions
     * 0 and 1 stay put. The same value is passed to the adapter.
     */
    private val enableChangePos = 2

    // 拖拽排序，前 enableChangePos 個項目為固定區域
    private val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP
                or ItemTouchHelper.DOWN
                or ItemTouchHelper.LEFT
                or ItemTouchHelper.RIGHT,
        0
    ) {
        // Marks that no drag is in progress; s is reset to it after each drag.
        val fromPos = -1
        // s holds the position where the current drag began and e the latest target; both persist
        // across the onMove calls of one drag. Example: dragging item 5 over 4 and then 3 leaves s
        // = 5 and e = 3.
        var s = -1
        var e = 0

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder,
        ): Boolean {
            // 記下這次拖拽的起始位置
            if (s == fromPos) {
                // Only the first onMove of a drag sets s, so later moves don't overwrite the
                // original start.
                s = viewHolder.bindingAdapterPosition
            }
            // e is recorded before the fixed-area check below, so a rejected hover over a fixed
            // slot leaves e below enableChangePos, and the commit in onSelectedChanged is skipped
            // unless a later valid move raises e again.
            e = target.bindingAdapterPosition
            val srcPos = viewHolder.bindingAdapterPosition
            val tarPos = target.bindingAdapterPosition
            // 禁止移動到固定區域
            if (e < enableChangePos) {
                return false
            }
            // Moves the item on screen during the drag; the stored order changes only once, in
            // onSelectedChanged.
            adapter?.itemMove(srcPos, tarPos)
            return true
        }

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            // Idle means the item was released, so the start s and final target e are applied as
            // one move instead of replaying each step.
            if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                // 拖拽結束於固定位置之上就不應該儲存
                if (s != fromPos && e >= enableChangePos) {
                    // 在結束拖拽完畢後將所有資料記錄
                    adapter?.changeSort(s, e)
                    // Runs after changeSort, so the host is notified once per completed drag.
                    mlistener.hasChangedSort()
                }
                // Reset even when nothing was saved, so the next drag records a fresh start.
                s = fromPos
            }
        }

        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
        ): Int {
            // 禁止從固定區域移出
            if (viewHolder.bindingAdapterPosition < enableChangePos) {
                // Zero drag and swipe flags mean a fixed item cannot be picked up at all.
                return ItemTouchHelper.Callback.makeMovementFlags(0, 0)
            }
            return super.getMovementFlags(recyclerView, viewHolder)
        }

        // Swipe directions are 0 in the constructor, so this is never triggered.
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }
    })

    private lateinit var gridLayoutRecycler: GridLayoutRecycler

    /**
     * Stays null when the host returns no categories; onDestroyView then skips saving and the
     * touch helper is never attached.
     */
    private var adapter: SettingDragCategoryAdapter? = null
    private lateinit var mlistener: ISettingListener

    lateinit var mBaseFragmentActivity: AppCompatActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Both casts must succeed. A context that is not both an ISettingListener and an
            // AppCompatActivity fails here with a ClassCastException.
            mlistener = context as ISettingListener
            mBaseFragmentActivity = context as AppCompatActivity
        } catch (e: ClassCastException) {
            throw ClassCastException("$context" + "must implement Listener")
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentSettingBinding.inflate(inflater, container, false)
        gridLayoutRecycler = binding.fragmentSettingGridLayoutRecyclerler
        binding.basePrimaryToolbarAudioFontTextView.setOnClickListener {
            // Finishes the whole host activity, not just this fragment.
            activity?.finish()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewModel by viewModel<NewsAudioListViewModel>()

        // Runs after onCreateView, so gridLayoutRecycler is already assigned.
        initComponent()

        binding.linkToFacebook.setOnClickListener {
            Generic.openChromeCustomTabs(mBaseFragmentActivity, "https://www.facebook.com/sample.page")
        }
        binding.linkToIG.setOnClickListener {
            Generic.openChromeCustomTabs(
                mBaseFragmentActivity,
                "https://www.instagram.com/sample.page/"
            )
        }
        binding.linkToYoutube.setOnClickListener {
            Generic.openChromeCustomTabs(
                mBaseFragmentActivity,
                "https://www.youtube.com/user/samplechannel"
            )
        }
        binding.linkToLine.setOnClickListener {
            Generic.openChromeCustomTabs(mBaseFragmentActivity, "https://line.me/R/ti/p/@samplepage")
        }
        binding.linkToThreads.setOnClickListener {
            Generic.openChromeCustomTabs(
                mBaseFragmentActivity,
                "https://www.threads.net/@sample.page?hl=zh-tw/"
            )
        }

        val listView = binding.listView
        val groupList = listOf("更多服務", "聯絡我們", "設定")
        // Only group 0 has children; groups 1 and 2 have none and act as navigation entries in the
        // click listener.
        val childList = listOf(
            listOf(
                "Alpha Media",
                "Beta Estate",
                "Gamma Kids",
                "Delta Channel"
            ),
        )
        // This local adapter shadows the field; the field still holds the drag adapter that
        // onDestroyView saves.
        val adapter = ExpandableListViewAdapter(
            requireContext(),
            mBaseFragmentActivity,
            groupList,
            childList
        )
        listView.setAdapter(adapter)

        // Returning true consumes the click, so groups 1 and 2 only navigate. Returning false for
        // group 0 lets the list expand or collapse it as usual.
        listView.setOnGroupClickListener { parent, v, groupPosition, id ->
            val isFlag = when (groupPosition) {
                1 -> {
                    findNavController().navigate(R.id.action_settingFragment_to_contactUsActivity)
                    true
                }

                2 -> {
                    findNavController().navigate(R.id.action_settingFragment_to_settingDetailFragment)
                    true
                }

                else -> {
                    false
                }
            }

            isFlag

        }


    }

    override fun onDestroyView() {
        // Hands the possibly reordered categories back before the view is torn down; skipped when
        // no adapter was created.
        adapter?.let { mlistener.setResetCategoryArr(it.data) }
        super.onDestroyView()
        // Cleared after super so the binding is not held past the view's lifetime.
        _binding = null
    }

    private fun initComponent() {
        // A null or empty category list leaves the grid without an adapter, decoration or drag
        // support.
        mlistener.getCategoryArr()?.takeIf {
            it.any()
        }?.let {
            adapter = SettingDragCategoryAdapter(
                context = requireContext(),
                data = it,
                enableChangePos = enableChangePos
            )
            gridLayoutRecycler.addItemDecoration(object : RecyclerView.ItemDecoration() {

                val btnMargin = Generic.getPixelsFromDpId(
                    requireContext(),
                    R.dimen.settingDragCategoryItemCnTvStartEndMarginSize
                )

                val columNum = gridLayoutRecycler.columNum

                val lastColum = columNum - 1

                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State,
                ) {
                    val childPos = parent.getChildAdapterPosition(view)
                    // Spreads each row's gaps evenly. With btnMargin 30 and 3 columns,
                    // symmetricSide = 30*2/3 = 20. The first column gets right 20, the last gets
                    // left 20, and the middle gets 10 on each side, so every item loses 20 px and
                    // each gap between columns totals 30.
                    val symmetricSide = (btnMargin * lastColum) / columNum
                    // With one column every position takes this branch, and symmetricSide is 0.
                    if (childPos % columNum == 0) {
                        // 該位置為每行的首部
                        outRect.left = 0
                        outRect.right = symmetricSide
                        outRect.top = 0
                        outRect.bottom = 0
                    } else if (childPos % columNum == lastColum) {
                        // 該位置為每行的尾部
                        outRect.left = symmetricSide
                        outRect.right = 0
                        outRect.top = 0
                        outRect.bottom = 0
                    } else {
                        outRect.left = symmetricSide / 2
                        outRect.right = symmetricSide / 2
                        outRect.top = 0
                        outRect.bottom = 0
                    }
                }
            })
            // adapter was assigned just above, so the non-null assertion holds here.
            Generic.setViewConnectAdapterOrNotify(recyclerView = gridLayoutRecycler, adapter = adapter!!)
            // Attached only after the adapter is in place, and only when categories exist.
            itemTouchHelper
                .attachToRecyclerView(gridLayoutRecycler)
        }
    }

    companion object {
        /**
         * Use the factory method to create a new instance of [SettingFragment] using the provided parameters.
         *
         * @return A new instance of fragment SettingFragment.
         */
        @JvmStatic
        fun newInstance() = SettingFragment()
    }
}
