/*
 * Edits a recipe step's text overlay. The step, its index and a target width come from the
 * fragment arguments. A TextEntity is placed on the MotionView, and a styled preview of the text
 * is drawn into a LinearLayout whose background is the theme's frame image. Edits arrive through
 * textChanged from TextEditorDialogFragment and are copied into the StepsVideos object. On
 * destroy, setTextDetails saves position, size, cased text and a PNG snapshot, then a background
 * task writes a square JPEG thumbnail and releases the MotionView. Theme and language come from
 * static fields on AddVideoRecipeActivity and from SharedPreference.
 */
package in.prirevo.android.activity.home.addvideorecipe;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import in.prirevo.android.R;
import in.prirevo.android.activity.full_video.entity.MotionEntity;
import in.prirevo.android.activity.full_video.entity.TextEntity;
import in.prirevo.android.activity.full_video.model.Font;
import in.prirevo.android.activity.full_video.model.TextLayer;
import in.prirevo.android.activity.full_video.ui.MotionView;
import in.prirevo.android.activity.full_video.ui.TextEditorDialogFragment;
import in.prirevo.android.custom_views.FrameLayoutRatio1_1;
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
import java.util.concurrent.ExecutionException;

/**
 * The host must be AddVideoRecipeActivity, because several methods cast getActivity() to it.
 * Edited text comes back here because this fragment is set as the target of the editor dialog.
 */
public class TextFragment extends Fragment implements TextEditorDialogFragment.OnTextLayerCallback {
    
    /**
     * The step being edited, read from the "step" argument. Text, position, size, modified text
     * and file paths are all written back into this object.
     */
    public StepsVideos stepsVideos;
    /**
     * Becomes null once createBitmapAsync finishes. currentTextEntity and
     * textEntityEditingDisabled check for that.
     */
    public MotionView motionView;
    public LinearLayout layout;
    public FrameLayoutRatio1_1 imageView;
    /**
     * The last theme screen flagged as a text slide, chosen in Initialise. It stays an empty
     * Screen when none is flagged, and startTextEntityEditing uses it for the text limit.
     */
    public VideoThemeModel.Screen screenDetails;
    public int stepPosition;
    /**
     * Path of the PNG snapshot written by setTextDetails. It stays empty while no snapshot has
     * succeeded.
     */
    public String TextImageFilePath = "";
    public SharedPreference preference;
    /**
     * Side length in pixels of the square JPEG that writeAndUpload writes, from the "video_width"
     * argument.
     */
    public int screenWidth;

    public Context context;
    public TextView textView;

