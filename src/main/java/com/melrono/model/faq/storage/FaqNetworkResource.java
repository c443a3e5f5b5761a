/*
 * Keeps the whole FAQ for one language in sync with the server. On first load with no stored Faq
 * row, it fills the database from a bundled JSON asset; later fetches send the stored version to
 * the contents endpoint. saveData replaces the stored categories and articles with those in the
 * payload inside one transaction, keeping rated flags and deleting the rows the payload no longer
 * lists. Articles that arrive without content keep their stored content and only get a new server
 * version and title. FaqArticleNetworkResource then sees them as outdated.
 */
package com.melrono.model.faq.storage;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrono.core.MainApplication;
import com.melrono.model.base.NetworkResource;
import com.melrono.model.base.NetworkResourceState;
import com.melrono.model.database.NetworkResourceStateDao;
import com.melrono.model.database.StaticDatabase;
import com.melrono.model.faq.api.FaqApi;
import com.melrono.model.faq.api.FaqArticleDto;
import com.melrono.model.faq.api.FaqCategoryDto;
import com.melrono.model.faq.api.FaqDto;
import com.melrono.model.network.errors.ServerErrorException;
import com.melrono.utils.InputStreamUtils;
import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.joda.time.Minutes;

public class FaqNetworkResource extends NetworkResource<FaqDto, Faq> {

    private StaticDatabase mDatabase;
    private FaqApi mApi;
    private String mLanguage;

    public FaqNetworkResource(StaticDatabase database, FaqApi api, String language) {
        mDatabase = database;
        mApi = api;
        mLanguage = language;

        // Stays after the assignments, because the overrides below read the database, the API and
        // the language.
        loadInitialState();
    }

    @Override
    protected void onInitialStateLoadingStarting() {
        // Runs only when no Faq row exists for the language, so bundled contents never overwrite
        // data already stored.
        if (mDatabase.getFaqDao().getFaq(mLanguage) == null) {
            loadFaqForAssetsIntoDatabase();
        }
    }

    private void loadFaqForAssetsIntoDatabase() {
        try {
            // The asset path is faq/<language>.json, e.g. faq/en.json. A missing file throws
            // IOException, which is only logged, and no state is saved.
            InputStream stream = MainApplication.getContext().getAssets().open("faq/" + mLanguage + ".json");

            String json = InputStreamUtils.toString(stream);

            Gson gson = new Gson();
            FaqDto dto = gson.fromJson(json, FaqDto.class);
            // Saved synchronously through the same path as a server response, before the resource
            // state is recorded.
            saveData(dto).blockingAwait();

            mDatabase.getNetworkResourceStateDao().saveState(new NetworkResourceState(FaqNetworkResource.class, getResourceId(), 1L));
        } catch (IOException e) {
            Log.e("FaqNetwork", "Cant load FAQ", e);
        }
    }

    @NonNull
    @Override
    protected String getResourceId() {
        return mLanguage;
    }

    @Override
    protected NetworkResourceStateDao getNetworkResourceDao() {
        return mDatabase.getNetworkResourceStateDao();
    }

    @Nullable
    @Override
    protected Faq loadData() {
        return mDatabase.getFaqDao().getFaq(mLanguage);
    }

    @Override
    public long getUpdatePeriod() {
        return Minutes.minutes(5).toStandardDuration().getMillis();
    }

    @Override
    protected Single<FaqDto> fetchData() {
        // Needs mObservable to already hold a value. The data inside may still be null, which
        // gives version 0.
        Faq data = mObservable.getValue().getData();
        long faqVersion = data != null ? data.getVersion() : 0;

        return mApi.getContents(faqVersion, mLanguage, "android");
    }

    @Override
    protected void reportUpdateErrorToCrashlytics(Throwable throwable) {
        // Uses the same 401 filter as FaqArticleNetworkResource: every other error goes to the
        // base reporter.
        boolean isForbidden = throwable instanceof ServerErrorException && ((ServerErrorException) throwable).getServerError().getStatus() != null && ((ServerErrorException) throwable).getServerError().getStatus() == 401;

        if (!isForbidden) {
            super.reportUpdateErrorToCrashlytics(throwable);
        }
    }

