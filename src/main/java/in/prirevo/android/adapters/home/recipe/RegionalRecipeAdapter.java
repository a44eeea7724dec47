/*
 * Feeds a RecyclerView with regional recipe collections, one row per Collection showing its image
 * and name. onCreateViewHolder inflates the row and ButterKnife binds its views. onBindViewHolder
 * stores the Collection in the holder, and a tap on the row reads that stored Collection to open
 * RecipeGroupActivity. The list and the Context are shared by reference with the caller, and the
 * Context is used for inflation, Glide loading and starting the activity.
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

public class RegionalRecipeAdapter extends RecyclerView.Adapter<RegionalRecipeAdapter.MyViewHolder> {

    /**
     * The list is held by reference, not copied, so changes the caller makes to it appear only
     * after the adapter is notified.
     */
    private ArrayList<Collection> mRegionalCollection;
    private Context mContext;

    public RegionalRecipeAdapter(Context mContext, ArrayList<Collection> mRegionalCollection) {
        this.mContext = mContext;
        this.mRegionalCollection = mRegionalCollection;
    }

    @Override
    public int getItemCount() {
        return mRegionalCollection.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Uses the holder's adapter position instead of the position argument; the two agree
        // during a normal bind.
        MyViewHolder.bindViewHolder(holder, mRegionalCollection.get(holder.getAdapterPosition()));
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // attachToRoot is false so that RecyclerView, not the inflater, adds the row to parent;
        // parent is still passed so the row's layout params are resolved.
        view = LayoutInflater.from(mContext).inflate(R.layout.item_collection_regional, parent, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_collection)
        public ImageView imageCollection;

        @BindView(R.id.text_collection_name)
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
         * The Collection is recorded first because collectionTapped reads this field to build its
         * Intent, so a row must be bound before it can be tapped.
         */
        public final void bindCollection(Collection collection) {
            this.collection = collection;

            // Glide loads the image URL asynchronously into the ImageView and shows
            // collection_temp_image if the load fails.
            Glide
                    .with(mContext)
                    .load(collection.getImageUrl())
                    .error(R.drawable.collection_temp_image)
                    .into(imageCollection);

            textTitle.setText(collection.getName());
        }

        @OnClick(R.id.linear_root)
        public void collectionTapped() {
            // Sends the id, name and slug of the bound Collection as three extras, whose keys the
            // receiving activity must use to read them back.
            Intent collection = new Intent(mContext, RecipeGroupActivity.class);
            collection.putExtra("intent_collection_id", this.collection.getId());
            collection.putExtra("intent_popular_collection", this.collection.getName());
            collection.putExtra("intent_slug_name_recgional_recipe_collection", this.collection.getSlug());
            mContext.startActivity(collection);
        }
    }
}
