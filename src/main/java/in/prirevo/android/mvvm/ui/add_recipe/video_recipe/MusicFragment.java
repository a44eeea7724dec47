/*
 * Shows a list of music tracks and lets the user pick one for a video recipe; the track list and
 * the choice live in an AddVideoRecipeViewModel scoped to the host activity. onCreateView inflates
 * the binding, wires the toolbar, builds a MusicAdapter with select, play and pause callbacks, and
 * creates an ExoPlayer for previews. Selecting writes the flags back to the view model, and Done
 * leaves only after the view model validates them. onDestroyView drops the binding and releases
 * the player, so each new view gets its own player, data source factory and extractor factory.
 */
package in.prirevo.android.mvvm.ui.add_recipe.video_recipe;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import com.google.android.exoplayer2.util.Util;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import in.prirevo.android.R;
import in.prirevo.android.databinding.FragmentMusicBinding;
import in.prirevo.android.databinding.ToolbarWithButtonBinding;
import in.prirevo.android.mvvm.adapters.video_recipe.MusicAdapter;
import in.prirevo.android.mvvm.models.add_recipe.music.MusicResult;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.google.android.exoplayer2.source.ExtractorMediaSource;

import kotlin.Lazy;
import kotlin.Unit;

public final class MusicFragment extends Hilt_MusicFragment {
    private FragmentMusicBinding _binding;

    /**
     * Created in initMusicPlayer and released in onDestroyView; play and pause callbacks assume
     * onCreateView has already run.
     */
    private SimpleExoPlayer player;

    /**
     * Both factories are kept so that each play request can build a new media source for the
     * tapped URL.
     */
    private DefaultDataSourceFactory dataSourceFactory;
    private ExtractorsFactory extractorFactory;

