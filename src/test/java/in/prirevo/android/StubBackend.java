package in.prirevo.android;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The stub backend (stubs/java/stubserver) on this machine, started once for the whole test run, and the app's
 * base URL setting pointed at it before the app reads it.
 */
public final class StubBackend {

    private static StubServer server;

    private StubBackend() {
    }

    /**
     * Starts the backend, and gives the app's package a signing certificate as an installed app has
     * (Robolectric's package has none; the splash screen reads it).
     */
    public static synchronized StubServer start() {
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        info.signatures = new Signature[]{new Signature(new byte[]{1, 2, 3})};
        if (server == null) {
            // Retrofit delivers callbacks on the main thread when it runs on Android's VM, as the app expects.
            System.setProperty("java.vm.name", "Dalvik");
            server = StubServer.start(0);
            System.setProperty("prirevo.base_url", server.baseUrl());
            System.setProperty("prirevo.s3_endpoint", server.s3Endpoint());
        }
        return server;
    }

    /** Runs the main looper (and its delayed tasks) until the condition holds: server answers arrive on other threads. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
