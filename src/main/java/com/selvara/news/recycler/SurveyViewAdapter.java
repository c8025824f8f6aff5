/*
 * Shows survey cards in a RecyclerView, one per HashMap added through addItem. Each row gets
 * either a voting form or a results view, chosen by getItemViewType from its vote_status and
 * is_vote values. On the voting form, the vote button first checks that an option is picked and
 * that a Facebook access token exists. It then asks the Graph API for the user's id and sends the
 * vote through an async_vote task. The results view draws one percentage bar per option and marks
 * the bars whose rate equals the survey's win value.
 */
package com.selvara.news.recycler;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import com.google.android.material.snackbar.Snackbar;
import androidx.fragment.app.FragmentManager;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selvara.news.R;
import com.selvara.news.activity.SurveyActivity;
import com.selvara.news.tools.OkHttpAsyncTask;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SurveyViewAdapter
 */
public class SurveyViewAdapter extends RecyclerView.Adapter<SurveyViewAdapter.ViewHolder> {

    private final String TAG = SurveyViewAdapter.class.getSimpleName();
    private Context mContext;
    private FragmentManager mFragmentManager;
    /**
     * View type codes returned by getItemViewType and switched on when creating and binding rows:
     * 0 inflates the voting card and 1 inflates the results card.
     */
    private final int CODE_VOTE_ONLINE = 0;
    private final int CODE_VOTE_OFFLINE = 1;

    private final TypedValue mTypedValue = new TypedValue();
    private int mBackground;
    /**
     * Each map is one survey. Rows read the keys subject, days, foot_text, title_img, option, nid,
     * win, vote_status and is_vote. Each entry of option is itself a map with subject, id and
     * rate.
     */
    private ArrayList<HashMap<String, Object>> mList;
    private Handler handler = new Handler();

    /**
     * constructor
     */
    public SurveyViewAdapter(Context context, FragmentManager fragmentManager) {
        // The list starts empty, so getItemCount reports 0 until addItem is called.
        mList = new ArrayList<HashMap<String,Object>>();
        mContext = context;
        mFragmentManager = fragmentManager;
    }

    /**
     * addItem
     */
    public void addItem(@NonNull HashMap<String,Object> hashMap) {
        mList.add(hashMap);
        // Rebinds every visible row, not only the new one, so adding many items one by one redraws
        // the whole list each time.
        notifyDataSetChanged();
    }



