/*
 * Shows popular collections in a RecyclerView, one row per Result in the list given to the
 * constructor. Each bind sets the collection name and loads its image with Glide. It also installs
 * a click listener that opens PopularCollectionDetailActivity with the collection's name and slug
 * as extras. Holders get their views through ButterKnife.
 */
package in.prirevo.android.adapters.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import in.prirevo.android.R;
import in.prirevo.android.activity.PopularCollectionDetailActivity;
import in.prirevo.android.models.home.popularcollection.popularcollections_slug.Result;

import java.util.ArrayList;

public class PopularCollectionAdapter extends RecyclerView.Adapter<PopularCollectionAdapter.MyViewHolder> {


    private LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * Held by reference, so the row count follows the caller's list.
     */
    private ArrayList<Result> mCollectionList;

    public PopularCollectionAdapter(Context context, ArrayList<Result> collectionslist) {
        mContext = context;
        mCollectionList = collectionslist;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemCount() {
        return mCollectionList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        holder.textCategoryName.setText(mCollectionList.get(position).getData().getName());
        // centerCrop fills the image bounds, and a failed load shows collection_temp_image.
        Glide.with(mContext).load(mCollectionList.get(position).getData().getImageUrl())
                .centerCrop().error(R.drawable.collection_temp_image)
                .into(holder.imagePopularCollection);


        // The listener is replaced on each bind, so a recycled row does not keep the previous
        // item's handler.
        holder.linear_Root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(mContext, PopularCollectionDetailActivity.class);
                // Passes the name under "intent_popular_collection" and the slug under
                // "intent_popular_collection_slug"; the detail screen must use these keys.
                intent.putExtra("intent_popular_collection",mCollectionList.get(position).getData().getName());
                intent.putExtra("intent_popular_collection_slug",mCollectionList.get(position).getData().getSlug());

                mContext.startActivity(intent);

            }
        });
    }

    @Override
    public PopularCollectionAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int i) {

        // Passing false for attachToRoot lets RecyclerView attach the row itself while the
        // parent's layout params still apply.
        View view = mLayoutInflater.inflate(R.layout.item_popular_collection_image, parent, false);
        return new PopularCollectionAdapter.MyViewHolder(view);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_popular_collection)
        public ImageView imagePopularCollection;

        @BindView(R.id.text_category_name)
        public TextView textCategoryName;

        @BindView(R.id.linear_root)
        public LinearLayout linear_Root;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the three @BindView fields and fails if the row layout lacks any of them.
            ButterKnife.bind(this, itemView);
        }
    }
}
