/*
 * Supplies FAQ categories and articles from the static database for a language picked from bundled
 * assets, and sends article ratings through a separate Freshchat Retrofit client. The constructor
 * creates both APIs and starts mInitialization, a cached Completable that finishes when the FAQ
 * resource first emits. Article resources wait on it, and old rated marks are moved from the main
 * database once it completes. Resource getters call checkLanguageChanged, which swaps the resource
 * and updates mCurrentLanguage when the locale's language changes. The load methods read
 * mCurrentLanguage as it was last set, inside deferred Singles.
 */
package com.melrono.model.faq;

import android.content.Context;
import android.text.TextUtils;

import com.annimon.stream.Optional;
import com.melrono.config.MelronoConfigConstants;
import com.melrono.config.ProdConfig;
import com.melrono.core.MainSchedulers;
import com.melrono.di.BaseProvider;
import com.melrono.model.database.MainDatabase;
import com.melrono.model.database.StaticDatabase;
import com.melrono.model.faq.api.FaqApi;
import com.melrono.model.faq.api.FreshchatApi;
import com.melrono.model.faq.api.RateFaqArticleRequest;
import com.melrono.model.faq.storage.Faq;
import com.melrono.model.faq.storage.FaqArticle;
import com.melrono.model.faq.storage.FaqArticleNetworkResource;
import com.melrono.model.faq.storage.FaqArticleRatedMark;
import com.melrono.model.faq.storage.FaqCategory;
import com.melrono.model.faq.storage.FaqDao;
import com.melrono.model.faq.storage.FaqNetworkResource;
import com.melrono.model.network.IServerApiProvider;
import com.melrono.model.network.errors.ServerErrorInterceptor;
import com.melrono.model.user.profile.IUserProvider;
import com.melrono.model.user.profile.storage.SimCard;
import com.melrono.model.user.profile.storage.User;
import com.melrono.utils.LocaleUtils;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

public class FaqProvider extends BaseProvider implements IFaqProvider {

    public FaqProvider(Context appContext, MainDatabase mainDatabase, StaticDatabase staticDatabase,
            IServerApiProvider serverApiProvider, IUserProvider userProvider, User currentUser) {
        mApplicationContext = appContext;
        mMainDatabase = mainDatabase;
        mStaticDatabase = staticDatabase;
        mServerApiProvider = serverApiProvider;
        mUserProvider = userProvider;
        mCurrentUser = currentUser;
        // The FAQ server API is created for the user passed in.
        mApi = serverApiProvider.createApi(FaqApi.class, currentUser);

        // The Freshchat base path is read from ProdConfig, and requests go through the client
        // built in createFreshchatClient.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(new ProdConfig().getStringConstant(MelronoConfigConstants.FRESHCHAT_BASE_PATH))
                .client(createFreshchatClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(MainSchedulers.getNetworkScheduler()))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        mFreshchatApi = retrofit.create(FreshchatApi.class);

        // Completes once the first FAQ snapshot has arrived
        mInitialization = getFaqNetworkResource().getObservable().take(1)
                .flatMapCompletable(data -> Completable.complete())
                .cache();
        // Subscribing right away starts loading at construction instead of waiting for the first
        // real subscriber.
        mInitialization.subscribe();

        // Migrate rates
        if (mainDatabase != null) {
            // The main database may be null, and in that case there are no old marks to move.
            migrateRatedMarks();
        }
    }

    /**
     * Runs after initialization, on the database scheduler. It copies each old rated mark into the
     * static database under the current language in one transaction, and only then clears the
     * marks from the main database.
     */
    private void migrateRatedMarks() {
        mInitialization
                .observeOn(MainSchedulers.getDatabaseScheduler())
                .subscribe(() -> {
                    List<FaqArticleRatedMark> marks = mMainDatabase.getFaqDao().getArticleRatedMarks();

                    mStaticDatabase.runInTransaction(() -> {
                        for (FaqArticleRatedMark mark : marks) {
                            mStaticDatabase.getFaqDao()
                                    .setArticleRated(mCurrentLanguage, mark.getFaqArticleId(), true);
                        }
                    });

                    mMainDatabase.getFaqDao().clearMarks();
                }).isDisposed();
    }

