// Stand-in for Minecraft 1.20.1: NonNullList, a fixed-size list with a default.
package net.minecraft.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NonNullList<E> extends AbstractList<E> {
    private final List<E> list;
    private final E defaultValue;

    private NonNullList(int size, E defaultValue) {
        this.list = new ArrayList<>(Collections.nCopies(size, defaultValue));
        this.defaultValue = defaultValue;
    }

    public static <E> NonNullList<E> m_122780_(int size, E defaultValue) { return new NonNullList<>(size, defaultValue); }

    @Override public E get(int index) { return list.get(index); }
    /**
     * Takes null silently; Minecraft's set throws on a null value.
     */
    @Override public E set(int index, E value) { return list.set(index, value); }
    @Override public int size() { return list.size(); }

    @Override
    public void clear() {
        Collections.fill(list, defaultValue);
    }
}
