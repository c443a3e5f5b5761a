/*
 * Dagger members injector for OrderPromoFragment. It holds one provider per injected field, and in
 * injectMembers it pulls an instance from each provider and writes it straight into the fragment's
 * chatProvider and pathGuard fields. The static inject methods can also set either field alone.
 */
package com.melrono.ui.orderpromo;

import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.supportchat.IChatProvider;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OrderPromoFragment_MembersInjector implements MembersInjector<OrderPromoFragment> {

  private final Provider<IChatProvider> chatProvider;
  private final Provider<IPathGuard> pathGuardProvider;

  public OrderPromoFragment_MembersInjector(Provider<IChatProvider> chatProvider,Provider<IPathGuard> pathGuardProvider) {

    this.chatProvider = chatProvider;

    this.pathGuardProvider = pathGuardProvider;

  }

  public static MembersInjector<OrderPromoFragment> create(Provider<IChatProvider> chatProvider,Provider<IPathGuard> pathGuardProvider) {
    return new OrderPromoFragment_MembersInjector(chatProvider,pathGuardProvider);
  }

  @Override
  @CanIgnoreReturnValue
  public void injectMembers(OrderPromoFragment instance) {
    // The chat provider is assigned before the path guard. Each get() runs on every injectMembers
    // call, so whether instances are shared depends on how each binding is scoped.
    injectChatProvider(instance, chatProvider.get());
    injectPathGuard(instance, pathGuardProvider.get());
  }

  @InjectedFieldSignature("com.melrono.ui.orderpromo.OrderPromoFragment.chatProvider")
  public static void injectChatProvider(OrderPromoFragment instance, IChatProvider chatProvider) {
    // Writes the field directly, so OrderPromoFragment must expose it to this package rather than
    // keep it private.
    instance.chatProvider = chatProvider;
  }

  @InjectedFieldSignature("com.melrono.ui.orderpromo.OrderPromoFragment.pathGuard")
  public static void injectPathGuard(OrderPromoFragment instance, IPathGuard pathGuard) {
    instance.pathGuard = pathGuard;
  }
}
