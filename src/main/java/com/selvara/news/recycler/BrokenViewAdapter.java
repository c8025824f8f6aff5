/*
 * Holds a list of row maps for a RecyclerView and picks one of two card layouts per row. addItem
 * appends a row and refreshes the whole list. getItemViewType marks a row as a form when its type
 * value equals "form", and onCreateViewHolder then inflates the offline survey card, using the
 * survey card for every other row. Binding writes no row data into the views, so each card shows
 * its layout as inflated.
 */
package com.selvara.news.recycler;

import android.content.Context;
import android.os.Handler;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selvara.news.R;

import java.util.ArrayList;
import java.util.HashMap;

public class BrokenViewAdapter extends RecyclerView.Adapter<BrokenViewAdapter.ViewHolder> {
    private final String TAG = BrokenViewAdapter.class.getSimpleName();
    private final int CODE_BROKEN_LIST = 0;
    private final int CODE_BROKEN_FORM = 1;
    private final TypedValue mTypedValue = new TypedValue();
    private int mBackground;
    private ArrayList<HashMap<String, Object>> mList = new ArrayList<>();
    private Context mContext;
    private FragmentManager mFragmentManager;
    private Handler handler = new Handler();

    public BrokenViewAdapter(Context context, FragmentManager fragmentManager) {
        mContext = context;
        mFragmentManager = fragmentManager;
    }
    /**
     * Each call triggers notifyDataSetChanged, so adding n rows one at a time rebinds the list n
     * times.
     */
    public void addItem(HashMap<String, Object> map){
        mList.add(map);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType){
            case CODE_BROKEN_LIST:
                view = LayoutInflater.from(mContext).inflate(R.layout.cardview_survey, parent, false);
                break;
            // Covers CODE_BROKEN_FORM, the only other value getItemViewType returns.
            default:
                view = LayoutInflater.from(mContext).inflate(R.layout.cardview_survey_offline, parent, false);
                break;
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
    @Override
    public int getItemViewType(int position) {
        HashMap<String, Object> map = mList.get(position);
        // A row without a type key, or with any other value, is given the list type.
        if(map.containsKey("type") && map.get("type").equals("form")){
            return CODE_BROKEN_FORM;
        }else{
            return CODE_BROKEN_LIST;
        }
    }
    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
