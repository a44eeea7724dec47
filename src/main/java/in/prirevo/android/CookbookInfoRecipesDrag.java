/*
 * Shows the recipes from the "list" argument in a vertical RecyclerView using CookBookEditAdapter,
 * which receives the RecyclerView, a list numbering the recipes and the recipes themselves.
 * Tapping proceed sends the adapter's current list to the host activity through
 * OnRecipeDragDoneInterface. The arguments must be read before Initialise, because Initialise
 * builds the adapter from them.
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

import in.prirevo.android.adapters.CookBookEditAdapter;
import in.prirevo.android.models.CookbookRecipe;

import java.util.ArrayList;
import java.util.List;

public class CookbookInfoRecipesDrag extends Fragment
{

    public TextView proceed;
    public RecyclerView recyclerView;
    public ArrayList<CookbookRecipe> cookbookRecipeArrayList;
    public CookBookEditAdapter cookBookEditRecipeDragAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {

        View view = inflater.inflate(R.layout.cookbook_info_recipes_drag, container, false);
        // Requires arguments holding a "list" array; without them getArguments() is null and this
        // line throws.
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
                // Takes the adapter's getList instead of the argument list, so the host receives
                // the list in the order the adapter holds it. The host activity must implement
                // OnRecipeDragDoneInterface or the cast fails.
                ArrayList<CookbookRecipe> cookbookRecipes = cookBookEditRecipeDragAdapter.getList();
                ((OnRecipeDragDoneInterface) getActivity()).OnRecipeDragged(cookbookRecipes);
            }
        });

    }

    public void Initialise(View view)
    {
        proceed = view.findViewById(R.id.proceed);
        // Holds 1 to n for n recipes, for example [1, 2, 3, 4] for four, and is passed to the
        // adapter along with the recipes.
        List<Integer> cardStatusList = new ArrayList<>(100);
        for (int i = 1; i < (cookbookRecipeArrayList.size() + 1); i++)
        {
            cardStatusList.add(i);
        }
        recyclerView = view.findViewById(R.id.cookbook_recyclerview);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        cookBookEditRecipeDragAdapter = new CookBookEditAdapter(recyclerView, cardStatusList, cookbookRecipeArrayList);
        recyclerView.setAdapter(cookBookEditRecipeDragAdapter);

    }

    public interface OnRecipeDragDoneInterface
    {
        void OnRecipeDragged(ArrayList<CookbookRecipe> list);
    }
}
