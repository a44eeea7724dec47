/*
 * Lists background music tracks with a play/pause button and a radio-style select button per row.
 * Two indices track state: prevPlayPosition is the row currently shown as playing, and
 * checkedPosition is the one track whose model is marked checked. Play taps update the icons and
 * report play or pause to the AudioClicked listener with the track's URL; select taps only move
 * the checked flag between models. Row visuals are rebuilt in onBindViewHolder from these indices
 * and the models' checked flags.
 */
package in.prirevo.android.activity.full_video.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import in.prirevo.android.R;
import in.prirevo.android.models.BackgroundMusic;

import java.util.ArrayList;

public class AudioListAdapter extends RecyclerView.Adapter<AudioListAdapter.AudioListVH> {
    private Context context;
    /**
     * Index of the single checked track, or -1 when none; kept in step with the models' checked
     * flags.
     */
    private int checkedPosition = -1;
    public ImageView prevPlayBtn;
    public CheckBox prevCheckBox;
    public ArrayList<BackgroundMusic> backgroundMusicArrayList;
    private AudioClicked audioClicked;
    /**
     * Row currently showing the pause icon, or -1 when nothing plays.
     */
    private int prevPlayPosition = -1;
    public int playPosition = -1;
    public int checkPosition = -1;


    public class AudioListVH extends RecyclerView.ViewHolder {
        public ImageView ivSongPlaying;
        public RadioButton ivSongSelected;
        public TextView tvSongTitle;

        public AudioListVH(View itemView) {
            super(itemView);
            this.ivSongPlaying = itemView.findViewById(R.id.songPlayingBtn);
            this.ivSongSelected = itemView.findViewById(R.id.songSelectedBox);
            this.tvSongTitle = itemView.findViewById(R.id.songTitle);
        }
    }

    public AudioListAdapter(Context context, AudioClicked audioClicked, ArrayList<BackgroundMusic> navBackgroundTracks) {
        this.context = context;
        this.audioClicked = audioClicked;
        // Only the first checked track found is taken as checkedPosition; any later checked
        // entries keep their flag but are not tracked.
        backgroundMusicArrayList = navBackgroundTracks;

        //initial setup
        for (int i = 0; i < backgroundMusicArrayList.size(); i++) {
            if (backgroundMusicArrayList.get(i).isChecked()) {
                checkedPosition = i;
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return backgroundMusicArrayList.size();
    }

    @NonNull
    @Override
    public AudioListVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.audio_single_row, parent, false);
        AudioListVH vh = new AudioListVH(view);

        vh.ivSongPlaying.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the playing row again stops it: the index is cleared before the rebind
                // so the row redraws with the play icon.
                if (prevPlayPosition == vh.getAdapterPosition()) {
                    prevPlayPosition = -1;
                    notifyItemChanged(vh.getAdapterPosition());
                    audioClicked.onSongPause(Uri.parse(backgroundMusicArrayList.get(vh.getAdapterPosition()).getUrl()), vh.getAdapterPosition());
                } else {
                    // Switching tracks rebinds both rows; for example with row 2 playing, tapping
                    // row 5 sets the index to 5, row 2 redraws as play and row 5 as pause.
                    if (prevPlayPosition != -1) {
                        int tempPrev = prevPlayPosition;
                        prevPlayPosition = (vh.getAdapterPosition());
                        notifyItemChanged(tempPrev);
                        notifyItemChanged(vh.getAdapterPosition());
                    } else {
                        prevPlayPosition = (vh.getAdapterPosition());
                        notifyItemChanged(vh.getAdapterPosition());
                    }

                    audioClicked.onPlaySongClicked(Uri.parse(backgroundMusicArrayList.get(vh.getAdapterPosition()).getUrl()), vh.getAdapterPosition());
                }
            }
        });
        vh.ivSongSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the already checked row changes nothing.
                if (checkedPosition != vh.getAdapterPosition()) {
                    if (checkedPosition != -1) {
                        // The old model is unchecked and its row rebound so its button clears; the
                        // tapped button already shows itself checked, so the new row is not
                        // rebound.
                        backgroundMusicArrayList.get(checkedPosition).setChecked(false);
                        notifyItemChanged(checkedPosition);
                        checkedPosition = vh.getAdapterPosition();
                        backgroundMusicArrayList.get(checkedPosition).setChecked(true);
                    } else {
                        checkedPosition = vh.getAdapterPosition();
                        backgroundMusicArrayList.get(checkedPosition).setChecked(true);
                    }

                }

            }
        });
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull AudioListAdapter.AudioListVH holder, int position) {

        holder.tvSongTitle.setText(backgroundMusicArrayList.get(position).getName());

        // The icon depends only on the tracked index, not on the model, so it stays correct when
        // rows are recycled.
        if (position == prevPlayPosition) {
            holder.ivSongPlaying.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_music_pause));
        } else {
            holder.ivSongPlaying.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_music_play));
        }
        holder.ivSongSelected.setChecked(backgroundMusicArrayList.get(position).isChecked());

    }

    public interface AudioClicked {
        void onPlaySongClicked(Uri url, int pos);

        void onSongPause(Uri url, int pos);

        void onSongSelected(Uri url, int pos);
    }
}
