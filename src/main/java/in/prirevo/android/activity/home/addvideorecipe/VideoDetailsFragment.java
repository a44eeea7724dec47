/*
 * Collects a video recipe's name, description, prep and cook minutes, serving count, contest
 * entries and tags, and writes them into the shared Videos object held in finalVideo. onCreate
 * reads the video, tag headers and tag selections from the fragment arguments. onCreateView binds
 * the views, attaches text listeners and fills the fields and contest checkboxes from finalVideo.
 * The fragment must sit inside AddVideoRecipeActivity, which it casts from getActivity() and tells
 * when the name turns non-empty or empty. That host later calls one of the save methods, which
 * parse the number fields and copy the inputs into finalVideo, and can replace the tag data
 * through updateTags or updateTagsAndHeaders.
 */
package in.prirevo.android.activity.home.addvideorecipe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.prirevo.android.FilterNewAddRecipe;
import in.prirevo.android.R;
import in.prirevo.android.dao.UtilitiesDao;
import in.prirevo.android.emoji.EmojiFilter;
import in.prirevo.android.interfaces.VideoRecipeScreenListener;
import in.prirevo.android.models.ContestModel;
import in.prirevo.android.models.SubFilter;
import in.prirevo.android.models.Videos;
import in.prirevo.android.utilities.DisplayTimeViewRecipe;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.volley.RequestCallback;

import java.util.ArrayList;

public class VideoDetailsFragment extends Fragment implements RequestCallback {
    public EditText videoName, videoDescription;
    public LinearLayout mLvContestList;
    /**
     * Ids of contests whose checkboxes are currently checked; the checkbox listener keeps it free
     * of duplicates and saveDataForDraft joins it into a comma list.
     */
    public ArrayList<Integer> checkedContest = new ArrayList<>();
    public ArrayList<ContestModel> mContestList;
    public Videos finalVideo;
    /**
     * Last parsed values, seeded by setData from finalVideo when non-zero and re-read from the
     * edit fields by each save method; checkDataIfEmpty treats 0 as missing.
     */
    public int prepMinutes, cookMinutes, serves;
    public SharedPreference preference;
    public UtilitiesDao utilitiesDao;
    @BindView(R.id.edit_cooking_time)
    public EditText editCookTime;
    @BindView(R.id.edit_prep_time)
    public EditText editPrepTime;
    @BindView(R.id.edit_serves)
    public EditText editServes;
    public NumberPicker hourPicker, minutePicker, servesPicker;
    public ArrayList<SubFilter> tagsArrayList;
    /**
     * Request code for the tag screen; it is started through the host activity, so the result
     * arrives in the activity's onActivityResult, not this fragment's.
     */
    private int SELECT_TAG_ACTIVITY = 1;
    private final int RECIPE_MIC = 1001;
    /**
     * Request code for speech input into the description, matched in onActivityResult.
     */
    private final int DESCRIPTION_MIC = 1003;
    private VideoRecipeScreenListener mVideoRecipeScreenListener;
    private ArrayList<SubFilter> headers = new ArrayList<>();
    private ArrayList<String> filterHeaders = new ArrayList<String>();
    /**
     * One list of SubFilter per tag group; checkDataIfEmpty needs at least one checked entry
     * across all groups, and tagsOptionTapped sends group i under the extra key "i".
     */
    private ArrayList<ArrayList<SubFilter>> TagDataList = new ArrayList<ArrayList<SubFilter>>();
    /**
     * Whether the name was non-empty at the last change, so the host is told only when the field
     * switches between empty and non-empty.
     */
    private boolean isRecipeNameAdded = false;

