/*
 * Fills the injected fields of AudioPlayerFragment from three providers. The catalog and
 * membership providers are set through the base fragment's injector, then the audio course
 * provider is written straight into the fragment's field. Each injectMembers call reads every
 * provider once, in that order.
 */
package com.melrono.ui.drimclub.audiocourse;

import com.melrono.model.drimclub.audiocourse.IAudioCourseProvider;
import com.melrono.model.drimclub.catalog.IDrimClubCatalogProvider;
import com.melrono.model.drimclub.membership.IDrimClubMembershipProvider;
import com.melrono.ui.drimclub.ServiceDescriptionFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioPlayerFragment_MembersInjector implements MembersInjector<AudioPlayerFragment> {
  private final Provider<IDrimClubCatalogProvider> mCatalogProvider;

  private final Provider<IDrimClubMembershipProvider> mMembershipProvider;

  private final Provider<IAudioCourseProvider> mAudioCourseProvider;

  /**
   * Keeps the providers themselves, so each injection reads fresh values from them.
   */
  public AudioPlayerFragment_MembersInjector(
      Provider<IDrimClubCatalogProvider> mCatalogProvider,
      Provider<IDrimClubMembershipProvider> mMembershipProvider,
      Provider<IAudioCourseProvider> mAudioCourseProvider) {
    this.mCatalogProvider = mCatalogProvider;
    this.mMembershipProvider = mMembershipProvider;
    this.mAudioCourseProvider = mAudioCourseProvider;
  }

  public static MembersInjector<AudioPlayerFragment> create(
      Provider<IDrimClubCatalogProvider> mCatalogProvider,
      Provider<IDrimClubMembershipProvider> mMembershipProvider,
      Provider<IAudioCourseProvider> mAudioCourseProvider) {
    return new AudioPlayerFragment_MembersInjector(
        mCatalogProvider, mMembershipProvider, mAudioCourseProvider);
  }

  /**
   * The base class fields are set first, then this fragment's own field.
   */
  @Override
  public void injectMembers(AudioPlayerFragment instance) {
    ServiceDescriptionFragment_MembersInjector.injectMCatalogProvider(
        instance, mCatalogProvider.get());
    ServiceDescriptionFragment_MembersInjector.injectMMembershipProvider(
        instance, mMembershipProvider.get());
    injectMAudioCourseProvider(instance, mAudioCourseProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; onCreate reads this field right
   * after injection.
   */
  public static void injectMAudioCourseProvider(
      AudioPlayerFragment instance, IAudioCourseProvider mAudioCourseProvider) {
    instance.mAudioCourseProvider = mAudioCourseProvider;
  }
}
