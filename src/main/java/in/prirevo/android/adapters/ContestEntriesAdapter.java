/*
 * Feeds a RecyclerView with a contest's entries in two sections: an optional winners section and
 * an all-entries section, each led by a header row. getItemCount, isPositionHeader and
 * getItemViewType share the same position arithmetic over winner_recipes and all_entries, and
 * onBindViewHolder repeats it to fetch the entry behind a row. onCreateViewHolder builds one
 * holder per view type and routes its taps to the ItemClickListener. onBindViewHolder fills text,
 * images and the voting checkbox, whose programmatic changes are masked by the shared
 * isCheckedByProgram flag. A null list element is shown as a progress-bar row.
 */
package in.prirevo.android.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.SpannableString;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import in.prirevo.android.R;
import in.prirevo.android.models.ContestEntry;
import in.prirevo.android.models.Recipe;
import in.prirevo.android.models.Videos;
import in.prirevo.android.utilities.Constants;
import in.prirevo.android.utilities.DisplayTime;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.StringFormat;
import in.prirevo.android.utilities.Utilities;
import in.prirevo.android.view_holders.ProgBarVH;
import in.prirevo.android.view_holders.RecipeViewForVotingVH;
import in.prirevo.android.view_holders.VideoCardVH;

import java.util.ArrayList;

/**
 * Both lists are kept by reference as passed to the constructor, so a caller that changes them
 * must notify the adapter to keep counts and view types consistent with the data.
 */
