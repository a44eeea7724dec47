/*
 * Shows video themes as thumbnail tiles loaded with Picasso, outlines selected themes, and reports
 * a tapped theme's id and preview URL to the owner's callback. The list can be swapped through
 * updateThemes. Selection flags are read from each Result and never changed here.
 */
package in.prirevo.android.mvvm.adapters.video_recipe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import in.prirevo.android.R;
import in.prirevo.android.databinding.VideoThemeRowItemBinding;
import in.prirevo.android.mvvm.models.add_recipe.theme.Result;

import java.util.ArrayList;

public final class ThemesAdapter extends RecyclerView.Adapter<ThemesAdapter.ThemesViewHolder> {
    private final Context context;
    private final Function2<Integer, String, Unit> onThemeClicked;
    /**
     * Not final because updateThemes replaces it; rows redraw only after the caller notifies the
     * adapter.
     */
    private ArrayList<Result> themes;

    public ThemesAdapter(Context context, ArrayList<Result> themes, Function2<? super Integer, ? super String, Unit> onThemeClicked) {
        this.context = context;
        this.themes = themes;
        this.onThemeClicked = (Function2<Integer, String, Unit>) onThemeClicked;
    }

    @Override
    public int getItemCount() {
        return this.themes.size();
    }

    public final void updateThemes(ArrayList<Result> themeList) {
        this.themes = themeList;
    }

    @Override
    public void onBindViewHolder(ThemesViewHolder holder, int position) {
        holder.bindData(position);
    }

    @Override
    public ThemesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        VideoThemeRowItemBinding binding = VideoThemeRowItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ThemesViewHolder(binding);
    }

    public final class ThemesViewHolder extends RecyclerView.ViewHolder {
        private final VideoThemeRowItemBinding item;

        public ThemesViewHolder(VideoThemeRowItemBinding item) {
            super(item.getRoot());
            this.item = item;
        }

        public final VideoThemeRowItemBinding getItem() {
            return this.item;
        }

        public final void bindData(int position) {
            // Picasso fetches the thumbnail background URL asynchronously into the tile's image
            // view.
            Picasso.get().load(ThemesAdapter.this.themes.get(position).getThumbnail_bg()).into(this.item.imageView);
            // The whole tile is the tap target, and the lambda keeps the position from this bind.
            this.item.getRoot().setOnClickListener(view -> onThemeClick(ThemesAdapter.this, position, view));
            // Both branches set a background so a recycled tile drops a stale highlight.
            if (ThemesAdapter.this.themes.get(position).getSelected()) {
                this.item.selectedBorder.setBackgroundResource(R.drawable.selected_border);
            } else {
                this.item.selectedBorder.setBackgroundResource(R.color.transparent);
            }
        }

        private static final void onThemeClick(ThemesAdapter adapter, int position, View view) {
            // Passes the id with the preview URL so the owner can act on the theme without looking
            // it up in the list again.
            adapter.onThemeClicked.invoke(adapter.themes.get(position).getId(), adapter.themes.get(position).getPreview_url());
        }
    }
}
