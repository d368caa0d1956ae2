/*
 * Abstract receiver of media-session events whose hooks do nothing unless a subclass overrides
 * them. The constructor picks one delivery path by API level. From 21 on it wraps a
 * FrameworkCallback with FrameworkApi.createCallback, and that wrapper calls the hooks directly.
 * Below 21 a ControllerCallbackStub turns each event into a Message with a numeric what code and
 * sends it to handler. Both wrappers hold the controller weakly and drop events once it has been
 * collected. Binder death is reported with the same code as session destruction, and no message is
 * sent while handler is null.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class MediaControllerCallback implements IBinder.DeathRecipient {
    /**
     * Object returned by FrameworkApi.createCallback; the constructor sets it only at API 21 and
     * above.
     */
    public Object controllerObject;

    /**
     * Binder stub set by the constructor only below API 21. FrameworkCallback reads it to decide
     * whether to pass on playback state and session events.
     */
    public MediaCallback compatCallback;

    /**
     * Target for postMessage. While it is null, every event on the stub path, and every binderDied
     * report, is dropped.
     */
    public CallbackHandler handler;

    public class CallbackHandler extends Handler {
    }

    // Binder callback used below API 21; forwards each event to the handler as a message.
    public static class ControllerCallbackStub extends MediaCallback.Stub {
        /**
         * Held weakly so this stub does not keep the controller reachable; each callback checks
         * for null and drops the event once it is gone.
         */
        public final WeakReference<MediaControllerCallback> weakCallback;
        public ControllerCallbackStub(MediaControllerCallback controller) {
            this.weakCallback = new WeakReference<>(controller);
        }

        @Override
        public void onSessionDestroyed() {
            MediaControllerCallback controller = (MediaControllerCallback)this.weakCallback.get();
            if (controller != null) {
                // Code 8 means the session was destroyed; binderDied sends the same code.
                controller.postMessage(8, null, null);
            }
        }

        @Override
        public void onSessionEvent(String event, Bundle extras) {
            MediaControllerCallback controller = (MediaControllerCallback)this.weakCallback.get();
            if (controller != null) {
                // Only this event uses the Bundle slot: the name travels as obj and the extras as
                // the message data. The other events send a null Bundle.
                controller.postMessage(1, event, extras);
            }
        }

        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            MediaControllerCallback controller = (MediaControllerCallback)this.weakCallback.get();
            if (controller != null) {
                controller.postMessage(2, state, null);
            }
        }

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            MediaControllerCallback controller = (MediaControllerCallback)this.weakCallback.get();
            if (controller != null) {
                controller.postMessage(3, metadata, null);
            }
        }

        @Override
        public void onQueueChanged(List<MediaSessionCompat.QueueItem> queue) {
            MediaControllerCallback controller = (MediaControllerCallback)this.weakCallback.get();
            if (controller != null) {
                controller.postMessage(5, queue, null);
            }
        }

        @Override
        public void onQueueTitleChanged(CharSequence title) {
            MediaControllerCallback controller = (MediaControllerCallback)this.weakCallback.get();
            if (controller != null) {
                controller.postMessage(6, title, null);
            }
        }

        @Override
        public void onExtrasChanged(Bundle extras) {
            MediaControllerCallback controller = (MediaControllerCallback)this.weakCallback.get();
            if (controller != null) {
                controller.postMessage(7, extras, null);
            }
        }

        @Override
        public void onVolumeInfoChanged(ParcelableVolumeInfo info) {
            VolumeInfo volumeInfo = null;
            MediaControllerCallback controller = (MediaControllerCallback)this.weakCallback.get();
            if (controller != null) {
                if (info != null) {
                    // Copies the fields a, b, h, i and j into VolumeInfo in that order. A null
                    // info still sends code 4, with a null VolumeInfo, instead of being skipped.
                    volumeInfo = new VolumeInfo(info.a, info.b, info.h, info.i, info.j);
                }
                controller.postMessage(4, volumeInfo, null);
            }
        }

        @Override
        public void onAudioInfoChanged(int type) {
            MediaControllerCallback controller = (MediaControllerCallback)this.weakCallback.get();
            if (controller != null) {
                // The int is autoboxed to fit Message.obj; the boolean and repeat-mode values
                // below are boxed the same way.
                controller.postMessage(9, type, null);
            }
        }

        @Override
        public void onShuffleModeChanged(boolean enabled) {
            MediaControllerCallback controller = (MediaControllerCallback)this.weakCallback.get();
            if (controller != null) {
                controller.postMessage(11, enabled, null);
            }
        }

        /**
         * Sends nothing, so captioning changes never reach the handler on this path.
         */
        @Override
        public void onCaptioningEnabledChanged(boolean enabled) {
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
            MediaControllerCallback controller = (MediaControllerCallback)this.weakCallback.get();
            if (controller != null) {
                controller.postMessage(12, repeatMode, null);
            }
        }
        @Override
        public void onSessionReady() {
            MediaControllerCallback controller = (MediaControllerCallback)this.weakCallback.get();
            if (controller != null) {
                // Code 13 carries no payload; codes 11 and 12 above carry shuffle and repeat mode.
                controller.postMessage(13, null, null);
            }
        }
    }
    // Framework callback used from API 21 on; calls the controller's methods directly.
    public static class FrameworkCallback implements FrameworkApi.Callback {
        public final WeakReference<MediaControllerCallback> weakCallback;
        public FrameworkCallback(MediaControllerCallback controller) {
            this.weakCallback = new WeakReference<>(controller);
        }

        @Override
        public void onSessionDestroyed() {
            // This path calls the controller's hooks directly, so it works whether or not handler
            // has been set.
            MediaControllerCallback controller = (MediaControllerCallback)this.weakCallback.get();
            if (controller != null) {
                controller.onSessionDestroyed();
            }
        }

        @Override
        public void onPlaybackStateChanged(Object stateObj) {
            MediaControllerCallback controller = (MediaControllerCallback)this.weakCallback.get();
            // Delivered only while compatCallback is null; once it is set, playback state is not
            // passed on from here.
            if (controller != null && controller.compatCallback == null) {
                controller.onPlaybackStateChanged(PlaybackStateCompat.a(stateObj));
            }
        }

        @Override
        public void onMetadataChanged(Object metadataObj) {
            MediaControllerCallback controller = (MediaControllerCallback)this.weakCallback.get();
            if (controller != null) {
                controller.onMetadataChanged(MediaMetadataCompat.a(metadataObj));
            }
        }

        @Override
        public void onQueueChanged(List<?> queue) {
            MediaControllerCallback controller = (MediaControllerCallback)this.weakCallback.get();
            if (controller != null) {
                // The queue, metadata and playback objects are passed through the compat classes'
                // static helpers before reaching the hooks.
                controller.onQueueChanged(MediaSessionCompat.QueueItem.b(queue));
            }
        }

        @Override
        public void onQueueTitleChanged(CharSequence title) {
            MediaControllerCallback controller = (MediaControllerCallback)this.weakCallback.get();
            if (controller != null) {
                controller.onQueueTitleChanged(title);
            }
        }

        @Override
        public void onExtrasChanged(Bundle extras) {
            MediaControllerCallback controller = (MediaControllerCallback)this.weakCallback.get();
            if (controller != null) {
                controller.onExtrasChanged(extras);
            }
        }

        @Override
        public void onVolumeInfoChanged(int type, int stream, int control, int max, int current) {
            MediaControllerCallback controller = (MediaControllerCallback)this.weakCallback.get();
            if (controller != null) {
                // The framework supplies the five volume values separately. They fill VolumeInfo's
                // constructor in the same positions the stub path uses.
                controller.onVolumeInfoChanged(new VolumeInfo(type, stream, control, max, current));
            }
        }

        @Override
        public void onSessionEvent(String event, Bundle extras) {
            MediaControllerCallback controller = (MediaControllerCallback)this.weakCallback.get();
            // Passes when no compat callback is set, or at API 23 and above even if one is.
            if (controller != null && (controller.compatCallback == null || Build.VERSION.SDK_INT >= 23)) {
                controller.onSessionEvent(event, extras);
            }
        }
    }

    /**
     * Exactly one of controllerObject and compatCallback is non-null after construction, depending
     * on whether the platform is at API 21 or higher.
     */
    public MediaControllerCallback() {
        if (Build.VERSION.SDK_INT >= 21) {
            this.controllerObject = FrameworkApi.createCallback(new FrameworkCallback(this));
        } else {
            this.compatCallback = new ControllerCallbackStub(this);
        }
    }

    /**
     * On the framework path these hooks are called directly; on the stub path events arrive only
     * as handler messages.
     */
    public void onSessionDestroyed() {
    }

    public void onSessionEvent(String event, Bundle extras) {
    }

    public void onPlaybackStateChanged(PlaybackStateCompat state) {
    }

    public void onMetadataChanged(MediaMetadataCompat metadata) {
    }

    public void onQueueChanged(List<MediaSessionCompat.QueueItem> list) {
    }

    public void onQueueTitleChanged(CharSequence title) {
    }

    public void onExtrasChanged(Bundle extras) {
    }

    public void onVolumeInfoChanged(VolumeInfo info) {
    }

    @Override
    public void binderDied() {
        // Reports a dead binder as code 8, so the handler treats it like a destroyed session.
        postMessage(8, null, null);
    }

    // Sends the event to the handler, if one is attached.
    public void postMessage(int what, Object obj, Bundle data) {
        Handler callbackHandler = this.handler;
        if (callbackHandler != null) {
            // obtainMessage takes a pooled Message with what and obj set. A null data Bundle
            // simply leaves the message without data, and sendToTarget queues it on the handler's
            // thread.
            Message msg = callbackHandler.obtainMessage(what, obj);
            msg.setData(data);
            msg.sendToTarget();
        }
    }
}
