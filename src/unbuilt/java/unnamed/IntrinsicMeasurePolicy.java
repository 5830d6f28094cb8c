package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Derives the four intrinsic sizes from a single measure call. Each default method wraps every
 * child node in an IntrinsicMeasurableWrapper tagged Min or Max and Height or Width. It then
 * builds constraints from the one known dimension with FlagsHelper.create and reads the matching
 * side of the LayoutResult. Implementers supply only measure, and the wrapped lists keep the
 * nested shape, one inner list per group of children.
 */
public interface IntrinsicMeasurePolicy {
     /**
      * measurables must be an ArrayList whose items are Lists of MeasurableNode, or the casts
      * throw ClassCastException; an empty outer list still calls measure with no children.
      */
     default int maxIntrinsicHeight(final IntrinsicScope scope, final List measurables, final int width) {
          final ArrayList list = new ArrayList(((ArrayList) measurables).size());
          for (int size = measurables.size(), i = 0; i < size; ++i) {
               final List list2 = (List) measurables.get(i);
               final ArrayList list3 = new ArrayList(list2.size());
               for (int size2 = list2.size(), j = 0; j < size2; ++j) {
                    list3.add(new IntrinsicMeasurableWrapper((MeasurableNode) list2.get(j), IntrinsicBound.Max, IntrinsicAxis.Height, (byte) 0));
               }
               list.add(list3);
          }
          // The given width goes in as the second argument of FlagsHelper.create, and only the
          // height of the result is returned.
          final long b = FlagsHelper.create(0, width, 0, 0, 13);
          // The adapter passes the caller's scope together with its layout direction into measure.
          return this.measure(new IntrinsicScopeAdapter(scope, scope.getLayoutDirection()), list, b).getHeight();
     }

     /**
      * Mirrors maxIntrinsicHeight with the axes swapped: the known height is the fourth argument
      * to FlagsHelper.create, and the result's width is returned.
      */
     default int maxIntrinsicWidth(final IntrinsicScope scope, final List measurables, final int height) {
          final ArrayList list = new ArrayList(((ArrayList) measurables).size());
          for (int size = measurables.size(), i = 0; i < size; ++i) {
               final List list2 = (List) measurables.get(i);
               final ArrayList list3 = new ArrayList(list2.size());
               for (int size2 = list2.size(), j = 0; j < size2; ++j) {
                    list3.add(new IntrinsicMeasurableWrapper((MeasurableNode) list2.get(j), IntrinsicBound.Max, IntrinsicAxis.Width, (byte) 0));
               }
               list.add(list3);
          }
          final long b = FlagsHelper.create(0, 0, 0, height, 7);
          return this.measure(new IntrinsicScopeAdapter(scope, scope.getLayoutDirection()), list, b).getWidth();
     }

     /**
      * Same as maxIntrinsicHeight, except the wrappers are tagged Min, so measure sees a minimum
      * intrinsic query.
      */
     default int minIntrinsicHeight(final IntrinsicScope scope, final List measurables, final int width) {
          final ArrayList list = new ArrayList(((ArrayList) measurables).size());
          for (int size = measurables.size(), i = 0; i < size; ++i) {
               final List list2 = (List) measurables.get(i);
               final ArrayList list3 = new ArrayList(list2.size());
               for (int size2 = list2.size(), j = 0; j < size2; ++j) {
                    list3.add(new IntrinsicMeasurableWrapper((MeasurableNode) list2.get(j), IntrinsicBound.Min, IntrinsicAxis.Height, (byte) 0));
               }
               list.add(list3);
          }
          final long b = FlagsHelper.create(0, width, 0, 0, 13);
          return this.measure(new IntrinsicScopeAdapter(scope, scope.getLayoutDirection()), list, b).getHeight();
     }

     /**
      * Same as maxIntrinsicWidth, with Min tags on the wrappers.
      */
     default int minIntrinsicWidth(final IntrinsicScope scope, final List measurables, final int height) {
          final ArrayList list = new ArrayList(((ArrayList) measurables).size());
          for (int size = measurables.size(), i = 0; i < size; ++i) {
               final List list2 = (List) measurables.get(i);
               final ArrayList list3 = new ArrayList(list2.size());
               for (int size2 = list2.size(), j = 0; j < size2; ++j) {
                    list3.add(new IntrinsicMeasurableWrapper((MeasurableNode) list2.get(j), IntrinsicBound.Min, IntrinsicAxis.Width, (byte) 0));
               }
               list.add(list3);
          }
          final long b = FlagsHelper.create(0, 0, 0, height, 7);
          return this.measure(new IntrinsicScopeAdapter(scope, scope.getLayoutDirection()), list, b).getWidth();
     }

     LayoutResult measure(final MeasureScopeBase scope, final List measurables, final long constraints);
}
