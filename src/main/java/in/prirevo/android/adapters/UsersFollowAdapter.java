/*
 * Shows a list of users with name, follower count, follow state and a circular profile picture,
 * and a null list entry stands for a loading row. getItemViewType maps null to VIEW_PROG,
 * onCreateViewHolder inflates the matching layout and attaches click listeners once per holder,
 * and onBindViewHolder fills only real user rows. Each click reaches the ItemClickListener with
 * the position at click time and a code naming the tapped view.
 */
package in.prirevo.android.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import in.prirevo.android.R;
import in.prirevo.android.models.User;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.Utilities;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.util.ArrayList;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class UsersFollowAdapter extends RecyclerView.Adapter<UsersFollowAdapter.UserHolder>
{


    public Context context;

    public static final int VIEW_PROG = 1;
    private static final int TYPE_ITEM = 0;
    private ItemClickListener mOnItemClickListener;
    /**
     * Set by casting the constructor's context, so that context must be an Activity or
     * construction throws ClassCastException.
     */
    public Activity mactivity;
    /**
     * Stored without copying, so the caller's list is the adapter's data; null entries become
     * progress rows.
     */
    public ArrayList<User> userArrayList;


    public UsersFollowAdapter(ArrayList<User> usersandHeaderArrayList, Context context, ItemClickListener mOnItemClickListener) {
        this.userArrayList = usersandHeaderArrayList;
        this.context = context;
        mactivity = (Activity) context;
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getItemCount() {
        return userArrayList.size();
    }

    @Override
    public int getItemViewType(int position){
        // Returns TYPE_ITEM for a User and VIEW_PROG for a null entry, which picks the layout in
        // onCreateViewHolder.
        return (userArrayList.get(position) != null)? TYPE_ITEM : VIEW_PROG;
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(final UserHolder holder, int position) {

        // Progress rows have no name, follow or image views, so only TYPE_ITEM holders are bound.
        if(holder.getItemViewType() == TYPE_ITEM)
        {


            final User user = userArrayList.get(holder.getAdapterPosition());
            holder.name.setText(user.getName());
            holder.follow.setText(user.getFollowerCount()+"");

            // A filled icon marks users already followed and an outlined one the rest; both
            // branches set it because a recycled holder may carry the other state.
            if (user.isHasFollowed())
                holder.follow.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.follow, 0, 0, 0);
            else
                holder.follow.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.follow_border, 0, 0, 0);


            // The resized URL is computed once and stored on the User, so later binds reuse it;
            // URLs containing the fixed bucket prefix are rebuilt for the image view's layout
            // width and height, and others are used unchanged.
            if (user.getResizedImageUrl() == null && user.getImageUrl() != null)
                if (user.getImageUrl().contains("https://s3-ap-south-1.amazonaws.com/media-bucket/")) {
                    user.setResizedImageUrl(Utilities.getResizedImageUrlinDp(user.getImageUrl(), holder.image.getLayoutParams().width, holder.image.getLayoutParams().height));
                } else {
                    user.setResizedImageUrl(user.getImageUrl());
                }

            try {
                // Loads the bitmap centre-cropped with the placeholder shown meanwhile, and the
                // custom target turns the result into a circular drawable instead of setting the
                // raw bitmap.
                Glide
                        .with(context)
                        .asBitmap()
                        .load(user.getResizedImageUrl())
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.drawable.profile_pic_default)
                        .into(new BitmapImageViewTarget(holder.image)
                        {
                            @Override
                            public void setResource(Bitmap bitmapRounded)
                            {
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(context.getResources(), bitmapRounded);
                                circularBitmapDrawable.setCircular(true);
                                holder.image.setImageDrawable(circularBitmapDrawable);
                            }
                        });

            }
            catch (Exception e)
            {
                // Any exception thrown while starting the load is printed and binding carries on.
                e.printStackTrace();
            }


        }
    }

    @Override
    public UserHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {

        RecyclerView.ViewHolder holder;

        if (viewType == TYPE_ITEM) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.followers_list_item, parent, false);
            holder = new UserHolder(view, viewType);

            ((UserHolder)holder).follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is read at click time so the reported index follows
                    // moves; it can be RecyclerView.NO_POSITION while the row is being removed.
                    mOnItemClickListener.onItemClick(view, holder.getAdapterPosition(),Constants.FOLLOW_USER_CLICKED);
                }
            });

            ((UserHolder)holder).name.setOnClickListener(new View.OnClickListener() {
                  @Override
                public void onClick(View view)
                  {
                      // Code 2 reports a tap on the name, and code 3 below reports a tap on the
                      // picture.
                      mOnItemClickListener.onItemClick(view, holder.getAdapterPosition(),2);
                  }
                  });

            ((UserHolder)holder).image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view)
                {
                    mOnItemClickListener.onItemClick(view, holder.getAdapterPosition(),3);
                }
            });

        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar_item, parent, false);
            holder = new UserHolder(view,viewType);
        }
        return (UserHolder)holder;
    }




    public static class UserHolder extends RecyclerView.ViewHolder
    {
        public int Holderid;
        public TextView name;
        public Button follow;
        public ImageView image;

        public UserHolder(View itemView, int viewType) {
            super(itemView);

            if(viewType != TYPE_ITEM)
            {
                // Progress holders keep Holderid 1 and leave name, follow and image null.
                Holderid = 1;
            }
            else
            {
                Holderid = 0;

                name = (TextView) itemView.findViewById(R.id.follow_name);
                image = (ImageView) itemView.findViewById(R.id.follow_profile_pic);
                follow = (Button) itemView.findViewById(R.id.follow_button);

            }
        }
    }


    public interface ItemClickListener
    {
        /**
         * which carries Constants.FOLLOW_USER_CLICKED, 2 or 3 depending on the tapped view.
         */
        public void onItemClick(View v, int pos,int which);
    }
}
