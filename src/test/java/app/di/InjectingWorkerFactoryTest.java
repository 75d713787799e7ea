/*
 * Tests the worker factory built from a map of worker classes to providers. The factory should
 * build a worker only for a bound class, passing along the given parameters. It should return null
 * when the class is unknown or its creator throws.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.solranex.work.WorkerFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.Map;
import java.util.UUID;

import javax.inject.Provider;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InjectingWorkerFactoryTest {

    /**
     * A public static nested worker whose (Context, WorkerParameters) constructor matches the
     * creator's shape, so SyncWorker::new can be used as the creator.
     */
    public static class SyncWorker extends Worker {
        public SyncWorker(@NonNull Context context, @NonNull WorkerParameters params) {
            super(context, params);
        }

        @NonNull
        @Override
        public Result doWork() {
            return Result.success();
        }
    }

    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Holds input data with a "token" entry so the test can check that the data reaches the
     * worker, and uses Runnable::run to run tasks inline.
     */
    private final WorkerParameters params = new WorkerParameters(UUID.randomUUID(),
            new Data.Builder().putString("token", "t").build(), Collections.emptyList(),
            new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, null, null, null, null);

    /**
     * Binds only SyncWorker, through a provider that always returns the given creator.
     */
    private static InjectingWorkerFactory factory(WorkerFactory creator) {
        Provider<WorkerFactory> provider = () -> creator;
        Map<Class<? extends ListenableWorker>, Provider<WorkerFactory>> map =
                Collections.singletonMap(SyncWorker.class, provider);
        return new InjectingWorkerFactory(map);
    }

    @Test
    public void workManagerGetsTheBoundWorkerBuiltWithItsParameters() {
        ListenableWorker worker = factory(SyncWorker::new).createWorker(context, SyncWorker.class.getName(), params);

        assertTrue(worker instanceof SyncWorker);
        // Checks for the very same Data instance, so the parameters must be passed through rather
        // than rebuilt.
        assertSame(params.getInputData(), worker.getInputData());
    }

    @Test
    public void unknownOrFailingWorkersFallBackToWorkManager() {
        InjectingWorkerFactory failing = factory((appContext, workerParams) -> {
            throw new IllegalStateException("no dependencies");
        });
        // null tells WorkManager to build the worker itself
        assertNull(failing.createWorker(context, "com.solranex.work.NoSuchWorker", params));
        // The class is bound here, but its creator throws, and the factory is still expected to
        // return null instead of propagating the exception.
        assertNull(failing.createWorker(context, SyncWorker.class.getName(), params));
    }
}
