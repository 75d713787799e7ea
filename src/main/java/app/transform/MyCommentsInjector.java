/*
 * Fills the auth field of a MyCommentsToItems from a provider, acting as a Dagger members
 * injector. injectMembers asks the provider for one AuthVO on each call and passes it to
 * injectAuth, which writes the package-private field directly. create is a static factory that
 * does the same as the constructor.
 */
package app.transform;

import com.solranex.viewmodel.viewObject.AuthVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MyCommentsInjector implements MembersInjector<MyCommentsToItems> {
    private final Provider<AuthVO> authProvider;

    public MyCommentsInjector(Provider<AuthVO> authProvider) {
        this.authProvider = authProvider;
    }

    public static MembersInjector<MyCommentsToItems> create(Provider<AuthVO> authProvider) {
        return new MyCommentsInjector(authProvider);
    }

    @Override
    public void injectMembers(MyCommentsToItems instance) {
        injectAuth(instance, authProvider.get());
    }

    @InjectedFieldSignature("app.transform.MyCommentsToItems.auth")
    public static void injectAuth(MyCommentsToItems instance, AuthVO auth) {
        instance.auth = auth;
    }
}
