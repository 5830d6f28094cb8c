// Compile-time declaration of kotlinx.coroutines.channels.SendChannel (a produce scope's channel) under
// the name the code calls it by; emit is its trySend (the non-suspending send a listener callback makes,
// whose ChannelResult the code drops). The build renames it (src/main/mapping/ChannelProducer.txt) and
// drops this declaration.
package unnamed;

public interface ChannelProducer {
    Object emit(Object element);
}
