/*
 * Shows tagged users, each row with a name, a username and a circular avatar loaded by Glide.
 * There is one view type, so every position is bound as a user row. Tapping anywhere on a row
 * reports its adapter position with type 1 to the ItemClickListener.
 */
package in.prirevo.android.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import in.prirevo.android.R;
import in.prirevo.android.models.User;
import in.prirevo.android.view_holders.UserTagVH;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.util.ArrayList;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class UserTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ITEM = 0;
    public Context context;
    public ArrayList<User> userArrayList;
    private ItemClickListener mOnItemClickListener;


    public UserTagAdapter(ArrayList<User> userArrayList, Context context, ItemClickListener itemClickListener) {
        this.userArrayList = userArrayList;
        this.context = context;
        this.mOnItemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return userArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Every row uses the same type, so the check in onBindViewHolder always passes and
        // onCreateViewHolder ignores viewType.
        return TYPE_ITEM;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder.getItemViewType() == TYPE_ITEM) {
            final User user = userArrayList.get(position);
            final UserTagVH userHolder = (UserTagVH) holder;

            userHolder.name.setText(user.getName());
            userHolder.userName.setText(user.getUsername());
            try {
                // asBitmap makes Glide deliver a Bitmap to the target below. DATA keeps the
                // downloaded source on disk, and the default picture shows while loading.
                Glide.with(context).asBitmap()
                        .load(user.getImageUrl())
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.drawable.profile_pic_default)
                        .into(new BitmapImageViewTarget(userHolder.userImage) {
                            // setResource is overridden without calling super. The bitmap is
                            // wrapped in a RoundedBitmapDrawable set to circular, which clips it
                            // to a circle before it reaches the ImageView.
                            @Override
                            public void setResource(Bitmap resource) {
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                                circularBitmapDrawable.setCircular(true);
                                userHolder.userImage.setImageDrawable(circularBitmapDrawable);
                            }
                        });
            } catch (Exception ex) {
                // Errors while starting the load are only logged; the name and username are
                // already set by then.
                ex.printStackTrace();
            }

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.tagged_user_item, parent, false);

            final UserTagVH userTagVH = new UserTagVH(v);
            // The listener is attached once per holder and reads getAdapterPosition() at tap time,
            // so it follows recycling.
            userTagVH.fullView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(view, userTagVH.getAdapterPosition(), 1);
                }
            });

            return userTagVH;

        }
    }

    /**
     * type is always 1 from this adapter, and position is an index into userArrayList.
     */
    public interface ItemClickListener {
        void onItemClick(View v, int position, int type);
    }

}
