/*
 * A fragment that lists contests for a recipe. onCreateView reads the contest list and the recipe
 * from the "list" and "recipe" arguments. It then builds the RecyclerView and an adapter whose
 * callback overrides nothing. The no-live-contest message is shown only when the list is present
 * but empty.
 */
package in.prirevo.android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.adapters.AddRecipeSelectContestAdapter;
import in.prirevo.android.models.ContestModel;
import in.prirevo.android.models.Recipe;

import java.util.ArrayList;

public class AddRecipeSelectContest extends Fragment {

	public AddRecipeSelectContestAdapter addRecipeSelectContestAdapter;
	public RecyclerView recyclerView;
	public TextView noLiveContest;
	public ArrayList<ContestModel> contestModelArrayList;
	public int selectedFoodbook;
	public String TAG = "AddRecipeSelectFoodbook";
	public Recipe recipe;

	public void Initialise(View view) {
		recyclerView = view.findViewById(R.id.recyclerView);
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		// With a fixed size, changes to the adapter's contents do not make the RecyclerView
		// measure itself again.
		recyclerView.setHasFixedSize(true);
		// contestModelArrayList and recipe must already be read, which is why onCreateView reads
		// the arguments before calling Initialise.
		addRecipeSelectContestAdapter = new AddRecipeSelectContestAdapter(recipe, contestModelArrayList, getActivity(), new AddRecipeSelectContestAdapter.AddRecipeContestCallback() {
		});
		recyclerView.setAdapter(addRecipeSelectContestAdapter);
		noLiveContest = view.findViewById(R.id.noLive);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.add_repice_select_contest, container, false);
		contestModelArrayList = getArguments().getParcelableArrayList("list");
		//noinspection ConstantConditions
		recipe = getArguments().getParcelable("recipe");
		Initialise(view);
		// A null list hides the message just as a non-empty one does, and the null list is still
		// passed to the adapter.
		if (null != contestModelArrayList && contestModelArrayList.size() == 0)
			noLiveContest.setVisibility(View.VISIBLE);
		else
			noLiveContest.setVisibility(View.GONE);
		return view;
	}
}
