package unnamed;

// The rest of RecentGamesQuery (src/main/java/unnamed/RecentGamesQuery.java): mode 2, which calls
// GameDao.hasRecentLimited, a DAO method the first commit does not hold. It moves back into
// RecentGamesQuery's switch once that method is known, and this piece is deleted.
final class RecentGamesQueryRest {

    // The cases, as they stood in the switch:
    void cases(Object o) {
        switch (0) {
                case 2:
                    return ((GameDao) value).hasRecentLimited(i);
        }
    }
}
