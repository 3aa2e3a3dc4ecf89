/*
 * Supplies Android resources as AssetFileDescriptor objects and offers a few PackageManager
 * helpers, all built on a stored Context. The type code from the constructor decides which loader
 * buildLoader returns for the loader registry. b names the data class, c opens a raw resource by
 * id, and d closes what c opened. buildComponent separately assembles a provider graph around the
 * context and needs the context to be set first. The no-argument constructor leaves the context
 * null and uses code 7.
 */
package app.obvobex;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.os.Binder;
import android.os.Process;

import io.sentry.transport.p_2;

import java.io.IOException;

import app.analytics5.ServiceWrapper;
import app.binding.header.ButtonGroupBinding;
import app.binding.header.ToolbarBinding;
import app.config3.SchedulerConfigProvider;
import app.media.SnapshotCache;
import app.navigation.controller.AppHelpers;
import app.norlavo.net.NorlaVoAdapter;

import app.loaders.AssetDescriptorFetcher;
import app.loaders.DataFetcherFactory;
import app.loaders.LoaderRegistry;
import app.loaders.ResourceFetcher;

import o9.f_2;
import o9.r_2;

import app.singular.SingularApi;

import app.composition.ComponentComposer;

import app.results.ResultWrapper;

import app.connections.ConnectionFactory;

import app.sections.OnlyAppSectionBinding;

import di.a_2;

import app.sessions.SessionAdapterFactory;

import app.inject.ProviderFactory;

import app.components.ComponentHolder;

public final class ResourceFdFetcher implements DataFetcherFactory, f_2 {
    public final int type;
    /**
     * Not final, and left null by the no-argument constructor; every method except b, c and d
     * reads it.
     */
    public Context context;

    public ResourceFdFetcher(Context ctx, int code) {
        this.type = code;
        this.context = ctx;
    }

    public ResourceFdFetcher() {
        this.type = 7;
    }

    // Wires the component's providers around the application context.
    public p_2 buildComponent() {
        Context ctx = this.context;
        // Fails fast with an IllegalStateException naming Context, so a null never reaches the
        // wrappers built below.
        if (ctx == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        p_2 bridge = new p_2();
        bridge.e = ProviderFactory.create(SingularApi.instance);
        ResultWrapper wrapper = new ResultWrapper(ctx);
        bridge.i = wrapper;
        NorlaVoAdapter adapter = new NorlaVoAdapter(16, wrapper);
        bridge.m = ProviderFactory.create(new SessionAdapterFactory(1, wrapper, adapter));
        // bridge.i still holds the wrapper created above, so the service wrapper, the connection
        // factory and the holder all share that one ResultWrapper.
        ResultWrapper contextWrapper = (ResultWrapper) bridge.i;
        bridge.v = new ServiceWrapper(contextWrapper);
        a_2 resultProvider = ProviderFactory.create(new ConnectionFactory(contextWrapper, 0));
        // The toolbar provider takes both the service wrapper and the connection provider, so
        // those are built first. The same provider is then passed several times to the composer
        // and to both bindings.
        a_2 toolbarProvider = ProviderFactory.create(new ToolbarBinding(2, (ServiceWrapper) bridge.v, resultProvider));
        bridge.w = toolbarProvider;
        SchedulerConfigProvider scheduler = new SchedulerConfigProvider(23);
        ResultWrapper holderWrapper = (ResultWrapper) bridge.i;
        ComponentHolder holder = new ComponentHolder();
        holder.resultWrapper = holderWrapper;
        holder.toolbarProvider = toolbarProvider;
        holder.scheduler = scheduler;
        a_2 singularProvider = (a_2) bridge.e;
        a_2 sessionProvider = (a_2) bridge.m;
        ComponentComposer composer = new ComponentComposer(singularProvider, sessionProvider, holder, toolbarProvider, toolbarProvider);
        OnlyAppSectionBinding sectionBinding = new OnlyAppSectionBinding(holderWrapper, sessionProvider, toolbarProvider, holder, singularProvider, toolbarProvider, toolbarProvider, 1);
        ButtonGroupBinding buttonGroupBinding = new ButtonGroupBinding(1, singularProvider, toolbarProvider, holder, toolbarProvider);
        // Built last because it combines the composer and both bindings.
        bridge.G = ProviderFactory.create(new SnapshotCache(composer, sectionBinding, buttonGroupBinding, 23));
        return bridge;
    }

    @Override
    public r_2 buildLoader(LoaderRegistry loaderRegistry) {
        // Codes 3 and 5 produce descriptor fetchers. Code 3 passes this object as the opener, and
        // code 5 looks up the registry's Integer-to-AssetFileDescriptor factory. Code 4 produces a
        // ResourceFetcher with 0, and every other code produces one with 1. The no-argument
        // constructor's code 7 therefore lands in default with a null context.
        switch (this.type) {
            case 3:
                return new AssetDescriptorFetcher(this.context, this);
            case 4:
                return new ResourceFetcher(this.context, 0);
            case 5:
                return new AssetDescriptorFetcher(this.context, loaderRegistry.getFactory(Integer.class, AssetFileDescriptor.class));
            default:
                return new ResourceFetcher(this.context, 1);
        }
    }

    @Override
    public Class b() {
        return AssetFileDescriptor.class;
    }

    @Override
    public Object c(int resourceId, Resources.Theme theme, Resources resources) {
        // Opens the raw resource with the given id as a file descriptor. The theme is ignored, and
        // Resources throws NotFoundException for an unknown id.
        return resources.openRawResourceFd(resourceId);
    }

    /**
     * Releases a descriptor returned by c. An IOException from close propagates to the caller.
     */
    @Override
    public void d(Object data) throws IOException {
        ((AssetFileDescriptor) data).close();
    }

    /**
     * Throws NameNotFoundException when no package with that name is installed.
     */
    public ApplicationInfo getAppInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public PackageInfo getPackageInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }

    /**
     * Checks whether the app on the other side of the current Binder call is an instant app. When
     * the caller is this process, the check runs on the app itself. Otherwise the caller's uid is
     * mapped to a package name, and a uid with no name yields false instead of an exception.
     */
    public boolean isCallerInstantApp() {
        Context ctx = this.context;
        if (Binder.getCallingUid() == Process.myUid()) {
            return AppHelpers.isInstantApp2(ctx);
        }
        PackageManager pm = ctx.getPackageManager();
        String pkg = pm.getNameForUid(Binder.getCallingUid());
        if (pkg == null) {
            return false;
        }
        PackageManager pm2 = ctx.getPackageManager();
        return pm2.isInstantApp(pkg);
    }
}
