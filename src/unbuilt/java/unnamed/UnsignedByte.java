/*
 * Wraps a byte but orders and prints it as a value from 0 to 255, while equals and hashCode use
 * the raw byte. For example, byte -1 prints "255" and compares above byte 1.
 */
package unnamed;

public final class UnsignedByte implements Comparable<UnsignedByte> {

  public final byte value;

  public UnsignedByte(byte value) {
    this.value = value;
  }

  @Override
  public int compareTo(UnsignedByte other) {
    return fp2.B(value & 0xFF, other.value & 0xFF);
  }

  @Override
  public boolean equals(Object other) {
    return (other instanceof UnsignedByte) && (value == ((UnsignedByte) other).value);
  }

  @Override
  public int hashCode() {
    return Byte.hashCode(value);
  }

  @Override
  public String toString() {
    return String.valueOf(value & 0xFF);
  }
}
