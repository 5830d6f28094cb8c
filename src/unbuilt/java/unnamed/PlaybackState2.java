/*
 * A mutable record of playback fields with no logic. Every field is public and starts at Java's
 * default of null, false or zero.
 */
package unnamed;

public final class PlaybackState2 {

   public tj2 secondaryBuffer;
   public tj2 primaryBuffer;

   public boolean looping;
   public long startTime;
   public long endTime;

   public long duration;
   public boolean paused;
   public int width;
   public int height;
   public eo1 format;
   public int errorCode;

   public int frameIndex;
   public long position;
   public r06[] frames;

}
