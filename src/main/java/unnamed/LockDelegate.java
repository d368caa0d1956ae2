package unnamed;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Lockable that forwards lock and unlock to one Lock; every lock call must be paired with an
 * unlock.
 */
public class LockDelegate implements Lockable {
   public LockDelegate(Lock lock) {
      delegateLock = lock;
   }

   // When bit 0 of defaults is set, a new ReentrantLock is used instead of the given lock.
   public LockDelegate(Lock lock, int defaults, DefaultConstructorMarker marker) {
      // For example, defaults = 1 ignores the given lock, while defaults = 0 uses it.
      this((defaults & 1) != 0 ? new ReentrantLock() : lock);
   }

   public final Lock delegateLock;

   public final Lock getDelegateLock() {
      return delegateLock;
   }

   @Override
   public void lock() {
      delegateLock.lock();
   }

   @Override
   public void unlock() {
      delegateLock.unlock();
   }
}
