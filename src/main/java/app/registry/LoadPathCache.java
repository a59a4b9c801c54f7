/*
 * Locked cache from a (data, resource, transcode) class triple to a LoadPath. A null path is
 * stored as the emptyPath sentinel. So when get returns null, the triple was never cached, while
 * isEmptyPath marks a triple that was cached as having no path. Lookup keys are recycled through
 * cachedKey rather than allocated on each get.
 */
package app.registry;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.util.MultiClassKey;

public class LoadPathCache {
    /**
     * The sentinel is a single decode path over Object with no decoders and a unit transcoder.
     */
    public static final LoadPath<?, ?, ?> emptyPath = new LoadPath<>(Object.class, Object.class, Object.class,
            Collections.singletonList(new DecodePath<>(Object.class, Object.class, Object.class,
                    Collections.emptyList(), new UnitTranscoder<>(), null)), null);
    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> cache;
    public final AtomicReference<MultiClassKey> cachedKey;

    public LoadPathCache() {
        cache = new ArrayMap<>();
        cachedKey = new AtomicReference<>();
    }

    public void put(
            Class<?> dataClass,
            Class<?> resourceClass,
            Class<?> transcodeClass,
            @Nullable LoadPath<?, ?, ?> loadPath) {
        synchronized (cache) {
            // A new key is stored because the recycled lookup key is mutated by later gets.
            cache.put(
                    new MultiClassKey(dataClass, resourceClass, transcodeClass),
                    loadPath == null ? emptyPath : loadPath);
        }
    }

    public boolean isEmptyPath(@Nullable LoadPath<?, ?, ?> path) {
        return emptyPath.equals(path);
    }

    @Nullable
    public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> get(
            Class<Data> dataClass,
            Class<TResource> resourceClass,
            Class<Transcode> transcodeClass) {
        MultiClassKey key = getKey(dataClass, resourceClass, transcodeClass);
        LoadPath<Data, TResource, Transcode> path;
        synchronized (cache) {
            path = (LoadPath<Data, TResource, Transcode>) cache.get(key);
        }
        // The key is handed back for reuse once the lookup is done.
        cachedKey.set(key);
        return path;
    }

    public final MultiClassKey getKey(
            Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
        // getAndSet(null) keeps two concurrent gets from sharing one key; the caller that finds
        // null allocates its own.
        MultiClassKey key = cachedKey.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey();
        }
        key.set(dataClass, resourceClass, transcodeClass);
        return key;
    }
}
