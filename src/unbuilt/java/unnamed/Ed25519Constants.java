/*
 * Computes, once at class load, the field and curve constants for a twisted Edwards curve over the
 * prime 2^255 − 19, along with tables of precomputed multiples of its base point. All the math
 * uses BigInteger. addPoints adds affine points, and toPrecomp turns a point into (y+x, y−x,
 * 2dxy). Each value is written by toLittleEndian32 as 32 little-endian bytes before
 * Coroutines.toLimbs converts it. The static block relies on curveD and twoD already being set,
 * which their declaration order ensures.
 */
package unnamed;

import java.math.BigInteger;

public abstract class Ed25519Constants {
    public static final BigInteger prime = BigInteger.valueOf(2)
            .pow(255)
            .subtract(BigInteger.valueOf(19));

    /**
     * d = −121665 / 121666 mod p, brought into the range 0 to p−1 by the final mod.
     */
    public static final BigInteger curveD =
            BigInteger.valueOf(-121665)
                    .multiply(BigInteger.valueOf(121666).modInverse(prime))
                    .mod(prime);

    public static final BigInteger twoD =
            BigInteger.valueOf(2).multiply(curveD).mod(prime);

    public static final long[] dLimbs = Coroutines.toLimbs(toLittleEndian32(curveD));
    public static final long[] twoDLimbs = Coroutines.toLimbs(toLittleEndian32(twoD));
    /**
     * Set in the static block to 2^((p−1)/4) mod p, whose square is −1 mod p; it corrects the
     * square root below when the first estimate's square comes out negated.
     */
    public static final long[] sqrtM1Limbs;

    public static final PrecompPoint[][] precompTable;
    public static final PrecompPoint[] baseTable;

    static {
        BigInteger sqrtM1 =
                BigInteger.valueOf(2)
                        .modPow(prime.subtract(BigInteger.ONE)
                                .divide(BigInteger.valueOf(4)), prime);
        sqrtM1Limbs = Coroutines.toLimbs(toLittleEndian32(sqrtM1));

        // The base point keeps x in primary and y in secondary; y is set to 4/5 mod p, and x is
        // recovered from the curve equation.
        TypedHolder basePoint = new TypedHolder((byte) 4, false);

        basePoint.secondary =
                BigInteger.valueOf(4)
                        .multiply(BigInteger.valueOf(5).modInverse(prime))
                        .mod(prime);

        BigInteger basePointXSquared = ((BigInteger) basePoint.secondary).pow(2);
        BigInteger numerator = basePointXSquared.subtract(BigInteger.ONE);
        BigInteger denominator = curveD.multiply(basePointXSquared).add(BigInteger.ONE);
        // From −x² + y² = 1 + d·x²·y², x² = (y² − 1) / (d·y² + 1); this product is not reduced,
        // which modPow tolerates.
        BigInteger xSquared = numerator.multiply(denominator.modInverse(prime));

        // Raising to (p+3)/8 gives a square root of x² when one exists, up to a factor of
        // sqrt(−1), which the next check fixes.
        BigInteger xEstimate =
                xSquared.modPow(
                        prime.add(BigInteger.valueOf(3))
                                .divide(BigInteger.valueOf(8)), prime);

        if (!xEstimate.pow(2).subtract(xSquared).mod(prime).equals(BigInteger.ZERO)) {
            xEstimate = xEstimate.multiply(sqrtM1).mod(prime);
        }

        // Of the two roots x and p−x, the even one is kept.
        if (xEstimate.testBit(0)) {
            xEstimate = prime.subtract(xEstimate);
        }

        basePoint.primary = xEstimate;
        // Row i, column j holds (j+1)·256^i·B: each row stores 1 to 8 times its starting point,
        // and eight doublings then multiply that point by 256 for the next row. Example: row 1
        // holds 256B through 2048B.
        precompTable = new PrecompPoint[32][8];

        TypedHolder pointI = basePoint;
        for (int i = 0; i < 32; i++) {
            TypedHolder pointJ = pointI;
            for (int j = 0; j < 8; j++) {
                precompTable[i][j] = toPrecomp(pointJ);
                pointJ = addPoints(pointJ, pointI);
            }

            for (int j = 0; j < 8; j++) {
                pointI = addPoints(pointI, pointI);
            }
        }

        // baseTable[i] holds (2i+1)·B, the odd multiples B, 3B, …, 15B, built by adding 2B at each
        // step; afterwards basePoint no longer names B.
        TypedHolder basePointDoubled = addPoints(basePoint, basePoint);
        baseTable = new PrecompPoint[8];
        for (int i = 0; i < 8; i++) {
            baseTable[i] = toPrecomp(basePoint);
            basePoint = addPoints(basePoint, basePointDoubled);
        }
    }

