package in.prirevo.android.applications;

import android.content.pm.ProviderInfo;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.squareup.picasso.PicassoProvider;

import in.prirevo.android.StubBackend;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.robolectric.TestLifecycleApplication;

/**
 * The application Robolectric runs in the tests (its "Test" + application class name rule): the app's own, started
 * as on a phone with the stub backend in place before the app reads its server settings, and with the content
 * providers that the library manifests start before the application (Firebase's and Picasso's), which Robolectric
 * does not start. After each test it lets the server's answers still on their way arrive before the next test.
 */
public class TestAmazonS3 extends AmazonS3 implements TestLifecycleApplication {

    @Override
    public void onCreate() {
        StubBackend.server();
        try {
            // a phone starts each app run with FirebaseMessaging's token store unset; here classes outlive a test
            Field store = FirebaseMessaging.class.getDeclaredField("store");
            store.setAccessible(true);
            store.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(this);
        new PicassoProvider().attachInfo(this, new ProviderInfo());
        super.onCreate();
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        StubBackend.settle();
    }
}
