/*
 * Wraps one untyped backing object and implements several interfaces over it, with each method
 * casting backing to the type it needs: a string HashSet, a MediaCodec, a ConnectPlanner, a
 * SpringAnim array, a SampleTrack, a Region, a ViewStructure or a ContentResolver. The constructor
 * used decides which methods work, and calling one whose cast does not match throws
 * ClassCastException. The byte constructor picks a set, marker, sample track or region, the Object
 * constructor accepts any of the others, and the no-argument one leaves backing null.
 */
package unnamed;

import android.content.ContentResolver;
import android.graphics.Region;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewStructure;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class PlatformBridge implements Source, StringStore, ConnectionFinder, BufferQueue, AnimationTable {
    public Object backing;

    /**
     * Kind 4 gives a HashSet, 6 an EmptyMarker, 12 a SampleTrack, and any other kind a new empty
     * Region.
     */
    public PlatformBridge(byte kind) {
        switch (kind) {
            case 4:
                this.backing = new HashSet<Object>();
                break;
            case 6:
                this.backing = new EmptyMarker((byte) 26);
                break;
            case 12:
                this.backing = new SampleTrack((byte) 1);
                break;
            default:
                this.backing = new Region();
        }
    }

    public PlatformBridge() {
    }

    public PlatformBridge(Object value) {
        backing = value;
    }

    /**
     * Builds one SpringAnim per component of vector, all sharing minX and minY; get reads this
     * array, so valid indexes run from 0 to size minus 1.
     */
    public PlatformBridge(float minX, float minY, AnimationVector2 vector) {
        int count = vector.size();
        SpringAnim[] items = new SpringAnim[count];

        for(int i = 0; i < count; i++)
        {
            items[i] = new SpringAnim(minX, minY, vector.get(i));
        }

        backing = items;
    }

    // Returns true when the key has not been stored yet
    @Override
    public boolean contains2(String string) {

        boolean contains = false;
        // Locks on the set itself, the same monitor put uses, so a check and an add from different
        // threads never run at once.
        synchronized((HashSet) this.backing) {
            contains = !(((HashSet)(this.backing)).contains(string));
            return contains;
        }
    }

    /**
     * Queues the buffer at offset 0; flags and presentation time swap places relative to this
     * method's parameter order.
     */
    @Override
    public void queueInput(int index, int bufferSize, int flags, long presentationTimeUs) {
        ((MediaCodec)this.backing).queueInputBuffer(index, 0, bufferSize, presentationTimeUs, flags);
    }

    /**
     * Synchronizes on the same set that contains2 locks.
     */
    @Override
    public void put(String key, Gradient gradient) {

        synchronized((HashSet) this.backing) {
            ((HashSet)(this.backing)).add(key);
        }
    }

    /**
     * Keeps trying connection plans until one completes or the call is canceled. A plan that is
     * not ready connects its socket and, if that step yields neither a follow-up plan nor a
     * failure, its secure layer; a follow-up plan goes to the front of the deferred queue and the
     * loop starts over.
     */
    @Override
    public PooledConnection takeNext() {
        try {
            IOException firstError = null;
            while (!((ConnectPlanner) this.backing).call.canceled) {
                try {
                    ConnectPlan plan = ((ConnectPlanner) this.backing).plan();
                    if (!plan.isReady()) {
                        ConnectOutcome outcome = plan.connectSocket();
                        if (outcome.nextPlan == null && outcome.failure == null) {
                            outcome = plan.connectSecure();
                        }
                        ConnectPlan nextPlan = outcome.nextPlan;
                        Throwable failure = outcome.failure;
                        // A failure that is an IOException is caught below and may be retried; any
                        // other throwable leaves through the outer catch unchanged.
                        if (failure != null) {
                            throw failure;
                        }
                        if (nextPlan != null) {
                            ((ConnectPlanner) this.backing).deferred.addFirst(nextPlan);
                            continue;
                        }
                    }
                    return plan.complete();
                } catch (IOException ex) {
                    // The first IOException is the one finally thrown, with later ones attached to
                    // it as suppressed exceptions.
                    if (firstError == null) {
                        firstError = ex;
                    } else {
                        PlayerUtils.addSuppressed(firstError, ex);
                    }
                    // An AbortException, or a planner that cannot retry, ends the loop at once by
                    // throwing the first error.
                    if (ex instanceof AbortException) {
                        throw firstError;
                    }
                    if (!((ConnectPlanner) this.backing).canRetry(null)) {
                        throw firstError;
                    }
                }
            }
            // Reached only after cancellation; Logger.ioError is called with "Canceled" before
            // null is returned.
            Logger.ioError("Canceled");
            return null;
        } catch (Throwable undeclared) {
            // sneakyThrow never returns normally, so this throw only satisfies the compiler; the
            // original throwable, checked or not, propagates without wrapping.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Same mapping as queueInput, with offset 0 and the crypto info taken from CryptoData.
     */
    @Override
    public void queueSecureInput(int index, CryptoData crypto, long presentationTimeUs, int flags)
    {
        ((MediaCodec)this.backing).queueSecureInputBuffer(index, 0, crypto.info, presentationTimeUs, flags);
    }

    @Override
    public void flush() {
    }

    /**
     * Needs a SampleTrack backing; clears both axis trackers and resets the last event time to 0.
     */
    public void reset() {
        SampleTrack track = (SampleTrack) this.backing;
        ((FloatAnimator) track.xTracker).reset();
        ((FloatAnimator) track.yTracker).reset();
        track.lastEventTime = 0L;
    }

    /**
     * Region.set takes left, top, right and bottom, in the same order as the IntBounds fields.
     */
    public void setRegion(IntBounds bounds)
    {
        ((Region)(this.backing)).set(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    @Override
    public void applyParameters(Bundle parameters) {
        ((MediaCodec)this.backing).setParameters(parameters);
    }

    @Override
    public void remove(String key) {
        key.getClass();
    }

    @Override
    public ConnectPlanner getLoader() {
        return ((ConnectPlanner)(this.backing));
    }

    @Override
    public FloatAnim get(int index)
    {
        return ((SpringAnim[])this.backing)[index];
    }

    @Override
    public void onIdle() {}

    @Override
    public void start() {}

    @Override
    public void shutdown() {}

    /**
     * Adds one sample to the track, passing velocity and time through unchanged.
     */
    public void updateVelocity(long velocity, long timeMillis) {
        ((SampleTrack) this.backing).addSample(velocity, timeMillis);
    }

    /**
     * Uses Float.MAX_VALUE on both axes as the maximum handed to clampVelocity.
     */
    public long getMaximumFling() {
        float maximumVelocity = Float.MAX_VALUE;
        long velocityVector = clampVelocity(VelocityPacker.pack(maximumVelocity, maximumVelocity));
        return velocityVector;
    }

    public long clampVelocity(long maximum) {
        SampleTrack track = (SampleTrack) this.backing;
        // The negated comparisons also catch NaN: a component that is zero, negative or NaN
        // triggers failIllegalState with the formatted value; for example an x of 0 fails.
        if (!(PackedVelocity.x(maximum) > 0.0F) || !(PackedVelocity.y(maximum) > 0.0F)) {
            Preconditions2.failIllegalState("maximumVelocity should be a positive value. You specified=".concat(PackedVelocity.format(maximum)));
        }
        // Each axis tracker receives its own component of maximum, and the two results are packed
        // back into one long.
        return VelocityPacker.pack(((FloatAnimator) track.xTracker).computeVelocity(PackedVelocity.x(maximum)), ((FloatAnimator) track.yTracker).computeVelocity(PackedVelocity.y(maximum)));
    }

    public Bundle getExtras2()
    {
        return ((ViewStructure)this.backing).getExtras();
    }

    public List resolveUris(Uri uri, List entries)
    {
        // Throws NullPointerException when entries is null.
        entries.getClass();
        ContentResolver resolver = (ContentResolver) this.backing;
        // A null resolver sends the error to Logger.argumentError and yields null instead of a
        // list.
        if(resolver != null) {
            UriSource source = new UriSource(resolver, uri);
            // Any non-null result from checkAccess ends the search with an empty list.
            if (TypedHolder.checkAccess(source, entries) != null) {
                return EmptyList2.INSTANCE;
            }
            // Entries whose id is among the queried keys, and entries with no folders, are left
            // out; the rest keep their order.
            Set keySet = TypedHolder.queryEntries(source, entries).keySet();
            keySet.getClass();
            ArrayList candidates = new ArrayList<>();
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                Object value = iterator.next();
                FolderEntry entry = (FolderEntry) value;
                if (!keySet.contains(entry.id) && !entry.folders.isEmpty()) {
                    candidates.add(value);
                }
            }

            // Keep only the first entry per lower-cased leading folder
            HashSet seen = new HashSet<>();
            ArrayList result = new ArrayList<>();
            int size = candidates.size();
            int i = 0;
            while (i < size) {
                Object value = candidates.get(i);
                i++;
                // Locale.ROOT keeps the lowering independent of the device language; for example
                // "SNES" and "snes" both become "snes", so only the earlier entry survives.
                String folder = ((String) CollectionUtils.first(((FolderEntry) value).folders)).toLowerCase(Locale.ROOT);
                folder.getClass();
                if (seen.add(folder)) {
                    result.add(value);
                }
            }
            return result;
        }
        Logger.argumentError("ContentResolver is required for Uri operations");
        return null;
    }

    public void setClassName2(String className)
    {
        ((ViewStructure)(this.backing)).setClassName(className);
    }

    public void setContentDescription2(String contentDescription)
    {
        ((ViewStructure)(this.backing)).setContentDescription(contentDescription);
    }

    /**
     * Scroll offsets are fixed at 0.
     */
    public void setDimens2(int left, int top, int width, int height)
    {
        ((ViewStructure)(this.backing)).setDimens(left, top, 0, 0, width, height);
    }

    /**
     * Only id and package are set; type and entry names are null.
     */
    public void setId2(int id, String packageName)
    {
        ((ViewStructure)(this.backing)).setId(id, null, null, packageName);
    }

    public void setText2(CharSequence text)
    {
        ((ViewStructure)(this.backing)).setText(text);
    }

    /**
     * Only the size is set; colors and style are passed as 0.
     */
    public void setTextStyle2(float size)
    {
        ((ViewStructure)(this.backing)).setTextStyle(size, 0, 0, 0);
    }

    /**
     * Exposes the backing as a ViewStructure; the setters above all write to this same object.
     */
    public ViewStructure getStructure() {
        return ((ViewStructure)this.backing);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as it is and the declared
        // return type is never produced.
        throw (T) thrown;
    }
}
