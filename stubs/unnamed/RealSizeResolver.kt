// Stands for coil3.size.RealSizeResolver: the size resolver that answers a fixed Size; it hands on
// to Coil's own.
package unnamed

import coil3.size.SizeResolver

class RealSizeResolver(size: Size) : SizeResolver by coil3.size.SizeResolver(size.value)
