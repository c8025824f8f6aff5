/*
 * Shows one news article in a WebView and lets the reader share it or vote a mood on it. onCreate
 * loads the page for the "sid" from the launching intent, then half a second later fetches the
 * article's data row to fill the logo text and the share link. Custom-scheme links from the page
 * are caught by the WebViewClient and open another article, open an outside viewer, or click one
 * of the native share buttons, so each share path ends in onClick. The mood path logs in to
 * Facebook, reads the user's id, name and email, and then show_vote_result fills the bottom sheet,
 * tagging its share buttons so onClick adds a mood title.
 */
package com.selvara.news.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selvara.news.R;
import com.selvara.news.tools.OkHttpAsyncTask;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.MessageDialog;
import com.facebook.share.widget.ShareDialog;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.flipboard.bottomsheet.commons.MenuSheetView;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.RequestBody;

import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsActivity extends BaseActivity {

	private HashMap<String, Object> news;
	private WebView webView;
	private ImageView share_fb;
	private ImageView share_line;
	private TextView go_back;


	private BottomSheetLayout bottomsheet;
	private ProgressDialog loadingDialog;

	private ShareDialog shareDialog;
	private MessageDialog messageDialog;
	private CallbackManager callbackManager;

	/**
	 * Filled from the data row's news_url once the delayed request returns; until then every share
	 * builds its link from this empty string.
	 */
	private String share_link = "";
	/**
	 * Set only in the Graph request callback after a mood login; fb_name feeds the mood share
	 * title, while fb_id and fb_email go into the vote requests.
	 */
	private String fb_id, fb_email, fb_name;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_news);

		toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Finishes only when the clicked view reports View.NO_ID; a view with any id does
				// nothing here.
				if (v.getId() == View.NO_ID) {
					finish();
				}
			}
		});

		// Not cancelable by the user (last argument false); it stays up until onPageFinished
		// dismisses it.
		loadingDialog = ProgressDialog.show(context, null, getString(R.string.app_loading), true, false);

		getSupportActionBar().setTitle("");

		bottomsheet = (BottomSheetLayout) findViewById(R.id.bottomsheet);
		bottomsheet.setPeekOnDismiss(true);

		share_fb = (ImageView) findViewById(R.id.share_fb);
		ImageView share_msg = (ImageView) findViewById(R.id.share_msg);
		share_line = (ImageView) findViewById(R.id.share_line);
		ImageView share_mood = (ImageView) findViewById(R.id.share_mood);
		go_back = (TextView) findViewById(R.id.go_back);

		share_fb.setOnClickListener(this);
		share_msg.setOnClickListener(this);
		share_line.setOnClickListener(this);
		share_mood.setOnClickListener(this);
		go_back.setOnClickListener(this);

		news = (HashMap<String, Object>) getIntent().getSerializableExtra("data");

		webView = (WebView) findViewById(R.id.webview);
		// JavaScript must stay on because onBackPressed runs the page's closev() through a
		// javascript: URL.
		webView.getSettings().setJavaScriptEnabled(true);
		// The sid is formatted into api_news_page to build the page address.
		webView.loadUrl(getString(R.string.api_news_page, news.get("sid").toString()));
		Log.e(TAG, "url: " + getString(R.string.api_news_page, news.get("sid").toString()));

		webView.setWebViewClient(new WebViewClient(){
			// Custom schemes from the page trigger in-app actions
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Starts true so each custom scheme below is consumed and never loaded by the
				// WebView; only the last branch defers to the default handling.
				boolean override = true;
				if(url.startsWith("news://")){
					HashMap<String,Object> data = new HashMap<>();
					data.put("sid",url.replace("news://",""));
					startActivity(new Intent(context, NewsActivity.class).putExtra("data",data));
				}
				else if(url.startsWith("ads://")){
					startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(url.replace("ads://","http://"))));
				}
				else if (url.startsWith("fbshare://")) {
					// performClick reaches onClick with the activity's own button, whose tag is
					// never set in this class, so the share carries no mood title.
					share_fb.performClick();
				}
				else if (url.startsWith("fbmsg://")) {
					share_msg.performClick();
				}
				else if (url.startsWith("lineshare://")) {
					share_line.performClick();
				}
				else if (url.startsWith("moodshare://")) {
					share_mood.performClick();
				}else{
					override = super.shouldOverrideUrlLoading(view, url);
				}
				return override;
			}
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// Also runs for later page loads, when the dialog is already gone.
				loadingDialog.dismiss();
			}
		});

		// 初始化 Facebook SDK
		FacebookSdk.sdkInitialize(getApplicationContext());

		// 創建 Facebook callback 管理器
		callbackManager = CallbackManager.Factory.create();

		shareDialog = new ShareDialog(this);
		messageDialog = new MessageDialog(this);

		// Delayed half a second; the request then runs in the background and its answer is read on
		// the UI thread.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				new async_get(context, getString(R.string.api_news_data_row, news.get("sid").toString())) {
					@Override
					protected void onPostExecute(Object result) {
						super.onPostExecute(result);
						try {
							// The "rows" object supplies subject for screen tracking, cname for
							// the logo text and news_url for sharing; a missing key throws
							// JSONException, which is only printed, so the steps after it are
							// skipped and share_link keeps its old value.
							JSONObject new_json = new JSONObject(result.toString());

							app.trackScreenView(getString(R.string.com_selvara_news_activity_NewsActivity,
									new_json.getJSONObject("rows").getString("subject")));

							TextView logo_text = (TextView) findViewById(R.id.logo_text);
							logo_text.setText(new_json.getJSONObject("rows").getString("cname"));
							share_link = new_json.getJSONObject("rows").getString("news_url");

						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}.execute();
			}
		},500);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Goes through onBackPressed so an open sheet is closed before the activity is left.
		if (id == R.id.go_back) {
				onBackPressed();
		} else if (id == R.id.share_fb) {

				// When the Share dialog cannot show link content, the tap does nothing.
				if (ShareDialog.canShow(ShareLinkContent.class)) {
					ShareLinkContent linkContent = null;
					// A tag is present only on the buttons in the vote results sheet, where it
					// holds the user's mood; share_fb_mood_text then combines fb_name, that mood
					// and the page title.
					if (v.getTag() != null) {
						linkContent = new ShareLinkContent.Builder()
								.setContentTitle(getString(R.string.share_fb_mood_text,
										fb_name, v.getTag().toString(), webView.getTitle()))
								.setContentUrl(Uri.parse(share_link)).build();
					} else {
						linkContent = new ShareLinkContent.Builder()
								.setContentUrl(Uri.parse(share_link)).build();
					}
					shareDialog.show(linkContent);
				}

		} else if (id == R.id.share_msg) {

				// Same content rules as the Facebook branch, but sent through the Messenger dialog
				// with no canShow check.
				ShareLinkContent linkContent = null;
				if (v.getTag() != null) {
					linkContent = new ShareLinkContent.Builder()
							.setContentTitle(getString(R.string.share_fb_mood_text,
									fb_name, v.getTag().toString(), webView.getTitle()))
							.setContentUrl(Uri.parse(share_link)).build();
				} else {
					linkContent = new ShareLinkContent.Builder()
							.setContentUrl(Uri.parse(share_link)).build();
				}
				messageDialog.show(linkContent);

		} else if (id == R.id.share_line) {

				// Plain text is the page title and link on two lines; a tagged button puts the
				// mood title in place of the page title.
				String share_line_text = webView.getTitle() + "\n" + share_link;
				if (v.getTag() != null) {
					share_line_text = getString(R.string.share_fb_mood_text,
							fb_name, v.getTag().toString(), webView.getTitle()) + "\n" + share_link;
				}
				startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("line://msg/text/" + URLEncoder.encode(share_line_text))));

		} else if (id == R.id.share_mood) {

				//登入 Facebook
				LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email"));
				// The callback is registered after the login starts; its result arrives later
				// through onActivityResult, which forwards it to callbackManager.
				LoginManager.getInstance().registerCallback(callbackManager,
						new FacebookCallback<LoginResult>() {
							@Override
							public void onSuccess(LoginResult loginResult) {
								// On login success the current token asks the Graph API for the
								// user's own profile.
								GraphRequest request = GraphRequest.newMeRequest(
										AccessToken.getCurrentAccessToken(),
										new GraphRequest.GraphJSONObjectCallback() {
											@Override
											public void onCompleted(
													JSONObject object,
													GraphResponse response) {
												// A null object means no profile came back, so no
												// vote sheet is shown.
												if (object == null) {
													return;
												}

												fb_id = object.optString("id");
												fb_email = object.optString("email");
												fb_name = object.optString("name");

												// Runs only after fb_id and fb_email are filled,
												// since both go into its requests.
												show_vote_result();

											}
										});
								Bundle parameters = new Bundle();
								// Limits the profile reply to the three fields read above.
								parameters.putString("fields", "id,name,email");
								request.setParameters(parameters);
								request.executeAsync();
							}
							
							@Override
							public void onCancel() {
							}
							
							@Override
							public void onError(FacebookException exception) {
							}
						});

		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Without this forward, the Facebook login callback registered in onClick never fires.
		callbackManager.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		// Back first closes an open sheet; only with no sheet showing does it call the page's
		// closev() and leave.
		if(bottomsheet!=null && bottomsheet.isSheetShowing()){
			bottomsheet.dismissSheet();
		}else{
			webView.loadUrl("javascript: closev();");
			super.onBackPressed();
		}
	}

	/**
	 * Fetches this user's vote for the item: not yet voted shows a mood menu, voted shows per-mood
	 * percentages; each request runs in the background and its answer is read on the UI thread.
	 */
	private void show_vote_result(){
		// The first request sends only the article sid and the Facebook id; its reply's is_vote
		// says whether this user has voted.
		new async_post(context, getString(R.string.api_news_mood_get), new FormEncodingBuilder()
				.add("nid",news.get("sid").toString())
				.add("mid",fb_id)
				.build()) {
			@Override
			protected void onPostExecute(Object result) {
				super.onPostExecute(result);
				try {
					JSONObject data = new JSONObject(result.toString());

					if(!data.getBoolean("is_vote")){
						MenuSheetView menuSheetView = new MenuSheetView(NewsActivity.this, MenuSheetView.MenuType.LIST, "看完覺得", new MenuSheetView.OnMenuItemClickListener() {
							@Override
							public boolean onMenuItemClick(MenuItem item) {
								// The posted mood is the tapped menu item's title text, so the
								// server receives whatever label menu_mood shows.
								new async_post(context, getString(R.string.api_news_mood), new FormEncodingBuilder()
										.add("nid",news.get("sid").toString())
										.add("mid",fb_id)
										.add("mood",item.getTitle().toString())
										.add("email",fb_email)
										.build()) {
									@Override
									protected void onPostExecute(Object o) {
										super.onPostExecute(o);
										bottomsheet.dismissSheet();
										// Calls itself once the vote request ends so the sheet switches to the
										// results view.
										show_vote_result();
									}
								}.execute();
								// Returns true at once, consuming the click whether or not the vote
								// request then succeeds.
								return true;
							}
						});
						menuSheetView.inflateMenu(R.menu.menu_mood);
						bottomsheet.showWithSheetView(menuSheetView);
					}else{
						// Results view: user_vote shows the user's own mood, and each entry of
						// "rows" adds a bar below it.
						LinearLayout mood_container = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_mood_container, null);
						LinearLayout container = (LinearLayout) mood_container.findViewById(R.id.container);
						TextView user_vote = (TextView) mood_container.findViewById(R.id.user_vote);
						user_vote.setText(data.getString("user_vote"));

						// The vote is stored as the tag so onClick, reached through the listeners
						// set next, builds the mood share title.
						mood_container.findViewById(R.id.share_fb).setTag(data.getString("user_vote"));
						mood_container.findViewById(R.id.share_line).setTag(data.getString("user_vote"));
						mood_container.findViewById(R.id.share_fb).setOnClickListener(NewsActivity.this);
						mood_container.findViewById(R.id.share_line).setOnClickListener(NewsActivity.this);

						for (int i = 0; i < data.getJSONArray("rows").length(); i++) {
							JSONObject item = data.getJSONArray("rows").getJSONObject(i);
							View item_mood = (View) LayoutInflater.from(context).inflate(R.layout.item_mood, null);

							TextView sub_title = (TextView) item_mood.findViewById(R.id.sub_title);
							TextView rate_text = (TextView) item_mood.findViewById(R.id.rate_text);
							ProgressBar rate = (ProgressBar) item_mood.findViewById(R.id.rate);
							// Alternates bar drawables by position: i = 0 gives (0+1)%2 = 1 and
							// mood_rate_even, and i = 1 gives 2%2 = 0 and mood_rate_odd.
							if ((i + 1) % 2 == 1) {
								rate.setProgressDrawable(ContextCompat.getDrawable(mood_container.getContext(),
										R.drawable.mood_rate_even));
							} else {
								rate.setProgressDrawable(ContextCompat.getDrawable(mood_container.getContext(),
										R.drawable.mood_rate_odd));
							}
							ImageView icon = (ImageView) item_mood.findViewById(R.id.icon);

							sub_title.setText(item.getString("mood"));
							rate_text.setText(item.getString("vote_rate") + "%");
							// vote_rate must be a whole-number string for Integer.valueOf, e.g.
							// "40" gives progress 40 and the label "40%".
							rate.setProgress(Integer.valueOf(item.getString("vote_rate")));

							container.addView(item_mood);

							// The mood text is compared with the eight menu_mood strings to pick
							// its icon; a mood that matches none keeps the layout's own image.
							if(item.getString("mood").equals(getString(R.string.menu_mood_01)))       icon.setImageResource(R.mipmap.ic_action_mood_01);
							else if(item.getString("mood").equals(getString(R.string.menu_mood_02)))  icon.setImageResource(R.mipmap.ic_action_mood_02);
							else if(item.getString("mood").equals(getString(R.string.menu_mood_03)))  icon.setImageResource(R.mipmap.ic_action_mood_03);
							else if(item.getString("mood").equals(getString(R.string.menu_mood_04)))  icon.setImageResource(R.mipmap.ic_action_mood_04);
							else if(item.getString("mood").equals(getString(R.string.menu_mood_05)))  icon.setImageResource(R.mipmap.ic_action_mood_05);
							else if(item.getString("mood").equals(getString(R.string.menu_mood_06)))  icon.setImageResource(R.mipmap.ic_action_mood_06);
							else if(item.getString("mood").equals(getString(R.string.menu_mood_07)))  icon.setImageResource(R.mipmap.ic_action_mood_07);
							else if(item.getString("mood").equals(getString(R.string.menu_mood_08)))  icon.setImageResource(R.mipmap.ic_action_mood_08);
						}

						bottomsheet.showWithSheetView(mood_container);
					}


				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}.execute();
	}

	/**
	 * Passes a form body to OkHttpAsyncTask; each caller overrides onPostExecute with its own
	 * handling.
	 */
	class async_post extends OkHttpAsyncTask{
		protected async_post(Context context, String remote_url, RequestBody requestBody) {
			super(context, remote_url, requestBody);
		}
	}
}
