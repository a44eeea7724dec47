/*
 * Shows the contents of a package in a RecyclerView from one untyped list. The class of each
 * element picks a view type: TrendingFoodStory is a post, PremiumItem a recipe, Videos a video,
 * and anything else is treated as a CollectionsModel. onCreateViewHolder inflates the layout for
 * the type and attaches an image click that reports the current position and a
 * ClickCheckPremiumAdapter kind to the ItemClickListener. onBindViewHolder casts the element back,
 * loads its image with Glide and sets its title. The type chosen for a position and the cast in
 * the bind step must agree, or the cast throws.
 */
package in.prirevo.android.adapters.premium_content;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.prirevo.android.R;
import in.prirevo.android.models.CollectionsModel;
import in.prirevo.android.models.PremiumContent.PremiumItem;
import in.prirevo.android.models.TrendingFoodStory;
import in.prirevo.android.models.Videos;
import in.prirevo.android.view_holders.EditorialItemGroupVH;

import java.util.ArrayList;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class PackageDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_ITEM_VIDEO = 1;
    private static final int TYPE_ITEM_POST = 2;
    private static final int TYPE_ITEM_RECIPE = 3;

    public Activity mactivity;

    private ItemClickListener mOnItemClickListener;
    public Context context;
    /**
     * Holds the caller's list itself, not a copy, so positions index straight into it.
     */
    public ArrayList<Object> list;

    public int getItemCount() {
        return list.size();
    }

    /**
     * The checks run in order (post, recipe, video) and the first match wins. Everything else
     * falls to TYPE_ITEM, whose bind casts it to CollectionsModel.
     */
    public int getItemViewType(int position) {

        if (list.get(position) instanceof TrendingFoodStory) {
            return TYPE_ITEM_POST;
        }
        if (list.get(position) instanceof PremiumItem) {
            return TYPE_ITEM_RECIPE;
        } else if (list.get(position) instanceof Videos) {
            return TYPE_ITEM_VIDEO;
        }

        return TYPE_ITEM;
    }

    public PackageDetailAdapter(ArrayList<Object> ar, Context context, ItemClickListener mOnItemClickListener) {

        list = ar;
        this.context = context;
        // The context is cast to Activity, so passing a non-Activity context throws
        // ClassCastException here.
        mactivity = (Activity) context;
        this.mOnItemClickListener = mOnItemClickListener;
    }


    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Branches on the holder's view type, which was fixed when the holder was created. Each
        // case then reads the element at the holder's adapter position.
        int type = holder.getItemViewType();

        switch (type) {

            case TYPE_ITEM:

                PremiumDetailHolder h = (PremiumDetailHolder) holder;

                CollectionsModel premiumModel = (CollectionsModel) list.get(h.getAdapterPosition());

                String link = premiumModel.getImage_url();
                String title = premiumModel.getName();

                // Any exception from starting the load, such as Glide refusing an Activity that
                // has been destroyed, is printed so that the title below is still set.
                try {
                    // While loading, the placeholder shows. The fallback shows when the link is
                    // null and the error image when the load fails. DATA caches the fetched source
                    // bytes rather than the transformed result.
                    Glide.with(context)
                            .load(link)
                            .error(R.drawable.recipe_default)
                            .fallback(R.drawable.recipe_default)
                            .placeholder(R.drawable.image_backgorund)
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .into(h.image);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                h.title.setText(title);


                break;
            // Video rows use the Videos banner image and name in the same holder class as
            // collection rows.
            case TYPE_ITEM_VIDEO:

                PremiumDetailHolder hm = (PremiumDetailHolder) holder;

                Videos premiumModels = (Videos) list.get(hm.getAdapterPosition());

                String video_link = premiumModels.getBanner_image();
                String name = premiumModels.getName();

                try {
                    Glide.with(context)
                            .load(video_link)
                            .error(R.drawable.recipe_default)
                            .fallback(R.drawable.recipe_default)
                            .placeholder(R.drawable.image_backgorund)
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .into(hm.image);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }


                hm.title.setText(name);

                break;
            // Post rows use EditorialItemGroupVH, which exposes its own image and title views.
            case TYPE_ITEM_POST:

                EditorialItemGroupVH items = (EditorialItemGroupVH) holder;

                TrendingFoodStory trendingFoodStory = (TrendingFoodStory) list.get(items.getAdapterPosition());

                String banner_img = trendingFoodStory.getBanner_image();
                String postname = trendingFoodStory.getName();

                try {
                    Glide.with(context)
                            .load(banner_img)
                            .error(R.drawable.recipe_default)
                            .fallback(R.drawable.recipe_default)
                            .placeholder(R.drawable.image_backgorund)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .centerCrop()
                            .into(items.image);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                items.title.setText(postname);

                break;

            case TYPE_ITEM_RECIPE:

                PremiumDetailHolder item = (PremiumDetailHolder) holder;

                PremiumItem items_ = (PremiumItem) list.get(item.getAdapterPosition());

                String image = items_.getImage();
                String titles = items_.getName();

                try {
                    // Recipe images use fitCenter, so the whole image fits inside the view. The
                    // other types use centerCrop, which fills the view and crops the overflow.
                    Glide.with(context)
                            .load(image)
                            .error(R.drawable.recipe_default)
                            .fallback(R.drawable.recipe_default)
                            .placeholder(R.drawable.image_backgorund)
                            .fitCenter()
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .into(item.image);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                item.title.setText(titles);

                break;
        }

    }

    /**
     * Click listeners are attached once per holder at creation. Each click resolves its position
     * through getAdapterPosition, so a row that has moved reports its current index.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case TYPE_ITEM:

                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.premium_content_package_details_item, parent, false);
                final PremiumDetailHolder holder = new PremiumDetailHolder(view);

                //Handling click event
                holder.image.setOnClickListener(new View.OnClickListener() {
                    // Collection rows report the Video kind, the same kind as video rows. A
                    // listener can tell them apart only by the list element at the position.
                    @Override
                    public void onClick(View view) {
                        mOnItemClickListener.onItemClick(view, holder.getAdapterPosition(),
                                ClickCheckPremiumAdapter.Video);
                    }
                });
                return holder;

            case TYPE_ITEM_VIDEO:

                View view1 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.premium_content_package_details_item_video, parent, false);
                final PremiumDetailHolder holder1 = new PremiumDetailHolder(view1);

                //Handling click event
                holder1.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnItemClickListener.onItemClick(view, holder1.getAdapterPosition(),
                                ClickCheckPremiumAdapter.Video);
                    }
                });

                return holder1;

            case TYPE_ITEM_POST:

                View view2 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.editorial_trending_post_list_item, parent, false);
                final EditorialItemGroupVH editorialItemGroupVH = new EditorialItemGroupVH(view2);

                //Handling click event
                editorialItemGroupVH.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnItemClickListener.onItemClick(view, editorialItemGroupVH.getAdapterPosition(),
                                ClickCheckPremiumAdapter.Post);
                    }
                });

                return editorialItemGroupVH;

            // Recipe rows reuse the collection layout but report the Recipe kind.
            case TYPE_ITEM_RECIPE:

                View view4 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.premium_content_package_details_item, parent, false);
                final PremiumDetailHolder holder4 = new PremiumDetailHolder(view4);

                //Handling click event
                holder4.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mOnItemClickListener.onItemClick(view, holder4.getAdapterPosition(),
                                ClickCheckPremiumAdapter.Recipe);
                    }
                });

                return holder4;

            default:
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar_item, parent, false);
                return new PremiumDetailHolder(v);

        }
    }

    /**
     * Finds title, image and playIcon by id in whichever layout was inflated. findViewById returns
     * null for any id the layout does not contain.
     */
    public static class PremiumDetailHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView image;
        public ImageView playIcon;

        public PremiumDetailHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            image = (ImageView) itemView.findViewById(R.id.image);
            playIcon = (ImageView) itemView.findViewById(R.id.playIcon);

        }
    }

    /**
     * position is the adapter position at click time. It can be RecyclerView.NO_POSITION, which is
     * -1, if the row is being removed.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position, ClickCheckPremiumAdapter click);
    }

    /**
     * Tells the listener which kind of row's image was tapped.
     */
    public enum ClickCheckPremiumAdapter {
        Video,
        Recipe,
        Post
    }
}
