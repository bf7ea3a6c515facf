/*
 * Source wrapper for reading a cache entry. Closing it closes the delegate, then, only once,
 * decrements the entry's reader count under the cache lock. When the count reaches zero and the
 * entry is marked zombie, the entry is removed.
 */
package app.reader;

import app.io.ForwardingSource;
import app.io.Source;

import kotlin.Unit;

public final class EntryInputStream extends ForwardingSource {
    public boolean closed;
    public final Entry entry;
    public final Source source;

    public EntryInputStream(Entry entry, Source source, Source delegate) {
        super(delegate);
        this.entry = entry;
        this.source = source;
    }

    @Override
    public final void close() {
        super.close();
        // The closed flag makes repeated close calls decrement readCount only once.
        if (!this.closed) {
            this.closed = true;
            Entry entry = this.entry;
            Cache cache = entry.cache;
            // Locking on the cache keeps the readCount change and the removal check atomic with
            // respect to other readers.
            synchronized (cache) {
                Entry entry2 = this.entry;
                entry2.readCount--;
                // Only the last reader to close removes an entry that was evicted while it was read.
                if (entry2.readCount == 0) {
                    entry = this.entry;
                    if (entry.zombie) {
                        entry.cache.removeEntry(entry);
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
        }
    }
}
