/*
 * Registry of decoders grouped into named buckets. Buckets are searched in bucketPriorityList
 * order and entries within a bucket in registration order. add goes through getOrAddEntries, which
 * appends an unknown bucket at the lowest priority. getDecoders returns every matching decoder,
 * and getResourceClasses returns the distinct resource classes those decoders produce. Every
 * method locks the registry instance.
 */
package app.registry;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DecoderRegistry {
  public final List<String> bucketPriorityList = new ArrayList<>();
  public final Map<String, List<Entry<?, ?>>> entries = new HashMap<>();

  @NonNull
  public synchronized <T, R> List<Class<R>> getResourceClasses(@NonNull Class<T> dataClass,
      @NonNull Class<R> resourceClass) {
    List<Class<R>> result = new ArrayList<>();

    for (String bucket : bucketPriorityList) {
      List<Entry<?, ?>> entries = this.entries.get(bucket);
      // A bucket named in the priority list but never given entries is skipped.
      if (entries == null) {
        continue;
      }

      for (Entry<?, ?> entry : entries) {
        if (entry.handles(dataClass, resourceClass)) {
          // A resource class is kept only at its first position, so the result follows priority
          // order without repeats.
          if (!result.contains(entry.resourceClass)) {
            result.add((Class<R>) entry.resourceClass);
          }
        }
      }
    }

    return result;
  }

  @NonNull
  public synchronized <T, R> List<com.bumptech.glide.load.ResourceDecoder<T, R>> getDecoders(@NonNull Class<T> dataClass,
      @NonNull Class<R> resourceClass) {
    List<com.bumptech.glide.load.ResourceDecoder<T, R>> result = new ArrayList<>();
    for (String bucket : bucketPriorityList) {
      List<Entry<?, ?>> entries = this.entries.get(bucket);
      if (entries == null) {
        continue;
      }

      for (Entry<?, ?> entry : entries) {
        // There is no deduplication here: two entries with the same classes each add their
        // decoder.
        if (entry.handles(dataClass, resourceClass)) {
          result.add((com.bumptech.glide.load.ResourceDecoder<T, R>) entry.decoder);
        }
      }
    }
    return result;
  }

  public synchronized void setBucketPriorityList(@NonNull List<String> buckets) {
    // The given buckets go first in their given order, then earlier buckets not named keep their
    // old order at the end. For example, old [A, B, C] with new [C, X] becomes [C, X, A, B].
    // Repeats in the given list are copied as they are.
    List<String> previousBuckets = new ArrayList<>(bucketPriorityList);
    bucketPriorityList.clear();
    for (String bucket : buckets) {
      bucketPriorityList.add(bucket);
    }

    for (String previousBucket : previousBuckets) {
      if (!buckets.contains(previousBucket)) {
        bucketPriorityList.add(previousBucket);
      }
    }
  }

  @NonNull
  public final synchronized List<Entry<?, ?>> getOrAddEntries(@NonNull String bucket) {
    if (!bucketPriorityList.contains(bucket)) {
      bucketPriorityList.add(bucket);
    }

    List<Entry<?, ?>> entries = this.entries.get(bucket);
    if (entries == null) {
      entries = new ArrayList<>();
      this.entries.put(bucket, entries);
    }

    return entries;
  }

  public synchronized <T, R> void add(
      @NonNull String bucket,
      @NonNull com.bumptech.glide.load.ResourceDecoder<T, R> decoder,
      @NonNull Class<T> dataClass,
      @NonNull Class<R> resourceClass) {
    List<Entry<?, ?>> entries = getOrAddEntries(bucket);
    entries.add(new Entry<>(dataClass, resourceClass, decoder));
  }

  public static class Entry<T, R> {
    public final Class<T> dataClass;
    public final Class<R> resourceClass;
    public final com.bumptech.glide.load.ResourceDecoder<T, R> decoder;

    public Entry(
        @NonNull Class<T> dataClass,
        @NonNull Class<R> resourceClass,
        com.bumptech.glide.load.ResourceDecoder<T, R> decoder) {
      this.dataClass = dataClass;
      this.resourceClass = resourceClass;
      this.decoder = decoder;
    }

    /**
     * Matches when the entry's data class is a supertype of the requested one and its resource
     * class is a subtype of the requested one. For example, an (InputStream, Bitmap) entry handles
     * a request for (FileInputStream, Object).
     */
    public boolean handles(@NonNull Class<?> dataClass, @NonNull Class<?> resourceClass) {
      return this.dataClass.isAssignableFrom(dataClass)
          && resourceClass.isAssignableFrom(this.resourceClass);
    }
  }
}
