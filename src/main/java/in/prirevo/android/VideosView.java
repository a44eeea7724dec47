/*
 * Plays one recipe video full screen and lets the user share it, or download it first. onCreate
 * takes one of two paths. If the intent carries a data URI, it rebuilds the back stack (dashboard,
 * then a fresh copy of this screen with a numeric video_id) and finishes. Otherwise it inflates
 * the layout, reads the url, name and id extras, and starts playback. When only a video_id is
 * given, the url comes back later through onObjectRequestSuccessful from VideoDao, which then
 * starts the player. Jelly Bean and newer play through an ExoPlayer instance; older devices use
 * the platform VideoView through VideoLoadTask. Sharing attaches the downloaded file when it
 * exists; otherwise the VideoDownload service fetches it and a local broadcast reports completion.
 */
package in.prirevo.android;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import in.prirevo.android.dao.NotificationModelDao;
import in.prirevo.android.dao.VideoDao;
import in.prirevo.android.models.RecipeStep;
import in.prirevo.android.models.TrackerData;
import in.prirevo.android.models.Videos;
import in.prirevo.android.services.VideoDownload;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Tracking;
import in.prirevo.android.utilities.Utilities;
import in.prirevo.android.volley.RequestCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Receives VideoDao results through RequestCallback and choices made in
 * VideosViewShareDialogFragment through OnOptionSelected.
 */
