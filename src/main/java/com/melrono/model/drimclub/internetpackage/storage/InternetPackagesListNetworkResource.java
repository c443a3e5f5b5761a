/*
 * Supplies the internet package list to NetworkResource: the API call returns DTOs, which are
 * turned into InternetPackage rows and kept in the database table, and later reads come back from
 * the DAO. Each save replaces the whole table inside one transaction, and the update period sets
 * how long the stored list counts as current.
 */
package com.melrono.model.drimclub.internetpackage.storage;

import com.melrono.model.base.NetworkResource;
import com.melrono.model.database.MainDatabase;
import com.melrono.model.database.NetworkResourceStateDao;
import com.melrono.model.drimclub.internetpackage.api.InternetPackageApi;
import com.melrono.model.drimclub.internetpackage.api.InternetPackageDto;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.Minutes;

@SuppressWarnings("WeakerAccess")
public class InternetPackagesListNetworkResource extends NetworkResource<List<InternetPackageDto>, List<InternetPackage>> {

  private InternetPackageApi mApi;

  private MainDatabase mMainDatabase;

  public InternetPackagesListNetworkResource(InternetPackageApi api, MainDatabase mainDatabase) {
    mApi = api;
    mMainDatabase = mainDatabase;
    // Runs after both fields are assigned, since the overrides below read mApi and mMainDatabase.
    loadInitialState();
  }

  @Override
  protected NetworkResourceStateDao getNetworkResourceDao() {
    return mMainDatabase.getNetworkResourceStateDao();
  }

  @Override
  protected List<InternetPackage> loadData() {
    return mMainDatabase.getInternetPackageDao().getInternetPackages();
  }

  @Override
  public long getUpdatePeriod() {
    // Fifteen minutes as a duration, i.e. 15 × 60 × 1000 = 900000 milliseconds.
    return Minutes.minutes(15).toStandardDuration().getMillis();
  }

  @Override
  protected Single<List<InternetPackageDto>> fetchData() {
    return mApi.getInternetPackages();
  }

  @Override
  protected Completable saveData(List<InternetPackageDto> response) {
    return Completable.fromAction(() -> {
      // All DTOs are converted before the transaction starts, so a mapping failure ends the
      // Completable with an error before the table is touched.
      List<InternetPackage> packages = new ArrayList<>();
      for (InternetPackageDto p : response) {
        packages.add(new InternetPackage(p));
      }
      // Delete and insert share one transaction, so packages missing from the response are
      // removed, and a failed insert rolls the delete back as well.
      mMainDatabase.runInTransaction(() -> {
        mMainDatabase.getInternetPackageDao().deleteInternetPackages();
        mMainDatabase.getInternetPackageDao().saveInternetPackages(packages);
      });
    });
  }

  @Override
  protected Completable deleteData() {
    return Completable.fromAction(() -> mMainDatabase.getInternetPackageDao().deleteInternetPackages());
  }

  @Override
  protected String getResourceId() {
    // One constant id is returned for every instance of this resource.
    return "single";
  }
}
