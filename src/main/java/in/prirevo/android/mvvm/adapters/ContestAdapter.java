/*
 * Shows a list of contests in a RecyclerView under a single header row, loads each contest's
 * mobile banner with Picasso, and opens ContestDetailActivity when a contest row is tapped.
 * getItemViewType marks row 0 as the header and every later row as an item; onCreateViewHolder
 * inflates the matching binding and onBindViewHolder casts the holder back by that same view type.
 * Contest rows read the shared list at position - 1, so list index 0 appears at adapter row 1.
 */
package in.prirevo.android.mvvm.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import in.prirevo.android.R;
import in.prirevo.android.databinding.ItemContestBinding;
import in.prirevo.android.databinding.ItemContestListHeaderBinding;
import in.prirevo.android.mvvm.models.contest.Result;
import in.prirevo.android.mvvm.ui.contest.ContestDetailActivity;
import in.prirevo.android.utilities.Constants;

import java.util.ArrayList;

public final class ContestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Held by reference and never changed by the adapter; nothing here calls notify when the
     * caller edits it.
     */
    private final ArrayList<Result> contests;

    /**
     * With 3 contests this returns 4: row 0 is the header and rows 1 to 3 show contests 0 to 2.
     */
    @Override
    public int getItemCount() {
        // one extra row for the header
        return contests.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? Constants.VIEW_TYPE_HEADER : Constants.VIEW_TYPE_ITEMS;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds only because onCreateViewHolder builds a HeaderViewHolder for exactly the
        // header view type and a ContestViewHolder for every other type.
        if (holder.getItemViewType() == Constants.VIEW_TYPE_HEADER) {
            ContestAdapter.HeaderViewHolder headerViewHolder = (ContestAdapter.HeaderViewHolder) holder;
            headerViewHolder.bindData();
        } else {
            ContestAdapter.ContestViewHolder contestViewHolder = (ContestAdapter.ContestViewHolder) holder;
            contestViewHolder.bindData(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == Constants.VIEW_TYPE_HEADER) {
            ItemContestListHeaderBinding binding = ItemContestListHeaderBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false);
            viewHolder = new HeaderViewHolder(binding);
        } else {
            ItemContestBinding binding = ItemContestBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false);
            viewHolder = new ContestViewHolder(binding);
        }
        return viewHolder;
    }

    public ContestAdapter(Context context, ArrayList<Result> contests) {
        super();
        this.context = context;
        this.contests = contests;
    }

    public final class HeaderViewHolder extends RecyclerView.ViewHolder {

        private final ItemContestListHeaderBinding item;

        public HeaderViewHolder(ItemContestListHeaderBinding item) {
            super(item.getRoot());
            this.item = item;
        }

        /**
         * Sets nothing, so the header shows its layout exactly as inflated.
         */
        public final void bindData() {

        }
    }

    public final class ContestViewHolder extends RecyclerView.ViewHolder {

        private final ItemContestBinding item;

        public ContestViewHolder(ItemContestBinding item) {
            super(item.getRoot());
            this.item = item;
        }

        public final void bindData(int position) {
            // position 0 is the header, so contests are shifted by one
            boolean isBannerEmpty = false;
            // A null URL and a zero-length URL both count as empty, so either one skips the
            // Picasso load below.
            if (!(contests.get(position - 1).getBanner_image_mobile() == null || contests.get(position - 1).getBanner_image_mobile().length() == 0)) {
                isBannerEmpty = false;
            } else {
                isBannerEmpty = true;
            }

            // For an empty banner no Picasso load is started; any pending load for imageBanner is
            // cancelled and the layout's placeholder banner is shown for this row.
            if (!isBannerEmpty) {
                // While the download runs the temporary banner shows, and if it fails the default
                // recipe image replaces it; into() also replaces any earlier load aimed at this
                // recycled ImageView.
                Picasso.get().load(contests.get(position - 1).getBanner_image_mobile()).placeholder(R.drawable.banner_temp_image).error(R.drawable.recipe_default).into(item.imageBanner);
            } else {
                Picasso.get().cancelRequest(item.imageBanner);
                item.imageBanner.setImageResource(R.drawable.banner_temp_image);
            }
            // A tap opens the contest's detail with the extras ContestDetailActivity reads.
            item.getRoot().setOnClickListener(v -> {
                // The contest is looked up at tap time from the position captured at this bind, so
                // the row must be bound again whenever rows shift.
                Result contest = contests.get(position - 1);
                Intent intent = new Intent(context, ContestDetailActivity.class);
                intent.putExtra(Constants.INTENT_CONTEST_ID, contest.getId());
                intent.putExtra(Constants.INTENT_CONTEST_NAME, contest.getName());
                intent.putExtra(Constants.INTENT_CONTEST_START_DATE, contest.getStart_date());
                intent.putExtra(Constants.INTENT_CONTEST_END_DATE, contest.getEnd_date());
                intent.putExtra(Constants.INTENT_CONTEST_WINNER_DATE, contest.getWinner_anounce_date());
                context.startActivity(intent);
            });
        }
    }
}