    private OkHttpClient createFreshchatClient() {
        HttpLoggingInterceptor.Logger networkLogger = message -> {
            // Timber.tag applies only to the next log call, so it is set again before every
            // message.
            Timber.tag("Network");
            Timber.d(message);
        };
        // Logs full request and response bodies.
        HttpLoggingInterceptor loggingInterceptor =
                new HttpLoggingInterceptor(networkLogger).setLevel(HttpLoggingInterceptor.Level.BODY);

        // Uses a 15 s connect timeout and a 30 s read timeout. ServerErrorInterceptor runs after
        // the logging interceptor.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(new ServerErrorInterceptor());
        return clientBuilder.build();
    }

    /**
     * Returns the locale language only when an asset "faq/<language>.json" exists; for example,
     * "de" with faq/de.json gives "de". Otherwise "uk" falls back to "ru" and every other language
     * to "en". A failed asset listing goes to the same fallback.
     */
    private String getLanguage() {
        String language = LocaleUtils.getSelectedLocaleOrDefault().getLanguage();
        try {
            String[] folders = mApplicationContext.getAssets().list("faq");
            for (String folder : folders) {
                if (folder.equals(language + ".json")) {
                    return language;
                }
            }
        } catch (IOException e) {
            Timber.e(e, "Failed to read faq directories");
        }

        if (language.equals("uk")) {
            return "ru";
        } else {
            return "en";
        }
    }

    /**
     * On the first call mCurrentLanguage is null, so a resource is always built. After that, a new
     * resource is built and asked to update only when the language differs.
     */
    private void checkLanguageChanged() {
        String language = getLanguage();
        if (!language.equals(mCurrentLanguage)) {
            mFaqNetworkResource = new FaqNetworkResource(mStaticDatabase, mApi, language);
            mFaqNetworkResource.updateIfNeeded();
        }
        mCurrentLanguage = language;
    }

    @Override
    public FaqNetworkResource getFaqNetworkResource() {
        checkLanguageChanged();
        return mFaqNetworkResource;
    }

    @Override
    public void resetFaqVersion() {
        // Runs synchronously on the caller's thread and stores version 1 for the current
        // language's FAQ.
        FaqDao faqDao = mStaticDatabase.getFaqDao();
        Faq faq = faqDao.getFaq(getLanguage());
        faq.setVersion(1);
        faqDao.saveFaq(faq);
    }

    @Override
    public FaqArticleNetworkResource getFaqArticleNetworkResource(long categoryId, long articleId) {
        checkLanguageChanged();
        // A new resource is built on every call. It is given mInitialization so it can wait for
        // the first FAQ snapshot.
        return new FaqArticleNetworkResource(mStaticDatabase, mInitialization,
                mApi, mCurrentLanguage, categoryId, articleId);
    }

    @Override
    public Single<Optional<FaqCategory>> loadFaqCategory(long categoryId) {
        // The query is deferred until subscription, and a missing category becomes an empty
        // Optional.
        return Single.fromCallable(() -> {
            FaqCategory category = mStaticDatabase.getFaqDao().getFaqCategory(mCurrentLanguage, categoryId);
            return Optional.ofNullable(category);
        });
    }

    @Override
    public Single<List<FaqCategory>> loadFaqCategories(Faq faq) {
        return Single.fromCallable(() -> {
            // Uses the language stored in the given Faq rather than mCurrentLanguage.
            return mStaticDatabase.getFaqDao().getFaqCategories(faq.getLanguage());
        });
    }

    /**
     * Returns a new list without articles that have the given id, leaving the input list
     * unchanged.
     */
    private List<FaqArticle> removeArticle(List<FaqArticle> data, long articleId) {
        List<FaqArticle> articles = new ArrayList<>();
        for (FaqArticle article : data) {
            if (article.getId() != articleId) {
                articles.add(article);
            }
        }
        return articles;
    }

