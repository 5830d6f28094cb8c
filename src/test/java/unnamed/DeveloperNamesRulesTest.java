package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The developer name a game's card shows (GameDetailsContent's rule over DeveloperNames' data): a
 * known studio's alias wins; otherwise a trailing legal-form suffix is cut, only as written and only
 * at the end.
 */
public class DeveloperNamesRulesTest {
    private static String shown(String developer) {
        String alias = (String) DeveloperNames.developerAliases.get(developer);
        return alias == null ? DeveloperNames.companySuffixPattern.replace(developer, "") : alias;
    }

    @Test
    public void aliasWinsElseTheTrailingCompanySuffixIsCut() {
        assertEquals("Nintendo EAD", shown("Nintendo Entertainment Analysis and Development"));
        assertEquals("Nintendo R&D1", shown("Nintendo Research & Development 1"));
        assertEquals("Capcom", shown("Capcom Co., Ltd."));
        assertEquals("Konami", shown("Konami, Inc."));
        assertEquals("Rare", shown("Rare Ltd."));
        assertEquals("Foo inc.", shown("Foo inc."));
        assertEquals("Foo Inc. ", shown("Foo Inc. "));
        assertEquals("Square Enix", shown("Square Enix"));
    }
}
