/*
 * Runs four z8 tasks on one AppMeasurementDynamiteService, each with a p9 built from an origin, a
 * name and a value. It then runs z7 tasks, each with a tb request whose answer Bundle is captured.
 * The expected answers: for origin "app" with no prefix, only the later "theme" value; for "app"
 * with prefix "_" and the internal flag, only "_fot", as the string "1"; for origin "auto" with
 * prefix "theme", nothing.
 */
package d.d.b.b.g.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import d.d.b.b.f.g.tb;

/** z8 stores a user property, and z7 hands the matching ones to its request through c7. */
@RunWith(RobolectricTestRunner.class)
public class MeasurementTasksTest {

    /**
     * The tb request completes a future when its a method is called. Waiting on that future with a
     * 5-second limit covers an answer given on another thread. A missing answer raises
     * TimeoutException and fails the test.
     */
    private Bundle ask(AppMeasurementDynamiteService service, String origin, String prefix, boolean internal) throws Exception {
        final CompletableFuture<Bundle> answer = new CompletableFuture<>();
        tb request = new tb() {
            @Override
            public void a(Bundle properties) {
                answer.complete(properties);
            }
        };
        new z7(service, request, origin, prefix, internal).run();
        return answer.get(5, TimeUnit.SECONDS);
    }

    @Test
    public void storedPropertiesReachTheRequestThatMatchesThem() throws Exception {
        AppMeasurementDynamiteService service = new AppMeasurementDynamiteService("wallpaper");
        new z8(service, new p9("app", "theme", "mirror")).run();
        new z8(service, new p9("app", "theme", "transparent")).run();
        // A long value is given here; the internal query below expects it back as the string "1".
        new z8(service, new p9("app", "_fot", 1L)).run();
        new z8(service, new p9("auto", "tier", "free")).run();

        Bundle app = ask(service, "app", null, false);
        assertEquals(1, app.size());
        assertEquals("transparent", app.getString("theme"));

        Bundle internal = ask(service, "app", "_", true);
        assertEquals(1, internal.size());
        assertEquals("1", internal.getString("_fot"));

        // Origin "auto" only has "tier", which lacks the "theme" prefix, so the answer must be an
        // empty Bundle.
        assertTrue(ask(service, "auto", "theme", false).isEmpty());
    }
}
