/*
 * Describes a named, typed element with indexed children that can be looked up by name.
 * Annotations default to an empty list, and inline and nullable default to false.
 */
package app.text;

import types.TaggedType;

import java.util.Collections;
import java.util.List;

public interface Annotated {
    String getName();

    Annotated getChild(int i);

    int getChildIndex(String name);

    String getChildName(int i);

    List getChildren(int i);

    TaggedType getType();

    default List getAnnotations() {
        return Collections.EMPTY_LIST;
    }

    default boolean isInline() {
        return false;
    }

    default boolean isNullable() {
        return false;
    }

    boolean isValid(int i);

    int size();
}
