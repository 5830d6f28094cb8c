/*
 * Precomputes a fling animation from a start value and an initial velocity. The value is converted
 * to a vector, each dimension's resting point is projected from FlingSpline deceleration and the
 * fling model's friction and density, and the longest dimension's time becomes the duration.
 * getValue and getVelocityFromNanos evaluate the fling per dimension until that duration passes,
 * then return the stored target and end velocity. The target, value and velocity vectors in
 * DecayState are allocated lazily from the initial value vector and reused on later calls, so each
 * call overwrites the same shared vectors.
 */
package unnamed;

public final class VectorAnimation implements Animation {
   public final DecayState state;
   public final ColorProvider typeConverter;
   public final Object initialValue;
   public final AnimationVector2 initialValueVector;
   public final AnimationVector2 initialVelocityVector;
   public final AnimationVector2 endVelocity;
   public final Object targetValue;
   public final long durationNanos;

   public VectorAnimation(DecaySpec spec, ColorProvider typeConverter, Object initialValue, AnimationVector2 initialVelocity) {
      DecayState decayState = new DecayState(spec.decay);
      this.state = decayState;
      this.typeConverter = typeConverter;
      this.initialValue = initialValue;
      this.initialValueVector = (AnimationVector2) typeConverter.toVector.invoke(initialValue);
      this.initialVelocityVector = StructureEncoder.wrap(initialVelocity);
      Function1 fromVector = typeConverter.fromVector;
      AnimationVector2 target = (AnimationVector2) this.state.targetVector;
      // The target vector is created once, sized like the initial value vector, and reused after
      // that.
      if (target == null) {
         target = this.initialValueVector.newVector();
         this.state.targetVector = target;
      }

      // Project where the fling settles in each dimension
      int size = target.getSize();
      int i = 0;
      AnimationVector2 targetVector;
      while (true) {
         targetVector = (AnimationVector2) decayState.targetVector;
         if (i >= size) {
            break;
         }

         if (targetVector == null) {
            Objects2.throwUninitialized("targetVector");
            throw null;
         }

         AnimationStateHolder holder = (AnimationStateHolder) decayState.model;
         float start = this.initialValueVector.get(i);
         float velocity = initialVelocity.get(i);
         FlingModel model = (FlingModel) holder.calculator;
         float density = model.density;
         float friction = model.friction;
         float[] table = FlingSpline.table;
         double deceleration = FlingSpline.deceleration(velocity, friction * density);
         double rate = FlingConstants.DECELERATION_RATE;
         // Each dimension's travel is exp(rate / (rate - 1) × deceleration) × friction × density,
         // signed by the velocity. A zero velocity gives signum 0, so that dimension's target
         // equals its start.
         float distance = (float) (Math.exp(rate / (rate - 1.0) * deceleration) * (friction * density));
         targetVector.set(Math.signum(velocity) * distance + start, i);
         i++;
      }

      if (targetVector == null) {
         Objects2.throwUninitialized("targetVector");
         throw null;
      }

      this.targetValue = fromVector.invoke(targetVector);
      DecayState vectors = this.state;
      AnimationVector2 initial = this.initialValueVector;
      AnimationVector2 velocityVector = (AnimationVector2) vectors.velocityVector;
      if (velocityVector == null) {
         velocityVector = initial.newVector();
         vectors.velocityVector = velocityVector;
      }

      // The longest fling of all dimensions sets the duration
      int count = velocityVector.getSize();
      long duration = 0L;
      for (int j = 0; j < count; j++) {
         AnimationStateHolder holder = (AnimationStateHolder) vectors.model;
         float velocity = initialVelocity.get(j);
         FlingModel model = (FlingModel) holder.calculator;
         float[] table = FlingSpline.table;
         // Milliseconds are exp(deceleration / (rate - 1)) × 1000, truncated to a long and then
         // scaled by 1,000,000 to nanoseconds. The maximum over dimensions is kept, so with no
         // dimensions the duration stays 0.
         duration = Math.max(duration, (long) (Math.exp(FlingSpline.deceleration(velocity, model.friction * model.density) / (FlingConstants.DECELERATION_RATE - 1.0)) * 1000.0) * 1000000L);
      }

      this.durationNanos = duration;
      // The end velocity is read from DecayState at the full duration. Each component is then
      // clamped into the range from -0.0 to 0.0, so every component ends as zero.
      this.endVelocity = StructureEncoder.wrap(this.state.getVelocityFromNanos(this.durationNanos, this.initialValueVector, initialVelocity));
      int endSize = this.endVelocity.getSize();
      for (int j = 0; j < endSize; j++) {
         AnimationVector2 end = this.endVelocity;
         float value = end.get(j);
         end.set(Ranges2.coerceIn(value, -0.0F, 0.0F), j);
      }
   }

   @Override
   public final boolean getIsInfinite() {
      return false;
   }

   @Override
   public final Object getValue(long playTimeNanos) {
      // Once the play time reaches the end, the precomputed target is returned without touching
      // the value vector.
      if (!this.isFinishedFromNanos(playTimeNanos)) {
         Function1 fromVector = this.typeConverter.fromVector;
         DecayState vectors = this.state;
         AnimationVector2 valueVector = (AnimationVector2) vectors.valueVector;
         AnimationVector2 initial = this.initialValueVector;
         if (valueVector == null) {
            valueVector = initial.newVector();
            vectors.valueVector = valueVector;
         }

         int size = valueVector.getSize();
         int i = 0;
         AnimationVector2 current;
         while (true) {
            current = (AnimationVector2) vectors.valueVector;
            if (i >= size) {
               break;
            }

            if (current == null) {
               Objects2.throwUninitialized("valueVector");
               throw null;
            }

            AnimationStateHolder holder = (AnimationStateHolder) vectors.model;
            float start = initial.get(i);
            float velocity = this.initialVelocityVector.get(i);
            long playTimeMillis = playTimeNanos / 1000000L;
            FlingInfo info = ((FlingModel) holder.calculator).flingInfo(velocity);
            long flingDuration = info.duration;
            // Play time in milliseconds over that dimension's fling duration gives the progress.
            // For example, 150 ms into a 300 ms fling gives 0.5. A zero-length fling uses 1.0, so
            // the full distance applies at once.
            float fraction = flingDuration > 0L ? (float) playTimeMillis / flingDuration : 1.0F;
            float distance = info.distance;
            // The position is the start plus the signed fling distance times the spline's distance
            // coefficient at that progress.
            current.set(Math.signum(info.initialVelocity) * distance * FlingSpline.interpolate(fraction).distanceCoefficient + start, i);
            i++;
         }

         if (current == null) {
            Objects2.throwUninitialized("valueVector");
            throw null;
         } else {
            return fromVector.invoke(current);
         }
      } else {
         return this.targetValue;
      }
   }

   @Override
   public final long getDurationNanos() {
      return this.durationNanos;
   }

   @Override
   public final ColorProvider getTypeConverter() {
      return this.typeConverter;
   }

   @Override
   public final Object getTargetValue() {
      return this.targetValue;
   }

   @Override
   public final AnimationVector2 getVelocityFromNanos(long playTimeNanos) {
      // Before the end, the velocity comes from DecayState; afterwards it is the zeroed end
      // velocity.
      if (!this.isFinishedFromNanos(playTimeNanos)) {
         AnimationVector2 start = this.initialValueVector;
         AnimationVector2 velocity = this.initialVelocityVector;
         return this.state.getVelocityFromNanos(playTimeNanos, start, velocity);
      } else {
         return this.endVelocity;
      }
   }
}
