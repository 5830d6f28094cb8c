/*
 * Two suspending jobs share this class, picked by the constructor used. Kind 0 saves a download by
 * running a SaveTask under ProgressTasks.runWithProgress with the label "Saving…". Kind 1 prepares
 * a video preview: it clears progressState, optionally waits the configured start delay, then
 * builds or reuses the preview player. It loads the image request's file into the player and
 * publishes the player through progressState. In kind 1, source holds the coroutine scope that u
 * received, and it is read back after the delay.
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import java.util.Collections
import java.util.Objects

class SaveVideoLambda : lr5, vp1 {
  var invoked = false
  val kind: Byte
  val owner: LauncherViewModel
  var source: Any? = null
  val delayFirst: Boolean
  val progressState: lp3
  val durationState: lp3
  val input: Any

  constructor(
      ok1: LauncherViewModel,
      t1: DownloadRequest?,
      z: Boolean,
      lp: lp3,
      lp1: lp3,
      lp2: lp3,
      fm: fm0?
  ) : super(2, fm) {
    this.kind = 0
    this.owner = ok1
    this.source = t1
    this.delayFirst = z
    this.progressState = lp
    this.durationState = lp1
    this.input = lp2
  }

  constructor(
      z1: Boolean,
      ok1: LauncherViewModel,
      iq: ImageRequest,
      lp: lp3,
      lp1: lp3,
      fm: fm0?
  ) : super(2, fm) {
    this.kind = 1
    this.delayFirst = z1
    this.owner = ok1
    this.input = iq
    this.progressState = lp
    this.durationState = lp1
  }

  override fun j(o: Any?, o1: Any?): Any? {
    val ao: ao0 = o as ao0
    val fm: fm0 = o1 as fm0
    return (u(fm, ao) as SaveVideoLambda).w(e66.a)
  }

  /**
   * Copies keep every captured value. Only kind 1 stores the scope argument in source, which w
   * later dereferences with !!, so kind 1 must be started through j or u.
   */
  override fun u(fm: fm0?, u: Any?): fm0 =
    when (kind.toInt()) {
      0 -> {
        val request: DownloadRequest? = source as DownloadRequest?
        val lambda: SaveVideoLambda =
          SaveVideoLambda(owner, request, delayFirst, progressState, durationState, input as lp3, fm)
        lambda
      }

      else -> {
        val lambda: SaveVideoLambda =
          SaveVideoLambda(delayFirst, owner, input as ImageRequest, progressState, durationState, fm)
        lambda.source = u
        lambda
      }
    }

  override fun w(result: Any?): Any? {
    val coroutineSuspended: Any = bo0.COROUTINE_SUSPENDED
    val a = e66.a

    when (kind.toInt()) {
      0 -> {
        if (invoked) {
          if (!invoked) {
            m30.n("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          j75.C(result)
        } else {
          j75.C(result)
          val busyState: lp3 = input as lp3
          val request: DownloadRequest? = source as DownloadRequest?
          val task: SaveTask = SaveTask(owner, request, delayFirst, progressState, null)
          invoked = true
          if (ProgressTasks.runWithProgress(durationState, busyState, "Saving…", task, this) == coroutineSuspended) {
            return coroutineSuspended
          }
        }

        return a
      }

      else -> {
        val u: ao0? = source as ao0?

        if (invoked) {
          if (!invoked) {
            m30.n("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          j75.C(result)
        } else {
          j75.C(result)
          // Cleared before any other step, so the previous player reference is dropped even when
          // the method returns early below.
          progressState.setValue(null)
          // Without a start delay, no new preview is built: an existing player is only acted on
          // through F and b, and the job ends.
          if (!delayFirst) {
            val m: wd1? = owner.videoPreview.player as wd1?
            if (m != null) {
              m.F()
              m.b()
            }
            return a
          }
          val delayMillis: Long = (durationState.getValue() as PlaybackSettings).startDelay
          source = u
          invoked = true
          if (ca.r(delayMillis, this) == coroutineSuspended) {
            return coroutineSuspended
          }
        }

        ss4.A(u!!.d())
        // A playCount of zero or less builds no player and leaves progressState null.
        if ((durationState.getValue() as PlaybackSettings).playCount > 0) {
          val previewHost: VideoPreviewHost = owner.videoPreview
          var m: wd1? = previewHost.player as wd1?
          if (m == null) {
            // A new player is stored on the preview host, so later runs reuse it instead of
            // building another.
            m = id1(previewHost.context as Context).a()
            m.E(0.0f)
            m.C()
            previewHost.player = m
          }

          val path: String? = (input as ImageRequest).filePath
          // requireNonNull throws NullPointerException when the request has no filePath.
          val uri: Uri? = Uri.fromFile(File(Objects.requireNonNull(path)))
          val g = fh3.g
          val th: th1 = th1()
          z61()
          val list: List<*> = Collections.EMPTY_LIST
          val l: pj2 = sj2.l
          val empty: xm4 = xm4.o
          val ah: ah3 = ah3()
          val requestMetadata: dh3 = dh3.a
          var ch: ch3? = null
          if (uri != null) {
            ch = ch3(uri, null, null, list, empty, -9223372036854775807L)
          }
          val zg: zg3 = zg3(th)
          val bh: bh3 = bh3(ah)
          val item = fh3("", zg, ch, bh, jh3.C, requestMetadata)
          m.B(item)
          m.w()
          m.L()
          m.I(1, true)
          val state: lp3 = progressState
          state.setValue(m)
        }

        return a
      }
    }
  }
}
