/*
 * Shows one recipe step's picture with a movable text sticker, and writes the sticker and a
 * composed picture to files. The step, its output width and its position come from the fragment
 * arguments in onCreate. The view setup loads the picture and posts a rebuild of any saved
 * sticker. Editing goes through TextEditorDialogFragment, which reports back through textChanged,
 * and the MotionView callback shows or hides the host activity's edit panel. On destroy,
 * setTextDetails copies the sticker's text, position and size into stepsVideos and renders the
 * overlay to a PNG; createBitmapAsync writes the composed JPEG and then releases motionView.
 */
package in.prirevo.android.activity.home.addvideorecipe;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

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

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import static in.prirevo.android.activity.home.addvideorecipe.AddVideoRecipeActivity.SELECTED_THEME;
import static in.prirevo.android.activity.home.addvideorecipe.AddVideoRecipeActivity.SELECTED_THEME_POSITION;

/*
    This Fragment displays the picture of a step
    Also this deals with adding and editing the text sticker on it
 */

public class PictureFragment extends Fragment implements TextEditorDialogFragment.OnTextLayerCallback, MediaPlayer.OnPreparedListener {

    /**
     * The step being edited; every edit is written back into this shared object, so the host
     * activity sees the changes.
     */
    public StepsVideos stepsVideos;
    public ImageView imageView;
    public LinearLayout layout;
    public int stepPosition;
    /**
     * Path of the last overlay PNG written by setTextDetails; it stays empty until a write
     * succeeds.
     */
    public String TextImageFilePath = "";
    /**
     * Side length in pixels of the square output image, read from the "video_width" argument.
     */
    public int screenWidth; //Video width and height
    public SharedPreference preference;
    public VideoThemeModel.Screen screenDetails;
    public MotionView motionView;
    public Context context;
    /**
     * Selecting a TextEntity shows the edit panel; selecting anything else, or a null entity,
     * deselects the first entity and hides the panel.
     */
    private final MotionView.MotionViewCallback motionViewCallback = new MotionView.MotionViewCallback() {
        @Override
        public void onEntitySelected(@Nullable MotionEntity entity) {
            if (entity instanceof TextEntity) {
                textEntityEditEnabled();
            } else {
                textEntityEditingDisabled();
            }
        }

        // Double taps are ignored; editing starts only through addOrEditText or addTextSticker.
        @Override
        public void onEntityDoubleTap(@NonNull MotionEntity entity) {
        }
    };

    /*
    Create an empty constructor for fragment initialisation
     */

    public PictureFragment() {

    }

    /**
     * Must run before any sticker work, because motionView, layout and screenDetails are all set
     * here.
     */
    private void Initialise(View view){
        // Kept so that createThemeText and writeAndUpload can reach a Context.
        context = getActivity();
        imageView = view.findViewById(R.id.imageView);
        motionView =  view.findViewById(R.id.main_motion_view);
        motionView.setMotionViewCallback(motionViewCallback);
        layout = view.findViewById(R.id.layout);
        // Starts as an empty Screen so that a theme with only custom screens still leaves a
        // non-null value.
        screenDetails = new VideoThemeModel.Screen();
        // Keeps the last screen that is not custom; for the screens [custom, A, B] where A and B
        // are not custom, screenDetails ends up as B.
        for(int i = 0;i<SELECTED_THEME.getScreen().size();i++){
            if(!SELECTED_THEME.getScreen().get(i).getIsCustomScreen())
            screenDetails = SELECTED_THEME.getScreen().get(i);
        }
    }
    /**
     * Reads the arguments before any view exists, so the view callbacks can rely on stepsVideos,
     * screenWidth and stepPosition.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be set with the "step", "video_width" and "position" keys;
        // "position" falls back to 0 when it is absent.
        stepsVideos = getArguments().getParcelable("step"); // Initialising  StepsObjects
        screenWidth = getArguments().getInt("video_width"); // Initialising the screen width
        stepPosition = getArguments().getInt("position",0); // Initialising the stepPosition of the Step which  updated
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated first and returned even if the setup below throws, so the fragment always has a
        // view.
        View view = inflater.inflate(R.layout.full_video_tool_picture_fragment, container, false);
        try {
            preference = new SharedPreference(getActivity());
            Initialise(view);

            // With an original picture the fragment just shows it, centre-cropped through Glide;
            // without one the activity is asked to pick a picture for this step.
            if (stepsVideos.getOriginalFilePath() != null) {
                try {
                    Glide.with(this).
                            load(new File(stepsVideos.getOriginalFilePath())).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()
                            .into(imageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else {
                ((AddVideoRecipeActivity) getActivity()).showDialogForPicture(stepPosition); // No picture yet, so ask for one
            }
            // The host's button label follows whether the step already holds sticker text.
            if (stepsVideos.getText() != null) {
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
     * A saved sticker is rebuilt only when stepsVideos carries text, and it is left deselected so
     * the edit panel starts hidden.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        /*
        This restores the saved text sticker of the step once the view is laid out
         */

