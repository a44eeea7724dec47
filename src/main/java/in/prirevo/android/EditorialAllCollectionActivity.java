/*
 * Hosts the editorial list screens. It first marks as seen any notification that opened it, then
 * adds the fragment picked by the "clickCheck" extra to fragment_container. Both see-all modes get
 * an EditorialAllCollection with that mode under "check". SeeParticularVideoCollection passes the
 * intent's extras straight to EditorialAllVideoCollection, so those extras must carry "name" and
 * "groupId". backButtonClick pops pushed fragments before finishing the activity.
 */
package in.prirevo.android;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import in.prirevo.android.adapters.EditorialAdapterNew;
import in.prirevo.android.dao.NotificationModelDao;
import in.prirevo.android.volley.RequestCallback;

import java.util.ArrayList;

public class EditorialAllCollectionActivity extends AppCompatActivity implements RequestCallback {


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.editorial_all_collection_activity);


        // A bulk notification id takes precedence over a push notification id. The value -1 is the
        // default for a missing extra, so in that case nothing is marked.
        if (getIntent().hasExtra("bulk_notification_id")) {
            if(getIntent().getIntExtra("bulk_notification_id",-1) != -1)
                new NotificationModelDao(this,this).markBulkNotificationSeen(getIntent().getIntExtra("bulk_notification_id",-1));
            }else if (getIntent().hasExtra("gcm_notification_id")){
            if(getIntent().getIntExtra("gcm_notification_id",-1) != -1)
                new NotificationModelDao(this,this).markNotificationSeen(getIntent().getIntExtra("gcm_notification_id",-1));
        }

        // On recreation the fragment manager restores the fragment already added, so adding
        // another would show two copies.
        if (savedInstanceState != null)
            return;

        EditorialAdapterNew.EditorialFeedClickCheck check= (EditorialAdapterNew.EditorialFeedClickCheck) getIntent().getSerializableExtra("clickCheck");

        switch (check) {

            case SeeAllVideoCollection:

                Fragment fragment= new EditorialAllCollection();
                Bundle bundle=new Bundle();
                bundle.putSerializable("check",check);
                fragment.setArguments(bundle);

                try {

                    getSupportFragmentManager().beginTransaction().add(R.id.fragment_container,fragment).commit();
                } catch (Exception e) {
                    e.printStackTrace();

                }
                break;

            case SeeAllFoodStories:

                fragment= new EditorialAllCollection();

                bundle=new Bundle();
                bundle.putSerializable("check",check);
                fragment.setArguments(bundle);

                try {

                    getSupportFragmentManager().beginTransaction().add(R.id.fragment_container,fragment).commit();
                } catch (Exception e) {
                    e.printStackTrace();

                }

                break;

            case SeeParticularVideoCollection:

                fragment= new EditorialAllVideoCollection();
                // The fragment receives every intent extra as its arguments.
                fragment.setArguments(getIntent().getExtras());

                try {

                    getSupportFragmentManager().beginTransaction().add(R.id.fragment_container,fragment).commit();
                } catch (Exception e) {
                    e.printStackTrace();

                }

                break;

        }
    }

    /**
     * Pops one pushed fragment, such as a video collection opened from a grid, and finishes once
     * the back stack is empty. The first fragment was added without addToBackStack, so it never
     * counts.
     */
    public void backButtonClick(View view) {

        if(getSupportFragmentManager().getBackStackEntryCount()==0)
            finish();
        else
            getSupportFragmentManager().popBackStack();
    }

    /**
     * The activity passes itself to NotificationModelDao only as the callback, and both responses
     * are ignored.
     */
    @Override
    public void onListRequestSuccessful(ArrayList result, int method_type, boolean success) {

    }

    @Override
    public void onObjectRequestSuccessful(Object result, int method_type, boolean success) {

    }
}
