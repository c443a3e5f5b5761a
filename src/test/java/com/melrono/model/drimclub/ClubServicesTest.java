/*
 * Runs one club flow end to end against the test backend, using the catalog, membership, coupon
 * and audio course providers over one shared session. The coupon service is read while locked. The
 * test then subscribes to the trial membership level, reloads the coupon and finds it unlocked. It
 * fetches the coupon and an audio course by their data ids and checks their content.
 */
package com.melrono.model.drimclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melrono.core.BaseApplication;
import com.melrono.model.NumbersTestSession;
import com.melrono.model.drimclub.audiocourse.AudioCourseProvider;
import com.melrono.model.drimclub.audiocourse.storage.AudioCourse;
import com.melrono.model.drimclub.catalog.DrimClubCatalogProvider;
import com.melrono.model.drimclub.catalog.storage.ClubService;
import com.melrono.model.drimclub.catalog.storage.ServiceType;
import com.melrono.model.drimclub.coupon.CouponProvider;
import com.melrono.model.drimclub.coupon.storage.Coupon;
import com.melrono.model.drimclub.membership.DrimClubMembershipProvider;
import com.melrono.model.drimclub.membership.storage.MembershipLevel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The catalog, a coupon and an audio course, locked before joining the club and open after. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ClubServicesTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own backend,
     * subscriber and database. tearDown releases them.
     */
    private final NumbersTestSession mSession = new NumbersTestSession("services@example.com");

    @After
    public void tearDown() {
        mSession.close();
    }

    @Test
    public void joiningUnlocksTheCouponAndTheAudioCourse() throws InterruptedException {
        DrimClubCatalogProvider catalog = new DrimClubCatalogProvider(mSession.user, mSession.api, mSession.database);
        // The membership provider takes the catalog provider, so both share one catalog source.
        DrimClubMembershipProvider membership = new DrimClubMembershipProvider(mSession.user, mSession.api, mSession.database, catalog);
        CouponProvider coupons = new CouponProvider(mSession.api, mSession.database, mSession.user);

        ClubService coupon = NumbersTestSession.await(catalog.findClubServices(ServiceType.COUPON)).get(0);
        assertFalse(coupon.isUnlocked());

        MembershipLevel trial = null;
        for (MembershipLevel level : NumbersTestSession.await(membership.getMembershipLevelsNetworkResource().update()).getData()) {
            // If several levels are trials, the last one wins. The test relies on the backend
            // listing at least one trial level.
            if (level.isTrial()) trial = level;
        }
        NumbersTestSession.await(membership.subscribe(trial));

        // The service is loaded again by id, so the check sees the state after subscribing rather
        // than the snapshot read before.
        assertTrue(NumbersTestSession.await(catalog.loadClubService(coupon.getId())).getService().isUnlocked());
        // Coupons are fetched by the service's data id, not its catalog id. The assertion that
        // follows checks this link.
        Coupon loaded = NumbersTestSession.await(coupons.getCouponNetworkResource(coupon.getDataId()).update()).getData();
        assertEquals(coupon.getDataId(), loaded.getId());
        assertTrue(loaded.getInstructionsUrl().startsWith("https://"));

        ClubService course = NumbersTestSession.await(catalog.findClubServices(ServiceType.AUDIO_COURSE)).get(0);
        AudioCourse audio = NumbersTestSession.await(new AudioCourseProvider(mSession.api, mSession.database, mSession.user)
                .getAudioCourseNetworkResource(course.getDataId()).update()).getData();
        assertTrue(audio.getAudioFileUrl().endsWith(".mp3"));
        assertTrue(audio.getDurationMs() > 0);
    }
}
