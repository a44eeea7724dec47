package in.prirevo.android.applications;

import android.content.pm.ProviderInfo;

import com.google.firebase.FirebaseApp;
import com.squareup.picasso.PicassoProvider;

import in.prirevo.android.StubBackend;

/**
 * The application Robolectric runs in the tests (its "Test" + application class name rule): the app's own, started
 * as on a phone with the stub backend in place before the app reads its server settings, and with the content
 * providers that the library manifests start before the application (Firebase's and Picasso's), which Robolectric
 * does not start.
 */
public class TestAmazonS3 extends AmazonS3 {

    @Override
    public void onCreate() {
        StubBackend.server();
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(this);
        new PicassoProvider().attachInfo(this, new ProviderInfo());
        super.onCreate();
    }
}
