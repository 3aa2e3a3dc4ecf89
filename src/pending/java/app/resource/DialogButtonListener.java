/*
 * Tries to serve a load from the resource disk cache. startNext works out, and caches per
 * model/resource/transcode class triple, which resource classes are reachable from the model's
 * class. It then walks each source key against each such class, builds a ResourceCacheKey, and
 * asks the disk cache for a file. When a file exists, its model loaders are tried in order until
 * one yields load data with a load path, and that fetcher is started with this object as callback.
 * Cursor fields persist between calls, so a later startNext resumes where the last one stopped,
 * and results reach cb tagged as resource disk cache.
 */
package app.resource;

import app.cache.MultiClassKey;
import app.collection.CacheMap;
import app.load.DataSource;
import app.load.Key;
import app.load.Transformation;
import app.model.LoadData;
import app.model.LoaderRegistry;
import app.model.ModelLoader;
import app.registry.ResourceClassCache;
import com.bumptech.glide.Registry;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Walks the source keys and their resource classes until a cached resource file
 * is found that one of its model loaders can load.
 */
public final class DialogButtonListener implements DataStore, com.bumptech.glide.load.data.DataFetcher.DataCallback {
    public final RepositoryHolder helper;
    public final DataCallback cb;
    /**
     * Index of the next model loader to try for the current cache file; it is reset to 0 whenever
     * a new file is found.
     */
    public int loadDataIndex;
    /**
     * The load data last built; cancel and both callbacks read its fetcher.
     */
    public volatile LoadData loadData;
    public File cacheFile;
    public ResourceCacheKey key;
    /**
     * Position in the source key list; with modelLoaderIndex it forms the cursor over (source key,
     * resource class) pairs.
     */
    public int sourceIndex;
    public Key currentSourceKey;
    /**
     * Indexes the resource class list. It starts at -1 so that the first pre-increment in
     * startNext lands on class 0.
     */
    public int modelLoaderIndex = -1;
    /**
     * Loaders for the current cache file; while it is null, the search loop keeps running.
     */
    public List modelLoaders;

    public DialogButtonListener(RepositoryHolder helper, DataCallback cb) {
        this.helper = helper;
        this.cb = cb;
    }

