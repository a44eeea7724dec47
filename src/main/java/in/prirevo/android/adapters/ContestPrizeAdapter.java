/*
 * Lists contest prizes in a RecyclerView, one row per Prizes element, and shows a null element as
 * a progress-bar row. getItemViewType picks the type, and onCreateViewHolder inflates the matching
 * layout and passes the type to NotificationHolder. NotificationHolder records the type in
 * Holderid and looks up views only for prize rows. onBindViewHolder then reads Holderid to decide
 * whether to fill the row and attach its click listener.
 */
package in.prirevo.android.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import in.prirevo.android.R;
import in.prirevo.android.models.Prizes;

import java.util.ArrayList;

public class ContestPrizeAdapter extends RecyclerView.Adapter<ContestPrizeAdapter.NotificationHolder> {
    public Context context;
    public ArrayList<Prizes> prizesArrayList;
    public Activity mactivity;
    private static final int TYPE_ITEM = 0;
    public static final int VIEW_PROG = 1;
    private ItemClickListener mOnItemClickListener;


    public ContestPrizeAdapter(ArrayList<Prizes> prizesArrayList, Context context, ItemClickListener clickListener) {

        this.prizesArrayList = prizesArrayList;
        this.context = context;
        // The context must be an Activity because it is cast to one.
        this.mactivity = (Activity) context;
        this.mOnItemClickListener = clickListener;

    }

    @Override
    public int getItemCount() {
        return prizesArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null elements become progress rows, and getItemCount counts them like any other element.
        return prizesArrayList.get(position) != null ? TYPE_ITEM : VIEW_PROG;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(final NotificationHolder Vholder, final int position) {
        // Uses the type stored in the holder, so progress rows are skipped and their unset view
        // fields are never read.
        int Holderid = Vholder.Holderid;
        if (Holderid == TYPE_ITEM) {
            Prizes prizes = prizesArrayList.get(position);

            Vholder.name.setText(prizes.getName());
            Vholder.url.setText(prizes.getTitle());
            try {
                Glide.with(context).load(prizes.getImage_url()).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.image_placeholder).into(Vholder.image);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // The listener is replaced on every bind, captures the position from bind time and
            // passes TYPE_ITEM (0) as call_type.
            Vholder.mainView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position, TYPE_ITEM);
                }
            });
        }
    }


    @Override
    public NotificationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        if (viewType == TYPE_ITEM) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.contest_prize_item, parent, false);
        } else {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar_item, parent, false);

        }
        return new NotificationHolder(itemView, viewType);
    }

    public interface ItemClickListener {
        void onItemClick(View v, int position, int call_type);
    }

    public static class NotificationHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public RelativeLayout mainView;
        public TextView url;
        public ImageView image;
        /**
         * Holderid mirrors the view type this holder was built for; for progress rows the text,
         * image and layout fields stay null.
         */
        public int Holderid;

        public NotificationHolder(View itemView, int ViewType) {
            super(itemView);
            if (ViewType == TYPE_ITEM) {
                Holderid = TYPE_ITEM;
                name = (TextView) itemView.findViewById(R.id.prize_title);
                image = (ImageView) itemView.findViewById(R.id.image);
                url = (TextView) itemView.findViewById(R.id.url);
                mainView = (RelativeLayout) itemView.findViewById(R.id.mainView);
            } else {
                Holderid = VIEW_PROG;
            }
        }
    }

}
