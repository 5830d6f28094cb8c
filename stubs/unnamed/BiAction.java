// Stands for kotlin.jvm.functions.Function2 under the name QuitProbe and UdpStatusProbe implement,
// its invoke renamed applyPair.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface BiAction extends Function2<Object, Object, Object> {
    Object applyPair(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return applyPair(first, second);
    }
}
