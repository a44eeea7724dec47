/*
 * Shows a list of music tracks, each row with a title, a selection checkbox and a play/pause
 * button, and passes taps to three callbacks supplied by the owner. The adapter keeps one piece of
 * its own state, the index of the row being played. onPlayButtonClick toggles that index and
 * bindData reads it to pick the play or pause icon. The selection state is only read from each
 * MusicResult: the checkbox callback reports the tap and never changes the model itself.
 */
package in.prirevo.android.mvvm.adapters.video_recipe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.core.content.ContextCompat;

import in.prirevo.android.R;
import in.prirevo.android.databinding.AudioSingleRowBinding;
import in.prirevo.android.mvvm.models.add_recipe.music.MusicResult;

import java.util.ArrayList;

public final class MusicAdapter extends RecyclerView.Adapter<MusicAdapter.MusicViewHolder> {
    private final Context context;
    private ArrayList<MusicResult> musics;
    private final Function3<Integer, Integer, String, Unit> onMusicClicked;
    private final Function2<Integer, String, Unit> onMusicPlayed;
    private final Function0<Unit> onMusicPaused;
    /**
     * Index of the row whose audio is playing, or -1 when none is; starting at -1 makes every row
     * show the play icon at first.
     */
    private int playingPosition;

    public MusicAdapter(Context context, ArrayList<MusicResult> musics, Function3<? super Integer, ? super Integer, ? super String, Unit> onMusicClicked, Function2<? super Integer, ? super String, Unit> onMusicPlayed, Function0<Unit> onMusicPaused) {
        this.context = context;
        this.musics = musics;
        // The wildcard callback types are narrowed so invoke can take Integer and String directly;
        // only those types are ever passed to them.
        this.onMusicClicked = (Function3<Integer, Integer, String, Unit>) onMusicClicked;
        this.onMusicPlayed = (Function2<Integer, String, Unit>) onMusicPlayed;
        this.onMusicPaused = onMusicPaused;
        this.playingPosition = -1;
    }

    @Override
    public int getItemCount() {
        return this.musics.size();
    }

    /**
     * Only swaps the list reference; rows change on screen once the caller notifies the adapter.
     */
    public final void submitData(ArrayList<MusicResult> musicList) {
        this.musics = musicList;
    }

    @Override
    public void onBindViewHolder(MusicViewHolder holder, int position) {
        holder.bindData(position);
    }

    @Override
    public MusicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AudioSingleRowBinding binding = AudioSingleRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MusicViewHolder(binding);
    }

    public final class MusicViewHolder extends RecyclerView.ViewHolder {
        private final AudioSingleRowBinding item;

        public MusicViewHolder(AudioSingleRowBinding item) {
            super(item.getRoot());
            this.item = item;
        }

        public final AudioSingleRowBinding getItem() {
            return this.item;
        }

        public final void bindData(int position) {
            // Title and checkbox are reset from the model on every bind, since a recycled row
            // still holds the previous track's values.
            this.item.songTitle.setText(MusicAdapter.this.musics.get(position).getName());
            this.item.songSelectedBox.setChecked(MusicAdapter.this.musics.get(position).isSelected());
            // The lambdas capture the position given to this bind, so a tap reports the row as it
            // was when last bound.
            this.item.songSelectedBox.setOnClickListener(view -> onSelectBoxClick(MusicAdapter.this, position, view));
            this.item.songPlayingBtn.setOnClickListener(view -> onPlayButtonClick(MusicAdapter.this, position, view));
            if (position == MusicAdapter.this.playingPosition) {
                this.item.songPlayingBtn.setImageDrawable(ContextCompat.getDrawable(MusicAdapter.this.context, R.drawable.ic_music_pause));
            } else {
                this.item.songPlayingBtn.setImageDrawable(ContextCompat.getDrawable(MusicAdapter.this.context, R.drawable.ic_music_play));
            }
        }

        private static final void onSelectBoxClick(MusicAdapter adapter, int position, View view) {
            // Reports the row index, the track id and its URL, and leaves the selected flag for
            // the owner to change.
            adapter.onMusicClicked.invoke(Integer.valueOf(position), adapter.musics.get(position).getId(), adapter.musics.get(position).getUrl());
        }

        private static final void onPlayButtonClick(MusicAdapter adapter, int position, View view) {
            // Tapping the row that is playing pauses it; any other row starts playing
            if (adapter.playingPosition == position) {
                // The pause callback runs before the index is cleared; the icons only switch when
                // rows are bound again.
                adapter.onMusicPaused.invoke();
                adapter.playingPosition = -1;
                return;
            }
            // Example: with row 2 playing, tapping row 5 sets the index to 5 and reports row 5's
            // URL, and no pause callback is sent for row 2.
            adapter.playingPosition = position;
            adapter.onMusicPlayed.invoke(Integer.valueOf(position), adapter.musics.get(position).getUrl());
        }
    }
}
