/*
 * Dagger members injector for BrowserActivity: injectMembers takes one BrowserVO from the provider
 * for each activity it fills and writes it through injectBrowserVO.
 */
package com.solranex.view.activity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/** Sets the @Inject fields of BrowserActivity, which only its own package can reach. */
public final class BrowserActivity_MembersInjector implements MembersInjector<BrowserActivity> {
  private final Provider<com.solranex.viewmodel.viewObject.BrowserVO> browserVOProvider;

  public BrowserActivity_MembersInjector(Provider<com.solranex.viewmodel.viewObject.BrowserVO> browserVOProvider) {
    this.browserVOProvider = browserVOProvider;
  }

  public static MembersInjector<BrowserActivity> create(Provider<com.solranex.viewmodel.viewObject.BrowserVO> browserVOProvider) {
    return new BrowserActivity_MembersInjector(browserVOProvider);
  }

  @Override
  public void injectMembers(BrowserActivity instance) {
    // A fresh get() for each injection; whether that yields a new object depends on the provider's
    // binding.
    injectBrowserVO(instance, browserVOProvider.get());
  }

  /**
   * The annotation names the field this method writes, so it must match the field's full name.
   */
  @InjectedFieldSignature("com.solranex.view.activity.BrowserActivity.browserVO")
  public static void injectBrowserVO(BrowserActivity instance, com.solranex.viewmodel.viewObject.BrowserVO browserVO) {
    instance.browserVO = browserVO;
  }
}
