/*
 * Dagger members injector for PushNotificationService that holds one Provider per injected field.
 * On injectMembers it resolves the token provider first and then the push receiver, writing each
 * straight into the service's package-visible field.
 */
package com.melrono.push;

import com.melrono.push.token.IPushTokenProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushNotificationService_MembersInjector implements MembersInjector<PushNotificationService> {
  private final Provider<IPushTokenProvider> mPushTokenProvider;

  private final Provider<IPushReceiver> mPushReceiverProvider;

  public PushNotificationService_MembersInjector(
      Provider<IPushTokenProvider> mPushTokenProvider,
      Provider<IPushReceiver> mPushReceiverProvider) {
    this.mPushTokenProvider = mPushTokenProvider;
    this.mPushReceiverProvider = mPushReceiverProvider;
  }

  public static MembersInjector<PushNotificationService> create(
      Provider<IPushTokenProvider> mPushTokenProvider,
      Provider<IPushReceiver> mPushReceiverProvider) {
    return new PushNotificationService_MembersInjector(mPushTokenProvider, mPushReceiverProvider);
  }

  // If the first get throws, the receiver field is not written. Repeated calls overwrite both
  // fields each time.
  @Override
  public void injectMembers(PushNotificationService instance) {
    injectMPushTokenProvider(instance, mPushTokenProvider.get());
    injectMPushReceiver(instance, mPushReceiverProvider.get());
  }

  // Static setter that needs no Provider; it has no null check, so null is stored as given.
  public static void injectMPushTokenProvider(PushNotificationService instance,
      IPushTokenProvider mPushTokenProvider) {
    instance.mPushTokenProvider = mPushTokenProvider;
  }

  public static void injectMPushReceiver(PushNotificationService instance,
      IPushReceiver mPushReceiver) {
    instance.mPushReceiver = mPushReceiver;
  }
}
