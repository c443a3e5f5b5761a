/*
 * Stands in for the membership API by returning canned JSON, parsed with the same Period-aware
 * Gson setup, after a one-second timer on every call. One mutable field holds the current status
 * JSON. Subscribe and unsubscribe overwrite it before parsing it, and getMembershipStatus parses
 * whatever was last written, starting from a response whose status is null.
 */
package com.melrono.model.drimclub.membership.api;

import com.melrono.model.network.deserializers.PeriodDeserializer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Single;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.Period;

public class FakeDrimClubMembershipApi implements DrimClubMembershipApi {
    private String mFakeLevels = "[{\"id\":1,\"cost\":0,\"duration\":\"P1W\",\"is_trial\":true},{\"id\":2,\"cost\":100000,\"duration\":\"P1M\",\"is_trial\":false}]";
    private String mMembershipNone = ("{\"now\":\"2019-02-08T19:05:18+03:00\",\"status\":null}");
    private String mMembershipSubsribed = "{\"now\":\"2019-02-08T18:47:44+03:00\",\"status\":{\"level\":{\"id\":1,\"cost\":0,\"duration\":\"P7D\",\"is_trial\":true},\"starts_at\":\"2019-02-08T18:47:44+03:00\",\"ends_at\":\"2019-02-15T18:47:44+03:00\",\"prolongable\":true}}";
    private String mMembershipUnsubscribed = "{\"now\":\"2019-02-08T18:47:44+03:00\",\"status\":{\"level\":{\"id\":1,\"cost\":0,\"duration\":\"P7D\",\"is_trial\":true},\"starts_at\":\"2019-02-08T18:47:44+03:00\",\"ends_at\":\"2019-02-15T18:47:44+03:00\",\"prolongable\":false}}";
    /**
     * Starts as the no-membership response. Subscribe switches it to the prolongable status and
     * unsubscribe to the same status with prolongable false, and nothing switches it back to none.
     */
    private String mMembershipCurrent = mMembershipNone;

    private Gson mGson = new GsonBuilder().
            registerTypeAdapter(Period.class, new PeriodDeserializer()).
            create();

    @Override
    public Single<List<MembershipLevelDto>> getMembershipLevels() {
        Type type = new TypeToken<List<MembershipLevelDto>>(){}.getType();
        // Single.timer emits after one second, so every call completes no earlier than that, and
        // the map runs only once the Single is subscribed.
        return Single.timer(1, TimeUnit.SECONDS).
                map(aLong -> mGson.fromJson(mFakeLevels, type));
    }

    @Override
    public Single<MembershipStatusWrapperDto> subscribe(MembershipRequest request) {
        return Single.timer(1, TimeUnit.SECONDS).
                map(aLong -> {
                    // The state change happens inside map, so a returned Single that is never
                    // subscribed leaves mMembershipCurrent unchanged.
                    mMembershipCurrent = mMembershipSubsribed;
                    Type type = new TypeToken<MembershipStatusWrapperDto>(){}.getType();
                    return mGson.fromJson(mMembershipCurrent, type);
                });
    }

    @Override
    public Single<MembershipStatusWrapperDto> unsubscribe(UnsubscribeRequest request) {
        return Single.timer(1, TimeUnit.SECONDS).
                map(aLong -> {
                    mMembershipCurrent = mMembershipUnsubscribed;
                    Type type = new TypeToken<MembershipStatusWrapperDto>(){}.getType();
                    return mGson.fromJson(mMembershipCurrent, type);
                });
    }

    @Override
    public Single<MembershipStatusWrapperDto> getMembershipStatus() {
        return Single.timer(1, TimeUnit.SECONDS).
                map(aLong -> {
                    Type type = new TypeToken<MembershipStatusWrapperDto>(){}.getType();
                    return mGson.fromJson(mMembershipCurrent, type);
                });
    }
}
