/*
 * Plays one recipe step's video on a TextureView and lays a single movable text entity over it,
 * whose lines are also drawn as theme-styled rows in a LinearLayout. onCreate reads the step and
 * the voice flag from the arguments, and onCreateView finds the views and picks the theme screen.
 * When the texture surface exists, a MediaPlayer is prepared asynchronously, and onPrepared
 * records the video size and starts playback. If the step already has text, onViewCreated rebuilds
 * the entity once layout is done; editor results return through textChanged. onDestroy calls
 * setTextDetails, which writes position, size, text and a PNG snapshot back into the step.
 */
package in.prirevo.android.activity.home.addvideorecipe;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import in.prirevo.android.R;
import in.prirevo.android.activity.full_video.entity.MotionEntity;
import in.prirevo.android.activity.full_video.entity.TextEntity;
import in.prirevo.android.activity.full_video.model.Font;
import in.prirevo.android.activity.full_video.model.TextLayer;
import in.prirevo.android.activity.full_video.ui.MotionView;
import in.prirevo.android.activity.full_video.ui.TextEditorDialogFragment;
import in.prirevo.android.models.PremiumContent.VideoThemeModel;
import in.prirevo.android.models.StepsVideos;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Utilities;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

/**
 * Receives edited text from TextEditorDialogFragment through textChanged, and the prepared event
 * of the video player through onPrepared.
 */
public class VideoFragment extends Fragment implements TextEditorDialogFragment.OnTextLayerCallback, MediaPlayer.OnPreparedListener {

	public MotionView motionView;
	public MediaPlayer mediaPlayer;
	public StepsVideos stepsVideos;
	public TextureView videoView;
	public LinearLayout layout;
	/**
	 * Screen whose font details style every themed text row and set the editor's text limit;
	 * Initialise chooses it.
	 */
	public VideoThemeModel.Screen screenDetails;
	/**
	 * Used only for the user name that begins the snapshot file name; the language checks read
	 * preference instead.
	 */
	public SharedPreference pref;
	public SharedPreference preference;

	/**
	 * When false, the step video plays with volume 0.
	 */
	public boolean isVoiceVideo;
	/**
	 * Path of the last snapshot saved by setTextDetails; stays empty until one is written, and is
	 * copied into the step.
	 */
	public String TextImageFilePath = "";

	private void Initialise(View view) {
		try {
			videoView = (TextureView) view.findViewById(R.id.videoView);
			pref = new SharedPreference(getActivity());
			motionView = (MotionView) view.findViewById(R.id.main_motion_view);
			motionView.setMotionViewCallback(motionViewCallback);
			layout = (LinearLayout) view.findViewById(R.id.layout);
			// A fresh Screen stays in place when every screen of the selected theme is custom.
			screenDetails = new VideoThemeModel.Screen();
			// the last non-custom screen of the selected theme wins
			for (int i = 0; i < AddVideoRecipeActivity.SELECTED_THEME.getScreen().size(); i++) {
				if (!AddVideoRecipeActivity.SELECTED_THEME.getScreen().get(i).getIsCustomScreen()) {
					screenDetails = AddVideoRecipeActivity.SELECTED_THEME.getScreen().get(i);
				}
			}
		}catch (Exception e){
			e.printStackTrace();
		}

	}

