/*
 * A string list whose slots hold a String, a ByteString or a byte array, converting between text
 * and bytes only when an element is read. get decodes UTF-8 and stores the String back into the
 * slot when the bytes are valid; getByteString encodes and stores the ByteString form. Bulk adds
 * from another lazy list copy its raw elements, so nothing is converted in between.
 */
package proto.lite;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.Internal;
import kotlin.reflect.jvm.internal.impl.protobuf.LazyStringList;
import kotlin.reflect.jvm.internal.impl.protobuf.UnmodifiableLazyStringList;

public class LazyStringArrayList extends AbstractList<String> implements RandomAccess, LazyStringList {
    /**
     * Shared read-only empty list: an empty instance wrapped in an unmodifiable view.
     */
    public static final LazyStringList EMPTY = new LazyStringArrayList().getUnmodifiableView();
    private final List<Object> list;

    public LazyStringArrayList() {
        this.list = new ArrayList();
    }

    /**
     * Filled through addAll, which takes the other list's raw elements so bytes stay undecoded.
     */
    public LazyStringArrayList(LazyStringList other) {
        this.list = new ArrayList(other.size());
        addAll(other);
    }

    private static ByteString toByteString(Object obj) {
        if (obj instanceof ByteString) {
            return (ByteString) obj;
        }
        if (obj instanceof String) {
            return ByteString.copyFromUtf8((String) obj);
        }
        // Anything that is neither ByteString nor String is taken to be a byte array; another type
        // fails with ClassCastException.
        return ByteString.copyFrom((byte[]) obj);
    }

    private static String asString(Object obj) {
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteString) {
            return ((ByteString) obj).toStringUtf8();
        }
        return Internal.toStringUtf8((byte[]) obj);
    }

    @Override
    public ByteString getByteString(int i) {
        Object obj = this.list.get(i);
        ByteString byteString = toByteString(obj);
        // Stores the encoded form so a later byte read of the same index skips the conversion; a
        // String slot becomes a ByteString here.
        if (byteString != obj) {
            this.list.set(i, byteString);
        }
        return byteString;
    }

    @Override
    public LazyStringList getUnmodifiableView() {
        return new UnmodifiableLazyStringList(this);
    }

    @Override
    public List<?> getUnderlyingElements() {
        return Collections.unmodifiableList(this.list);
    }

    @Override
    public void add(ByteString byteString) {
        this.list.add(byteString);
        // Bumping modCount makes the AbstractList iterators fail fast after this change.
        this.modCount++;
    }

    @Override
    public boolean addAll(int i, Collection<? extends String> collection) {
        boolean addAll;
        Collection<?> elements = collection;
        // Uses the stored elements so ByteString entries are inserted as they are instead of being
        // decoded through get.
        if (collection instanceof LazyStringList) {
            elements = ((LazyStringList) collection).getUnderlyingElements();
        }
        addAll = this.list.addAll(i, elements);
        this.modCount++;
        return addAll;
    }

    @Override
    public boolean addAll(Collection<? extends String> collection) {
        return addAll(size(), collection);
    }

    @Override
    public void add(int i, String str) {
        this.list.add(i, str);
        this.modCount++;
    }

    @Override
    public void clear() {
        this.list.clear();
        this.modCount++;
    }

    @Override
    public String get(int i) {
        Object obj = this.list.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        // the decoded string replaces the stored form only when it is valid UTF-8
        if (obj instanceof ByteString) {
            ByteString byteString = (ByteString) obj;
            String utf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.list.set(i, utf8);
            }
            return utf8;
        }
        byte[] bytes = (byte[]) obj;
        String decoded = Internal.toStringUtf8(bytes);
        // Invalid bytes stay in place, so getByteString still returns them rather than a
        // re-encoding of the decoded text.
        if (Internal.isValidUtf8(bytes)) {
            this.list.set(i, decoded);
        }
        return decoded;
    }

    @Override
    public String remove(int i) {
        Object remove = this.list.remove(i);
        this.modCount++;
        return asString(remove);
    }

    @Override
    public String set(int i, String str) {
        // Unlike the other mutators this leaves modCount alone, since replacing an element keeps
        // the size.
        return asString(this.list.set(i, str));
    }

    @Override
    public int size() {
        return this.list.size();
    }
}
