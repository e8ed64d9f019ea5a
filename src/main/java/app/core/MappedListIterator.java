/*
 * ListIterator that converts each element with the function of the list it came from. The kind
 * field decides how source is cast: 0 means a TransformedList, any other value a
 * TransformedRandomAccessList.
 */
package app.core;

import java.util.AbstractList;
import java.util.ListIterator;

public final class MappedListIterator extends ListIteratorWrapper {
    public final int kind;
    public final AbstractList source;

    public MappedListIterator(AbstractList abstractList, ListIterator listIterator, int kind) {
        super(listIterator);
        this.kind = kind;
        this.source = abstractList;
    }

    @Override
    public final Object map(Object obj) {
        int kind = this.kind;
        AbstractList abstractList = this.source;
        // If source is of the wrong class for its kind, every mapped element fails here with
        // ClassCastException.
        switch (kind) {
            case 0:
                return ((TransformedList) abstractList).function.apply(obj);
            default:
                return ((TransformedRandomAccessList) abstractList).function.apply(obj);
        }
    }
}
