/*
 * Renders a game's details panel as a composable body: a metadata line, caller-supplied content, a
 * list of detail labels, an optional "New to you" pill, the description and optional buttons, all
 * read from one ImageRequest and styled by a LabelState. One class serves several layouts chosen
 * by the kind byte. The fields primary, secondary, tertiary, action and changeCallback are untyped
 * slots whose meaning depends on kind, and applyPair casts them back before drawing. The first
 * constructor fixes kind and fills the slots with the game, label state, content and two
 * callbacks. The second takes theme colours, texts and two mutable states with an explicit kind.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;

public final class GameDetailsContent implements BiAction {
    /**
     * applyPair switches on this value to decide how the untyped slots below are cast.
     */
    public final byte kind;
    public final Transformer labelFormatter;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final String title;
    public final Object action;
    public final Object changeCallback;

    /**
     * Fixes kind at 2, which has no case of its own and so takes the default branch. The game,
     * label state and content go into primary, secondary and tertiary, and the two callbacks into
     * action and changeCallback.
     */
    public GameDetailsContent(final Transformer labelFormatter, final ImageRequest game, final LabelState labelState, final ComposeGroupWrapper content, final String title, final Function0 action, final Function0 changeCallback) {
        this.kind = 2;
        this.labelFormatter = labelFormatter;
        this.primary = game;
        this.secondary = labelState;
        this.tertiary = content;
        this.title = title;
        this.action = action;
        this.changeCallback = changeCallback;
    }

    @Override
    public final Object applyPair(final Object composerArg, final Object flagsArg) {
        final byte kind = this.kind;
        final EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        final Transformer labelFormatter = this.labelFormatter;
        final Unit unit = Unit.INSTANCE;
        final Object changeCallback = this.changeCallback;
        final Object action = this.action;
        final Object tertiary = this.tertiary;
        final Object secondary = this.secondary;
        final Object primary = this.primary;
        // kind 0 and 1 draw the dialog body and its surface, the default kind draws the game details
        switch (kind) {
            default: {
                final ImageRequest game = (ImageRequest) primary;
                final LabelState labelState = (LabelState) secondary;
                final ComposeGroupWrapper content = (ComposeGroupWrapper) tertiary;
                final ClickAction firstCallback = (ClickAction) action;
                final ClickAction secondCallback = (ClickAction) changeCallback;
                final UiComposer composer = (UiComposer) composerArg;
                final int flags = (Integer) flagsArg;
                // Draws only when shouldRender agrees. It gets the lowest flag bit and whether the
                // two low bits differ from 2, so flags of 2 pass false and flags of 3 pass true;
                // otherwise the group is skipped to its end.
                if (composer.shouldRender(flags & 0x1, (flags & 0x3) != 0x2)) {
                    final String[] metaParts = new String[3];
                    final String systemId = game.systemId;
                    final Number lastPlayed = game.lastPlayed;
                    final boolean favorite = game.favorite;
                    final String developer = game.developer;
                    final String players = game.players;
                    // The meta line joins the formatted system id, the year and the category with
                    // a middle dot, dropping nulls first, so a game with no year yields two parts
                    // and one separator.
                    metaParts[0] = (String) labelFormatter.transform(systemId);
                    final Integer year = game.year;
                    metaParts[1] = year != null ? String.valueOf(year.intValue()) : null;
                    metaParts[2] = game.category;
                    DeveloperNames.MetaLine(CollectionsExt.joinToString(ListBuilder.nonNullList(metaParts), " \u00b7 ", null, null, null, 62), labelState, composer, 0);
                    // The caller's content renders between the meta line and the detail list.
                    content.render(composer, 0);
                    final String title = this.title;
                    ArrayList details;
                    // with a title, show it with the player count and developer; otherwise show the play history
                    if (title != null) {
                        final String playerCount = players != null ? players.concat(" players") : null;
                        String developerName;
                        if (developer != null) {
                            // A developer found in developerAliases shows its alias; any other has
                            // the text matching companySuffixPattern removed.
                            final String alias = (String) DeveloperNames.developerAliases.get(developer);
                            developerName = alias == null ? DeveloperNames.companySuffixPattern.replace(developer, "") : alias;
                        }
                        else {
                            developerName = null;
                        }
                        details = ListBuilder.nonNullList(new String[] { title, playerCount, developerName });
                    }
                    else {
                        final String favoriteLabel = favorite ? "Favorite" : null;
                        // The last-played value is taken as a long before it is formatted as a
                        // relative time.
                        final String lastPlayedLabel = lastPlayed != null ? "Played ".concat(SharedHelpers2.formatTimeAgo(lastPlayed.longValue())) : null;
                        final int playCount = game.playCount;
                        // Play counts of 0 or 1 give no label, so only repeat plays are reported.
                        final String playCountLabel = playCount > 1 ? Strings.surround(playCount, "Played ", " times") : null;
                        final String playerCount = players != null ? players.concat(" players") : null;
                        String developerName;
                        if (developer != null) {
                            final String alias = (String) DeveloperNames.developerAliases.get(developer);
                            developerName = alias == null ? DeveloperNames.companySuffixPattern.replace(developer, "") : alias;
                        }
                        else {
                            developerName = null;
                        }
                        details = ListBuilder.nonNullList(new String[] { favoriteLabel, lastPlayedLabel, playCountLabel, playerCount, developerName });
                    }
                    // The pill appears only in the history layout for a game never played. Each
                    // branch opens and closes a group with its own key, even when the group is
                    // empty.
                    if (title == null && lastPlayed == null) {
                        composer.startGroup(-468250140);
                        Pills.NowPillDisplay("New to you", null, false, labelState.pillStyle, composer, 6, 6);
                        composer.endGroup(false);
                    }
                    else {
                        composer.startGroup(-468187675);
                        composer.endGroup(false);
                    }
                    DeveloperNames.GameList(details, labelState, favorite, composer, 0);
                    final String description = game.description;
                    if (description == null) {
                        composer.startGroup(-468094273);
                        composer.endGroup(false);
                    }
                    else {
                        composer.startGroup(-468094272);
                        // Passes 3 to TitleText unless labelState is compact or dense, in which
                        // case it passes 2; the description is first parsed by RichText.parse.
                        DeveloperNames.TitleText(RichText.parse(description), labelState, !labelState.compact && !labelState.dense ? 3 : 2, composer, 0);
                        composer.endGroup(false);
                    }
                    if (labelState.showActions) {
                        composer.startGroup(-467968381);
                        // The buttons get the callbacks stored in action and changeCallback, in
                        // that order.
                        DeveloperNames.MainMenuButtons(firstCallback, secondCallback, labelState, composer, 0);
                        composer.endGroup(false);
                    }
                    else {
                        composer.startGroup(-467904955);
                        composer.endGroup(false);
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Used for the theme-based kinds: colours go to primary, subtitle and caption to secondary and
     * tertiary, and the two states to action and changeCallback; kind is stored as given.
     */
    public GameDetailsContent(final ThemeColors colors, final String title, final String subtitle, final String caption, final Transformer labelFormatter, final MutableState2 firstState, final MutableState2 secondState, final byte kind) {
        this.kind = kind;
        this.primary = colors;
        this.title = title;
        this.secondary = subtitle;
        this.tertiary = caption;
        this.labelFormatter = labelFormatter;
        this.action = firstState;
        this.changeCallback = secondState;
    }
}
