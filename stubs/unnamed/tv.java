package unnamed;

import androidx.compose.ui.Alignment;

// Compile-time declaration of androidx.compose.ui.Alignment under R8's name tv (the two-way alignment a
// box is laid out or placed by: its users hand it to BoxKt.maybeCachedBoxMeasurePolicy (u00.c) and to
// BoxScope's align, and take it from um4's Alignment constants). It extends the real type so that the
// built lines that hand um4's constants on as an Alignment keep compiling. Bound by
// src/main/mapping/tv.txt and dropped from the output.
public interface tv extends Alignment {
}
