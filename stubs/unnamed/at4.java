// Declaration of RoundedCornerShapeKt's statics under R8's name at4, as the code reads them:
// a is CircleShape, the libraries' only public static of the type zs4 (RoundedCornerShape; material3's
// ShapeTokens, the others, are internal);
// src/main/mapping/at4.txt points the read at the real getter. at4.b(size), a RoundedCornerShape from
// one float, is not declared: RoundedCornerShape takes one float as dp (RoundedCornerShape-0680j_4)
// and as pixels (RoundedCornerShape(Float)) alike, and the calls do not tell which.
package unnamed;

public final class at4 {
    private at4() {
    }

    public static zs4 a;
}
