/*
 * Sets the event bus field of a UrlClickableSpan, taking one value from the held provider on each
 * injectMembers call and assigning it through a static setter whose annotation names the target
 * field.
 */
package com.solranex.reader.advert;

import com.solranex.ActionRelay;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class UrlClickableSpan_MembersInjector implements MembersInjector<ClickableLinks.UrlClickableSpan> {
  private final Provider<ActionRelay> eventBusProvider;

  public UrlClickableSpan_MembersInjector(Provider<ActionRelay> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(ClickableLinks.UrlClickableSpan instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  @InjectedFieldSignature("com.solranex.reader.advert.ClickableLinks.UrlClickableSpan.eventBus")
  public static void injectEventBus(ClickableLinks.UrlClickableSpan instance, ActionRelay eventBus) {
    instance.eventBus = eventBus;
  }
}
