// The rest of EnumOrdinalMaps's static block (src/main/java/unnamed/EnumOrdinalMaps.java builds the
// ModeKind and SettingsSection tables): the ItemKind table, whose enum is declared nowhere.
// See src/unbuilt/reasons.tsv.
/*
        int[] itemKindOrdinals = new int[ItemKind.values().length];
        try {
            // Indexes here are fixed numbers, not ordinal() calls. They must track ItemKind's
            // declaration order, and index 14 needs at least 15 constants. Otherwise class
            // initialization fails with ArrayIndexOutOfBoundsException, which these catches don't
            // handle.
            itemKindOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            itemKindOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            itemKindOrdinals[14] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            itemKindOrdinals[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            itemKindOrdinals[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            itemKindOrdinals[4] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            itemKindOrdinals[5] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            itemKindOrdinals[8] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            itemKindOrdinals[10] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            itemKindOrdinals[11] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            itemKindOrdinals[6] = 11;
        } catch (NoSuchFieldError e) {}
*/
