/*
 * Checks NetworkResource's caching rules on the app's real schedulers, using an in-memory state
 * DAO and a plain map as storage. TextResource answers each fetch from a queue the test fills and
 * counts its fetches. A test can therefore tell cached answers from network ones, and can hold a
 * fetch open with a SingleSubject. finish waits for the first value or error without blocking the
 * main looper. The last test runs the real VersionRestrictionsNetworkResource over an in-memory
 * StaticDatabase.
 */
package com.melrono.model.base;

import static com.melrono.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import com.melrono.core.BaseApplication;
import com.melrono.model.database.NetworkResourceStateDao;
import com.melrono.model.database.StaticDatabase;
import com.melrono.model.mainmenu.DefaultMenuProvider;
import com.melrono.model.network.errors.ServerError;
import com.melrono.model.network.errors.ServerErrorException;
import com.melrono.model.pathguard.api.VersionRestrictionsDto;
import com.melrono.model.pathguard.storage.PathRestriction;
import com.melrono.model.pathguard.storage.VersionRestrictionsNetworkResource;

import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.SingleSubject;

import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;
import java.util.Queue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * NetworkResource on the app's schedulers (network and database threads, results on the main
 * looper), over in-memory storage and state rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NetworkResourceTest {

    /** State rows by owner class name and resource id, as the Room DAO keeps them. */
    static class StateRows implements NetworkResourceStateDao {
        /**
         * A concurrent map, because the resource writes state from its database thread while the
         * test thread reads it. Sharing one StateRows between two TextResource instances is how a
         * test models state that survives a restart.
         */
        final Map<String, Long> rows = new ConcurrentHashMap<>();

        @Override
        public void saveState(NetworkResourceState state) {
            // Only the last successful update time is kept. getState rebuilds the row from the key
            // parts and that time.
            rows.put(state.getOwnerClassName() + "/" + state.getOwnerId(), state.getLastSuccessfulUpdate());
        }

        @Override
        public NetworkResourceState getState(String ownerClassName, String ownerId) {
            Long time = rows.get(ownerClassName + "/" + ownerId);
            // An unknown key gives null, which is the case for a fresh instance over empty rows.
            // The first test shows that such an instance needs an update.
            return time == null ? null : new NetworkResourceState(ownerClassName, ownerId, time);
        }

        @Override
        public void deleteState(NetworkResourceState state) {
            rows.remove(state.getOwnerClassName() + "/" + state.getOwnerId());
        }
    }

    /** Stores the fetched text; the server answers from a queue. */
    static class TextResource extends NetworkResource<String, String> {
        final StateRows mRows;
        final Map<String, String> mStorage;
        /**
         * Each fetchData call removes one answer, so a test queues exactly one answer per fetch it
         * expects. An unexpected fetch hits an empty queue, and remove throws
         * NoSuchElementException.
         */
        final Queue<Single<String>> mAnswers = new ArrayDeque<>();
        /**
         * Volatile because fetchData may run off the test thread, and the test reads the count
         * afterwards.
         */
        volatile int mFetches;

        TextResource(StateRows rows, Map<String, String> storage) {
            mRows = rows;
            mStorage = storage;
            // Must come after the two assignments, because loading reads the DAO and the storage
            // through them.
            loadInitialState();
        }

        @Override
        protected NetworkResourceStateDao getNetworkResourceDao() {
            return mRows;
        }

        @Override
        protected String getResourceId() {
            return "single";
        }

        @Override
        protected String loadData() {
            return mStorage.get("text");
        }

        @Override
        public long getUpdatePeriod() {
            // With a 60-second period, a state row saved during the test counts as fresh, while
            // the seeded time of 1 is long past.
            return 60_000;
        }

        @Override
        protected Single<String> fetchData() {
            mFetches++;
            return mAnswers.remove();
        }

        @Override
        protected Completable saveData(String data) {
            // fromAction defers the write, so storage changes only when the resource subscribes to
            // the Completable.
            return Completable.fromAction(() -> mStorage.put("text", data));
        }

        @Override
        protected Completable deleteData() {
            return Completable.fromAction(() -> mStorage.remove("text"));
        }
    }

    private final StateRows mRows = new StateRows();
    private final Map<String, String> mStorage = new ConcurrentHashMap<>();

    /**
     * Like NumbersTestSession.await, but it returns the observer so tests can also assert errors.
     */
    private static <T> TestObserver<T> finish(Single<T> single) throws InterruptedException {
        TestObserver<T> observer = single.test();
        waitFor(() -> observer.valueCount() + observer.errorCount() > 0);
        return observer;
    }

    @Test
    public void updateRunsWithoutSubscriberAndIsCachedForNextInstance() throws Exception {
        TextResource resource = new TextResource(mRows, mStorage);
        assertTrue(resource.needsUpdate());
        resource.mAnswers.add(Single.just("hello"));

        resource.update();
        // Even though nothing has subscribed to the returned Single, the first snapshot already
        // shows an update in progress, and the fetch still runs.
        assertTrue(resource.getObservable().blockingFirst().getState().isUpdating());
        waitFor(() -> "hello".equals(resource.getCurrentData()));

        NetworkResourceState state = resource.getObservable().blockingFirst().getState();
        assertFalse(state.isUpdating());
        assertTrue(state.isLoadedAtLeastOnce());

        // A new instance reads data and state from storage and needs no fetch within the period.
        TextResource again = new TextResource(mRows, mStorage);
        assertEquals("hello", again.getCurrentData());
        assertFalse(again.needsUpdate());
        // updateIfNeeded answers from storage here. mFetches staying 0 proves that no request was
        // made.
        assertEquals("hello", finish(again.updateIfNeeded()).values().get(0).getData());
        assertEquals(0, again.mFetches);
    }

    @Test
    public void staleSeedAndNeverLoadedRulesDecideFetching() throws Exception {
        // Seeded rows hold 1: loaded once, but stale.
        mStorage.put("text", "seed");
        mRows.saveState(new NetworkResourceState(TextResource.class, "single", 1L));
        TextResource resource = new TextResource(mRows, mStorage);

        // A state row exists, so updateIfNeverLoaded returns the seed without fetching.
        assertEquals("seed", finish(resource.updateIfNeverLoaded()).values().get(0).getData());
        assertEquals(0, resource.mFetches);

        resource.mAnswers.add(Single.just("fresh"));
        // The seeded time is older than the 60-second period, so updateIfNeeded fetches and stores
        // the new text.
        assertEquals("fresh", finish(resource.updateIfNeeded()).values().get(0).getData());
        assertEquals(1, resource.mFetches);
    }

    @Test
    public void concurrentUpdatesShareOneFetch() throws Exception {
        TextResource resource = new TextResource(mRows, mStorage);
        SingleSubject<String> answer = SingleSubject.create();
        resource.mAnswers.add(answer);

        Single<NetworkResourceSnapshot<String>> first = resource.update();
        Single<NetworkResourceSnapshot<String>> second = resource.updateIfNeeded();
        // While a fetch is pending, a second call gets back the very same Single instead of
        // starting another fetch.
        assertSame(first, second);
        // The subject is answered only after both calls, which makes sure the two updates overlap.
        answer.onSuccess("one");

        assertEquals("one", finish(second).values().get(0).getData());
        assertEquals(1, resource.mFetches);
    }

    @Test
    public void failureKeepsCachedDataAndNextSuccessClearsError() throws Exception {
        mStorage.put("text", "cached");
        TextResource resource = new TextResource(mRows, mStorage);
        RuntimeException failure = new RuntimeException("offline");
        resource.mAnswers.add(Single.error(failure));

        // The Single returned by update fails with the exact exception the fetch gave.
        finish(resource.update()).assertError(failure);
        NetworkResourceSnapshot<String> snapshot = resource.getObservable().blockingFirst();
        assertSame(failure, snapshot.getState().getLastError());
        assertFalse(snapshot.getState().isUpdating());
        // No successful update has happened in this state store, so the resource is not marked
        // loaded. The stored data still survives the failure.
        assertFalse(snapshot.getState().isLoadedAtLeastOnce());
        assertEquals("cached", snapshot.getData());

        resource.mAnswers.add(Single.just("new"));
        finish(resource.update());
        // A later success clears the kept error and replaces the data.
        assertNull(resource.getObservable().blockingFirst().getState().getLastError());
        assertEquals("new", resource.getCurrentData());
    }

    @Test
    public void notModifiedCountsAsUpdateWithoutSaving() throws Exception {
        mStorage.put("text", "v1");
        TextResource resource = new TextResource(mRows, mStorage);
        // A ServerErrorException with code 208 and an empty body. The assertions below show it
        // ends as a successful update with the stored data kept as it was.
        resource.mAnswers.add(Single.error(new ServerErrorException(new ServerError(208, new JSONObject()))));

        NetworkResourceSnapshot<String> snapshot = finish(resource.update()).values().get(0);
        assertEquals("v1", snapshot.getData());
        assertTrue(snapshot.getState().isLoadedAtLeastOnce());
        // The update counts as loaded and fresh, so no further fetch is due within the period.
        assertFalse(resource.needsUpdate());
    }

    @Test
    public void updateWithResponseStoresAndPublishesWithoutFetching() throws Exception {
        TextResource resource = new TextResource(mRows, mStorage);

        // Hands data in directly. It is saved and published as if it had been fetched, and the
        // state becomes fresh.
        resource.updateWithResponse("pushed");
        waitFor(() -> "pushed".equals(resource.getCurrentData()));
        assertEquals("pushed", mStorage.get("text"));
        assertFalse(resource.needsUpdate());
        assertEquals(0, resource.mFetches);
    }

    @Test
    public void versionRestrictionsOfOtherPlatformsAreSkipped() throws Exception {
        StaticDatabase database = Room.inMemoryDatabaseBuilder(BaseApplication.getContext(), StaticDatabase.class).allowMainThreadQueries().build();
        VersionRestrictionsDto reply = new Gson().fromJson("{\"blockedPaths\": ["
                + "{\"platform\": \"ios\", \"path\": \"/rates/\", \"blocks\": true, \"reason\": {\"en\": \"Update\"}},"
                + "{\"platform\": \"android\", \"path\": \"/faq/\", \"blocks\": true, \"reason\": {\"en\": \"Update\"}}], \"menu\": []}", VersionRestrictionsDto.class);
        // The fetch is a lambda that returns the parsed reply, so no server is involved.
        VersionRestrictionsNetworkResource resource = new VersionRestrictionsNetworkResource(new DefaultMenuProvider(), database.getWrapper(), () -> Single.just(reply));

        List<PathRestriction> stored = finish(resource.update()).values().get(0).getData().getPathRestrictions();
        assertEquals(1, stored.size());
        // Of the two blocked paths in the reply, only the android one is stored.
        assertEquals("/faq/", stored.get(0).getPath().getPath());
        database.close();
    }
}