            if (stepsVideos.getText() != null) {
                // Posting delays the work until after layout, when motionView has a real size;
                // createTextEntity sizes the entity from getWidth and getHeight, which are 0
                // before layout.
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
     * Rebuilds the saved sticker in motionView from the text, x, y, size and colour stored in
     * stepsVideos.
     */
    private void createTextEntity() {
        try {
            final TextLayer textLayer = createTextLayer();
            // The theme callback passes the layer's modified line list to createThemeText, so the
            // themed line views follow the sticker's text.
            TextEntity textEntity = new TextEntity(textLayer, motionView.getWidth(), motionView.getHeight(), getResources(), new ThemeCallBack() {
                @Override
                public void applyTheme() {
                    createThemeText(textLayer.getModifiedStringList());
                }
            }, false, getActivity());
            motionView.addEntityAndPosition(textEntity);
            // The stored values are applied after addEntityAndPosition, so the saved x and y
            // replace whatever placement motionView chose.
            textLayer.setText(stepsVideos.getText()); // Adding StepsVideo Text values for position, size and color
            textLayer.setX(stepsVideos.getText_x());
            textLayer.setY(stepsVideos.getText_y());
            textLayer.getFont().setSize(stepsVideos.getText_size());
            textLayer.getFont().setColor(stepsVideos.getTextColorInt());
            // updateEntity applies the new text and font to the entity before the redraw.
            textEntity.updateEntity();
            motionView.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Default layer for new stickers: white font at size 0.06, which the saved values may later
     * override.
     */
    private TextLayer createTextLayer() {
        TextLayer textLayer = new TextLayer();
        Font font = new Font();
        font.setColor(Color.WHITE);
        font.setSize(0.06f);
        textLayer.setFont(font);
        return textLayer;
    }

    /**
     * Rebuilds the themed text in layout as one styled view per line, with every style value
     * parsed from screenDetails' font strings.
     */
    private void createThemeText(List<String> modifiedStringList) {
        try {
            // A null or empty line list leaves the views already in layout untouched.
            if (modifiedStringList != null && modifiedStringList.size() > 0) {
                LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Clearing first keeps repeated theme applications from stacking duplicate lines.
                layout.removeAllViews(); // Removing previous inflated views
                for (int i = 0; i < modifiedStringList.size(); i++) {
                    View myView ;
                    // English uses one line layout and every other language uses the Hindi line
                    // layout.
                    if (preference.getAppLanguage().equalsIgnoreCase(getString(R.string.language_english))) {
                        myView = layoutInflater.inflate(R.layout.video_theme_text_layout, null);
                    }else {
                        myView = layoutInflater.inflate(R.layout.hindi_video_theme_text_layout, null);
                    }

                    LinearLayout linearLayout = myView.findViewById(R.id.parent);
                    LinearLayout background = myView.findViewById(R.id.bg);
                    RelativeLayout topBar = myView.findViewById(R.id.top_bar);
                    // The top bar appears only when the theme's topBar string equals "true",
                    // ignoring case; its colour must then parse as a colour string.
                    if(screenDetails.getFontDetails().getTopBar().equalsIgnoreCase("true")){
                        topBar.setVisibility(View.VISIBLE);
                        topBar.setBackgroundColor(Color.parseColor(screenDetails.getFontDetails().getTopBarColor()));
                    }else {
                        topBar.setVisibility(View.GONE);
                    }
                    TextView textView = myView.findViewById(R.id.text);
                    // Some styling stuff
                    background.setBackgroundColor(Color.parseColor(screenDetails.getFontDetails().getTextBackground()));
                    // The text size is in sp, and the padding is one parsed integer applied to all
                    // four sides.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,Float.parseFloat(screenDetails.getFontDetails().getTextSize()));
                    textView.setTextColor(Color.parseColor(screenDetails.getFontDetails().getTextColor()));
                    // Number or colour strings that fail to parse throw, and the outer catch stops
                    // building the remaining lines.
                    textView.setPadding(Integer.parseInt(screenDetails.getFontDetails().getTextPadding()),Integer.parseInt(screenDetails.getFontDetails().getTextPadding()),Integer.parseInt(screenDetails.getFontDetails().getTextPadding()),Integer.parseInt(screenDetails.getFontDetails().getTextPadding()));
                    // A font is set only when the family name matches one of the bundled asset
                    // files for that language; any other name keeps the layout's own typeface.
                    if (preference.getAppLanguage().equalsIgnoreCase(getString(R.string.language_english))) {
                        if (screenDetails.getFontDetails().getFontFamily().equalsIgnoreCase("CaviarDreams_Bold"))
                            textView.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/CaviarDreams_Bold.ttf"));
                        else if (screenDetails.getFontDetails().getFontFamily().equalsIgnoreCase("ELEPHNT"))
                            textView.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/ELEPHNT.TTF"));
                    } else if(preference.getAppLanguage().equalsIgnoreCase(getString(R.string.language_hindi))) {
                        if (screenDetails.getFontDetails().getFontFamily().equalsIgnoreCase("Sahitya-Regular"))
                            textView.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/Sahitya-Regular.ttf"));
                        else if (screenDetails.getFontDetails().getFontFamily().equalsIgnoreCase("Karma-Regular"))
                            textView.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/Karma-Regular.ttf"));
                    }
                    /* This is a code were we dynamically styling our text_layout*/
                    GradientDrawable border = new GradientDrawable();
                    // The border drawable carries the stroke and the corner radius and goes on the
                    // line's parent view.
                    border.setStroke(Integer.parseInt(screenDetails.getFontDetails().getBorderWidth()),Color.parseColor(screenDetails.getFontDetails().getTextBgBorder()));
                    border.setCornerRadius(Float.parseFloat(screenDetails.getFontDetails().getTextBgBorderRadius()));
                    // setBackgroundDrawable is used below Jelly Bean and setBackground from Jelly
                    // Bean on.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        linearLayout.setBackgroundDrawable(border);
                    } else {
                        linearLayout.setBackground(border);
                    }

                    // A second drawable fills the inner background with the theme colour and the
                    // same corner radius, so the fill matches the border.
                    GradientDrawable backgroundLayout = new GradientDrawable();
                    backgroundLayout.setColor(Color.parseColor(screenDetails.getFontDetails().getTextBackground()));
                    backgroundLayout.setCornerRadius(Float.parseFloat(screenDetails.getFontDetails().getTextBgBorderRadius()));
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        background.setBackgroundDrawable(backgroundLayout);
                    } else {
                        background.setBackground(backgroundLayout);
                    }
                    // here the margins are set between two lines in recipe
                    LinearLayout.LayoutParams paramsline = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    Resources resources =getResources();
                    // Converts dp to pixels: the left margin is -5dp and the top margin is the
                    // theme's line distance; at density 2.0 with a distance of "4" that gives
                    // -10px and 8px.
                    paramsline .setMargins((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,-5.f,resources.getDisplayMetrics()) , (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,Float.parseFloat(screenDetails.getFontDetails().getDistanceBetweenLines()),resources.getDisplayMetrics()), 0,0 );
                    linearLayout.setLayoutParams(paramsline);

                    //here the alpha value of background of text is set
                    background.getBackground().setAlpha(Integer.parseInt(screenDetails.getFontDetails().getBgAlpha()));

                    // here for hindi the background spans the width of the motion view
                    if(preference.getAppLanguage().equalsIgnoreCase(getString(R.string.language_hindi)))
                        background.setLayoutParams(new LinearLayout.LayoutParams(motionView.getWidth(),ViewGroup.LayoutParams.WRAP_CONTENT,1.0f));


                    // Strips newlines and lowercases the line, and the first line also gets a
                    // capital first letter: "BOIL WATER\n" becomes "Boil water". An empty first
                    // line makes charAt(0) throw, and the outer catch ends the loop.
                    StringBuilder builder = new StringBuilder(modifiedStringList.get(i).replace("\n", "").toLowerCase());
                    if(i==0)
                        builder.setCharAt(0, Character.toUpperCase(builder.charAt(0)));
                    textView.setText(builder.toString());

                    // Only the first line uses the theme's top margin instead of the line
                    // distance.
                    if (i == 0) {
                        Resources resource =getResources();
                        LinearLayout.LayoutParams paramsfirstline = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        paramsfirstline .setMargins((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,-5.f,resource.getDisplayMetrics()) , (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,Float.parseFloat(screenDetails.getFontDetails().getMarginFromTop()),resource.getDisplayMetrics()), 0,0 );
                        // For Hindi, Tamil and Bangla the first line spans the full width of
                        // motionView with no padding, which replaces the margin params built just
                        // above.
                        if (preference.getAppLanguage().equalsIgnoreCase(getString(R.string.language_hindi))||preference.getAppLanguage().equalsIgnoreCase(getString(R.string.language_tamil))||preference.getAppLanguage().equalsIgnoreCase(getString(R.string.language_bangla))) {
                            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(motionView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
                            linearLayout.setPadding(0, 0, 0, 0);
                        }else{
                            linearLayout.setLayoutParams(paramsfirstline);
                        }
                    }

                    // Each styled line is appended in list order, so layout shows the lines top to
                    // bottom.
                    layout.addView(linearLayout);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns null when there is no motionView, nothing is selected, or the selection is not a
     * TextEntity.
     */
    @Nullable
    private TextEntity currentTextEntity() {
        if (motionView != null && motionView.getSelectedEntity() instanceof TextEntity) {
            return (TextEntity) motionView.getSelectedEntity();
        } else {
            return null;
        }
    }

    /**
     * Opens the text editor on the selected sticker, with this fragment as its target, so the
     * edited text comes back through textChanged.
     */
    private void startTextEntityEditing() {
        try {
            TextEntity textEntity = currentTextEntity();
            if (textEntity != null) {
                // Theme position "0" opens the editor without a limit; other themes pass the text
                // limit parsed from screenDetails.
                if (SELECTED_THEME_POSITION.equals("0")) {
                    TextEditorDialogFragment fragment = TextEditorDialogFragment.getInstance(textEntity.getLayer().getText(), false);
                    fragment.setTargetFragment(this, 0);
                    fragment.show(getFragmentManager(), TextEditorDialogFragment.class.getName());
                } else {
                    // If screenDetails is null the editor opens without a limit.
                    if (screenDetails != null) {
                        TextEditorDialogFragment fragment = TextEditorDialogFragment.getInstance(textEntity.getLayer().getText(), false, Integer.parseInt(screenDetails.getFontDetails().getTextLimit()));
                        fragment.setTargetFragment(this, 0);
                        fragment.show(getFragmentManager(), TextEditorDialogFragment.class.getName());
                    } else {
                        TextEditorDialogFragment fragment = TextEditorDialogFragment.getInstance(textEntity.getLayer().getText(), false);
                        fragment.setTargetFragment(this, 0);
                        fragment.show(getFragmentManager(), TextEditorDialogFragment.class.getName());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If any entity exists this edits the selected one, and does nothing when none is selected;
     * otherwise it adds a new sticker.
     */
    public void addOrEditText(){
        if(motionView.getEntities().size()>0){
           startTextEntityEditing();
        }else {
            addTextSticker();
        }
    }
    /**
     * Keeps motionView to at most one sticker, which setTextDetails and textEntityEditingDisabled
     * rely on when they read entity 0.
     */
    public void addTextSticker() {
        if (motionView.getEntities().size() == 0) {
            final TextLayer textLayer = createTextLayer();
            // Built like the restored sticker but with default font values, then selected by
            // addEntityAndPosition so that startTextEntityEditing finds it.
            TextEntity textEntity = new TextEntity(textLayer, motionView.getWidth(), motionView.getHeight(), getResources(), new ThemeCallBack() {
                @Override
                public void applyTheme() {
                    createThemeText(textLayer.getModifiedStringList());
                }
            }, false, getActivity());
            motionView.addEntityAndPosition(textEntity);
            motionView.invalidate();
            startTextEntityEditing();
        } else {
            // With a sticker already present, the editor opens only if that sticker is currently
            // selected.
            if (currentTextEntity() != null) {
                startTextEntityEditing();
            }
        }
    }

    /**
     * Each call shrinks the selected sticker's font by 0.008; any limit on the size depends on
     * Font.decreaseSize.
     */
    public void decreaseTextEntitySize(){
        TextEntity textEntity = currentTextEntity();
        if (textEntity != null) {
            textEntity.getLayer().getFont().decreaseSize(0.008f);
            textEntity.updateEntity();
            motionView.invalidate();
        }
    }

    /**
     * Each call grows the selected sticker's font by 0.008; three calls from 0.06 reach about
     * 0.084.
     */
    public void increaseTextEntitySize() {
        TextEntity textEntity = currentTextEntity();
        if (textEntity != null) {
            textEntity.getLayer().getFont().increaseSize(0.008f);
            textEntity.updateEntity();
            motionView.invalidate();
        }
    }

    /*
        When the fragment is destroyed the text details and the overlay image are saved
     */

    @Override
    public void onDestroy() {
        // The details are saved after super.onDestroy, while motionView and layout are still set
        // unless createBitmapAsync has already released motionView.
        super.onDestroy();
        setTextDetails(); // Stores the overlay image to a file and keeps its path in stepsVideos
    }

    /*
        This function stores the text sticker details and the overlay image in stepsVideos
     */

    public void setTextDetails() {
        // Only the first entity is saved, and it is cast straight to TextEntity.
        if (motionView != null && motionView.getEntities().size() > 0) {
            TextEntity textEntity = (TextEntity) motionView.getEntities().get(0);
            if (textEntity != null) {

                // Negative positions are stored as 0
                if(textEntity.getLayer().getX()<0){
                    stepsVideos.setText_x(0);
                }else{
                    stepsVideos.setText_x(textEntity.getLayer().getX());
                }if(textEntity.getLayer().getY()<0){
                    stepsVideos.setText_y(0);
                }
                else{
                    stepsVideos.setText_y(textEntity.getLayer().getY());
                }
                stepsVideos.setText_size(textEntity.getLayer().getFont().getSize());
                // The modified lines are uppercased and joined without separators, then trimmed.
                if (textEntity.getLayer().getModifiedStringList() != null) {
                    String text = "";
                    for (int i = 0; i < textEntity.getLayer().getModifiedStringList().size(); i++) {
                        text = text + textEntity.getLayer().getModifiedStringList().get(i).toUpperCase();
                    }
                    text = text.trim();
                    // Spaces and newlines are ignored in the comparison, so "ADD SALT" and
                    // "ADD\nSALT" count as the same and leave getModifiedText unchanged.
                    if (!text.replace("\n", "").replace(" ", "").equals(stepsVideos.getModifiedText().replace("\n", "").replace(" ", ""))) { // Update only if the text is different
                        stepsVideos.setModifiedText(text);
                    }
                }

                if(!preference.getAppLanguage().equalsIgnoreCase(getString(R.string.language_english)) || !preference.getAppLanguage().equalsIgnoreCase(getString(R.string.language_hindi))) {

                    try {
                        Bitmap bitmap;
                        // Theme id "0" captures motionView itself; any other theme captures the
                        // themed line views in layout.
                        if(SELECTED_THEME.getId().equalsIgnoreCase("0")){
                            bitmap = viewToBitmap(motionView);
                        }else{
                            // An empty layout throws here and skips the file write, so the path
                            // stored below keeps its previous value, which is empty at first.
                            if(layout.getChildCount()==0)
                                throw new Exception();
                            bitmap = viewToBitmap(layout);
                        }
                        Date date = new Date();
                        Timestamp timestamp = new Timestamp(date.getTime());
                        // Removing dots, colons, dashes and spaces from the Timestamp text leaves
                        // only digits, which are joined with the user name to form the file name.
                        String timeStamp = timestamp.toString().replaceAll("\\.|:|-| ", "");
                        String fName = preference.getUserName() + timeStamp + ".png";
                        File file = new File(Utilities.getTmpFileSavingPath()+fName);
                        // false truncates any existing file; the finally block closes the stream
                        // even if compression fails.
                        OutputStream fOut = new FileOutputStream(file, false);
                        try {
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                            fOut.flush();
                        } finally {
                            fOut.close();
                        }
                        // Set only after the PNG is fully written, so a failed write leaves the
                        // previous path in place.
                        TextImageFilePath = file.getPath(); // This is the main file path of the image
                        // Also adds a copy of the PNG to the device's image store.
                        MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), file.getAbsolutePath(), file.getName(), file.getName());
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch(Exception e) {
                        e.printStackTrace();
                    }

                    // Runs even when the write above failed, storing whichever path
                    // TextImageFilePath currently holds.
                    stepsVideos.setTextImageLocal(TextImageFilePath);
                    // Stores the screen width as the overlay size, matching the square bitmap that
                    // viewToBitmap builds.
                    stepsVideos.setTextImageLocalSize(String.valueOf(Utilities.getScreenWidth(getActivity())));

                }
            }
        }
    }


    /**
     * Acts only on a selected TextEntity; it removes the sticker, hides the panel, clears the
     * themed lines and resets the step's text fields.
     */
    public void removeTextEntity(){
        try {
            if (currentTextEntity() != null) {
                motionView.deletedSelectedEntity();
                ((AddVideoRecipeActivity) getActivity()).setVisibilityOfEditTextPanel(View.GONE); // Hiding the edit text panel
                ((AddVideoRecipeActivity) getActivity()).changeAddTextButtonText( getString(R.string.add_text)); // Setting Add button name to add text
                layout.removeAllViews();
                stepsVideos.resetTextDetails();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void textChanged(@NonNull String text) {
        try {
            final TextEntity textEntity = currentTextEntity();
            // Nonblank text with no selected sticker falls through both branches and changes
            // nothing.
            if (textEntity != null && text.trim().length() > 0) {
                TextLayer textLayer = textEntity.getLayer();
                // Unchanged text skips the redraw and the writes to stepsVideos but still shows
                // the panel and relabels the button.
                if (!text.trim().equals(textLayer.getText())) {
                    textLayer.setText(text.trim());
                    textEntity.updateEntity();
                    motionView.invalidate();
                    // The step receives the trimmed text together with the layer's current
                    // position and size, so a later restore places it the same way.
                    stepsVideos.setText(text.trim());
                    stepsVideos.setText_x(textLayer.getX());
                    stepsVideos.setText_y(textLayer.getY());
                    stepsVideos.setText_size(textLayer.getFont().getSize());
                }
                ((AddVideoRecipeActivity) getActivity()).setVisibilityOfEditTextPanel(View.VISIBLE); // Showing the edit text panel
                ((AddVideoRecipeActivity) getActivity()).changeAddTextButtonText(getString(R.string.edit_text)); // Setting Add button name to edit text
            } else if (text.trim().length() == 0) // If our entity Text length is 0
            {
                motionView.deletedSelectedEntity();
                ((AddVideoRecipeActivity) getActivity()).setVisibilityOfEditTextPanel(View.GONE); // Hiding the edit text panel
                stepsVideos.resetTextDetails();
                ((AddVideoRecipeActivity) getActivity()).changeAddTextButtonText(getString(R.string.add_text)); // Setting Add button name to add text
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // This method is called whenever user Tap or select the particular MotionEntity
    public void textEntityEditEnabled() {
        try {
            ((AddVideoRecipeActivity) getActivity()).setVisibilityOfEditTextPanel(View.VISIBLE); // Showing the edit text panel
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deselects only entity 0, which is enough while at most one sticker exists; the edit panel is
     * hidden in every case.
     */
    public void textEntityEditingDisabled() {
        try {
            if (motionView != null && motionView.getEntities().size() > 0) { // motionView is null after it was released
                motionView.getEntities().get(0).setIsSelected(false); // Deselecting the text sticker
                motionView.invalidate();
            }
            ((AddVideoRecipeActivity) getActivity()).setVisibilityOfEditTextPanel(View.GONE);// Hiding the edit text panel
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onPrepared(MediaPlayer mp) {
        // Records the prepared video's pixel size in the step and then starts playback.
        stepsVideos.setVideo_width(mp.getVideoWidth());
        stepsVideos.setVideo_height(mp.getVideoHeight());
        mp.start();
    }

    /**
     * Draws the view onto a new transparent ARGB bitmap whose sides both equal the screen width,
     * so anything drawn outside that square is cut off.
     */
    public Bitmap viewToBitmap(View viewToConversion) {
        viewToConversion.setDrawingCacheEnabled(true);
        viewToConversion.buildDrawingCache();
        Bitmap returnedBitmap = Bitmap.createBitmap(Utilities.getScreenWidth(getActivity()), Utilities.getScreenWidth(getActivity()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        canvas.drawColor(Color.TRANSPARENT);
        viewToConversion.draw(canvas);
        return returnedBitmap;
    }


    /**
     * Writes the composed JPEG of the step: the picture goes through motionView.getThumbnailImage,
     * is scaled to screenWidth square, and is saved at quality 50.
     */
    public void writeAndUpload(Bitmap textImage) {
        FileOutputStream out = null;
        try {
            File dir = new File(Utilities.getTmpFileSavingPath());
            // Creates the temporary folder before any file is opened in it.
            dir.mkdirs();
            // The first call makes a new .jpg name from the user name and digit timestamp and
            // stores it in the step; later calls overwrite the file already recorded.
            if (stepsVideos.getFilePath() == null) {
                Date date = new Date();
                SharedPreference preference = new SharedPreference(context);
                Timestamp timestamp = new Timestamp(date.getTime());
                String timeStamp = timestamp.toString().replaceAll("\\.|:|-| ", "");
                String fName = preference.getUserName() + timeStamp;
                File file = new File(dir, fName + ".jpg");
                stepsVideos.setFilePath(file.getAbsolutePath());
                out = new FileOutputStream(file);
            } else {
                File file = new File(stepsVideos.getFilePath());
                out = new FileOutputStream(file);
            }
            Bitmap finalImage = motionView.getThumbnailImage(textImage);
            // false turns off filtering, and with a screenWidth of 720 the saved JPEG is 720 by
            // 720 pixels.
            Bitmap finalImaged = Bitmap.createScaledBitmap(finalImage, screenWidth, screenWidth, false);
            finalImaged.compress(Bitmap.CompressFormat.JPEG, 50, out);
            out.flush();
            out.close();
            //Recycle all the bitmaps as they are just used for making the finalImaged
            textImage.recycle();
            finalImage.recycle();
            finalImaged.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block closes the stream when an exception skips the close above.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Runs writeAndUpload off the main thread for the step passed to execute, then releases
     * motionView on the main thread.
     */
    public class createBitmapAsync extends AsyncTask<StepsVideos, Void, Void> {
        @Override
        public Void doInBackground(StepsVideos... stepsVideos) {
            StepsVideos stepsVideos1 = stepsVideos[0];
            // A step without an original picture writes nothing, but motionView is still released
            // afterwards.
            if (stepsVideos1.getOriginalFilePath() != null) {
                try {
                    // get() blocks this background thread until Glide has loaded the picture at
                    // screenWidth square.
                    final Bitmap textImage = Glide.with(context).
                            asBitmap().load(new File(stepsVideos1.getOriginalFilePath())).submit(screenWidth,screenWidth).get();
                    Bitmap textImaged = Bitmap.createScaledBitmap(textImage, screenWidth, screenWidth, false);
                    // createScaledBitmap returns the same object when no scaling is needed, so the
                    // source is recycled only when it differs.
                    if (textImaged != textImage)
                        textImage.recycle();
                    writeAndUpload(textImaged);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            // Releasing and nulling motionView ends sticker editing; later calls to setTextDetails
            // and textEntityEditingDisabled skip their motionView work through their null checks.
            super.onPostExecute(aVoid);
            motionView.release();
            motionView = null;
        }
    }

}
