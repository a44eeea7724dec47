/*
 * Pages through recipe steps, one per ViewPager page, with a "Step n of m" label, a progress bar
 * and a side drawer listing the ingredients with their glossary. onCreate reads the steps,
 * ingredients, glossary and serve count from the intent. ButterKnife binding has to run before any
 * of the bound views are used. The page listener keeps the label and progress bar in step with the
 * current page. An empty step list closes the screen at once with a message.
 */
package in.prirevo.android;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.prirevo.android.adapters.ViewRecipeStepsViewerPagerAdapter;
import in.prirevo.android.adapters.home.RecipeStepsDrawerIngredientsAdapter;
import in.prirevo.android.models.Glossary;
import in.prirevo.android.models.RecipeStep;
import in.prirevo.android.transformations.view_pager.ZoomOutPageTransformer;

import java.util.ArrayList;

public class ViewRecipeStepsViewer extends AppCompatActivity {
    /**
     * Must not be null: onCreate calls size() on it before anything else.
     */
    public ArrayList<RecipeStep> recipeStepArrayList;
    public ViewPager viewPager;
    public TextView stepNumber;
    public ViewRecipeStepsViewerPagerAdapter viewRecipeStepsViewerPagerAdapter;
    @BindView(R.id.text_serves_count)
    public TextView textServeCount;
    @BindView(R.id.recycler_ingredients)
    public RecyclerView recyclerIngredients;
    @BindView(R.id.drawer_layout)
    public DrawerLayout mDrawerLayout;
    private ArrayList<String> mIngredients;
    private ArrayList<Glossary> mIngredientsGlosary;
    private RecipeStepsDrawerIngredientsAdapter recipeStepsDrawerIngredientsAdapter;
    private int remainingProgress;
    private boolean shouldDecreaseExtraProgress;
    private ProgressBar progressRecipe;

    private void InitialseListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Tells the adapter that the user has changed page; this flag is only ever set to
                // true.
                viewRecipeStepsViewerPagerAdapter.setPageSwiped(true);
                // Positions start at 0, so position 2 of 5 steps shows "Step 3 of 5".
                final String s = "Step" + " " + (position + 1) + " " + "of" + " " + recipeStepArrayList.size();
                stepNumber.setText(s);
                updateProgress(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void updateProgress(int position) {
        // Progress is set to position + 1 so it matches the label, and the last page fills the
        // bar, whose maximum is the step count.
        progressRecipe.setProgress(position + 1);
    }

    public void backButtonClick(View view) {
        finish();
    }

    @OnClick(R.id.text_ingredients)
    @SuppressLint("WrongConstant")
    public void ingredientTapped() {
        // The drawer opens from the end edge. The lint check is suppressed because Gravity.END is
        // passed to openDrawer.
        mDrawerLayout.openDrawer(Gravity.END);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_recipe_steps_viewer_main);
        // Binding must come before textServeCount is used just below.
        ButterKnife.bind(this);

        recipeStepArrayList = getIntent().getParcelableArrayListExtra("recipe_steps");
        mIngredients = getIntent().getStringArrayListExtra("intent_ingredients");

        mIngredientsGlosary = getIntent().getParcelableArrayListExtra("intent_ingredients_glossary");

        // Shows 0 when the launching intent gives no serve count.
        final int serveCount = getIntent().getIntExtra("intent_serve_count", 0);
        textServeCount.setText(String.valueOf(serveCount));


        viewPager = (ViewPager) findViewById(R.id.viewPager);
        stepNumber = (TextView) findViewById(R.id.step_number);
        progressRecipe = (ProgressBar) findViewById(R.id.progress_recipe);

        // The progress bar counts the recipe steps and starts on the first one.
        int totalSteps = recipeStepArrayList.size();
        progressRecipe.setMax(totalSteps);
        // With no steps, both the maximum and the progress are 0.
        progressRecipe.setProgress((totalSteps > 0 ? 1 : 0));


        // onPageSelected does not fire for the first page, so the label and progress for page 0
        // are set by hand in this method.
        InitialseListener();
        viewPager.setPageTransformer(false, new ZoomOutPageTransformer());
        viewRecipeStepsViewerPagerAdapter = new ViewRecipeStepsViewerPagerAdapter(getSupportFragmentManager(), ViewRecipeStepsViewer.this, recipeStepArrayList);
        viewPager.setAdapter(viewRecipeStepsViewerPagerAdapter);
        String s = "Step" + " " + (viewPager.getCurrentItem() + 1) + " " + "of" + " " + recipeStepArrayList.size();
        stepNumber.setText(s);

        // finish only schedules closing, so the toast can still be shown afterwards. The return
        // skips the drawer and ingredient setup.
        if (recipeStepArrayList.size() == 0) {
            finish();
            Toast.makeText(ViewRecipeStepsViewer.this, getString(R.string.msg_no_step_by_instruction_provided_by_user), Toast.LENGTH_SHORT).show();
            return;
        }

        // set action bar toggle
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.app_name, R.string.app_name);
        mDrawerLayout.addDrawerListener(mDrawerToggle);
        mDrawerToggle.syncState();

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(ViewRecipeStepsViewer.this);
        recyclerIngredients.setLayoutManager(mLayoutManager);
        // The drawer adapter receives both the plain ingredient strings and their glossary
        // entries.
        recipeStepsDrawerIngredientsAdapter = new RecipeStepsDrawerIngredientsAdapter(ViewRecipeStepsViewer.this, mIngredients,
                mIngredientsGlosary);
        recyclerIngredients.setAdapter(recipeStepsDrawerIngredientsAdapter);
    }

}
