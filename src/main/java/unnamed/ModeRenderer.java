/*
 * Draws one of two fixed text blocks, chosen by variant, in the owner's muted colour and the body
 * text style. Variant 0 draws a single padded paragraph about artwork and metadata service keys.
 * Any other variant builds a padded layout node and draws four numbered steps for registering a
 * developer application, one text line per step. Both paths read the same three arguments: a
 * ColorPair scope, a composer and an int of change bits.
 */
package unnamed;

import java.util.List;

public final class ModeRenderer implements wp1 {
    /**
     * 0 selects the paragraph; any other byte value selects the steps list.
     */
    public final byte variant;
    public final ClamshellTheme owner;

    public ModeRenderer(ClamshellTheme owner, byte b) {
        this.variant = b;
        this.owner = owner;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        e66 unit = e66.a;
        ll3 companion = ll3.k;
        switch (this.variant) {
            case 0: {
                ColorPair scope = (ColorPair) obj;
                mt1 composer = (mt1) obj2;
                int changed = ((Integer) obj3).intValue();
                scope.getClass();
                // The second argument is false only when bits 0 and 4 of changed are exactly 16,
                // for example changed = 16; changed = 17 or 0 gives true.
                if (composer.N(changed & 1, (changed & 17) != 16)) {
                    TextStyle2 style = ((CropListProvider) composer.j(TextStyleLocal.key)).bodyStyle;
                    // The text colour comes from owner.onSurfaceMuted and the style from bodyStyle
                    // read through TextStyleLocal.key.
                    Label.text("Box art and screenshots download without an account. A SteamGridDB key adds backdrops, logos and icons, and ScreenScraper or IGDB add descriptions, genres, release years and ratings. These are your own accounts, stored encrypted on this device and only ever sent to the service they belong to.", Objects2.paddingDefault(companion, 16.0f, 0.0f, 2), this.owner.onSurfaceMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064);
                } else {
                    composer.Q();
                }
                return unit;
            }
            default: {
                ColorPair scope2 = (ColorPair) obj;
                mt1 composer2 = (mt1) obj2;
                int changed2 = ((Integer) obj3).intValue();
                scope2.getClass();
                if (composer2.N(changed2 & 1, (changed2 & 17) != 16)) {
                    ChainableOp padding = Objects2.padding(companion, 16.0f, 6.0f);
                    // The policy, built with 4.0f spacing and start alignment, is the first value
                    // set on the node below.
                    PainterHolder policy = RememberHelper.remember(new DynamicFlowBorder(4.0f, true, new AesProtoSerialization((byte) 28)), MiscHelpers.HorizontalStart, composer2, 6);
                    int keyHash = Long.hashCode(composer2.T);
                    PersistentKeyMap locals = composer2.l();
                    ChainableOp modifier = Encoder.materializeModifier(composer2, padding);
                    zg0.c.getClass();
                    composer2.Z();
                    // Only the setup call depends on S; the setters that follow run on both paths.
                    if (composer2.S) {
                        composer2.k(ComposeNodes.NodeFactory);
                    } else {
                        composer2.i0();
                    }
                    // The setters run in a fixed order: policy, locals and key hash, then
                    // applyPending, and only after that the modifier.
                    ComposeNodeSetter.set(MiscHelpers.Variant15Alt, composer2, policy);
                    ComposeNodeSetter.set(MiscHelpers.Variant14, composer2, locals);
                    Integer keyHashValue = keyHash;
                    ComposeNodeSetter.set(MiscHelpers.Variant16, composer2, keyHashValue);
                    ComposeNodeSetter.applyPending(composer2);
                    ComposeNodeSetter.set(MiscHelpers.Variant13, composer2, modifier);
                    composer2.W(-880053861);
                    // Each step is its own text line with the same muted colour and body style;
                    // the steps carry their own numbering in the strings.
                    for (String step : (List<String>) ListUtils.listOf(new String[]{"1. Sign in at dev.twitch.tv (enable two-factor authentication if asked).", "2. Register an application: any name, OAuth redirect http://localhost, category \"Application Integration\", client type \"Confidential\".", "3. Open the app, copy the Client ID, then press \"New Secret\" and copy the secret.", "4. Enter both below, or use \"Enter from your phone\"."})) {
                        TextStyle2 style2 = ((CropListProvider) composer2.j(TextStyleLocal.key)).bodyStyle;
                        Label.text(step, null, this.owner.onSurfaceMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, style2, composer2, 0, 0, 131066);
                    }
                    composer2.p(false);
                    composer2.p(true);
                } else {
                    composer2.Q();
                }
                return unit;
            }
        }
    }
}
