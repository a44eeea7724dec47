/*
 * Builds the app's side navigation drawer, whose header shows the signed-in user's name, user type
 * and a circular profile photo, all read from SharedPreference. Below the header is an expandable
 * menu list. onCreateView sets context and pref first, then calls setTitlesList, which fills two
 * matching lists of titles and icon ids that the adapter draws from. Top-level item taps are
 * routed by icon id, and taps on children of the language item pick a new language. Every click
 * handler casts the host activity to callBack, closes the drawer through it, and then either
 * starts an activity or hands the action to the host. Tracking is started in onCreate and stopped
 * in onDestroy.
 */
package in.prirevo.android;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import in.prirevo.android.activity.chefprofile.ChefProfile;
import in.prirevo.android.adapters.NavigationDrawerListViewAdapter;
import in.prirevo.android.models.TrackerData;
import in.prirevo.android.utilities.SharedPreference;
import in.prirevo.android.utilities.Tracking;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Fragment for the drawer panel; its host activity must implement callBack, or the first click
 * throws ClassCastException.
 */
public class NavigationDrawerFragment extends Fragment {


    public String TAG = "NavDrawer";
    public Context context;
    public TextView name, subTitle;
    public ImageView profilePic;
    public ExpandableListView navListView;
    public RelativeLayout header;
    /**
     * TitlesList and IconsList are parallel: index i of one describes the same menu row as index i
     * of the other, so entries must always be added in pairs.
     */
    public ArrayList<String> TitlesList = new ArrayList<>();
    /**
     * Icon resource ids double as item identifiers; the group click handler switches on these ids
     * instead of on positions.
     */
    public ArrayList<Integer> IconsList = new ArrayList<>();
    public NavigationDrawerListViewAdapter mListAdapter;
    public SharedPreference pref;
    public Handler handler;

    /**
     * Actions the fragment cannot do alone and delegates to the host activity; the closeDrawer
     * method is called before every other action.
     */
    public static interface callBack {

        void closeDrawer();

        void changePasswordClicked();

        void inviteFriendsClicked();

        void specialRecipesClicked();

