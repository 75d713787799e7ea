package com.solranex;

import com.solranex.config.Config;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import network.NetworkStateDelegate;

public final class LinkHandlerMembersInjector implements MembersInjector<LinkHandler> {
  /**
   * This method sets nothing; LinkHandler fields are assigned only through the static methods
   * below.
   */
  @Override
  public void injectMembers(LinkHandler instance) {
    // Fields are injected through the static methods below.
  }

  /**
   * These methods write package-private fields directly, so this class must stay in com.solranex.
   */
  @InjectedFieldSignature("com.solranex.LinkHandler.config")
  public static void injectConfig(LinkHandler instance, Config config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.solranex.LinkHandler.actionRelay")
  public static void injectActionRelay(LinkHandler instance, ActionRelay actionRelay) {
    instance.actionRelay = actionRelay;
  }

  @InjectedFieldSignature("com.solranex.LinkHandler.session")
  public static void injectSession(LinkHandler instance, NetworkStateDelegate session) {
    instance.session = session;
  }
}
