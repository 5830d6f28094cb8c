/*
 * Builds the object for one kind on each invoke, chosen by the mode byte fixed at construction.
 * The results are enum serializers, string serializer wrappers, a singleton serializer, new store
 * objects, fixed constants or null. Modes with no case of their own fall to the default and yield
 * the lagoon theme.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Unit;
// kotlinx-serialization's StringSerializer (the first commit's copy of it waits as a library copy)
import kotlinx.serialization.internal.StringSerializer;

public final class TypeProvider implements Function0 {
    public final byte mode;

    public TypeProvider(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        // Stays null on every path here, so each mode that breaks out of the switch, 6 included,
        // returns null.
        ArrayList list = null;
        int i = 0;
        switch (mode) {
            case 5:
                // Maps PathMode.values() in declaration order to the serial names file and
                // content, with one null annotation slot per constant.
                return EnumSerializers.create("com.zenvevio.model.PathMode", PathMode.values(), new String[]{"file", "content"},
                        new Annotation[][]{null, null});
            case 6:
                break;
            case 11:
                return null;
            case 12:
                return Boolean.FALSE;
            case 15:
                return null;
            case 19:
                return Unit.INSTANCE;
            case 21:
                // Modes 21, 22 and 24 each return a new wrapper around the same string serializer.
                return new SerializerWrapper(StringSerializer.INSTANCE);
            case 22:
                return new SerializerWrapper(StringSerializer.INSTANCE);
            case 24:
                return new SerializerWrapper(StringSerializer.INSTANCE);
            case 26:
                // Six serial names, one per SystemGroup constant in values() order, so a new
                // constant needs a name here too.
                return EnumSerializers.create("com.zenvevio.model.SystemGroup", SystemGroup.values(),
                        new String[]{"console", "handheld", "arcade", "modern", "pc", "port"},
                        new Annotation[][]{null, null, null, null, null, null});
            case 2:
                return new SingletonSerializer("com.zenvevio.launcher.ui.OnboardingRoute", OnboardingRoute.INSTANCE, new Annotation[0]);
            case 3:
                // Modes 3, 9, 10 and 18 build a new, separate object on every call, unlike 27,
                // which returns DefaultConfig.INSTANCE.
                return new StateStore();
            case 9:
                return new PendingQueue();
            case 10:
                return new MapStore(new LinkedHashMap<>());
            case 18:
                return new MessageState();
            case 27:
                return DefaultConfig.INSTANCE;
            // The other kinds (the clients, the other serializers and defaults) wait in
            // TypeProvider.2.java; nothing built makes them, and they give the list, null.
            case 0: case 1: case 4: case 7: case 8: case 13:
            case 14: case 16: case 17: case 20: case 23: case 25: case 28:
                break;
            default:
                {
                    ThemeRegistry registry = Themes.registry;
                    // Any mode without a case, such as 29 or a negative byte, returns the theme
                    // looked up by name.
                    return Themes.byName("lagoon", true, false);
                }
        }
        return list;
    }
}
