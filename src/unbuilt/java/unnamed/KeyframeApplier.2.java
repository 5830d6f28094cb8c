// The rest of KeyframeApplier: case 2 (the item at an index of the state's list, read through R8's
// field a). The built class is src/main/java/unnamed/KeyframeApplier.java.
/*
import java.util.List;

            case 2:
                return ((iq1) ((List) state.getValue()).get(((Integer) arg).intValue())).a;
*/
