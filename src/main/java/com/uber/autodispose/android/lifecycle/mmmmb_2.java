/*
 * Gives a LifecycleScopeProvider over Android Lifecycle events. Each instance wraps its Lifecycle
 * in a LifecycleEventsObservable, returned by lifecycle() and read by peekLifecycle, and holds a
 * CorrespondingEventsFunction that picks the event ending the scope. The static factories accept a
 * Lifecycle or a LifecycleOwner and use the default mapping zzppbpz, a caller's function, or one
 * fixed end event through mmmmb_3. requestScope passes the provider to
 * LifecycleScopes.resolveScopeFromLifecycle, which works from these members.
 */
package com.uber.autodispose.android.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.lifecycle.CorrespondingEventsFunction;
import com.uber.autodispose.lifecycle.LifecycleScopes;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;

import com.uber.autodispose.lifecycle.LifecycleEndedException;

import io.reactivex.Observable;
import io.reactivex.CompletableSource;

public final class mmmmb_2 implements LifecycleScopeProvider<Lifecycle.Event> {
  public static final CorrespondingEventsFunction<Lifecycle.Event> zzppbpz = new CorrespondingEventsFunction<Lifecycle.Event>() {
    @Override public Lifecycle.Event apply(Lifecycle.Event lastEvent) {
      // The default mapping delegates to zbbmzbb, so its cases and its exception apply here.
      return zbbmzbb(lastEvent);
    }
  };

  public final LifecycleEventsObservable mmmmb;
  public final CorrespondingEventsFunction<Lifecycle.Event> zzzmpzz_5;

  public mmmmb_2(Lifecycle lifecycle, CorrespondingEventsFunction<Lifecycle.Event> untilFunction) {
    // Each provider builds its own observable over the given lifecycle.
    this.mmmmb = new LifecycleEventsObservable(lifecycle);
    this.zzzmpzz_5 = untilFunction;
  }

  public static mmmmb_2 mmzmppmm(Lifecycle lifecycle, CorrespondingEventsFunction<Lifecycle.Event> untilFunction) {
    return new mmmmb_2(lifecycle, untilFunction);
  }

  public static mmmmb_2 pbbmmppz(LifecycleOwner lifecycleOwner) {
    // Example chain: pbbmmppz(owner) goes to ppbbbpmmp(owner.getLifecycle()), which goes to
    // mmzmppmm(lifecycle, zzppbpz).
    return ppbbbpmmp(lifecycleOwner.getLifecycle());
  }

  public static mmmmb_2 ppbbbpmmp(Lifecycle lifecycle) {
    return mmzmppmm(lifecycle, zzppbpz);
  }

  public static mmmmb_2 zmzmmpmmzb(
      LifecycleOwner lifecycleOwner, CorrespondingEventsFunction<Lifecycle.Event> untilFunction) {
    return mmzmppmm(lifecycleOwner.getLifecycle(), untilFunction);
  }

  public static mmmmb_2 zpbm(
          LifecycleOwner lifecycleOwner, Lifecycle.Event lastEvent) {
    return zpzzpbbzm(lifecycleOwner.getLifecycle(), lastEvent);
  }

  public static mmmmb_2 zpzzpbbzm(
          Lifecycle lifecycle, Lifecycle.Event lastEvent) {
    // With a fixed end event, for example zpbm(owner, ON_DESTROY), the scope ends at that event
    // whatever the current one is.
    return mmzmppmm(lifecycle, new mmmmb_3(lastEvent));
  }

  @Override public CompletableSource requestScope() {
    return LifecycleScopes.resolveScopeFromLifecycle(this);
  }

  @Override public Observable<Lifecycle.Event> lifecycle() {
    return mmmmb;
  }

  @Override public Lifecycle.Event peekLifecycle() {
    // The observable's events are brought up to date through backfillEvents before its latest
    // value is read.
    mmmmb.backfillEvents();
    return mmmmb.getValue();
  }

  @Override public CorrespondingEventsFunction<Lifecycle.Event> correspondingEvents() {
    return zzzmpzz_5;
  }

  // Maps the last lifecycle event to the event that ends the scope
  public static Lifecycle.Event zbbmzbb(Lifecycle.Event lastEvent) {
    // Scoping after ON_RESUME ends at ON_PAUSE, and after ON_PAUSE at ON_STOP; ON_STOP, ON_DESTROY
    // and ON_ANY reach the default branch and throw, and a null event makes the switch throw
    // NullPointerException.
    switch (lastEvent) {
      case ON_CREATE:
        return Lifecycle.Event.ON_DESTROY;
      case ON_START:
        return Lifecycle.Event.ON_STOP;
      case ON_RESUME:
        return Lifecycle.Event.ON_PAUSE;
      case ON_PAUSE:
        return Lifecycle.Event.ON_STOP;
      default:
        throw new LifecycleEndedException("Lifecycle has ended! Last event was " + lastEvent);
    }
  }

  public static class mmmmb_3 implements CorrespondingEventsFunction<Lifecycle.Event> {

    public final Lifecycle.Event zzzmpzz;

    public mmmmb_3(Lifecycle.Event event) {
      this.zzzmpzz = event;
    }

    @Override
    public Lifecycle.Event apply(Lifecycle.Event lastEvent) {
      // The argument is ignored; the event given to the constructor is always returned.
      return zzzmpzz;
    }
  }
}
