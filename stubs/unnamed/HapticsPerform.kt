// Stands for androidx.compose.ui.hapticfeedback.HapticFeedback.performHapticFeedback as the settle
// code calls it: perform with the feedback type's number (9 is HapticFeedbackType.TextHandleMove).
package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

fun HapticFeedback.perform(type: Int) = performHapticFeedback(HapticFeedbackType(type))
