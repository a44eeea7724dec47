/*
 * Shows the shared view model's themes in a two-column grid. Tapping one marks it as the only
 * selected theme and loops its preview on a TextureView through a MediaPlayer. The player and its
 * Surface are created and released together. They are released when the texture is destroyed, when
 * the view is destroyed, and before each new preview, so at most one player exists at a time.
 */
package `in`.prirevo.android.mvvm.ui.add_recipe.video_recipe

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import `in`.prirevo.android.R
import `in`.prirevo.android.databinding.FragmentThemeBinding
import `in`.prirevo.android.mvvm.adapters.video_recipe.ThemesAdapter

/**
 * Theme picker of the new video recipe. The themes come from the activity-scoped view model
 * (loaded by AddVideoRecipeActivity); the tapped one is marked selected there and its preview
 * video loops above the grid. Done leaves only when a theme is selected.
 */
class ThemeFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws outside that window.
     */
    private var _binding: FragmentThemeBinding? = null
    private val binding get() = _binding!!

    /**
     * Shared with the activity, so the selection is still there after this screen is popped.
     */
    private val addVideoRecipeViewModel: AddVideoRecipeViewModel by activityViewModels()

    private lateinit var themesAdapter: ThemesAdapter
    /**
     * Held with previewSurface; releasePlayer frees both and sets both to null.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var previewSurface: Surface? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentThemeBinding.inflate(inflater, container, false)

        binding.toolbar.textToolbarTitle.text = resources.getString(R.string.choose_your_theme)
        binding.toolbar.imageBack.setOnClickListener { parentFragmentManager.popBackStack() }
        binding.toolbar.textDone.setOnClickListener { doneTapped() }

        setThemesRecycler()

        // The preview of an already selected theme plays as soon as the surface is ready.
        binding.textureVideo.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            // Runs once the texture can be drawn on. If a theme was already selected, for example
            // on returning to this screen, its preview starts here, because playPreview does
            // nothing before this point.
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                addVideoRecipeViewModel.allThemes.firstOrNull { it.selected }?.let {
                    playPreview(it.preview_url)
                }
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

            // The player is released before the texture goes away. Returning true lets the
            // TextureView release the SurfaceTexture itself.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                releasePlayer()
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
        }
        // Hidden until a preview starts preparing.
        binding.progressBar.visibility = View.GONE
        return binding.root
    }

    private fun setThemesRecycler() {
        themesAdapter = ThemesAdapter(requireContext(), addVideoRecipeViewModel.allThemes) { id, previewUrl ->
            onThemeClicked(id, previewUrl)
        }
        // Two columns, scrolling vertically.
        binding.recyclerTheme.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerTheme.adapter = themesAdapter
    }

    /**
     * Selection is matched by id, so exactly the tapped theme ends up selected.
     */
    private fun onThemeClicked(id: Int, previewUrl: String) {
        val allThemes = addVideoRecipeViewModel.allThemes
        // Every theme's flag is rewritten. Tapping id 5 among ids 3, 5 and 7 leaves them false,
        // true and false.
        allThemes.forEach { it.selected = it.id == id }
        addVideoRecipeViewModel.allThemes = allThemes
        themesAdapter.updateThemes(allThemes)
        // The whole grid is redrawn because the old and new selections can be anywhere in it.
        themesAdapter.notifyDataSetChanged()
        playPreview(previewUrl)
    }

    private fun playPreview(url: String) {
        // If the texture is not ready yet, nothing plays; onSurfaceTextureAvailable starts the
        // selected preview later.
        val surfaceTexture = binding.textureVideo.surfaceTexture ?: return
        // Any earlier player and surface are freed first, so two previews never play together.
        releasePlayer()
        binding.progressBar.visibility = View.VISIBLE
        try {
            // prepareAsync keeps preparation off the main thread; playback starts only in the
            // prepared listener.
            mediaPlayer = MediaPlayer().apply {
                isLooping = true
                setDataSource(url)
                setSurface(Surface(surfaceTexture).also { previewSurface = it })
                setOnPreparedListener { player ->
                    _binding?.progressBar?.visibility = View.GONE
                    player.start()
                }
                prepareAsync()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            binding.progressBar.visibility = View.GONE
        }
    }

    /**
     * Can be called repeatedly; a second call finds both values null and does nothing.
     */
    private fun releasePlayer() {
        mediaPlayer?.release()
        mediaPlayer = null
        previewSurface?.release()
        previewSurface = null
    }

    private fun doneTapped() {
        if (addVideoRecipeViewModel.validateThemes()) {
            parentFragmentManager.popBackStack()
        } else {
            Toast.makeText(context, "Please select a theme", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only paused, not released; the player and surface stay until the texture or view is
     * destroyed.
     */
    override fun onPause() {
        super.onPause()
        mediaPlayer?.let { if (it.isPlaying) it.pause() }
    }

    /**
     * The player is released while the view still exists, and only then is the binding cleared.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        releasePlayer()
        _binding = null
    }
}