public class VideosView extends AppCompatActivity implements RequestCallback, VideosViewShareDialogFragment.OnOptionSelected {
	private static final String TAG = "video view";
	public static final String MIME_VIDEO = "video/mp4";
	public VideoView videoview;
	public ProgressBar progressBar;
	public android.widget.ImageView retry;
	public MediaController mediacontroller;
	/**
	 * Assigned only in the VideoView onPrepared callback, so it stays null on the ExoPlayer path
	 * and until the legacy video is prepared.
	 */
	public MediaPlayer mediaPlayer=null;
	/**
	 * url stays null until it arrives from the intent or from VideoDao, and most share and
	 * playback methods check it before use.
	 */
	public String url,shareText;
	public Context context;
	public int id;
	public Handler handler;
	public Runnable runnable;
	public String name="";
	/**
	 * Legacy-path flag: the error listener sets it to 1 and a retry click resets it to 0. The
	 * completion listener shows the play-again bar only when it is 0.
	 */
	public int error=0;
	public RelativeLayout topView;
	public VideoDao videoDao;
	/**
	 * Created in Initialize only on API 16 and above, so every use is guarded by the same version
	 * check.
	 */
	private SimpleExoPlayer player;
	private SimpleExoPlayerView simpleExoPlayerView;
	public SharedPreference pref;
	public ArrayList<RecipeStep> steps;
	public TextView stepsDetail,nameTop;
	public LinearLayout playAgain,shareBelow,shareRight,stepsDetailsLayout;
	public int currentStepPosition;
	/**
	 * Cleared whenever the intent carries show_share_buttons, whatever value that extra holds.
	 */
	public boolean showShareButtons=true;
    /**
     * Request code that onRequestPermissionsResult matches to resume a download.
     */
    public final int PERMISSION_ALL = 100;
    /**
     * Checked by hasPermissions before a download is started from the share dialog.
     */
    public String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Only the presence of the extra is tested; its boolean value is never read.
		if(getIntent().hasExtra("show_share_buttons")){
			showShareButtons=false;
		}
		// Defaults to -1 when absent; Initialize uses it as the index into steps.
		currentStepPosition = getIntent().getIntExtra("position",-1);
		steps = getIntent().getParcelableArrayListExtra("recipe_steps");
		// A non-null data URI means the screen was opened from a link rather than from inside the
		// app.
		final Uri data=getIntent().getData();
		if(data!=null){
			try {
				// The stack puts the dashboard's editorial page under the relaunched video screen,
				// so back navigation from the video lands there.
				TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
				Intent intent1=new Intent(VideosView.this,DashBoard.class);
				intent1.putExtra("open_page", DashBoard.Pages.Editorial);
				intent1.putExtra("fromNotification",true);
				Intent intent=new Intent(VideosView.this,VideosView.class);
				int id=0;
				String path=data.getPath();
				// A trailing slash means the id is read as the second path segment. For example,
				// "/videos/123/" gives indexOf("/",1)=7 and lastIndexOf=11, so substring(8,11) is
				// "123". Without the slash, "/videos/123" yields "123" after the last slash. A
				// non-numeric id throws and is caught below.
				if(path.charAt(path.length()-1) == '/'){
					id=Integer.parseInt(path.substring(path.indexOf("/", 1) + 1, path.lastIndexOf("/")));
				}else{
					id=Integer.parseInt(path.substring(path.lastIndexOf("/") + 1));
				}
				intent.putExtra("video_id",id);
				//Hiding share buttons if false
				if(getIntent().hasExtra("show_share_buttons")){
					intent.putExtra("show_share_buttons",false);
				}
				stackBuilder.addNextIntent(intent1);
				stackBuilder.addNextIntent(intent);
				stackBuilder.startActivities();
				// The relaunched instance has no data URI, so it takes the else branch and plays
				// the video.
				finish();
			}catch (Exception e){
				e.printStackTrace();
				finish();
			}
		}else{
			// The layout must match the player Initialize creates: the exo layout holds
			// player_view and the older one holds VideoView.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				setContentView(R.layout.video_view_exo);
			} else {
				setContentView(R.layout.video_view);
			}
			// Initialize must run first, because InitializeListener and the share-button code
			// below use the views it looks up.
			Initialize();
			InitializeListener();
//			Adding Share buttons layouts in view or not
			if(!showShareButtons) {
				shareBelow.setVisibility(View.GONE);
			}else{
				shareBelow.setVisibility(View.VISIBLE);
			}
			url = getIntent().getStringExtra("url");
			name = getIntent().getStringExtra("name");
			shareText= getIntent().getStringExtra("shareText");
			// video_id wins over id; both missing gives 0.
			id = getIntent().hasExtra("video_id") ? getIntent().getIntExtra("video_id", 0) : getIntent().getIntExtra("id", 0);
			String source= getIntent().getStringExtra("page");
			Tracking.doTrack(new TrackerData("event", "video", "view", String.valueOf(id)), Tracking.Track.MajorDataPoint);
			if(source!=null)
				Tracking.doTrack(new TrackerData("event", "video", "source", source), Tracking.Track.MajorDataPoint);
			nameTop.setText(name);
			// id already reflects video_id here when present, so the view count and the later
			// fetch use the same id.
			videoDao.updateVideoView(id);
			// -1 is the sentinel for no notification to mark as seen.
			if (getIntent().hasExtra("bulk_notification_id") && getIntent().getIntExtra("bulk_notification_id", -1) != -1) {
				NotificationModelDao dao = new NotificationModelDao(this, this);
				dao.markBulkNotificationSeen(getIntent().getIntExtra("bulk_notification_id", -1));
			}
			// With a video_id, playback waits for getVideoData; onObjectRequestSuccessful fills
			// url, shareText and name, then starts the player.
			if (getIntent().hasExtra("video_id")) {
				id = getIntent().getIntExtra("video_id", 0);
				videoDao.getVideoData(id);
				// Launch tracking is sent only when the preferences report the dashboard as
				// finished.
				if (pref.isDashBoardFinished()) {
					// Track app launch event
					Tracking.trackAppLaunch("video view");
					HashMap<String, String> attributes = new HashMap<>();
					attributes.put("device_id", pref.getDeviceId());
					attributes.put("user_id", pref.getUserId());
					attributes.put("source", "video view");
					attributes.put("reg_id", pref.getGCMRegistrationToken());
					attributes.put("advertising_id", pref.getAdvertisingId());
					if (pref.isFirstRun()) {
						attributes.put("first_run", "true");
					} else {
						attributes.put("first_run", "false");
					}
					attributes.put("email_id", pref.getEmailId());
					attributes.put("followers_numbers", pref.getFollowerNumber());
					attributes.put("following_numbers", pref.getFollowingNumber());
					attributes.put("saved_recipe_numbers", pref.getSavedRecipeNumber());
					attributes.put("gender", pref.getGender());
					attributes.put("dob", pref.getDob());
					attributes.put("user_type", pref.getUserType());
					Tracking.sendAwsEvent(getApplicationContext(), "App_Launch", "App_Landing", attributes);
				}
			}
			else{
				// Without a video_id the url must come from the extras; setUpPlayer shows a toast
				// instead of playing when it is null.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
					setUpPlayer();
				} else {
					startVideo();
				}
			}
		}
		// share(type, null) derives the file path from url and does nothing when url is still
		// null.
		if(getIntent().hasExtra("openShare")){
			share(VideosView.MIME_VIDEO,null);
		}
	}

	/**
	 * Looks up the views, builds the optional step caption, and on API 16+ creates the ExoPlayer
	 * and binds it to the layout's player view.
	 */
	private void Initialize() {
//		Initializing tracking
		Tracking.inItTracking(this);

		this.context = this;
		pref=new SharedPreference(this);
		videoDao=new VideoDao(this,this);
		handler=new Handler();
		progressBar = (ProgressBar)findViewById(R.id.progBar);
		retry=(android.widget.ImageView)findViewById(R.id.retry);
		nameTop=(TextView)findViewById(R.id.name);
		topView=(RelativeLayout)findViewById(R.id.topView);
		playAgain=(LinearLayout)findViewById(R.id.playAgain);
		shareBelow=(LinearLayout)findViewById(R.id.shareBelow);
		shareRight=(LinearLayout)findViewById(R.id.shareRight);

		/**
		 * Step details
		 */
		stepsDetailsLayout = (LinearLayout)findViewById(R.id.stepsDetailLayout);

		stepsDetail = (TextView) findViewById(R.id.stepDetails);
		// Example: with currentStepPosition 2, the text becomes "Step 2\n" followed by the step
		// text. The label uses the raw index, so position 0 shows "Step 0".
		if(steps!=null){
			stepsDetailsLayout.setVisibility(View.VISIBLE);
			String stepSpan = "Step "+currentStepPosition+"\n"+steps.get(currentStepPosition).getStep();

			SpannableString ss1=  new SpannableString(stepSpan);
			// The span ends at the first newline, so only the "Step N" header is enlarged by 1.2x
			// and made bold.
			ss1.setSpan(new RelativeSizeSpan(1.2f), 0,stepSpan.indexOf("\n"), 0); // set size
			ss1.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0,stepSpan.indexOf("\n"), 0); // set bold
			stepsDetail.setText(ss1);

		}else{
			stepsDetailsLayout.setVisibility(View.GONE);
		}
		// Adaptive track selection chooses tracks using the bandwidth meter's estimate.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			// 1. Create a default TrackSelector
			BandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
			TrackSelection.Factory videoTrackSelectionFactory =
					new AdaptiveTrackSelection.Factory(bandwidthMeter);
			TrackSelector trackSelector =
					new DefaultTrackSelector(videoTrackSelectionFactory);

			// 2. Create the player
			player =
					ExoPlayerFactory.newSimpleInstance(this, trackSelector);
			// Bind the player to the view.
			simpleExoPlayerView = new SimpleExoPlayerView(this);
			simpleExoPlayerView = (SimpleExoPlayerView) findViewById(R.id.player_view);
			simpleExoPlayerView.setUseController(true);
			simpleExoPlayerView.requestFocus();
			// Binding makes the view render this player's output and route its controller to it.
			simpleExoPlayerView.setPlayer(player);
		}else{
			// Legacy path: the VideoView receives its URI later, in
			// VideoLoadTask.onProgressUpdate.
			videoview = (VideoView) findViewById(R.id.VideoView);
		}
	}

	private void InitializeListener(){
		// A null url means the earlier data fetch failed or never ran, so the data is requested
		// again. Otherwise the same url is replayed.
		retry.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				retry.setVisibility(View.GONE);
				progressBar.setVisibility(View.VISIBLE);
				playAgain.setVisibility(View.GONE);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
					if(url==null){
						videoDao.getVideoData(id);
					}else{
						setUpPlayer();
					}
				} else {
					// Reset so a later completion may show the play-again bar.
					error=0;
					if(url==null){
						videoDao.getVideoData(id);
					}else{
						Uri vidUri = Uri.parse(url);
						videoview.setVideoURI(vidUri);
					}
				}
			}
		});
		// These listeners exist only for the VideoView path; ExoPlayer reports through the
		// EventListener added in setUpPlayer.
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			videoview.setOnErrorListener(new MediaPlayer.OnErrorListener() {
				@Override
				public boolean onError(MediaPlayer mp, int what, int extra) {
					error = 1;
					Tracking.doTrack(new TrackerData("event", "video", "error", name), Tracking.Track.MajorDataPoint);
					retry.setVisibility(View.VISIBLE);
					progressBar.setVisibility(View.GONE);
					// Returning false lets VideoView run its default error handling, which then
					// calls the completion listener; with error already 1, play-again stays
					// hidden.
					return false;
				}
			});
			videoview.setOnTouchListener(new View.OnTouchListener() {

				@Override
				public boolean onTouch(View arg0, MotionEvent arg1) {
					// The top bar is shown for 3000 ms per touch. A runnable is scheduled only
					// while the bar is hidden, so repeated touches do not stack timers. Returning
					// false lets VideoView still handle the touch.
					if (topView.getVisibility() != View.VISIBLE) {
						topView.setVisibility(View.VISIBLE);
						try {
							runnable = new Runnable() {
								@Override
								public void run() {
									topView.setVisibility(View.GONE);
									handler.removeCallbacks(runnable);
								}
							};
							handler.postDelayed(runnable, 3000);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					return false;
				}
			});

			videoview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mediaPlayer) {
					topView.setVisibility(View.VISIBLE);
					if (error == 0) playAgain.setVisibility(View.VISIBLE);
				}
			});
		}
	}

	/**
	 * Builds a progressive extractor-based source for url, prepares the player, adds a state
	 * listener and starts playback as soon as it is ready.
	 */
	private void setUpPlayer(){
		if(url!=null) {
			Uri videoURI = Uri.parse(url);
			DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
			// Produces DataSource instances through which media data is loaded.
			DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(this,
					Util.getUserAgent(VideosView.this, getString(R.string.app_name)), bandwidthMeter);
			// Produces Extractor instances for parsing the media data.
			ExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
			// This is the MediaSource representing the media to be played.
			MediaSource videoSource = new ExtractorMediaSource(videoURI, dataSourceFactory, extractorsFactory, null, null);
			// Prepare the player with the source.
			player.prepare(videoSource);
			player.addListener(new ExoPlayer.EventListener() {
				@Override
				public void onTimelineChanged(Timeline timeline, Object manifest) {
					Log.v(TAG, "Listener-onTimelineChanged...");
				}

				@Override
				public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

				}

				@Override
				public void onLoadingChanged(boolean isLoading) {
					Log.v(TAG, "Listener-onLoadingChanged...");
				}

				@Override
				public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
					Log.v(TAG, "Listener-onPlayerStateChanged...");
					// On end the player rewinds to 0 and pauses, so playAgain only needs to set
					// playWhenReady back to true.
					if (playbackState == ExoPlayer.STATE_ENDED) {
						player.seekTo(0);
						player.setPlayWhenReady(false);
						playAgain.setVisibility(View.VISIBLE);
					}else if(playbackState == ExoPlayer.STATE_READY){
						progressBar.setVisibility(View.GONE);
					}
				}

				@Override
				public void onPlayerError(ExoPlaybackException error) {
					Log.e(TAG, "Listener-onPlayerError...");
					retry.setVisibility(View.VISIBLE);
					progressBar.setVisibility(View.GONE);
				}

				@Override
				public void onPositionDiscontinuity() {
					Log.v(TAG, "Listener-onPositionDiscontinuity...");
				}

				@Override
				public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

				}
			});
			// Start the playback.
			player.setPlayWhenReady(true);
		}
		else{
			// Reached when there was no url extra or the fetched video had none.
			Toast.makeText(context, "An error occurred while playing video", Toast.LENGTH_SHORT).show();
		}
	}
	/**
	 * Legacy-path entry point; the actual setup happens in VideoLoadTask.
	 */
	private void startVideo() {
		new VideoLoadTask().execute(url);
	}


	/**
	 * doInBackground only parses the URI, then publishProgress hands it to onProgressUpdate, which
	 * runs on the main thread and may touch the views. A parse failure, such as a null url, is
	 * caught, so nothing plays and the spinner stays.
	 */
	public class VideoLoadTask extends AsyncTask<String,Uri,Void>{

		@Override
		public Void doInBackground(String... args) {
			try {
				final Uri vidUri = Uri.parse(args[0]);
				publishProgress(vidUri);
			}
			catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}
		@Override
		public void onProgressUpdate(Uri... values){
			try{
				mediacontroller = new MediaController(VideosView.this);
				videoview.setMediaController(mediacontroller);
				// Setting both listeners shows prev/next buttons: prev does nothing, and next
				// closes the screen.
				mediacontroller.setPrevNextListeners(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
					}
				}, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						finish();
					}
				});

				mediacontroller.setBackgroundColor(ContextCompat.getColor(context, R.color.ColorPrimary));
				// The controller stays visible for 10000 ms.
				mediacontroller.show(10000);
				videoview.setVideoURI(values[0]);
				videoview.requestFocus();
				// Preparation is asynchronous and reports back on the main thread, so a listener
				// set right after setVideoURI still receives onPrepared.
				videoview.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
					@Override
					public void onPrepared(MediaPlayer mp) {
						// Kept so playAgain, onPause, onResume and onDestroy can control the
						// prepared player.
						mediaPlayer = mp;
						videoview.start();
						topView.setVisibility(View.GONE);
						progressBar.setVisibility(View.GONE);
					} });
			}catch(IllegalArgumentException | IllegalStateException | SecurityException e){
				e.printStackTrace();
			}
		}
	}

	/**
	 * ExoPlayer depends on the rewind done at STATE_ENDED. The legacy path seeks the prepared
	 * MediaPlayer when it has one, else the VideoView. Any exception is only logged.
	 */
	public void playAgain(View view){
		try{
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				playAgain.setVisibility(View.GONE);
				player.setPlayWhenReady(true);
			} else {
				if(mediaPlayer!=null){
					playAgain.setVisibility(View.GONE);
					mediaPlayer.seekTo(0);
					mediaPlayer.start();
				}
				else{
					playAgain.setVisibility(View.GONE);
					videoview.seekTo(0);
					videoview.resume();
				}
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	public void backButton(View v){
		finish();
	}

	/**
	 * The intent is limited to one messaging app's package. The local file name is the url's last
	 * segment: a url ending in "/abc.mp4" maps to ".../Recipe Videos/abc.mp4". An existing file is
	 * sent as an mp4 stream; otherwise only text is sent.
	 */
	public void whatsappShare(View v) {
		final Intent waIntent = new Intent();
		waIntent.setPackage("com.whatsapp");
		if (url == null) return;
		File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/PrireVo/Recipe Videos/"+url.substring(url.lastIndexOf('/')+1));
		if(file.exists()){
			waIntent.putExtra(Intent.EXTRA_STREAM, Utilities.getTmpPath(this, file));
			waIntent.setType(MIME_VIDEO);
		}else{
			waIntent.setType("text/plain");
		}
		// With no usable share text, a default sentence ending in the url is used.
		if (shareText == null || shareText.trim().length() == 0)
			shareText = "Check out this recipe video on PrireVo - "
					+ url;
		if (url != null) {
			Tracking.doTrack(new TrackerData("event", "video", "click", "whatsapp"), Tracking.Track.MajorDataPoint);
			try {
				// "Installed true" is recorded before startActivity. If the package is missing,
				// startActivity throws, the catch records false and a toast is shown.
				Tracking.doTrack(new TrackerData("event", "video", "whatsapp installed", "true"), Tracking.Track.MajorDataPoint);
				waIntent.setAction(Intent.ACTION_SEND);
				waIntent.putExtra(Intent.EXTRA_TEXT, shareText);
				startActivity(waIntent);
			} catch (Exception e) {
				Tracking.doTrack(new TrackerData("event", "video", "whatsapp installed", "false"), Tracking.Track.MajorDataPoint);
				e.printStackTrace();
				// Prompting user to install WhatsApp
				Toast.makeText(this, "WhatsApp is not installed on your phone",
						Toast.LENGTH_LONG).show();
			}
		}
	}

	/**
	 * A downloaded file is shared at once. Otherwise a download-offer dialog opens, and its choice
	 * returns through optionSelected.
	 */
	public void share(View view) {
		if (url == null) return;
		File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/PrireVo/Recipe Videos/" + url.substring(url.lastIndexOf('/') + 1));
		if (!file.exists()) {
			VideosViewShareDialogFragment.getInstance(VideosViewShareDialogFragment.TYPE_DOWNLOAD, null, null).show(getSupportFragmentManager(), VideosViewShareDialogFragment.class.getName());
		} else {
			share(MIME_VIDEO, file.getAbsolutePath());
		}
	}

	/**
	 * Unregistering first keeps a repeated download from registering the receiver twice; any
	 * exception from that is ignored. Notification id 201 is shared with the service extras and
	 * with the receiver, which cancels it.
	 */
	public void startDownloadVideo() {
		IntentFilter intentFilter = new IntentFilter("video_download_receiver");
		try {
			LocalBroadcastManager.getInstance(context).unregisterReceiver(downloadBroadcastReceiver);
		} catch (Exception e) {
		}
		LocalBroadcastManager.getInstance(this).registerReceiver(downloadBroadcastReceiver, intentFilter);
		NotificationCompat.Builder builder = new NotificationCompat.Builder(VideosView.this, Constants.CHANNEL_ID)
				.setSmallIcon(R.mipmap.app_icon_notification)
				.setColor(ContextCompat.getColor(this, R.color.ColorPrimaryRed))
				.setAutoCancel(true)
				.setContentTitle("Downloading video");
		// 1 is NotificationCompat.PRIORITY_HIGH. The defaults value 2 is DEFAULT_VIBRATE.
		if (Build.VERSION.SDK_INT > 15) {
			builder.setPriority(1);
		}
		builder.setDefaults(2);
		// The bar is indeterminate, so the max of 100 and the progress of 10 are not shown.
		builder.setProgress(100, 10, true);
		NotificationManager manager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
		// On Android O and later a notification needs an existing channel, so the channel is
		// created before notify.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			manager.createNotificationChannel(new NotificationChannel(Constants.CHANNEL_ID, Constants.CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH));
		}
		int notificationId = 201;
		manager.notify(notificationId, builder.build());
		Intent intent = new Intent(context, VideoDownload.class);

		Bundle bundle = new Bundle();
		// The service receives id, url, shareText and name in one parcelable under "object".
		Videos videos = new Videos(id, url, shareText, this.name);
		bundle.putParcelable("object", videos);
		bundle.putInt("notificationId", notificationId);
		intent.putExtras(bundle);
		this.startService(intent);

		// show throws IllegalStateException once state is saved, so the dialog is retried on the
		// next main-loop turn.
		try {
			VideosViewShareDialogFragment.getInstance(VideosViewShareDialogFragment.TYPE_NOTIFY_WHEN_COMPLETE, null, null).show(getSupportFragmentManager(), VideosViewShareDialogFragment.class.getName());
		} catch (IllegalStateException e) {
			new Handler().post(new Runnable() {
				@Override
				public void run() {
					VideosViewShareDialogFragment.getInstance(VideosViewShareDialogFragment.TYPE_NOTIFY_WHEN_COMPLETE, null, null).show(getSupportFragmentManager(), VideosViewShareDialogFragment.class.getName());
				}
			});
		}
	}

	/**
	 * Unregisters itself first, so one completion produces one dialog. All dialogs share the
	 * class-name tag, which lets any open dialog be found and dismissed before the done dialog,
	 * carrying the broadcast's fileName, is shown. The progress notification 201 is then
	 * cancelled.
	 */
	private BroadcastReceiver downloadBroadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Unregister the receiver once video is downloaded
			LocalBroadcastManager.getInstance(context).unregisterReceiver(this);

			String fileName = intent.getStringExtra("fileName");

			// Dismissing any shown dialog
			Fragment frag = getSupportFragmentManager().findFragmentByTag(VideosViewShareDialogFragment.class.getName());
			if (frag != null && frag instanceof VideosViewShareDialogFragment) {
				((VideosViewShareDialogFragment) frag).dismiss();
			}

			// Showing share dialog
			VideosViewShareDialogFragment.getInstance(VideosViewShareDialogFragment.TYPE_DOWNLOAD_DONE, fileName, null).show(getSupportFragmentManager(), VideosViewShareDialogFragment.class.getName());


			NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			manager.cancel(201);
		}
	};

	/**
	 * Only type 0, the download choice, is handled. Below Android M hasPermissions returns true,
	 * so the download starts directly.
	 */
	@Override
	public void optionSelected(int type, Videos objectOfChoice) {
		if (type == 0) {
			if (!hasPermissions(VideosView.this, PERMISSIONS)) {
				ActivityCompat.requestPermissions(VideosView.this, PERMISSIONS, PERMISSION_ALL);
			} else {
				startDownloadVideo();
			}
		}
	}

	/**
	 * A null fileName falls back to the url's last segment, the same naming used for the download
	 * path.
	 */
	@Override
	public void showShareDialog(String fileName, Videos videos) {
		if (fileName == null) {
			fileName = url.substring(url.lastIndexOf('/') + 1);
		}
		share(MIME_VIDEO, Environment.getExternalStorageDirectory().getAbsolutePath() + "/PrireVo/Recipe Videos/" + fileName);
	}



	/**
	 * A null path is derived from url as in share(View). Nothing is sent while url is null, though
	 * a default shareText may still be stored.
	 */
	public void share(String type, String path) {
		if (path == null && url != null)
			path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PrireVo/Recipe Videos/" + url.substring(url.lastIndexOf('/') + 1);
		if (shareText == null || shareText.trim().length() == 0)
			shareText = "Check out this recipe video on PrireVo - "
					+ url;
		if (url != null) {
			Tracking.doTrack(new TrackerData("event", "video", "click", "share"), Tracking.Track.MajorDataPoint);
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_SEND);
			intent.putExtra(Intent.EXTRA_TEXT, shareText);
			intent.putExtra(Intent.EXTRA_STREAM, Utilities.getTmpPath(this, new File(path)));
			intent.setType(type);
			startActivity(Intent.createChooser(intent, "Share with"));
		}
	}
	/**
	 * Releases whichever player exists. VideoView's MediaPlayer is released only if it was
	 * prepared.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		videoview = null;
		if(mediaPlayer!=null){
			mediaPlayer.release();
		}
		mediaPlayer = null;
		if(player!=null){
			player.release();
		}
		Tracking.stopService();
	}

	/**
	 * No list requests are made from this screen.
	 */
	@Override
	public void onListRequestSuccessful(ArrayList response, int type, boolean reqSuccessful) {

	}
	/**
	 * Only VIDEO_DATA is handled. On failure url stays null, so a retry click requests the data
	 * again.
	 */
	@Override
	public void onObjectRequestSuccessful(Object response, int type, boolean reqSuccessful) {
		if(type == Constants.VIDEO_DATA) {
			if (reqSuccessful) {
				Videos video = (Videos)response;
				url=video.getUrl();
				shareText=video.getShareText();
				name=video.getName();
				nameTop.setText(name);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
					setUpPlayer();
				} else {
					startVideo();
				}
			}
			else{
				progressBar.setVisibility(View.GONE);
				retry.setVisibility(View.VISIBLE);
			}
		}
	}
	/**
	 * Pauses playback and unregisters the download receiver. A download that finishes while paused
	 * therefore shows no dialog and leaves its notification in place.
	 */
	@Override
	public void onPause() {
		super.onPause();
		if(pref!=null){
			pref.setDashBoardRunning(false);
		}
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			player.setPlayWhenReady(false);
		}else{
			if(mediaPlayer!=null&&mediaPlayer.isPlaying()){
				mediaPlayer.pause();
			}
		}
		LocalBroadcastManager.getInstance(context).unregisterReceiver(downloadBroadcastReceiver);
	}
	/**
	 * playWhenReady is set again on every resume, so ExoPlayer restarts even if the user had
	 * paused it.
	 */
	@Override
	public void onResume() {
		super.onResume();
		Tracking.setScreenName("Video View");
		if(pref!=null){
			pref.setDashBoardRunning(true);
		}
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			player.setPlayWhenReady(true);
		}else{
			if(mediaPlayer!=null&&!mediaPlayer.isPlaying()){
				mediaPlayer.start();
			}
		}
	}

	/**
	 * Only grantResults[0] is checked; PERMISSIONS has a single entry, so that result is the
	 * storage permission.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode,
										   @NonNull String permissions[], @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode) {
			case PERMISSION_ALL:
				if (grantResults.length > 0
						&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					startDownloadVideo();
				} else {
					Toast.makeText(VideosView.this, getString(R.string.you_cannot_share_video_until_you_grant_the_permissions), Toast.LENGTH_SHORT).show();
				}
				break;
		}
	}

	/**
	 * Returns true below Android M or when context or permissions is null. Otherwise it returns
	 * false at the first permission not granted.
	 */
	public boolean hasPermissions(Context context, String... permissions) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
			for (String permission : permissions) {
				if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Portrait puts share buttons below the video and landscape puts them at the right. Other
	 * orientations leave both as they were.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (!showShareButtons) {
			shareBelow.setVisibility(View.GONE);
			shareRight.setVisibility(View.GONE);
		}else{
			if(newConfig.orientation== Configuration.ORIENTATION_PORTRAIT) {
				shareBelow.setVisibility(View.VISIBLE);
				shareRight.setVisibility(View.GONE);
			}else if(newConfig.orientation== Configuration.ORIENTATION_LANDSCAPE) {
				shareBelow.setVisibility(View.GONE);
				shareRight.setVisibility(View.VISIBLE);
			}
		}
	}
}
