// Compile-time declaration of androidx.compose.runtime.Composer under the names the decompiled code
// calls it by (R8 devirtualized the calls onto ComposerImpl, and the renaming gave its members
// several names). The build binds them to the real Composer (src/main/mapping/Composer.txt) and
// drops this class and its aliases (UiComposer, Composer2, mt, mt1) from the output.
package unnamed;

public abstract class Composer {
    /** ComposerImpl.inserting, read as a field. */
    public boolean inserting;
    public boolean S;
    /** The compound key hash, a long since Compose 1.9, read as a field. */
    public long compoundKeyHash;
    public long T;
    public long compoundKey;
    public long compositionKey;
    /** the compound key hash under Icons' name. */
    public long compositeKeyHash;

    public abstract Composer X(int key);
    public abstract Composer startRestartGroup(int key);
    public abstract Composer beginRestartGroup(int key);

    public abstract <T> T r();
    public abstract <T> T endRestartGroup();

    public abstract void W(int key);
    public abstract void startReplaceGroup(int key);
    public abstract void beginReplaceGroup(int key);
    public abstract void startReplaceableGroup(int key);
    public abstract void startGroup(int key);
    public abstract void U(int key, Object dataKey);
    public abstract void startMovableGroup(int key, Object dataKey);

    /** ComposerImpl.end(isNode): closes a node when true, a group otherwise. */
    public abstract void p(boolean isNode);
    public abstract void end(boolean isNode);
    public abstract void endGroup(boolean isNode);
    public abstract void endReplaceableGroup(boolean isNode);
    public abstract void endNode(boolean isNode);
    public abstract void endMovableGroup(boolean isNode);

    public abstract Object K();
    public abstract Object rememberedValue();
    public abstract Object nextSlot();
    public abstract void f0(Object value);
    public abstract void updateRememberedValue(Object value);
    public abstract void updateValue(Object value);

    public abstract boolean f(Object value);
    public abstract boolean changed(Object value);
    public abstract boolean changedValue(Object value);
    public abstract boolean changedRef(Object value);
    public abstract boolean h(Object value);
    public abstract boolean changedInstance(Object value);
    public abstract boolean g(boolean value);
    public abstract boolean changedBoolean(boolean value);
    public abstract boolean changedFlag(boolean value);
    public abstract boolean writeBoolean(boolean value);
    public abstract boolean d(int value);
    public abstract boolean changedInt(int value);
    public abstract boolean changedSlot(int value);
    public abstract boolean c(float value);
    public abstract boolean changedFloat(float value);
    public abstract boolean e(long value);
    public abstract boolean changedLong(long value);

    /** shouldExecute(parametersChanged, flags) with its arguments as R8 left them. */
    public abstract boolean N(int flags, boolean parametersChanged);
    public abstract boolean shouldExecute(int flags, boolean parametersChanged);
    public abstract boolean shouldSkip(int flags, boolean parametersChanged);
    public abstract boolean shouldRender(int flags, boolean parametersChanged);
    public abstract boolean shouldRun(int flags, boolean parametersChanged);
    public abstract boolean shouldCompose(int flags, boolean parametersChanged);

    public abstract void Q();
    public abstract void skipToGroupEnd();
    public abstract void skipRest();
    public abstract void skipGroup();
    public abstract void skipCurrentGroup();

    public abstract <T> T j(Object local);
    public abstract <T> T consume(Object local);
    public abstract <T> T read(Object local);
    public abstract <T> T readLocal(Object local);

    public abstract void k(Object factory);
    public abstract void createNode(Object factory);
    public abstract void i0();
    public abstract void useNode();
    public abstract void reuseNode();
    public abstract void Z();
    public abstract void startReusableNode();
    public abstract void startNode();
    public abstract void beginNode();

    public abstract <T> T l();
    public abstract <T> T currentCompositionLocalMap();
    public abstract <T> T currentLocalMap();
    public abstract <T> T currentLocals();
    public abstract <T> T localMap();
    public abstract <T> T getCompositionLocalMap();
    public abstract <T> T currentCompositionLocalScope();
    public abstract <T> T getCurrentCompositionLocalMap();

    public abstract void S();
    public abstract void startDefaults();
    public abstract void q();
    public abstract void endDefaults();
    public abstract boolean x();
    public abstract boolean defaultsInvalid();
    public abstract boolean getDefaultsInvalid();
}
