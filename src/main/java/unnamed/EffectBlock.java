/*
 * Runs one of several small callbacks through transform, chosen by caseIndex, with the three
 * captured objects cast to the types that branch needs. Kind 2 sets a boolean state to false and
 * launches an app through HomeViewModel. Kind 7 queries a Database for game attempts and maps each
 * row to a GameAttempt. Kind 8 starts a coroutine for a picked Uri. Any other kind returns null.
 * Every throwable passes through rethrow, so checked exceptions leave transform as they are, even
 * though the interface does not declare them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import java.util.ArrayList;

// The scope kind 8 launches on: kotlinx's CoroutineScope under R8's name (the tree's ao0 is a Kotlin typealias).
import unnamed.alias.ao0;

public final class EffectBlock implements Transformer {
    /**
     * What first, second and third mean depends on caseIndex. For kind 7, first is the system id
     * String and second the game id Long. For kind 8 they are the scope, the LibraryManager and
     * the Context.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte caseIndex;

    public EffectBlock(Object first, Object second, Object third, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object transform(Object input) {
        try {
            byte caseIndex = this.caseIndex;
            e66 unit = e66.a;
            Object third = this.third;
            Object second = this.second;
            Object first = this.first;
            switch (caseIndex) {
                case 2: {
                    AndroidApp launchable = (AndroidApp)input;
                    // getClass() throws NullPointerException on a null app before any state is
                    // changed.
                    launchable.getClass();
                    ((MutableState2)third).setValue(Boolean.FALSE);
                    // The flag is cleared before the launch. second is the Integer handed to
                    // launchApp together with the fixed 4.
                    HomeViewModel.launchApp((HomeViewModel)first, launchable, (Integer)second, 4);
                    return unit;
                }
                case 7: {
                    Database db = (Database)input;
                    db.getClass();
                    // Each filter takes two parameters so that one value can both test for NULL
                    // and match. A null system id binds NULL to parameters 1 and 2, which makes
                    // the first condition true for every row.
                    du4 stmt = db.S("SELECT a.* FROM game_attempt a INNER JOIN games g ON g.id = a.gameId\n        WHERE (? IS NULL OR g.systemId = ?) AND (? IS NULL OR a.gameId = ?)");
                    try {
                        // Parameters are one-based. a(n) binds NULL, and B and d bind a String or
                        // a long. For example, second = 42L binds 42 to parameters 3 and 4, so
                        // only rows with gameId 42 pass.
                        if ((String)first == null) {
                            stmt.a(1);
                        } else {
                            stmt.B(1, (String)first);
                        }
                        if ((String)first == null) {
                            stmt.a(2);
                        } else {
                            stmt.B(2, (String)first);
                        }
                        if ((Long)second == null) {
                            stmt.a(3);
                        } else {
                            stmt.d(3, (long)(Long)second);
                        }
                        if ((Long)second == null) {
                            stmt.a(4);
                        } else {
                            stmt.d(4, (long)(Long)second);
                        }
                        // Column indices are looked up by name once, before the loop, so the
                        // column order of a.* does not matter.
                        int gameIdColumn = ChangedBitsUtil.k(stmt, "gameId");
                        int sourceColumn = ChangedBitsUtil.k(stmt, "source");
                        int kindColumn = ChangedBitsUtil.k(stmt, "kind");
                        int resultColumn = ChangedBitsUtil.k(stmt, "result");
                        int atColumn = ChangedBitsUtil.k(stmt, "at");
                        ArrayList list4 = new ArrayList();
                        // N() moves to the next row and returns false after the last one. An empty
                        // result gives an empty list.
                        while (stmt.N()) {
                            long longValue = stmt.getLong(gameIdColumn);
                            String source = stmt.h(sourceColumn);
                            String kind = stmt.h(kindColumn);
                            String result = stmt.h(resultColumn);
                            AttemptResult attemptResult;
                            // The switch on hashCode still checks equals in each case, because
                            // different strings can share a hash.
                            switch (result.hashCode()) {
                                case 67084130:
                                    if (!result.equals("FOUND")) {
                                        // An unknown stored value goes to Logger.illegalArgument.
                                        // If that call returns, the attempt is kept with a null
                                        // result instead of being dropped.
                                        Logger.illegalArgument("Can't convert value to enum, unknown value: ".concat(result));
                                        attemptResult = null;
                                    } else {
                                        attemptResult = AttemptResult.FOUND;
                                    }
                                    break;
                                case 72206956:
                                    if (!result.equals("LATER")) {
                                        Logger.illegalArgument("Can't convert value to enum, unknown value: ".concat(result));
                                        attemptResult = null;
                                    } else {
                                        attemptResult = AttemptResult.LATER;
                                    }
                                    break;
                                case 1023286998:
                                    if (!result.equals("NOT_FOUND")) {
                                        Logger.illegalArgument("Can't convert value to enum, unknown value: ".concat(result));
                                        attemptResult = null;
                                    } else {
                                        attemptResult = AttemptResult.NOT_FOUND;
                                    }
                                    break;
                                default:
                                    Logger.illegalArgument("Can't convert value to enum, unknown value: ".concat(result));
                                    attemptResult = null;
                            }
                            long longValue2 = stmt.getLong(atColumn);
                            list4.add(new GameAttempt(longValue, source, kind, attemptResult, longValue2));
                        }
                        return list4;
                    } finally {
                        stmt.close();
                    }
                }
                case 8: {
                    Uri uri = (Uri)input;
                    // A null Uri starts nothing and still returns unit.
                    if (uri != null) {
                        // The coroutine is built from the LibraryManager, the Context and the Uri,
                        // and is started on the captured scope.
                        Coroutines.N((ao0)first, null, null, new zt((LibraryManager)second, (Context)third, uri, null, (byte)9), 3);
                    }
                    return unit;
                }
                case 0: case 1: case 3: case 4: case 5: case 6: case 9: case 10:
                default:
                    // The other kinds (the animation and focus steps, the folder and
                    // storage-permission effects, the image painter's state) wait in EffectBlock.2.java;
                    // nothing built makes them.
                    return null;
            }
        } catch (Throwable undeclared) {
            // Catches everything so that rethrow can pass checked exceptions from the database
            // calls out of transform unchanged.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions that the callee does not declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast is not checked, so the original throwable is thrown as is.
        // The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
