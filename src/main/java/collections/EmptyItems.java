package collections;

import java.util.Collections;
import java.util.List;

/** Name shim for the shared empty list. */
public final class EmptyItems {
    public static final List INSTANCE = Collections.emptyList();
}
