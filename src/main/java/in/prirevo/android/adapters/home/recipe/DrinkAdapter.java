/*
 * Shows a list of drinks as image-and-name tiles and opens the recipe detail screen for a tapped
 * tile. The adapter holds the caller's list and reports its size. onCreateViewHolder inflates the
 * shared collection row. onBindViewHolder passes the item at the bound position through bindHolder
 * to bindDrink, which stores the item on the holder, starts a Glide image load and sets the name.
 * A tap reads that stored item, so the row opens whichever drink was bound last.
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
import in.prirevo.android.models.home.recipes.NeedADrink;
import in.prirevo.android.utils.Utils;

import java.util.ArrayList;

public class DrinkAdapter extends RecyclerView.Adapter<DrinkAdapter.MyViewHolder> {

    private Context mContext;
    private ArrayList<NeedADrink> mNeedADrinkCollection;

    /**
     * The list is kept by reference, so after changing it the caller must notify the adapter to
     * keep counts and positions in step.
     */
    public DrinkAdapter(Context context, ArrayList<NeedADrink> needADrink) {
        mContext = context;
        mNeedADrinkCollection = needADrink;
    }


    @Override
    public int getItemCount() {
        return mNeedADrinkCollection.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        // Indexes by the position argument, which matches the data the adapter was last notified of.
        MyViewHolder.bindHolder(myViewHolder, mNeedADrinkCollection.get(position));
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
         * Set on every bind and read by itemTapped; it stays null until the holder is first bound.
         */
        public NeedADrink drink;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public static void bindHolder(final MyViewHolder holder, final NeedADrink item) {
            holder.bindDrink(item);
        }

        public final void bindDrink(NeedADrink needADrink) {
            drink = needADrink;
            // With no images, the default collection image is shown in place of a picture.
            if (needADrink.getImages() != null && !needADrink.getImages().isEmpty()) {
                Glide.with(mContext)
                        .load(needADrink.getImages().get(0).getUrl())
                        .error(R.drawable.collection_temp_image)
                        .into(imageCollection);
            } else {
                Glide.with(mContext)
                        .load((String) null)
                        .error(R.drawable.collection_temp_image)
                        .into(imageCollection);
            }
            textTitle.setText(needADrink.getName());
        }

        @OnClick(R.id.linear_root)
        public void itemTapped() {
            // The context must be a HomeActivity or the cast throws ClassCastException. The id and
            // video flag come from the drink stored at the last bind.
            Utils.redirectToRecipeDetail((HomeActivity) mContext, drink.getId(), drink.getHasVideo());
        }


    }
}