public class ContestEntriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * These view type ids are returned by getItemViewType and switched on in onCreateViewHolder
     * and onBindViewHolder; onCreateViewHolder also sends any unmatched id to the progress-bar
     * layout used for VIEW_PROG.
     */
    private static final int TYPE_HEADER = 0;  // Declaring Variable to Understand which View is being worked on
    private static final int TYPE_ITEM_RECIPE = 1;
    public static final int VIEW_PROG = 2;
    private static final int TYPE_ITEM_VIDEO = 3;
    private ItemClickListener mOnItemClickListener;
    public SharedPreference pref;
    /**
     * EnableVoting decides whether recipe rows show the voting area at all; whether voting is open
     * is checked separately against the dates on every bind.
     */
    public boolean isPast, EnableVoting;
    /**
     * This flag is set around the programmatic setChecked call in onBindViewHolder, and it is read
     * and reset by the checkbox listener created in onCreateViewHolder.
     */
    public boolean isCheckedByProgram = false;
    public ArrayList<ContestEntry> winner_recipes;
    public ArrayList<ContestEntry> all_entries;

    public Activity mActivity;
    /**
     * The contest bounds are kept as formatted date strings and parsed by
     * Utilities.formatedDateToTimeStamp each time a recipe row is bound.
     */
    public String startDate, endDate;

    /**
     * The context must be an Activity because it is cast to one; the SharedPreference is built
     * from the same context.
     */
    public ContestEntriesAdapter(ArrayList<ContestEntry> winner_recipes, ArrayList<ContestEntry> all_entries, Context context, ItemClickListener clickListener,
                                 boolean isPast, boolean EnableVoting, String startDate, String endDate) {
        this.winner_recipes = winner_recipes;
        this.all_entries = all_entries;
        this.context = context;
        this.mOnItemClickListener = clickListener;
        this.pref = new SharedPreference(context);
        this.mActivity = (Activity) context;
        this.isPast = isPast;
        this.EnableVoting = EnableVoting;
        this.startDate = startDate;
        this.endDate = endDate;
        Utilities.getImageSize(context, 1, context.getResources().getDimension(R.dimen.default_padding),
                1, 1);

    }


    /**
     * For onItemClick, position is the holder's adapter position minus one, and call_type is a
     * Constants click code, or 1 for a tap on a recipe card.
     */
    public interface ItemClickListener {
        void onItemClick(View v, int position, int call_type);

        void onCheckedChanged(int position, int call_type, boolean checked);
    }

    @Override
    public int getItemCount() {
        // With W winners and E entries there are two header rows, giving W + E + 2; for example 2
        // winners and 3 entries give 7 rows: header, 2 winners, header, 3 entries. Without winners
        // only the all-entries header is added, so 3 entries give 4 rows.
        if (winner_recipes.size() > 0) {
            return winner_recipes.size() + all_entries.size() + 2;
        } else {
            return all_entries.size() + 1;
        }
    }

    /**
     * Position 0 is always a header. The second header sits right after the last winner, at W + 1,
     * and exists only when W > 0, because with no winners position 1 is the first entry. With W =
     * 2, positions 0 and 3 are headers.
     */
    private boolean isPositionHeader(int position) {
        if (position == 0) {
            return true;
        } else {
            if (position == winner_recipes.size() + 1) {
                if (winner_recipes.size() > 0) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }

        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isPositionHeader(position)) {
            return TYPE_HEADER;
        } else {
            // Rows 1 to W index winners at position - 1; with W = 2, position 2 reads
            // winner_recipes[1].
            if (position < winner_recipes.size() + 1) {
                // A null slot yields VIEW_PROG. Any entry that is not a Recipe is treated as a
                // video.
                if (winner_recipes.get(position - 1) != null) {
                    if (winner_recipes.get(position - 1).getEntry() instanceof Recipe) {
                        return TYPE_ITEM_RECIPE;
                    } else {
                        return TYPE_ITEM_VIDEO;
                    }
                }
                return VIEW_PROG;
            } else {
                if (winner_recipes.size() > 0) {
                    // After the second header, entries start at W + 2; with W = 2, position 4
                    // reads all_entries[0].
                    if (all_entries.get(position - (winner_recipes.size() + 2)) != null) {
                        if (all_entries.get(position - (winner_recipes.size() + 2)).getEntry() instanceof Recipe) {
                            return TYPE_ITEM_RECIPE;
                        } else {
                            return TYPE_ITEM_VIDEO;
                        }
                    }
                    return VIEW_PROG;
                } else {
                    // With no winners the offset is W + 1, which is 1, so position 1 reads
                    // all_entries[0].
                    if (all_entries.get(position - (winner_recipes.size() + 1)) != null) {
                        if (all_entries.get(position - (winner_recipes.size() + 1)).getEntry() instanceof Recipe) {
                            return TYPE_ITEM_RECIPE;
                        } else {
                            return TYPE_ITEM_VIDEO;
                        }
                    }
                    return VIEW_PROG;
                }
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Dispatches on the view type that onCreateViewHolder fixed when it built the holder, so
        // each cast below matches the holder class made for that type.
        int Holderid = holder.getItemViewType();
        switch (Holderid) {
            case TYPE_HEADER:
                ContestHeaderVH vh1 = (ContestHeaderVH) holder;
                // The top header says winners only when winners exist; every other header row is
                // the all-entries header.
                if (position == 0) {
                    if (winner_recipes.size() > 0) {
                        vh1.header_text.setText(context.getString(R.string.winners));
                    } else {
                        vh1.header_text.setText(context.getString(R.string.all_entries));
                    }
                } else {
                    vh1.header_text.setText(context.getString(R.string.all_entries));
                }
                break;
            case TYPE_ITEM_RECIPE:
                RecipeViewForVotingVH vh2 = (RecipeViewForVotingVH) holder;
                Recipe recipe;
                // The offsets are the same as in getItemViewType. The Recipe cast holds because
                // this row's type was chosen from the same entry being a Recipe.
                if (position < winner_recipes.size() + 1) {
                    recipe = (Recipe) winner_recipes.get(position - 1).getEntry();
                } else {
                    if (winner_recipes.size() > 0) {
                        recipe = (Recipe) all_entries.get(position - (winner_recipes.size() + 2)).getEntry();
                    } else {
                        recipe = (Recipe) all_entries.get(position - (winner_recipes.size() + 1)).getEntry();
                    }
                }
                // Only the first formatted string returned by DisplayTime is shown as the cook
                // time.
                ArrayList<SpannableString> timeList = DisplayTime.getFormattedTime(recipe.getCookTime(), context);
                vh2.cookTime.setText(timeList.get(0));
                // The voting area appears only when voting is enabled for the adapter and the
                // recipe is not a video recipe; otherwise it is set to GONE so it takes no space.
                if (EnableVoting) {
                    vh2.vote_now_relative.setVisibility(View.VISIBLE);
                    /*
                     * Date Conversion
                     * */
                    if (!recipe.is_video_recipe()) {
                        Log.wtf("***Hello", String.valueOf(Utilities.formatedDateToTimeStamp(startDate).getTime() / 1000L));
                        Log.wtf("***Hello", String.valueOf(Utilities.formatedDateToTimeStamp(endDate).getTime() / 1000L));
                        Log.wtf("***Hello", String.valueOf(System.currentTimeMillis() / 1000L));
                        // Voting is open when the start is strictly before now and the end is at
                        // or after now, compared in whole seconds. For example, with start 1000 s
                        // and end 2000 s, now = 2000 s is still open but now = 1000 s is not.
                        if ((Utilities.formatedDateToTimeStamp(startDate).getTime() / 1000L < System.currentTimeMillis() / 1000L) && (Utilities.formatedDateToTimeStamp(endDate).getTime() / 1000L >= System.currentTimeMillis() / 1000L)) {
                            // INVISIBLE keeps each hidden view's space in the layout.
                            vh2.voting_closed.setVisibility(View.INVISIBLE);
                            vh2.voteCheckbox.setVisibility(View.VISIBLE);

                            // Exactly one vote uses the singular string; zero and larger counts
                            // use the plural.
                            if (recipe.getVote_count() == 1) {
                                vh2.voteCount.setText(String.valueOf(recipe.getVote_count()) + " " + context.getString(R.string.vote));
                            } else {
                                vh2.voteCount.setText(String.valueOf(recipe.getVote_count()) + " " + context.getString(R.string.votes));
                            }
                            // The flag makes the checkbox listener ignore the state set during
                            // binding, so binding never reports a vote. CompoundButton calls its
                            // listener only when the checked state actually changes, so the
                            // listener's own reset may not run. In that case the flag is cleared
                            // right after the call. The flag is shared by all rows.
                            isCheckedByProgram = true;
                            vh2.voteCheckbox.setChecked(recipe.isHasVoted());
                            isCheckedByProgram = false;
                            // A Handler built without a looper argument posts to the current
                            // thread's looper, which is the main thread during binding, and clears
                            // the flag again 100 ms later.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    isCheckedByProgram = false;
                                }
                            }, 100);
                            // The label follows the stored hasVoted value, not the live checked
                            // state, so after a tap it changes only on the next bind.
                            if (recipe.isHasVoted()) {
                                vh2.voteCheckbox.setText(context.getString(R.string.voted));
                            } else {
                                vh2.voteCheckbox.setText(context.getString(R.string.vote_now));
                            }
                        } else {
                            Log.wtf("---hello---", "------");
                            // Outside the voting window the count is still shown, but the checkbox
                            // is hidden and the closed label is visible.
                            vh2.voting_closed.setVisibility(View.VISIBLE);
                            vh2.voteCheckbox.setVisibility(View.INVISIBLE);
                            if (recipe.getVote_count() == 1) {
                                vh2.voteCount.setText(String.valueOf(recipe.getVote_count()) + " " + context.getString(R.string.vote));
                            } else {
                                vh2.voteCount.setText(String.valueOf(recipe.getVote_count()) + " " + context.getString(R.string.votes));
                            }
                        }
                    } else {
                        vh2.vote_now_relative.setVisibility(View.GONE);
                    }
                } else {
                    vh2.vote_now_relative.setVisibility(View.GONE);
                }

                vh2.userName.setText(recipe.getUser().getName());
                vh2.name.setText(StringFormat.formatWhileDisplay(recipe.getName()));
                // The resized URL is built once from the first image URL and stored on the recipe,
                // so later binds reuse it. If that URL is null the resized URL stays null, and
                // Glide shows the fallback drawable.
                if (recipe.getResizedImageUrl() == null && recipe.getImageUrl().get(0) != null) {
                    recipe.setResizedImageUrl(Utilities.getResizedImageUrlInPx(context, recipe.getImageUrl().get(0), -1, -1));
                }

                // The spinner is shown before every load and hidden by whichever listener callback
                // fires.
                vh2.progressBar.setVisibility(View.VISIBLE);

                try {
                    // Recipe images bypass Glide's disk cache, so any bind that misses the memory
                    // cache fetches the source again.
                    Glide.with(context).load(recipe.getResizedImageUrl()).error(R.drawable.recipe_default).fallback(R.drawable.recipe_default).placeholder(R.drawable.image_placeholder)
                            .diskCacheStrategy(DiskCacheStrategy.NONE).centerCrop()
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                                    vh2.progressBar.setVisibility(View.GONE);
                                    // Returning false lets Glide still place the loaded drawable
                                    // into the target.
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {
                                    // The default image is set here as well as through error();
                                    // returning false still lets Glide apply its error drawable.
                                    vh2.image.setImageResource(R.drawable.recipe_default);
                                    vh2.progressBar.setVisibility(View.GONE);
                                    return false;
                                }
                            })
                            .into(vh2.image);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // The like icon reflects isLiked, and the count below uses the singular string
                // only for exactly one like.
                if (recipe.isLiked())
                    vh2.like.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_like_editorial, 0, 0);
                else
                    vh2.like.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_unlike_editorial, 0, 0);
                if (recipe.getLikeCount() == 1) {
                    vh2.like.setText(recipe.getLikeCount() + " " + context.getString(R.string.like));
                } else {
                    vh2.like.setText(recipe.getLikeCount() + " " + context.getString(R.string.likes));
                }

                if (recipe.getSaveCount() == 1) {
                    vh2.save.setText(recipe.getSaveCount() + " " + context.getString(R.string.save));
                } else {
                    vh2.save.setText(recipe.getSaveCount() + " " + context.getString(R.string.saves));
                }
                if (recipe.is_saved()) {
                    vh2.save.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_save_recipe_red, 0, 0);
                } else {
                    vh2.save.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_save_recipe_grey, 0, 0);
                }

                // A rating of zero hides the bar instead of showing empty stars.
                if (recipe.getRating() == 0) {
                    vh2.ratingBar.setVisibility(View.GONE);
                } else {
                    vh2.ratingBar.setVisibility(View.VISIBLE);
                    vh2.ratingBar.setRating(recipe.getRating());
                }
                break;
            case TYPE_ITEM_VIDEO:
                VideoCardVH vh3 = (VideoCardVH) holder;
                Videos video;
                // The offsets match the recipe case; the Videos cast holds because a non-Recipe
                // entry produced this view type.
                if (position < winner_recipes.size() + 1) {
                    video = (Videos) winner_recipes.get(position - 1).getEntry();
                } else {
                    if (winner_recipes.size() > 0) {
                        video = (Videos) all_entries.get(position - (winner_recipes.size() + 2)).getEntry();
                    } else {
                        video = (Videos) all_entries.get(position - (winner_recipes.size() + 1)).getEntry();
                    }
                }
                vh3.name.setText(video.getName());

                vh3.userName.setText(video.getUser().getName());
                if (video.getLikeCount() == 1) {
                    vh3.like.setText(video.getLikeCount() + " " + context.getString(R.string.like));
                } else {
                    vh3.like.setText(video.getLikeCount() + " " + context.getString(R.string.likes));
                }
                if (video.isHasLiked())
                    vh3.like.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_like_editorial, 0, 0);
                else
                    vh3.like.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_unlike_editorial, 0, 0);

                try {
                    // Banner images load at IMMEDIATE priority and keep the original fetched data
                    // in the disk cache, unlike recipe images.
                    Glide.with(context).load(video.getBanner_image()).priority(Priority.IMMEDIATE).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.image_placeholder).centerCrop()
                            .into(vh3.image);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            // Progress rows need no binding because their layout is static.
            case VIEW_PROG:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View itemView;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_HEADER:
                itemView = inflater.inflate(R.layout.contest_entry_header, parent, false);
                return new ContestHeaderVH(itemView);
            case TYPE_ITEM_RECIPE:
                itemView = inflater.inflate(R.layout.recipe_card_for_voting, parent, false);
                final RecipeViewForVotingVH vh2 = new RecipeViewForVotingVH(itemView);

                // Listeners are attached once per holder and read getAdapterPosition at click
                // time, so a recycled holder reports its current row. The value sent is that
                // position minus one; if the holder has no position, NO_POSITION (-1) becomes -2.
                vh2.like.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, vh2.getAdapterPosition() - 1, Constants.LIKE_RECIPE_CLICKED);
                    }
                });


                vh2.cv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A card tap sends the literal call type 1 instead of a Constants code.
                        mOnItemClickListener.onItemClick(v, vh2.getAdapterPosition() - 1, 1);
                    }
                });

                vh2.save.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, vh2.getAdapterPosition() - 1, Constants.SAVE_RECIPE_CLICKED);
                    }
                });

                vh2.share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, vh2.getAdapterPosition() - 1, Constants.SHARE_RECIPE_CLICKED);
                    }
                });

                // Reports a vote or a vote removal only for changes not made during binding; the
                // view argument is passed as null.
                vh2.voteCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        try {
                            if (!isCheckedByProgram) {
                                if (isChecked) {
                                    mOnItemClickListener.onItemClick(null, vh2.getAdapterPosition() - 1, Constants.VOTE_NOW_ClICKED);
                                } else {
                                    mOnItemClickListener.onItemClick(null, vh2.getAdapterPosition() - 1, Constants.DELETE_VOTE_NOW_CLICKED);
                                }
                            }
                            // The flag is cleared after each callback, so one masked programmatic
                            // change cannot also mask a later user tap.
                            isCheckedByProgram = false;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                return vh2;
            case TYPE_ITEM_VIDEO:
                itemView = inflater.inflate(R.layout.search_video_card, parent, false);
                final VideoCardVH vh = new VideoCardVH(itemView);
                vh.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, vh.getAdapterPosition() - 1, Constants.VIDEO_CLICKED);
                    }
                });

                vh.like.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, vh.getAdapterPosition() - 1, Constants.VIDEO_LIKE);
                    }
                });
                vh.share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, vh.getAdapterPosition() - 1, Constants.VIDEO_SHARE);
                    }
                });
                return vh;
            // VIEW_PROG and any unknown type get a plain progress-bar row.
            default:
                itemView = inflater.inflate(R.layout.progressbar_item, parent, false);
                return new ProgBarVH(itemView);
        }//switch(viewType) end
    }//public ViewHolder onCreateViewHolder end

    /**
     * Holder for both section headers; onBindViewHolder chooses which text it shows.
     */
    public static class ContestHeaderVH extends RecyclerView.ViewHolder {
        public TextView header_text;

        public ContestHeaderVH(View view) {
            super(view);
            header_text = (TextView) view.findViewById(R.id.header_text);

        }
    }

}
