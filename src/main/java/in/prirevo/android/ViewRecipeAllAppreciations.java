/*
 * Shows the Appreciation list passed in the arguments under the key "appreciationList" in a
 * two-column staggered grid. onCreate reads the list, and onCreateView builds the grid and adapter
 * from it. Tracking is stopped when the fragment is destroyed.
 */
package in.prirevo.android;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import in.prirevo.android.adapters.ViewRecipeAppreciationAdapter;
import in.prirevo.android.models.Appreciation;
import in.prirevo.android.utilities.Tracking;

import java.util.ArrayList;

public class ViewRecipeAllAppreciations extends Fragment {
    public RecyclerView recyclerView;
    public ArrayList<Appreciation> appreciationArrayList;
    public ViewRecipeAppreciationAdapter viewRecipeAppreciationAdapter;
    public Context context;

    /**
     * Depends on onCreate having already filled appreciationArrayList, which is handed to the
     * adapter as it stands.
     */
    public void Initialise(View view){
        context=getActivity();
        recyclerView=(RecyclerView)view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setHasFixedSize(true);
        viewRecipeAppreciationAdapter =new ViewRecipeAppreciationAdapter(context, appreciationArrayList);
        recyclerView.setAdapter(viewRecipeAppreciationAdapter);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set before the fragment is created, because getArguments is used
        // without a null check.
        appreciationArrayList = getArguments().getParcelableArrayList("appreciationList");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.view_recipe_all_appreciation, container, false);
        Initialise(v);
        return v;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Tracking.stopService();
    }
}