    /**
     * For a logged-in user in the Android settings category, hides the SIM-menu article meant for
     * the other ICCID prefix. An ICCID starting "8944" drops article 113893, and one starting
     * "8974" drops article 99592. Any other prefix, no SIM card, or any other category returns the
     * list unchanged.
     */
    private Single<List<FaqArticle>> filterArticles(long categoryId, List<FaqArticle> data) {
        if (mCurrentUser == null) {
            return Single.just(data);
        }

        // Reads the cached SIM card data synchronously, without a network request.
        SimCard simCard = mUserProvider.getSimCardNetworkResource().getCurrentData();
        if (categoryId == CATEGORY_ID_ANDROID_SETTINGS && simCard != null) {
            if (simCard.getIccid().startsWith("8944")) {
                return Single.just(removeArticle(data, ARTICLE_ID_SIM_MENU_SETTINGS_8974));
            } else if (simCard.getIccid().startsWith("8974")) {
                return Single.just(removeArticle(data, ARTICLE_ID_SIM_MENU_SETTINGS_8944));
            } else {
                return Single.just(data);
            }
        } else {
            return Single.just(data);
        }
    }

    @Override
    public Single<List<FaqArticle>> loadFaqArticles(long categoryId) {
        return Single.fromCallable(() -> {
            return mStaticDatabase.getFaqDao().getFaqArticles(mCurrentLanguage, categoryId);
        }).flatMap(data -> {
            return filterArticles(categoryId, data);
        });
    }

    @Override
    public Single<List<FaqArticle>> loadFaqArticles(String query) {
        // A null or empty query returns every article in the current language. Otherwise the DAO's
        // query-based search is used.
        if (TextUtils.isEmpty(query)) {
            return Single.fromCallable(() -> {
                return mStaticDatabase.getFaqDao().getFaqArticles(mCurrentLanguage);
            });
        } else {
            return Single.fromCallable(() -> {
                return mStaticDatabase.getFaqDao().getFaqArticles(mCurrentLanguage, query);
            });
        }
    }

    @Override
    public Single<Boolean> isRated(long categoryId, long articleId) {
        return Single.fromCallable(() -> mStaticDatabase.getFaqDao().getFaqArticle(mCurrentLanguage, articleId)
                .isRated());
    }

    private int getFreshchatLocaleId() {
        // Returns 22 when the FAQ language is "ru" and 1 otherwise.
        if (getLanguage().equals("ru")) {
            return 22;
        }
        return 1;
    }

    @Override
    public Completable rateArticle(long categoryId, long articleId, boolean useful) {
        // Reads the boolean "success" field from the JSON body. Only a true value marks the
        // article as rated locally, and that write runs on the thread that delivered the response.
        return mFreshchatApi
                .rateFaqArticle(new RateFaqArticleRequest(useful), categoryId, articleId, getFreshchatLocaleId())
                .map(result -> result.getAsJsonObject().get("success").getAsBoolean())
                .flatMapCompletable(success -> {
                    return Completable.fromAction(() -> {
                        if (success) {
                            mStaticDatabase.getFaqDao().setArticleRated(mCurrentLanguage, articleId, true);
                        }
                    });
                });
    }

    private final Context mApplicationContext;
    private final MainDatabase mMainDatabase;
    private final StaticDatabase mStaticDatabase;
    private final IServerApiProvider mServerApiProvider;
    private final IUserProvider mUserProvider;
    private final User mCurrentUser;

    /**
     * Null until the first checkLanguageChanged call, which happens during construction.
     */
    private String mCurrentLanguage;
    private FaqNetworkResource mFaqNetworkResource;

    private FaqApi mApi;
    private FreshchatApi mFreshchatApi;

    /**
     * Cached and shared: it completes once, after the first FAQ snapshot, and later subscribers
     * complete at once.
     */
    private Completable mInitialization;

    /**
     * Ids that filterArticles uses to pick the SIM-menu article to hide for each ICCID prefix.
     */
    private static final long CATEGORY_ID_ANDROID_SETTINGS = 24471;
    private static final long ARTICLE_ID_SIM_MENU_SETTINGS_8944 = 99592;
    private static final long ARTICLE_ID_SIM_MENU_SETTINGS_8974 = 113893;
}
