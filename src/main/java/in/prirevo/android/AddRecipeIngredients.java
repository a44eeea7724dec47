/*
 * A fragment for editing a recipe's ingredient list, where each entry has a name, a quantity and a
 * unit. onCreateView rebuilds the list from the "list" string argument and makes sure it has at
 * least one entry. It then calls Initialise, which finds the views and creates the adapter, and
 * InitialiseListeners, which wires done and back; that order matters because the listeners use
 * views found in Initialise. The adapter owns the editing. Done validates through the adapter and
 * back does not; both take the adapter's list, encode it as strings and hand it to the host
 * activity. A row's mic starts speech recognition, and onActivityResult writes the top match into
 * that row.
 */
package in.prirevo.android;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.FacebookSdk;

import in.prirevo.android.adapters.AddRecipeIngredientsAdapter;
import in.prirevo.android.interfaces.IngredientChangeListener;
import in.prirevo.android.models.home.recipes.addingredients.IngredientsData;
import in.prirevo.android.utilities.SharedPreference;

import java.util.ArrayList;

import org.json.JSONArray;

public class AddRecipeIngredients extends Fragment {

	/**
	 * Working list given to the adapter in Initialise, and replaced by the adapter's list when
	 * done or back is tapped.
	 */
	private ArrayList<IngredientsData> mIngredients;
	@BindView(R.id.text_toolbar_title)
	public TextView textTitle;
	public Context context;
	public LinearLayoutManager llm;
	public RecyclerView ingredientsListView;
	public LinearLayout addIngredients;
	public String TAG = AddRecipeIngredients.class.getSimpleName();
	/**
	 * Snapshot taken in onCreateView, holding each entry's name, quantity and unit joined with no
	 * separator.
	 */
	public JSONArray previousData;
	@BindView(R.id.relative_root)
	public RelativeLayout relativeRoot;
	public Toolbar ingredientsBar;
	public TextView ingredientsDone;
	public ImageView backButton;
	/**
	 * The row view whose mic was tapped last; onActivityResult writes the recognized text into it.
	 */
	public View viewToDisplaySpeech;
		
	public String heading;
	public AddRecipeIngredientsAdapter addRecipeIngredientsAdapter;
	/**
	 * Entry count at load time, counted after an empty list gets its blank entry, so it is at
	 * least 1.
	 */
	public int previousSize;
	public SharedPreference pref;
	public boolean mIsTextRecipe;
	/**
	 * True only when the fragment was opened with the hide_top_bar argument.
	 */
	public boolean colorChange = false;

	/**
	 * Each entry is name, quantity and unit joined by "- ", for example "Salt- 1- tsp".
	 * onCreateView splits on "- ", so an entry whose fields contain "- " splits into more than
	 * three parts and is skipped on the next load.
	 */
	private ArrayList<String> getIngredientsInString() {
		// One builder is reused for all entries and cleared with setLength(0) after each one. An
		// empty list yields an empty result.
		StringBuilder builder = new StringBuilder();
		ArrayList<String> ingredientsList = new ArrayList<>();
		for (int i = 0; i <= mIngredients.size() - 1; i++) {
			builder.append(mIngredients.get(i).getIngredientName()).append("- ").append(mIngredients.get(i).getIngredientQuantityString()).append("- ").append(mIngredients.get(i).getIngredientUnit());
			ingredientsList.add(builder.toString());
			builder.setLength(0);
		}
		return ingredientsList;
	}

