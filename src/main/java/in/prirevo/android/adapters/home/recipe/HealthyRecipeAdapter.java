/*
 * Lists healthy recipes as picture-and-name tiles and opens a recipe's detail screen when its tile
 * is tapped. onBindViewHolder reads the item at the holder's adapter position and passes it
 * through bindHolder to bindHealthy. That method stores the item in the holder's healthy field,
 * picks the image source and sets the title, and itemTapped reads the same field.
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
import in.prirevo.android.models.home.recipes.Healthy;
import in.prirevo.android.utils.Utils;

import java.util.ArrayList;

public class HealthyRecipeAdapter extends RecyclerView.Adapter<HealthyRecipeAdapter.MyViewHolder> {

    private Context mContext;
    private ArrayList<Healthy> mHealthyCollection;

    public HealthyRecipeAdapter(Context context, ArrayList<Healthy> healthies) {
        mContext = context;
        mHealthyCollection = healthies;
    }

    @Override
    public int getItemCount() {
        return mHealthyCollection.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        MyViewHolder.bindHolder(myViewHolder, mHealthyCollection.get(myViewHolder.getAdapterPosition()));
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

        /**
         * Holds the last item bound to this holder. itemTapped reads it, so a bind must happen
         * before any tap.
         */
        public Healthy healthy;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public static void bindHolder(final MyViewHolder holder, final Healthy hItems) {
            holder.bindHealthy(hItems);
        }

        public final void bindHealthy(Healthy healthies) {
            healthy = healthies;
            // With at least one image, the first URL is loaded and a failed load shows
            // recipe_default. With a null or empty list the same drawable is set directly. For
            // example, a recipe with two images loads only index 0.
            if (healthies.getImages() != null && healthies.getImages().size() > 0) {
                Glide.with(mContext)
                        .load(healthies.getImages().get(0).getUrl())
                        .error(R.drawable.recipe_default)
                        .into(imageCollection);
            } else {
                imageCollection.setImageResource(R.drawable.recipe_default);
            }
            textTitle.setText(healthies.getName());
        }


        @OnClick(R.id.linear_root)
        public void itemTapped() {
            // Requires mContext to be a HomeActivity, or the cast throws.
            Utils.redirectToRecipeDetail((HomeActivity) mContext, healthy.getId(), healthy.getHasVideo());
        }


    }
}
