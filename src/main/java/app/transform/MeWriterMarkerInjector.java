/*
 * Fills the auth field of a MeWriterMarker from a provider, acting as a Dagger members injector.
 * injectMembers asks the provider for one AuthVO on each call and passes it to injectAuth, which
 * writes the package-private field directly. create is a static factory that does the same as the
 * constructor.
 */
package app.transform;

import com.solranex.viewmodel.viewObject.AuthVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MeWriterMarkerInjector implements MembersInjector<MeWriterMarker> {
    private final Provider<AuthVO> authProvider;

    public MeWriterMarkerInjector(Provider<AuthVO> authProvider) {
        this.authProvider = authProvider;
    }

    public static MembersInjector<MeWriterMarker> create(Provider<AuthVO> authProvider) {
        return new MeWriterMarkerInjector(authProvider);
    }

    @Override
    public void injectMembers(MeWriterMarker instance) {
        injectAuth(instance, authProvider.get());
    }

    @InjectedFieldSignature("app.transform.MeWriterMarker.auth")
    public static void injectAuth(MeWriterMarker instance, AuthVO auth) {
        instance.auth = auth;
    }
}