	/**
	 * Must run after ButterKnife.bind, because it uses relativeRoot, and before
	 * InitialiseListeners, which uses the views found here.
	 */
	public void Initialise(View view) {
		context = getActivity();
		ingredientsDone = view.findViewById(R.id.text_done);
		ingredientsListView = view.findViewById(R.id.rv_ingredients);
		backButton = view.findViewById(R.id.image_back);
		llm = new LinearLayoutManager(context);
		addIngredients = view.findViewById(R.id.plus);
		// The presence of the key alone, whatever its value, hides done, back and the toolbar root
		// and switches the background to the primary color.
		if (getArguments().containsKey("hide_top_bar")) {
			ingredientsDone.setVisibility(View.GONE);
			backButton.setVisibility(View.GONE);
			view.findViewById(R.id.bg).setBackgroundResource(R.color.ColorPrimary);
			colorChange = true;
			relativeRoot.setVisibility(View.GONE);
		}
		else {
			colorChange = false;
			relativeRoot.setVisibility(View.VISIBLE);
		}
		// The adapter is given mIngredients itself, along with the row hint text and the
		// textOrVoice flag read in onCreateView.
		addRecipeIngredientsAdapter = new AddRecipeIngredientsAdapter(mIngredients, context, getString(R.string.ingredient_name), new IngredientChangeListener() {
			@Override
			public void onItemAdded(int position) {
				try {
					// Scrolls to the newly added row. Any failure is printed and ignored.
					ingredientsListView.scrollToPosition(position);
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onItemRemoved(int position) {
				// After a removal the whole list is redrawn.
				addRecipeIngredientsAdapter.notifyDataSetChanged();
			}

			@Override
			public void IngredientMicClicked(View v, int position) {
				viewToDisplaySpeech = v;
				Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
				intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
						RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
				// Asks the recognizer to wait for 10000 ms of silence before it treats the input
				// as complete.
				intent.putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS, Long.valueOf(10000L));
				// For English no language extra is set, so the recognizer keeps its default. Any
				// other app language is passed as the language code. pref is created in
				// onCreateView before this callback can run.
				if (!pref.getAppLanguage().equalsIgnoreCase("en"))
					intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, pref.getAppLanguage());
				try {
					// Request code 100 is the one matched in onActivityResult.
					startActivityForResult(intent, 100);
				} catch (ActivityNotFoundException a) {
					Toast.makeText(FacebookSdk.getApplicationContext(), "Speech not supported", Toast.LENGTH_SHORT).show();
				}
			}
		}, mIsTextRecipe);
		
		addIngredients.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				addInAdapter();
			}
		});
	}

	public void InitialiseListeners() {
		// Done returns early and leaves the screen open when the adapter's validation fails.
		ingredientsDone.setOnClickListener((view) -> {

			if (!addRecipeIngredientsAdapter.validateIngredients()) {
				return;
			}
			mIngredients = addRecipeIngredientsAdapter.getIngredientList();
			try {
				// Hiding the keyboard is best effort; any failure, such as having no view, is
				// printed and ignored.
				InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
			} catch (Exception e) {
				e.printStackTrace();
			}
			((OnIngredientsWrittenListener) getActivity()).OnIngredientsWritten(getIngredientsInString());
		});

		// Back saves without running validation, so entries that would fail the done check are
		// still sent to the activity.
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mIngredients = addRecipeIngredientsAdapter.getIngredientList();
				try {
					InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
				} catch (Exception e) {
					e.printStackTrace();
				}
				((OnIngredientsWrittenListener) getActivity()).OnIngredientsWritten(getIngredientsInString());
			}
		});
	}

	public void addInAdapter() {
		addRecipeIngredientsAdapter.addIngredientInList();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The view saved by the mic callback is assumed to be an EditText.
		if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
			// Only request 100 with RESULT_OK reaches here. A null intent, or no row saved by the
			// mic callback, leaves every field unchanged.
			if (data != null) {
				if (viewToDisplaySpeech != null) {
					EditText editText = (EditText) viewToDisplaySpeech;
					// Takes the top recognition match, then moves the cursor to the end of the
					// inserted text.
					editText.setText(data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).get(0));
					editText.setSelection(editText.getText().length());
					try {
						InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.add_recipe_ingredients, container, false);
		// Fills textTitle and relativeRoot, so it must come before either is used.
		ButterKnife.bind(this, view);
		textTitle.setText(getActivity().getString(R.string.enter_ingredients));
		pref = new SharedPreference(getActivity());
		// The fragment must be created with arguments, because this method and Initialise call
		// getArguments() without a null check.
		heading = getArguments().getString("heading");
		mIsTextRecipe = getArguments().getBoolean("textOrVoice", false);
		if (getArguments().getStringArrayList("list") != null) {
			ArrayList<String> ingredientsInString = getArguments().getStringArrayList("list");
			ArrayList<IngredientsData> ingredients = new ArrayList<>();
			for (int i = 0; i < ingredientsInString.size(); i++) {
				String ingredient = ingredientsInString.get(i);
				// For example, "Salt- 1- tsp" gives three parts. "Salt-1-tsp" gives one part here,
				// so it is split again on "-" into Salt, 1 and tsp. The -1 limit keeps a trailing
				// empty unit, so "Salt- 1- " still gives three parts. Entries that give other than
				// three parts under both splits are dropped.
				String[] data = ingredient.split("- ", -1);
				if (data.length != 3)
					data = ingredient.split("-");
				IngredientsData ingredientsData = new IngredientsData();
				if (data.length == 3) {
					ingredientsData.setIngredientName(data[0].trim());
					ingredientsData.setIngredientQuantityString(data[1].trim());
					ingredientsData.setIngredientUnit(data[2].trim());
					ingredients.add(ingredientsData);
				}
			}
			// When "list" is present it replaces mIngredients completely, even if every entry was
			// dropped.
			this.mIngredients = ingredients;
		}
		if (mIngredients == null)
			mIngredients = new ArrayList<>();
		// A blank entry is added so the editor always shows at least one row.
		if (mIngredients.size() == 0) {
			mIngredients.add(new IngredientsData());
		}
		previousSize = mIngredients.size();
		previousData = new JSONArray();
		for (int i = 0; i < mIngredients.size(); i++)
			previousData.put(mIngredients.get(i).getIngredientName() + mIngredients.get(i).getIngredientQuantityString() + mIngredients.get(i).getIngredientUnit());
		Initialise(view);
		InitialiseListeners();
		// The adapter exists only after Initialise has run above.
		ingredientsListView.setAdapter(addRecipeIngredientsAdapter);
		ingredientsListView.setLayoutManager(llm);
		return view;
	}

	/**
	 * The host activity must implement this interface, since done and back cast getActivity() to
	 * it.
	 */
	public interface OnIngredientsWrittenListener {
		void OnIngredientsWritten(ArrayList<String> data);
	}

}
