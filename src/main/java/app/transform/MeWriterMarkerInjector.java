package app.transform;

import com.solranex.viewmodel.viewObject.AuthVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the package-private auth field directly, the same way MyCommentsInjector does for
 * MyCommentsToItems.
 */
public final class MeWriterMarkerInjector implements MembersInjector<MeWriterMarker> {
    @InjectedFieldSignature("xd.MeWriterMarker.auth")
    public static void injectAuth(MeWriterMarker instance, AuthVO auth) {
        instance.auth = auth;
    }
}