    /**
     * Adds two points given in affine (x, y) coordinates on the twisted Edwards curve.
     */
    public static TypedHolder addPoints(TypedHolder a, TypedHolder b) {
        TypedHolder result = new TypedHolder((byte) 4, false);

        BigInteger dxySum =
                ((BigInteger) a.primary).multiply((BigInteger) b.primary)
                        .multiply((BigInteger) a.secondary)
                        .multiply((BigInteger) b.secondary);
        // dTerm = d·x1·x2·y1·y2 mod p, shared by both denominators.
        BigInteger dTerm = curveD.multiply(dxySum).mod(prime);

        BigInteger xSum =
                ((BigInteger) a.primary).multiply((BigInteger) b.secondary)
                        .add(((BigInteger) b.primary).multiply((BigInteger) a.secondary));
        BigInteger xDenom = BigInteger.ONE.add(dTerm);
        // x3 = (x1·y2 + x2·y1) / (1 + dTerm), with division done by modular inverse.
        result.primary = xSum.multiply(xDenom.modInverse(prime)).mod(prime);

        BigInteger ySum =
                ((BigInteger) a.secondary).multiply((BigInteger) b.secondary)
                        .add(((BigInteger) a.primary).multiply((BigInteger) b.primary));
        BigInteger yDenom = BigInteger.ONE.subtract(dTerm);
        // y3 = (y1·y2 + x1·x2) / (1 − dTerm); the plus between the products matches a curve
        // coefficient a of −1.
        result.secondary = ySum.multiply(yDenom.modInverse(prime)).mod(prime);

        return result;
    }

    /**
     * Returns y+x, y−x and 2d·x·y, each reduced mod p.
     */
    public static PrecompPoint toPrecomp(TypedHolder p) {
        BigInteger ypx = ((BigInteger) p.secondary).add((BigInteger) p.primary).mod(prime);
        BigInteger ymx = ((BigInteger) p.secondary).subtract((BigInteger) p.primary).mod(prime);
        BigInteger xy2d =
                twoD.multiply((BigInteger) p.primary)
                        .multiply((BigInteger) p.secondary)
                        .mod(prime);

        return new PrecompPoint(
                Coroutines.toLimbs(toLittleEndian32(ypx)),
                Coroutines.toLimbs(toLittleEndian32(ymx)),
                Coroutines.toLimbs(toLittleEndian32(xy2d))
        );
    }

    public static byte[] toLittleEndian32(BigInteger value) {
        byte[] result = new byte[32];
        byte[] v = value.toByteArray();

        // toByteArray is big-endian and may add a leading zero sign byte; values below p fit in 32
        // bytes, so the copy right-aligns them and zero-pads. Example: 1 gives [1], copied to
        // result[31].
        int offset = 32 - v.length;
        System.arraycopy(v, 0, result, offset, v.length);

        // Swapping the two halves reverses the array into little-endian, so in that example the 1
        // ends up in result[0].
        for (int i = 0; i < 16; i++) {
            byte temp = result[i];
            result[i] = result[31 - i];
            result[31 - i] = temp;
        }

        return result;
    }
}
