/*
 * Members injector for GenreAdapter: each injectMembers call fetches one DrawerVO from its
 * provider and stores it in the adapter's drawerVO field.
 */
package app.font;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/** Sets the @Inject fields of GenreAdapter, which only its own package can reach. */
public final class GenreAdapter_MembersInjector implements MembersInjector<GenreAdapter> {
  private final Provider<com.solranex.viewmodel.viewObject.DrawerVO> drawerVOProvider;

  public GenreAdapter_MembersInjector(Provider<com.solranex.viewmodel.viewObject.DrawerVO> drawerVOProvider) {
    this.drawerVOProvider = drawerVOProvider;
  }

  /**
   * Static entry point that wraps the provider; the instance keeps no other state.
   */
  public static MembersInjector<GenreAdapter> create(Provider<com.solranex.viewmodel.viewObject.DrawerVO> drawerVOProvider) {
    return new GenreAdapter_MembersInjector(drawerVOProvider);
  }

  @Override
  public void injectMembers(GenreAdapter instance) {
    injectDrawerVO(instance, drawerVOProvider.get());
  }

  @InjectedFieldSignature("app.font.GenreAdapter.drawerVO")
  public static void injectDrawerVO(GenreAdapter instance, com.solranex.viewmodel.viewObject.DrawerVO drawerVO) {
    // Overwrites any earlier value, so a second injection simply replaces the DrawerVO.
    instance.drawerVO = drawerVO;
  }
}