        /**
         * Receives the language name as its localized string from resources, not a language code.
         */
        void changeLanguageClicked(String selectedLanguage);
    }

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them after
     * process death or configuration changes.
     */
    public NavigationDrawerFragment() {
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {


        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-argument Handler binds to the Looper of the calling thread, which is the main
        // thread in onCreate.
        handler = new Handler();
        // Tracking started here is stopped in onDestroy.
        Tracking.inItTracking(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // With a null parent, the layout root's layout params from the XML are not resolved
        // against the container.
        View view = inflater.inflate(R.layout.nav_drawer, null);
        // context and pref must be assigned before setTitlesList runs, since it reads both.
        context = getActivity();
        pref = new SharedPreference(context);


        setTitlesList();

        navListView = (ExpandableListView) view.findViewById(R.id.navListView);
        header = (RelativeLayout) view.findViewById(R.id.nav_drawer_header);
        profilePic = (ImageView) view.findViewById(R.id.profile_pic_nav_drawer_header);
        name = (TextView) view.findViewById(R.id.name_header);
        subTitle = (TextView) view.findViewById(R.id.title_header);


        // Header text is filled only for a signed-in user; without a token the name and subtitle
        // keep whatever the layout defines.
        if (pref.getAuthToken() != null) {
            // Any exception while reading or formatting the name is printed and swallowed, so the
            // view is still returned.
            try {

                // Capitalize the first letter of each word of the display name
                StringBuffer nameBuffer = new StringBuffer();
                // Splitting on single spaces yields empty strings for repeated spaces; for example
                // "ravi  kumar" gives ["ravi", "", "kumar"] and ends up as "Ravi Kumar ". Only the
                // first letter is changed, and the rest of each word keeps its case.
                String words[] = pref.getDisplayUserName().split(" ");
                for (String s : words) {

                    // A word that is empty after trim, as from two spaces in a row, has no
                    // chars[0], so it is skipped.
                    char[] chars = s.trim().toCharArray();
                    if (chars.length == 0) {
                        continue;
                    }
                    chars[0] = Character.toUpperCase(chars[0]);
                    nameBuffer.append(new String(chars));
                    nameBuffer.append(" ");
                }
                // The text keeps one trailing space after the last word, since a space is appended
                // after every word.
                name.setText(nameBuffer.toString());
                // The subtitle is set only when a user type is stored; otherwise it keeps its
                // layout text.
                if (pref.getUserType() != null) {
                    subTitle.setText(pref.getUserType());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        try {
            // The image is loaded even when no user is signed in; the placeholder shows until a
            // bitmap arrives. dontTransform skips Glide's own scaling transforms, and
            // DiskCacheStrategy.DATA caches the original source data rather than the decoded
            // result.
            Glide.with(context)
                    .asBitmap()
                    .load(pref.getProfileImage())
                    .dontTransform()
                    .placeholder(R.drawable.profile_pic_default)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(new BitmapImageViewTarget(profilePic) {
                        // Overriding setResource lets the downloaded bitmap be wrapped before
                        // display instead of being set on the ImageView as a square bitmap.
                        @Override
                        public void setResource(Bitmap resource) {

                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                            // setCircular clips the drawable to a circle, so the header avatar is
                            // round.
                            circularBitmapDrawable.setCircular(true);
                            profilePic.setImageDrawable(circularBitmapDrawable);
                        }
                    });


        } catch (Exception e) {
            e.printStackTrace();
        }

        // Tapping the avatar opens the user's own profile, the same screen the My Profile menu row
        // opens.
        profilePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Logged as a hamburger click with label profile_image, distinct from the
                // "profile" label used by the menu row.
                Tracking.doTrack(new TrackerData("event", "hamburger",
                        "click", "profile_image"), Tracking.Track.Verbose);

                Intent intent = new Intent(context, ChefProfile.class);
                // The profile screen is given the user name under the key "username", the same key
                // the menu row puts in its Bundle.
                intent.putExtra("username", pref.getUserName());
                ((callBack) getActivity()).closeDrawer();
                startActivity(intent);
            }
        });


        // The adapter receives the click listener together with both lists, so the lists must be
        // filled before this point.
        mListAdapter = new NavigationDrawerListViewAdapter(context, new NavigationDrawerListViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {

                ((callBack) getActivity()).closeDrawer();

                // The icon id is used rather than pos because rows shift: with the change-password
                // row the order is profile 0, notifications 1, contest 2, change password 3,
                // invite 4, language 5; without it, invite is at 3 and language at 4.
                int dest = IconsList.get(pos);
                // The language row's icon, ic_language, has no case and falls to default; its
                // choices are handled by the child click listener below.
                switch (dest) {

                    case R.drawable.ic_change_password:
                        ((callBack) getActivity()).changePasswordClicked();
                        break;
                    case R.drawable.ic_invite_friends:
                        ((callBack) getActivity()).inviteFriendsClicked();
                        break;
                    case R.drawable.ic_special_recipes:
                        ((callBack) getActivity()).specialRecipesClicked();
                        break;

                    case R.drawable.ic_contest:
                        // Contest taps are reported twice, once through trackAws and once through
                        // Tracking.doTrack.
                        trackAws("Tap_Contest");

                        Tracking.doTrack(new TrackerData("event", "hamburger",
                                "click", "contest"), Tracking.Track.Verbose);

                        Intent intent = new Intent(context, Contest.class);
                        startActivity(intent);
                        break;
                    case R.drawable.ic_notifications:
                        Intent notificationsIntent = new Intent(context, Notifications.class);
                        startActivity(notificationsIntent);
                        // The transition override must follow startActivity directly: the new
                        // screen slides in from the right while the current one stays in place.
                        getActivity().overridePendingTransition(R.anim.right_in, R.anim.stay);

                        break;
                    case R.drawable.ic_myprofile:
                        trackAws("Tap_My_Profile");

                        Tracking.doTrack(new TrackerData("event", "hamburger",
                                "click", "profile"), Tracking.Track.Verbose);
                        Intent profileIntent = new Intent(context, ChefProfile.class);
                        // The user name travels in a Bundle here, but under the same "username"
                        // key that the avatar tap puts directly on its Intent.
                        Bundle b = new Bundle();
                        b.putString("username", pref.getUserName());
                        profileIntent.putExtras(b);
                        startActivity(profileIntent);

                        break;



                    default:
                        break;
                }
            }


        }, TitlesList, IconsList);

        // The language sub-list shows every language except the current one, so positions map differently per language
        navListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                ((callBack)getActivity()).closeDrawer();

                // The stored language is compared case-insensitively with localized resource
                // strings, and each branch maps child positions 0 to 5 to the six other languages
                // in a fixed order. For example, when the current language is Tamil, child 2
                // selects Marathi.
                if (pref.getAppLanguage().equalsIgnoreCase(getString(R.string.language_english))) {
                    switch (childPosition) {

                        case 0:
                            ((callBack) getActivity()).changeLanguageClicked(getString(R.string.language_hindi));
                            break;
                        case 1:
                            ((callBack) getActivity()).changeLanguageClicked(getString(R.string.language_tamil));
                            break;
                        case 2:
                            ((callBack) getActivity()).changeLanguageClicked(getString(R.string.language_marathi));
                            break;
                        case 3:
                            ((callBack) getActivity()).changeLanguageClicked(getString(R.string.language_bangla));
                            break;
                        case 4:
                            ((callBack) getActivity()).changeLanguageClicked(getString(R.string.language_telugu));
                            break;
                        case 5:
                            ((callBack) getActivity()).changeLanguageClicked(getString(R.string.language_gujarati));
                            break;


                        // Child positions above 5 are ignored; the language is left unchanged, but
                        // the drawer has already been closed.
                        default:
                            break;
                    }
                } else if (pref.getAppLanguage().equalsIgnoreCase(getString(R.string.language_hindi))) {
                    switch (childPosition) {
                        case 0:
                            ((callBack) getActivity()).changeLanguageClicked(getString(R.string.language_english));
                            break;
                        case 1:
                            ((callBack) getActivity()).changeLanguageClicked(getString(R.string.language_tamil));
                            break;
                        case 2:
                            ((callBack) getActivity()).changeLanguageClicked(getString(R.string.language_marathi));
                            break;
                        case 3:
                            ((callBack) getActivity()).changeLanguageClicked(getString(R.string.language_bangla));
                            break;
                        case 4:
                            ((callBack) getActivity()).changeLanguageClicked(getString(R.string.language_telugu));
                            break;
                        case 5:
                            ((callBack) getActivity()).changeLanguageClicked(getString(R.string.language_gujarati));
                            break;


                        default:
                            break;
                    }

                } else if (pref.getAppLanguage().equalsIgnoreCase(getString(R.string.language_tamil))) {
                    switch (childPosition) {
                        case 0:
                            ((callBack) getActivity()).changeLanguageClicked(getString(R.string.language_english));
                            break;
                        case 1:
                            ((callBack) getActivity()).changeLanguageClicked(getString(R.string.language_hindi));
                            break;
                        case 2:
                            ((callBack) getActivity()).changeLanguageClicked(getString(R.string.language_marathi));
                            break;
                        case 3:
                            ((callBack) getActivity()).changeLanguageClicked(getString(R.string.language_bangla));
                            break;
                        case 4:
                            ((callBack) getActivity()).changeLanguageClicked(getString(R.string.language_telugu));
                            break;
                        case 5:
                            ((callBack) getActivity()).changeLanguageClicked(getString(R.string.language_gujarati));
                            break;


                        default:
                            break;
                    }
                } else if (pref.getAppLanguage().equalsIgnoreCase(getString(R.string.language_marathi))) {
                    switch (childPosition) {
                        case 0:
                            ((callBack) getActivity()).changeLanguageClicked(getString(R.string.language_english));
                            break;
                        case 1:
                            ((callBack) getActivity()).changeLanguageClicked(getString(R.string.language_hindi));
                            break;
                        case 2:
                            ((callBack) getActivity()).changeLanguageClicked(getString(R.string.language_tamil));
                            break;
                        case 3:
                            ((callBack) getActivity()).changeLanguageClicked(getString(R.string.language_bangla));
                            break;
                        case 4:
                            ((callBack) getActivity()).changeLanguageClicked(getString(R.string.language_telugu));
                            break;
                        case 5:
                            ((callBack) getActivity()).changeLanguageClicked(getString(R.string.language_gujarati));
                            break;


                        default:
                            break;
                    }
                } else if (pref.getAppLanguage().equalsIgnoreCase(getString(R.string.language_bangla))) {
                    switch (childPosition) {
                        case 0:
                            ((callBack) getActivity()).changeLanguageClicked(getString(R.string.language_english));
                            break;
                        case 1:
                            ((callBack) getActivity()).changeLanguageClicked(getString(R.string.language_hindi));
                            break;
                        case 2:
                            ((callBack) getActivity()).changeLanguageClicked(getString(R.string.language_tamil));
                            break;
                        case 3:
                            ((callBack) getActivity()).changeLanguageClicked(getString(R.string.language_marathi));
                            break;
                        case 4:
                            ((callBack) getActivity()).changeLanguageClicked(getString(R.string.language_telugu));
                            break;
                        case 5:
                            ((callBack) getActivity()).changeLanguageClicked(getString(R.string.language_gujarati));
                            break;


                        default:
                            break;
                    }
                } else if (pref.getAppLanguage().equalsIgnoreCase(getString(R.string.language_telugu))) {
                    switch (childPosition) {
                        case 0:
                            ((callBack) getActivity()).changeLanguageClicked(getString(R.string.language_english));
                            break;
                        case 1:
                            ((callBack) getActivity()).changeLanguageClicked(getString(R.string.language_hindi));
                            break;
                        case 2:
                            ((callBack) getActivity()).changeLanguageClicked(getString(R.string.language_tamil));
                            break;
                        case 3:
                            ((callBack) getActivity()).changeLanguageClicked(getString(R.string.language_marathi));
                            break;
                        case 4:
                            ((callBack) getActivity()).changeLanguageClicked(getString(R.string.language_bangla));
                            break;
                        case 5:
                            ((callBack) getActivity()).changeLanguageClicked(getString(R.string.language_gujarati));
                            break;


                        default:
                            break;
                    }
                } else {
                    switch (childPosition) {
                        case 0:
                            ((callBack) getActivity()).changeLanguageClicked(getString(R.string.language_english));
                            break;
                        case 1:
                            ((callBack) getActivity()).changeLanguageClicked(getString(R.string.language_hindi));
                            break;
                        case 2:
                            ((callBack) getActivity()).changeLanguageClicked(getString(R.string.language_tamil));
                            break;
                        case 3:
                            ((callBack) getActivity()).changeLanguageClicked(getString(R.string.language_marathi));
                            break;
                        case 4:
                            ((callBack) getActivity()).changeLanguageClicked(getString(R.string.language_bangla));
                            break;
                        case 5:
                            ((callBack) getActivity()).changeLanguageClicked(getString(R.string.language_telugu));
                            break;

                        default:
                            break;
                    }
                }
                // Returning true marks the child click as handled by this listener.
                return true;
            }
        });
        navListView.setAdapter(mListAdapter);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with Tracking.inItTracking in onCreate, so tracking stops when the fragment is
        // destroyed.
        Tracking.stopService();
    }


    /**
     * Appends the menu rows in display order; each title is added together with its icon to keep
     * both lists aligned.
     */
    public void setTitlesList() {

        TitlesList.add(context.getString(R.string.nav_drawer_my_profile));
        IconsList.add(R.drawable.ic_myprofile);

        TitlesList.add(context.getString(R.string.nav_drawer_notifications));
        IconsList.add(R.drawable.ic_notifications);

        TitlesList.add(context.getString(R.string.nav_drawer_contest));
        IconsList.add(R.drawable.ic_contest);
        // The change-password row appears only for a signed-in user with neither a Facebook nor a
        // Google user id stored.
        if (pref.getFacebookUserId() == null && pref.getGoogleUserId() == null && pref.getAuthToken() != null) {
            TitlesList.add(context.getString(R.string.nav_drawer_change_password));
            IconsList.add(R.drawable.ic_change_password);
        }
        TitlesList.add(context.getString(R.string.nav_drawer_invite_friends));
        IconsList.add(R.drawable.ic_invite_friends);
        // This title is a fixed string rather than a localized resource, unlike the other rows.
        TitlesList.add("Language");
        IconsList.add(R.drawable.ic_language);
    }

    public void modifyNotificationCount() {

        try {
            IconsList.indexOf(R.drawable.ic_notifications);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends a named event under the "Side_panel" category, with the stored device id and user id
     * attached as extra fields.
     */
    public void trackAws(String event) {

        HashMap<String, String> infoMap = new HashMap<>();
        infoMap.put("device_id", pref.getDeviceId());
        infoMap.put("user_id", pref.getUserId());
        Tracking.sendAwsEvent(context, event, "Side_panel", infoMap);

    }

}
