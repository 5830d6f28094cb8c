package unnamed

// A system's media row by the name MappingCollector's mode 22 keys it by: its id is the table's
// key, systemId (the map AsyncImages reads a system's media from by its id).

val SystemMediaEntity.id: String get() = systemId
