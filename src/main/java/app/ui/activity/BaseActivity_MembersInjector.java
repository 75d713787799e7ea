/*
 * Dagger members injector that fills BaseActivity's eight injected fields from their providers.
 * injectMembers resolves each provider once per call and hands the value to a static per-field
 * setter. The setters can assign package-private and protected fields directly because this class
 * shares BaseActivity's package. The fields do not depend on one another, so the order of
 * assignment carries no meaning.
 */
package app.ui.activity;

import com.solranex.ActionRelay;
import com.solranex.model.ErrorHelper;
import com.solranex.model.NetworkStateProvider;
import com.solranex.reader.viewObject.BookReaderVO;
import com.solranex.viewmodel.viewObject.AuthVO;
import com.solranex.viewmodel.viewObject.BookDescriptionVO;
import com.solranex.viewmodel.viewObject.SettingsVO;
import com.solranex.viewmodel.viewObject.SyncVO;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
    /**
     * One provider per injected field, stored unresolved. No value is fetched until injectMembers
     * runs, and each call fetches again, so separate activities get whatever the bindings' scoping
     * gives.
     */
    private final Provider<AuthVO> authProvider;
    private final Provider<BookDescriptionVO> bookDescriptionProvider;
    private final Provider<BookReaderVO> bookReaderProvider;
    private final Provider<ErrorHelper> errorHelperProvider;
    private final Provider<ActionRelay> busProvider;
    private final Provider<NetworkStateProvider> networkStateProviderProvider;
    private final Provider<SettingsVO> settingsProvider;
    private final Provider<SyncVO> syncProvider;

    /**
     * All eight provider types differ, so passing the arguments in the wrong order fails at
     * compile time.
     */
    public BaseActivity_MembersInjector(Provider<AuthVO> authProvider, Provider<BookDescriptionVO> bookDescriptionProvider, Provider<BookReaderVO> bookReaderProvider, Provider<ErrorHelper> errorHelperProvider, Provider<ActionRelay> busProvider, Provider<NetworkStateProvider> networkStateProviderProvider, Provider<SettingsVO> settingsProvider, Provider<SyncVO> syncProvider) {
        this.authProvider = authProvider;
        this.bookDescriptionProvider = bookDescriptionProvider;
        this.bookReaderProvider = bookReaderProvider;
        this.errorHelperProvider = errorHelperProvider;
        this.busProvider = busProvider;
        this.networkStateProviderProvider = networkStateProviderProvider;
        this.settingsProvider = settingsProvider;
        this.syncProvider = syncProvider;
    }

    @Override
    public void injectMembers(BaseActivity instance) {
        // Every field is written on each call, so injecting the same activity twice replaces all
        // its view objects with fresh provider results.
        injectAuth(instance, authProvider.get());
        injectBookDescription(instance, bookDescriptionProvider.get());
        injectBookReader(instance, bookReaderProvider.get());
        injectErrorHelper(instance, errorHelperProvider.get());
        injectBus(instance, busProvider.get());
        injectNetworkStateProvider(instance, networkStateProviderProvider.get());
        injectSettings(instance, settingsProvider.get());
        injectSync(instance, syncProvider.get());
    }

    /**
     * The annotation names the field this setter fills. Renaming a field in BaseActivity means
     * changing both the assignment and this string.
     */
    @InjectedFieldSignature("app.ui.activity.BaseActivity.auth")
    public static void injectAuth(BaseActivity instance, AuthVO auth) {
        instance.auth = auth;
    }

    @InjectedFieldSignature("app.ui.activity.BaseActivity.bookDescription")
    public static void injectBookDescription(BaseActivity instance,
            BookDescriptionVO bookDescription) {
        instance.bookDescription = bookDescription;
    }

    @InjectedFieldSignature("app.ui.activity.BaseActivity.bookReader")
    public static void injectBookReader(BaseActivity instance, BookReaderVO bookReader) {
        instance.bookReader = bookReader;
    }

    @InjectedFieldSignature("app.ui.activity.BaseActivity.errorHelper")
    public static void injectErrorHelper(BaseActivity instance, ErrorHelper errorHelper) {
        instance.errorHelper = errorHelper;
    }

    @InjectedFieldSignature("app.ui.activity.BaseActivity.bus")
    public static void injectBus(BaseActivity instance, ActionRelay bus) {
        instance.bus = bus;
    }

    @InjectedFieldSignature("app.ui.activity.BaseActivity.networkStateProvider")
    public static void injectNetworkStateProvider(BaseActivity instance,
            NetworkStateProvider networkStateProvider) {
        // networkStateProvider is public in BaseActivity, unlike the protected or package-private
        // fields, but it is set the same way.
        instance.networkStateProvider = networkStateProvider;
    }

    @InjectedFieldSignature("app.ui.activity.BaseActivity.settings")
    public static void injectSettings(BaseActivity instance, SettingsVO settings) {
        instance.settings = settings;
    }

    @InjectedFieldSignature("app.ui.activity.BaseActivity.sync")
    public static void injectSync(BaseActivity instance, SyncVO sync) {
        instance.sync = sync;
    }
}
