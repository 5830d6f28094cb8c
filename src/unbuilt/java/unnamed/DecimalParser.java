/*
 * Validates a string before Double.parseDouble so that most malformed input yields null without an
 * exception.
 */
package unnamed;

// Decimal number string parser
public abstract class DecimalParser extends StringBase {
    // Checks whether the trimmed string has a form Double.parseDouble accepts
    public static final boolean isDecimalString(String input) {
        // length is the last index; surrounding characters at or below ' ' are skipped by moving
        // index forward and length backward, never by copying.
        int length = input.length() - 1;
        int index;
        for (index = 0; index <= length && input.charAt(index) <= ' '; index++) {
        }
        // An empty or all-whitespace string is rejected.
        if (index > length) {
            return false;
        }
        while (length > index && input.charAt(length) <= ' ') {
            length--;
        }
        char firstChar = input.charAt(index);
        if (firstChar == '+' || firstChar == '-') {
            index++;
        }
        // A sign with nothing after it, such as "-", is rejected.
        if (index > length) {
            return false;
        }
        boolean isHex = false;
        if (input.charAt(index) == '0') {
            int afterZero = index + 1;
            // A lone "0", or a signed "-0", is accepted at once.
            if (afterZero > length) {
                return true;
            }
            char secondChar = input.charAt(afterZero);
            // Matches 'x' or 'X', because OR-ing 0x20 lower-cases an ASCII letter.
            if ((secondChar | 0x20) == 120) {
                index += 2;
                int scan;
                for (scan = index; scan <= length; scan++) {
                    char ch = input.charAt(scan);
                    // The unsigned-range checks accept '0'–'9' or a–f in either case; the scan
                    // stops at the first other character.
                    if ((ch - 48 & 0xffff) >= 10 && ((ch | 0x20) - 97 & 0xffff) >= 6) {
                        break;
                    }
                }
                boolean hasIntDigits = index != scan;
                if (scan <= length) {
                    boolean hasFractionDigits;
                    if (input.charAt(scan) == '.') {
                        scan++;
                        int fractionEnd;
                        for (fractionEnd = scan; fractionEnd <= length; fractionEnd++) {
                            char ch2 = input.charAt(fractionEnd);
                            if ((ch2 - 48 & 0xffff) >= 10 && ((ch2 | 0x20) - 97 & 0xffff) >= 6) {
                                break;
                            }
                        }
                        hasFractionDigits = scan != fractionEnd;
                        scan = fractionEnd;
                    } else {
                        hasFractionDigits = false;
                    }
                    // A hex mantissa needs at least one digit on one side of the point, so "0x.p1"
                    // fails while "0x1.p1" passes this step.
                    if (hasIntDigits || hasFractionDigits) {
                        index = scan;
                    } else {
                        index = -1;
                    }
                } else {
                    index = -1;
                }
                // A hex mantissa must be followed by its exponent
                if (index == -1 || index > length) {
                    return false;
                }
                isHex = true;
            }
        }
        if (!isHex) {
            int scan;
            for (scan = index; scan <= length && (input.charAt(scan) - 48 & 0xffff) < 10; scan++) {
            }
            boolean hasIntDigits = index != scan;
            if (scan > length) {
                index = scan;
            } else {
                boolean hasFractionDigits;
                if (input.charAt(scan) == '.') {
                    scan++;
                    for (index = scan; index <= length && (input.charAt(index) - 48 & 0xffff) < 10; index++) {
                    }
                    hasFractionDigits = scan != index;
                } else {
                    index = scan;
                    hasFractionDigits = false;
                }
                // With no digits, only "NaN" or "Infinity" fill the rest, found by the exact
                // remaining length: for "-Infinity", index is 1 and length is 8 = 1 + 7.
                if (!hasIntDigits && !hasFractionDigits) {
                    String special;
                    if (length == index + 2) {
                        special = "NaN";
                    } else if (length == index + 7) {
                        special = "Infinity";
                    } else {
                        special = null;
                    }
                    if (special == null || StringUtils.indexOf(input, special, index, false) != index) {
                        index = -1;
                    } else {
                        // length + 1 marks the whole string as consumed, so the check below
                        // returns true.
                        index = length + 1;
                    }
                }
            }
            if (index == -1) {
                return false;
            }
            if (index > length) {
                return true;
            }
        }
        // After the mantissa the next character must be the exponent marker, 'p' for hex or 'e'
        // otherwise. A decimal may instead end with a single 'f' or 'd', so "1.5f" passes and
        // "1.5x" fails.
        int exponentIndex = index + 1;
        int marker = input.charAt(index) | 0x20;
        if (marker != (isHex ? 112 : 101)) {
            return !isHex && (marker == 102 || marker == 100) && exponentIndex > length;
        }
        if (exponentIndex > length) {
            return false;
        }
        // A sign after the marker must be followed by more characters, so "1e+" fails.
        if (input.charAt(exponentIndex) == '+' || input.charAt(exponentIndex) == '-') {
            exponentIndex = index + 2;
            if (exponentIndex > length) {
                return false;
            }
        }
        while (exponentIndex <= length && (input.charAt(exponentIndex) - 48 & 0xffff) < 10) {
            exponentIndex++;
        }
        if (exponentIndex > length) {
            return true;
        }
        // Exactly one trailing character may follow the exponent digits, and it must be 'f' or
        // 'd', as in "2e10d".
        if (exponentIndex == length) {
            int lastChar = input.charAt(exponentIndex) | 0x20;
            return lastChar == 102 || lastChar == 100;
        }
        return false;
    }

    /**
     * Returns null for rejected input and also for any NumberFormatException that parseDouble
     * still raises; input must be non-null.
     */
    public static Double toDoubleOrNull(String input) {
        input.getClass();
        try {
            if (isDecimalString(input)) {
                return Double.parseDouble(input);
            }
        } catch (NumberFormatException e) {
        }
        return null;
    }
}
