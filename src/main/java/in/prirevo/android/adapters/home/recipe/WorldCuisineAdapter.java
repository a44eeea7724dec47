/*
 * Shows world cuisine collections in a RecyclerView, each row with an image and a name, and opens
 * RecipeGroupActivity for the tapped collection. Rows are inflated in onCreateViewHolder and bound
 * from the shared list in onBindViewHolder. Each holder keeps its current Collection so the click
 * handler can read the id, name and slug from it. The adapter and its holders share the
 * constructor's Context for inflation, image loading and starting the activity.
 */
package in.prirevo.android.adapters.home.recipe;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import in.prirevo.android.R;
import in.prirevo.android.activity.RecipeGroupActivity;
import in.prirevo.android.models.home.recipes.Collection;

import java.util.ArrayList;

public class WorldCuisineAdapter extends RecyclerView.Adapter<WorldCuisineAdapter.MyViewHolder> {

    /**
     * The item count and the bound rows come straight from this list, so an empty list shows no
     * rows.
     */
    private ArrayList<Collection> mWorldCuisineCollection;
    private Context mContext;

    public WorldCuisineAdapter(Context mContext, ArrayList<Collection> mWorldCuisineCollection) {
        this.mContext = mContext;
        this.mWorldCuisineCollection = mWorldCuisineCollection;
    }

    @Override
    public int getItemCount() {
        return mWorldCuisineCollection.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Binds by the position argument, which RecyclerView keeps within 0 to getItemCount() - 1
        // during this call.
        MyViewHolder.bindViewHolder(holder, mWorldCuisineCollection.get(position));
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // The row layout's ids must match those in the generated ViewBinding class, because
        // ButterKnife.bind in the holder's constructor throws on a missing view.
        view = LayoutInflater.from(mContext).inflate(R.layout.item_world_cousine, parent, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_cuisine)
        public ImageView imageCollection;

        @BindView(R.id.text_cuisine_name)
        public TextView textTitle;

        public Collection collection;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public static void bindViewHolder(MyViewHolder root, Collection collection) {
            root.bindCollection(collection);
        }

        /**
         * Holders are recycled, so each bind overwrites the stored Collection, the image and the
         * title left by the previous item shown in this row.
         */
        public final void bindCollection(Collection collection) {
            this.collection = collection;

            // A new Glide request into the same ImageView replaces any pending request from an
            // earlier bind; if the URL fails to load, collection_temp_image is shown.
            Glide
                    .with(mContext)
                    .load(collection.getImageUrl())
                    .error(R.drawable.collection_temp_image)
                    .into(imageCollection);

            textTitle.setText(collection.getName());
        }

        /**
         * The generated binding calls this method through a debouncing click listener on
         * relative_root.
         */
        @OnClick(R.id.relative_root)
        public void collectionTapped() {
            // As in the regional list, the id, name and slug are sent: RecipeGroupActivity loads the group by its slug.
            Intent collection = new Intent(mContext, RecipeGroupActivity.class);
            collection.putExtra("intent_collection_id", this.collection.getId());
            collection.putExtra("intent_popular_collection", this.collection.getName());
            collection.putExtra("intent_slug_name_recgional_recipe_collection", this.collection.getSlug());
            mContext.startActivity(collection);
        }
    }
}
