/*
 * Shows the recipes passed in the "list" argument in a vertical RecyclerView through
 * CookBookEditRecipeSelectAdapter. When proceed is tapped, it hands the adapter's recipe list to
 * the host activity through OnRecipeSelectedInterface. onCreateView reads the arguments before
 * Initialise, which builds the adapter from them, and then wires the proceed listener.
 */
package in.prirevo.android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.adapters.CookBookEditRecipeSelectAdapter;
import in.prirevo.android.models.CookbookRecipe;

import java.util.ArrayList;
import java.util.List;

public class CookbookInfoRecipes extends Fragment
{

    public TextView proceed;
    public RecyclerView recyclerView;
    public ArrayList<CookbookRecipe> cookbookRecipeArrayList;
    public CookBookEditRecipeSelectAdapter cookBookEditRecipeSelectAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {

        View view = inflater.inflate(R.layout.cookbook_info_recipes, container, false);
        // Arguments holding a "list" array are required; without arguments getArguments() returns
        // null and this line throws.
        cookbookRecipeArrayList = getArguments().getParcelableArrayList("list");
        Initialise(view);
        InitialiseListener();
        return view;
    }

    private void InitialiseListener()
    {

        proceed.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The list sent on comes from the adapter's getRecipeList, not from the list
                // passed in, so it is whatever the adapter holds when proceed is tapped. The host
                // activity must implement OnRecipeSelectedInterface or the cast fails.
                ArrayList<CookbookRecipe> cookbookRecipes = cookBookEditRecipeSelectAdapter.getRecipeList();
                ((OnRecipeSelectedInterface) getActivity()).OnRecipeSelected(cookbookRecipes);
            }
        });

    }

    public void Initialise(View view)
    {
        proceed = view.findViewById(R.id.proceed);
        // Numbers the recipes from 1; with three recipes it holds [1, 2, 3].
        List<Integer> cardStatusList = new ArrayList<>(100);
        for (int i = 1; i < (cookbookRecipeArrayList.size() + 1); i++)
        {
            cardStatusList.add(i);
        }
        recyclerView = view.findViewById(R.id.cookbook_recyclerview);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        cookBookEditRecipeSelectAdapter = new CookBookEditRecipeSelectAdapter(cookbookRecipeArrayList);
        recyclerView.setAdapter(cookBookEditRecipeSelectAdapter);

    }

    public interface OnRecipeSelectedInterface
    {
        void OnRecipeSelected(ArrayList<CookbookRecipe> list);
    }
}
