/*
 * Holds the read side of an int-keyed open-addressing map whose arrays a subclass fills.
 * containsKey and get run the same probe: they hash the key, test eight control bytes at once for
 * the key's 7-bit tag, confirm candidates against keys and step further on a miss. equals,
 * hashCode and toString scan the control words eight bytes at a time and visit only full slots.
 * controlBytes, keys, values, mask and size must be kept consistent by the subclass, since nothing
 * here checks them.
 */
package unnamed;

// Open-addressing hash table with int keys. Each byte of controlBytes describes one slot;
// a byte below 0x80 marks a full slot and holds the low 7 bits of the key's hash.
public abstract class IntObjectTable {

    /**
     * Packs eight control bytes per long, with the lowest byte first. The final long is never
     * scanned as slots: scans stop at length - 2, and a group read can take one word past the
     * probe position's word.
     */
    public long[] controlBytes;

    public int[] keys;

    public Object[] values;

    /**
     * Probe offsets and computed slot indexes are reduced with & mask, which keeps them inside the
     * table.
     */
    public int mask;

    /**
     * Number of full slots. equals rejects tables of different size, and toString uses it to place
     * separators.
     */
    public int size;

    public final boolean containsKey(int key) {
        // Spreads the key's bits with a multiply and a shift-xor. The low 7 bits become the tag
        // stored in a full control byte, and the remaining bits pick the first probe position. For
        // example, key 0 gives tag 0 and probeOffset 0.
        int hash = Integer.hashCode(key) * -862048943;
        int mixed = hash ^ hash << 16;
        int hashLow = mixed & 0x7f;
        int mask = this.mask;
        int probeOffset = mixed >>> 7 & mask;
        int probeIndex = 0;
        while (true) {
            long[] controlBytes = this.controlBytes;
            int wordIndex = probeOffset >> 3;
            // Bit position of the probe's byte inside its word. For example, probeOffset 10 gives
            // wordIndex 1 and bitShift 16.
            int bitShift = (probeOffset & 7) << 3;
            long low = controlBytes[wordIndex] >>> bitShift;
            // Eight control bytes starting at probeOffset.
            long group = controlBytes[wordIndex + 1] << 64 - bitShift & -(long) bitShift >> 63 | low;
            // Multiplying by 0x0101010101010101 copies the tag into all eight bytes, so the XOR
            // leaves a zero byte wherever the tag matches.
            long diff = hashLow * 72340172838076673L ^ group;
            // Sets the high bit of each zero byte in diff. A byte can be flagged without a true
            // match, so every candidate is confirmed against keys.
            long matches = ~diff & diff - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int index;
                if (matches != 0L) {
                    // The lowest flagged byte gives the candidate's offset within the group, and
                    // adding probeOffset and masking gives its slot.
                    index = (Long.numberOfTrailingZeros(matches) >> 3) + probeOffset & mask;
                    if (keys[index] != key) {
                        // Clears the lowest flagged bit, so the next candidate in the same group
                        // is tried.
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    // No empty slot in this group: keep probing.
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        // Each round steps 8 further than the last (+8, +16, +24 …), wrapping with
                        // mask.
                        probeIndex += 8;
                        probeOffset = probeOffset + probeIndex & mask;
                        break;
                    }
                    index = -1;
                }
                return index >= 0;
            }
        }
    }

    /**
     * Runs the same probe as containsKey. It returns null both for an absent key and for a key
     * stored with a null value.
     */
    public final Object get(int key) {
        int hash = Integer.hashCode(key) * -862048943;
        int mixed = hash ^ hash << 16;
        int hashLow = mixed & 0x7f;
        int mask = this.mask;
        int probeOffset = mixed >>> 7 & mask;
        int probeIndex = 0;
        while (true) {
            long[] controlBytes = this.controlBytes;
            int wordIndex = probeOffset >> 3;
            int bitShift = (probeOffset & 7) << 3;
            long low = controlBytes[wordIndex] >>> bitShift;
            long group = controlBytes[wordIndex + 1] << 64 - bitShift & -(long) bitShift >> 63 | low;
            long diff = hashLow * 72340172838076673L ^ group;
            long matches = ~diff & diff - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int index;
                if (matches != 0L) {
                    index = (Long.numberOfTrailingZeros(matches) >> 3) + probeOffset & mask;
                    if (keys[index] != key) {
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeIndex += 8;
                        probeOffset = probeOffset + probeIndex & mask;
                        break;
                    }
                    index = -1;
                }
                if (index >= 0) {
                    return values[index];
                }
                return null;
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IntObjectTable)) {
            return false;
        }
        IntObjectTable other = (IntObjectTable) o;
        // Equal sizes make a one-way check enough: every entry here must be found in other with an
        // equal value.
        if (other.size != size) {
            return false;
        }
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] controlBytes = this.controlBytes;
        int last = controlBytes.length - 2;
        if (last >= 0) {
            int i = 0;
            while (true) {
                long slot = controlBytes[i];
                // A byte is flagged when bit 7 is set and bit 0 is clear, and a full byte (below
                // 0x80) never is. A result equal to 0x8080808080808080 therefore means that none
                // of the eight slots is full, and the word is skipped.
                if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                    // Gives 8 for every word before last. At i == last, ~0 >>> 31 is 1, so only 7
                    // bytes are read and the scan then returns.
                    int count = 8 - (~(i - last) >>> 31);
                    for (int j = 0; j < count; j++) {
                        // A low byte below 128 marks a full slot whose key and value are compared.
                        if ((0xffL & slot) < 128L) {
                            int index = (i << 3) + j;
                            int key = keys[index];
                            Object value = values[index];
                            if (value == null) {
                                // A null value matches only when other also maps the key to null;
                                // get alone cannot tell that case from an absent key.
                                if (other.get(key) != null || !other.containsKey(key)) {
                                    return false;
                                }
                            } else if (!value.equals(other.get(key))) {
                                return false;
                            }
                        }
                        // Moves the next slot's control byte into the low position.
                        slot >>= 8;
                    }
                    if (count != 8) {
                        return true;
                    }
                }
                if (i == last) {
                    return true;
                }
                i++;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Sums value hash XOR key hash over the full slots. Addition ignores visiting order, so
        // tables with the same entries in different slots hash alike. When controlBytes has fewer
        // than two words, the result is 0.
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] controlBytes = this.controlBytes;
        int last = controlBytes.length - 2;
        if (last >= 0) {
            int i = 0;
            int hash = 0;
            while (true) {
                long slot = controlBytes[i];
                if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                    int count = 8 - (~(i - last) >>> 31);
                    for (int j = 0; j < count; j++) {
                        if ((0xffL & slot) < 128L) {
                            int index = (i << 3) + j;
                            int key = keys[index];
                            Object value = values[index];
                            int keyHash = Integer.hashCode(key);
                            hash += (value != null ? value.hashCode() : 0) ^ keyHash;
                        }
                        slot >>= 8;
                    }
                    if (count != 8) {
                        return hash;
                    }
                }
                if (i == last) {
                    return hash;
                }
                i++;
            }
        }
        return 0;
    }

    @Override
    public final String toString() {
        if (size == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder("{");
        int[] keys = this.keys;
        Object[] values = this.values;
        long[] controlBytes = this.controlBytes;
        int last = controlBytes.length - 2;
        if (last >= 0) {
            int i = 0;
            int written = 0;
            while (true) {
                long slot = controlBytes[i];
                if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                    int count = 8 - (~(i - last) >>> 31);
                    for (int j = 0; j < count; j++) {
                        if ((0xffL & slot) < 128L) {
                            int index = (i << 3) + j;
                            int key = keys[index];
                            Object value = values[index];
                            sb.append(key);
                            sb.append("=");
                            // A value that is the table itself prints as "(this)", which stops
                            // toString from recursing into itself.
                            if (value == this) {
                                value = "(this)";
                            }
                            sb.append(value);
                            written++;
                            // A separator follows each entry until size entries have been written,
                            // so none trails the last one.
                            if (written < size) {
                                sb.append(", ");
                            }
                        }
                        slot >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (i == last) {
                    break;
                }
                i++;
            }
        }
        return sb.append('}').toString();
    }
}
