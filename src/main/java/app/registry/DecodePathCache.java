/*
 * Shared cache from a (data, resource, transcode) class triple to a list of classes, with every
 * map access locked on the map. Lookups reuse one mutable key object, passed between calls through
 * lastKey, so a get allocates no key unless another thread is holding that key at the same moment.
 */
package app.registry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.util.MultiClassKey;

public class DecodePathCache {
    public final AtomicReference<MultiClassKey> lastKey;
    public final ArrayMap<MultiClassKey, List<Class<?>>> cache;

    public DecodePathCache() {
        lastKey = new AtomicReference<>();
        cache = new ArrayMap<>();
    }


    public void putDecodePaths(@NonNull Class<?> dataClass,
                        @NonNull Class<?> resourceClass,
                        @NonNull Class<?> transcodeClass,
                        @NonNull List<Class<?>> decodePaths) {
        List<Class<?>> decodePathsList;
        synchronized (cache) {
            decodePathsList = decodePaths;
            // A fresh key is stored because the lookup key is mutated on every get and must never
            // sit inside the map.
            cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), decodePathsList);
        }
    }

    @Nullable
    public List<Class<?>> getDecodePaths(
            @NonNull Class<?> dataClass,
            @NonNull Class<?> resourceClass,
            @NonNull Class<?> transcodeClass) {
        // Reuse the last lookup key when no other thread holds it.
        AtomicReference<MultiClassKey> key = lastKey;
        // getAndSet(null) hands the spare key to one thread only, so a concurrent caller sees null
        // and builds its own. The method returns null for a triple that was never put.
        MultiClassKey andSet = key.getAndSet(null);
        if (andSet == null) {
            andSet = new MultiClassKey(dataClass, resourceClass, transcodeClass);
        } else {
            andSet.set(dataClass, resourceClass, transcodeClass);
        }
        List<Class<?>> get;
        synchronized (cache) {
            get = cache.get(andSet);
        }
        lastKey.set(andSet);
        return get;
    }
}
