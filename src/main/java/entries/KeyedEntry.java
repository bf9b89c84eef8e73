package entries;

/** An entry sorted by its key (SortComparator's last kind). */
public class KeyedEntry {
    public final Comparable key;

    public KeyedEntry(Comparable key) {
        // Set once, so the ordering by key cannot shift afterwards.
        this.key = key;
    }
}
