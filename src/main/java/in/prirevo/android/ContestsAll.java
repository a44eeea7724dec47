/*
 * Lists the current contests handed in through arguments and opens a contest's detail screen when
 * one is tapped. onCreate reads the "current_contest" parcelable list. onCreateView then either
 * shows the no-live-contest message or, when the list has items, attaches an AllContestAdapter.
 * That adapter's click callback replaces contest_container with ContestCurrentDetail on the back
 * stack.
 */
package in.prirevo.android;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.adapters.contest.AllContestAdapter;
import in.prirevo.android.models.ContestModel;
import in.prirevo.android.utilities.Tracking;

import java.util.ArrayList;

public class ContestsAll extends Fragment {
    public Context context;
    public RecyclerView recyclerView;
    public ArrayList<ContestModel> contestModelArrayList;
    public TextView noLiveContest;

    public ContestsAll() {


    }

    private void Initialise(View rootView) {
        context = getActivity();
        Tracking.inItTracking(context);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        // The layout manager is set here so that setData only has to attach the adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        noLiveContest = rootView.findViewById(R.id.no_live_contest);

    }

    private void setData() {

        recyclerView.setAdapter(new AllContestAdapter(context, contestModelArrayList, new AllContestAdapter.Callback() {
            @Override
            public void onItemClick(int adapterPosition) {
                Fragment entriesFragment;
                try {
                    entriesFragment = new ContestCurrentDetail();
                    Bundle args = new Bundle();
                    args.putBoolean("showToolbar",true);
                    // The tapped position indexes the same list that was given to the adapter, so
                    // the detail screen receives the contest shown in that row.
                    args.putParcelable("contest_detail", contestModelArrayList.get(adapterPosition));
                    entriesFragment.setArguments(args);
                    FragmentManager fragManager = getActivity().getSupportFragmentManager();
                    FragmentTransaction transaction = fragManager.beginTransaction();
                    // Added to the back stack so the back button returns to this list. Exceptions
                    // during the transaction are only printed.
                    transaction.replace(R.id.contest_container, entriesFragment, "contestDetails").addToBackStack(null).commit();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }));
    }

    public void InitialiseListeners() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // getArguments must be non-null here. The list itself may be null or empty, which
        // onCreateView handles.
        contestModelArrayList = args.getParcelableArrayList("current_contest");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
// Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.contest_all, container, false);

        Initialise(rootView);
        InitialiseListeners();
        // A null or zero-size list shows the message and leaves the RecyclerView without an
        // adapter, so nothing is listed. A list with one contest or more goes to setData.
        if (contestModelArrayList == null || contestModelArrayList.size() == 0) {
            noLiveContest.setVisibility(View.VISIBLE);
        } else {
            setData();
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