	/**
	 * Ties the video player's life to the texture: it is created when the surface appears and
	 * released when the surface is destroyed.
	 */
	private void InitialiseListener(View view) {
		videoView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
			public void onSurfaceTextureAvailable(SurfaceTexture st, int w, int h) {

				try {
					Surface surface = new Surface(videoView.getSurfaceTexture());
					mediaPlayer = new MediaPlayer();
					mediaPlayer.setDataSource(stepsVideos.getFilePath());
					mediaPlayer.setSurface(surface);
					// prepareAsync returns at once; playback begins only in onPrepared.
					mediaPlayer.prepareAsync();
					if (!isVoiceVideo) {
						mediaPlayer.setVolume(0, 0);
					}
					// Any audio id other than -1 mutes the video and plays the step's audio file
					// in a separate player, whatever isVoiceVideo says.
					if(stepsVideos.getAmazonAudioId()!=-1){
						mediaPlayer.setVolume(0, 0);
						audioPlayer(stepsVideos.getAudioPath());
					}
					// Play video
					mediaPlayer.setOnPreparedListener(VideoFragment.this);
				} catch (IllegalArgumentException | SecurityException | IllegalStateException | IOException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onSurfaceTextureSizeChanged(SurfaceTexture st, int w, int h) {

			}

			@Override
			public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
				// Clearing the field makes onPause, onResume and onDestroy skip the released
				// player; returning true lets the TextureView release the texture itself.
				if (mediaPlayer != null) {
					mediaPlayer.release();
					mediaPlayer = null;
				}
				return true;
			}

			@Override
			public void onSurfaceTextureUpdated(SurfaceTexture st) {

			}
		});
	}

	/**
	 * Selecting a text entity shows the activity's edit panel; any other selection, including
	 * null, hides it. Double taps are ignored.
	 */
	private final MotionView.MotionViewCallback motionViewCallback = new MotionView.MotionViewCallback() {
		@Override
		public void onEntitySelected(@Nullable MotionEntity entity) {
			if (entity instanceof TextEntity) {
				textEntityEditEnabled();
			}else{
				textEntityEditingDisabled();
			}
		}

		@Override
		public void onEntityDoubleTap(@NonNull MotionEntity entity) {
		}
	};

	/**
	 * Rebuilds the saved text of the step. The entity is added with a default layer first, then
	 * text, position, size and color are copied from the step. The themed rows are then built and
	 * updateEntity redraws with the new values. It needs the MotionView to be measured, which is
	 * why onViewCreated posts it.
	 */
	private void createTextEntity() {
		try {
			final TextLayer textLayer = createTextLayer();
			TextEntity textEntity = new TextEntity(textLayer, motionView.getWidth(), motionView.getHeight(), this.getResources(), new ThemeCallBack() {
				@Override
				public void applyTheme() {
					createThemeText(textLayer.getModifiedStringList());
				}
			}, false, getActivity());
			motionView.addEntityAndPosition(textEntity);
			textLayer.setText(stepsVideos.getText());
			textLayer.setX(stepsVideos.getText_x());
			textLayer.setY(stepsVideos.getText_y());
			textLayer.getFont().setSize(stepsVideos.getText_size());
			textLayer.getFont().setColor(stepsVideos.getTextColorInt());
			Log.wtf(" textEntity.getModifiedStringList()",String.valueOf(textEntity.getLayer().getModifiedStringList()));
			createThemeText(textEntity.getLayer().getModifiedStringList());
			textEntity.updateEntity();
			motionView.invalidate();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * Default layer for new entities: white, size 0.06, the same scale that the size buttons
	 * change in steps of 0.008.
	 */
	private TextLayer createTextLayer() {
		TextLayer textLayer = new TextLayer();
		Font font = new Font();
		font.setColor(Color.WHITE);
		font.setSize(0.06F);
		textLayer.setFont(font);
		return textLayer;
	}

	/**
	 * Turns each line string into one inflated row styled from the screen's font details, with
	 * colors via Color.parseColor and sizes via parseFloat or parseInt, and adds it to layout. An
	 * empty list leaves the existing rows untouched. Any parse failure jumps to the outer catch
	 * and stops the loop, keeping the rows already added.
	 */
	private void createThemeText(List<String> mString) {
		try {
			if (mString.size() > 0) {
				LayoutInflater vi = (LayoutInflater) AddVideoRecipeActivity.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				// Old rows are cleared so that each call redraws the full set of lines.
				layout.removeAllViews();
				for (int i = 0; i < mString.size(); i++) {
					View v;
					if (preference.getAppLanguage().equalsIgnoreCase(getString(R.string.language_english))) {
						v = vi.inflate(R.layout.video_theme_text_layout, null);
					} else {
						v = vi.inflate(R.layout.hindi_video_theme_text_layout, null);
					}
					LinearLayout outerLayout = (LinearLayout) v.findViewById(R.id.parent);
					LinearLayout gradientLayout = (LinearLayout) v.findViewById(R.id.bg);
					RelativeLayout topBarLayout = (RelativeLayout) v.findViewById(R.id.top_bar);
					// Top bar errors are caught on their own so that a bad top bar setting does
					// not stop the rest of the row from being styled.
					try {
						if (screenDetails.getFontDetails().getTopBar().equalsIgnoreCase("true")) {
							topBarLayout.setVisibility(View.VISIBLE);
							topBarLayout.setBackgroundColor(Color.parseColor(screenDetails.getFontDetails().getTopBarColor()));
						} else {
							topBarLayout.setVisibility(View.GONE);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					TextView textView = (TextView) v.findViewById(R.id.text);
					gradientLayout.setBackgroundColor(Color.parseColor(screenDetails.getFontDetails().getTextBackground()));
					textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(screenDetails.getFontDetails().getTextSize()));
					textView.setTextColor(Color.parseColor(screenDetails.getFontDetails().getTextColor()));
					textView.setPadding(Integer.parseInt(screenDetails.getFontDetails().getTextPadding()),
							Integer.parseInt(screenDetails.getFontDetails().getTextPadding()),
							Integer.parseInt(screenDetails.getFontDetails().getTextPadding()),
							Integer.parseInt(screenDetails.getFontDetails().getTextPadding()));

					if (preference.getAppLanguage().equalsIgnoreCase(getString(R.string.language_english))) {
						if (screenDetails.getFontDetails().getFontFamily().equalsIgnoreCase("CaviarDreams_Bold")) {
							textView.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/CaviarDreams_Bold.ttf"));
						} else if (screenDetails.getFontDetails().getFontFamily().equalsIgnoreCase("ELEPHNT")) {
							textView.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/ELEPHNT.TTF"));
						}
					} else if(preference.getAppLanguage().equalsIgnoreCase(getString(R.string.language_hindi))){
						if (screenDetails.getFontDetails().getFontFamily().equalsIgnoreCase("Sahitya-Regular")) {
							textView.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/Sahitya-Regular.ttf"));
						} else if (screenDetails.getFontDetails().getFontFamily().equalsIgnoreCase("Karma-Regular")) {
							textView.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/Karma-Regular.ttf"));
						}
					}

					// The outer layout gets only a stroke and corner radius, a border, while the
					// inner gradient layout below gets the fill color with the same radius.
					GradientDrawable borderDrawable = new GradientDrawable();
					borderDrawable.setStroke(Integer.parseInt(screenDetails.getFontDetails().getBorderWidth()),
							Color.parseColor(screenDetails.getFontDetails().getTextBgBorder()));
					borderDrawable.setCornerRadius(Float.parseFloat(screenDetails.getFontDetails().getTextBgBorderRadius()));
					int sdk = android.os.Build.VERSION.SDK_INT;
					if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
						outerLayout.setBackgroundDrawable(borderDrawable);
					} else {
						outerLayout.setBackground(borderDrawable);
					}

					GradientDrawable gradientDrawable = new GradientDrawable();
					gradientDrawable.setColor(Color.parseColor(screenDetails.getFontDetails().getTextBackground()));
					gradientDrawable.setCornerRadius(Float.parseFloat(screenDetails.getFontDetails().getTextBgBorderRadius()));
					if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
						gradientLayout.setBackgroundDrawable(gradientDrawable);
					} else {
						gradientLayout.setBackground(gradientDrawable);
					}

					Resources r = this.getResources();
					LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					// Rows after the first get a -5dp left margin and a top margin of
					// distanceBetweenLines dp; for example "8" on a density of 2 gives 16px, and
					// -5dp gives -10px.
					params1.setMargins((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -5, r.getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, Float.parseFloat(screenDetails.getFontDetails().getDistanceBetweenLines()), r.getDisplayMetrics()), 0, 0);
					outerLayout.setLayoutParams(params1);
					// Applies the bgAlpha value to the fill drawable just set on this layout.
					gradientLayout.getBackground().setAlpha(Integer.parseInt(screenDetails.getFontDetails().getBgAlpha()));
					if (preference.getAppLanguage().equalsIgnoreCase(getString(R.string.language_hindi))) {
						gradientLayout.setLayoutParams(new LinearLayout.LayoutParams(motionView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, 1F));
					}
					// Newlines are stripped and the line is lowercased; only the first row's first
					// character is capitalized, so "SALT\n" becomes "Salt" as the first row and
					// "salt" elsewhere. An empty first line makes charAt(0) throw, which ends the
					// loop through the outer catch.
					StringBuilder word = new StringBuilder(mString.get(i).replace("\n","").toLowerCase());
					if (i == 0) {
						word.setCharAt(0, Character.toUpperCase(word.charAt(0)));
					}
					textView.setText(word.toString());

					// The first row replaces params1: its top margin comes from marginFromTop
					// instead of distanceBetweenLines. For Hindi, Tamil and Bangla it spans the
					// MotionView width with weight 1 and no padding.
					if (i == 0) {
						Resources r1 = this.getResources();
						LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
						params.setMargins((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -5, r1.getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, Float.parseFloat(screenDetails.getFontDetails().getMarginFromTop()), r1.getDisplayMetrics()), 0, 0);
						if (preference.getAppLanguage().equalsIgnoreCase(getString(R.string.language_hindi)) || preference.getAppLanguage().equalsIgnoreCase(getString(R.string.language_tamil)) || preference.getAppLanguage().equalsIgnoreCase(getString(R.string.language_bangla))) {
							outerLayout.setLayoutParams(new LinearLayout.LayoutParams(motionView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, 1F));
							outerLayout.setPadding(0, 0, 0, 0);
						} else {
							outerLayout.setLayoutParams(params);
						}
					}
					layout.addView(outerLayout);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns null when nothing is selected or when the selection is not a TextEntity.
	 */
	@Nullable
	private TextEntity currentTextEntity() {
		if (motionView != null && motionView.getSelectedEntity() instanceof TextEntity) {
			return ((TextEntity) motionView.getSelectedEntity());
		} else {
			return null;
		}
	}

	/**
	 * Opens the editor with the current text. Theme position "0" gets no length limit; other
	 * themes pass textLimit parsed from the screen's font details. Setting the target fragment
	 * routes the result back to textChanged.
	 */
	private void startTextEntityEditing() {
		try {
			TextEntity textEntity = currentTextEntity();
			if (textEntity != null) {
				if (AddVideoRecipeActivity.SELECTED_THEME_POSITION.equals("0")) {
					TextEditorDialogFragment fragment =
							TextEditorDialogFragment.getInstance(textEntity.getLayer().getText(), true);
					fragment.setTargetFragment(this, 0);
					fragment.show(getFragmentManager(), TextEditorDialogFragment.class.getName());
				} else {
					if (screenDetails != null) {
						TextEditorDialogFragment fragment =
								TextEditorDialogFragment.getInstance(textEntity.getLayer().getText(), true, Integer.parseInt(screenDetails.getFontDetails().getTextLimit()));
						fragment.setTargetFragment(this, 0);
						fragment.show(getFragmentManager(), TextEditorDialogFragment.class.getName());
					} else {
						TextEditorDialogFragment fragment =
								TextEditorDialogFragment.getInstance(textEntity.getLayer().getText(), true);
						fragment.setTargetFragment(this, 0);
						fragment.show(getFragmentManager(), TextEditorDialogFragment.class.getName());
					}
				}
			}


		}catch (Exception e){
			e.printStackTrace();
		}

	}

	/**
	 * With any entity present it only edits, and then only if one is selected; with none it
	 * creates one.
	 */
	public void addOrEditText() {
		if (motionView.getEntities().size() > 0) {
			startTextEntityEditing();
		} else {
			addTextSticker();
		}
	}

	/**
	 * Creates an empty entity, builds rows from its line list, then opens the editor for the first
	 * text. If an entity already exists but none is selected, nothing happens.
	 */
	public void addTextSticker() {
		try {
			if (motionView.getEntities().size() == 0) {
				final TextLayer textLayer = createTextLayer();
				TextEntity textEntity = new TextEntity(textLayer, motionView.getWidth(), motionView.getHeight(), this.getResources(), new ThemeCallBack() {
					@Override
					public void applyTheme() {
						createThemeText(textLayer.getModifiedStringList());
					}
				}, false, getActivity());
				motionView.addEntityAndPosition(textEntity);

				motionView.invalidate();
				createThemeText(textEntity.getLayer().getModifiedStringList());
				startTextEntityEditing();
			} else {
				if (currentTextEntity() != null) {
					startTextEntityEditing();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * A local player, prepared synchronously, so this call blocks until the file is ready. It is
	 * released on completion or on any failure, and it is kept in no field, so onPause and
	 * onDestroy never touch it.
	 */
	public void audioPlayer(String path){
		MediaPlayer mediaPlayer = new MediaPlayer();
		mediaPlayer.setOnCompletionListener(MediaPlayer::release);
		try {
			mediaPlayer.setDataSource(path);
			mediaPlayer.prepare();
			mediaPlayer.start();
		} catch (Exception e) {
			e.printStackTrace();
			mediaPlayer.release();
		}
	}

	/**
	 * Shrinks the selected text by 0.008 per call; any lower bound lives in Font.
	 */
	public void decreaseTextEntitySize() {
		TextEntity textEntity = currentTextEntity();
		if (textEntity != null) {
			textEntity.getLayer().getFont().decreaseSize(0.008F);
			textEntity.updateEntity();
			motionView.invalidate();
		}
	}

	public void increaseTextEntitySize() {
		TextEntity textEntity = currentTextEntity();
		if (textEntity != null) {
			textEntity.getLayer().getFont().increaseSize(0.008F);
			textEntity.updateEntity();
			motionView.invalidate();
		}
	}

	/**
	 * The arguments must hold a "step" parcelable; is_voice_video defaults to false.
	 */
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		stepsVideos = getArguments().getParcelable("step");
		isVoiceVideo = getArguments().getBoolean("is_voice_video", false);
	}

	/**
	 * preference is created before Initialise because createThemeText reads the app language from
	 * it. The activity's button reads edit or add depending on whether the step already has text.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.full_video_tool_video_fragment, container, false);
		try {
			preference = new SharedPreference(getActivity());
			Initialise(view);
			InitialiseListener(view);
				if (stepsVideos.getText() != null ) {
					((AddVideoRecipeActivity) getActivity()).changeAddTextButtonText(getString(R.string.edit_text));
				} else {
					((AddVideoRecipeActivity) getActivity()).changeAddTextButtonText(getString(R.string.add_text));
				}

		} catch (Exception e) {
			e.printStackTrace();

		}
		return view;
	}

	/**
	 * setTextDetails runs before motionView.release, since it reads the first entity's layer and
	 * captures the view to a bitmap.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		setTextDetails();
		try {
			videoView = null;
			if (mediaPlayer != null) {
				mediaPlayer.release();
			}
			mediaPlayer = null;
			motionView.release();
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Pairs with onResume, which restarts a player that is not playing.
	 */
	@Override
	public void onPause() {
		super.onPause();
		if (mediaPlayer != null && mediaPlayer.isPlaying()) {
			mediaPlayer.pause();
		}
	}

	/**
	 * Stores the decoded video size in the step and passes the width to the activity before
	 * starting playback.
	 */
	@Override
	public void onPrepared(MediaPlayer mediaPlayer) {
		try {
			stepsVideos.setVideo_width(mediaPlayer.getVideoWidth());
			stepsVideos.setVideo_height(mediaPlayer.getVideoHeight());
			((AddVideoRecipeActivity) getActivity()).setVideoWidthHeight(mediaPlayer.getVideoWidth());
			mediaPlayer.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
			mediaPlayer.start();
		}
	}

	/**
	 * view.post defers creation until after layout, so the entity is placed against the
	 * MotionView's real width and height. It is then deselected so the edit panel starts hidden.
	 */
	@Override
	public void onViewCreated(final View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		if (stepsVideos.getText() != null ) {
			view.post(new Runnable() {
				@Override
				public void run() {
						createTextEntity();
						textEntityEditingDisabled();
				}
			});
		}
	}

	/**
	 * Acts only when a text entity is selected: deletes it, hides the panel, resets the step's
	 * text and clears the themed rows.
	 */
	public void removeTextEntity() {
		try {
			if (currentTextEntity() != null) {
				motionView.deletedSelectedEntity();
				((AddVideoRecipeActivity) getActivity()).setVisibilityOfEditTextPanel(View.GONE);
				((AddVideoRecipeActivity) getActivity()).changeAddTextButtonText(getString(R.string.add_text));
				stepsVideos.resetTextDetails();
				layout.removeAllViews();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Copies the first entity's state into the step; it casts that entity to TextEntity. Negative
	 * coordinates are clamped to 0, so an x of -0.1 is stored as 0.
	 */
	public void setTextDetails() {
		if (motionView.getEntities().size() > 0) {
			TextEntity textEntity = (TextEntity) motionView.getEntities().get(0);
			if (textEntity != null) {
				if (textEntity.getLayer().getX() < 0) {
					stepsVideos.setText_x(0);
				} else {
					stepsVideos.setText_x(textEntity.getLayer().getX());
				}
				if (textEntity.getLayer().getY() < 0) {
					stepsVideos.setText_y(0);
				} else {
					stepsVideos.setText_y(textEntity.getLayer().getY());
				}
				stepsVideos.setText_size(textEntity.getLayer().getFont().getSize());
				if (textEntity.getLayer().getModifiedStringList() != null) {
					String mText="";
					// Joins the uppercased lines and trims the result; for example ["Salt ", "and
					// pepper"] gives "SALT AND PEPPER".
					for(int i=0;i<textEntity.getLayer().getModifiedStringList().size();i++){
						mText=mText+textEntity.getLayer().getModifiedStringList().get(i).toUpperCase();
					}
					String modifiedText = mText.trim();
					// The new text replaces the stored one only when they differ after removing
					// newlines and spaces; a stored "SALT\nAND PEPPER" matches "SALT AND PEPPER"
					// and is kept.
					if (!modifiedText.replace("\n", "").replace(" ", "").equals(stepsVideos.getModifiedText().replace("\n", "").replace(" ", ""))) {
						stepsVideos.setModifiedText(modifiedText);
					}
				}
				if (!preference.getAppLanguage().equalsIgnoreCase(getString(R.string.language_english)) || !preference.getAppLanguage().equalsIgnoreCase(getString(R.string.language_hindi))) {
					try {
						Bitmap bmp;
						// Theme id "0" captures the whole MotionView; other themes capture only
						// the themed rows, and an empty row layout throws so no file is written.
						if(AddVideoRecipeActivity.SELECTED_THEME.getId().equalsIgnoreCase("0")){
							bmp = viewToBitmap(motionView);
						}else {
							if(layout.getChildCount()==0){
								throw  new Exception();
							}
							 bmp = viewToBitmap(layout);
						}

						Date now = new Date();
						Timestamp ts = new Timestamp(now.getTime());
						// Dots, colons, dashes and spaces are removed from the timestamp, so the
						// name is the user name, then digits, then ".png".
						String newTs = ts.toString().replaceAll("\\.|:|-| ", "");
						String FileName = pref.getUserName() + newTs + ".png";
						new File(Utilities.getTmpFileSavingPath()).mkdirs();
						File file = new File(Utilities.getTmpFileSavingPath() + FileName);
						// false overwrites any file with that name; close runs in finally even if
						// compressing fails.
						OutputStream out = new FileOutputStream(file, false);
						try {
							bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
							out.flush();
						} finally {
							out.close();
						}
						TextImageFilePath = file.getPath();
						// Besides the temp file, the image is also added to the device's
						// MediaStore images.
						MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), file.getAbsolutePath(), file.getName(), file.getName());
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					} catch (Exception e){
						e.printStackTrace();
					}

				}
				// If no file was saved, the previous path is stored, which is empty at first.
				stepsVideos.setTextImageLocal(TextImageFilePath);
				// The recorded size is the screen width, the side of the square bitmap produced by
				// viewToBitmap.
				stepsVideos.setTextImageLocalSize(String.valueOf(Utilities.getScreenWidth(getActivity())));
			}
		}
	}

	/**
	 * Editor callback. Non-empty text that differs from the layer's text is trimmed, uppercased
	 * and written to both the layer and the step, along with the current position and size. Text
	 * that is empty after trimming deletes the selected entity and resets the step. Non-empty text
	 * with no selected entity changes nothing.
	 */
	@Override
	public void textChanged(@NonNull String text) {
		try {
			TextEntity textEntity = currentTextEntity();
			if (textEntity != null && text.trim().length() > 0) {
				TextLayer textLayer = textEntity.getLayer();
				if (!text.trim().equals(textLayer.getText())) {
					textLayer.setText(text.trim().toUpperCase());
					textEntity.updateEntity();
					motionView.invalidate();
					stepsVideos.setText(text.trim().toUpperCase());
					stepsVideos.setText_x(textLayer.getX());
					stepsVideos.setText_y(textLayer.getY());
					stepsVideos.setText_size(textLayer.getFont().getSize());
					stepsVideos.setTextImageLocal(TextImageFilePath);
				}
				((AddVideoRecipeActivity) getActivity()).setVisibilityOfEditTextPanel(View.VISIBLE);
				((AddVideoRecipeActivity) getActivity()).changeAddTextButtonText(getString(R.string.edit_text));
			} else {
				if (text.trim().length() == 0) {
					motionView.deletedSelectedEntity();
					((AddVideoRecipeActivity) getActivity()).setVisibilityOfEditTextPanel(View.GONE);
					stepsVideos.resetTextDetails();
					stepsVideos.setTextImageLocal("");
					((AddVideoRecipeActivity) getActivity()).changeAddTextButtonText(getString(R.string.add_text));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void textEntityEditEnabled() {
		try {
			((AddVideoRecipeActivity) getActivity()).setVisibilityOfEditTextPanel(View.VISIBLE);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * Deselects the first entity, the only one this fragment creates, and hides the edit panel.
	 */
	public void textEntityEditingDisabled() {
		try {
			if (motionView!=null && motionView.getEntities().size() > 0) {
				motionView.getEntities().get(0).setIsSelected(false);
				motionView.invalidate();
			}
			((AddVideoRecipeActivity) getActivity()).setVisibilityOfEditTextPanel(View.GONE);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Draws the view onto a square ARGB bitmap whose side is the screen width; parts of the view
	 * beyond that square are cut off, and uncovered areas stay transparent.
	 */
	public Bitmap viewToBitmap(View view) {
		view.setDrawingCacheEnabled(true);
		view.buildDrawingCache();
		Bitmap b = Bitmap.createBitmap(Utilities.getScreenWidth(getActivity()), Utilities.getScreenWidth(getActivity()), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		c.drawColor(Color.TRANSPARENT);
		view.draw(c);
		return b;
	}
}
