/*
 * Keeps one article's content in sync with the server. It reads the stored row through FaqDao and
 * decides a download is needed when the row is missing or its local and server versions differ. It
 * then fetches the article from FaqApi, passing the currently held local version, and saves a row
 * with both versions equal. Order and rated flag are carried over from the held row, because the
 * article response has neither.
 */
package com.melrono.model.faq.storage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrono.model.base.NetworkResource;
import com.melrono.model.base.NetworkResourceState;
import com.melrono.model.database.NetworkResourceStateDao;
import com.melrono.model.database.StaticDatabase;
import com.melrono.model.faq.api.FaqApi;
import com.melrono.model.faq.api.FaqArticleDto;
import com.melrono.model.network.errors.ServerErrorException;

import io.reactivex.Completable;
import io.reactivex.Single;

import org.joda.time.Minutes;

public class FaqArticleNetworkResource extends NetworkResource<FaqArticleDto, FaqArticle> {
    private StaticDatabase mDatabase;
    private Completable mDatabasePreload;
    private FaqApi mApi;
    private String mLanguage;
    private long mCategoryId;
    private long mArticleId;

    public FaqArticleNetworkResource(StaticDatabase database,
                                     Completable databasePreload,
                                     FaqApi api,
                                     String language,
                                     long categoryId,
                                     long articleId) {
        mDatabase = database;
        mDatabasePreload = databasePreload;
        mApi = api;
        mLanguage = language;
        mCategoryId = categoryId;
        mArticleId = articleId;

        // Stays after the assignments, because the overrides below read mDatabase, mLanguage and
        // mArticleId.
        loadInitialState();
    }

    @Override
    protected void onInitialStateLoadingStarting() {
        // Blocks the calling thread until the database preload completes, so the lookup below can
        // see preloaded rows.
        mDatabasePreload.blockingAwait();

        // An article already in the database gets a resource state saved under this resource's id.
        // FaqNetworkResource does the same after loading its bundled contents.
        if (mDatabase.getFaqDao().getFaqArticle(mLanguage, mArticleId) != null) {
            mDatabase.getNetworkResourceStateDao().saveState(new NetworkResourceState(FaqArticleNetworkResource.class, getResourceId(), 1L));
        }
    }

    @NonNull
    @Override
    protected String getResourceId() {
        // Language and id are concatenated, e.g. "en" and 42 give "en42", so the same article
        // keeps separate state per language.
        return mLanguage + Long.toString(mArticleId);
    }

    @Override
    protected NetworkResourceStateDao getNetworkResourceDao() {
        return mDatabase.getNetworkResourceStateDao();
    }

    @Nullable
    @Override
    protected FaqArticle loadData() {
        return mDatabase.getFaqDao().getFaqArticle(mLanguage, mArticleId);
    }

    @Override
    public boolean needsUpdate() {
        // Reads the database directly rather than the value held in mObservable.
        FaqArticle article = mDatabase.getFaqDao().getFaqArticle(mLanguage, mArticleId);

        // Missing or outdated until the downloaded content matches the server version
        return article == null || article.getLocalVersion() != article.getServerVersion();
    }

    @Override
    public long getUpdatePeriod() {
        // Five minutes in milliseconds, 300000.
        return Minutes.minutes(5).toStandardDuration().getMillis();
    }

    @Override
    protected Single<FaqArticleDto> fetchData() {
        // Local version of the held article, sent as lastUpdatedAt. It is 0 when no value or no
        // article is held yet.
        long faqVersion;

        if (mObservable.getValue() != null) {
            FaqArticle data = mObservable.getValue().getData();
            faqVersion = data != null ? data.getLocalVersion() : 0;
        } else {
            faqVersion = 0;
        }

        return mApi.getArticle(mArticleId, faqVersion, mLanguage);
    }

    @Override
    protected void reportUpdateErrorToCrashlytics(Throwable throwable) {
        // Only a ServerErrorException with status 401 is kept from the base reporter. The status
        // is checked for null before the comparison, which would otherwise unbox null and throw.
        boolean isForbidden = throwable instanceof ServerErrorException && ((ServerErrorException) throwable).getServerError().getStatus() != null && ((ServerErrorException) throwable).getServerError().getStatus() == 401;

        if (!isForbidden) {
            super.reportUpdateErrorToCrashlytics(throwable);
        }
    }

    @Override
    protected Completable saveData(FaqArticleDto dto) {
        // Runs on whichever thread subscribes. Order id and rated flag default to 0 and false and
        // are taken from the held article when one exists.
        return Completable.fromAction(() -> {
            int orderId = 0;
            boolean rated = false;

            if (mObservable.getValue() != null) {
                FaqArticle data = mObservable.getValue().getData();

                if (data != null) {
                    orderId = data.getOrderId();
                    rated = data.isRated();
                }
            }

            // Server and local versions both get the response version, so needsUpdate returns
            // false after this save.
            FaqArticle entity = new FaqArticle(
                    mCategoryId,
                    mLanguage,
                    mArticleId,
                    dto.getVersion(),
                    dto.getVersion(),
                    dto.getTitle(),
                    dto.getContent(),
                    FaqArticle.generateSearchContent(dto.getContent()),
                    orderId,
                    rated);

            mDatabase.getFaqDao().insertFaqArticle(entity);
        });
    }

    @Override
    protected Completable deleteData() {
        // Deleting is not supported for this resource; any call throws.
        throw new UnsupportedOperationException();
    }
}
