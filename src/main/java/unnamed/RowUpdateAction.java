/*
 * Runs one parameterized single-row UPDATE against a Database, with the kind byte choosing the
 * table and column. transform casts its argument to Database, prepares the statement, binds text
 * and rowId, steps it once, closes it in a finally block and returns Unit. Kinds 0 to 2 update a
 * folder name and two game override columns. Any other kind, including the 3 set by the
 * two-argument constructor, updates a workspec enqueue time.
 */
package unnamed;

import kotlin.Unit;

public final class RowUpdateAction implements Transformer {
   public final byte kind;
   public final long rowId;
   public final String text;

   public RowUpdateAction(long rowId, String text) {
      this.kind = 3;
      this.rowId = rowId;
      this.text = text;
   }

   public RowUpdateAction(String text, long rowId, byte kind) {
      this.kind = kind;
      this.text = text;
      this.rowId = rowId;
   }

   @Override
   public final Object transform(Object db) {
      try {
         byte kind = this.kind;
         Unit result = Unit.INSTANCE;
         String text = this.text;
         long rowId = this.rowId;
         // A non-Database argument throws ClassCastException here, which the catch rethrows
         // unchanged.
         Database database = (Database) db;
         switch (kind) {
            case 0: {
               // Dereferences database so a null argument fails before any statement is prepared.
               database.getClass();
               DatabaseCursor statement = database.prepare("UPDATE folders SET name = ? WHERE id = ?");

               // Closing in finally releases the statement even when a bind or step throws.
               try {
                  statement.bindText(1, text);
                  statement.bindLong(2, rowId);
                  statement.step();
               } finally {
                  statement.close();
               }

               return result;
            }
            case 1: {
               database.getClass();
               DatabaseCursor statement = database.prepare("UPDATE games SET emulatorOverride = ? WHERE id = ?");

               try {
                  // A null text binds SQL NULL, so the column is set to NULL rather than skipped.
                  if (text != null) {
                     statement.bindText(1, text);
                  } else {
                     statement.bindNull(1);
                  }

                  statement.bindLong(2, rowId);
                  statement.step();
               } finally {
                  statement.close();
               }

               return result;
            }
            case 2: {
               database.getClass();
               DatabaseCursor statement = database.prepare("UPDATE games SET launchDisplayOverride = ? WHERE id = ?");

               try {
                  if (text != null) {
                     statement.bindText(1, text);
                  } else {
                     statement.bindNull(1);
                  }

                  statement.bindLong(2, rowId);
                  statement.step();
               } finally {
                  statement.close();
               }

               return result;
            }
            default: {
               database.getClass();
               DatabaseCursor statement = database.prepare("UPDATE workspec SET last_enqueue_time=? WHERE id=?");

               try {
                  // Here the roles swap: rowId is bound as the new last_enqueue_time and text as
                  // the workspec id.
                  statement.bindLong(1, rowId);
                  statement.bindText(2, text);
                  statement.step();
               } finally {
                  statement.close();
               }

               return result;
            }
         }
      } catch (Throwable thrown) {
         // Rethrows whatever the switch or a close raised, so callers see the original exception
         // type.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without wrapping it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
