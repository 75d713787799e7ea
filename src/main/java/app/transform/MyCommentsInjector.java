package app.transform;

import com.solranex.viewmodel.viewObject.AuthVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the auth field directly. This works because that field is package-private and this class is
 * in the same package.
 */
public final class MyCommentsInjector implements MembersInjector<MyCommentsToItems> {
    @InjectedFieldSignature("xd.MyCommentsToItems.auth")
    public static void injectAuth(MyCommentsToItems instance, AuthVO auth) {
        instance.auth = auth;
    }
}
