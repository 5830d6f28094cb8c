/*
 * Holds a message's default instance, info string and object table, and reads an int of flags from
 * the start of the info string. getSyntax maps flag bits to a small number.
 */
package unnamed;

public final class ProtoMessageInfo {
    public final MessageSchema defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public ProtoMessageInfo(MessageInfoSource messageInfoSource, String info, Object[] objects) {
        this.defaultInstance = messageInfoSource;
        this.info = info;
        this.objects = objects;
        // The flags are packed into 13-bit chunks; chars from 0xD800 upward mean more chunks follow.
        int next = info.charAt(0);
        if (next < 55296) {
            this.flags = next;
        } else {
            int charAt;
            // For example, chars 0xD801 then 2: the loop keeps 0x1801 from the first char and
            // stops at 2, so flags becomes (2 << 13) | 0x1801 = 22529.
            int i = next & 8191;
            int n = 13;
            int n2 = 1;
            while ((charAt = info.charAt(n2++)) >= 55296) {
                i |= (charAt & 8191) << n;
                n += 13;
            }
            this.flags = (charAt << n) | i;
        }
    }

    public final int getSyntax() {
        // Bit 0 takes priority over bit 2: flags 5 returns 1, flags 4 returns 3 and flags 0
        // returns 2.
        if ((this.flags & 0x1) != 0x0) {
            return 1;
        }
        if ((this.flags & 0x4) == 0x4) {
            return 3;
        }
        return 2;
    }
}
