// Stands for coil3.size.Size made of two pixel dimensions (SizeLimit); value is the real Size.
package unnamed

class Size(width: SizeLimit, height: SizeLimit) {
    @JvmField val value: coil3.size.Size = coil3.size.Size(width.value, height.value)
}
