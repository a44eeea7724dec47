/*
 * A fragment for editing a list of ingredients, each with a name, a whole-number quantity and a
 * unit, shown in a RecyclerView. onCreateView reads its arguments and builds or keeps the list,
 * adding one blank row if it is empty. It records the starting state in previousSize and
 * previousData, then calls Initialise to create the adapter and wire the plus button before
 * attaching the adapter and layout manager. The adapter receives the same ArrayList instance, so
 * row edits land in mIngredients here. When IngredientMicClicked fires, speech recognition starts
 * with request code 100, and onActivityResult writes the top phrase into the view that asked.
 */
package in.prirevo.android.activity.home.addvideorecipe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.FacebookSdk;

import in.prirevo.android.R;
import in.prirevo.android.models.home.recipes.addingredients.IngredientsData;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utils.Utils;

import java.util.ArrayList;

import org.json.JSONArray;

public class AddVideoRecipeIngredients extends Fragment {
    public AddVideoRecipeIngredientsAdapter addRecipeIngredientsAdapter;
    public String TAG = "AddRecipeIngredients";
    /**
     * True only when the "hide_top_bar" argument is present and the background has been repainted.
     */
    public boolean colorChange = false;
    public Context context;
    @BindView(R.id.bg)
    public RelativeLayout relativeRoot;
    public LinearLayout addIngredients;
    public RecyclerView ingredientsListView;
    public LinearLayoutManager llm;
    public String heading;
    public SharedPreference pref;
    /**
     * The view from the last mic click; onActivityResult casts it to EditText, so callers must
     * pass an EditText.
     */
    public View viewToDisplaySpeech;
    /**
     * previousSize and previousData record the list as it stood when onCreateView finished.
     */
    public int previousSize;
    public JSONArray previousData;
    public boolean mIsTextRecipe;
    public Toolbar ingredientsBar;
    /**
     * Null until the first onCreateView; afterwards the same list is shared with the adapter and
     * kept when the view is recreated.
     */
    private ArrayList<IngredientsData> mIngredients;

    /**
     * Joins each row as name, "- ", quantity, "- ", unit, so Salt/2/tsp becomes "Salt- 2- tsp",
     * the shape the "list" argument parsing splits on. One StringBuilder is reused and emptied
     * with setLength(0) after each row.
     */
    private ArrayList<String> getIngredientsInString() {
        StringBuilder str = new StringBuilder();
        ArrayList<String> stringList = new ArrayList<>();
        for (int i = 0; i <= mIngredients.size() - 1; i++) {
            str.append(mIngredients.get(i).getIngredientName());

            str.append("- ");
            str.append(mIngredients.get(i).getIngredientQuantity());

            str.append("- ");
            str.append(mIngredients.get(i).getIngredientUnit());

            stringList.add(str.toString());
            str.setLength(0);
        }
        return stringList;
    }


    /**
     * Needs non-null arguments and must run after mIngredients is built, because the adapter
     * receives the list reference here; pref must also be set for the mic callback.
     */
    public void Initialise(View v) {
        context = getActivity();
        ingredientsListView = v.findViewById(R.id.rv_ingredients);
        llm = new LinearLayoutManager(context);
        addIngredients = v.findViewById(R.id.plus);
        // Only the key's presence matters; its value is never read.
        if (getArguments().containsKey("hide_top_bar")) {
            View view = v.findViewById(R.id.bg);
            view.setBackgroundResource(R.color.ColorPrimary);
            colorChange = true;
        } else
            colorChange = false;

        addRecipeIngredientsAdapter = new AddVideoRecipeIngredientsAdapter(mIngredients, context, getString(R.string.ingredient_name), new AddVideoRecipeIngredientsAdapter.IngredientChangeListener() {
            @Override
            public void IngredientMicClicked(View v, int position) {
                viewToDisplaySpeech = v;
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                // Waits through 10000 ms of silence before treating the speech input as complete.
                intent.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS, Long.valueOf(10000L));
                // Passes a language only when the app language is not "en"; for English the
                // recognizer's default applies. getAppLanguage must not return null.
                if (!pref.getAppLanguage().equalsIgnoreCase("en")) {
                    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, pref.getAppLanguage());
                }
                try {
                    // Request code 100 is the one onActivityResult handles.
                    startActivityForResult(intent, 100);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(FacebookSdk.getApplicationContext(), "Speech not supported",
                            Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onItemAdded(int pos) {
                try {
                    // Scrolls to the row the adapter just appended; any failure is printed and
                    // ignored.
                    ingredientsListView.scrollToPosition(pos);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onItemRemoved(int pos) {
                // Rebinds every row, so rows after the removed one show their shifted items.
                addRecipeIngredientsAdapter.notifyDataSetChanged();
            }

        }, mIsTextRecipe);
        addIngredients.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hides the keyboard first; the new row appears only if every existing row passes
                // the adapter's validation.
                Utils.hideSoftKeyboard(getActivity());
                addInAdapter();
            }
        });
    }

