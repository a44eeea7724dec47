/*
 * Binds the fragment_contest layout: a RelativeLayout root holding a progress bar, a recycler of
 * contests and a message text. bind must find all three by ID or it throws a NullPointerException
 * naming the first missing one, and both inflate methods end in bind.
 */
package in.prirevo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import in.prirevo.android.R;

public final class FragmentContestBinding {

    private final RelativeLayout rootView;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerContests;

    public final TextView textMessage;

    private FragmentContestBinding(RelativeLayout rootView, ProgressBar progressBar,
            RecyclerView recyclerContests, TextView textMessage) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.recyclerContests = recyclerContests;
        this.textMessage = textMessage;
    }

    /**
     * Checks run progressBar, recycler_contests, then text_message, so a missing recycler is
     * reported before the message text is ever searched. The root is cast to RelativeLayout only
     * once all three are found.
     */
    public static FragmentContestBinding bind(View view) {
        int id = R.id.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
        if (progressBar != null) {
            id = R.id.recycler_contests;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = R.id.text_message;
                TextView textView = ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    return new FragmentContestBinding((RelativeLayout) view, progressBar, recyclerView, textView);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentContestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    /**
     * With attachToParent true, parent must be non-null because addView is called on it after
     * inflation.
     */
    public static FragmentContestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_contest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentContestBinding.bind(root);
    }

    public RelativeLayout getRootView() {
        return rootView;
    }
}
