/*
 * A mutable builder that collects image request settings and turns them into an ImageRequestHolder
 * in build. It starts either empty from a context, using ImageDefaults, or seeded from an existing
 * holder. build fills each unset value: listener, transition factory, cache policies and
 * dispatchers come from defaults; headers from the header builder or the default headers;
 * lifecycle from the context chain; size from the view or the screen; scale from the ImageView
 * scale type. The raw explicit values are also stored in a RequestSettings, which the copy
 * constructor reads back.
 */
package app.imageloader;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.Headers;
import okhttp3.Headers.Builder;

import app.util.DimensionUtils;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.drawable.DrawableLoadListener;
import coil.memory.MemoryCache;
import coil.size.Scale;
import coil.request.CachePolicy;
import coil.request.ImageRequest;
import app.size.SizeResolver;
import app.size.ViewSizeResolver;
import app.size.ScreenSizeResolver;
import coil.transition.Transition;
import coil.transition.CrossfadeTransition;

import app.imageutil.ImageDefaults;
import coil.lifecycle.helpers.ImageUtils2Kt;
import coil.target.GenericViewTarget;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class ImageRequestBuilder {
    public final List transformations;
    public final boolean allowHardware;
    public final boolean allowRgb565;
    public final Context context;
    /**
     * Supplies the bitmap config, fallback listener, transition factory, cache policies and
     * dispatchers used by build.
     */
    public StatClickListener defaults;
    public ImageRequest.Listener listener;
    public Integer diskCacheKey;
    public DrawableLoadListener target;
    public Lifecycle lifecycle;
    public Object data;
    public MemoryCache.Key memoryCacheKey;
    public Scale scale;
    /**
     * Size resolver set explicitly by the caller. When set, it takes priority over fallbackSize
     * and over derived resolvers.
     */
    public SizeResolver sizeOutput;
    /**
     * Size resolved for the source holder, carried over only when the context matches.
     */
    public SizeResolver fallbackSize;
    /**
     * Transition factory. When null, build uses defaults.sizeConfig.
     */
    public Transition.Factory sizeResolver;
    public Scale fallbackScale;
    /**
     * Header builder. It is null in the context-only constructor, which makes build use the
     * default headers.
     */
    public final Builder target_lifecycle_placeholder;
    /**
     * Mutable parameter entries. When null, build uses Parameters.DEFAULT.
     */
    public final LinkedHashMap parameters;
    public final ScrollProcessor extras;

    /**
     * Copies the headers into a new builder and the parameters into a new mutable map, so edits
     * here do not touch the source holder. The transformations list is shared as is.
     */
    public ImageRequestBuilder(ImageRequestHolder imageRequestHolder, Context context) {
        this.context = context;
        this.defaults = imageRequestHolder.defaults;
        this.data = imageRequestHolder.data;
        this.target = imageRequestHolder.target;
        RequestSettings settings = imageRequestHolder.settings;
        this.listener = settings.listener;
        this.memoryCacheKey = imageRequestHolder.memoryCacheKey;
        this.transformations = imageRequestHolder.transformations;
        this.sizeResolver = settings.sizeConfig;
        this.target_lifecycle_placeholder = imageRequestHolder.limits.newBuilder();
        Parameters params = imageRequestHolder.parameters;
        this.parameters = (LinkedHashMap) MapsKt.toMutableMap(params.entries);
        this.allowHardware = imageRequestHolder.allowHardware;
        this.allowRgb565 = imageRequestHolder.allowRgb565;
        this.extras = new ScrollProcessor(imageRequestHolder.extras);
        this.diskCacheKey = imageRequestHolder.diskCacheKey;
        this.sizeOutput = settings.sizeResolver;
        this.scale = settings.scale;
        // Lifecycle, size and scale resolved for the source holder are reused only with the same
        // Context. With a different context they are cleared, so build resolves them again against
        // the new context. The explicit settings sizeResolver and scale are still carried over.
        if (imageRequestHolder.context == context) {
            this.lifecycle = imageRequestHolder.lifecycle;
            this.fallbackSize = imageRequestHolder.size;
            this.fallbackScale = imageRequestHolder.scale;
            return;
        }
        this.lifecycle = null;
        this.fallbackSize = null;
        this.fallbackScale = null;
    }

    public final ImageRequestHolder build() {
        Lifecycle resolvedLifecycle;
        Extras requestExtras;
        Object value = this.data;
        // Null data is replaced by NullRequestData.INSTANCE, so a built holder never carries null
        // data.
        if (value == null) {
            value = NullRequestData.INSTANCE;
        }
        Object requestData = value;
        DrawableLoadListener target = this.target;
        Bitmap.Config config = this.defaults.bitmapConfig;
        ImageRequest.Listener listener = this.listener;
        // A listener set on this builder takes priority over the defaults' listener.
        if (listener == null) {
            listener = this.defaults.listener;
        }
        ImageRequest.Listener listener2 = listener;
        MemoryCache.Key key = this.memoryCacheKey;
        Transition.Factory sizeConfig = this.sizeResolver;
        if (sizeConfig == null) {
            sizeConfig = this.defaults.sizeConfig;
        }
        Transition.Factory resolvedSizeConfig = sizeConfig;
        Builder builder = this.target_lifecycle_placeholder;
        Headers headers = null;
        // Headers come from the builder when one exists; otherwise the default headers are used.
        if (builder != null) {
            headers = builder.build();
        }
        if (headers == null) {
            Headers headers2 = ImageUtils2Kt.getDefaultHeaders();
            headers = headers2;
        } else {
            Bitmap.Config[]configArr = ImageUtils2Kt.getAllowedConfigs();
        }
        LinkedHashMap parametersMap = this.parameters;
        // Parameters are wrapped in a new Parameters object; none at all gives Parameters.DEFAULT.
        Parameters params = parametersMap != null ? new Parameters(DimensionUtils.copyToMap(parametersMap)) : null;
        if (params == null) {
            params = Parameters.DEFAULT;
        }
        // The default's allowHardware is passed separately from this builder's own allowHardware
        // flag.
        boolean defaultAllowHardware = this.defaults.allowHardware;
        this.defaults.getClass();
        StatClickListener defaults2 = this.defaults;
        CachePolicy memoryCachePolicy = defaults2.memoryCachePolicy;
        CachePolicy diskCachePolicy = defaults2.diskCachePolicy;
        CachePolicy networkCachePolicy = defaults2.networkCachePolicy;
        CoroutineDispatcher interceptor = defaults2.interceptorDispatcher;
        CoroutineDispatcher interceptor2 = defaults2.fetcherDispatcher;
        CoroutineDispatcher interceptor3 = defaults2.decoderDispatcher;
        CoroutineDispatcher interceptor4 = defaults2.transformationDispatcher;
        Lifecycle currentLifecycle = this.lifecycle;
        // With no lifecycle given, a view target's context is tried before the builder's own
        // context.
        if (currentLifecycle == null) {
            DrawableLoadListener target2 = this.target;
            Context context2 = this.context;
            if (target2 instanceof GenericViewTarget) {
                context2 = ((GenericViewTarget) target2).getView().getContext();
            }
            // Walk the wrapped contexts until one owns a lifecycle.
            Lifecycle found;
            // For example, a ContextWrapper around a LifecycleOwner activity is unwrapped once,
            // and the activity's lifecycle is used. A context that is neither a LifecycleOwner nor
            // a ContextWrapper ends the loop with null.
            while (true) {
                if (!(context2 instanceof LifecycleOwner)) {
                    if (context2 instanceof ContextWrapper) {
                        context2 = ((ContextWrapper) context2).getBaseContext();
                    } else {
                        found = null;
                        break;
                    }
                } else {
                    found = ((LifecycleOwner) context2).getLifecycle();
                    break;
                }
            }
            // When no owner is found, the always-resumed GlobalLifecycle is used.
            resolvedLifecycle = found != null ? found : GlobalLifecycle.INSTANCE;
        } else {
            resolvedLifecycle = currentLifecycle;
        }
        // Size is chosen in this order: the explicit resolver, then the carried one, then the
        // view's size for a view target, else the screen size.
        SizeResolver resolvedSize = this.sizeOutput;
        if (resolvedSize == null) {
            resolvedSize = this.fallbackSize;
            if (resolvedSize == null) {
                DrawableLoadListener target3 = this.target;
                if (target3 instanceof GenericViewTarget) {
                    ((GenericViewTarget) target3).getClass();
                    resolvedSize = new ViewSizeResolver(((GenericViewTarget) target3).getView());
                } else {
                    resolvedSize = new ScreenSizeResolver(this.context);
                }
            }
        }
        // Scale is chosen in this order: the explicit value, then the carried one, then a value
        // derived from the explicit sizeOutput only. It is derived from the scale type when that
        // resolver is a ViewSizeResolver over an ImageView; otherwise it is FIT.
        Scale resolvedScale = this.scale;
        if (resolvedScale == null) {
            resolvedScale = this.fallbackScale;
            if (resolvedScale == null) {
                SizeResolver currentSize = this.sizeOutput;
                if (!(currentSize instanceof ViewSizeResolver)) {
                    currentSize = null;
                }
                ViewSizeResolver viewSizeResolver = (ViewSizeResolver) currentSize;
                View view2 = viewSizeResolver != null ? viewSizeResolver.view : null;
                if (!(view2 instanceof ImageView)) {
                    resolvedScale = Scale.FIT;
                } else {
                    Bitmap.Config[] configArr2 = ImageUtils2Kt.getAllowedConfigs();
                    ImageView.ScaleType scaleType = ((ImageView) view2).getScaleType();
                    if (scaleType == null) {
                        resolvedScale = Scale.FILL;
                    } else if (scaleType != ImageView.ScaleType.CENTER && scaleType != ImageView.ScaleType.CENTER_CROP && scaleType != ImageView.ScaleType.CENTER_INSIDE && scaleType != ImageView.ScaleType.MATRIX) {
                        resolvedScale = Scale.FIT;
                    } else {
                        resolvedScale = Scale.FILL;
                    }
                }
            }
        }
        ScrollProcessor extrasBuilder = this.extras;
        if (extrasBuilder != null) {
            // Missing extras give Extras.EMPTY, so the holder always has an extras object.
            requestExtras = new Extras(DimensionUtils.copyToMap(extrasBuilder.entries));
        } else {
            requestExtras = null;
        }
        if (requestExtras == null) {
            requestExtras = Extras.EMPTY;
        }
        Integer num = this.diskCacheKey;
        Context requestContext = this.context;
        ImageRequest.Listener listener4 = this.listener;
        // Stores the raw explicit values, possibly null, rather than the resolved ones. A later
        // copy can then restore exactly what the caller set and still re-resolve the rest.
        RequestSettings settings = new RequestSettings(this.sizeOutput, this.scale, this.sizeResolver, listener4);
        StatClickListener defaults3 = this.defaults;
        return new ImageRequestHolder(requestContext, requestData, target, config, listener2, key, this.transformations, resolvedSizeConfig, headers, params, this.allowHardware, defaultAllowHardware, false, this.allowRgb565, memoryCachePolicy, diskCachePolicy, networkCachePolicy, interceptor, interceptor2, interceptor3, interceptor4, resolvedLifecycle, resolvedSize, resolvedScale, requestExtras, num, settings, defaults3);
    }

    /**
     * Replaces any transition factory with a CrossfadeTransition.Factory(100); a factory set earlier is lost.
     */
    public final void resetSize() {
        this.sizeResolver = new CrossfadeTransition.Factory(100);
    }

    /**
     * Every optional value starts as null, so build resolves each one from the defaults, the
     * target and the context. Hardware bitmaps and RGB565 are allowed, and there is no header
     * builder, parameter map or extras.
     */
    public ImageRequestBuilder(Context context) {
        this.context = context;
        this.defaults = ImageDefaults.DEFAULTS;
        this.data = null;
        this.target = null;
        this.listener = null;
        this.memoryCacheKey = null;
        this.transformations = CollectionsKt.emptyList();
        this.sizeResolver = null;
        this.target_lifecycle_placeholder = null;
        this.parameters = null;
        this.allowHardware = true;
        this.allowRgb565 = true;
        this.extras = null;
        this.diskCacheKey = null;
        this.sizeOutput = null;
        this.scale = null;
        this.lifecycle = null;
        this.fallbackSize = null;
        this.fallbackScale = null;
    }
}
