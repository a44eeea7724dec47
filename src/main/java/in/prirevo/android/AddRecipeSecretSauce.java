/*
 * A fragment for writing a recipe tip in a single text box. onCreateView binds the toolbar title
 * and click handlers, then fills the box from the "sauce" argument after display formatting. Done
 * reads the text, hides the keyboard and passes the text to the host activity through
 * OnSecretSauceWrittenListener, while back hands off to the AddRecipes activity. The mic launches
 * speech recognition, and the first match replaces the box's text.
 */
package in.prirevo.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.prirevo.android.utilities.StringFormat;

import java.util.ArrayList;

public class AddRecipeSecretSauce extends Fragment {
		
	public EditText writeSauce;
	public TextView writeSauceDone;
	/**
	 * The request code used both by speechTotextTip and by onActivityResult.
	 */
	public final int TIP_MIC = 1005;
	@BindView(R.id.text_toolbar_title)
	public TextView textTitle;

	public void Initialise(View view) {
		writeSauce = view.findViewById(R.id.write_sauce);
	}

	/**
	 * The host activity must be AddRecipes, or the cast in this handler throws.
	 */
	@OnClick(R.id.image_back)
	public void backTapped() {
		((AddRecipes)getActivity()).onBackTapped();
	}

	@OnClick(R.id.text_done)
	public void doneTapped() {
		// The text is read before the keyboard is hidden and is sent as typed, without the
		// formatting applied on load.
		String enteredText = writeSauce.getText().toString();
		try {
			InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		((OnSecretSauceWrittenListener) getActivity()).OnSecretSauceWritten(enteredText);
	}

	@OnClick(R.id.tip_mic)
	public void micTapped() {
		speechTotextTip();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Any result code is accepted as long as the intent is non-null, and the previous text is
		// overwritten.
		if (requestCode == TIP_MIC && data != null) {
			ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
			//matches is the result of voice input. It is a list of what the user possibly said.
			writeSauce.setText(matches.get(0));
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.add_recipe_secret_sauce, container, false);
		ButterKnife.bind(this, view);
		textTitle.setText(getString(R.string.my_tip));
		String sauce = getArguments().getString("sauce");
		// Must run before the sauce text is set, since it finds writeSauce.
		Initialise(view);
		if (sauce != null)
			writeSauce.setText(StringFormat.formatWhileDisplay(sauce));
		return view;
	}

	public void speechTotextTip() {
		// No language or model extras are set, so the recognizer uses its own defaults.
		Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
		startActivityForResult(intent, TIP_MIC);
	}

	public interface OnSecretSauceWrittenListener {
		void OnSecretSauceWritten(String text);
	}
}
