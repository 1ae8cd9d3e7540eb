package testsupport;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

// Base of the app's tests: the app runs under Robolectric against the replacement back end (stubs/server),
// which the build starts before the tests. Each test signs in with a number of its own.
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static {
        // Retrofit calls back on the main thread only on Android, which it knows by the VM's name.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    private static final AtomicLong NUMBERS = new AtomicLong(System.currentTimeMillis() % 100000000L * 10);

    // What the merged manifest of a Gradle build would start: Picasso's context provider.
    @Before
    public void startPicasso() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    // A mobile number no other test uses.
    protected static String newPhone() {
        return String.valueOf(9000000000L + NUMBERS.incrementAndGet() % 1000000000L);
    }

    // What the sign-in screen leaves behind: the keys of "LoginDetails" that the app reads.
    protected static String signIn(String phone) {
        context().getSharedPreferences("LoginDetails", Context.MODE_PRIVATE).edit()
                .putString("Phone", phone).putString("Password", phone).putString("countrycode", "91").commit();
        return phone;
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    // Runs the main looper until the condition holds: Volley and Retrofit answer on the main thread.
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    // Lets background work finish and its answers arrive, for waits with nothing to look for.
    protected static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    // A GET to the replacement back end, for what the world outside the app does (the SMS, the back office).
    protected static String backEnd(String script) {
        try (InputStream in = new URL("https://listings.example/live/" + script).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString("UTF-8");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
