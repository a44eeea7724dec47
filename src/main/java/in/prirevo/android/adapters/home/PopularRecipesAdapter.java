/*
 * Shows a list of popular recipes as image-and-title tiles, and each tile opens the recipe detail
 * screen when tapped. onBindViewHolder passes the item through bindItem to bindPopular, which
 * stores it on the holder and fills the image with Glide and the title. The tap handler later
 * reads that stored item.
 */
package in.prirevo.android.adapters.home;

import android.content.Context;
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
import in.prirevo.android.activity.PopularCollectionDetailActivity;
import in.prirevo.android.models.home.popularcollection.popularcollectiondetails_slug.Popular;
import in.prirevo.android.utils.Utils;

import java.util.ArrayList;

public class PopularRecipesAdapter extends RecyclerView.Adapter<PopularRecipesAdapter.MyViewHolder> {
    private Context mContext;
    private ArrayList<Popular> mPopularRecipes;

    public PopularRecipesAdapter(Context context, ArrayList<Popular> popularRecipes){
        this.mContext = context;
        this.mPopularRecipes = popularRecipes;
    }

    @Override
    public int getItemCount() {
        return mPopularRecipes.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.bindItem(holder, mPopularRecipes.get(holder.getAdapterPosition()));
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout; viewType is not used.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_collection_image, parent,false);

        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_collection)
        public ImageView imageCollection;

        @BindView(R.id.text_collection_name)
        public TextView textTitle;

        public Popular popular;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindItem(MyViewHolder holder, Popular popular){
            holder.bindPopular(popular);
        }

        public final void bindPopular(Popular popular){
            // The item is kept on the holder because the tap handler needs its id and video flag
            // after binding.
            this.popular = popular;
            // A failed image load shows the placeholder drawable.
            Glide.with(mContext)
                    .load(popular.getImage())
                    .error(R.drawable.collection_temp_image)
                    .into(imageCollection);
            textTitle.setText(popular.getName());
        }

        @OnClick(R.id.linear_root)
        public void itemTapped() {
            // The context given to the adapter must be a PopularCollectionDetailActivity, or this
            // cast throws when a tile is tapped.
            Utils.redirectToRecipeDetail(((PopularCollectionDetailActivity)mContext), popular.getId(), popular.getHasVideo());
        }
    }

}
