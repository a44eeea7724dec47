/*
 * Shows a filter screen as a RecyclerView of filter headers, each with its list of options, and
 * hands the chosen filters back to the host activity. newInstance packs the header names and the
 * tag data JSON (as a string) into the arguments. onCreate reads the header names, and
 * onCreateView rebuilds one option list per header, picks up any previously applied filters and
 * passes it all to NewFilterParentAdapter. The adapter reports each change through its listener,
 * which replaces appliedFilters, and the footer button sends that map to the host through
 * DoneClicked. The host must implement OnFragmentInteractionListener, which onAttach checks.
 */
package in.prirevo.android;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.prirevo.android.adapters.NewFilterParentAdapter;
import in.prirevo.android.models.SubFilter;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

/*
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement
 * {@link OnFragmentInteractionListener}.
 * Use the {@link FilterNewSearch#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FilterNewSearch extends Fragment {

    /**
     * Host activity, set in onAttach and cleared in onDetach; it receives the applied filters when
     * the user finishes.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * Argument keys: the first holds the header names read in onCreate, the second a list stored
     * as parcelables, and the third the tag data JSON kept as a string.
     */
    private static final String ARG_PARAM1 = "filter_list";
    private static final String ARG_PARAM2 = "headers";
    private static final String ARG_PARAM3 = "TagDataList";
    public ArrayList<String> tagHeaders;
    public ArrayList<ArrayList<String>> TagDataList;
    public RecyclerView recyclerView;
    public in.prirevo.android.adapters.NewFilterParentAdapter adapter;
    public HashMap<String, ArrayList<SubFilter>> selectedTagsMap;
    /**
     * Map from filter name to chosen values; null until the "applied_filter" argument supplies one
     * or the adapter reports a change, and passed as is to DoneClicked.
     */
    public HashMap<String, ArrayList<String>> appliedFilters;
    public LinearLayout mDoneButton;
    public LinearLayoutManager llm_recipes;


    public FilterNewSearch() {
        // Required empty public constructor
    }


    /**
     * The JSONArray is stored through toString so onCreateView can parse it back with new
     * JSONArray; a null tagDataList throws at the log call.
     */
    public static FilterNewSearch newInstance(ArrayList filter_list, ArrayList headers, JSONArray tagDataList) {
        FilterNewSearch fragment = new FilterNewSearch();
        Bundle args = new Bundle();
        args.putStringArrayList(ARG_PARAM1, filter_list);
        args.putParcelableArrayList(ARG_PARAM2, headers);
        Log.wtf("tagDatalist", tagDataList.toString());
        args.putString(ARG_PARAM3, tagDataList.toString());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener cast needs the host to implement the interface; any other host fails at
        // attach time with a RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Sends the current appliedFilters to the host, and does nothing once onDetach has cleared the
     * listener.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.DoneClicked(appliedFilters);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Header names come from the "filter_list" argument; with no arguments tagHeaders stays
        // null and the loop in onCreateView throws into its catch.
        if (getArguments() != null) {
            tagHeaders = getArguments().getStringArrayList(ARG_PARAM1);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_filter_new_search, container, false);

        // Any exception during setup is printed and the inflated view is still returned, so a
        // failure leaves the list without an adapter or the button without a listener, depending
        // on where it stopped.
        try {

            //creating views
            recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
            mDoneButton = (LinearLayout) view.findViewById(R.id.footer);
            TagDataList = new ArrayList<>();
            // Each header name is also an argument key for that header's string list. A header
            // with no such key takes its list from the same position of the stored tag data JSON,
            // or adds a null entry, which keeps positions aligned with tagHeaders.
            JSONArray tagData = new JSONArray(getArguments().getString(ARG_PARAM3, "[]"));
            for (int i = 0; i < tagHeaders.size(); i++) {
                ArrayList<String> li = getArguments().getStringArrayList(tagHeaders.get(i));
                JSONArray row = tagData.optJSONArray(i);
                if (li == null && row != null) {
                    li = new ArrayList<>();
                    for (int j = 0; j < row.length(); j++) {
                        li.add(row.optString(j));
                    }
                }
                TagDataList.add(li);
            }


            // The unchecked cast expects a HashMap of string lists; any other serialized type
            // raises ClassCastException, which ends setup through the catch.
            if (getArguments().getSerializable("applied_filter") != null)
                appliedFilters = (HashMap<String, ArrayList<String>>) getArguments().getSerializable("applied_filter");


            llm_recipes = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(llm_recipes);
            recyclerView.setHasFixedSize(true);
            // The adapter receives the headers, their option lists at matching positions, and the
            // starting filter map; its callback replaces appliedFilters with the map it reports,
            // so Done sends the latest reported state.
            adapter = new NewFilterParentAdapter(getActivity(), tagHeaders, TagDataList, new NewFilterParentAdapter.FilterStateChangeListener() {
                @Override
                public void onItemClick(View view, int position, boolean isSubfilter, HashMap<String, ArrayList<String>> appliedFilters) {
                    FilterNewSearch.this.appliedFilters = appliedFilters;
                }
            }, appliedFilters);

            //DONE BUTTON CLICK
            mDoneButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    mListener.DoneClicked(appliedFilters);
                }
            });


            recyclerView.setAdapter(adapter);
            // Replaced with an empty list after the adapter has taken the filled one, so this
            // field no longer refers to the lists the adapter shows.
            TagDataList = new ArrayList<>(tagHeaders.size());
        } catch (Exception e) {
            e.printStackTrace();

        }


        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment stops referring to the activity after detaching; onButtonPressed
        // checks for this null.
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void DoneClicked(HashMap<String, ArrayList<String>> appliedFilters);
    }
}
