/*
 * Publishes accessibility and autofill semantics for a text field from fields set on the instance
 * before applySemantics runs. It reports the input text, displayed text, selection, autofill type
 * and value, hints chosen from the keyboard type, disabled and password markers and an editable
 * flag. It then registers actions as small lambdas tagged by a byte. Which actions appear depends
 * on enabled, obscured and whether the selection is collapsed. updateText is the shared helper
 * that pushes new text either through the input session or straight to the value listener.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import java.util.List;

public final class TextFieldSemantics extends BaseEffect implements Attachable {
   public DisplayedText displayText;
   public TextFieldValue value;
   public LayoutResult layoutState;
   public boolean enabled;
   public boolean obscured;
   public IntMapping offsetMapping;
   public TextOptions options;
   public TextInput input;
   public HomeMode homeMode;

   // Sends the text through the active input session if there is one, else replaces the value directly
   public static void updateText(LayoutResult state, String text, boolean enabled) {
      // When disabled nothing is sent at all.
      if(enabled) {
         ObserverPair session = state.inputSession;
         ValueChangeListener onValueChange = state.onValueChange;
         if(session != null) {
            // Deleting everything and then committing the new text replaces the whole value; the
            // commit's 1 places the cursor right after the inserted text.
            List commands = ListUtils.listOf(new EditCommand[]{new DeleteAllCommand(), new CommitTextCommand(text, 1)});
            TextFieldValue newValue = state.editProcessor.apply(commands);
            // Both the session and the listener receive the same edited value.
            session.update(null, newValue);
            onValueChange.onValueChanged(newValue);
         } else {
            int length = text.length();
            // The selection is collapsed at the end of the text: "hello" packs the range 5 to 5.
            onValueChange.onValueChanged(new TextFieldValue(4, ContextDispatcher.packRange(length, length), text));
         }

      }
   }

   @Override
   public final void applySemantics(SemanticsReceiver receiver) {
      boolean obscured = this.obscured;
      StyledText inputText = this.value.text;
      PropertyRef[] properties = SemanticsProps.PROPERTIES;
      SemanticsKey inputTextKey = SemanticsKeys.INPUT_TEXT;
      PropertyRef inputTextRef = properties[18];
      receiver.set(inputTextKey, inputText);
      StyledText shownText = this.displayText.text;
      SemanticsKey editableTextKey = SemanticsKeys.EDITABLE_TEXT;
      PropertyRef editableTextRef = properties[19];
      receiver.set(editableTextKey, shownText);
      long selection = this.value.selection;
      SemanticsKey selectionKey = SemanticsKeys.SELECTION_RANGE;
      PropertyRef selectionRef = properties[20];
      // The packed selection long is wrapped as a range object for the key.
      RangeUtils range = new RangeUtils(selection);
      receiver.set(selectionKey, range);
      AndroidAutofillType autofillType = MiscHelpers.TEXT_AUTOFILL_TYPE;
      SemanticsKey contentTypeKey = SemanticsKeys.CONTENT_DATA_TYPE;
      PropertyRef contentTypeRef = properties[9];
      receiver.set(contentTypeKey, autofillType);
      StyledText currentText = this.value.text;
      // The autofill value is built from the plain string of the current input text, not the
      // displayed text.
      PackedBytesFlow autofillValue = new PackedBytesFlow(AutofillValue.forText(StyledTexts.toPlainString(currentText)));
      SemanticsKey autofillValueKey = SemanticsKeys.AUTOFILL_VALUE;
      PropertyRef autofillValueRef = properties[10];
      receiver.set(autofillValueKey, autofillValue);
      SemanticsLambda fillText = new SemanticsLambda(this, (byte)0);
      receiver.set(SemanticsActions.FILL_TEXT, new LabeledAction(null, fillText));
      int keyboardType = this.input.keyboardType;
      // Keyboard type 6 adds the email hint, 7 or 8 the password hint, 4 the phone hint; any other
      // type adds none.
      if(keyboardType == 6) {
         SemanticsProps.addAutofillHint(receiver, AutofillHints.EMAIL_ADDRESS);
      } else if(keyboardType == 7 || keyboardType == 8) {
         SemanticsProps.addAutofillHint(receiver, AutofillHints.PASSWORD);
      } else if(keyboardType == 4) {
         SemanticsProps.addAutofillHint(receiver, AutofillHints.PHONE_NUMBER);
      }

      boolean enabled = this.enabled;
      Unit unit = Unit.INSTANCE;
      if(!enabled) {
         receiver.set(SemanticsKeys.DISABLED, unit);
      }

      if(obscured) {
         receiver.set(SemanticsKeys.PASSWORD, unit);
      }

      // Editable follows enabled only; an obscured field can still be editable.
      boolean editable = this.enabled;
      SemanticsKey editableKey = SemanticsKeys.EDITABLE;
      PropertyRef editableRef = properties[28];
      Boolean editableValue = editable;
      receiver.set(editableKey, editableValue);
      SemanticsProps.setLayoutAction(receiver, new SemanticsLambda(this, (byte)1));
      // Set-text and insert-text actions exist only on an editable field; the insert lambda also
      // captures the receiver.
      if(editable) {
         SemanticsLambda setText = new SemanticsLambda(this, (byte)2);
         receiver.set(SemanticsActions.SET_TEXT, new LabeledAction(null, setText));
         SemanticsLambda insertText = new SemanticsLambda(this, receiver);
         receiver.set(SemanticsActions.INSERT_TEXT, new LabeledAction(null, insertText));
      }

      SelectionLambda setSelection = new SelectionLambda(this, (byte)0);
      receiver.set(SemanticsActions.SET_SELECTION, new LabeledAction(null, setSelection));
      int imeAction = this.input.imeAction;
      ActionLambda performImeAction = new ActionLambda(this, (byte)6);
      // The IME action value is published alongside the action that performs it.
      receiver.set(SemanticsKeys.IME_ACTION, new ErrorListener(imeAction));
      receiver.set(SemanticsActions.PERFORM_IME_ACTION, new LabeledAction(null, performImeAction));
      ActionLambda onClick = new ActionLambda(this, (byte)7);
      receiver.set(SemanticsActions.ON_CLICK, new LabeledAction(null, onClick));
      ActionLambda onLongClick = new ActionLambda(this, (byte)1);
      receiver.set(SemanticsActions.ON_LONG_CLICK, new LabeledAction(null, onLongClick));
      // Copy and cut only with a selection and when the text is not obscured
      if(!RangeUtils.isCollapsed(this.value.selection) && !obscured) {
         ActionLambda copyText = new ActionLambda(this, (byte)2);
         receiver.set(SemanticsActions.COPY_TEXT, new LabeledAction(null, copyText));
         // Cut needs the field enabled on top of the copy conditions.
         if(this.enabled) {
            ActionLambda cutText = new ActionLambda(this, (byte)3);
            receiver.set(SemanticsActions.CUT_TEXT, new LabeledAction(null, cutText));
         }
      }

      // Paste needs only an enabled field, with or without a selection.
      if(this.enabled) {
         ActionLambda pasteText = new ActionLambda(this, (byte)5);
         receiver.set(SemanticsActions.PASTE_TEXT, new LabeledAction(null, pasteText));
      }
   }

   @Override
   public final boolean isDismissible() {
      return true;
   }
}