    /**
     * ViewHolder
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        /**
         * Holds no view references, so onBindViewHolder looks up every child with findViewById on
         * each bind.
         */
        public ViewHolder(View itemView)
        {
            super(itemView);
        }

    }

    /**
     * onCreateViewHolder
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view;
        switch (viewType){
            case CODE_VOTE_ONLINE:
                view = LayoutInflater.from(mContext).inflate(R.layout.cardview_survey, parent,false);
                break;

            // Any code other than CODE_VOTE_ONLINE falls through to the results layout, although
            // getItemViewType only ever returns 0 or 1.
            default:
            case CODE_VOTE_OFFLINE:
                view = LayoutInflater.from(mContext).inflate(R.layout.cardview_survey_offline, parent,false);
                break;

        }

        ViewHolder vh = new ViewHolder(view);

        return vh;

    }

    /**
     * onBindViewHolder
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // position must be within mList. All keys used below must be present, because a missing
        // value fails on toString.
        final HashMap<String,Object> hashMap = mList.get(position);

        TextView title = (TextView)holder.itemView.findViewById(R.id.title);
        TextView deadline = (TextView)holder.itemView.findViewById(R.id.deadline);
        ImageView cover = (ImageView)holder.itemView.findViewById(R.id.cover);

        title.setText(hashMap.get("subject").toString());

        // days must parse as an integer. For example, days 3 shows the deadline label formatted
        // with 3, while 0 or any negative value shows foot_text instead.
        int days = Integer.valueOf(hashMap.get("days").toString());
        if(days > 0){
            deadline.setText(deadline.getContext().getString(R.string.label_vote_deadlin, days));

        }
        else{
            deadline.setText(hashMap.get("foot_text").toString());
        }

        // If title_img cannot be loaded, Glide puts the default image into the cover.
        Glide.with(holder.itemView.getContext())
                .load(hashMap.get("title_img").toString())
                .error(R.mipmap.image_default)
                .into(cover);

        // Unchecked cast: option must hold an ArrayList of maps, or a ClassCastException follows.
        final ArrayList<HashMap<String,Object>> option = (ArrayList) hashMap.get("option");

        switch (getItemViewType(position))
        {
            case CODE_VOTE_ONLINE:

                final RadioGroup radioGroup = ((RadioGroup)holder.itemView.findViewById(R.id.options));
                final Button action_vote = (Button)holder.itemView.findViewById(R.id.action_vote);

                // A recycled holder still carries the radio buttons of its previous survey, so
                // they are cleared before new ones are added.
                radioGroup.removeAllViews();

                for(int i=0;i<option.size();i++)
                {
                    HashMap<String,Object> item = option.get(i);

                    RadioButton radioButton = new RadioButton(holder.itemView.getContext());
                    radioButton.setText(item.get("subject").toString());
                    // The option's map is stored on the button so the click handler can read its
                    // id when building the vote URL.
                    radioButton.setTag(item);
                    radioButton.setButtonDrawable(R.drawable.button_survey);
                    radioButton.setBackgroundResource(R.drawable.survey_button);

                    RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                            RadioGroup.LayoutParams.MATCH_PARENT,
                            RadioGroup.LayoutParams.WRAP_CONTENT
                    );
                    // These margins are raw pixels, not dp, so their visual size depends on screen
                    // density.
                    params.topMargin = 10;
                    params.bottomMargin = 10;

                    radioGroup.addView(radioButton,params);

                }

                action_vote.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This returns -1 when nothing is checked, and findViewById(-1) yields
                        // null, which leads to the not-selected dialog.
                        int selectedId = radioGroup.getCheckedRadioButtonId();

                        final RadioButton checked = (RadioButton)radioGroup.findViewById(selectedId);

                        if(checked == null){
                            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

                            builder.setMessage(R.string.alert_vote_not_selected);
                            builder.setNeutralButton(R.string.alert_vote_button, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });

                            builder.show();

                        }
                        else{

                            AccessToken accessToken =  AccessToken.getCurrentAccessToken();

                            if(accessToken == null){
                                // With no token, only the login flow starts; mContext must be an
                                // Activity or the cast fails. This click sends no vote, so the
                                // user has to press vote again once a token exists.
                                LoginManager.getInstance().logInWithReadPermissions((Activity)mContext, Arrays.asList("public_profile", "user_friends"));
                            }
                            else{

                                if(checked == null){
                                    Snackbar.make(holder.itemView, R.string.label_vote_not_selected, Snackbar.LENGTH_SHORT).show();
                                }
                                else{

                                    // The callback runs only after executeAsync below starts the
                                    // request. It sees the option that was checked at click time,
                                    // captured in checked.
                                    GraphRequest request = GraphRequest.newMeRequest(
                                            accessToken,
                                            new GraphRequest.GraphJSONObjectCallback() {
                                                @Override
                                                public void onCompleted(JSONObject object, GraphResponse response) {

                                                    // If the Graph call returns no object, the try block
                                                    // is skipped and the error snackbar below is shown.
                                                    if(object != null)
                                                    try
                                                    {
                                                        // The tag set when the button was built gives the
                                                        // option's id.
                                                        HashMap<String,Object> item = (HashMap)checked.getTag();

                                                        // The vote is sent in the background and its answer is read on the UI thread.
                                                        new async_vote(
                                                                mContext,
                                                                mContext.getString(R.string.api_vote_put, object.getString("id"), hashMap.get("nid").toString(), item.get("id").toString())
                                                        ) {
                                                            // Runs on the UI thread with the server's reply. The
                                                            // vote counts as accepted only if the reply parses
                                                            // as JSON and its boolean status is true; a parse
                                                            // failure or status false both show the error
                                                            // snackbar.
                                                            @Override
                                                            protected void onPostExecute(Object result) {
                                                                super.onPostExecute(result);

                                                                JSONObject vote_object = null;

                                                                try
                                                                {
                                                                    vote_object = new JSONObject(result.toString());

                                                                    if(vote_object.getBoolean("status") == false)
                                                                    {
                                                                        vote_object = null;
                                                                    }

                                                                } catch (JSONException e) {
                                                                    e.printStackTrace();
                                                                }

                                                                if(vote_object == null){
                                                                    Snackbar.make(holder.itemView, R.string.label_vote_error, Snackbar.LENGTH_SHORT).show();
                                                                }
                                                                else{
                                                                    // FLAG_ACTIVITY_CLEAR_TOP brings an existing
                                                                    // SurveyActivity to the top, finishing activities
                                                                    // above it, so the survey screen reloads after a
                                                                    // successful vote.
                                                                    holder.itemView.getContext().startActivity(new Intent(holder.itemView.getContext(), SurveyActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                                                }
                                                            }
                                                        }.execute();
                                                        // Leaving here skips the error snackbar once the
                                                        // task has been started. The snackbar is reached
                                                        // only when object is null or reading id throws.
                                                        return;

                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }

                                                    // With no profile or no id, no vote is sent.
                                                    Snackbar.make(holder.itemView, R.string.label_vote_error, Snackbar.LENGTH_SHORT).show();

                                                }
                                            });
                                    Bundle parameters = new Bundle();
                                    // Only the id field is requested, since it is the single value
                                    // put into the vote URL.
                                    parameters.putString("fields", "id");
                                    request.setParameters(parameters);
                                    request.executeAsync();

                                }

                            }
                        }

                    }
                });

                break;

            case CODE_VOTE_OFFLINE:

                LinearLayout optionsWrapper = (LinearLayout) holder.itemView.findViewById(R.id.options);
                // Cleared for the same recycling reason as the radio group, so bars from an
                // earlier survey do not pile up.
                optionsWrapper.removeAllViews();

                // win is compared to each option's rate by exact double equality. For example, win
                // 42.5 highlights an option whose rate is 42.5, and every option tied at that
                // value gets highlighted.
                double win = Double.valueOf(hashMap.get("win").toString());

                for(int i=0;i<option.size();i++) {

                    HashMap<String,Object> item = option.get(i);
                    double d_rate;
                    int rate;
                    // Inflated without a parent, so the layout attributes of the item's root view
                    // are ignored, and addView below applies default LinearLayout params.
                    View view = LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.item_survey, null);

                    TextView subTitle = ((TextView)view.findViewById(R.id.sub_title));
                    ProgressBar progressBar = (ProgressBar)view.findViewById(R.id.rate);
                    TextView rateText = ((TextView)view.findViewById(R.id.rate_text));

                    subTitle.setText(item.get("subject").toString());

                    d_rate = Double.valueOf(item.get("rate").toString());
                    // The rate is rounded for display: 66.7 becomes 67, setting progress 67 and
                    // the text "67%". The unrounded value is still used for the win comparison.
                    rate = (int)Math.round(d_rate);

                    progressBar.setProgress(rate);
                    rateText.setText(rate+"%");

                    if(win == d_rate){
                        progressBar.setProgressDrawable(ContextCompat.getDrawable(view.getContext(),R.drawable.survey_rate_win));
                    }

                    optionsWrapper.addView(view);

                }

                break;

        }


    }

    /**
     * getItemCount
     */
    @Override
    public int getItemCount()
    {
        // One row per survey map added so far.
        return mList.size();
    }



    @Override
    public int getItemViewType(int position) {

        HashMap<String,Object> map = mList.get(position);

        // A row gets the voting form only when vote_status is "on" and is_vote is not "1". For
        // example, "on" with "0" is online, while "on" with "1" or "off" with anything is offline.
        boolean vote_status = (map.get("vote_status").toString().equals("on")) ? true : false;
        boolean is_vote = (map.get("is_vote").toString().equals("1")) ? false : true;

        return !vote_status || !is_vote ? CODE_VOTE_OFFLINE : CODE_VOTE_ONLINE;

    }

    /**
     * Adds nothing of its own: it passes the context and vote URL to OkHttpAsyncTask, and the
     * anonymous subclass in the click handler overrides onPostExecute to read the reply.
     */
    class async_vote extends OkHttpAsyncTask {

        protected async_vote(@NonNull Context context, @NonNull String remote_url_string) {
            super(context, remote_url_string);
        }

    }


}
