package com.selvara.news.recycler;

import android.content.Context;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selvara.news.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Each row hosts a ProgramFragment added to the child fragment manager instead of binding views
 * directly.
 */
public class ProgramAdapter extends RecyclerView.Adapter<ProgramAdapter.ViewHolder> {
    private final String TAG = ProgramAdapter.class.getSimpleName();

    private Context mContext;
    private FragmentManager mFragmentManager;
    private ArrayList<HashMap<String, Object>> mList = new ArrayList<>();
    /**
     * Positions whose fragment has already been added; this keeps rebinding a row from adding a
     * second fragment for it.
     */
    private HashMap<Integer, Boolean> cache = new HashMap<>();

    public ProgramAdapter(Context context, FragmentManager fm) {
        mContext = context;
        mFragmentManager = fm;
    }

    public void addItem(HashMap<String, Object> item) {
        mList.add(item);

        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.cardview_program, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        // A fragment is placed when a position is first bound or when this row's view is bound to
        // a different position; other binds commit an empty transaction.
        if (!cache.containsKey(position) || holder.mBoundPosition != position) {
            // The fragment goes into this row's own container, which has a unique id, and the tag
            // is empty, so it cannot be told apart by tag.
            ft.replace(holder.mContainerId, ProgramFragment.newInstance(mList.get(position)), "");
            cache.put(position, true);
            holder.mBoundPosition = position;
        }
        ft.commit();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final int mContainerId;
        int mBoundPosition = RecyclerView.NO_POSITION;

        public ViewHolder(View itemView) {
            super(itemView);
            View container = itemView.findViewById(R.id.fragment_container);
            container.setId(View.generateViewId());
            mContainerId = container.getId();
        }
    }
}