    @Override
    public final boolean startNext() {
        // The helper's getModelLoaders result serves here as the source key list; with no keys
        // there is nothing to look up.
        ArrayList sourceIds = this.helper.getModelLoaders();
        boolean started = false;
        if (sourceIds.isEmpty()) {
            return false;
        } else {
            RepositoryHolder glideList = this.helper;
            Registry glide = glideList.glideSupplier.getRegistry();
            // Lookup triple: the model's runtime class, the wanted resource class and the wanted
            // transcode class.
            Class modelClass = glideList.model.getClass(), registeredResourceClasses = glideList.resourceClass, registeredTranscodeClasses = glideList.transcodeClass;
            ResourceClassCache modelToResourceClassCache = glide.modelToResourceClassCache;
            List data;
            // Borrow the reusable lookup key, or create one if it is in use.
            MultiClassKey key = (MultiClassKey) ((AtomicReference) modelToResourceClassCache.reusableKey).getAndSet((Object) null);
            MultiClassKey localKey;
            // getAndSet returns null while another caller holds the shared key, so a fresh key is
            // built; otherwise the borrowed key is refilled with this triple.
            if (key == null) {
                localKey = new MultiClassKey(modelClass, registeredResourceClasses, registeredTranscodeClasses);
            } else {
                localKey = key;
                localKey.dataClass = modelClass;
                localKey.resourceClass = registeredResourceClasses;
                localKey.transcodeClass = registeredTranscodeClasses;
            }

            CacheMap cacheElement = (CacheMap) modelToResourceClassCache.cache;
            // Reads and writes of the shared cache map are guarded by locking the map itself.
            synchronized (cacheElement) {
                data = (List) ((CacheMap) modelToResourceClassCache.cache).get(localKey);
            }

            ((AtomicReference) modelToResourceClassCache.reusableKey).set(localKey);
            // The borrowed key has already been handed back, so the put below stores a new
            // MultiClassKey rather than the reusable one that later callers overwrite.
            if (data == null) {
                data = new ArrayList();
                List transcodeClassList;
                LoaderRegistry modelLoaderRegistry = glide.modelLoaderRegistry;
                List registeredModelDataClasses;
                synchronized (modelLoaderRegistry) {
                    // Data classes the registry can produce from this model class.
                    registeredModelDataClasses = modelLoaderRegistry.factory.getDataClasses(modelClass);
                }
                Iterator modelLoaderDataClass = registeredModelDataClasses.iterator();

                // Keep every resource class that can be decoded and transcoded to the wanted class.
                while (modelLoaderDataClass.hasNext()) {
                    Class decoderEntry = (Class) modelLoaderDataClass.next();
                    List resourceClassList = glide.decoderRegistry.getResourceClasses(decoderEntry, registeredResourceClasses);
                    Iterator transcoders = resourceClassList.iterator();

                    while (transcoders.hasNext()) {
                        Class transcoders1 = (Class) transcoders.next();
                        transcodeClassList = glide.transcoderRegistry.getTranscodeClasses(transcoders1,
                                                                                          registeredTranscodeClasses);
                        List transcodeClass = transcodeClassList;
                        // Each resource class is added once, and only if some transcoder reaches
                        // the wanted transcode class; for example, data classes A and B both
                        // decoding to R add R once.
                        if (!transcodeClass.isEmpty() && !data.contains(transcoders1)) {
                            data.add(transcoders1);
                        }
                    }
                }

                // Stored read-only for other callers to share; an empty result is cached too, so a
                // miss is not recomputed.
                List cacheKey = Collections.unmodifiableList(data);

                cacheElement = (CacheMap) modelToResourceClassCache.cache;
                synchronized (cacheElement) {
                    ((CacheMap) modelToResourceClassCache.cache).put(new MultiClassKey(modelClass, registeredResourceClasses,
                                                                                       registeredTranscodeClasses),
                                                                     cacheKey);
                }
            }

            if (!data.isEmpty()) {
                // Loop until a cache file with untried loaders is held. Each pass moves to the
                // next resource class and wraps to the next source key. Example with 2 keys and 3
                // classes: pairs run (0,0), (0,1), (0,2), (1,0) and so on, and passing key 1
                // returns false.
                while (this.modelLoaders == null || this.loadDataIndex >= this.modelLoaders.size()) {
                    ++this.modelLoaderIndex;
                    if (this.modelLoaderIndex >= data.size()) {
                        ++this.sourceIndex;
                        if (this.sourceIndex >= sourceIds.size()) {
                            return false;
                        }

                        // The next source key starts again at resource class 0.
                        this.modelLoaderIndex = 0;
                    }

                    Key sourceId = (Key) sourceIds.get(this.sourceIndex);
                    Class resourceClass = (Class) data.get(this.modelLoaderIndex);
                    Transformation transformation = this.helper.getTransformation(resourceClass);
                    RepositoryHolder helper = this.helper;
                    // Source key, signature, target size, this class's transformation, the class
                    // and the options together name one cache entry per pair.
                    this.key = new ResourceCacheKey(helper.glideSupplier.arrayPool, sourceId, helper.signature,
                                                    helper.width,
                                                    helper.height, transformation, resourceClass, helper.options);
                    this.cacheFile = helper.diskCacheSupplier.get().getCacheFile(this.key);
                    // modelLoaders changes only on a hit, so a miss keeps the loop going; on the
                    // first pass it stays null.
                    if (this.cacheFile != null) {
                        this.currentSourceKey = sourceId;
                        this.modelLoaders = this.helper.glideSupplier.getRegistry().getModelLoaders(this.cacheFile);
                        this.loadDataIndex = 0;
                    }
                }

                // Cleared so that loadData refers only to a fetcher built during this call.
                this.loadData = null;

                // loadDataIndex moves past each loader tried, so the next call resumes with the
                // following loader for the same file before moving to another pair.
                while (!started && this.loadDataIndex < this.modelLoaders.size()) {
                    ModelLoader modelLoader = (ModelLoader) this.modelLoaders.get(this.loadDataIndex++);
                    RepositoryHolder helper = this.helper;
                    this.loadData = modelLoader.buildLoadData(this.cacheFile, helper.width, helper.height, helper.options);
                    // A loader counts only if it yields load data whose data class has a load
                    // path.
                    if (this.loadData != null && this.helper.glideSupplier.getRegistry().getLoadPath(this.loadData.fetcher.getDataClass(), this.helper.resourceClass, this.helper.transcodeClass) != null) {
                        started = true;
                        // The result comes back through onDataReady or onLoadFailed.
                        this.loadData.fetcher.loadData(this.helper.priority, this);
                    }
                }

                // false here means none of the remaining loaders for this file could start; the
                // cursor fields keep their place for the next call.
                return started;
            } else if (!File.class.equals(this.helper.transcodeClass)) {
                String modelClassName = String.valueOf(this.helper.model.getClass());
                throw new IllegalStateException("Failed to find any load path from " + modelClassName + " to " + this.helper.transcodeClass);
            } else {
                return false;
            }
        }
    }

    @Override
    public final void cancel() {
        // Read once into a local so that the null check and the cancel act on the same value.
        LoadData current = this.loadData;
        if (current != null) {
            current.fetcher.cancel();
        }

    }

    @Override
    public final void onLoadFailed(Exception e) {
        // A failure is reported with the cache key and the resource disk cache as its source.
        this.cb.onDataFetcherFailed(this.key, e, this.loadData.fetcher, DataSource.RESOURCE_DISK_CACHE);
    }

    @Override
    public final void onDataReady(Object data) {
        // A success carries the source key of the file found as well as the cache key.
        this.cb.onDataFetcherReady(this.currentSourceKey, data, this.loadData.fetcher, DataSource.RESOURCE_DISK_CACHE, this.key);
    }
}
