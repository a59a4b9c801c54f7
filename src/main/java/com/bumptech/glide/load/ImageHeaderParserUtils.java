/*
 * Asks an ordered list of ImageHeaderParser instances for an image's type or orientation and
 * returns the first answer that is not the unknown value. Each public overload wraps its input
 * (InputStream, ByteBuffer or ParcelFileDescriptorRewinder) in a one-method operation.
 * findFirstValue or findFirstType then runs that operation on each parser in list order. Stream
 * inputs are marked once and reset after every parser, and descriptor inputs are rewound before
 * and after every parser, so each parser reads from the start of the data.
 */
package com.bumptech.glide.load;

import static com.bumptech.glide.load.ImageHeaderParser.ImageType.UNKNOWN;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import lombok.SneakyThrows;

public final class ImageHeaderParserUtils {
  // Read limit kept by mark() so every parser can rewind to the start of the stream.
  private static final int MARK_POSITION = 5 * 1024 * 1024;
  /**
   * Sentinel meaning no orientation was found; it is returned for null input and when no parser
   * answers otherwise, and findFirstValue skips over it.
   */
  private static final int UNKNOWN_ORIENTATION = -1;

  public static int getOrientation(
      @NonNull List<ImageHeaderParser> parsers,
      @Nullable final InputStream is,
      @NonNull final ArrayPool byteArrayPool) {
    // A null stream returns the sentinel at once, without calling any parser.
    if (is == null) {
      return UNKNOWN_ORIENTATION;
    }
    // mark/reset is needed to replay the header for each parser, so streams without mark support
    // are wrapped in a RecyclableBufferedInputStream whose buffer comes from byteArrayPool.
    final InputStream completeInputStream =
        is.markSupported() ? is : new RecyclableBufferedInputStream(is, byteArrayPool);
    completeInputStream.mark(MARK_POSITION);
    return findFirstValue(
        parsers,
        new ParserIntOperation() {

          // SneakyThrows lets an IOException from the parser or from reset escape through apply,
          // which declares no checked exceptions.
          @SneakyThrows
          @Override
          public int apply(ImageHeaderParser parser) {
            try {
              return parser.getOrientation(completeInputStream, byteArrayPool);
            } finally {
              // Resetting in finally returns the stream to the mark even when the parser throws,
              // so the next parser, or the caller, sees the data from the start.
              completeInputStream.reset();
            }
          }
        });
  }

  public static int getOrientation(
      @NonNull List<ImageHeaderParser> parsers,
      @Nullable final ByteBuffer byteBuffer,
      @NonNull final ArrayPool byteArrayPool) {
    if (byteBuffer == null) {
      return UNKNOWN_ORIENTATION;
    }
    // The same ByteBuffer is handed to every parser in turn, with no rewinding between them.
    return findFirstValue(
        parsers,
        new ParserIntOperation() {
          @Override
          public int apply(ImageHeaderParser parser) {
            return parser.getOrientation(byteBuffer, byteArrayPool);
          }
        });
  }

  @NonNull
  public static ImageHeaderParser.ImageType getType(
      @NonNull List<ImageHeaderParser> parsers, @Nullable final ByteBuffer buffer) {
    if (buffer == null) {
      return UNKNOWN;
    }
    return findFirstType(
        parsers,
        new ParserTypeOperation() {
          @Override
          public ImageHeaderParser.ImageType apply(ImageHeaderParser parser) {
            return parser.getType(buffer);
          }
        });
  }

  @NonNull
  public static ImageHeaderParser.ImageType getType(
      @NonNull List<ImageHeaderParser> parsers,
      @Nullable final InputStream is,
      @NonNull final ArrayPool byteArrayPool) {
    if (is == null) {
      return UNKNOWN;
    }

    // Same mark-and-reset scheme as the stream overload of getOrientation, here used for type
    // detection.
    final InputStream completeInputStream =
        is.markSupported() ? is : new RecyclableBufferedInputStream(is, byteArrayPool);
    completeInputStream.mark(MARK_POSITION);
    return findFirstType(
        parsers,
        new ParserTypeOperation() {
          @SneakyThrows
          @Override
          public ImageHeaderParser.ImageType apply(ImageHeaderParser parser) {
            try {
              return parser.getType(completeInputStream);
            } finally {
              completeInputStream.reset();
            }
          }
        });
  }

  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  @NonNull
  public static ImageHeaderParser.ImageType getType(
      @NonNull List<ImageHeaderParser> parsers,
      @NonNull final ParcelFileDescriptorRewinder rewinder,
      @NonNull final ArrayPool byteArrayPool) {
    return findFirstType(
        parsers,
        new ParserTypeOperation() {
          @Override
          public ImageHeaderParser.ImageType apply(ImageHeaderParser parser) {
            // Each parser gets a new buffered stream over the descriptor, created after
            // rewindAndGet so that reading begins at the start.
            InputStream is = null;
            try {
              is =
                  new RecyclableBufferedInputStream(
                      new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);

              return parser.getType(is);
            } finally {
              if (is != null) {
                try {
                  // A failure to close is swallowed so it cannot replace the parser's result or
                  // exception.
                  is.close();
                } catch (IOException e) {
                }
              }
              // Rewinding again after the read leaves the descriptor at its start for the next
              // parser and for the caller.
              rewinder.rewindAndGet();
            }
          }
        });
  }

  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  public static int getOrientation(
      @NonNull List<ImageHeaderParser> parsers,
      @NonNull final ParcelFileDescriptorRewinder rewinder,
      @NonNull final ArrayPool byteArrayPool) {
    // Same per-parser cycle of open, read, close and rewind as the descriptor overload of getType,
    // but asking for orientation.
    return findFirstValue(
        parsers,
        new ParserIntOperation() {
          @Override
          public int apply(ImageHeaderParser parser) {
            InputStream is = null;
            try {
              is =
                  new RecyclableBufferedInputStream(
                      new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);

              return parser.getOrientation(is, byteArrayPool);
            } finally {
              if (is != null) {
                try {
                  is.close();
                } catch (IOException e) {
                }
              }
              rewinder.rewindAndGet();
            }
          }
        });
  }

  /**
   * Runs operation on the parsers in list order and stops at the first result other than -1. If
   * the parsers answer -1 and then 6, it returns 6 and never calls a third parser. An empty list,
   * or -1 from every parser, gives -1.
   */
  public static int findFirstValue(
      @NonNull List<ImageHeaderParser> parsers, ParserIntOperation operation) {
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      int result = operation.apply(parser);
      if (result != UNKNOWN_ORIENTATION) {
        return result;
      }
    }
    return UNKNOWN_ORIENTATION;
  }

  /**
   * Type counterpart of findFirstValue: the first result other than UNKNOWN wins, and UNKNOWN is
   * returned when the list is empty or every parser answers UNKNOWN.
   */
  @NonNull
  public static ImageHeaderParser.ImageType findFirstType(
      @NonNull List<ImageHeaderParser> parsers, ParserTypeOperation operation) {
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      ImageHeaderParser.ImageType result = operation.apply(parser);
      if (result != UNKNOWN) {
        return result;
      }
    }
    return UNKNOWN;
  }

  /**
   * Wraps one parser call for findFirstValue; the implementation captures the input source, so the
   * loop does not depend on it.
   */
  public interface ParserIntOperation {
    int apply(ImageHeaderParser parser);
  }

  /**
   * Wraps one parser call for findFirstType in the same way.
   */
  public interface ParserTypeOperation {
    ImageHeaderParser.ImageType apply(ImageHeaderParser parser);
  }
}