    /**
     * The store and factory both come from the host activity, so other fragments of that activity
     * share this view model. It is looked up on the first getValue call, not at construction.
     */
    private final Lazy addVideoRecipeViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(AddVideoRecipeViewModel.class),
            new MusicFragmentViewModelStoreProducer(this),
            new MusicFragmentViewModelFactoryProducer(this));

    private MusicAdapter musicAdapter;

    private AddVideoRecipeViewModel getAddVideoRecipeViewModel() {
        return (AddVideoRecipeViewModel)this.addVideoRecipeViewModelLazy.getValue();
    }

    private void initMusicPlayer() {
        // One bandwidth meter feeds both the data source factory and adaptive track selection.
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        this.dataSourceFactory = new DefaultDataSourceFactory(this.getContext(), Util.getUserAgent(this.getContext(), this.getString(R.string.app_name)), bandwidthMeter);
        this.extractorFactory = new DefaultExtractorsFactory();
        AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(trackSelectionFactory);
        SimpleExoPlayer newPlayer = ExoPlayerFactory.newSimpleInstance(this.getContext(), trackSelector);
        // Throws at once if the player factory returned null, instead of failing on a later call.
        Intrinsics.checkNotNullExpressionValue(newPlayer, "newSimpleInstance(context, trackSelector)");
        this.player = newPlayer;
    }

    private void onMusicClicked(int position, int id, String url) {
        // The list from the view model is changed in place below, and then stored back and handed
        // to the adapter.
        ArrayList allMusic = this.getAddVideoRecipeViewModel().getAllMusic();
        Iterator iterator = allMusic.iterator();

        // Only the tapped track stays selected
        while (iterator.hasNext()) {
            MusicResult result = (MusicResult)iterator.next();
            // Each track's flag is set from an id comparison: for ids 3, 5 and 8 with 5 tapped,
            // only 5 ends up true and the rest are cleared. Two tracks sharing an id would both be
            // selected.
            result.setSelected(id == result.getId());
        }

        this.getAddVideoRecipeViewModel().setAllMusic(allMusic);
        MusicAdapter adapter = this.musicAdapter;
        if (adapter == null) {
            // musicAdapter is assigned in setMusicRecycler, and this call throws if that has not
            // happened.
            Intrinsics.throwUninitializedPropertyAccessException("musicAdapter");
            adapter = null;
        }

        adapter.submitData(allMusic);
        adapter = this.musicAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("musicAdapter");
            adapter = null;
        }

        // A full refresh is used because any row's selected flag may have changed.
        adapter.notifyDataSetChanged();
    }

    private void onMusicPaused() {
        SimpleExoPlayer currentPlayer = this.player;
        RecyclerView.Adapter adapterToRefresh = null;
        if (currentPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            currentPlayer = null;
        }

        // Pauses without clearing the source, so the current position is kept until the next play
        // prepares a new source.
        currentPlayer.setPlayWhenReady(false);
        MusicAdapter currentAdapter = this.musicAdapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("musicAdapter");
        } else {
            adapterToRefresh = currentAdapter;
        }

        // Redraws every row so its play or pause state matches the player.
        adapterToRefresh.notifyDataSetChanged();
    }

    private void onMusicPlayed(int position, String url) {
        Uri uri = Uri.parse(url);
        DefaultDataSourceFactory currentDataSourceFactory = this.dataSourceFactory;
        if (currentDataSourceFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataSourceFactory");
            currentDataSourceFactory = null;
        }

        ExtractorsFactory currentExtractorFactory = this.extractorFactory;
        if (currentExtractorFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("extractorFactory");
            currentExtractorFactory = null;
        }

        // A new source is built on every play tap; the two null arguments pass no event handler
        // and no listener.
        ExtractorMediaSource mediaSource = new ExtractorMediaSource(uri, currentDataSourceFactory, currentExtractorFactory, null, null);
        SimpleExoPlayer currentPlayer = this.player;
        RecyclerView.Adapter adapterToRefresh = null;
        if (currentPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            currentPlayer = null;
        }

        // Preparing replaces whatever was loaded before, so only one preview plays at a time.
        currentPlayer.prepare(mediaSource);
        currentPlayer = this.player;
        if (currentPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            currentPlayer = null;
        }

        // Playback starts as soon as enough of the track has buffered.
        currentPlayer.setPlayWhenReady(true);
        MusicAdapter currentAdapter = this.musicAdapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("musicAdapter");
        } else {
            adapterToRefresh = currentAdapter;
        }

        adapterToRefresh.notifyDataSetChanged();
    }

    private void releasePlayer() {
        SimpleExoPlayer currentPlayer = this.player;
        SimpleExoPlayer playerToRelease = null;
        if (currentPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            currentPlayer = null;
        }

        // The player is stopped, then released. A released player cannot be reused, which is why
        // initMusicPlayer builds a new one for each view.
        currentPlayer.stop();
        currentPlayer = this.player;
        if (currentPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
        } else {
            playerToRelease = currentPlayer;
        }

        playerToRelease.release();
    }

    private FragmentMusicBinding getBinding() {
        FragmentMusicBinding binding = this._binding;
        // _binding is non-null only between onCreateView and onDestroyView; outside that window
        // this throws NullPointerException.
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    /**
     * Leaves only when the view model accepts the selection. Otherwise the user stays on this
     * screen and sees a short toast.
     */
    private void doneTapped() {
        if (this.getAddVideoRecipeViewModel().validateMusic()) {
            // Returns to the previous entry on the parent fragment manager's back stack.
            this.getParentFragmentManager().popBackStack();
        } else {
            Toast.makeText(this.getContext(), "Please select a Music.", Toast.LENGTH_SHORT).show();
        }

    }

    private void setMusicRecycler() {
        ArrayList<MusicResult> list = this.getAddVideoRecipeViewModel().getAllMusic();
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Each callback unboxes the adapter's Integer arguments and forwards them: row selection
        // to onMusicClicked, play to onMusicPlayed and pause to onMusicPaused. Each returns Unit.
        this.musicAdapter = new MusicAdapter(context, list, new Function3<Integer, Integer, String, Unit>() {
            @Override
            public Unit invoke(Integer position, Integer id, String url) {
                this.invoke(position.intValue(), id.intValue(), url);
                return Unit.INSTANCE;
            }

            public final void invoke(int pos, int id, String url) {
                // Rejects a null url from the adapter before the handler runs.
                Intrinsics.checkNotNullParameter(url, "url");
                MusicFragment.this.onMusicClicked(pos, id, url);
            }
        }, new Function2<Integer, String, Unit>() {
            @Override
            public Unit invoke(Integer position, String url) {
                this.invoke(position.intValue(), url);
                return Unit.INSTANCE;
            }

            public final void invoke(int pos, String url) {
                Intrinsics.checkNotNullParameter(url, "url");
                MusicFragment.this.onMusicPlayed(pos, url);
            }
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                MusicFragment.this.onMusicPaused();
                return Unit.INSTANCE;
            }
        });
        RecyclerView recyclerMusic = this.getBinding().recyclerMusic;
        MusicAdapter adapter = this.musicAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("musicAdapter");
            adapter = null;
        }

        recyclerMusic.setAdapter(adapter);
        context = this.requireContext();
        // Shows the tracks as a vertical list.
        recyclerMusic.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root view itself.
        this._binding = FragmentMusicBinding.inflate(inflater, container, false);
        ToolbarWithButtonBinding toolbar = this.getBinding().toolbar;
        toolbar.textToolbarTitle.setText(this.getResources().getString(R.string.choose_music));
        toolbar.imageBack.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // The back arrow leaves without validating, so no selection is required.
                MusicFragment.this.getParentFragmentManager().popBackStack();
            }
        });
        toolbar.textDone.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                MusicFragment.this.doneTapped();
            }
        });
        // Needs the binding assigned above. The player is created afterwards, which still comes
        // before any play tap can reach it.
        this.setMusicRecycler();
        this.initMusicPlayer();
        return this.getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is cleared so no view references remain once the view is gone; the player is
        // then stopped and released.
        this._binding = null;
        this.releasePlayer();
    }
}
