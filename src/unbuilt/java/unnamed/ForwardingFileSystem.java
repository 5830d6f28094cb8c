/*
 * Wraps a delegate FileSystem, its only state, and most methods hand their arguments straight to
 * it. Three methods add work: sink walks up the path first, list copies before sorting, and
 * metadataOrNull rebuilds metadata that names a symlink target. Exceptions from the delegate pass
 * through uncaught.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * File system that forwards all calls to [delegate]. Creating a sink first creates
 * missing parent directories, and listings are returned sorted.
 */
public final class ForwardingFileSystem extends FileSystem {
    public final FileSystem delegate;

    public ForwardingFileSystem(final FileSystem delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public FileHandle openReadOnly(final Path path) {
        return this.delegate.openReadOnly(path);
    }

    @Override
    public FileSink sink(final Path path, final boolean mustCreate) {
        final Path parent = path.parent();
        if (parent != null) {
            final DequeList arrayDeque = new DequeList();
            // Walks up from the parent until it reaches an existing ancestor or the root, adding
            // each missing directory at the front, so creation runs outermost first. For
            // a/b/c/f.txt where only a exists, the deque ends as [a/b, a/b/c].
            for (Path next = parent; next != null && !UiUtils.exists(this, next); next = next.parent()) {
                arrayDeque.addFirst(next);
            }
            final Iterator iterator = arrayDeque.iterator();
            while (iterator.hasNext()) {
                // Goes through this wrapper's createDirectory, which forwards to the delegate.
                this.createDirectory((Path) iterator.next());
            }
        }
        return this.delegate.sink(path, mustCreate);
    }

    @Override
    public FileSource source(final Path path) {
        return this.delegate.source(path);
    }

    @Override
    public FileSink appendingSink(final Path path) {
        return this.delegate.appendingSink(path);
    }

    @Override
    public void close() {
        this.delegate.close();
    }

    @Override
    public void createSymlink(final Path path, final Path path2) {
        this.delegate.createSymlink(path, path2);
    }

    @Override
    public void createDirectory(final Path path) {
        this.delegate.createDirectory(path);
    }

    @Override
    public void delete(final Path path) {
        this.delegate.delete(path);
    }

    @Override
    public String toString() {
        return Reflection.classOf(ForwardingFileSystem.class).getSimpleName() + '(' + this.delegate + ')';
    }

    @Override
    public List list(final Path path) {
        final Iterable entries = this.delegate.list(path);
        final ArrayList list2 = new ArrayList<>();
        for (Path entry : (Iterable<Path>) entries) {
            list2.add(entry);
        }
        // Entries are copied into a new list first, so the sort never touches the collection the
        // delegate returned.
        CollectionSort.sort(list2);
        return list2;
    }

    @Override
    public FileMetadata metadataOrNull(final Path path) {
        final FileMetadata metadata = this.delegate.metadataOrNull(path);
        if (metadata == null) {
            return null;
        }
        // Metadata without a symlink target is returned as the same object. With a target, a new
        // FileMetadata with equal field values is built.
        final Path target = metadata.symlinkTarget;
        if (target == null) {
            return metadata;
        }
        final Map extras = metadata.extras;
        return new FileMetadata(metadata.isRegularFile, metadata.isDirectory, target, metadata.size,
                metadata.createdAtMillis, metadata.lastModifiedAtMillis, metadata.lastAccessedAtMillis, extras);
    }
}
