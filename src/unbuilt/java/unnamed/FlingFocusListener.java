/*
 * Turns fling gestures into focus moves on the activity's focus owner, reading the shared
 * GestureHost on each fling. While the host is busy, flings are ignored. Axis 1 compares
 * horizontal velocity and axis 2 vertical, and positive velocity moves in direction 1, negative in
 * direction 2. Every callback that returns a value returns true.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class FlingFocusListener implements GestureDetector.OnGestureListener {
	public final GestureHost state;

	public FlingFocusListener(GestureHost state) {
		this.state = state;
	}

	/**
	 * Returning true lets the detector go on to report the fling for this gesture.
	 */
	@Override public final boolean onDown(MotionEvent e) {
		return true;
	}

	@Override public final void onShowPress(MotionEvent e) {
	}

	@Override public final boolean onSingleTapUp(MotionEvent e) {
		return true;
	}

	@Override public final boolean onScroll(MotionEvent e1, MotionEvent e2, float v, float v1) {
		return true;
	}

	@Override public final void onLongPress(MotionEvent e) {
	}

	// Moves focus along the host's axis when the fling is mainly in that direction
	@Override public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		GestureHost host = this.state;
		LauncherContext launcher = host.launcher;
		boolean busy = host.busy;
		if (busy) {
			return true;
		}
		switch (host.axis) {
			case 1:
				// The fling must be mainly along the axis. With velocityX 300 and velocityY -500,
				// axis 1 moves nothing.
				if (Math.abs(velocityX) > Math.abs(velocityY)) {
					if (velocityX > 0.0f) {
						((FocusNavigator) launcher.activity.getFocusOwner()).move(1, false);
					} else {
						((FocusNavigator) launcher.activity.getFocusOwner()).move(2, false);
					}
					return true;
				}
				break;
			case 2:
				if (Math.abs(velocityY) > Math.abs(velocityX)) {
					if (velocityY > 0.0f) {
						((FocusNavigator) launcher.activity.getFocusOwner()).move(1, false);
					} else {
						((FocusNavigator) launcher.activity.getFocusOwner()).move(2, false);
					}
					return true;
				}
				break;
		}
		// The fling counts as consumed even when no focus move happened.
		return true;
	}
}