    public void addInAdapter() {

        addRecipeIngredientsAdapter.addIngredientInList();
    }

      @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                // Acts only on an OK result that carries data and a remembered target view;
                // anything else is ignored.
                if (resultCode == Activity.RESULT_OK && null != data) {
                    if (viewToDisplaySpeech != null) {
                        EditText editText = (EditText) viewToDisplaySpeech;
                        ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                        // The first entry is the recognizer's top candidate; the list is assumed
                        // non-empty.
                        editText.setText(result.get(0));
                        // Moves the cursor to the end so typing continues after the dictated text.
                        editText.setSelection(editText.getText().length());
                        try {
                            // Reopens the keyboard so the user can correct the text; failures are
                            // printed and ignored.
                            InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                            manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflaterTwo, ViewGroup container, Bundle savedInstanceState) {
        View view = inflaterTwo.inflate(R.layout.add_video_recipe_ingredients, container, false);
        // Fills relativeRoot from the inflated view.
        ButterKnife.bind(this, view);
        pref = new SharedPreference(getActivity());
        // getArguments must be non-null. A missing "textOrVoice" flag defaults to false.
        heading = getArguments().getString("heading");
        mIsTextRecipe = getArguments().getBoolean("textOrVoice", false);

        // The host activity must be an AddVideoRecipeActivity or the cast throws.
        if (getActivity() != null)
            ((AddVideoRecipeActivity) getActivity()).setTitle(getActivity().getString(R.string.enter_ingredients));
        // An existing list is kept when the view is recreated; a "list" argument only fills the
        // first one below.
        boolean firstCreate = mIngredients == null;
        if(mIngredients == null)
            mIngredients = new ArrayList<>();
        if (firstCreate && getArguments().getStringArrayList("list") != null) {
            ArrayList<String> temp = getArguments().getStringArrayList("list");
            ArrayList<IngredientsData> listIngredients = new ArrayList<>();
            for (int i = 0; i < temp.size(); i++) {
                // The limit -1 keeps trailing empty parts, so "Salt- 2- " still splits into three.
                // If "- " does not give three parts, the code retries on "-", so "Salt-2-tsp" also
                // parses. Entries that still do not have three parts are dropped.
                String[] strings = temp.get(i).split("- ", -1);
                if (strings.length != 3)
                    strings = temp.get(i).split("-");
                if (strings.length == 3) {
                    IngredientsData ingredientsData = new IngredientsData();
                    ingredientsData.setIngredientName(strings[0].trim());
                    // The quantity text must be a whole number; for something like "1.5",
                    // Integer.valueOf throws and onCreateView fails.
                    ingredientsData.setIngredientQuantity(Integer.valueOf(strings[1].trim()));
                    ingredientsData.setIngredientUnit(strings[2].trim());
                    listIngredients.add(ingredientsData);
                }
            }
            // If no entry parsed, the list is now empty, and the blank row below is added.
            mIngredients = listIngredients;
        }

        // Keeps at least one editable row on screen; adapter validation rejects that row until all
        // three fields are filled.
        if (mIngredients.size() == 0) {
            IngredientsData ingredientsData = new IngredientsData();
            ingredientsData.setIngredientName("");
            ingredientsData.setIngredientQuantity(0);
            ingredientsData.setIngredientUnit("");
            mIngredients.add(ingredientsData);
        }
        previousSize = mIngredients.size();
        // Each entry is name, quantity and unit joined with no separator; Salt/2/tsp gives
        // "Salt2tsp".
        previousData = new JSONArray();
        for (int i = 0; i < mIngredients.size(); i++) {
            previousData.put(mIngredients.get(i).getIngredientName() +
                    mIngredients.get(i).getIngredientQuantity() +
                    mIngredients.get(i).getIngredientUnit());
        }
        Initialise(view);
        InitialiseListeners();
        // Must come after Initialise, which creates the adapter.
        ingredientsListView.setAdapter(addRecipeIngredientsAdapter);
        ingredientsListView.setLayoutManager(llm);

        return view;
    }

    public void InitialiseListeners() {

    }

    public interface OnIngredientsWrittenListener {
        void OnIngredientsWritten(ArrayList<String> ingredients);
    }


}
