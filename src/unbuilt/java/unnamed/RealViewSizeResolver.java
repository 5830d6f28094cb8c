/*
 * Works out a target size for an Android View and waits for layout when none is known yet.
 * resolveDimension turns one axis into a pixel dimension, an undefined dimension for wrap content,
 * or null. resolveSize needs both axes non-null and returns null otherwise. size returns at once
 * when resolveSize succeeds; otherwise it registers a pre-draw listener on the view tree observer
 * and passes that observer and listener to a cancellation callback. Equality and hashing depend
 * only on the view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public final class RealViewSizeResolver implements ViewSizeResolver {
   public final View view;

   public RealViewSizeResolver(View view) {
      this.view = view;
   }

   // -2 is WRAP_CONTENT; otherwise the layout size, then the current size, less the padding
   public static Dimension resolveDimension(int paramSize, int viewSize, int paddingSize) {
      Dimension result;
      if(paramSize == -2) {
         result = UndefinedDimension.INSTANCE;
      } else {
         // Example: layout width 200 with padding 16 and 16 gives 168 px; MATCH_PARENT (-1) gives
         // -33, so the current view size is tried next.
         int insetParamSize = paramSize - paddingSize;
         if(insetParamSize > 0) {
            PixelDimension.validate(insetParamSize);
            return new PixelDimension(insetParamSize);
         }

         int insetViewSize = viewSize - paddingSize;
         if(insetViewSize > 0) {
            PixelDimension.validate(insetViewSize);
            return new PixelDimension(insetViewSize);
         }

         // Null means neither size exceeds the padding yet, for example a view not laid out whose
         // width is 0.
         result = null;
      }

      return result;
   }

   public final View getView() {
      return this.view;
   }

   public final Size resolveSize() {
      View view = this.view;
      ViewGroup.LayoutParams params = view.getLayoutParams();
      int paramWidth;
      if(params != null) {
         paramWidth = params.width;
      } else {
         // With no layout params the -1 makes the param size non-positive after padding, so only
         // the current view size counts.
         paramWidth = -1;
      }

      int width = view.getWidth();
      int paddingLeft = view.getPaddingLeft();
      Dimension widthDimension = resolveDimension(paramWidth, width, view.getPaddingRight() + paddingLeft);
      Size size;
      // Height is resolved only after the width succeeds; a null on either axis yields a null
      // size.
      if(widthDimension != null) {
         ViewGroup.LayoutParams heightParams = view.getLayoutParams();
         int paramHeight;
         if(heightParams != null) {
            paramHeight = heightParams.height;
         } else {
            paramHeight = -1;
         }

         int height = view.getHeight();
         int paddingTop = view.getPaddingTop();
         Dimension heightDimension = resolveDimension(paramHeight, height, view.getPaddingBottom() + paddingTop);
         if(heightDimension != null) {
            size = new Size(widthDimension, heightDimension);
            return size;
         }
      }

      size = null;
      return size;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same = true;
      if(this != other) {
         if(other instanceof RealViewSizeResolver) {
            RealViewSizeResolver resolver = (RealViewSizeResolver)other;
            if(Objects2.equal(this.view, resolver.view)) {
               return same;
            }
         }

         same = false;
      }

      return same;
   }

   @Override
   public final Object size(ValueChannel continuation) {
      Size resolved = this.resolveSize();
      Object result;
      if(resolved != null) {
         result = resolved;
      } else {
         // Suspend until the view has been laid out and reports a usable size
         CancellableSuspension suspension = new CancellableSuspension(1, ListUtils.intercepted(continuation));
         suspension.initCancellation();
         ViewTreeObserver observer = this.view.getViewTreeObserver();
         SizeOnPreDrawListener listener = new SizeOnPreDrawListener(this, observer, suspension);
         observer.addOnPreDrawListener(listener);
         // The cancellation callback receives the observer and the listener that was just
         // registered on it.
         suspension.onCancellation(new KeyEventCallback(this, observer, listener, (byte)3));
         result = suspension.awaitResult();
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int viewHash = this.view.hashCode();
      // Boolean.hashCode(true) is 1231, so the hash is view.hashCode() * 31 + 1231.
      return Boolean.hashCode(true) + viewHash * 31;
   }

   @Override
   public final String toString() {
      return "RealViewSizeResolver(view=" + this.view + ", subtractPadding=" + true + ')';
   }
}
