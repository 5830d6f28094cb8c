/*
 * Immutable value holder for one scraped game's metadata: an id, eight nullable text or number
 * fields and a media list. equals compares all ten fields and hashCode mixes all ten in the same
 * order. Every nullable field goes through Objects2.m in equals and is hashed as 0 when null, but
 * media is dereferenced directly, so it must not be null. toString prints every field in
 * declaration order.
 */
package unnamed;

import java.util.ArrayList;

public final class ScrapedGame {

   /**
    * Compared with == in equals and hashed with Long.hashCode.
    */
   public final long id;
   public final String name;
   public final String description;
   public final String developer;
   public final String publisher;
   public final String genre;
   public final String players;
   public final Integer releaseYear;
   public final Float rating;
   /**
    * Raw list whose element type is not fixed here. equals and hashCode call its own equals and
    * hashCode, so the list must be non-null.
    */
   public final ArrayList media;


   /**
    * Stores every argument reference as given. A caller that later changes the media list also
    * changes this object's equals and hashCode.
    */
   public ScrapedGame(long id, String name, String description, String developer, String publisher, String genre, String players, Integer releaseYear, Float rating, ArrayList media) {
      this.id = id;
      this.name = name;
      this.description = description;
      this.developer = developer;
      this.publisher = publisher;
      this.genre = genre;
      this.players = players;
      this.releaseYear = releaseYear;
      this.rating = rating;
      this.media = media;
   }

   @Override
   public final boolean equals(Object o) {
      // An identity match skips the field checks and returns true at the end.
      if(this != o) {
         if(o instanceof ScrapedGame) {
            ScrapedGame other = (ScrapedGame)o;
            // All ten fields must match; the first mismatch falls through to false.
            if(this.id == other.id && Objects2.m(this.name, other.name) && Objects2.m(this.description, other.description)
                  && Objects2.m(this.developer, other.developer) && Objects2.m(this.publisher, other.publisher)
                  && Objects2.m(this.genre, other.genre) && Objects2.m(this.players, other.players)
                  && Objects2.m(this.releaseYear, other.releaseYear) && Objects2.m(this.rating, other.rating)
                  && this.media.equals(other.media)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Each step adds a field's hash and then multiplies by 31. With every nullable field null
      // and an id hash of h, the result before media is h*31^9.
      int result = Long.hashCode(this.id) * 31;
      result = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
      result = (result + (this.description == null ? 0 : this.description.hashCode())) * 31;
      result = (result + (this.developer == null ? 0 : this.developer.hashCode())) * 31;
      result = (result + (this.publisher == null ? 0 : this.publisher.hashCode())) * 31;
      result = (result + (this.genre == null ? 0 : this.genre.hashCode())) * 31;
      result = (result + (this.players == null ? 0 : this.players.hashCode())) * 31;
      result = (result + (this.releaseYear == null ? 0 : this.releaseYear.hashCode())) * 31;
      result = (result + (this.rating == null ? 0 : this.rating.hashCode())) * 31;
      // The media hash is added last and is not multiplied.
      return this.media.hashCode() + result;
   }

   @Override
   public final String toString() {
      // Null fields print as "null", for example ScrapedGame(id=7, name=null, ..., media=[]).
      StringBuilder builder = new StringBuilder();
      builder.append("ScrapedGame(id=");
      builder.append(this.id);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", description=");
      builder.append(this.description);
      builder.append(", developer=");
      builder.append(this.developer);
      builder.append(", publisher=");
      builder.append(this.publisher);
      builder.append(", genre=");
      builder.append(this.genre);
      builder.append(", players=");
      builder.append(this.players);
      builder.append(", releaseYear=");
      builder.append(this.releaseYear);
      builder.append(", rating=");
      builder.append(this.rating);
      builder.append(", media=");
      builder.append(this.media);
      builder.append(')');
      return builder.toString();
   }
}
