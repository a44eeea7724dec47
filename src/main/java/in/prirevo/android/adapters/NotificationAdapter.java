/*
 * Feeds a RecyclerView with notification rows, where a null entry in the backing list stands for a
 * loading row that shows a progress bar. getItemViewType maps each entry to TYPE_ITEM or
 * VIEW_PROG, onCreateViewHolder inflates the matching layout, and NotificationHolder records the
 * kind in Holderid. onBindViewHolder then fills only holders whose Holderid is 0. A tap on a row
 * goes to the ItemClickListener given at construction, with key 0. The adapter keeps the caller's
 * list object itself rather than a copy, so changes the caller makes to it show up after the
 * matching notify call.
 */
package in.prirevo.android.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import in.prirevo.android.R;
import in.prirevo.android.models.Notification;
import in.prirevo.android.utilities.StringFormat;
import in.prirevo.android.utilities.TimeDisplay;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.util.ArrayList;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationHolder> {


    public Context context;
    public ArrayList<Notification> notificationArrayList;
    public Activity mactivity;
    /**
     * The two view types. NotificationHolder compares against TYPE_ITEM, so any view type other
     * than 0 gives a loading row.
     */
    public static final int VIEW_PROG = 1;
    private static final int TYPE_ITEM = 0;
    private ItemClickListener mOnItemClickListener;

    public NotificationAdapter(ArrayList<Notification> notificationArrayList, Context context, ItemClickListener mOnItemClickListener) {
        this.notificationArrayList = notificationArrayList;
        this.context = context;
        // The cast throws ClassCastException if the adapter is built with a context that is not an
        // Activity, such as the application context.
        mactivity = (Activity) context;
        this.mOnItemClickListener = mOnItemClickListener;

    }


    @Override
    public int getItemCount() {
        // The count includes null loading entries, because each of them is drawn as its own
        // progress row.
        return notificationArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, the list [n1, n2, null] gives view types 0, 0 and 1, so the progress bar
        // appears as the last row.
        return (notificationArrayList.get(position) != null) ? TYPE_ITEM : VIEW_PROG;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

    }

    @Override
    public void onBindViewHolder(final NotificationAdapter.NotificationHolder holder, int position) {
        // Only TYPE_ITEM holders look up their child views. A loading holder has Holderid 1 and
        // null view fields, so it is left unbound.
        if (holder.Holderid == 0) {
                final Notification notification = notificationArrayList.get(position);
                holder.time.setText(TimeDisplay.getTime(notification.getCreated(), context));
                holder.name.setText(StringFormat.formatWhileDisplayWithoutUnicode(notification.getText()));
                 // Building the request calls notification.getUser(). If that returns null, the
                 // NullPointerException is caught here, and the image keeps whatever a previous
                 // bind left.
                 try {
                    // The image is loaded as a Bitmap so that setResource can wrap it. The
                    // placeholder shows until the load ends, and the DATA strategy keeps the
                    // downloaded source on disk.
                    Glide.with(context)
                            .asBitmap()
                            .load(notification.getUser().getImageUrl())
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .placeholder(R.drawable.profile_pic_default)
                            .into(new BitmapImageViewTarget(holder.image) {
                                @Override
                                public void setResource(final Bitmap bitmap) {
                                    // setResource is overridden, so the plain bitmap is never set
                                    // directly. Instead it is wrapped in a drawable that
                                    // setCircular clips to a circle.
                                    RoundedBitmapDrawable roundedDrawable =
                                            RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
                                    roundedDrawable.setCircular(true);
                                    holder.image.setImageDrawable(roundedDrawable);
                                }
                            });
                } catch (Exception e) {
                     e.printStackTrace();
                }
                // A new listener is set on every bind and replaces the one from the holder's
                // previous item.
                holder.mainView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read at click time instead of capturing the bind
                        // position. This keeps it correct after rows are inserted or removed
                        // above. It is RecyclerView.NO_POSITION when the item has been removed.
                        mOnItemClickListener.onItemClick(view, holder.getAdapterPosition(), 0);
                    }
                });
        }
    }

    @Override
    public NotificationAdapter.NotificationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.progressbar_item, parent, false);
            return new NotificationAdapter.NotificationHolder(view, viewType);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.notification_list_item, parent, false);
            return new NotificationAdapter.NotificationHolder(view, viewType);
        }
    }


    /**
     * The key tells the receiver which control was tapped. This adapter only ever sends 0, for the
     * whole row.
     */
    public interface ItemClickListener {
        void onItemClick(View v, int position, int key);
    }



    public static class NotificationHolder extends RecyclerView.ViewHolder {

        public TextView name, time;
        public ImageView image;
        public int Holderid;
        public RelativeLayout mainView;
        public NotificationHolder(View v, int ViewType) {
            super(v);
            if (ViewType != TYPE_ITEM) {
                Holderid = 1;
            } else {
                Holderid = 0;
                name = (TextView) v.findViewById(R.id.title_notification);
                image = (ImageView) v.findViewById(R.id.profile_pic_notification);
                time = (TextView) v.findViewById(R.id.time_notification);
                mainView = (RelativeLayout) v.findViewById(R.id.mainView);

            }
        }
    }

}
