// Stands for kotlin.jvm.functions.Function2 under the name the restart blocks and suspend steps
// ComposeLambdaCall, ProgressInvoker and SliderCoroutine implement, its invoke renamed applyPair: the
// tree's BiAction under another name.
package unnamed;

public interface PairFunction extends BiAction {
}
