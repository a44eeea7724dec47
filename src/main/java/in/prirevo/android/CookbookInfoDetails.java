/*
 * Shows the cookbook header fragment, greeting the logged-in user by a capitalised first name and
 * holding the edit button, which the activity hides for a published cookbook.
 */
package in.prirevo.android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import in.prirevo.android.utilities.SharedPreference;

public class CookbookInfoDetails extends Fragment
{

    public SharedPreference pref;
    public TextView userName, editCookbook;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cookbook_info_details,container,false);
        Initialise(view);
        try {

            String name;
            // With no auth token the user is treated as logged out, and no greeting is shown.
            if(pref.getAuthToken() == null) {
                name = "";
                userName.setVisibility(View.GONE);
            }
            else {
                // Only the first word of the display name is kept. For example, "cook one" becomes
                // "cook", and the greeting reads "Hi Cook " with a trailing space.
                name = pref.getDisplayUserName().split(" ")[0];
            }


            // An empty first word, as when the name starts with a space, leaves the greeting view
            // unchanged.
            if(name.length() != 0) {
                StringBuilder sb = new StringBuilder();
                String[] full_name = name.split(" ");
                for (String nam : full_name) {
                    char[] name_char = nam.trim().toCharArray();
                    name_char[0] = Character.toUpperCase(name_char[0]);
                    sb.append(new String(name_char));
                    sb.append(" ");
                }
                userName.setVisibility(View.VISIBLE);
                userName.setText("Hi " + sb.toString());
            }
        } catch (Exception e)
        {
            // Any failure, such as a null display name, hides the greeting instead of crashing.
            userName.setVisibility(View.GONE);
            e.printStackTrace();
        }

        return view;

    }

    public void Initialise(View v)
    {
        pref = new SharedPreference(getActivity());
        userName = (TextView) v.findViewById(R.id.user_name);
        editCookbook = (TextView) v.findViewById(R.id.editCookbook);

    }

    /**
     * editCookbook is set in onCreateView, so this works only after the view has been created.
     */
    public void hideEditCookbookButton()
    {
        editCookbook.setVisibility(View.GONE);
    }
}
