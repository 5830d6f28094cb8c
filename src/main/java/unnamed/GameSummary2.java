/*
 * Immutable summary of one game: ids, titles, an optional cover thumbnail path, rating and year.
 * equals, hashCode and toString each cover all seven fields, so two summaries are equal only when
 * every field matches.
 */
package unnamed;

public final class GameSummary2 {
  public final long gameId;
  public final String systemId;
  public final String title;
  public final String sortTitle;
  public final String coverThumbPath;
  public final Float rating;
  public final Integer year;

  /**
   * systemId, title and sortTitle must not be null, because calling getClass on a null throws
   * NullPointerException before any field is set. The last three parameters may be null.
   */
  public GameSummary2(long gameId, String systemId, String title, String sortTitle, String coverThumbPath, Float rating, Integer year) {
    systemId.getClass();
    title.getClass();
    sortTitle.getClass();
    this.gameId = gameId;
    this.systemId = systemId;
    this.title = title;
    this.sortTitle = sortTitle;
    this.coverThumbPath = coverThumbPath;
    this.rating = rating;
    this.year = year;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof GameSummary2)) {
      return false;
    }
    GameSummary2 that = (GameSummary2) other;

    // Fields are checked in declaration order and the first mismatch returns false. Year is
    // checked last and decides the result when all the others agree.
    if (this.gameId != that.gameId) {
      return false;
    } else if (!Objects2.m(this.systemId, that.systemId)) {
      return false;
    } else if (!Objects2.m(this.title, that.title)) {
      return false;
    } else if (!Objects2.m(this.sortTitle, that.sortTitle)) {
      return false;
    } else if (!Objects2.m(this.coverThumbPath, that.coverThumbPath)) {
      return false;
    } else if (!Objects2.m(this.rating, that.rating)) {
      return false;
    }
    return Objects2.m(this.year, that.year);
  }

  @Override
  public final int hashCode() {
    // Each step adds a field's hash and multiplies by 31, with ints wrapping on overflow, and a
    // null nullable field adds 0. If S is the hash after sortTitle and cover path, rating and year
    // are all null, the result is (S*31)*31 = 961*S, because year's step adds without a final
    // multiply.
    int hash = Long.hashCode(this.gameId) * 31;
    hash = PlatformHelpers.hashCombineString(hash, 31, this.systemId);
    hash = PlatformHelpers.hashCombineString(hash, 31, this.title);
    hash = PlatformHelpers.hashCombineString(hash, 31, this.sortTitle);
    String coverPath = this.coverThumbPath;
    hash = (hash + (coverPath == null ? 0 : coverPath.hashCode())) * 31;
    Float ratingValue = this.rating;
    hash = (hash + (ratingValue == null ? 0 : ratingValue.hashCode())) * 31;
    Integer yearValue = this.year;
    return hash + (yearValue != null ? yearValue.hashCode() : 0);
  }

  @Override
  public final String toString() {
    StringBuilder sb = PlatformHelpers.newLongBuilder(this.gameId, "GameSummary(id=", ", systemId=").append(this.systemId);
    CommonUtils.appendFourStrings(sb, ", title=", this.title, ", sortTitle=", this.sortTitle);
    sb.append(", coverThumbPath=").append(this.coverThumbPath);
    sb.append(", rating=").append(this.rating);
    sb.append(", releaseYear=").append(this.year);
    sb.append(")");
    return sb.toString();
  }
}
