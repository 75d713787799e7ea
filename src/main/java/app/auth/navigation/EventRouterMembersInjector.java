/*
 * Dagger members injector that writes EventRouter's two @Inject fields directly from stored
 * Providers, one static method per field.
 */
package app.auth.navigation;

import com.solranex.model.ErrorHelper;
import com.solranex.viewmodel.viewObject.DrawerVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class EventRouterMembersInjector implements MembersInjector<EventRouter> {
  @Override
  public void injectMembers(EventRouter instance) {
    // Calls get on each provider at injection time, errorHelper first and then drawer; the
    // constructor only stores the providers.
    injectErrorHelper(instance, errorHelper.get());
    injectDrawer(instance, drawer.get());
  }

  private final Provider<ErrorHelper> errorHelper;

  private final Provider<DrawerVO> drawer;

  public EventRouterMembersInjector(Provider<ErrorHelper> errorHelper,
      Provider<DrawerVO> drawer) {
    this.errorHelper = errorHelper;
    this.drawer = drawer;
  }

  @InjectedFieldSignature("navigation.EventRouter.errorHelper")
  public static void injectErrorHelper(EventRouter instance, ErrorHelper errorHelper) {
    instance.errorHelper = errorHelper;
  }

  @InjectedFieldSignature("navigation.EventRouter.drawer")
  public static void injectDrawer(EventRouter instance, DrawerVO drawer) {
    instance.drawer = drawer;
  }
}
