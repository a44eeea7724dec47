/*
 * Lets the user pick one previously saved video from the app's videos folder on external storage
 * and returns its path to the caller. onCreate reads the optional position extra, then
 * getSavedVideos fills filePaths and builds a two-column grid. The adapter calls back into
 * onVideoSelected and onVideoRemoved, and both change filePaths in place, which is the same list
 * the adapter holds. The done button returns the selected path and the unchanged position with
 * RESULT_OK, so the caller can tell which slot the video belongs to.
 */
package in.prirevo.android.mvvm.ui.add_recipe.video_recipe;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import in.prirevo.android.databinding.ActivitySelectOldVideoBinding;
import in.prirevo.android.mvvm.adapters.video_recipe.SelectOldVideoAdapter;
import in.prirevo.android.mvvm.models.add_recipe.video_recipe.OldVideo;
import in.prirevo.android.utilities.Constants;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class SelectOldVideoActivity extends AppCompatActivity {

    /**
     * Shared with the adapter, so indexes here must match the adapter's positions; removal uses
     * the adapter position directly.
     */
    private final ArrayList<OldVideo> filePaths = new ArrayList<>();
    private ActivitySelectOldVideoBinding binding;
    private SelectOldVideoAdapter selectOldVideoAdapter;
    /**
     * An empty string means nothing is picked; it is cleared again when the picked file is
     * deleted.
     */
    private String selectedVideoPath = "";
    /**
     * Stays -1 when the caller sent no position extra, and is echoed back unchanged in the result.
     */
    private int position = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectOldVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.textToolbarTitle.setText("Select a Video");
        binding.toolbar.imageBack.setOnClickListener(view -> finish());
        binding.toolbar.textDone.setOnClickListener(view -> doneTapped());

        if (getIntent().hasExtra(Constants.INTENT_POSITION)) {
            position = getIntent().getIntExtra(Constants.INTENT_POSITION, -1);
        }

        getSavedVideos();
    }

    private void doneTapped() {
        // Null and empty both count as no selection, so the user stays on this screen with a hint
        // instead of returning an empty path.
        if (selectedVideoPath == null || selectedVideoPath.length() == 0) {
            Snackbar.make(binding.getRoot(),
                    "Please select a video for step", Snackbar.LENGTH_SHORT)
                    .show();
        } else {
            Intent intent = new Intent();
            intent.putExtra(Constants.RESULT_INTENT_FILE, selectedVideoPath);
            intent.putExtra(Constants.INTENT_POSITION, position);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void getSavedVideos() {
        String targetPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Constants.VIDEOS_FOLDER;
        File targetDirectory = new File(targetPath);
        File[] files = targetDirectory.listFiles();

        // A missing or unreadable folder makes listFiles return null, which is handled like an
        // empty folder and ends in the empty message.
        if (!(files == null || files.length == 0)) {
            for (File file : files) {
                // audio tracks stored next to the videos are skipped
                if (!file.getAbsolutePath().endsWith(".aac")) {
                    OldVideo oldVideo = new OldVideo(false, file.getAbsolutePath());
                    filePaths.add(oldVideo);
                }
            }
            // Reverses the order that listFiles gave; that order is not sorted here.
            CollectionsKt.reverse(filePaths);
        }

        // When nothing is found the recycler is never set up, so the adapter field stays null.
        if (filePaths.isEmpty()) {
            binding.textMessage.setVisibility(View.VISIBLE);
        } else {
            binding.textMessage.setVisibility(View.GONE);
            setRecycler();
        }
    }

    private void onVideoRemoved(int position, String filePath) {
        try {
            File file = new File(filePath);
            try {
                file.delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
            Uri uri
                    = MediaStore.Files.getContentUri("external");

            // Matches the media store row whose DATA column equals the path, so queries over
            // external files stop listing the deleted file.
            String selection = MediaStore.Files.FileColumns.DATA + "=?";

            int deletedRow = getContentResolver().delete(
                    uri,
                    selection,
                    new String[]{filePath});
            // No row matched the given path, so the delete is retried once with the canonical
            // path, which can differ when the path has relative parts or symbolic links; if both
            // paths are equal the second query is skipped.
            if (deletedRow == 0) {
                String canonical = file.getCanonicalPath();
                if (!canonical.equals(filePath)) {
                    deletedRow = getContentResolver().delete(
                            uri,
                            selection,
                            new String[]{canonical});
                }
            }

            // Any exception earlier in the block jumps to the outer catch before this point, so
            // the item then stays in both the list and the grid.
            filePaths.remove(position);
            if (filePath.equals(selectedVideoPath)) {
                selectedVideoPath = "";
            }
            selectOldVideoAdapter.notifyItemRemoved(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onVideoSelected(String filePath) {
        selectedVideoPath = filePath;

        int i = 0;
        for (OldVideo oldVideo : filePaths) {
            // Flags only entries whose path equals the chosen one; picking the second of three
            // files gives false, true, false, and the full refresh redraws both the old and the
            // new check.
            filePaths.get(i).setSelected(oldVideo.getFilePath().equals(selectedVideoPath));
            i++;
        }
        selectOldVideoAdapter.notifyDataSetChanged();
    }

    private void setRecycler() {
        // The callbacks are wrapped as Kotlin function objects because the adapter takes Function1
        // and Function2, and each must return Unit.INSTANCE.
        selectOldVideoAdapter = new SelectOldVideoAdapter(
                this,
                filePaths,
                new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String filePath) {
                        onVideoSelected(filePath);
                        return Unit.INSTANCE;
                    }
                },
                new Function2<Integer, String, Unit>() {
                    @Override
                    public Unit invoke(Integer position, String filePath) {
                        onVideoRemoved(position, filePath);
                        return Unit.INSTANCE;
                    }
                });

        binding.recyclerOldVideos.setAdapter(selectOldVideoAdapter);
        // Two columns, laid out vertically.
        binding.recyclerOldVideos.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.recyclerOldVideos.setHasFixedSize(true);
    }
}
