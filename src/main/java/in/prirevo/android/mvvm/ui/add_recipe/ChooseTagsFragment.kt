/*
 * Builds the tag picker from three shared view-model values: the headings, the tag lists for each
 * heading, and a map from each heading to its chosen tag id. The adapter edits that map, and its
 * callback writes the map back and rebuilds the chip strip. A chip tap changes the map the other
 * way, through the adapter. The heading index must address both subFilters and the adapter row.
 */
package `in`.prirevo.android.mvvm.ui.add_recipe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import `in`.prirevo.android.R
import `in`.prirevo.android.databinding.FragmentChooseTagsBinding
import `in`.prirevo.android.databinding.ItemTagAddRecipeWhiteBinding
import `in`.prirevo.android.mvvm.adapters.video_recipe.ChooseTagsAdapter
import `in`.prirevo.android.mvvm.ui.add_recipe.video_recipe.AddVideoRecipeViewModel

/**
 * Tag picker of the new video recipe: one tag per heading (cuisine, course, ...). The headings,
 * their tags and the chosen ones live in the activity-scoped view model, filled by
 * AddVideoRecipeActivity. The chosen tags are repeated as chips at the top; tapping a chip drops
 * that choice. Done leaves only when at least one tag is chosen.
 */
@AndroidEntryPoint
class ChooseTagsFragment : Hilt_ChooseTagsFragment() {

    /**
     * Valid only between onCreateView and onDestroyView; binding throws a NullPointerException if
     * it is read outside that window.
     */
    private var _binding: FragmentChooseTagsBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so the choices outlive this fragment when it is popped and are seen
     * by the activity and its other screens.
     */
    private val addVideoRecipeViewModel: AddVideoRecipeViewModel by activityViewModels()

    /**
     * Created in onCreateView before the first showSelectedTags call, which the chip listeners
     * depend on.
     */
    private lateinit var chooseTagsAdapter: ChooseTagsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChooseTagsBinding.inflate(inflater, container, false)

        binding.toolbar.textToolbarTitle.text = resources.getString(R.string.choose_your_tags)
        binding.toolbar.imageBack.setOnClickListener { parentFragmentManager.popBackStack() }
        binding.toolbar.textDone.setOnClickListener { doneTapped() }

        // The adapter starts from the view model's current map, and each change it reports
        // replaces that map, so the view model always holds the latest choices.
        chooseTagsAdapter = ChooseTagsAdapter(
            requireContext(),
            addVideoRecipeViewModel.tagHeadings,
            addVideoRecipeViewModel.subFilters,
            addVideoRecipeViewModel.selectedTags
        ) { _, selectedTags ->
            addVideoRecipeViewModel.selectedTags = selectedTags
            // Rebuilt after every change, so the chips match the adapter's checks.
            showSelectedTags()
        }
        binding.recyclerTags.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerTags.adapter = chooseTagsAdapter

        // The first render shows any choices made on an earlier visit.
        showSelectedTags()
        return binding.root
    }

    /**
     * One chip per heading that has a choice, named after the chosen tag.
     */
    private fun showSelectedTags() {
        // The old chips are cleared first; without this, each rebuild would add a second copy of
        // every chip.
        binding.linearSelectedTag.removeAllViews()
        val headings = addVideoRecipeViewModel.tagHeadings
        val subFilters = addVideoRecipeViewModel.subFilters
        // Each heading is looked up by its position in tagHeadings, and that position is also the
        // index into subFilters. For example, a heading at index 1 has its chosen id searched for
        // in subFilters[1].
        addVideoRecipeViewModel.selectedTags.forEach { (heading, tagId) ->
            val headingIndex = headings.indexOf(heading)
            // A heading that is missing, or has no matching tag list, is skipped instead of
            // causing an index error.
            if (headingIndex < 0 || headingIndex >= subFilters.size) return@forEach
            // A chosen id that is no longer in its heading's list makes no chip.
            val subFilter = subFilters[headingIndex].firstOrNull { it.id == tagId } ?: return@forEach

            val chip = ItemTagAddRecipeWhiteBinding.inflate(layoutInflater, binding.linearSelectedTag, false)
            chip.tagsSearchRecommended.text = subFilter.title
            chip.tagsSearchRecommended.setBackgroundResource(R.drawable.bg_circular_corner_red)
            chip.tagsSearchRecommended.setTextColor(resources.getColor(R.color.white))
            // The order matters: uncheck the tag, drop the heading from the adapter's map, copy
            // that map to the view model, redraw the heading's row (its row position equals
            // headingIndex), and then rebuild the chips.
            chip.root.setOnClickListener {
                subFilter.isCheck = false
                chooseTagsAdapter.removeTagFromSelectedTags(heading)
                addVideoRecipeViewModel.selectedTags = chooseTagsAdapter.selectedTags
                chooseTagsAdapter.notifyItemChanged(headingIndex)
                showSelectedTags()
            }
            binding.linearSelectedTag.addView(chip.root)
        }
        // The strip is hidden when no tag is chosen, so an empty bar does not take up space.
        binding.horizontalScrollView.visibility =
            if (addVideoRecipeViewModel.selectedTags.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun doneTapped() {
        if (addVideoRecipeViewModel.validateTags()) {
            parentFragmentManager.popBackStack()
        } else {
            Toast.makeText(context, R.string.please_set_tags_for_your_recipe, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Releases the binding so the views are not held after they are destroyed; the view-model
     * state remains.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
