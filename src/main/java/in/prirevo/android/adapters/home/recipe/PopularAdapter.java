/*
 * Shows popular recipes as tiles with a picture and a name, and opens the recipe detail screen for
 * a tapped tile. The adapter reads the caller's list for its size and items. onBindViewHolder
 * picks the item by the bound position, and bindHolder passes it to bindPopular. bindPopular saves
 * it in the popular field, chooses between a Glide load and the recipe_default drawable, and sets
 * the title. itemTapped reads the saved item.
 */
package in.prirevo.android.adapters.home.recipe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import in.prirevo.android.R;
import in.prirevo.android.activity.HomeActivity;
import in.prirevo.android.models.home.recipes.Popular;
import in.prirevo.android.utils.Utils;

import java.util.ArrayList;

public class PopularAdapter extends RecyclerView.Adapter<PopularAdapter.MyViewHolder> {

    private Context mContext;
    private ArrayList<Popular> mPopularCollection;

    /**
     * Stores the caller's list by reference, so changes to it must be followed by a notify call to
     * keep positions valid.
     */
    public PopularAdapter(Context context, ArrayList<Popular> popularCollection) {
        mContext = context;
        mPopularCollection = popularCollection;
    }

    @Override
    public int getItemCount() {
        return mPopularCollection.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        // Picks the item by the position argument, not the holder's adapter position. These differ
        // while updates are pending.
        MyViewHolder.bindHolder(myViewHolder, mPopularCollection.get(position));
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_collection_image, parent, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_collection)
        public ImageView imageCollection;

        @BindView(R.id.text_collection_name)
        public TextView textTitle;

        public Popular popular;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public static void bindHolder(final MyViewHolder holder, final Popular item) {
            holder.bindPopular(item);
        }

        public final void bindPopular(Popular pItems) {
            popular = pItems;
            // With no images the image falls back to recipe_default; the title is always set.
            if (pItems.getImage() != null && popular.getImage().size() > 0) {
                // popular was just set to pItems, so the condition checks the same list. A failed
                // URL load shows collection_temp_image, not recipe_default.
                Glide.with(mContext)
                        .load(pItems.getImage().get(0).getUrl())
                        .error(R.drawable.collection_temp_image)
                        .into(imageCollection);
            } else {
                imageCollection.setImageResource(R.drawable.recipe_default);
            }
            textTitle.setText(pItems.getName());
        }


        @OnClick(R.id.linear_root)
        public void itemTapped() {
            // The context must be a HomeActivity. The id and video flag come from the item saved
            // at the last bind.
            Utils.redirectToRecipeDetail((HomeActivity) mContext, popular.getId(), popular.getHasVideo());
        }

    }
}
