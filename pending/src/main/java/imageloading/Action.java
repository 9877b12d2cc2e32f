/*
 * Holds one image load request bound to a target that is only weakly referenced, along with its
 * cache and network policies, error fallback, key and tag. Subclasses supply complete and error,
 * which deliver the decoded bitmap or the failure to that target. The target's reference is
 * registered with the Picasso instance's reference queue and keeps a pointer back to its Action,
 * so whatever drains the queue can find the action whose target was collected. cancel only raises
 * a flag, which other code reads through isCancelled.
 */
package imageloading;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

abstract class Action<T> {
    final Picasso picasso;
    final Request request;
    final WeakReference<T> targetReference;
    final boolean noFade;
    final int memoryPolicy;
    final int networkPolicy;
    final int errorResId;
    final Drawable errorDrawable;
    final String key;
    final Object tag;

    boolean willReplace;
    boolean cancelled;

    Action(Picasso picasso, T target, Request request, int memoryPolicy, int networkPolicy,
           int errorResId, Drawable errorDrawable, String key, Object tag, boolean noFade) {
        this.picasso = picasso;
        this.request = request;
        // A null target gives a null reference, so getTarget returns null both when there was no
        // target and when it has been collected.
        this.targetReference = target == null ? null : new RequestWeakReference<T>(this, target, picasso.referenceQueue);
        this.memoryPolicy = memoryPolicy;
        this.networkPolicy = networkPolicy;
        this.noFade = noFade;
        this.errorResId = errorResId;
        this.errorDrawable = errorDrawable;
        this.key = key;
        // Without an explicit tag the action tags itself, so getTag never returns null.
        this.tag = (tag != null ? tag : this);
    }

    abstract void complete(Bitmap result, Picasso.LoadedFrom from);

    abstract void error();

    void cancel() {
        cancelled = true;
    }

    Request getRequest() {
        return request;
    }

    T getTarget() {
        return targetReference == null ? null : targetReference.get();
    }

    String getKey() {
        return key;
    }

    boolean isCancelled() {
        return cancelled;
    }

    int getMemoryPolicy() {
        return memoryPolicy;
    }

     int getNetworkPolicy() {
        return networkPolicy;
    }

     Picasso getPicasso() {
        return picasso;
    }

     Picasso.Priority getPriority() {
        return request.priority;
    }

     Object getTag() {
        return tag;
    }

    /**
     * A weak reference that remembers its owning Action, so that action can be recovered from the
     * reference once it is enqueued.
     */
    static class RequestWeakReference<M> extends WeakReference<M> {
        final Action action;

        public RequestWeakReference(Action action,  M referent, ReferenceQueue<? super M> q) {
            super(referent, q);
            this.action = action;
        }
    }

    boolean isWillReplace() {
        return willReplace;
    }
}
