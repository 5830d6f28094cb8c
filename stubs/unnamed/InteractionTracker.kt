// Stands for androidx.compose.foundation.interaction.MutableInteractionSource as the code makes it,
// with a constructor (R8 made the library's private implementation class directly): it hands on to
// a real MutableInteractionSource().
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

class InteractionTracker : MutableInteractionSource by MutableInteractionSource()
