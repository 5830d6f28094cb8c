/*
 * Builds, once when the class loads, integer tables that turn an enum constant's ordinal into a
 * case number. Each table is an int array sized by that enum's values().length, so there is one
 * slot per constant; listed constants get case numbers counting up from 1, and unlisted slots keep
 * Java's default 0, which matches no numbered case. Five of the tables are published through the
 * static fields.
 */
package unnamed;

// Ordinal-to-case tables used by switches over enums.
public abstract class SwitchMaps {
    public static final int[] $SwitchMap$unnamed$ContentState;
    public static final int[] $SwitchMap$unnamed$SortMode;
    public static final int[] $SwitchMap$unnamed$PanelSide;
    public static final int[] $SwitchMap$unnamed$ItemKind;
    public static final int[] $SwitchMap$unnamed$CollectionType;

    static {
        int[] contentStateMap = new int[ContentState.values().length];
        // Each store sits in its own try, so one failing entry leaves its slot at 0 while the
        // remaining entries are still written.
        try {
            contentStateMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            contentStateMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            contentStateMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // Order differs from ordinals: ordinal 1 is case 1, 3 is 2, 2 is 3, 0 is 4, 4 is 5 and 5
        // is 6, so the constant with ordinal 0 selects the fourth case.
        int[] contentTypeMap = new int[ContentType.values().length];
        try {
            contentTypeMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypeMap[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypeMap[0] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypeMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            contentTypeMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        // A switch reading this field at ordinal 3 gets 2 and runs its second case.
        $SwitchMap$unnamed$ContentState = contentTypeMap;
        // Ordinal n maps to case n + 1 for ordinals 0 through 5.
        int[] sortModeMap = new int[SortMode.values().length];
        try {
            sortModeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sortModeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sortModeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sortModeMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            sortModeMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            sortModeMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        // Only ordinal 1 gets a case number; every other slot in this table stays 0.
        int[] viewModeMap = new int[ViewMode.values().length];
        try {
            viewModeMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SortMode = viewModeMap;
        // Ordinal 2 is case 1, 0 is case 2 and 1 is case 3, so the constant with ordinal 2 selects
        // the first case.
        int[] panelSideMap = new int[PanelSide.values().length];
        try {
            panelSideMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            panelSideMap[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            panelSideMap[1] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$PanelSide = panelSideMap;
        // Sixteen entries fill ordinals 0 through 16 except 12, which stays 0; for example ordinal
        // 10 is case 1 and ordinal 0 is case 9.
        int[] itemKindMap = new int[ItemKind.values().length];
        try {
            itemKindMap[10] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            itemKindMap[11] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            itemKindMap[15] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            itemKindMap[16] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            itemKindMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            itemKindMap[6] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            itemKindMap[5] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            itemKindMap[8] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            itemKindMap[0] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            itemKindMap[1] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            itemKindMap[2] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            itemKindMap[3] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            itemKindMap[7] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            itemKindMap[14] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            itemKindMap[9] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            itemKindMap[13] = 16;
        } catch (NoSuchFieldError e) {}
        // Ordinal 0 is case 1, 2 is case 2, 1 is case 3 and 3 is case 4.
        int[] itemActionMap = new int[ItemAction.values().length];
        try {
            itemActionMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            itemActionMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            itemActionMap[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            itemActionMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        // Ordinal 2 is case 1, 3 is 2, 0 is 3 and 1 is 4.
        int[] moveDirectionMap = new int[MoveDirection.values().length];
        try {
            moveDirectionMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            moveDirectionMap[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            moveDirectionMap[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            moveDirectionMap[1] = 4;
        } catch (NoSuchFieldError e) {}
        // A switch reading this field at ordinal 0 gets 3 and runs its third case.
        $SwitchMap$unnamed$ItemKind = moveDirectionMap;
        // Here each index comes from the constant's ordinal() rather than a fixed number, so the
        // table follows the enum's order at run time; a constant absent at run time raises
        // NoSuchFieldError, which the catch absorbs, leaving that case unreachable. Cases run 1 to
        // 16 in the order listed.
        int[] collectionTypeMap = new int[CollectionType.values().length];
        try {
            collectionTypeMap[CollectionType.ROMM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            collectionTypeMap[CollectionType.ALL_APPS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            collectionTypeMap[CollectionType.ANDROID_GAMES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            collectionTypeMap[CollectionType.NOTIFICATIONS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            collectionTypeMap[CollectionType.QUICK_SETTINGS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            collectionTypeMap[CollectionType.REGULAR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            collectionTypeMap[CollectionType.CONTINUE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            collectionTypeMap[CollectionType.FAVORITES.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            collectionTypeMap[CollectionType.NEVER_PLAYED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            collectionTypeMap[CollectionType.WANT_TO_PLAY.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            collectionTypeMap[CollectionType.IN_PROGRESS.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            collectionTypeMap[CollectionType.FINISHED.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            collectionTypeMap[CollectionType.ALL_GAMES.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            collectionTypeMap[CollectionType.PLATFORM.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            collectionTypeMap[CollectionType.GENRE.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            collectionTypeMap[CollectionType.ROMM_PLATFORM.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        // Ordinals 0 and 1 map to cases 1 and 2.
        int[] toggleStateMap = new int[ToggleState.values().length];
        try {
            toggleStateMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            toggleStateMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        // Ordinal n maps to case n + 1 for ordinals 0 through 6.
        int[] settingsPageMap = new int[SettingsPage.values().length];
        try {
            settingsPageMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            settingsPageMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            settingsPageMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            settingsPageMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            settingsPageMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            settingsPageMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            settingsPageMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        // Ordinals 0 and 1 map to cases 1 and 2.
        int[] launchTargetMap = new int[LaunchTarget.values().length];
        try {
            launchTargetMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            launchTargetMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        // A switch reading this field at ordinal 1 gets 2 and runs its second case.
        $SwitchMap$unnamed$CollectionType = launchTargetMap;
        // Indices come from named constants as in the table above, with cases 1 to 8 in the order
        // listed, so the first-listed constant selects case 1 wherever it sits in the enum.
        int[] toolbarItemMap = new int[ToolbarItem.values().length];
        try {
            toolbarItemMap[ToolbarItem.SELECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            toolbarItemMap[ToolbarItem.CONTINUE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            toolbarItemMap[ToolbarItem.RANDOM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            toolbarItemMap[ToolbarItem.PLAYER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            toolbarItemMap[ToolbarItem.DOWNLOADS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            toolbarItemMap[ToolbarItem.QUICK_SETTINGS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            toolbarItemMap[ToolbarItem.NOTIFICATIONS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            toolbarItemMap[ToolbarItem.SPACE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        // Ordinals 0, 1 and 2 map to cases 1, 2 and 3.
        int[] syncStateMap = new int[SyncState.values().length];
        try {
            syncStateMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            syncStateMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            syncStateMap[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
