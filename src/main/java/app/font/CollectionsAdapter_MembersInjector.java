/*
 * Dagger members injector whose injectMembers pulls a DrawerVO from the provider on every call and
 * writes it straight into the adapter's field.
 */
package app.font;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/** Sets the @Inject fields of CollectionsAdapter, which only its own package can reach. */
public final class CollectionsAdapter_MembersInjector implements MembersInjector<CollectionsAdapter> {
  private final Provider<com.solranex.viewmodel.viewObject.DrawerVO> drawerVOProvider;

  public CollectionsAdapter_MembersInjector(Provider<com.solranex.viewmodel.viewObject.DrawerVO> drawerVOProvider) {
    this.drawerVOProvider = drawerVOProvider;
  }

  public static MembersInjector<CollectionsAdapter> create(Provider<com.solranex.viewmodel.viewObject.DrawerVO> drawerVOProvider) {
    return new CollectionsAdapter_MembersInjector(drawerVOProvider);
  }

  @Override
  public void injectMembers(CollectionsAdapter instance) {
    // Whether each call yields the same DrawerVO depends on how that type is scoped in the
    // component.
    injectDrawerVO(instance, drawerVOProvider.get());
  }

  @InjectedFieldSignature("app.font.CollectionsAdapter.drawerVO")
  public static void injectDrawerVO(CollectionsAdapter instance, com.solranex.viewmodel.viewObject.DrawerVO drawerVO) {
    // This is a direct field write, so making drawerVO private would break this line.
    instance.drawerVO = drawerVO;
  }
}
