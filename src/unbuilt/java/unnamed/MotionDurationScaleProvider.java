/*
 * Reports an animation scale that tracks the global animator_duration_scale setting. The first
 * getScale call fetches, or builds and caches per context, a state flow of that setting seeded
 * with its current value (1.0 if unset). It copies that value into factor and launches a
 * SuspendBlock job in recomposerScope; later calls just read factor. The CoroutineContext methods
 * delegate to ScreenContent5 helpers.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

/**
 * Provides a duration scale that follows the system animator duration scale setting.
 */
public final class MotionDurationScaleProvider implements DurationScale {
  @Override
  public final Object fold(BiAction biAction, Object obj) {
    return biAction.apply(obj, this);
  }

  @Override
  public final CoroutineContext2 minusKey(ContextKey qn) {
    return ScreenContent5.minusKeyOf(this, qn);
  }

  @Override
  public final CoroutineContext2 plus(CoroutineContext2 rn) {
    return ScreenContent5.plusOf(this, rn);
  }

  @Override
  public final ContextElement get(ContextKey qn) {
    return ScreenContent5.getOf(this, qn);
  }

  public MotionDurationScaleProvider(Context context) {
    this.context = context;
    this.factor = new AnimatableFloat(1.0f);
  }

  @Override
  public final float getScale() {
    if (this.durationScale == null) {
      Context context = this.context;
      ContextCache cache = AnimationScaleFlows.CACHE;
      ValueFlow scaleFlow;
      // One shared flow of the setting per context.
      synchronized (cache) {
        Object flow = cache.get(context);
        // The flow is built under the cache lock, so concurrent first calls for one context share
        // a single observer and channel.
        if (flow == null) {
          ContentResolver contentResolver = context.getContentResolver();
          Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
          SignalChannel channel = Coroutines.createChannel(-1, 6, null);
          Handler handler = Coroutines.createAsyncHandler(Looper.getMainLooper());
          SettingObserver observer = new SettingObserver(channel, handler, (byte) 2);
          AnimationScaleProducer producer = new AnimationScaleProducer(contentResolver, uriFor, observer, channel, context, null);
          BlockFlow source = new BlockFlow(producer, (byte) 6);
          ParentJob job = JobFactory.create();
          CoroutineContext2 scopeContext = ScreenContent5.plusOf(job, DispatcherHolder.dispatcher);
          flow = ListUtils.stateIn(source, new RecomposerScope(scopeContext), new SharingPolicy(0L, Long.MAX_VALUE),
              Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F));
          cache.put(context, flow);
        }
        scaleFlow = (ValueFlow) flow;
      }
      float floatValue = ((Number) scaleFlow.getValue()).floatValue();
      this.factor.setValue(floatValue);
      RecomposerScope scope = this.recomposerScope;
      // recomposerScope must be set before the first getScale. Otherwise this returns 0 with
      // durationScale still null, so the next call repeats the whole lookup.
      if (scope == null) {
        Checks.fail("MotionDurationScale scale factor requested before recomposer loop start");
        return 0.0F;
      }
      this.durationScale = Coroutines.launch(scope, null, null, new SuspendBlock(scaleFlow, this, null, (byte) 11), 3);
    }

    // Once durationScale is set, calls come straight here and return whatever factor last held.
    float value = this.factor.getValue();
    return value;
  }

  public final Context context;
  public final AnimatableFloat factor;
  public RecomposerScope recomposerScope;
  public AnimationJobHolder durationScale;
}