    @Override
    protected Completable saveData(FaqDto faqDto) {
        // Everything below runs in one transaction, so a failure part-way leaves no half-replaced
        // FAQ.
        return Completable.fromAction(() -> mDatabase.runInTransaction(() -> {
            FaqDao dao = mDatabase.getFaqDao();

            // The row is stored under the payload's language, while the categories and articles
            // below use mLanguage.
            Faq entity = new Faq(faqDto.getLanguage(), faqDto.getVersion());
            dao.saveFaq(entity);

            // Starts as every stored category for the language. Each category the payload still
            // lists is struck off, and whatever is left is deleted at the end.
            List<FaqCategory> categoriesToDelete = dao.getFaqCategories(mLanguage);

            int categoryIdx = 0;
            for (FaqCategoryDto categoryDto : faqDto.getCategories()) {
                byte[] icon = null;

                if (categoryDto.getIconBase64() != null) {
                    icon = Base64.decode(categoryDto.getIconBase64(), Base64.DEFAULT);
                }

                // Payload ids are strings parsed to long. A non-numeric id throws
                // NumberFormatException, which aborts the transaction.
                FaqCategory category = new FaqCategory(mLanguage, Long.parseLong(categoryDto.getId()), categoryDto.getTitle(), categoryDto.getSubtitle(),
                        icon, categoryIdx++);
                dao.saveFaqCategory(category);

                for (int i = 0; i < categoriesToDelete.size(); i++) {
                    if (categoriesToDelete.get(i).getId() == category.getId()) {
                        categoriesToDelete.remove(i);
                        break;
                    }
                }

                // The stored articles of this category are handled like the categories: listed
                // ones are struck off, and the rest are deleted after the loop.
                List<FaqArticle> articlesToDelete = dao.getFaqArticles(mLanguage, category.getId());

                int articleIdx = 0;
                for (FaqArticleDto articleDto : categoryDto.getArticles()) {
                    String content = articleDto.getContent();

                    // Empty or missing content gets local version 0. For example, server version 7
                    // without content gives local 0 and server 7 for a new row, which needsUpdate
                    // treats as outdated.
                    long localVersion = !TextUtils.isEmpty(content) ? articleDto.getVersion() : 0;
                    FaqArticle article = new FaqArticle(category.getId(), mLanguage, Long.parseLong(articleDto.getId()),
                            articleDto.getVersion(), localVersion, articleDto.getTitle(),
                            content, FaqArticle.generateSearchContent(content), articleIdx++, false);

                    boolean exists = false;

                    for (int i = 0; i < articlesToDelete.size(); i++) {
                        FaqArticle currentArticle = articlesToDelete.get(i);

                        if (currentArticle.getId() == article.getId()) {
                            articlesToDelete.remove(i);
                            exists = true;

                            // Keeps the user's rating across the reload; articles not stored
                            // before start unrated.
                            article.setRated(currentArticle.isRated());
                            break;
                        }
                    }

                    // With content present, the whole row is replaced, including content, search
                    // text and order.
                    if (!TextUtils.isEmpty(content)){
                        dao.insertFaqArticle(article);
                    } else {
                        // Without content, an existing row keeps its stored content, local version
                        // and order and only gets the new server version and title. A new article
                        // is inserted without content.
                        if (exists){
                            dao.updateFaqArticleMetadata(mLanguage, article.getId(), article.getServerVersion(), article.getTitle());
                        } else {
                            dao.insertFaqArticle(article);
                        }
                    }
                }

                // Deletes the articles of this category that the payload no longer lists.
                dao.deleteFaqArticles(articlesToDelete);
            }

            // Deletes the stored categories that the payload no longer lists.
            dao.deleteFaqCategories(categoriesToDelete);
        }));
    }

    @Override
    protected Completable deleteData() {
        throw new UnsupportedOperationException();
    }
}