    private void Initialise(View view) {
        videoName = view.findViewById(R.id.video_name);
        // The emoji filter and the 50-character cap are set only when the app language equals the
        // English language string; in other languages the name field has no filters.
        if (preference.getAppLanguage().equals(getString(R.string.language_english)))
            videoName.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(50)});
        videoDescription = view.findViewById(R.id.video_description);
        mLvContestList = view.findViewById(R.id.contest_list);
    }

    /**
     * Attaches two independent watchers to the name: one reports empty/non-empty switches to the
     * host, the other (Hindi or Tamil only) asks utilitiesDao to translate the text.
     */
    private void InitialiseListener(View view) {

        videoName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                try {
                    if (charSequence.length() > 0) {
                        // Example: typing "P" into an empty field calls autoSaveRecipe(true) once;
                        // later characters do nothing until the field is cleared, which calls
                        // autoSaveRecipe(false).
                        if (!isRecipeNameAdded) {
                            autoSaveRecipe(true);
                            isRecipeNameAdded = true;
                        }
                    } else {
                        if (isRecipeNameAdded) {
                            autoSaveRecipe(false);
                            isRecipeNameAdded = false;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Translate only if language is Hindi or Tamil
        if (preference.getAppLanguage().equalsIgnoreCase
                (getString(R.string.language_hindi)) ||
                preference.getAppLanguage().equalsIgnoreCase(getString(R.string.language_tamil)))
        {
            videoName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

                @Override
                public void onTextChanged(CharSequence textEntered, int i, int i2, int i3) {
                    try {
                        if (textEntered.length() > 0) {
                            // Translation runs at word boundaries: "aloo " is sent when the space
                            // is typed, while "aloo" alone is not.
                            if (' ' == textEntered.charAt(textEntered.length() - 1)) {
                                utilitiesDao.translation(textEntered.toString(), preference.getAppLanguage());
                            }
                        } else {
                            // Clearing the field also sends the (empty) text for translation.
                            utilitiesDao.translation(textEntered.toString(), preference.getAppLanguage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
            videoName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean leftName) {
                    // leftName is the has-focus flag, so the whole name is sent for translation
                    // when the field loses focus.
                    if (!leftName) {
                        utilitiesDao.translation(videoName.getText().toString(), preference.getAppLanguage());
                    }
                }
            });
        }
    }

    /**
     * Forwards the flag to the host's startStopDraft; the null check skips the call while the
     * fragment is detached.
     */
    private void autoSaveRecipe(boolean canTriggerEvent) {
        if (getActivity() != null) {
            ((AddVideoRecipeActivity) getActivity()).startStopDraft(canTriggerEvent);
        }
    }

    /**
     * Fills the views from finalVideo and builds one checkbox per host contest; it relies on
     * ButterKnife having bound the edit fields and on the host being attached.
     */
    private void setData() {
        if (finalVideo != null && finalVideo.getName() != null) {
            videoName.setText(finalVideo.getName());
        }
        if (finalVideo != null && finalVideo.getDescription() != null) {
            videoDescription.setText(finalVideo.getDescription());
        }
        // Runs after the name branch, so when both are present the English name replaces the name
        // in the field.
        if (finalVideo != null && finalVideo.getName_en() != null) {
            videoName.setText(finalVideo.getName_en());
        }
        if (finalVideo != null) {
            // The ternary yields an Integer or "", so a stored 15 shows as "15" while 0 leaves the
            // field empty instead of showing "0".
            editPrepTime.setText(String.valueOf(finalVideo.getPrepTime() != 0 ? finalVideo.getPrepTime() : ""));
            editCookTime.setText(String.valueOf(finalVideo.getCookTime() != 0 ? finalVideo.getCookTime() : ""));
            editServes.setText(String.valueOf(finalVideo.getServes() != 0 ? finalVideo.getServes() : ""));
        }
        mContestList = new ArrayList<ContestModel>();
        mContestList.addAll(((AddVideoRecipeActivity) getActivity()).getContestList());

        for (int i = 0; i < mContestList.size(); i++) {
            CheckBox btChoice = new CheckBox(getActivity());
            // The checkbox id is the contest id, so views are identified by contest rather than by
            // position.
            btChoice.setId(mContestList.get(i).getId());
            btChoice.setText("Participate in " + mContestList.get(i).getName());
            btChoice.setTextColor(getResources().getColor(R.color.dark_grey));
            btChoice.setTextAppearance(getActivity(), android.R.style.TextAppearance_DeviceDefault_Medium);
            btChoice.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Montserrat-Light.otf"));

            final int position = i;
            btChoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    try {
                        if (isChecked) {
                            // The contains check stops a repeat check event from adding the same
                            // id twice.
                            if (!checkedContest.contains(mContestList.get(position).getId())) {
                                checkedContest.add(mContestList.get(position).getId());
                            }
                        } else {
                            if (checkedContest.contains(mContestList.get(position).getId())) {
                                // The cast selects remove(Object), deleting the id value; without
                                // it id 7 would be taken as an index and remove the eighth
                                // element.
                                checkedContest.remove((Integer) mContestList.get(position).getId());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // The listener is already attached, so pre-checking the stored contest also puts its
            // id into checkedContest.
            if (finalVideo != null && finalVideo.getContestId() == mContestList.get(i).getId()) {
                btChoice.setChecked(true);
            }
            mLvContestList.addView(btChoice);
        }
        if (finalVideo != null && finalVideo.getCookTime() != 0) {
            cookMinutes = finalVideo.getCookTime();
        }
        if (finalVideo != null && finalVideo.getPrepTime() != 0) {
            prepMinutes = finalVideo.getPrepTime();
        }
        if (finalVideo != null && finalVideo.getServes() != 0) {
            serves = finalVideo.getServes();
        }
    }

    /**
     * Returns true and shows a toast for the first missing item, checked in this order: name,
     * description, cook or prep time, serves, tags; returns false only when all are present.
     */
    public boolean checkDataIfEmpty() {
        if (videoName.getText().toString().trim().length() == 0) {
            Toast.makeText(getContext(), R.string.please_enter_name, Toast.LENGTH_LONG).show();
            return true;
        }

        if (videoDescription.getText().toString().trim().length() == 0) {
            Toast.makeText(getContext(), R.string.please_enter_description, Toast.LENGTH_LONG).show();
            return true;
        }

        // The time and serves fields must have been refreshed from the edit fields first, as
        // saveVideoDetails does before calling this.
        if (cookMinutes == 0 || prepMinutes == 0) {
            Toast.makeText(getContext(), R.string.time_cannot_be_zero, Toast.LENGTH_LONG).show();
            return true;
        }

        if (serves == 0) {
            Toast.makeText(getContext(), R.string.please_set_serve_count, Toast.LENGTH_LONG).show();
            return true;
        }

        boolean isCheckedEmpty = true;

        if (TagDataList != null) {
            for (int i = 0; i < TagDataList.size(); i++) {
                ArrayList<SubFilter> checkArray = TagDataList.get(i);
                if (checkArray != null) {
                    for (int j = 0; j < checkArray.size(); j++) {
                        if (checkArray.get(j).isCheck()) {
                            isCheckedEmpty = false;
                            // The break ends only the inner loop; the outer loop keeps going but
                            // the flag stays false once any tag is checked.
                            break;
                        }
                    }
                }
            }
        }

        if (isCheckedEmpty) {
            Toast.makeText(getContext(), getString(R.string.choose_your_tags), Toast.LENGTH_SHORT).show();
            return true;
        }

        return false;
    }

    /**
     * Starts the speech recognizer for the description; the language extra is set only when the
     * app language is not "en", and a device without a recognizer gets a toast instead.
     */
    @OnClick(R.id.image_description_mic)
    public void micTapped() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, "free_form");
        if (!preference.getAppLanguage().equalsIgnoreCase("en"))
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, preference.getAppLanguage());

        try {
            startActivityForResult(intent, DESCRIPTION_MIC);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getContext(),
                    "Speech not supported",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the description speech request is handled here; other request codes are passed to
        // super and otherwise ignored.
        switch (requestCode) {
            case DESCRIPTION_MIC: {
                if (resultCode == Activity.RESULT_OK && null != data) {
                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // The first recognition result replaces any text already in the description.
                    videoDescription.setText(result.get(0));
                    // Set the cursor to the end of the input
                    videoDescription.setSelection(videoDescription.getText().length());

                    try {
                        // Show the keyboard for the description
                        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.showSoftInput(videoDescription, InputMethodManager.SHOW_IMPLICIT);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
        }
    }

    @OnClick(R.id.text_enter_cover_photo)
    public void addCoverPhotoTapped() {

    }

    @OnClick(R.id.text_enter_music)
    public void addMusicTapped() {

    }

    @OnClick(R.id.text_enter_theme)
    public void addThemeTapped() {

    }

    @OnClick(R.id.relative_enter_tip)
    public void addTipTapped() {

    }

    @OnClick(R.id.text_enter_steps)
    public void addStepsTapped() {

    }

    @OnClick(R.id.text_enter_ingredient)
    public void addIngredientsTapped() {

    }

    /**
     * getArguments() must be non-null and carry the video, headers, filter list and tag data under
     * these keys, since the values are read without checks.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finalVideo = getArguments().getParcelable("video");
        headers = getArguments().getParcelableArrayList("headers");
        filterHeaders = getArguments().getStringArrayList("filter_list");
        // The tag data is cast without a type check, so the argument must hold a list of SubFilter
        // lists.
        TagDataList = (ArrayList<ArrayList<SubFilter>>) getArguments().getSerializable("tag_data_list");
        preference = new SharedPreference(getActivity());
        utilitiesDao = new UtilitiesDao(getActivity(), this);
    }

    /**
     * Order matters: binding must precede setData because setData writes the bound edit fields,
     * and the listeners are added before setData, so loading a stored name fires the watcher and
     * notifies the host.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.full_video_tool_recipe_detail_fragment, container, false);
        ButterKnife.bind(this, view);
        ((AddVideoRecipeActivity) getActivity()).setTOpButtonVisibility(View.VISIBLE, getString(R.string.next));
        Initialise(view);
        InitialiseListener(view);
        setData();
        if (getActivity() != null)
            ((AddVideoRecipeActivity) getActivity()).setTitle(getActivity().getString(R.string.adding_a_video));
        return view;
    }

    @Override
    public void onListRequestSuccessful(ArrayList arrayList, int requestCode, boolean isInternetSuccess) {

    }

    @Override
    public void onObjectRequestSuccessful(Object object, int requestCode, boolean isInternetSuccess) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Parses the three number fields, creates finalVideo if absent and copies all inputs into it;
     * the fields must hold digits only, since Integer.valueOf throws NumberFormatException
     * otherwise.
     */
    public void saveDataForDraft() {
        cookMinutes = (TextUtils.isEmpty(editCookTime.getText().toString())) ?
                0 : Integer.valueOf(editCookTime.getText().toString());
        prepMinutes = (TextUtils.isEmpty(editPrepTime.getText().toString())) ?
                0 : Integer.valueOf(editPrepTime.getText().toString());
        serves = (TextUtils.isEmpty(editServes.getText().toString())) ?
                0 : Integer.valueOf(editServes.getText().toString());

        if (finalVideo == null) {
            finalVideo = new Videos();
        }
        if (checkedContest.size() > 0) {
            String userId = "";
            // Joins the checked ids with commas, e.g. [3, 7] gives "3,7"; with no contest checked
            // the contest fields of finalVideo are left as they were.
            for (int contestListSize = 0; contestListSize < checkedContest.size(); contestListSize++) {
                if (contestListSize == 0)
                    userId = String.valueOf(checkedContest.get(contestListSize));
                else
                    userId = userId + "," + String.valueOf(checkedContest.get(contestListSize));
            }
            finalVideo.setContestIds(userId);
            finalVideo.setContestEntry(true);
        }
        finalVideo.setName(videoName.getText().toString());
        finalVideo.setDescription(videoDescription.getText().toString());
        finalVideo.setPrepCookandServes(prepMinutes, cookMinutes, serves);
        finalVideo.setName_en(videoName.getText().toString());
    }

    /**
     * Parses the number fields, validates them, and writes to finalVideo only on success,
     * returning true; finalVideo must already exist because it is not created here, and contest
     * selections are not written.
     */
    public boolean saveVideoDetails() {
        cookMinutes = (TextUtils.isEmpty(editCookTime.getText().toString())) ?
                0 : Integer.parseInt(editCookTime.getText().toString());
        prepMinutes = (TextUtils.isEmpty(editPrepTime.getText().toString())) ?
                0 : Integer.parseInt(editPrepTime.getText().toString());
        serves = (TextUtils.isEmpty(editServes.getText().toString())) ?
                0 : Integer.parseInt(editServes.getText().toString());
        if (!checkDataIfEmpty()) {
            finalVideo.setName(videoName.getText().toString());
            finalVideo.setDescription(videoDescription.getText().toString());
            finalVideo.setPrepCookandServes(prepMinutes, cookMinutes, serves);
            finalVideo.setName_en(videoName.getText().toString());
            return true;
        }
        return false;
    }

    /**
     * Same parsing and copying as saveVideoDetails but with no validation, so empty values are
     * stored as they are; finalVideo must be non-null.
     */
    public void saveVideoDetailsForDraft() {
        cookMinutes = (TextUtils.isEmpty(editCookTime.getText().toString())) ?
                0 : Integer.parseInt(editCookTime.getText().toString());
        prepMinutes = (TextUtils.isEmpty(editPrepTime.getText().toString())) ?
                0 : Integer.parseInt(editPrepTime.getText().toString());
        serves = (TextUtils.isEmpty(editServes.getText().toString())) ?
                0 : Integer.parseInt(editServes.getText().toString());

        finalVideo.setName(videoName.getText().toString());
        finalVideo.setDescription(videoDescription.getText().toString());
        finalVideo.setPrepCookandServes(prepMinutes, cookMinutes, serves);
        finalVideo.setName_en(videoName.getText().toString());
    }

    /**
     * Splits a formatted time into two parts: getFormattedTime must return at least two strings,
     * the first for the value view and the second for its header.
     */
    public void setTime(int time,
                        TextView textTimeFraction,
                        TextView textTimeFractionHeader) {

        ArrayList<SpannableString> values = DisplayTimeViewRecipe.getFormattedTime(time, getActivity());
        //convert the fractional value to SpannableStrings
        textTimeFraction.setText(values.get(0));
        textTimeFractionHeader.setText(values.get(1));
    }

    /**
     * Opens the tag screen only when filter headers exist, passing each tag group under its index
     * as the extra key plus the headers list.
     */
    @OnClick(R.id.linear_tags)
    public void tagsOptionTapped() {
        if (filterHeaders != null) {
            Intent intent = new Intent(getActivity(), FilterNewAddRecipe.class);
            intent.putStringArrayListExtra("filter_list", filterHeaders);
            for (int i = 0; i < TagDataList.size(); i++) {
                intent.putParcelableArrayListExtra(i + "", TagDataList.get(i));
            }
            intent.putParcelableArrayListExtra("headers", headers);
            getActivity().startActivityForResult(intent, SELECT_TAG_ACTIVITY);
        }
    }

    /**
     * Replaces the reference that checkDataIfEmpty and tagsOptionTapped read; it does not copy the
     * list.
     */
    public void updateTags(ArrayList<ArrayList<SubFilter>> TagDataList) {
        this.TagDataList = TagDataList;
    }

    public void updateTagsAndHeaders(ArrayList<ArrayList<SubFilter>> TagDataList,
                                     ArrayList<SubFilter> headers,
                                     ArrayList<String> filterHeaders) {
        this.TagDataList = TagDataList;
        this.headers = headers;
        this.filterHeaders = filterHeaders;
    }
}
