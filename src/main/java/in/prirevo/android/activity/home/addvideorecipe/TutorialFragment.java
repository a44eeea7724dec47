/*
 * Inflates the tutorial screen for adding a video and sets the host activity's title to the
 * adding-a-video string. The title call casts the host to AddVideoRecipeActivity, so it must be
 * hosted there.
 */
package in.prirevo.android.activity.home.addvideorecipe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import in.prirevo.android.R;

public class TutorialFragment extends Fragment {

    public TextView mWatchVideo;
    
    public TutorialFragment() {
        // Required empty public constructor
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.full_video_tool_tutorial_fragment, container, false);
        Initialise(view);
        InitialiseListener(view);
        // getActivity() is null when the fragment is not attached, so the title is only set while
        // attached.
        if (getActivity() != null) {
            ((AddVideoRecipeActivity) getActivity()).setTitle(getActivity().getString(R.string.adding_a_video));
        }
        return view;
    }

    private void Initialise(View view) {
        
    }

    private void InitialiseListener(View view) {
        
    }


}