    /**
     * Sets context and the views that createThemeText and the editing methods use, and registers
     * the selection callback, so it has to run before them. The loop keeps overwriting, so if
     * several screens are text slides the last one wins. If SELECTED_THEME is null, the exception
     * is caught and screenDetails stays the empty Screen assigned first.
     */
    private void Initialise(View view) {
        context = getActivity();
        motionView = view.findViewById(R.id.main_motion_view);
        layout = view.findViewById(R.id.layout);
        imageView = view.findViewById(R.id.imageView);
        motionView.setMotionViewCallback(motionViewCallback);
        try {
            screenDetails = new VideoThemeModel.Screen();
            for (int i = 0; i < AddVideoRecipeActivity.SELECTED_THEME.getScreen().size(); i++) {
                if (AddVideoRecipeActivity.SELECTED_THEME.getScreen().get(i).getTextSlide()) {
                    screenDetails = AddVideoRecipeActivity.SELECTED_THEME.getScreen().get(i);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public TextFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is assumed non-null here; the step read here is the object mutated
        // throughout this fragment.
        stepsVideos = getArguments().getParcelable("step");
        stepPosition = getArguments().getInt("position", 0);
        // No default is given, so a missing key yields 0.
        screenWidth = getArguments().getInt("video_width");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.full_video_tool_text_fragment, container, false);
        try {
            preference = new SharedPreference(getActivity());

            Initialise(view);
            // A step with no text gets a blank entity and an immediately opened editor. post
            // delays this until motionView is laid out, so its width and height are set before
            // TextEntity is built from them.
            if (stepsVideos.getText() == null) {
                motionView.post(new Runnable() {
                    @Override
                    public void run() {
                        addTextSticker();
                    }
                });
                ((AddVideoRecipeActivity) getActivity()).changeAddTextButtonText(getString(R.string.add_text));
            } else {
                ((AddVideoRecipeActivity) getActivity()).changeAddTextButtonText(getString(R.string.edit_text));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Order matters: setTextDetails reads the entity and views while they still exist. The async
     * task then writes the thumbnail and only afterwards releases motionView on the main thread.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        setTextDetails();
        new createBitmapAsync().execute(stepsVideos);

    }

    /**
     * Builds a blank layer with a white font of size 0.06. Both createTextEntity and
     * addTextSticker start from it.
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
     * Rebuilds the entity for a step that already has text. The layer is attached first and then
     * filled from stepsVideos, so updateEntity must run afterwards to re-render with the stored
     * text, position, size and color. The callback lets the entity refresh the styled preview
     * whenever it asks.
     */
    private void createTextEntity() {
        TextLayer textLayer = createTextLayer();

        try {
            final TextEntity textEntity = new TextEntity(textLayer, motionView.getWidth(), motionView.getHeight(), getResources(), new ThemeCallBack() {
                @Override
                public void applyTheme() {
                    createThemeText(textLayer.getText());
                }
            }, true, getActivity());
            motionView.addEntityAndPosition(textEntity);

            textLayer.setText(stepsVideos.getText());
            textLayer.setX(stepsVideos.getText_x());
            textLayer.setY(stepsVideos.getText_y());
            textLayer.getFont().setSize(stepsVideos.getText_size());
            textLayer.getFont().setColor(stepsVideos.getTextColorInt());
            createThemeText(textLayer.getText());

            textEntity.updateEntity();
            motionView.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws the styled preview. The text is recased so the first line starts with a capital and
     * everything else is lowercase. It then gets the theme's color and size and a font chosen by
     * app language, and goes into layout, whose background becomes the theme frame loaded off the
     * main thread. An empty string does nothing; a null text throws and is caught.
     */
    private void createThemeText(String text) {
        try {
            if (!text.equals("")) {
                // The same last-text-slide search as in Initialise, repeated so SELECTED_THEME is
                // read at call time.
                VideoThemeModel.Screen screenDetails = new VideoThemeModel.Screen();
                for (int i = 0; i < AddVideoRecipeActivity.SELECTED_THEME.getScreen().size(); i++) {
                    if (AddVideoRecipeActivity.SELECTED_THEME.getScreen().get(i).getTextSlide()) {
                        screenDetails = AddVideoRecipeActivity.SELECTED_THEME.getScreen().get(i);
                    }
                }
                final VideoThemeModel.Screen themeScreen = screenDetails;
                layout.removeAllViews();
                layout.setGravity(Gravity.CENTER);
                // A one-element array lets the anonymous AsyncTask store the loaded bitmap for
                // onPostExecute to read.
                final Bitmap[] bitmaps = new Bitmap[1];
                textView = new TextView(context);
                String[] strings = text.split("\n");
                StringBuilder stringBuilder ;
                String text1 = "";
                // Example: "HELLO\nWORLD" becomes "Hello\nworld\n", and every line gets a trailing
                // newline. An empty first line makes setCharAt(0) throw, and that is caught below.
                for (int i = 0; i < strings.length; i++) {
                    stringBuilder = new StringBuilder(strings[i].replace("\n","").toLowerCase());
                    if (i == 0) {
                        stringBuilder.setCharAt(0, Character.toUpperCase(stringBuilder.charAt(0)));
                        text1 = text1 + stringBuilder.toString()+"\n";
                    }
                    else
                        text1 += stringBuilder.toString()+"\n";
                }
                textView.setText(text1);
                // Color and size are strings from the theme. An unparsable value throws into the
                // catch before the TextView is added, leaving layout empty; setTextDetails checks
                // for that.
                textView.setTextColor(Color.parseColor(screenDetails.getFontDetails().getTextColor()));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(screenDetails.getFontDetails().getTextSize()));
                // Only the listed family names map to bundled asset fonts. Any other family or
                // language keeps the default typeface.
                if (preference.getAppLanguage().equalsIgnoreCase(getString(R.string.language_english))) {
                    if (screenDetails.getFontDetails().getFontFamily().equalsIgnoreCase("CaviarDreams_Bold")) {
                        Typeface caviarDreamsBoldEnglishTypeface = Typeface.createFromAsset(getResources().getAssets(), "fonts/CaviarDreams_Bold.ttf");
                        textView.setTypeface(caviarDreamsBoldEnglishTypeface);
                    } else if (screenDetails.getFontDetails().getFontFamily().equalsIgnoreCase("ELEPHNT")) {
                        Typeface ELEPHNTTypeface = Typeface.createFromAsset(getResources().getAssets(), "fonts/ELEPHNT.TTF");
                        textView.setTypeface(ELEPHNTTypeface);
                    }
                } else if (preference.getAppLanguage().equalsIgnoreCase(getString(R.string.language_hindi))) {
                    if (screenDetails.getFontDetails().getFontFamily().equalsIgnoreCase("Sahitya-Regular")) {
                        Typeface sahityaRegularHindiTypeface = Typeface.createFromAsset(getResources().getAssets(), "fonts/Sahitya-Regular.ttf");
                        textView.setTypeface(sahityaRegularHindiTypeface);
                    } else if (screenDetails.getFontDetails().getFontFamily().equalsIgnoreCase("Karma-Regular")) {
                        Typeface karmaRegularHindiTypeface = Typeface.createFromAsset(getResources().getAssets(), "fonts/Karma-Regular.ttf");
                        textView.setTypeface(karmaRegularHindiTypeface);
                    }
                }
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                textView.setLayoutParams(params);
                layout.addView(textView);

                // Glide's submit().get() blocks, so it runs in doInBackground. On failure
                // bitmaps[0] stays null and the background is left unchanged.
                new AsyncTask<Void, Void, Void>() {

                    @Override
                    public Void doInBackground(Void... params) {
                        try {
                            bitmaps[0] = Glide.with(context).asBitmap().load(themeScreen.getFrame().getUrl()).submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }

                    @Override
                    public void onPostExecute(Void aVoid) {
                        if (bitmaps[0] != null) {
                            BitmapDrawable ob = new BitmapDrawable(context.getResources(), bitmaps[0]);
                            layout.setBackgroundDrawable(ob);
                        }
                    }
                }.execute();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Its StepsVideos argument is ignored, since writeAndUpload reads the field directly. After
     * the file is written, onPostExecute releases motionView on the main thread and clears the
     * reference.
     */
    public class createBitmapAsync extends AsyncTask<StepsVideos, Void, Void> {
        @Override
        public Void doInBackground(StepsVideos... step) {
            writeAndUpload(null);
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            motionView.release();
            motionView = null;
        }
    }

    /**
     * Returns the selection only when it is a TextEntity. It returns null when nothing is
     * selected, when another entity type is selected, or after motionView has been released.
     */
    private TextEntity currentTextEntity() {
        if (motionView != null && motionView.getSelectedEntity() instanceof TextEntity) {
            return (TextEntity) motionView.getSelectedEntity();
        } else {
            return null;
        }
    }

    /**
     * Opens the editor for the selected text. Theme position "0" or Hindi opens the dialog with no
     * limit. Otherwise the theme's text limit is parsed as an int; a non-numeric value throws and
     * is caught, so no dialog appears. The result comes back through textChanged because this
     * fragment is set as the dialog's target.
     */
    private void startTextEntityEditing() {
        try {
            TextEntity textEntity = currentTextEntity();
            if (textEntity != null) {
                if (AddVideoRecipeActivity.SELECTED_THEME_POSITION.equals("0") || preference.getAppLanguage().equalsIgnoreCase(getString(R.string.language_hindi))) {
                    TextEditorDialogFragment fragment = TextEditorDialogFragment.getInstance(textEntity.getLayer().getText(), false);
                    fragment.setTargetFragment(TextFragment.this, 0);
                    fragment.show(getFragmentManager(), TextEditorDialogFragment.class.getName());
                } else {
                    if (screenDetails != null) {
                        TextEditorDialogFragment fragment = TextEditorDialogFragment.getInstance(textEntity.getLayer().getText(), false, Integer.parseInt(screenDetails.getFontDetails().getTextLimit()));
                        fragment.setTargetFragment(TextFragment.this, 0);
                        fragment.show(getFragmentManager(), TextEditorDialogFragment.class.getName());
                    } else {
                        TextEditorDialogFragment fragment = TextEditorDialogFragment.getInstance(textEntity.getLayer().getText(), false);
                        fragment.setTargetFragment(TextFragment.this, 0);
                        fragment.show(getFragmentManager(), TextEditorDialogFragment.class.getName());
                    }
                }
           
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Entry point for the activity's add/edit button: it edits when an entity exists and creates
     * one otherwise.
     */
    public void addOrEditText() {
        if (motionView.getEntities().size() > 0) {
            startTextEntityEditing();
        } else {
            addTextSticker();
        }
    }


    /**
     * Selecting a text entity shows the activity's edit panel. Any other selection, including null
     * since instanceof fails on it, hides the panel and deselects the first entity.
     */
    private final MotionView.MotionViewCallback motionViewCallback = new MotionView.MotionViewCallback() {
        @Override
        public void onEntitySelected(MotionEntity entity) {
            if (entity instanceof TextEntity) {
                textEntityEditEnabled();
            } else {
                textEntityEditingDisabled();
            }
        }

        @Override
        public void onEntityDoubleTap(MotionEntity entity) {

        }
    };

    /**
     * Creates the blank entity and opens the editor only when the view holds no entity; otherwise
     * it just reopens the editor for the selected text. startTextEntityEditing opens nothing
     * unless the new entity is the selected one.
     */
    public void addTextSticker() {
        try {
            if (motionView.getEntities().size() == 0) {
                final TextLayer textLayer = createTextLayer();
                final TextEntity textEntity = new TextEntity(textLayer, motionView.getWidth(), motionView.getHeight(), getResources(), new ThemeCallBack() {
                    @Override
                    public void applyTheme() {
                        createThemeText(textLayer.getText());
                    }
                }, true, getActivity());
                motionView.addEntityAndPosition(textEntity);
                createThemeText(textLayer.getText());

                motionView.invalidate();
                startTextEntityEditing();
            } else {
                TextEntity textEntity = currentTextEntity();
                if (textEntity != null) {
                    startTextEntityEditing();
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
     * Only the first entity is deselected, matching setTextDetails, which also reads only index 0.
     */
    public void textEntityEditingDisabled() {
        try {
            if (motionView != null) {
                if (motionView.getEntities().size() > 0) {
                    motionView.getEntities().get(0).setIsSelected(false);
                    motionView.invalidate();
                }
            }
            ((AddVideoRecipeActivity) getActivity()).setVisibilityOfEditTextPanel(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callback from the editor dialog. Non-blank text that differs from the layer's is trimmed,
     * uppercased and stored in both the layer and stepsVideos, along with the current position and
     * size. Example: "  pasta  " becomes "PASTA". Because the layer holds uppercase, entering the
     * same words in lowercase again still counts as a change.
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
                    ((AddVideoRecipeActivity) getActivity()).setVisibilityOfEditTextPanel(View.VISIBLE);
                    ((AddVideoRecipeActivity) getActivity()).changeAddTextButtonText(getString(R.string.edit_text));
                }
            } else if (text.trim().length() == 0) {
                ((AddVideoRecipeActivity) getActivity()).removeStep(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Existing text is rebuilt after layout via post, then the selection is cleared so the edit
     * panel starts hidden.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (this.stepsVideos.getText() != null) {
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
     * Deletes the selected text entity and drops the step from the activity. Nothing happens when
     * no text entity is selected.
     */
    public void removeTextEntity() {
        try {
            if (currentTextEntity() != null) {
                motionView.deletedSelectedEntity();
                ((AddVideoRecipeActivity) getActivity()).setVisibilityOfEditTextPanel(View.GONE);
                ((AddVideoRecipeActivity) getActivity()).removeStep(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Steps the selected text's font size by 0.008 and re-renders. It does nothing without a
     * selected text entity, and the same holds for the decrease below.
     */
    public void increaseTextEntitySize() {
        TextEntity textEntity = currentTextEntity();
        if (textEntity != null) {
            textEntity.getLayer().getFont().increaseSize(0.008F);
            textEntity.updateEntity();
            motionView.invalidate();
        }
    }

    public void decreaseTextEntitySize() {
        TextEntity textEntity = currentTextEntity();
        if (textEntity != null) {
            textEntity.getLayer().getFont().decreaseSize(0.008F);
            textEntity.updateEntity();
            motionView.invalidate();
        }
    }

    /**
     * Copies the first entity's state into stepsVideos before the fragment goes away. Negative
     * coordinates are clamped to 0 and the size is copied. The modified lines are recased and
     * saved if they differ from the stored text, and a PNG snapshot is saved with its path and the
     * screen width. The cast assumes index 0 is a TextEntity.
     */
    public void setTextDetails() {
        if (motionView.getEntities().size() > 0) {
            TextEntity textEntity = (TextEntity) motionView.getEntities().get(0);
            if (textEntity != null) {
                if (textEntity.getLayer().getX() < 0) {
                    stepsVideos.setText_x(0f);
                } else {
                    stepsVideos.setText_x(textEntity.getLayer().getX());
                }
                if (textEntity.getLayer().getY() < 0) {
                    stepsVideos.setText_y(0f);
                } else {
                    stepsVideos.setText_y(textEntity.getLayer().getY());
                }
                stepsVideos.setText_size(textEntity.getLayer().getFont().getSize());
                if (textEntity.getLayer().getModifiedStringList() != null) {
                    // Theme position "0" and Hindi keep every line uppercase and join lines with
                    // no separator, so ["HELLO","WORLD"] gives "HELLOWORLD". Otherwise the first
                    // line is capitalized, the rest lowercased, and lines are newline-separated:
                    // "Hello\nworld" after the trim.
                    if (AddVideoRecipeActivity.SELECTED_THEME_POSITION.equals("0") || preference.getAppLanguage().equalsIgnoreCase(context.getString(R.string.language_hindi))) {
                        String stringText = "";
                        for (int i = 0; i < textEntity.getLayer().getModifiedStringList().size(); i++) {
                            stringText = stringText + textEntity.getLayer().getModifiedStringList().get(i).toUpperCase();
                        }
                        String str = stringText.trim();
                        // Newlines and spaces are stripped on both sides before comparing, so a
                        // change only in line breaks or spacing is not saved. getModifiedText must
                        // be non-null here.
                        if (!str.replace("\n","").replace(" ","").equals(stepsVideos.getModifiedText().replace("\n","").replace(" ",""))) {
                            stepsVideos.setModifiedText(str);
                        }
                    } else {
                        String stringText = "";
                        StringBuilder stringBuilder;
                        for (int i = 0; i < textEntity.getLayer().getModifiedStringList().size(); i++) {
                            if (i == 0) {
                                stringBuilder = new StringBuilder(textEntity.getLayer().getModifiedStringList().get(i).toLowerCase());
                                stringBuilder.setCharAt(0, Character.toUpperCase(stringBuilder.charAt(0)));
                                stringText = stringText + stringBuilder.toString()+"\n";
                            }
                            else
                                stringText = stringText + textEntity.getLayer().getModifiedStringList().get(i).toLowerCase()+"\n";
                        }
                        String str = stringText.trim();
                        if (!str.replace("\n","").replace(" ","").equals(stepsVideos.getModifiedText().replace("\n","").replace(" ",""))) {
                            stepsVideos.setModifiedText(str);
                        }
                    }
                }
                imageView.getLayoutParams();
                if (!preference.getAppLanguage().equalsIgnoreCase(getString(R.string.language_english)) || !preference.getAppLanguage().equalsIgnoreCase(getString(R.string.language_hindi))) {
                    try {
                        Bitmap bitmap;
                        // Theme id "0" snapshots motionView; other themes snapshot imageView. An
                        // empty layout means the preview failed, so it throws to skip saving.
                        if (AddVideoRecipeActivity.SELECTED_THEME.getId().equalsIgnoreCase("0")) {
                            bitmap = viewToBitmap(motionView);
                        } else {
                            if (layout.getChildCount() == 0) {
                                throw new Exception();
                            }
                            bitmap = viewToBitmap(imageView);
                        }
                        Date date = new Date();
                        Timestamp timestamp = new Timestamp(date.getTime());
                        // Removing dots, colons, dashes and spaces from the timestamp leaves only
                        // digits for the file name.
                        String dateTime = timestamp.toString().replaceAll("\\.|:|-| ", "");
                        String fileName = preference.getUserName() + dateTime + ".png";
                        File file = new File(Utilities.getTmpFileSavingPath() + fileName);
                        OutputStream fOut = new FileOutputStream(file, false);
                        Bitmap pictureBitmap = bitmap; // obtaining the Bitmap
                        try {
                            pictureBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                            fOut.flush();
                        } finally {
                            fOut.close();
                        }
                        TextImageFilePath = file.getPath();
                        // Also copies the PNG into the device image gallery through MediaStore.
                        MediaStore.Images.Media.insertImage(getActivity().getContentResolver(),
                                file.getAbsolutePath(), file.getName(), file.getName());
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs even when the snapshot failed, and then stores whatever path
                    // TextImageFilePath already held.
                    stepsVideos.setTextImageLocal(TextImageFilePath);
                    stepsVideos.setTextImageLocalSize(String.valueOf(Utilities.getScreenWidth(getActivity())));
                }
            }
        }
    }

    /**
     * Draws the view onto a transparent square bitmap whose side is the screen width, so content
     * outside that square is cut off.
     */
    public Bitmap viewToBitmap(View view) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bmp = Bitmap.createBitmap(Utilities.getScreenWidth(getActivity()), Utilities.getScreenWidth(getActivity()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(Color.TRANSPARENT);
        view.draw(canvas);
        return bmp;
    }

    /**
     * Runs only for text steps that have text. It reuses the step's file path, or else creates a
     * name under the temp directory from the user name and timestamp digits. It writes
     * motionView's thumbnail as a JPEG of screenWidth by screenWidth at quality 50. On error the
     * stream is closed and the exception logged.
     */
    public void writeAndUpload(Bitmap temp) {
        if (stepsVideos.getStepType().equals("text")) {
            if (stepsVideos.getText() != null) {
                FileOutputStream fos = null;
                try {
                    File outputDir = new File(Utilities.getTmpFileSavingPath());
                    outputDir.mkdirs();
                    if (stepsVideos.getFilePath() == null) {
                        Date date = new Date();
                        SharedPreference preference = new SharedPreference(context);
                        Timestamp timestamp = new Timestamp(date.getTime());
                        String dateTime = timestamp.toString().replaceAll("\\.|:|-| ", "");
                        String filePath = preference.getUserName() + dateTime;
                        File file = new File(outputDir, filePath + ".jpg");
                        stepsVideos.setFilePath(file.getAbsolutePath());
                        fos = new FileOutputStream(file);
                    } else {
                        File file = new File(stepsVideos.getFilePath());
                        fos = new FileOutputStream(file);
                    }
                    Bitmap combined = motionView.getThumbnailImage(temp);
                    // Scaling ignores aspect ratio, so a non-square thumbnail is stretched into a
                    // square.
                    Bitmap tempScaled = Bitmap.createScaledBitmap(combined, screenWidth, screenWidth, false);
                    tempScaled.compress(Bitmap.CompressFormat.JPEG, 50, fos);
                    fos.flush();
                    fos.close();
                    // temp may be null when called from createBitmapAsync
                    if (temp != null) {
                        temp.recycle();
                    }
                    combined.recycle();
                    tempScaled.recycle();
                } catch (Exception e) {
                    e.printStackTrace();
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException ignored) {
                        }
                    }
                }

            }

        }
    }

}
