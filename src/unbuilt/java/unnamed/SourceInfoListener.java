/*
 * Callback receiving a media source together with the timeline it now reports.
 */
package unnamed;

public interface SourceInfoListener {
   void onSourceInfoChanged(MediaSourceBase source, TimelineSnapshot timeline);
}
